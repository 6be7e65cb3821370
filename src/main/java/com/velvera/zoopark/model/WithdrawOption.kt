/*
 * Describes one withdrawal choice with its name, image, minimum amount, currency, period, color
 * and input hints, plus a selection flag, and can travel between Android components as a
 * Parcelable. All state is private and reached only through the explicit get, is and set
 * functions. Three public constructors fill it: the no-argument one keeps the defaults, the
 * seven-argument one leaves the email flag and input texts at theirs, and the ten-argument one
 * sets everything except selection. writeToParcel and the parcel constructor handle all eleven
 * fields in one shared order.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Open so it can be subclassed, and the protected parcel constructor stays reachable from
 * subclasses.
 */
open class WithdrawOption : Parcelable {
    private var type: Int = 0
    private var name: String? = ""
    private var image: String? = ""
    private var minWithdrawAmount: Double = 0.0
    /**
     * Strings default to empty text and currency defaults to "USD", but all of them are nullable,
     * so a setter, constructor or parcel can still leave them null.
     */
    private var currency: String? = "USD"
    private var timePeriod: String? = ""
    private var backgroundColor: String? = ""
    /**
     * Only setSelected or a parcel sets this flag, because no constructor takes it. It is
     * parcelled, so a selection survives a round trip.
     */
    private var isSelected: Boolean = false
    private var isEmail: Boolean = false

    private var inputName: String? = ""
    private var placeholder: String? = ""

    constructor()

    /**
     * The first parameter, named id, is stored as type. isEmail stays false, and inputName and
     * placeholder stay empty.
     */
    constructor(id: Int, name: String?, image: String?, minWithdrawAmount: Double, currency: String?, timePeriod: String?, backgroundColor: String?) {
        this.type = id
        this.name = name
        this.image = image
        this.minWithdrawAmount = minWithdrawAmount
        this.currency = currency
        this.timePeriod = timePeriod
        this.backgroundColor = backgroundColor
    }

    constructor(type: Int, name: String?, image: String?, minWithdrawAmount: Double, currency: String?, timePeriod: String?, backgroundColor: String?, isEmail: Boolean, inputName: String?, placeholder: String?) {
        this.type = type
        this.name = name
        this.image = image
        this.minWithdrawAmount = minWithdrawAmount
        this.currency = currency
        this.timePeriod = timePeriod
        this.backgroundColor = backgroundColor
        this.isEmail = isEmail
        this.inputName = inputName
        this.placeholder = placeholder
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin generates no accessors for private properties, so these hand-written functions do not
     * clash with JVM getter names and are the only way in from outside.
     */
    fun getBackgroundColor(): String? {
        return backgroundColor
    }

    fun getCurrency(): String? {
        return currency
    }

    fun getImage(): String? {
        return image
    }

    fun getInputName(): String? {
        return inputName
    }

    fun getMinWithdrawAmount(): Double {
        return minWithdrawAmount
    }

    fun getName(): String? {
        return name
    }

    fun getPlaceholder(): String? {
        return placeholder
    }

    fun getTimePeriod(): String? {
        return timePeriod
    }

    fun getType(): Int {
        return type
    }

    fun isEmail(): Boolean {
        return isEmail
    }

    fun isSelected(): Boolean {
        return isSelected
    }

    fun setBackgroundColor(backgroundColor: String?) {
        this.backgroundColor = backgroundColor
    }

    fun setCurrency(currency: String?) {
        this.currency = currency
    }

    fun setEmail(isEmail: Boolean) {
        this.isEmail = isEmail
    }

    fun setImage(image: String?) {
        this.image = image
    }

    fun setInputName(inputName: String?) {
        this.inputName = inputName
    }

    fun setMinWithdrawAmount(minWithdrawAmount: Double) {
        this.minWithdrawAmount = minWithdrawAmount
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setPlaceholder(placeholder: String?) {
        this.placeholder = placeholder
    }

    fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    fun setTimePeriod(timePeriod: String?) {
        this.timePeriod = timePeriod
    }

    fun setType(type: Int) {
        this.type = type
    }

    /**
     * The order here must match the parcel constructor. Each boolean goes out as one byte, 1 for
     * true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.type)
        dest.writeString(this.name)
        dest.writeString(this.image)
        dest.writeDouble(this.minWithdrawAmount)
        dest.writeString(this.currency)
        dest.writeString(this.timePeriod)
        dest.writeString(this.backgroundColor)
        dest.writeByte((if (isSelected) 1 else 0).toByte())
        dest.writeByte((if (isEmail) 1 else 0).toByte())
        dest.writeString(this.inputName)
        dest.writeString(this.placeholder)
    }

    /**
     * There is no call to another constructor, yet the property initializers still run before this
     * body, and every field is then overwritten from the parcel.
     */
    protected constructor(parcel: Parcel) {
        this.type = parcel.readInt()
        this.name = parcel.readString()
        this.image = parcel.readString()
        this.minWithdrawAmount = parcel.readDouble()
        this.currency = parcel.readString()
        this.timePeriod = parcel.readString()
        this.backgroundColor = parcel.readString()
        this.isSelected = parcel.readByte().toInt() != 0
        this.isEmail = parcel.readByte().toInt() != 0
        this.inputName = parcel.readString()
        this.placeholder = parcel.readString()
    }

    /**
     * The companion named CREATOR becomes the static field Android's Parcel uses to rebuild
     * WithdrawOption instances.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawOption>{
        override fun createFromParcel(parcel: Parcel): WithdrawOption {
            return WithdrawOption(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawOption?> {
            return arrayOfNulls(size)
        }
    }
}
