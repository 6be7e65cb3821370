// Stand-in for the maker's ads engine event listener. Every event has an empty default, so a
// listener overrides only what it needs.
package admanager

import adconfig.ConfigSettings
import adconfig.NextAdRewardUser
import admodel.AdLoadInfo
import admodel.UserUpdateInfo
import android.content.Context

interface AdEventListener {
    fun getMonetizationConfig(settings: ConfigSettings) {}
    fun onAdClosed() {}
    fun onAdFailedToShow() {}
    fun onAdShown() {}
    fun onAllAdsLoaded() {}
    fun onThreeAdsLoaded() {}
    fun onBigRewardAdCalled(context: Context, adRewardInfo: AdRewardInfo, adLoadInfo: AdLoadInfo) {}
    fun onBigRewardWithCashOutProgressCalled(context: Context, adRewardInfo: AdRewardInfo) {}
    fun onBigRewardWithCashoutCalled(context: Context, adRewardInfo: AdRewardInfo, adLoadInfo: AdLoadInfo) {}
    fun onCallApiNewAppIsDownloadedCycleAds(message: () -> Unit, value: String) {}
    fun onFairBidBannerFailedToLoad() {}
    fun onFairBidBannerLoad() {}
    fun onFirstInterstitialLoaded(d: Long, d2: Long) {}
    fun onShouldForceFinishTheApp() {}
    fun onUpdateUserFromNextAdReward(user: NextAdRewardUser, value: String) {}
    fun onUserShouldUpdate(updateInfo: UserUpdateInfo) {}
}
