// Stand-in for the Facebook SDK's entry point: it remembers the application context the app starts
// it with.
package com.facebook

import android.content.Context

object FacebookSdk {
    @Volatile
    private var applicationContext: Context? = null

    @JvmStatic
    fun sdkInitialize(context: Context) {
        applicationContext = context.applicationContext
    }
}
