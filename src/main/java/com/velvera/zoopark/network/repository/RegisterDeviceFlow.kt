/*
 * Registers the device through the general API service as a cold flow; each collection repeats the
 * request and emits the safeApiCall result at most once.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.SessionInfo
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun registerDevice(param: Map<String, Any>): Flow<ObjectBaseModel<SessionInfo>> = flow {
    // Failures are swallowed; the flow simply completes without emitting.
    runCatching {
        emit(
            UserRepository.safeApiCall {
                // Wrapped in a lambda so safeApiCall runs the request itself.
                RetroClient.GENERAL_API_SERVICE.registerDevice(param)
            }
        )
    }
}
