/*
 * Tracks which activity is in front. On resume it stores that activity and its window's decor view
 * in Controller's companion fields, and on pause it sets both back to null. The remaining
 * lifecycle callbacks do nothing.
 */
package com.velvera.zoopark.controller

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ForegroundTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        Controller.foregroundActivity = activity
        Controller.foregroundView = activity.window.decorView
    }

    /**
     * Cleared on pause, so both fields are null while switching between activities until the next
     * resume.
     */
    override fun onActivityPaused(activity: Activity) {
        Controller.foregroundActivity = null
        Controller.foregroundView = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
