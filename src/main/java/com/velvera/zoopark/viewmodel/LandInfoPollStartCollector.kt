/*
 * Start hook for the game-state polling flow that only logs that polling has begun.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log

import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.parser.CurrentGameStateResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lifecycle hook for GameViewModel.LandInfoObserverPoller.poll:
 * on flow start
 */
internal class LandInfoPollStartCollector {
    suspend operator fun invoke(
        collector: FlowCollector<ObjectBaseModel<CurrentGameStateResponse>>
    ) {
        // Logged at error level under the Polling tag, the same tag the emit collector uses.
        Log.e("Polling", "Started")
    }
}
