// Stand-in for the AppLovin MAX interstitial. loadAd "loads" on the main thread (an ad unit id is
// required); showAd plays the loaded ad: displayed, revenue (always 0: unpaid), then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private static final int ERROR_INVALID_AD_UNIT = -5603;
    private static final int ERROR_NOT_READY = -24;

    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;
    private boolean destroyed;

    /**
     * Here sdk and activity are ignored; the real interstitial uses them to load and show its ad.
     */
    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return loadedAd != null && !destroyed;
    }

    public void loadAd() {
        final long start = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (destroyed || listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(String.valueOf(adUnitId), error(ERROR_INVALID_AD_UNIT, "Invalid ad unit id"));
                return;
            }
            loadedAd = ad(SystemClock.uptimeMillis() - start);
            listener.onAdLoaded(loadedAd);
        });
    }

    /**
     * Nothing appears on screen here: onAdHidden comes on the next main-loop turn, whereas the SDK
     * shows a full-screen ad and hides it only when the user closes it.
     */
    public void showAd() {
        final MaxAd ad = loadedAd;
        if (listener == null) return;
        if (ad == null || destroyed) {
            listener.onAdDisplayFailed(ad, error(ERROR_NOT_READY, "Ad is not ready"));
            return;
        }
        loadedAd = null;
        listener.onAdDisplayed(ad);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        handler.post(() -> listener.onAdHidden(ad));
    }

    public void destroy() {
        destroyed = true;
        loadedAd = null;
    }

    private static MaxError error(final int code, final String message) {
        return new MaxError() {
            @Override public int getCode() { return code; }
            @Override public String getMessage() { return message; }
            @Override public String toString() { return "MaxError{code=" + code + ", message=" + message + "}"; }
        };
    }

    private static MaxAd ad(final long latencyMillis) {
        final MaxAdWaterfallInfo waterfall = () -> latencyMillis;
        return new MaxAd() {
            @Override public double getRevenue() { return 0.0; }
            @Override public MaxAdWaterfallInfo getWaterfall() { return waterfall; }
        };
    }
}
