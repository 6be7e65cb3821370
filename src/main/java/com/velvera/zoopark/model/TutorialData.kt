/*
 * Holds 28 mutable, nullable string fields and lets an instance be passed between Android
 * components as a Parcelable. The secondary constructor and writeToParcel move the fields in one
 * fixed order, so the two lists must stay in step. The CREATOR companion rebuilds an instance from
 * a parcel through that constructor and sizes arrays for bulk unparcelling.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The class is open and has a public no-argument constructor, so instances can be built empty and
 * filled field by field, or subclassed.
 */
open class TutorialData() : Parcelable {

    var first_animal: String? = null
    var congrats_1: String? = null
    var congrats_2: String? = null
    var visitors: String? = null
    var clean: String? = null
    var manager: String? = null
    var buyManagerText: String? = null
    var nextLevelText: String? = null
    /**
     * Both prize defaults are kept as text, not numbers, and apply only to instances built with
     * the no-argument constructor. A parcel round trip replaces them with whatever was written,
     * including null.
     */
    var prizeForManager: String? = "500"
    var prizeForUpgrade: String? = "500"
    var unlock: String? = null
    var clean_feed: String? = null
    var gameRuleText1: String? = null
    var gameRuleText2: String? = null
    var gameRuleText3: String? = null
    var gameRuleText4: String? = null
    var costPerTicket: String? = null
    var submitFormText: String? = null
    var animalCoinText1: String? = null
    var animalCoinText2: String? = null
    var animalCoinText3: String? = null
    var animalCoinPerSecond: String? = null
    var animalCoins: String? = null
    var coinText: String? = null
    var textForUnlock: String? = null
    var textToUnlockInviteFriend: String? = null
    var cleanTextForDialog : String? =null
    var feedTextForDialog: String? = null

    // Reads the fields in the same order writeToParcel writes them
    protected constructor(parcel: Parcel) : this() {
        // readString gives back null where writeString wrote null, so unset fields stay null after
        // unparcelling.
        first_animal = parcel.readString()
        congrats_1 = parcel.readString()
        congrats_2 = parcel.readString()
        visitors = parcel.readString()
        clean = parcel.readString()
        manager = parcel.readString()
        buyManagerText = parcel.readString()
        nextLevelText = parcel.readString()
        prizeForManager = parcel.readString()
        prizeForUpgrade = parcel.readString()
        unlock = parcel.readString()
        clean_feed = parcel.readString()
        gameRuleText1 = parcel.readString()
        gameRuleText2 = parcel.readString()
        gameRuleText3 = parcel.readString()
        gameRuleText4 = parcel.readString()
        costPerTicket = parcel.readString()
        submitFormText = parcel.readString()
        animalCoinText1 = parcel.readString()
        animalCoinText2 = parcel.readString()
        animalCoinText3 = parcel.readString()
        animalCoinPerSecond = parcel.readString()
        animalCoins = parcel.readString()
        coinText = parcel.readString()
        textForUnlock = parcel.readString()
        textToUnlockInviteFriend = parcel.readString()
        cleanTextForDialog = parcel.readString()
        feedTextForDialog = parcel.readString()
    }

    /**
     * A field added or moved here must go in the same position in the parcel constructor.
     * Otherwise every later readString takes its neighbour's value, for example congrats_1 would
     * end up in first_animal.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_animal)
        parcel.writeString(congrats_1)
        parcel.writeString(congrats_2)
        parcel.writeString(visitors)
        parcel.writeString(clean)
        parcel.writeString(manager)
        parcel.writeString(buyManagerText)
        parcel.writeString(nextLevelText)
        parcel.writeString(prizeForManager)
        parcel.writeString(prizeForUpgrade)
        parcel.writeString(unlock)
        parcel.writeString(clean_feed)
        parcel.writeString(gameRuleText1)
        parcel.writeString(gameRuleText2)
        parcel.writeString(gameRuleText3)
        parcel.writeString(gameRuleText4)
        parcel.writeString(costPerTicket)
        parcel.writeString(submitFormText)
        parcel.writeString(animalCoinText1)
        parcel.writeString(animalCoinText2)
        parcel.writeString(animalCoinText3)
        parcel.writeString(animalCoinPerSecond)
        parcel.writeString(animalCoins)
        parcel.writeString(coinText)
        parcel.writeString(textForUnlock)
        parcel.writeString(textToUnlockInviteFriend)
        parcel.writeString(cleanTextForDialog)
        parcel.writeString(feedTextForDialog)
    }

    /**
     * Zero means the contents hold no file descriptors; only strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field of that name, which is the
     * field Android's Parcelable machinery requires.
     */
    companion object CREATOR : Parcelable.Creator<TutorialData> {
        override fun createFromParcel(parcel: Parcel): TutorialData {
            // The companion may call the protected parcel constructor because it belongs to the
            // class.
            return TutorialData(parcel)
        }

        /**
         * Returns a null-filled array of the requested length; the caller fills in the entries.
         */
        override fun newArray(size: Int): Array<TutorialData?> {
            return arrayOfNulls(size)
        }
    }


}
