/*
 * Paged list response that adds a nullable result list and page counters to the status fields.
 * Error builds a failed response locally from a code, a message and an optional list.
 */
package com.velvera.zoopark.model.base

import com.google.gson.annotations.SerializedName

open class ListBaseModel<T>(
    @SerializedName(value = "result")
    var data: List<T>?
) : BaseModel(0, "Something went wrong", "Something went wrong") {

    @SerializedName(value = "current_page")
    val currentPage: Int = 0

    @SerializedName(value = "total_page")
    val totalPage: Int = 0

    @SerializedName(value = "total_records")
    val totalRecords: Int = 0

    class Error<T>(errorCode: Int, errorMessage: String, data: List<T>?) :
        ListBaseModel<T>(data) {
        /**
         * Runs after the superclass constructor, so the given code and message replace its
         * defaults, while errorType stays at its default text.
         */
        init {
            this.message = errorMessage
            this.code = errorCode
        }
    }
}
