/*
 * Gson maps the full game state into this: the levels, points, the points-per-second rate,
 * visitors and keys from friends.
 */
package com.velvera.zoopark.network.parser

import com.velvera.zoopark.model.Land
import com.google.gson.annotations.SerializedName

data class CurrentGameStateResponse(
    @SerializedName("levels")
    val lands: List<Land> = emptyList(),
    val userPoints:Long = 0,
    val pointsPerSecond:Double = 0.0,
    val visitors:Int = 0,
    val keysFromFriends:Int = 0
)
