/*
 * A Gson-mapped record of a single withdrawal request, with no behaviour of its own. Each
 * `@SerializedName` ties a property to its JSON key, so Kotlin names can differ from the wire
 * names: `_id` maps to `id` and `__v` maps to `v`. Every property is a non-null `var` with no
 * default value.
 */
package com.velvera.zoopark.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShareWithdrawModel(
    @SerializedName("appName")
    var appName: String,
    @SerializedName("country")
    var country: String,
    @SerializedName("cryptoEmail")
    var cryptoEmail: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("error")
    var error: String,
    @SerializedName("_id")
    var id: String,
    @SerializedName("isFailed")
    var isFailed: Boolean,
    @SerializedName("isPending")
    var isPending: Boolean,
    @SerializedName("isReviewed")
    var isReviewed: Boolean,
    @SerializedName("isRevolut")
    var isRevolut: Boolean,
    @SerializedName("isSend")
    var isSend: Boolean,
    @SerializedName("isShared")
    var isShared: Boolean,
    @SerializedName("lastCheckedDate")
    var lastCheckedDate: String,
    @SerializedName("quality")
    var quality: Int,
    @SerializedName("requestedCurrency")
    var requestedCurrency: String,
    @SerializedName("requestedMoney")
    var requestedMoney: Double,
    @SerializedName("revenue")
    var revenue: Double,
    @SerializedName("type")
    var type: Int,
    @SerializedName("userId")
    var userId: String,
    @SerializedName("userPhoto")
    var userPhoto: String,
    @SerializedName("__v")
    var v: Int,
    @SerializedName("withdrawValueInBGNCoins")
    var withdrawValueInBGNCoins: Double
)
