/*
 * Holds one plot of the zoo park as a data-binding model that Gson fills from server JSON and that
 * views observe. Serialized names map JSON keys such as _id, level and manager onto the fields,
 * and transient fields like the parent layout and the coin-animation flag stay out of JSON.
 * Bindable setters call notifyPropertyChanged with the matching BR id, so bound views refresh when
 * a value is assigned. The readiness and animation flags have private setters and change only
 * through their setIs methods. Derived getters read plotLevel, plotType and managerDetail, and
 * equals and hashCode compare a chosen subset of fields.
 */
package com.velvera.zoopark.model

import android.widget.RelativeLayout
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velvera.zoopark.BR
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class LandPlot : BaseObservable {

    /**
     * Transient, so Gson leaves this layout reference out of both reading and writing JSON.
     */
    @Transient
    @Expose(deserialize = true, serialize = false)
    var parentLayout: RelativeLayout? = null

    @SerializedName("_id")
    var id: String = ""
    var userId: String = ""
    var levelId: String = ""
    var plotNumber: Int = 0
    @SerializedName("typeOfPlot")
    var plotType: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.plotType)
        }
    var imageClean: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageClean)
        }
    var imageFeed: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageFeed)
        }
    /**
     * Starts as GRASS; equals compares it by enum name, ignoring case.
     */
    var type: LandType? = LandType.GRASS
    var prizeForClean: Int = 0
    var prizeForFeed: Int = 0
    var prizeForUpgrade: Int = 0
    var prizeForManager: Int = 0
    var createdDate: String = ""
    @SerializedName("typeOfAnimals")
    var animalList: ArrayList<AnimalData?> = ArrayList()
    var landId: String? = ""


    var created_level_one_at: Long = 0L
    @SerializedName("level")
    var plotLevel: Int = 0
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.plotLevel)
        }
    var maxLevel: Int = 0
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.maxLevel)
        }
    @SerializedName("specialBuilding")
    var spacialBuilding: SpacialBuilding? = null

    @SerializedName("imageOfPlot")
    var image: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.image)
        }
    var landAnimal: AnimalData? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.landAnimal)
        }
    /**
     * Private setter: change it only through setIsReadyForClean, which also notifies
     * BR.readyForClean, since data binding drops the is prefix from boolean property names.
     * Assigning the field directly inside the class would skip that notification.
     */
    var isReadyForClean: Boolean = false
        @Bindable get
        private set

    fun setIsReadyForClean(isReadyForClean: Boolean) {
        this.isReadyForClean = isReadyForClean
        notifyPropertyChanged(BR.readyForClean)
    }

    var isReadyForFeed: Boolean = false
        @Bindable get
        private set

    fun setIsReadyForFeed(isReadyForFeed: Boolean) {
        this.isReadyForFeed = isReadyForFeed
        notifyPropertyChanged(BR.readyForFeed)
    }

    /**
     * Plain field with no binding notification, unlike the flags around it.
     */
    var isPlayPlotAnimation: Boolean = false
    var isPlayManagerAnimation: Boolean = false
        @Bindable get
        private set

    fun setIsPlayManagerAnimation(isPlayManagerAnimation: Boolean) {
        this.isPlayManagerAnimation = isPlayManagerAnimation
        notifyPropertyChanged(BR.playManagerAnimation)
    }

    var isPlayingCleaningAnimation: Boolean = false
        @Bindable get
        private set

    fun setIsPlayingCleaningAnimation(isPlayingCleaningAnimation: Boolean) {
        this.isPlayingCleaningAnimation = isPlayingCleaningAnimation
        notifyPropertyChanged(BR.playingCleaningAnimation)
    }

    var isPlayingFeedingAnimation: Boolean = false
        @Bindable get
        private set

    fun setIsPlayingFeedingAnimation(isPlayingFeedingAnimation: Boolean) {
        this.isPlayingFeedingAnimation = isPlayingFeedingAnimation
        notifyPropertyChanged(BR.playingFeedingAnimation)
    }

    /**
     * Transient keeps this animation state out of JSON, but its setter still notifies
     * BR.playingCoinAnimation.
     */
    @Transient
    var isPlayingCoinAnimation: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.playingCoinAnimation)
        }
    var isCleanActive: Boolean = false
    var isFeedActive: Boolean = false
    @SerializedName("manager")
    var managerDetail: ManagerDetail? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.managerDetail)
        }
    var isUnlock: Boolean = false
    var isPlotNeedClean: Boolean = false
    var isPlotNeedFeed: Boolean = false
    var isPlotNeedManager: Boolean = false
    var xCoordinate: Float = 0f
    var yCoordinate: Float = 0f
    /**
     * Has a bindable getter but a default setter, so assigning it sends no change notification.
     */
    var pointsPerSecond: Double = 0.0
        @Bindable get

    var timeLeftForClean: Long = 0L
    var timeLeftForFeed: Long = 0L

    var revenuePerMin: Long = 0L
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.revenuePerMin)
        }

    /**
     * Defaults to 60, while the other counters start at 0.
     */
    var revenueDuration: Long = 60L
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.revenueDuration)
        }


    companion object {

        /**
         * Returns the same fixed rate for every plot and reads no instance state.
         */
        fun getSpeedRate(): Float {
            return 1.052631579f
        }
    }

    /**
     * True only at level exactly 0. A negative level makes isPlotLocked true but leaves this
     * false.
     */
    val isPlotEmpty: Boolean get() {
        return plotLevel == 0
    }

    val isPlotLocked: Boolean get() {
        return plotLevel <= 0
    }

    /**
     * True only when plotLevel equals maxLevel exactly. With both still at 0 it is true, and a
     * level above maxLevel gives false.
     */
    val isLevelExceeded: Boolean get() {
        return plotLevel == maxLevel
    }

    /**
     * Matches SHOP case-sensitively, while isPlotInvite ignores case.
     */
    val isPlotShop: Boolean get() {
        return plotType == "SHOP"
    }

    val isPlotInvite: Boolean get() {
        return plotType.equals("INVITE FRIEND", true)
    }

    /**
     * Needs a manager whose id is non-null and non-empty. A manager whose id is null or "" counts
     * as unassigned.
     */
    val isManagerAssigned: Boolean get() {
        return managerDetail != null && managerDetail?.id?.isNotEmpty() == true
    }

    /**
     * Sets image, landAnimal and plotType through their notifying setters. Every other field keeps
     * its initial value, such as type GRASS and revenueDuration 60.
     */
    constructor(id: String, plotNumber: Int, image: String, landAnimal: AnimalData?, imageType: String) : super() {
        this.id = id
        this.plotNumber = plotNumber
        this.image = image
        this.landAnimal = landAnimal
        this.plotType = imageType
    }

    /**
     * Compares id, the two readiness flags, image, both timers, manager presence, level, levelId
     * and land type. The id, image and type-name checks ignore case. Two null types match, because
     * Kotlin's nullable String.equals treats null and null as equal.
     */
    override fun equals(other: Any?): Boolean {
        val another = other as LandPlot
        return (id.equals(another.id, true)
                && isReadyForFeed == another.isReadyForFeed
                && isReadyForClean == another.isReadyForClean
                && image?.equals(another.image, true) == true
                && timeLeftForClean == another.timeLeftForClean
                && timeLeftForFeed == another.timeLeftForFeed
                && isManagerAssigned == another.isManagerAssigned
                && plotLevel == another.plotLevel
                && levelId == another.levelId
                && type?.name.equals(another.type?.name, true)
                )
    }

    /**
     * Folds in the fields equals compares, with the usual 31 multiplier. The texts equals compares
     * ignoring case go in lower case, so plots that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = id.lowercase().hashCode()
        result = 31 * result + isReadyForFeed.hashCode()
        result = 31 * result + isReadyForClean.hashCode()
        result = 31 * result + (image?.lowercase()?.hashCode() ?: 0)
        result = 31 * result + timeLeftForClean.hashCode()
        result = 31 * result + timeLeftForFeed.hashCode()
        result = 31 * result + isManagerAssigned.hashCode()
        result = 31 * result + plotLevel
        result = 31 * result + levelId.hashCode()
        result = 31 * result + (type?.name?.lowercase()?.hashCode() ?: 0)
        return result
    }
}
