/*
 * Holds app-wide settings that Gson fills from JSON, using the annotated key where one is given
 * and the field name otherwise. Android can pass the settings between components as a Parcelable.
 * Every field starts from its initializer, and JSON or parcel values replace it. writeToParcel and
 * the parcel constructor walk one fixed field sequence, so the two must stay in step, and fields
 * outside that sequence come back with their initializer values after a parcel round trip.
 * Nullable integers travel as a presence byte followed by the value, and booleans travel as single
 * bytes.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Open so other classes can extend it. The no-argument primary constructor gives every field its
 * default before JSON or parcel values are applied.
 */
open class UserConfig() : Parcelable {
    var interstitialTimePeriodInMillis = 50000L
    var coinsSecurrewardPerAd = 0.0
    var cleanAnimal = 30000
    var feedAnimal = 10000
    var countries: ArrayList<String>? = null
    var coinsForCentExchangeRate: String? = ""

    /**
     * Gson reads rules1 to rules4 from keys equal to their names. They are non-null and default to
     * empty text, and the parcel constructor turns a null read back into empty text.
     */
    @SerializedName("rules1")
    var rules1: String = ""

    @SerializedName("rules2")
    var rules2: String = ""

    @SerializedName("rules3")
    var rules3: String = ""

    @SerializedName("rules4")
    var rules4: String = ""

    var buyManagerText: String = ""

    var nextLevelText: String = ""

    var gameRules = ArrayList<String>()
    //region Leaderboard & Offers
    @SerializedName("timeToRestarLeaderBoard")
    var timeToResetLeaderBoard: Long? = 0

    @SerializedName("showOffersDialogIndex")
    var showOffersDialogIndex: Int = 11
    //endregion offers

    private var firstAdIndex: Int = 0
    /**
     * These private fields have no accessors in this class. They are filled from JSON through
     * Gson's field reflection or from a parcel, and in this class only writeToParcel reads them.
     */
    private var nextAdIndex: Int = 0
    private var maxAds: Int = 0
    private var interstitialCreditsEarnedIndex = 0
    var interstitialHourlyPeriod: Long = 0
    private var serverTimestamp: Long = 0

    var canShowRatingDialog: Boolean = false
    private var serverTimezone: Int = 0

    // region Referral
    var winUpToReferral: Int? = null
    /**
     * Null means the value is absent. writeToParcel records that as a 0 byte and writes no int.
     */
    var referralInitialCredits: Int? = null
    var referralAdditionalCredits: Int? = null
    var isReferralPromo: Boolean = false
    var referralCreditsNeededForAdditionalPrize: Int = 0
    var winUpToReferralPromo: Int? = null
    var referralInitialCreditsPromo: Int? = null
    var referralAdditionalCreditsPromo: Int? = null
    //endregion

    // region Ads
    private var facebookDelaySplashMillis: Long = 0
    private var mopubDelaySplashMillis: Long = 0
    private var shouldUseMopubAndroid: Boolean = false
    private var shouldShowAdsAndroid: Boolean = false
    /**
     * The JSON key differs from the property name only in letter case, and Gson matches keys
     * case-sensitively, so this annotation is what connects them.
     */
    @SerializedName("shouldUsePollfishAsOfferwall")
    private var shouldUsePollFishAsOfferWall: Boolean = false
    //endregion

    //region box prize
    private var timeForBoxPrize: Long = 0
    //endregion

    var offersMaxWin: String? = null
    var firstInterstitialSpins: Int = 0
    var nextInterstitialSpins: Int = 0

    @SerializedName("textsForTutorial")
    var textsForTutorial: TutorialData? = null
    var dailySecureReward = 0.0
    /**
     * Recomputed on each read from dailySecureReward, rounded to two decimals by String.format in
     * the default locale. For example, 1.5 gives "1.50 USD", and a locale with a comma separator
     * gives "1,50 USD".
     */
    val assuredRewardAmount: String
        get() {
            var req: String = String.format("%.2f", dailySecureReward)
            return "$req USD"
        }
    var totalVideosSecureReward: Int = 0


    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order of the parcel constructor below, and adding, removing
     * or reordering a write without the matching read shifts every later value. For example,
     * winUpToReferral = 5 goes out as byte 1 then int 5, and null goes out as byte 0 alone.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(firstAdIndex)
        dest.writeInt(nextAdIndex)
        dest.writeInt(maxAds)
        dest.writeInt(interstitialCreditsEarnedIndex)
        dest.writeLong(interstitialHourlyPeriod)
        dest.writeLong(interstitialTimePeriodInMillis)
        dest.writeLong(serverTimestamp)
        // Booleans are stored as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte((if (canShowRatingDialog) 1 else 0).toByte())
        dest.writeInt(serverTimezone)
        if (winUpToReferral == null) {
            dest.writeByte(0.toByte())
        }else{
            dest.writeByte(1.toByte())
            dest.writeInt(winUpToReferral!!)
        }
        if (referralInitialCredits == null) {
            dest.writeByte(0.toByte())
        }else{
            dest.writeByte(1.toByte())
            dest.writeInt(referralInitialCredits!!)
        }
        if (referralAdditionalCredits == null) {
            dest.writeByte(0.toByte())
        }else{
            dest.writeByte(1.toByte())
            dest.writeInt(referralAdditionalCredits!!)
        }
        dest.writeByte((if (isReferralPromo) 1 else 0).toByte())
        dest.writeInt(referralCreditsNeededForAdditionalPrize)
        if (winUpToReferralPromo == null) {
            dest.writeByte(0.toByte())
        }else{
            dest.writeByte(1.toByte())
            dest.writeInt(winUpToReferralPromo!!)
        }
        if (referralInitialCreditsPromo == null) {
            dest.writeByte(0.toByte())
        }else{
            dest.writeByte(1.toByte())
            dest.writeInt(referralInitialCreditsPromo!!)
        }
        if (referralAdditionalCreditsPromo == null) {
            dest.writeByte(0.toByte())
        }else{
            dest.writeByte(1.toByte())
            dest.writeInt(referralAdditionalCreditsPromo!!)
        }
        dest.writeLong(facebookDelaySplashMillis)
        dest.writeLong(mopubDelaySplashMillis)
        dest.writeByte((if (shouldUseMopubAndroid) 1 else 0).toByte())
        dest.writeByte((if (shouldShowAdsAndroid) 1 else 0).toByte())
        dest.writeByte(if (shouldUsePollFishAsOfferWall) 1.toByte() else 0)
        dest.writeLong(timeForBoxPrize)
        // writeString accepts null, and readString gives null back, so these nullable strings
        // survive unchanged.
        dest.writeString(offersMaxWin)
        dest.writeString(coinsForCentExchangeRate)
        dest.writeInt(firstInterstitialSpins)
        dest.writeInt(nextInterstitialSpins)
        dest.writeString(rules1)
        dest.writeString(rules2)
        dest.writeString(rules3)
        dest.writeString(rules4)
        // writeParcelable records the object's class name before its contents, or a null marker,
        // so the reader needs a class loader that can find TutorialData.
        dest.writeParcelable(textsForTutorial, flags)
        dest.writeDouble(dailySecureReward)
        dest.writeInt(totalVideosSecureReward)
    }

    /**
     * Calling this() first runs every field initializer, so fields not in the parcel keep their
     * defaults. Each read then consumes exactly what the matching write produced.
     */
    protected constructor(parcel: Parcel) : this() {
        firstAdIndex = parcel.readInt()
        nextAdIndex = parcel.readInt()
        maxAds = parcel.readInt()
        interstitialCreditsEarnedIndex = parcel.readInt()
        interstitialHourlyPeriod = parcel.readLong()
        interstitialTimePeriodInMillis = parcel.readLong()
        serverTimestamp = parcel.readLong()
        canShowRatingDialog = parcel.readByte().toInt() != 0
        serverTimezone = parcel.readInt()
        // A 0 presence byte yields null without reading an int, and any other byte means an int
        // follows.
        winUpToReferral = if (parcel.readByte().toInt() == 0) null else parcel.readInt()
        referralInitialCredits = if (parcel.readByte().toInt() == 0) null else parcel.readInt()
        referralAdditionalCredits = if (parcel.readByte().toInt() == 0) null else parcel.readInt()
        isReferralPromo = parcel.readByte().toInt() != 0
        referralCreditsNeededForAdditionalPrize = parcel.readInt()
        winUpToReferralPromo = if (parcel.readByte().toInt() == 0) null else parcel.readInt()
        referralInitialCreditsPromo =
            if (parcel.readByte().toInt() == 0) null else parcel.readInt()
        referralAdditionalCreditsPromo =
            if (parcel.readByte().toInt() == 0) null else parcel.readInt()
        facebookDelaySplashMillis = parcel.readLong()
        mopubDelaySplashMillis = parcel.readLong()
        shouldUseMopubAndroid = parcel.readByte().toInt() != 0
        shouldShowAdsAndroid = parcel.readByte().toInt() != 0
        shouldUsePollFishAsOfferWall = parcel.readByte().toInt() != 0
        timeForBoxPrize = parcel.readLong()
        offersMaxWin = parcel.readString()
        coinsForCentExchangeRate = parcel.readString()
        firstInterstitialSpins = parcel.readInt()
        nextInterstitialSpins = parcel.readInt()
        // readString returns a nullable String, so the elvis keeps the non-null rules properties
        // at empty text.
        rules1 = parcel.readString() ?: ""
        rules2 = parcel.readString() ?: ""
        rules3 = parcel.readString() ?: ""
        rules4 = parcel.readString() ?: ""
        // TutorialData's class loader lets readParcelable resolve the class name stored by
        // writeParcelable.
        textsForTutorial = parcel.readParcelable(TutorialData::class.java.classLoader)
        dailySecureReward = parcel.readDouble()
        totalVideosSecureReward = parcel.readInt()
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserConfig> {
        override fun createFromParcel(parcel: Parcel): UserConfig {
            return UserConfig(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<UserConfig?> {
            return arrayOfNulls(size)
        }
    }
}
