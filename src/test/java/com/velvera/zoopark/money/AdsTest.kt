/*
 * Checks the interstitial lifecycle on a launched app: the ads engine has the loader loaded at
 * launch, one show uses up the loaded ad, and the cycle-ads check reports its show state and then
 * asks for a reload.
 */
package com.velvera.zoopark.money

import admanager.AdsManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.MaxInterstitialLoader
import app.startup.AdCycleManager
import com.velvera.zoopark.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's interstitial loader and cycle-ads check, started by the ads engine with the app. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Test
    fun theInterstitialLoadsShowsAndReloadsAndAShowBeforeItIsLoadedShowsNothing() {
        val app = AppDriver.launch(null)
        val loader = MaxInterstitialLoader.getInstance()!!
        assertTrue(loader.isLoaded() && loader.isReady())
        assertTrue(loader.showAd())
        // Nothing has been reloaded since the first show, so this show must return false.
        assertFalse(loader.showAd())
        val states = mutableListOf<Pair<Boolean, Boolean>>()
        var reload = false
        AdCycleManager.checkCycleAds((app.current() as AppCompatActivity).lifecycleScope, { showing, video -> states.add(showing to video) }, { reload = true })
        assertEquals(listOf(true to false), states)
        // Eight simulated seconds let the shown ad close and the reload finish before the state is
        // read.
        app.settle(8.0)
        assertFalse(AdsManager.isInterstitialShowing())
        assertTrue(reload && loader.isReady())
        app.close()
    }
}
