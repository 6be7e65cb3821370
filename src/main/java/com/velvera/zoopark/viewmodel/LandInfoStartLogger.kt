/*
 * Logs at error level when land info polling starts.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log

suspend fun LandInfoStartLogger() {
    Log.e("PollController", "started")
}
