/*
 * Restarts the app when the broadcast arrives. It starts the package's launch intent as a fresh
 * task that replaces the existing one, then ends the current process. A package with no launch
 * activity makes the !! throw.
 */
package com.velvera.zoopark.utility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class AppRelaunchReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.e("onReceive", "AppRelaunchReceiver")
        // re-launch app and kill current process
        val mStartActivity = context.packageManager.getLaunchIntentForPackage(context.packageName)
        context.startActivity(Intent.makeRestartActivityTask(mStartActivity!!.component))
        Runtime.getRuntime().exit(0) // kill current process
    }

}
