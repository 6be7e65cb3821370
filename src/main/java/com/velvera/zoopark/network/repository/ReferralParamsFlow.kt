/*
 * Exposes the referral-params request as a cold flow: each collection issues the request through
 * UserRepository.safeApiCall and emits its result once.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.ReferralParams
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getReferralParams(param: Map<String, Any>): Flow<ObjectBaseModel<ReferralParams>> = flow {
    // Failures are swallowed; the flow simply completes without emitting.
    runCatching {
        emit(
            UserRepository.safeApiCall {
                // Given as a lambda, so safeApiCall controls when and whether the request runs.
                RetroClient.REFERRAL_API_SERVICE.getReferralParams(param)
            })
    }
}
