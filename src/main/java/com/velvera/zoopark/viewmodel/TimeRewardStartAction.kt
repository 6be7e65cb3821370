/*
 * Start hook for the time-reward flow: marks getTimeReward true in the shared progress map and
 * reposts it until TimeRewardCompleteAction sets it back to false.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel

import kotlinx.coroutines.flow.FlowCollector

class TimeRewardStartAction(private val viewModel: GameViewModel) {
    operator fun invoke(coinsFlowCollector: FlowCollector<ObjectBaseModel<EarnCoins>>) {
        viewModel.progressMap["getTimeReward"] = true
        viewModel.apiProgressMulti.postValue(viewModel.progressMap)
    }
}
