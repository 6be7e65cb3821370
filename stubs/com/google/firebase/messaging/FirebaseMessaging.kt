// Stand-in for Firebase Cloud Messaging's entry point: the device's push token is a random UUID made
// once and kept in the app's preferences.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.velvera.zoopark.controller.Controller
import java.util.UUID

class FirebaseMessaging private constructor(private val context: Context) {

    val token: Task<String>
        get() {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val token = prefs.getString(KEY_TOKEN, null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString(KEY_TOKEN, it).apply()
            }
            return Task.forResult(token)
        }

    companion object {
        private const val PREFS = "firebase_messaging_stand_in"
        private const val KEY_TOKEN = "token"

        @JvmStatic
        fun getInstance(): FirebaseMessaging = FirebaseMessaging(Controller.instance)
    }
}
