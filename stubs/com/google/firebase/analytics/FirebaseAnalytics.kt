// Stand-in for Firebase Analytics: events are written to the log, since nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()}")
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
