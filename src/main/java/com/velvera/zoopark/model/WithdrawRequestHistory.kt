/*
 * Holds a withdrawal request's credits, balance strings, currency and nested transaction data, and
 * passes it between Android components through a Parcel. Gson maps the JSON key "withdrawData"
 * onto transactionHistory. The Parcel constructor must read fields in the same order writeToParcel
 * writes them: one int, then five strings, then the nested parcelable.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

class WithdrawRequestHistory protected constructor(`in`: Parcel) : BaseObservable(), Parcelable {
    var userCredits: Int = 0
    var userBalance: String? = null
    var userBalanceOld: String? = null
    var requestedMoney: String? = null
    var currency: String? = null
    var userBalanceWithCurrency: String? = null
    @SerializedName("withdrawData")
    var transactionHistory: TransactionHistory? = null

    init {
        userCredits = `in`.readInt()
        userBalance = `in`.readString()
        userBalanceOld = `in`.readString()
        requestedMoney = `in`.readString()
        currency = `in`.readString()
        userBalanceWithCurrency = `in`.readString()
        // The class loader is passed so the Parcel can resolve the TransactionHistory type when
        // rebuilding the nested object.
        transactionHistory = `in`.readParcelable<TransactionHistory>(TransactionHistory::class.java.getClassLoader())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the init block exactly, because a Parcel has no field names and a
        // mismatch shifts every later value.
        dest.writeInt(userCredits)
        dest.writeString(userBalance)
        dest.writeString(userBalanceOld)
        dest.writeString(requestedMoney)
        dest.writeString(currency)
        dest.writeString(userBalanceWithCurrency)
        dest.writeParcelable(transactionHistory, flags)
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawRequestHistory> {
        override fun createFromParcel(parcel: Parcel): WithdrawRequestHistory {
            return WithdrawRequestHistory(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawRequestHistory?> {
            return arrayOfNulls(size)
        }
    }
}
