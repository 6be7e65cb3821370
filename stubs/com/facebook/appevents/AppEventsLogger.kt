// Stand-in for the Facebook SDK's app events logger: activating the app is logged, nothing is sent.
package com.facebook.appevents

import android.app.Application
import android.util.Log

class AppEventsLogger private constructor() {
    companion object {
        @JvmStatic
        fun activateApp(application: Application) {
            Log.i("AppEventsLogger", "activateApp ${application.packageName}")
        }
    }
}
