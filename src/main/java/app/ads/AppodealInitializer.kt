/*
 * Starts the Appodeal SDK once for interstitial and rewarded ads and wires its callbacks to the
 * app's trackers. initialize pushes the user id on every call. Then, unless it has already run or
 * AdsManager settings disable it, it sets a one-shot flag and starts two separate SDK
 * initializations, one per ad type. Each completion callback turns on auto-caching and registers
 * that type's listeners, so ad events reach AdsManager or RewardTracker only after the SDK reports
 * back. Revenue events go to RevenueTracker together with the activity from the first run.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import com.appodeal.ads.Appodeal
import com.appodeal.ads.InterstitialCallbacks
import com.appodeal.ads.RewardedVideoCallbacks
import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError
import com.appodeal.ads.revenue.AdRevenueCallbacks
import com.appodeal.ads.revenue.RevenueInfo
import admanager.AdsManager

@SuppressLint("StaticFieldLeak")

object AppodealInitializer {
    /**
     * Set before the SDK calls start, so a repeat call returns early even while the first
     * initialization is still in flight.
     */
    private var initialized = false

    private fun setupInterstitial() {
        Appodeal.setAutoCache(Appodeal.INTERSTITIAL, true)
        // Only the close event is forwarded; load, failure, show and click events are ignored.
        Appodeal.setInterstitialCallbacks(object : InterstitialCallbacks {
            override fun onInterstitialLoaded(isPrecache: Boolean) {}

            override fun onInterstitialFailedToLoad() {}
            override fun onInterstitialShown() {}
            override fun onInterstitialShowFailed() {}
            override fun onInterstitialClicked() {}
            override fun onInterstitialClosed() {
                AdsManager.onInterstitialClosed()
            }

            override fun onInterstitialExpired() {}
        })
    }

    private fun setupRevenue(activity: Activity) {
        Appodeal.setAdRevenueCallbacks(object : AdRevenueCallbacks {
            override fun onAdRevenueReceive(revenueInfo: RevenueInfo) {
                // The activity captured here stays referenced for as long as the SDK keeps this
                // callback.
                RevenueTracker.trackRevenue(activity, revenueInfo)
            }
        })
    }

    private fun setupRewarded() {
        Appodeal.setAutoCache(Appodeal.REWARDED_VIDEO, true)
        Appodeal.setRewardedVideoCallbacks(object : RewardedVideoCallbacks {
            override fun onRewardedVideoLoaded(isPrecache: Boolean) {
                RewardTracker.onRewardedLoaded()
            }

            override fun onRewardedVideoFailedToLoad() {
                // Only this forwarded event passes a provider tag; the other rewarded events are
                // forwarded without arguments.
                RewardTracker.onRewardedFailedToLoad(AdProvider.APPODEAL)
            }

            override fun onRewardedVideoShown() {}
            override fun onRewardedVideoShowFailed() {}
            // The reward amount and name from the SDK are dropped, so RewardTracker only learns
            // that a video finished.
            override fun onRewardedVideoFinished(amount: Double, name: String?) {
                RewardTracker.onRewardedFinished()
            }

            override fun onRewardedVideoClosed(isFinished: Boolean) {
                RewardTracker.onRewardedClosed()
            }

            override fun onRewardedVideoExpired() {}
            override fun onRewardedVideoClicked() {}
        })
    }


    fun initialize(activity: Activity, config: AppodealAdConfig?) {
        // Runs before the guard, so every call, even after initialization, sends the current
        // AdsManager user id to the SDK.
        Appodeal.setUserId(AdsManager.getUserId())
        if (initialized) return
        val validConfig = AdsManager.getAdSettings()
        // Only an explicit false disables initialization; missing settings allow it
        if (validConfig?.isAppodealEnabled() == false) return

        initialized = true
        Log.wtf("LOG_WTF", "INIT APPO ${config?.appId}")
        Appodeal.initialize(
            activity,
            config?.appId ?: "",
            Appodeal.INTERSTITIAL,
            object : ApdInitializationCallback {
                override fun onInitializationFinished(errors: List<ApdInitializationError>?) {
                    // Errors are only logged; the setup below runs whatever the SDK reported.
                    errors?.forEach {
                        Log.wtf("LOG_WTF", it.message.toString())
                    }
                    Log.wtf("LOG_WTF", "INIT APPO INT ")
                    setupInterstitial()
                }
            })
        Appodeal.initialize(
            activity,
            config?.appId ?: "",
            Appodeal.REWARDED_VIDEO,
            object : ApdInitializationCallback {
                override fun onInitializationFinished(errors: List<ApdInitializationError>?) {
                    errors?.forEach {
                        Log.wtf("LOG_WTF", it.message.toString())
                    }
                    Log.wtf("LOG_WTF", "INIT APPO REW ")
                    setupRewarded()
                }
            })

        // Not deferred to a completion callback, so the revenue listener is registered right after
        // both initializations are started.
        setupRevenue(activity)
    }
}
