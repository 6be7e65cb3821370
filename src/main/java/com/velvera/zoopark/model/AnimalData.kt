/*
 * Holds one animal parsed by Gson from JSON, where SerializedName maps JSON keys onto fields with
 * other names, and lets it pass between Android components as a Parcelable.
 */
package com.velvera.zoopark.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class AnimalData() : Parcelable {

    @SerializedName("_id")
    var id: String? = null
    var name: String? = null
    @SerializedName("imageUrl")
    var image: String? = ""
    @SerializedName("backgroundColor")
    var listItemBackgroundImage: String? = null
    var imageLevel1: String? = null
    var imageLevel2: String? = null
    var imageLevel3: String? = null
    @SerializedName("prize")
    var coinsToBuyAnimal = 0

    constructor(name: String?, image: String, listItemBackgroundImage: String?) : this() {
        this.name = name
        this.image = image
        this.listItemBackgroundImage = listItemBackgroundImage
    }

    /**
     * Reads fields in the same order writeToParcel writes them; the level images and
     * coinsToBuyAnimal are not parceled, so a restored copy has them null and 0.
     */
    protected constructor(`in`: Parcel) : this() {
        id = `in`.readString()
        name = `in`.readString()
        image = `in`.readString()
        listItemBackgroundImage = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(listItemBackgroundImage)
    }

    companion object CREATOR : Parcelable.Creator<AnimalData> {
        override fun createFromParcel(parcel: Parcel): AnimalData {
            return AnimalData(parcel)
        }

        override fun newArray(size: Int): Array<AnimalData?> {
            return arrayOfNulls(size)
        }
    }
}
