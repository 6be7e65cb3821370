/*
 * Sets up app-wide services when onCreate runs, and keeps shared state in its companion object.
 * That state is a static reference to itself, the current foreground activity and its view, and
 * session flags. onCreate initializes the Facebook SDK and the ads manager, then installs a
 * ForegroundTracker that keeps the foreground fields current. It also registers a receiver for
 * package installs and removals, and then counts the session.
 */
package com.velvera.zoopark.controller

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import admanager.AdsManager
import androidx.core.content.ContextCompat
import app.startup.UserSession
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.velvera.withdrawfunds.controller.LibController
import com.velvera.zoopark.managers.PackageChangeReceiver

class Controller : LibController() {

    companion object {
        /**
         * lateinit, so reading instance before onCreate assigns it throws.
         */
        lateinit var instance: Controller
        var foregroundActivity: Activity? = null
        var foregroundView: View? = null
        var isNewSessionForRateDialog: Boolean = true
        var isNewSessionForOffer: Boolean = true
            /**
             * Readable anywhere, but only Controller can change it.
             */
            private set
    }

    var wasMonetizationInitialized = false

    override fun onCreate() {
        super.onCreate()
        // Set right after super.onCreate so the rest of the app can reach this object through
        // instance.
        instance = this
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)
        AdsManager.initialize(this)
        registerActivityLifecycleCallbacks(ForegroundTracker())
        // Packages added or removed while the app runs (a manifest receiver gets neither since
        // Android 8).
        ContextCompat.registerReceiver(this, PackageChangeReceiver(), IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }, ContextCompat.RECEIVER_EXPORTED)
        UserSession.countSession()
    }
}
