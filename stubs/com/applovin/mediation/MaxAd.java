// Stand-in for the AppLovin MAX SDK's loaded ad (ads services are not reached here).
package com.applovin.mediation;

public interface MaxAd {
    /** What the impression earned; the stand-in never earns, so 0. */
    double getRevenue();

    MaxAdWaterfallInfo getWaterfall();
}
