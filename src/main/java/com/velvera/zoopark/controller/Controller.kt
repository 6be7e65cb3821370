package com.velvera.zoopark.controller

import android.app.Activity
import android.view.View
import ads.AdsManager
import com.facebook.appevents.o
import com.facebook.u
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
        u.L(this)
        o.b.a(this)
        AdsManager.initialize(this)
        registerActivityLifecycleCallbacks(ForegroundTracker())
    }
}
