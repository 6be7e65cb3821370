/*
 * Gson maps this from one changed land plot, together with the user's points and points-per-second
 * rate.
 */
package com.velvera.zoopark.network.parser

import com.velvera.zoopark.model.LandPlot
import com.google.gson.annotations.SerializedName

data class PlotLandResponse(
    @SerializedName("land")
    val land: LandPlot? = null,
    val userPoints: Double = 0.0,
    val pointsPerSecond: Double = 0.0,
)
