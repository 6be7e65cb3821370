/*
 * Gson maps a levels response into this: the list of Land objects, the user's points, the
 * points-per-second rate, the visitor count and the current level.
 */
package com.velvera.zoopark.network.parser

import com.velvera.zoopark.model.Land
import com.google.gson.annotations.SerializedName

data class AllLandsResponse(
    @SerializedName("levels")
    val lands: List<Land> = emptyList(),
    @SerializedName("userPoints")
    val userPoints:Long = 0,
    @SerializedName("pointsPerSecond")
    val pointPerSecond:Double = 0.0,
    val visitors:Int = 0,
    val currentLevel:String? = null
)
