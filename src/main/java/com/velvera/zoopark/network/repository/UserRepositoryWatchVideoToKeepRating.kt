/*
 * Calls watchVideoToKeepRating through UserRepository.safeApiCall and emits the returned
 * ObjectBaseModel<User> into the collecting flow, at most once per call.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ObjectBaseModel<User>>.emitWatchVideoToKeepRating(param: Map<String, Any>) {
    // Failures are swallowed; nothing is emitted in that case
    runCatching {
        // Same shape as emitWatchVideoForDoubleCoins; only the endpoint differs, so both feed
        // collectors of ObjectBaseModel<User>.
        emit(
            UserRepository.safeApiCall {
                RetroClient.USER_API_SERVICE.watchVideoToKeepRating(param)
            }
        )
    }
}
