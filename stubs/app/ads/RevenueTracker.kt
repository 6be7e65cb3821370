// Stand-in for the maker's ads engine revenue tracker: it keeps the impressions shown in this process
// (ad type, revenue, clicked) and whether a full-screen ad is showing; "sending" the impressions
// logs them through AdsManager and forgets them, as there is no revenue service here.
package app.ads

import android.app.Activity
import android.content.Context
import admanager.AdsManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.appodeal.ads.revenue.RevenueInfo

object RevenueTracker {

    class Impression(val adType: String?, val revenue: Double) {
        var clicked: Boolean = false
    }

    private val impressions = mutableListOf<Impression>()
    private var adShowing = false

    fun trackRevenue(activity: Activity, revenueInfo: RevenueInfo) {
        impressions.add(Impression(null, revenueInfo.revenue))
    }

    /** A MAX revenue listener that records each paid interstitial impression. */
    fun createRevenueListener(context: Context): MaxAdRevenueListener =
        MaxAdRevenueListener { ad -> impressions.add(Impression("interstitial", ad.revenue)) }

    /** A loaded ad earns nothing until it is shown, so nothing is recorded. */
    fun trackLoadedAd(ad: MaxAd, isBanner: Boolean) {}

    fun setAdShowing(showing: Boolean) {
        adShowing = showing
    }

    fun getImpressions(): MutableList<Impression> = impressions

    fun sendImpressionData() {
        impressions.forEach { AdsManager.log("impression ${it.adType} ${it.revenue} clicked=${it.clicked}") }
        impressions.clear()
    }
}
