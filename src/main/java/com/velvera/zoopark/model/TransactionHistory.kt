/*
 * A withdrawal history entry that Gson fills from JSON and that can also be passed as a
 * `Parcelable`. `writeToParcel` and the nested `Creator` share a fixed field order. The three
 * nullable Booleans use a presence flag followed by a value. The companion holds status label
 * constants, and `getFormattedDate` turns the numeric `date` into display text.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable
import com.velvera.zoopark.utility.AppUtils
import com.google.gson.annotations.SerializedName

open class TransactionHistory(
    var id: String, var date: Long,
    @SerializedName("paypalEmail") var email: String?,
    @SerializedName("currency") var currency: String?,
    var withdrawBalanceWithCurrency: String?,
    @SerializedName("withdrawBalance") var amount: Double,
    var status: String?,
    @SerializedName("isSend") var isSent: Boolean?,
    var isFailed: Boolean?,
    var isPending: Boolean?, var image: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionHistory> = Creator()
        const val PENDING = "Pending"
        const val SUCCESS = "Success"
        const val FAILED = "Failed"
    }

    /**
     * Passes the raw `date` value and a fixed day-month-year, hour-minute pattern to
     * `AppUtils.formatTimestamp`. The formatting itself happens there.
     */
    fun getFormattedDate(): String {
        return AppUtils.formatTimestamp(date, "dd-MM-yyyy hh:mm aa")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in `Creator.createFromParcel` exactly, from `id`
     * through `image`.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeLong(date)
        out.writeString(email)
        out.writeString(currency)
        out.writeString(withdrawBalanceWithCurrency)
        out.writeDouble(amount)
        out.writeString(status)
        // A nullable Boolean is written as a presence int, then a value int only when present. So
        // null writes 0, true writes 1,1, and false writes 1,0.
        if (isSent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSent!!) 1 else 0)
        }

        if (isFailed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFailed!!) 1 else 0)
        }

        if (isPending == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPending!!) 1 else 0)
        }
        // `image` is written last and read last, after the three Boolean pairs.
        out.writeString(image)
    }

    class Creator : Parcelable.Creator<TransactionHistory> {
        /**
         * Arguments are evaluated left to right, so each Boolean reads its flag first and reads
         * the value only when the flag is nonzero. For example, the ints 1,0 give false, and a
         * single 0 gives null. `readString()!!` throws if a null was written for `id`.
         */
        override fun createFromParcel(parcel: Parcel): TransactionHistory {
            return TransactionHistory(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(), //Status
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Returns an empty array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<TransactionHistory?> {
            return arrayOfNulls(size)
        }
    }
}
