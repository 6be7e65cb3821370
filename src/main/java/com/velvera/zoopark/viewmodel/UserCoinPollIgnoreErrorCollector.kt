package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lifecycle hook for GameViewModel.UserCoinObserverPoller.poll
 * that does nothing with the throwable it gets.
 */
internal class UserCoinPollIgnoreErrorCollector {
    /**
     * Does nothing, so the error is neither logged nor rethrown and nothing is emitted.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ObjectBaseModel<EarnCoins>>,
        throwable: Throwable
    ) {
    }
}
