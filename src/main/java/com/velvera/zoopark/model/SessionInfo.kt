/*
 * Bundles a session id with the signed-in user and that user's config, observable for data binding
 * and passable between Android components. writeToParcel stores the id and then both nested
 * Parcelables, and the Parcel constructor, reached through CREATOR, reads them in that same order.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

open class SessionInfo : BaseObservable, Parcelable{
    var sessionId: String? = null
    var user: User? = null

    /**
     * Filled from the JSON key "config" when Gson deserializes a session.
     */
    @SerializedName("config")
    var userConfig: UserConfig? = null

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeParcelable(user, flags)
        dest.writeParcelable(userConfig, flags)

    }

    constructor(user: User?, userConfig: UserConfig?, sessionId: String?) {
        this.sessionId = sessionId
        this.user = user
        this.userConfig = userConfig
    }

    protected constructor(`in`: Parcel){
        sessionId = `in`.readString()
        // Each nested type's class loader lets the parcel rebuild the User and UserConfig
        // instances.
        user = `in`.readParcelable(User::class.java.classLoader)
        userConfig = `in`.readParcelable(UserConfig::class.java.classLoader)
    }


    companion object CREATOR : Parcelable.Creator<SessionInfo> {
        override fun createFromParcel(parcel: Parcel): SessionInfo {
            return SessionInfo(parcel)
        }

        override fun newArray(size: Int): Array<SessionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
