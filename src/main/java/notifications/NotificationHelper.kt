/*
 * Builds notifications that carry a title, body, launcher icon and auto-cancel on the general
 * channel. They are posted through NotificationManager, and the channel is created first on
 * Android 8 and later. Ids come from an in-memory counter starting at 1, so they restart with the
 * process, and posting with an id already shown replaces that notification.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velvera.zoopark.R
import com.velvera.zoopark.controller.Controller
import java.util.concurrent.atomic.AtomicInteger

/**
 * Posts the app's push notifications on one channel.
 */
object NotificationHelper {

    private const val CHANNEL_ID = "general"
    /**
     * AtomicInteger keeps the ids distinct when threads post at the same time.
     */
    private val lastNotificationId = AtomicInteger(0)

    /**
     * A new id on every call, so each notification stays beside the earlier ones.
     */
    fun nextNotificationId(): Int = lastNotificationId.incrementAndGet()

    /**
     * The caller chooses the id, so reusing one updates the existing notification instead of
     * adding another.
     */
    fun showNotificationWithIntent(title: String?, body: String?, id: Int, pendingIntent: PendingIntent) {
        notify(id, builder(title, body).setContentIntent(pendingIntent))
    }

    fun showSimpleNotification(title: String?, body: String?) {
        notify(nextNotificationId(), builder(title, body))
    }

    private fun builder(title: String?, body: String?): NotificationCompat.Builder {
        return NotificationCompat.Builder(Controller.instance, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
    }

    private fun notify(id: Int, builder: NotificationCompat.Builder) {
        val manager = Controller.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists changes only its name, not the user's
            // settings for it, so doing this before every post is allowed.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, Controller.instance.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        manager.notify(id, builder.build())
    }
}
