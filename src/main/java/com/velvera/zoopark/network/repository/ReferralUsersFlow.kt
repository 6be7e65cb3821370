/*
 * Exposes the referral-users request on the general API service as a cold flow that emits the
 * safeApiCall result at most once per collection.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.ReferralUser
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getReferralUsers(params: HashMap<String, Any>): Flow<ObjectBaseModel<List<ReferralUser>>> = flow {
    // Failures are swallowed; the flow simply completes without emitting.
    runCatching {
        emit(
            UserRepository.safeApiCall {
                // The caller's HashMap goes to the request unchanged as its parameters.
                RetroClient.GENERAL_API_SERVICE.getReferralUsers(params)
            })
    }
}
