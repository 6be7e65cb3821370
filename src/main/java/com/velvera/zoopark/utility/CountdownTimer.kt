/*
 * Counts down on the main Looper by posting one runnable through a Handler every countDownInterval
 * milliseconds. Nothing runs until resume or reset schedules the first tick. Each tick reports the
 * remaining time as hours, minutes and seconds, subtracts the interval and reposts itself while
 * running, and finishing is reported once.
 */
package com.velvera.zoopark.utility

import android.os.Handler
import android.os.Looper

import java.util.concurrent.TimeUnit

class CountdownTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
    private var mListeners: TimerListener?
) {

    private var remainingMillis: Long = 0

    private var handler: Handler? = null
    private var tickRunnable: Runnable? = null

    private var isRunning = false
    private var isFinished = false

    private fun tick() {
        // The value is reported before subtracting, so the first update, one interval after
        // starting, shows the full duration.
        if (remainingMillis > 0) {
            isFinished = false
            val pTimeHours = TimeUnit.MILLISECONDS.toHours(remainingMillis)
            // Minutes and seconds are remainders within the hour and the minute: 3,725,000 ms
            // gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds.
            val pTimeMinutes =
                TimeUnit.MILLISECONDS.toMinutes(remainingMillis) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(
                        remainingMillis
                    )
                )
            val pTimeSeconds =
                TimeUnit.MILLISECONDS.toSeconds(remainingMillis) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        remainingMillis
                    )
                )

            mListeners?.onTimerUpdate(pTimeHours, pTimeMinutes, pTimeSeconds)

            remainingMillis -= countDownInterval

            if (isRunning)
                scheduleTick()
        } else if (!isFinished) {
            isFinished = true
            mListeners?.onTimerFinish()
        }
    }

    private fun init() {
        remainingMillis = millisInFuture
        handler = Handler(Looper.getMainLooper())
        tickRunnable = Runnable { tick() }
    }

    init {
        init()
    }

    private fun cancelTick() {
        tickRunnable?.let {
            handler?.removeCallbacks(it)
        }
    }

    private fun scheduleTick() {
        tickRunnable?.let {
            handler?.postDelayed(it, countDownInterval)
        }
    }

    fun pause() {
        isRunning = false
        cancelTick()
    }

    fun stop() {
        isRunning = false
        cancelTick()
    }

    fun resume() {
        isRunning = true
        // Cancelling first keeps repeated calls from queueing two runnables, which would tick
        // twice per interval.
        cancelTick()
        scheduleTick()
    }

    fun reset() {
        cancelTick()
        isRunning = true
        remainingMillis = millisInFuture // Reset to original time
        scheduleTick() // Start ticking again
    }

    /**
     * Schedules nothing, so the new value is read only at the next tick.
     */
    fun setRemainingMillis(remainingMillis: Long) {
        this.remainingMillis = remainingMillis
    }

    interface TimerListener {
        fun onTimerUpdate(hours: Long, minutes: Long, seconds: Long)
        fun onTimerFinish()
    }
}
