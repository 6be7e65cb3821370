// Stand-in for the maker's ads engine tracker of rewarded videos: it keeps whether a rewarded video
// is loaded and how many were watched to the end, and logs each event through AdsManager.
package app.ads

import admanager.AdsManager

object RewardTracker {

    private var rewardedLoaded = false
    private var rewardedFinished = 0

    fun onRewardedLoaded() {
        rewardedLoaded = true
        AdsManager.log("rewarded loaded")
    }

    fun onRewardedFailedToLoad(adProvider: AdProvider) {
        rewardedLoaded = false
        AdsManager.log("rewarded failed to load: ${adProvider.getName()}")
    }

    fun onRewardedFinished() {
        rewardedFinished++
        AdsManager.log("rewarded finished ($rewardedFinished)")
    }

    fun onRewardedClosed() {
        rewardedLoaded = false
        AdsManager.log("rewarded closed")
    }
}
