/*
 * Base response wrapper: Gson fills code, errorType and message from the JSON keys statusCode,
 * statusDesc and statusText.
 */
package com.velvera.zoopark.model.base

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class BaseModel(
    @SerializedName("statusCode")
    var code: Int = 0,
    @SerializedName("statusDesc")
    var errorType: String = "",
    @SerializedName("statusText")
    var message: String = "",
) {

    val token = ""
}
