package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.parser.CurrentGameStateResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lifecycle hook for GameViewModel.LandInfoObserverPoller.poll
 * that does nothing with the throwable it gets.
 */
internal class LandInfoPollIgnoreErrorCollector {
    /**
     * Does nothing, so the error is neither logged nor rethrown and no value is emitted.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ObjectBaseModel<CurrentGameStateResponse>>,
        throwable: Throwable
    ) {
    }
}
