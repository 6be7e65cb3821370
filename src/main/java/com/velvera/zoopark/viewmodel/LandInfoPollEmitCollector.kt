/*
 * Forwards polled game-state responses into a producer channel, passing on only those with an OK
 * code and non-null data.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log

import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.parser.CurrentGameStateResponse

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector used in GameViewModel.LandInfoObserverPoller.poll
 */
internal class LandInfoPollEmitCollector(
    private val scope: ProducerScope<ObjectBaseModel<CurrentGameStateResponse>>
) : FlowCollector<ObjectBaseModel<CurrentGameStateResponse>> {
    override suspend fun emit(value: ObjectBaseModel<CurrentGameStateResponse>) {
        Log.e("Polling", "ResultRemote")
        // A reply with the OK code but null data is not sent, and neither is any non-OK reply.
        if (value.code == APis.RESPONSE_OK && value.data != null) {
            // send suspends while the channel has no room.
            scope.send(value)
        }
    }
}
