package com.velvera.zoopark.controller

import android.app.Activity
import android.view.View
import admanager.AdsManager
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.velvera.withdrawfunds.controller.LibController

class Controller : LibController() {

    companion object {
        /**
         * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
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
        instance = this
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)
        AdsManager.initialize(this)
        registerActivityLifecycleCallbacks(ForegroundTracker())
    }
}
