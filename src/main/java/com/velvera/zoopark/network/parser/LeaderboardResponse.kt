/*
 * Holds one leaderboard result that Gson fills from JSON keys named in the annotations. It also
 * implements Parcelable, so it can be flattened into an Android Parcel and rebuilt from one. When
 * it is rebuilt, it has the current user, the list of users, the total and the user's offset.
 */
package com.velvera.zoopark.network.parser

import android.os.Parcel
import android.os.Parcelable
import com.velvera.zoopark.model.LeaderBoardUser
import com.google.gson.annotations.SerializedName

class LeaderboardResponse() : Parcelable {
    /**
     * This value is never written to the parcel, so a copy rebuilt from a Parcel holds 0 here.
     */
    var timeLeft:Long = 0L
    @SerializedName("total") var totalRecord:Int = 40
    @SerializedName("userMember") var myUser:LeaderBoardUser? = null
    @SerializedName("leaderBoard") var leaderboardUsers: ArrayList<LeaderBoardUser>? = null
    @SerializedName("offsetUser") var myUserOffset:Int =0

    /**
     * Reads the fields in the same order that writeToParcel writes them. If one order changes and
     * the other does not, every later value is misread.
     */
    constructor(parcel: Parcel) : this() {
        myUser = parcel.readParcelable(LeaderBoardUser::class.java.classLoader)
        leaderboardUsers = parcel.createTypedArrayList(LeaderBoardUser.CREATOR)
        totalRecord = parcel.readInt()
        myUserOffset = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(myUser, flags)
        parcel.writeTypedList(leaderboardUsers)
        parcel.writeInt(totalRecord)
        parcel.writeInt(myUserOffset)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name when it rebuilds instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LeaderboardResponse> {
        override fun createFromParcel(parcel: Parcel): LeaderboardResponse {
            return LeaderboardResponse(parcel)
        }

        override fun newArray(size: Int): Array<LeaderboardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
