/*
 * Single-object response whose data comes from the JSON key result. Error builds a failed response
 * locally and sets its code and message after construction.
 */
package com.velvera.zoopark.model.base

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class ObjectBaseModel<T>(@SerializedName(value = "result") var data: T) : BaseModel(0, "Something went wrong", "Something went wrong") {
    class Error<T>(errorCode: Int, errorMessage: String, data: T) : ObjectBaseModel<T>(data) {
        init {
            this.message = errorMessage
            this.code = errorCode
        }
    }
}
