/*
 * Holds a nullable username that Gson maps from the "username" key.
 */
package com.velvera.zoopark.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UsernameModel(
        @SerializedName("username")
        var username: String? = null
) {

}
