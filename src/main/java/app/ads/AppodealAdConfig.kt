/*
 * Gson-mapped Appodeal settings; every field is nullable, so a JSON key that is absent can arrive
 * as null.
 */
package app.ads

import com.google.gson.annotations.SerializedName

data class AppodealAdConfig(
    @SerializedName("appId") val appId: String?,
    @SerializedName("interstitialAdUnit") val interstitialAdUnit: String?,
    @SerializedName("rewardedAdUnit") val rewardedAdUnit: String?,
    @SerializedName("bannerAdUnit") val bannerAdUnit: String?
)
