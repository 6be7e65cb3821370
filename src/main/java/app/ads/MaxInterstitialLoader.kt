/*
 * Keeps one interstitial loaded through a shared singleton. initialize builds the ad and starts
 * the first load, the SDK then calls the listener methods, and every hide or display failure
 * starts the next load at once. Failed loads retry with backoff, and the first load's latency is
 * reported once. checkReadiness rebuilds an ad that exists but is not ready, and display failures
 * go to a fallback in AdsManager.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import admanager.AdsManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Preloads AppLovin MAX interstitials, reporting revenue and readiness to the engine.
 */
class MaxInterstitialLoader : MaxAdListener
{
      
    private var  interstitialAd: MaxInterstitialAd? = null
    private var retryCount = 0
    // Revenue of the ad now loaded, set in onAdLoaded and zeroed when that ad is shown, fails to
    // show, or is rebuilt.
    private var revenue = 0.0

    private var impressionCount = 0
    // While impressionCount is zero, this first holds the load start time, and onAdLoaded turns it
    // into the elapsed load time.
    private var lastLoadTime = 0L
    private var isLoaded: Boolean = false

    fun isReady(): Boolean = interstitialAd?.isReady == true
    fun isLoaded(): Boolean = isLoaded
  
    fun getRevenue(): Double = revenue

    fun initialize(context: Context)
    {
        AdsManager.log("MaxInterstitialAdsLoader initialize method is called successfully")
        // The AdsManager context is cast to Activity for the ad constructor, so it must be one;
        // the ad unit id comes from the interstitial config.
        interstitialAd = MaxInterstitialAd(  AdsManager.getInterstitialConfig()?.adUnitId,   AppLovinSdk.getInstance(  AdsManager.getContext()),(AdsManager.getContext() as Activity))
        interstitialAd!!.setListener(this)
        interstitialAd?.setRevenueListener(AdsManager.getContext()?.let {

            RevenueTracker.createRevenueListener(  it)
        })
        loadAd()
    }

    fun loadAd()
    {
        if(impressionCount==0){
            lastLoadTime = Date().time
        }
        isLoaded = false
        interstitialAd?.loadAd()
        AdsManager.log("MaxInterstitialAdsLoader loadAd method is called successfully with interstitialAd == $interstitialAd")
    }

    companion object
    {
        private var onLoadedCallback: () -> Unit = {}

        private var instance: MaxInterstitialLoader? = null

        fun getInstance(): MaxInterstitialLoader?
        {
            if (instance == null)
            {
                synchronized (MaxInterstitialLoader::class.java) {
                    if (instance == null)
                    {
                        instance = MaxInterstitialLoader()
                    }
                }
            }
            return instance

        }

        // Retries reload the SDK ad directly rather than through loadAd, so isLoaded and the
        // latency start time are left as they were.
        private fun loadAdOnRetry(loader: MaxInterstitialLoader) {
            loader.interstitialAd!!.loadAd()
        }
    }


    fun checkReadiness()
    {
        AdsManager.log("MaxInterstitialAdsLoader onAdLoadedButNotReady called with interstitialAd?.isReady = ${interstitialAd?.isReady} && interstitialAd = $interstitialAd")
        // Only an ad that exists but is not ready is torn down; initialize then builds a fresh one
        // and starts its load.
        if (interstitialAd != null && !interstitialAd!!.isReady)
        {
            AdsManager.log("MaxInterstitialAdsLoader onAdLoadedButNotReady")
            interstitialAd?.destroy()
            interstitialAd = null
            revenue = 0.0
            AdsManager.getContext()?.let {
                initialize(it)
            }
        }

    }

    fun showAd(): Boolean
    {

        AdsManager.log("MaxInterstitialAdsLoader showAd method is called successfully with interstitialAd = $interstitialAd interstitialAd?.isReady == ${interstitialAd?.isReady == true}")
        // True means only that a show was started; the outcome arrives later in onAdDisplayed or
        // onAdDisplayFailed.
        return if (interstitialAd?.isReady == true) {
            AdNetworkTracker.onAdShown( AdNetwork.APPLOVIN)
            interstitialAd?.showAd()

            true
        }
        else
        {

            false
        }
    }

    override fun onAdDisplayed(ad: MaxAd)
    {
        RevenueTracker.setAdShowing(true)

        AdsManager.onInterstitialShown()
        // Once this is nonzero, load latency is no longer measured or reported.
        impressionCount++

        revenue = 0.0

    }

    override fun onAdHidden(ad: MaxAd)
    {
        RevenueTracker.setAdShowing(false)

        // The next ad is requested before AdsManager is told of the close.
        loadAd()
        AdsManager.onInterstitialClosed()
    }

    override fun onAdClicked(ad: MaxAd)

    {
        RevenueTracker
.apply {
            // Only the most recent impression whose ad type is "interstitial", in any case, is
            // marked; a null type becomes empty and never matches.
            if (getImpressions().size > 0) {

                getImpressions().asReversed().firstOrNull { it.adType.orEmpty().lowercase() == "interstitial" }?.let {
                    it.clicked = true
                    setAdShowing(false)

                    AdsManager.log("sendImpressionData MaxInterstitialAdsLoader onAdClicked")
                    RevenueTracker.sendImpressionData()
                }

            }
        }

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError)

    {
        AdsManager.log("MaxInterstitialAdsLoader onAdLoadFailed method is called successfully with error == $error")
        isLoaded= false
        // The delay doubles with each failure and is capped at 2^6 seconds: the first failure
        // waits 2 s, the third 8 s, and the sixth and later 64 s. Handler() posts to the calling
        // thread's Looper.
        retryCount++
        val retryDelay = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryCount)).toLong())

        Handler().postDelayed({ loadAdOnRetry(this) }, retryDelay)

    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError)

    {
        revenue = 0.0

        loadAd()
        AdsManager.log("MaxInterstitialAdsLoader onAdDisplayFailed method is called successfully with error == $error and ad = $ad")

        AdsManager.reportDisplayError(error.toString())
        // Error code -23, or a message containing "fullscreen" in any case, gets no fallback;
        // otherwise the maxPrimary setting decides whether the MAX or the waterfall failure path
        // runs.
        if(error.getCode() == -23 ||  (error.getMessage()?.contains( "fullscreen", true) == true)){
            // These errors get no fallback
        } else if (AdsManager.getSettings()?.maxPrimary == true)
        {
            AdsManager.onMaxInterstitialFailed()
        }
        else
        {
            AdsManager.onWaterfallInterstitialFailed()

        }

    }

    override fun onAdLoaded(ad: MaxAd)
    {

        RevenueTracker.trackLoadedAd(  ad, false)

        revenue = ad.revenue

        AdsManager.log("MaxInterstitialAdsLoader onAdLoaded method is called successfully with interstitialAd == $interstitialAd with adRevenue = $revenue and AD = $ad")
        isLoaded = true
        // Latency is reported only before the first impression, as end minus start in
        // milliseconds, together with the waterfall's own latency, or -1 when that is absent.
        if(impressionCount==0) {
            lastLoadTime = Date().time - lastLoadTime
            AdsManager.reportLoadLatency(  lastLoadTime, ad.getWaterfall()?.latencyMillis?:-1L)
        }
        // Resetting the count makes the next failure's backoff start again at 2 seconds.
        retryCount = 0
        onLoadedCallback.invoke()
    }

}
