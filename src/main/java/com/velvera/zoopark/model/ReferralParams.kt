/*
 * Gson target for a referral record: each @SerializedName gives the JSON key a field is read from,
 * and params holds a nested object of ids.
 */
package com.velvera.zoopark.model

import com.google.gson.annotations.SerializedName

open class ReferralParams {

    @SerializedName("params")
    var params: Params? = null
    @SerializedName("_id")
    var id: String? = ""
    @SerializedName("referralId")
    var referralId: String? = ""
    @SerializedName("appName")
    var appName: String? = ""
    @SerializedName("ipAddress")
    var ipAddress: String? = ""
    @SerializedName("expireDate")
    var expireDate: String? = ""

    /**
     * Fields absent from the JSON keep their initial values, since Gson can build this class
     * through its implicit no-arg constructor.
     */
    class Params {

        @SerializedName("userId")
        var userId: String? = ""
        @SerializedName("pairingId")
        var pairingId: String? = ""
        @SerializedName("referralId")
        var referralId: String? = ""
        @SerializedName("appName")
        var appName: String? = ""
    }

}
