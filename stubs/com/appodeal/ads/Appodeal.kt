// Stand-in for the Appodeal ads SDK (not served by the registry). Initialising an ad type reports
// back on the main thread; with auto-cache on, an initialised type then "loads" an ad and tells its
// callbacks. No network is reached and nothing is earned.
package com.appodeal.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError
import com.appodeal.ads.revenue.AdRevenueCallbacks

object Appodeal {
    const val INTERSTITIAL = 3
    const val REWARDED_VIDEO = 128

    private val handler = Handler(Looper.getMainLooper())
    private val autoCache = HashMap<Int, Boolean>()
    private val initializedTypes = HashSet<Int>()
    private var interstitialCallbacks: InterstitialCallbacks? = null
    private var rewardedVideoCallbacks: RewardedVideoCallbacks? = null
    private var adRevenueCallbacks: AdRevenueCallbacks? = null
    private var userId: String? = null

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setAutoCache(adTypes: Int, autoCache: Boolean) {
        this.autoCache[adTypes] = autoCache
        if (autoCache) cache(adTypes)
    }

    fun setInterstitialCallbacks(callbacks: InterstitialCallbacks?) {
        interstitialCallbacks = callbacks
    }

    fun setRewardedVideoCallbacks(callbacks: RewardedVideoCallbacks?) {
        rewardedVideoCallbacks = callbacks
    }

    fun setAdRevenueCallbacks(callbacks: AdRevenueCallbacks?) {
        adRevenueCallbacks = callbacks
    }

    fun initialize(activity: Activity, appKey: String, adTypes: Int, callback: ApdInitializationCallback?) {
        handler.post {
            if (appKey.isEmpty()) {
                callback?.onInitializationFinished(listOf(ApdInitializationError("Appodeal app key is empty")))
                return@post
            }
            // Types are kept by exact value here, so a combined mask such as INTERSTITIAL or
            // REWARDED_VIDEO (131) is one key that loads nothing, whereas Appodeal treats adTypes
            // as a bit mask.
            initializedTypes.add(adTypes)
            callback?.onInitializationFinished(null)
            if (autoCache[adTypes] == true) cache(adTypes)
        }
    }

    /** Loads one ad of each initialised type and reports it as not a precache. */
    private fun cache(adTypes: Int) {
        if (adTypes !in initializedTypes) return
        handler.post {
            when (adTypes) {
                INTERSTITIAL -> interstitialCallbacks?.onInterstitialLoaded(false)
                REWARDED_VIDEO -> rewardedVideoCallbacks?.onRewardedVideoLoaded(false)
            }
        }
    }
}
