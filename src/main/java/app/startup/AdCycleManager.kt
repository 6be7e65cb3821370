/*
 * Keeps one inflated banner ad view and its container in a process-wide object, and records when
 * an ad was last shown so a periodic check can decide whether to reload. initBanner must run
 * before the two getters return anything but null. checkCycleAds reports the current full-screen
 * ad state to the caller at once. Seven seconds later it compares the time since lastShownTime
 * against a 15-second threshold and may ask for a reload.
 */
package app.startup

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.applovin.mediation.ads.MaxAdView
import com.velvera.zoopark.controller.Controller
import com.velvera.zoopark.databinding.ItemBannerAdBinding
import com.velvera.zoopark.utility.DeviceUtils
import admanager.AdsManager
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
object AdCycleManager {
    private var adView: MaxAdView? = null
    private var bannerContainer: ViewGroup? = null
    /**
     * Zero means no ad has been shown yet, and checkCycleAds always treats that as due for a
     * reload.
     */
    private var lastShownTime: Long = 0L

    /**
     * Inflates with the application context and no parent, so both views stay detached until a
     * caller adds them to a layout; a repeat call replaces both stored references.
     */
    fun initBanner(activity: AppCompatActivity) {
        val binding = ItemBannerAdBinding.inflate(
            LayoutInflater.from(Controller.instance.applicationContext),
            null,
            false
        )
        adView = binding.banner
        bannerContainer = binding.bannerView
    }

    // Every call gives the banner a freshly generated view id
    fun getAdView(): MaxAdView? {
        adView?.id = View.generateViewId()
        return adView
    }

    // Every call gives the container a freshly generated view id
    fun getBannerContainer(): ViewGroup? {
        bannerContainer?.id = View.generateViewId()
        return bannerContainer
    }

    fun getLastShownTime(): Long = lastShownTime

    fun setLastShownTime(time: Long) {
        lastShownTime = time
    }

    fun checkCycleAds(
        lifecycleScope: LifecycleCoroutineScope,
        onShowingInterstitial: (Boolean, Boolean) -> Unit,
        onAdShouldReload: () -> Unit
    ) {
        Log.wtf(LOG_TAG, "state ${AdsManager.isInterstitialShowing()} ${AdsManager.isFullScreenAdShowing()}")

        // The caller receives (isShowing, isVideo), and isVideo can be true only while an ad is
        // showing and the interstitial type is 2.
        if (AdsManager.isInterstitialShowing() || AdsManager.isFullScreenAdShowing()) {
            Log.wtf(LOG_TAG, "state Showing")
            val isVideo = AdsManager.getInterstitialType() == 2
            Log.wtf(LOG_TAG, "state Showing isVideo $isVideo")
            onShowingInterstitial(true, isVideo)
        } else {
            onShowingInterstitial(false, false)
        }

        // Elapsed time is measured when the delayed block runs, so it includes the 7000 ms wait,
        // and toSeconds truncates. For example, 15,900 ms gives 15, which is not above 15, so
        // there is no reload; 16,200 ms gives 16 and reloads.
        DeviceUtils.executeDelayed({
            val timePassedSeconds = TimeUnit.MILLISECONDS.toSeconds(
                System.currentTimeMillis() - getLastShownTime()
            )
            Log.e(LOG_TAG, "After show timepassed $timePassedSeconds")
            if (timePassedSeconds > 15 || getLastShownTime() == 0L) {
                onAdShouldReload()
            }
        }, lifecycleScope, 7000L)
    }

    private const val LOG_TAG = "check_cycle_ads"
}
