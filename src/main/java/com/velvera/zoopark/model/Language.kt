/*
 * Represents a selectable language entry that views observe through data binding and that can be
 * passed in a Parcel. Changing selected notifies BR.selected. The parcel constructor reads id,
 * name, locale and the selected byte in the same order that writeToParcel writes them.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velvera.zoopark.BR
import kotlin.properties.Delegates

open class Language(var id: String?, var name: String?, var locale: String?, selected: Boolean) : BaseObservable(),
    Parcelable {

    /**
     * Fires notifyPropertyChanged on every assignment, even when the value is unchanged.
     */
    @get:Bindable
    var selected: Boolean by Delegates.observable(false) { _, _, _ ->
        notifyPropertyChanged(BR.selected)
    }

    /**
     * Must come after the delegate declaration, because Kotlin runs initializers in text order.
     * Copying the constructor flag in also sends a notification.
     */
    init {
        this.selected = selected
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(locale)
        // Stored as one byte, 1 for true. The reader treats any non-zero byte as true.
        dest.writeByte(if (selected) 1 else 0)
    }

    protected constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readByte().toInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            return Language(parcel)
        }

        override fun newArray(size: Int): Array<Language?> {
            return arrayOfNulls(size)
        }
    }

}
