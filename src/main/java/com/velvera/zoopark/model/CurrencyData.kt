/*
 * Currency option that data-binding views watch through its selected flag, and that can pass
 * between Android components as a Parcelable.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velvera.zoopark.BR

import kotlin.properties.Delegates

open class CurrencyData(var id: String?, var name: String?, selected: Boolean) : BaseObservable(),
    Parcelable {

    @get:Bindable
    var selected: Boolean by Delegates.observable(false) { property, oldValue, newValue ->
        notifyPropertyChanged(BR.selected)
    }

    /**
     * The constructor parameter shadows the property, so this assignment goes through the
     * observable delegate, which starts at false, and notifies BR.selected.
     */
    init {
        this.selected = selected
    }

    protected constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readString(),
        `in`.readByte().toInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Written as one byte, 1 for true and 0 for false; the Parcel constructor reads it back as
        // true for any nonzero byte.
        dest.writeByte((if (selected == true) 1 else 0).toByte())
    }

    companion object CREATOR : Parcelable.Creator<CurrencyData> {
        override fun createFromParcel(parcel: Parcel): CurrencyData {
            return CurrencyData(parcel)
        }

        override fun newArray(size: Int): Array<CurrencyData?> {
            return arrayOfNulls(size)
        }
    }
}
