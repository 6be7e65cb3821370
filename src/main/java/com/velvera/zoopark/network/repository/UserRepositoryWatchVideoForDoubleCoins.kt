/*
 * Calls watchVideoForDoubleCoins through UserRepository.safeApiCall and emits the returned
 * ObjectBaseModel<User> into the collecting flow, at most once per call.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ObjectBaseModel<User>>.emitWatchVideoForDoubleCoins(param: Map<String, Any>) {
    // Failures are swallowed; nothing is emitted in that case
    runCatching {
        // Takes a read-only Map, unlike the version-check and daily-reward helpers, which take
        // MutableMap.
        emit(
            UserRepository.safeApiCall {
                RetroClient.USER_API_SERVICE.watchVideoForDoubleCoins(param)
            }
        )
    }
}
