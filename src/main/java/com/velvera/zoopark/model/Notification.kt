/*
 * Holds one notification's text, image, type and timestamp, and passes it between Android
 * components as a Parcelable. writeToParcel writes eight fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together. formattedDate and message are recomputed from date and body on every read.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable
import com.velvera.zoopark.utility.AppUtils
import com.velvera.zoopark.utility.htmlToSpanned

open class Notification : Parcelable {
    var id: String? = null

    var title: String? = null

    var body: String? = null

    var image: String? = ""

    var notificationType: String? = null

    var deepLinkType: String? = null

    var date: Long = 0

    var isNew = false


    /**
     * Reads must mirror writeToParcel's order; swapping two readString calls would silently swap
     * those fields.
     */
    protected constructor(`in`: Parcel) {
        id = `in`.readString()
        title = `in`.readString()
        body = `in`.readString()
        image = `in`.readString()
        notificationType = `in`.readString()
        deepLinkType = `in`.readString()
        date = `in`.readLong()
        // isNew travels as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        isNew = `in`.readByte().toInt() != 0

    }

    /**
     * Only body and image are set here; date stays 0, isNew stays false and the other strings stay
     * null.
     */
    constructor(message: String?, image: String) {
        this.body = message;
        this.image = image;
    }

    val formattedDate: String
        get() = AppUtils.formatTimestamp(date, "dd/MM/yyyy, hh:mm a")


    // Body rendered from HTML to plain text; "null" when there is no body
    val message: String
        get() = body?.let { it.htmlToSpanned() }.toString()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(image)
        dest.writeString(notificationType)
        dest.writeString(deepLinkType)
        dest.writeLong(date)
        dest.writeByte((if (isNew) 1 else 0).toByte())

    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
