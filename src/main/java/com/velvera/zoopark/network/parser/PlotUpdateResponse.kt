/*
 * Gson maps this from one LandPlot under the "land" key, together with the points, the earning
 * rate and the visitors.
 */
package com.velvera.zoopark.network.parser

import com.velvera.zoopark.model.LandPlot
import com.google.gson.annotations.SerializedName

data class PlotUpdateResponse(
    @SerializedName("land")
    val lands: LandPlot? = null,
    @SerializedName("userPoints")
    val userPoints:Double = 0.0,
    @SerializedName("pointsPerSecond")
    val pointPerSecond:Double = 0.0,
    val visitors:Int = 0
)
