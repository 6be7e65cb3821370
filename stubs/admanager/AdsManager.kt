// Stand-in for the maker's ads engine (AdsManager). No ad network is reached: an ad "loads" on the
// main thread, and showing it runs the registered listeners (shown, rewarded, closed) as a real
// network would. It earns nothing: every revenue it reports is 0. Like the engine, it starts the
// app's Appodeal and MAX interstitial loaders once the first activity is resumed, with its own
// local slot configuration in place of the engine's remote one.
package admanager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.AdListener
import app.ads.AdProvider
import app.ads.AppodealAdConfig
import app.ads.AppodealInitializer
import app.ads.MaxInterstitialLoader

object AdsManager {

    /** The engine's settings; only the switches the app reads. */
    class AdSettings(private val appodealEnabled: Boolean, val maxPrimary: Boolean?) {
        fun isAppodealEnabled(): Boolean = appodealEnabled
    }

    /** One ad slot's configuration. */
    class SlotConfig(val adUnitId: String?)

    private const val LOG_TAG = "AdsManager"
    private const val INTERSTITIAL_TYPE_STATIC = 1
    private val interstitialConfig = SlotConfig("zoopark_interstitial")
    private val appodealConfig = AppodealAdConfig("zoopark", "zoopark_interstitial", "zoopark_rewarded", "zoopark_banner")

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = LinkedHashSet<AdListener>()
    private var application: Application? = null
    private var resumedActivity: Activity? = null
    private var rewardedReady = false
    private var interstitialShowing = false
    private var fullScreenAdShowing = false
    private var lastLoadStart = 0L
    private var loadersStarted = false

    fun initialize(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                resumedActivity = activity
                if (!loadersStarted) {
                    loadersStarted = true
                    AppodealInitializer.initialize(activity, appodealConfig)
                    MaxInterstitialLoader.getInstance()?.initialize(activity)
                }
            }
            override fun onActivityPaused(activity: Activity) {
                if (resumedActivity === activity) resumedActivity = null
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        loadRewardedAd()
    }

    fun addListener(listener: AdListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AdListener) {
        listeners.remove(listener)
    }

    fun isRewardedAdReady(): Boolean = rewardedReady

    /** Plays the loaded rewarded ad: shown, then rewarded and closed, then the next one loads. */
    fun showRewardedAd() {
        if (!rewardedReady) {
            forEachListener { it.onAdFailed(AdProvider.MAX) }
            forEachEventListener { it.onAdFailedToShow() }
            return
        }
        rewardedReady = false
        fullScreenAdShowing = true
        forEachEventListener { it.onAdShown() }
        handler.post {
            fullScreenAdShowing = false
            forEachListener { it.onRewarded() }
            forEachEventListener { it.onAdClosed() }
            loadRewardedAd()
        }
    }

    fun isInterstitialShowing(): Boolean = interstitialShowing

    fun isFullScreenAdShowing(): Boolean = fullScreenAdShowing

    fun getInterstitialType(): Int = INTERSTITIAL_TYPE_STATIC

    fun onInterstitialShown() {
        interstitialShowing = true
        forEachEventListener { it.onAdShown() }
    }

    fun onInterstitialClosed() {
        interstitialShowing = false
        forEachListener { it.onInterstitialAdHidden() }
        forEachEventListener { it.onAdClosed() }
    }

    fun onMaxInterstitialFailed() {
        interstitialShowing = false
        forEachListener { it.onAdFailed(AdProvider.MAX) }
    }

    fun onWaterfallInterstitialFailed() {
        interstitialShowing = false
        forEachListener { it.onAdFailed(AdProvider.MAX_WATERFALL) }
    }

    fun reportDisplayError(error: String) = log("display error: $error")

    fun reportLoadLatency(loadMillis: Long, waterfallLatencyMillis: Long) =
        log("load latency: $loadMillis ms, waterfall $waterfallLatencyMillis ms")

    fun log(message: String) {
        Log.d(LOG_TAG, message)
    }

    /** The resumed activity when there is one, else the application. */
    fun getContext(): Context? = resumedActivity ?: application

    /** The engine's own user id comes from its sign-in, which is not part of the stand-in. */
    fun getUserId(): String? = null

    /** No remote settings are fetched here, so there are none. */
    fun getAdSettings(): AdSettings? = null

    fun getSettings(): AdSettings? = null

    fun getInterstitialConfig(): SlotConfig? = interstitialConfig

    fun getMaxSlotConfig(): SlotConfig? = null

    fun getWaterfallSlotConfig(): SlotConfig? = null

    fun getSecondarySlotConfig(): SlotConfig? = null

    fun getTertiarySlotConfig(): SlotConfig? = null

    private fun loadRewardedAd() {
        lastLoadStart = System.currentTimeMillis()
        forEachListener { it.onAdLoading() }
        handler.post {
            rewardedReady = true
            log("rewarded ad loaded in ${System.currentTimeMillis() - lastLoadStart} ms")
            forEachListener { it.onAdLoaded() }
            forEachEventListener { it.onAllAdsLoaded() }
        }
    }

    private fun forEachListener(action: (AdListener) -> Unit) = listeners.toList().forEach(action)

    private fun forEachEventListener(action: (AdEventListener) -> Unit) =
        listeners.toList().filterIsInstance<AdEventListener>().forEach(action)
}
