/*
 * Builds a cold flow that sends the token map through the user API service and emits the body only
 * when the status code equals APis.RESPONSE_OK.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.base.BaseModel
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.client.RetroClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun setFcmToken(param: Map<String, String>): Flow<BaseModel?> = flow {
    // Failures, including a non-200 response, are swallowed; nothing is emitted then
    runCatching {
        val response = RetroClient.USER_API_SERVICE.setFcmToken(param)?.execute()
        if (response != null && response.code() == APis.RESPONSE_OK) {
            emit(response.body())
        } else {
            // runCatching catches this Throwable, so its message never reaches collectors.
            throw Throwable(response?.message())
        }
    }
}
