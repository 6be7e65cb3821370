/*
 * Error hook for the game-state polling flow that writes the failure message to the log under the
 * PollingException tag.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log

import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.parser.CurrentGameStateResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lifecycle hook for GameViewModel.LandInfoObserverPoller.poll:
 * on flow error - log
 */
internal class LandInfoPollErrorLogCollector {
    suspend operator fun invoke(
        collector: FlowCollector<ObjectBaseModel<CurrentGameStateResponse>>,
        throwable: Throwable
    ) {
        // A null message is logged as the text "null".
        Log.e("PollingException", throwable.message.toString())
    }
}
