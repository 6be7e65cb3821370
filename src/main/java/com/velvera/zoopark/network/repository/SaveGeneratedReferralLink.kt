/*
 * Builds a cold flow that, on each collection, runs a blocking saveReferralLink call through the
 * general API service and emits the response body.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun saveGeneratedReferralLink(param: HashMap<String, Any>): Flow<ObjectBaseModel<User>?> = flow {
    // Failures are swallowed; nothing is emitted then
    runCatching {
        // A null call skips execute and leads to emitting null; body() is also null for
        // unsuccessful HTTP replies.
        val response = RetroClient.GENERAL_API_SERVICE.saveReferralLink(param)?.execute()
        if (response != null) {
            emit(response.body())
        } else {
            emit(null)
        }
    }
}
