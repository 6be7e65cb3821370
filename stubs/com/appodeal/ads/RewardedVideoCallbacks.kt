// Stand-in for the Appodeal SDK's rewarded video callbacks (not served by the registry).
package com.appodeal.ads

interface RewardedVideoCallbacks {
    fun onRewardedVideoLoaded(isPrecache: Boolean)
    fun onRewardedVideoFailedToLoad()
    fun onRewardedVideoShown()
    fun onRewardedVideoShowFailed()
    fun onRewardedVideoFinished(amount: Double, name: String?)
    fun onRewardedVideoClosed(isFinished: Boolean)
    fun onRewardedVideoExpired()
    fun onRewardedVideoClicked()
}
