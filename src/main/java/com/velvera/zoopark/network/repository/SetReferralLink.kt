/*
 * Builds a cold flow that, on each collection, runs a blocking setReferralLink call through the
 * general API service and emits the response body.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun setReferralLink(param: HashMap<String, Any>): Flow<ObjectBaseModel<User>?> = flow {
    // Failures are swallowed; nothing is emitted then
    runCatching {
        val response = RetroClient.GENERAL_API_SERVICE.setReferralLink(param)?.execute()
        if (response != null) {
            // body() is null for unsuccessful HTTP replies, so collectors can receive null from
            // this branch too.
            emit(response.body())
        } else {
            emit(null)
        }
    }
}
