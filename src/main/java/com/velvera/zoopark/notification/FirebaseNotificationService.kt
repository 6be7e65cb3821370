/*
 * Receives Firebase Cloud Messaging pushes, turns each data payload into a system notification,
 * and keeps the server informed of the device's push token. onMessageReceived reads the title,
 * body and type from the data map. For a "restart_app" type it may broadcast to
 * AppRelaunchReceiver, and it then hands off to showNotification, which adds a SplashActivity tap
 * action only for the "general" type. onNewToken, like any other caller of the companion
 * uploadToken, saves the token locally and posts it with device details through UserRepository on
 * an IO coroutine.
 */
package com.velvera.zoopark.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.velvera.withdrawfunds.utility.getIntExtra
import com.velvera.zoopark.controller.Controller
import com.velvera.zoopark.network.repository.UserRepository
import com.velvera.zoopark.ui.activity.SplashActivity
import com.velvera.zoopark.utility.AppRelaunchReceiver
import com.velvera.zoopark.utility.DeviceUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import notifications.NotificationHelper
import app.startup.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FirebaseNotificationService : FirebaseMessagingService() {

    /**
     * Wraps the intent in an immutable activity PendingIntent whose request code is the
     * notification id, so each notification keeps its own PendingIntent. FLAG_UPDATE_CURRENT only
     * refreshes the extras when an id repeats.
     */
    private fun createPendingIntent(
        context: Context,
        uniqueId: Int,
        intent: Intent
    ): PendingIntent {
        // Start in a new task and clear any activities above the target
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Log the request key extra of the intent
        val extra: Int = intent.getIntExtra("REQUEST_KEY")
        Log.e("type", extra.toString())

        return PendingIntent.getActivity(
            context,
            uniqueId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun showNotification(title: String?, body: String?, type: String, data: Map<String, String>) {
        val id = NotificationHelper.nextNotificationId()
        if (type == "general") {
            val intent = Intent(Controller.instance, SplashActivity::class.java)
            val pendingIntent = createPendingIntent(applicationContext, id, intent)
            NotificationHelper.showNotificationWithIntent(title, body, id, pendingIntent)
        } else {
            NotificationHelper.showSimpleNotification(title, body)
        }
    }
    /**
     * Time of the last relaunch broadcast in epoch milliseconds, where 0 means none has been sent
     * yet. It lives on the service instance, so a new instance starts from 0 again.
     */
    private var lastRelaunchTime: Long = 0

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e(logTag, "onMessageReceived")
        Log.e(logTag, remoteMessage.rawData.toString())

        // Messages with an empty data map end here, so nothing is shown for them.
        val data = remoteMessage.data.takeIf { it.isNotEmpty() } ?: return

        val notificationData = data.also {
            Log.e(logTag, "Notification Data ${Gson().toJson(it)}")
        }

        val title = notificationData["title"]
        val body = notificationData["body"]
        // A missing type falls back to "general", which gets the tap-to-open notification.
        val type = notificationData["type"] ?: "general"

        if(type == "restart_app") {
            val currentTime = System.currentTimeMillis()
            // Relaunch on the first request or when the previous one was more than a minute ago
            if (lastRelaunchTime == 0L || currentTime - lastRelaunchTime > 60000L) {
                // Example: after a broadcast at 100000 ms, one arriving at 130000 is blocked
                // because the gap is 30000. One at 170000 has a gap of 70000, goes through and
                // resets the clock.
                lastRelaunchTime = System.currentTimeMillis()
                val intent = Intent(this, AppRelaunchReceiver::class.java)
                sendBroadcast(intent)
            }
        }

        // Runs for every type, restart_app included, which ends up on the simple notification
        // path.
        showNotification(title, body, type,notificationData)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        uploadToken(token)
    }

    companion object {
        private val logTag = FirebaseNotificationService::class.java.simpleName

        /**
         * The token is saved under "fire_base_token" before the request starts, so it stays stored
         * whatever the upload does. collect() with no action just drives the flow to completion
         * and drops what it emits.
         */
        fun uploadToken(token: String) {
            PreferenceStore.getInstance().putString("fire_base_token", token)

            val params = HashMap<String, String>()
            params["notificationToken"] = token
            params["deviceId"] = DeviceUtils.getSerialUuid()
            params["language"] = PreferenceStore.getInstance().getStringOr("language_name", "en")!!
            params["deviceType"] = "Android"

            CoroutineScope(Dispatchers.IO).launch { UserRepository.setFcmToken(params).collect() }
        }
    }
}
