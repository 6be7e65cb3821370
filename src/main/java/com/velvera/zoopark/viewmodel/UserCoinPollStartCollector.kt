/*
 * Start hook for the coin polling flow that only logs, at error level under the Polling tag, that
 * polling has begun.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lifecycle hook for GameViewModel.UserCoinObserverPoller.poll:
 * on flow start
 */
internal class UserCoinPollStartCollector {
    suspend operator fun invoke(
        collector: FlowCollector<ObjectBaseModel<EarnCoins>>
    ) {
        Log.e("Polling", "Started")
    }
}
