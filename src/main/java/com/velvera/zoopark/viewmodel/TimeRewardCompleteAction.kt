/*
 * Completion hook for the time-reward flow: sets getTimeReward to false in the shared progress map
 * and reposts the whole map, whatever the completion cause.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel

import kotlinx.coroutines.flow.FlowCollector

class TimeRewardCompleteAction(private val viewModel: GameViewModel) {
    operator fun invoke(coinsFlowCollector: FlowCollector<ObjectBaseModel<EarnCoins>>, cause: Throwable?) {
        viewModel.progressMap["getTimeReward"] = false
        viewModel.apiProgressMulti.postValue(viewModel.progressMap)
    }
}
