/*
 * Estimates the backend's current time in milliseconds, or returns -1 when no backend timestamp is
 * set.
 */
package com.velvera.zoopark.network.encrypt

object TimeStampManager {

    var completedTimeStamp: Long? = null

    var backendTimeStamp: Long? = null

    fun getTimeStampDiff(): Long {

        val completedTime = completedTimeStamp
        return if (completedTime != null) {
            // For example, a backend value of 5000 recorded 1000 ms ago gives 6000.
            val diff = System.currentTimeMillis() - completedTime
            val timestamp = backendTimeStamp
            if (timestamp != null) timestamp + diff else -1

        } else {
            backendTimeStamp ?: -1
        }
    }
}
