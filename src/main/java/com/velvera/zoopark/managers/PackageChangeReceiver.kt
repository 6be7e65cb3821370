/*
 * Records the moment the system announces a newly added package, in a timestamp shared by every
 * receiver instance and read back through getLastAddedTime.
 */
package com.velvera.zoopark.managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.CoroutineContext

class PackageChangeReceiver : BroadcastReceiver(), CoroutineScope {

    companion object {
        /**
         * Stays 0 until the first added-package broadcast arrives while this process is alive.
         */
        private var lastAddedTime: Long = 0

        fun getLastAddedTime() = lastAddedTime
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val data: Uri? = intent.data
        // Removal broadcasts fall through and leave the timestamp as it was.
        if (Intent.ACTION_PACKAGE_REMOVED == action) {
        } else if (Intent.ACTION_PACKAGE_ADDED == action) {
            Log.wtf("check_cycle_ads", "ADDED " + data.toString())
            lastAddedTime = System.currentTimeMillis()
        }
    }
}
