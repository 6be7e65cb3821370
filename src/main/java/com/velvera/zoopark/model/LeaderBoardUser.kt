/*
 * Describes one leaderboard row that Gson fills from JSON and that can be passed between
 * components as a Parcelable. JSON keys map through serialized names, and either photo or
 * userPhoto fills image. The string constructor parses rank and credits leniently. writeToParcel
 * and the parcel constructor must keep the same field order.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class LeaderBoardUser() : Parcelable {

    constructor(id: String?, name: String?, userName: String?, image: String?, rank: String?, credits: String?) : this() {
        this.id = id
        this.name = name
        this.userName = userName
        this.image = image
        // Null or non-numeric text falls back to zero: rank "7" gives 7, rank "7th" gives 0, and
        // credits "2.5" gives 2.5.
        this.rank = rank?.toIntOrNull() ?: 0
        this.credits = credits?.toDoubleOrNull() ?: 0.0
    }

    var jumpOffset: Int = 0

    @SerializedName("_id")
    var id: String? = null
    var name: String? = null
    @SerializedName(value = "photo", alternate = ["userPhoto"])
    var image: String? = null

    @SerializedName("position")
    var rank: Int = 0

    @SerializedName("reward")
    var credits: Double = 0.0
    var currency: String? = null
    var time: Long = 0L

    @SerializedName("username")
    var userName: String? = null

    @SerializedName("score")
    var score: Double = 0.0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * jumpOffset and currency are not written, so a copy read back from a Parcel has 0 and null
     * for them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(userName)
        dest.writeString(image)
        dest.writeInt(rank)
        dest.writeDouble(credits)
        dest.writeDouble(score)
        dest.writeLong(time)
    }

    /**
     * Reads in exactly the write order, with userName before image. Swapping two reads would
     * silently mix up the strings.
     */
    protected constructor(`in`: Parcel) : this() {
        id = `in`.readString()
        name = `in`.readString()
        userName = `in`.readString()
        image = `in`.readString()
        rank = `in`.readInt()
        credits = `in`.readDouble()
        score = `in`.readDouble()
        time = `in`.readLong()
    }

    companion object CREATOR : Parcelable.Creator<LeaderBoardUser> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardUser {
            return LeaderBoardUser(parcel)
        }

        override fun newArray(size: Int): Array<LeaderBoardUser?> {
            return arrayOfNulls(size)
        }
    }

}
