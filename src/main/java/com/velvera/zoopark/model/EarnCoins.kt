/*
 * Bundles credit amounts, balance and reward text, dialog flags, a video count and a restart
 * countdown.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable

class EarnCoins() : Parcelable {
    var earnCredits: Double = 0.0
    var credits = 0.0
    var moneyLeftToGet: String = ""
    var userBalance: String = ""
    var userBalanceDouble: String = ""
    var additionalReward: String = ""
    var shouldShowDialog = false
    var canDoubleWithDialog = false
    var videosLeft = 0
    var timeLeftUntilRestart: Long = 0

    /**
     * Only earnCredits and credits come back from a Parcel, read in write order; every other field
     * keeps its default of an empty string, false or 0.
     */
    constructor(parcel: Parcel) : this() {
        earnCredits = parcel.readDouble()
        credits = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(earnCredits)
        parcel.writeDouble(credits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EarnCoins> {
        override fun createFromParcel(parcel: Parcel): EarnCoins {
            return EarnCoins(parcel)
        }

        override fun newArray(size: Int): Array<EarnCoins?> {
            return arrayOfNulls(size)
        }
    }
}
