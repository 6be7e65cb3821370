/*
 * Error hook for the coin polling flow that writes the failure message to the log under the
 * PollingException tag.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lifecycle hook for GameViewModel.UserCoinObserverPoller.poll:
 * on flow error - log
 */
internal class UserCoinPollErrorLogCollector {
    suspend operator fun invoke(
        collector: FlowCollector<ObjectBaseModel<EarnCoins>>,
        throwable: Throwable
    ) {
        // A null message is logged as the text "null".
        Log.e("PollingException", throwable.message.toString())
    }
}
