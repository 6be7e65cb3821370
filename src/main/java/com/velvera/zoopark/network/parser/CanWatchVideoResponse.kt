/*
 * Gson maps a video-eligibility check into this: an allow flag, an interstitial flag, a timer and
 * a message.
 */
package com.velvera.zoopark.network.parser

import com.google.gson.annotations.SerializedName

data class CanWatchVideoResponse(
    @SerializedName("isAbleToWatch")
    val isAbleToWatch:Boolean,
    @SerializedName("isInterstitial")
    var isInterstitial:Boolean = false,
    @SerializedName("timerForVideo")
    var timerForVideo:Long = 30L,
    @SerializedName("message")
    val errorMessage:String
)
