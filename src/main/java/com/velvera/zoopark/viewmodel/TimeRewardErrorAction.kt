/*
 * Error hook for the time-reward flow; a throwable without a message is reported as the string
 * "null".
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel

import kotlinx.coroutines.flow.FlowCollector

class TimeRewardErrorAction(private val viewModel: GameViewModel) {
    operator fun invoke(coinsFlowCollector: FlowCollector<ObjectBaseModel<EarnCoins>>, error: Throwable) {
        viewModel.onError(error.message.toString())
    }
}
