/*
 * Forwards polled coin-earning responses into a producer channel, passing on only those with an OK
 * code and non-null data.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector used in GameViewModel.UserCoinObserverPoller.poll
 */
internal class UserCoinPollEmitCollector(
    private val scope: ProducerScope<ObjectBaseModel<EarnCoins>>
) : FlowCollector<ObjectBaseModel<EarnCoins>> {
    override suspend fun emit(value: ObjectBaseModel<EarnCoins>) {
        Log.e("Polling", "ResultRemote")
        // Anything else, such as an OK code with null data, is dropped after the log line.
        if (value.code == APis.RESPONSE_OK && value.data != null) {
            scope.send(value)
        }
    }
}
