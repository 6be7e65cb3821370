// Stand-in for the AppLovin MAX SDK's waterfall report of one ad load.
package com.applovin.mediation;

public interface MaxAdWaterfallInfo {
    long getLatencyMillis();
}
