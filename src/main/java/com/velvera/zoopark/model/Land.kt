/*
 * Holds one land's data as parsed by Gson, where the annotations map the JSON keys isLocked, plots
 * and bgImageColor onto differently named properties. Its plot list is also a data-binding
 * property: views read it through getPlots and are told of changes made through setPlots.
 */
package com.velvera.zoopark.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velvera.zoopark.BR
import com.google.gson.annotations.SerializedName

/**
 * Among these properties, only setPlots notifies bound views, so changes to the other vars do not
 * refresh them.
 */
data class Land(
        var _id: String = "",
        var userId: String = "",
        @SerializedName("isLocked")
        var isLandLock: Boolean = true,
        @SerializedName("plots")
        private var plots: ArrayList<LandPlot> = ArrayList(),
        var landName: String = "",
        var headerImage: String = "",
        var textColor: String = "",
        @SerializedName("bgImageColor")
        var animalDialogBgImage: String = "",
        var createdDate: String = "",
        var updateDate: String = "",
        var visitors: Int = 0,

        var levelNumber: Int = 0,

        var tickets: Int = 0,
        var prizeForTicket: Int = 0,
        var updateValue : Long = 0,
        var isVisitorAnimStarted : Boolean = false,

        var landType: LandType = LandType.GRASS,
        var typePlotName: String = ""
) : BaseObservable(){

    /**
     * The annotation generates the BR.plots id used below. Gson fills the private field directly,
     * bypassing setPlots, so parsing sends no notification.
     */
    @Bindable
    fun getPlots(): ArrayList<LandPlot> = plots

    // A null list is replaced by an empty one before listeners are notified.
    fun setPlots(list: ArrayList<LandPlot>?) {
        plots = list ?: ArrayList()
        // Notifying after the assignment means listeners read the new list.
        notifyPropertyChanged(BR.plots)
    }

}
