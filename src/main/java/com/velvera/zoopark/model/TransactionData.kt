/*
 * A transaction entry that can be passed between Android components as a `Parcelable`.
 * `writeToParcel` flattens the five fields, the protected `Parcel` constructor rebuilds them, and
 * `CREATOR` connects the two. The write order and the read order must stay identical.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable

open class TransactionData : Parcelable {
    var id: String? = null
    var name: String? = null
    var amount: String? = null
    var icon = 0
    var datetime: String? = null

    constructor(id: String?, name: String?, datetime: String?, amount: String?, icon: Int) {
        this.id = id
        this.name = name
        this.datetime = datetime
        this.amount = amount
        this.icon = icon
    }

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes `id`, `name`, `datetime`, `amount`, then `icon`. This order differs from the property
     * declaration order, and the `Parcel` constructor below reads in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(datetime)
        dest.writeString(amount)
        dest.writeInt(icon)
    }

    /**
     * Reads the fields in the same order `writeToParcel` wrote them. Swapping two reads would
     * silently move values between fields, because all four are strings.
     */
    protected constructor(`in`: Parcel) {
        id = `in`.readString()
        name = `in`.readString()
        datetime = `in`.readString()
        amount = `in`.readString()
        icon = `in`.readInt()
    }

    /**
     * Naming the companion `CREATOR` makes Kotlin emit a static field of that name, which is where
     * Android looks for the factory when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TransactionData> {
        override fun createFromParcel(parcel: Parcel): TransactionData {
            return TransactionData(parcel)
        }

        override fun newArray(size: Int): Array<TransactionData?> {
            return arrayOfNulls(size)
        }
    }
}
