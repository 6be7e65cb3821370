/*
 * Runs the version check through UserRepository.safeApiCall and emits its
 * ObjectBaseModel<AppConfig> into the calling flow, at most once per call.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.AppConfig
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ObjectBaseModel<AppConfig>>.emitVersionCheck(param: MutableMap<String, Any>) {
    // Failures are swallowed; nothing is emitted in that case
    runCatching {
        // Because emit sits inside runCatching, an exception thrown by a downstream collector is
        // caught as well.
        emit(UserRepository.safeApiCall {
            RetroClient.GENERAL_API_SERVICE.versionCheck(param)
        })
    }
}
