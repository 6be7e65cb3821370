// Stand-in for the Appodeal SDK's ad revenue callback (not served by the registry).
package com.appodeal.ads.revenue

interface AdRevenueCallbacks {
    fun onAdRevenueReceive(revenueInfo: RevenueInfo)
}
