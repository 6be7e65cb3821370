/*
 * Passes param to the dailyVideoGif endpoint through UserRepository.safeApiCall and emits the
 * resulting ObjectBaseModel<EarnCoins> to the flow's collector, at most once per call.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ObjectBaseModel<EarnCoins>>.emitWatchDailyRewardVideo(param: MutableMap<String, Any>) {
    // Failures are swallowed; nothing is emitted in that case
    runCatching {
        // Exceptions raised by the collector while handling this value are also absorbed, since
        // emit runs inside runCatching.
        emit(
            UserRepository.safeApiCall {
                RetroClient.USER_API_SERVICE.dailyVideoGif(param)
            }
        )
    }
}
