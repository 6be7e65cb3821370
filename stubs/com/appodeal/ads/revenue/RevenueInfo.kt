// Stand-in for the Appodeal SDK's revenue report of one shown ad (not served by the registry).
package com.appodeal.ads.revenue

class RevenueInfo(val revenue: Double)
