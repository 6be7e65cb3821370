/*
 * Holds one user's profile, balance, coin and point counts, referral data and ad-timing settings.
 * Gson fills it from JSON through the SerializedName keys, and it is passed between Android
 * components as a Parcelable. The derived getters turn the stored numbers and the balance string
 * into display text, and the share-text builder combines the app name, the session user's name and
 * this object's referral link. Only the fields written in writeToParcel survive parceling. The
 * rest, such as currentExp, keysFromFriends and the ad settings, come back at their declared
 * defaults in the copy built by the Parcel constructor.
 */
package com.velvera.zoopark.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import app.startup.UserSession
import com.google.gson.annotations.SerializedName
import com.velvera.zoopark.R
import java.math.BigDecimal

open class User() : BaseObservable(), Parcelable {

    var keysFromFriends: Int = 0

    @SerializedName("videosLeft")
    var assuredRewardVideoLeft: Int = 0

    /**
     * On input Gson accepts any of "currentExp", "rating" or "userRating" for this field, while
     * output always uses "currentExp".
     */
    @SerializedName(alternate = ["rating", "userRating"], value = "currentExp")
    var currentExp: Double = 0.0

    var percentOfMinCashOut: Double = 0.0

    var timeLeftUntilRestart: Long = 0

    var visitorCount: Int = 0

    var withdrawToShare: ShareWithdrawModel? = null

    var needToMakeSocialLogin: Boolean = true

    var currency: String? = "USD"

    var userBalance: String? = ""

    var userBalanceWithCurrency: String? = ""

    var minCashoutWithCurrency: String? = ""

    val defaultWorldLoader: String
        get() {
            return "https://i.imgur.com/rAtybgm.gif"
        }

    /**
     * The intro uses the name of the user held by UserSession, not this instance's name, and
     * String.format prints a null name as "null". A null referralLink ends the text with an empty
     * link.
     */
    fun getSharableReferralLink(context: Context): String {
        val intro =
            String.format(
                "%s wants you to play ${
                    context.getString(
                        R.string.app_name
                    )
                } with you!",
                UserSession.getUser()?.name
            )
        val link = referralLink ?: ""
        return "$intro. Let's play in ${
            context.getString(
                R.string.app_name
            )
        } together! Use my referrer link: $link"
    }

    val userCreditString: String
        get() {
            return currentCoins.toString()
        }

    val userPointsString: String
        get() {
            return userPoints.toString()
        }

    val balanceWithCurrency: String
        get() {
            // four decimals when the balance has more than two, otherwise two; a blank balance is 0
            return "${currency} ${
                String.format(
                    "%.${
                        if ((userBalance?.trim()?.ifEmpty { "0" }
                                ?.let { BigDecimal.valueOf(it.toDouble()).scale() }
                                ?: 0) > 2
                        ) "4"
                        else "2"
                    }f", userBalance?.trim()?.ifEmpty { "0" }?.toDouble()
                )
            }"
        }

    /**
     * This field and assuredRewardAmount hold already formatted text that includes the currency,
     * not numbers.
     */
    @SerializedName("additionalReward")
    var additionalReward: String = "0.00 USD"

    @SerializedName("moneyLeftToGet")
    var assuredRewardAmount: String = "0.00 USD"

    @SerializedName("shouldShowCycleAds")
    var shouldShowCycleAds: Boolean = true

    @SerializedName("waitTimeForTheAdsClick")
    var waitTimeForTheAdsClick: Long = 2000L

    @SerializedName("waitTimeForTheReopenApp")
    var waitTimeForTheReopenApp: Long = 10000L

    @SerializedName("maxTryForAds")
    var maxTryForAds: Int = 20

    @SerializedName("firstAdsLoadsWaitTime")
    var firstAdsLoadsWaitTime: Long? = 30000L

    @SerializedName("videoAdsWaitTimeForClickAndOpen")
    var videoAdsWaitTimeForClickAndOpen: Long? = 30000L

    @SerializedName("clickPercentage")
    var clickPercentage: Int? = 0

    var isOnline: Boolean = true

    /**
     * Gson reads the id from any of four JSON keys: "id", "playerId", "_id" or "friendId".
     */
    @SerializedName(alternate = ["playerId", "_id", "friendId"], value = "id")
    var id: String? = null

    @SerializedName(alternate = ["playerName"], value = "name")
    var name: String? = null

    var username: String? = null

    var email: String? = null

    @SerializedName(alternate = ["playerProfile", "userPhoto"], value = "photo")
    var image: String? = null

    var loginType: String? = null

    var canShowReward: Boolean = true

    @SerializedName("externalId")
    var externalUserID: String? = null

    var externalAuthToken: String? = null

    var showWithdrawShareReminder: Boolean = false

    var canWatchVideoForPresent: Boolean = false

    var referralLink: String? = null

    var referralTextInfo: String? = ""

    @SerializedName(alternate = ["credits", "userCredits"], value = "currentCoins")
    var currentCoins: Long = 0

    var userPoints: Long = 0

    /**
     * Secondary constructors run the no-arg constructor first, so every field not set here keeps
     * its declared default.
     */
    constructor(id: String?, name: String?, userName: String?, image: String?) : this() {
        this.id = id
        this.name = name
        this.username = userName
        this.image = image
    }

    /**
     * Same as the four-argument constructor, but also sets the online flag.
     */
    constructor(id: String?, name: String?, userName: String?, image: String?, isOnline: Boolean) : this() {
        this.id = id
        this.name = name
        this.username = userName
        this.image = image
        this.isOnline = isOnline
    }

    /**
     * The companion object is named CREATOR so the class exposes the static CREATOR field that
     * Android's Parcelable contract looks up. createFromParcel hands off to the protected Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<User> {

        const val LOGIN_FACEBOOK = "facebook"

        const val LOGIN_GOOGLE = "google"

        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: eight strings, four flag bytes,
     * six strings, two longs, one flag byte, then one int. Adding or moving a field means changing
     * both methods the same way. Any nonzero byte reads as true.
     */
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        username = parcel.readString()
        email = parcel.readString()
        image = parcel.readString()
        loginType = parcel.readString()
        externalUserID = parcel.readString()
        externalAuthToken = parcel.readString()
        needToMakeSocialLogin = parcel.readByte() != 0.toByte()
        canWatchVideoForPresent = parcel.readByte() != 0.toByte()
        canShowReward = parcel.readByte() != 0.toByte()
        showWithdrawShareReminder = parcel.readByte() != 0.toByte()
        referralLink = parcel.readString()
        referralTextInfo = parcel.readString()
        currency = parcel.readString()
        userBalance = parcel.readString()
        userBalanceWithCurrency = parcel.readString()
        minCashoutWithCurrency = parcel.readString()
        currentCoins = parcel.readLong()
        userPoints = parcel.readLong()
        isOnline = parcel.readByte() != 0.toByte()
        // Whatever int was written comes back here, so a null clickPercentage written as 1 is
        // restored as 1, not null.
        clickPercentage = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(username)
        dest.writeString(email)
        dest.writeString(image)
        dest.writeString(loginType)
        dest.writeString(externalUserID)
        dest.writeString(externalAuthToken)
        dest.writeByte((if (needToMakeSocialLogin) 1 else 0).toByte())
        dest.writeByte((if (canWatchVideoForPresent) 1 else 0).toByte())
        dest.writeByte((if (canShowReward) 1 else 0).toByte())
        dest.writeByte((if (showWithdrawShareReminder) 1 else 0).toByte())
        dest.writeString(referralLink)
        dest.writeString(referralTextInfo)
        dest.writeString(currency)
        dest.writeString(userBalance)
        dest.writeString(userBalanceWithCurrency)
        dest.writeString(minCashoutWithCurrency)
        dest.writeLong(currentCoins)
        dest.writeLong(userPoints)
        dest.writeByte((if (isOnline) 1 else 0).toByte())
        // writeString accepts null for the string fields, but writeInt takes a plain Int, so a
        // null clickPercentage is written as 1.
        dest.writeInt(clickPercentage ?: 1)
    }

}
