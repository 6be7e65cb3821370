/*
 * Describes one settings entry: an id named by the companion constants, a label, a value and an
 * int background, passable between Android components as a Parcelable. Entries are built from all
 * four values or read back from a Parcel in writeToParcel's order.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable

open class Setting : Parcelable {

    var id: Int = 0
    var name: String? = ""
    var value: String? = ""
    var background: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two ints bracket two strings, so the Parcel constructor must read int, string, string, int
     * in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(value)
        dest.writeInt(background)
    }

    /**
     * There is no no-arg constructor, so every instance is created with all four values or from a
     * Parcel.
     */
    constructor(id: Int, name: String?, value: String?, background: Int) {
        this.id = id
        this.name = name
        this.value = value
        this.background = background
    }

    protected constructor(`in`: Parcel) : super() {
        id = `in`.readInt()
        name = `in`.readString()
        value = `in`.readString()
        background = `in`.readInt()
    }

    companion object CREATOR : Parcelable.Creator<Setting> {
        override fun createFromParcel(parcel: Parcel): Setting {
            return Setting(parcel)
        }

        override fun newArray(size: Int): Array<Setting?> {
            return arrayOfNulls(size)
        }

        /**
         * Setting entry ids run from 1 to 9. None is 0, which is what id holds before being set.
         */
        const val LANGUAGE: Int = 1
        const val CONTACT_US: Int = 2
        const val TERMS_CONDITION: Int = 3
        const val PRIVACY_POLICY: Int = 4
        const val EDIT_PROFILE: Int = 5
        const val CURRENCY: Int = 6
        const val RULES: Int = 7
        const val WITHDRAW: Int = 8
        const val RATE_US: Int = 9
    }
}
