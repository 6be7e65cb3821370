/*
 * Carries a referral user's profile and credit figures, all as nullable strings, and passes them
 * between Android components as a Parcelable. It can be built empty, from eight values, or from a
 * Parcel through CREATOR, and writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable

open class ReferralUser : Parcelable {

    var id: String? = null

    var name: String? = null

    var username: String? = null

    var userPhoto: String? = null

    var rank: String? = ""

    var credits: String? = ""

    var lifetimeCredits: String? = ""

    var cashout: String? = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes eight strings in a fixed order; the Parcel constructor reads them back in this exact
     * sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(username)
        dest.writeString(userPhoto)
        dest.writeString(rank)
        dest.writeString(credits)
        dest.writeString(lifetimeCredits)
        dest.writeString(cashout)
    }

    /**
     * Leaves id, name, username and userPhoto null and the other four fields at their initial
     * values.
     */
    constructor()

    /**
     * userName and image land in username and userPhoto; the other parameters map to fields of the
     * same name.
     */
    constructor(
        id: String?, name: String?, userName: String?, image: String?,
        rank: String?,
        credits: String?,
        lifetimeCredits: String?,
        cashout: String?,
    ) {
        this.id = id
        this.name = name
        this.username = userName
        this.userPhoto = image
        this.rank = rank
        this.credits = credits
        this.lifetimeCredits = lifetimeCredits
        this.cashout = cashout
    }

    protected constructor(`in`: Parcel) {
        id = `in`.readString()
        name = `in`.readString()
        username = `in`.readString()
        userPhoto = `in`.readString()
        rank = `in`.readString()
        credits = `in`.readString()
        lifetimeCredits = `in`.readString()
        cashout = `in`.readString()
    }

    companion object CREATOR : Parcelable.Creator<ReferralUser> {
        override fun createFromParcel(parcel: Parcel): ReferralUser {
            return ReferralUser(parcel)
        }

        override fun newArray(size: Int): Array<ReferralUser?> {
            return arrayOfNulls(size)
        }
    }
}
