/*
 * Provides the withdrawal network calls through RetroClient.WITHDRAW_API_SERVICE in two styles.
 * History comes back as a cold Flow wrapped by safeApiCall. Withdraw options and withdraw requests
 * are launched as Jobs that hand the raw Retrofit Response to a callback.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.TransactionHistory
import com.velvera.zoopark.model.WithdrawOption
import com.velvera.zoopark.model.WithdrawRequestHistory
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.BaseApiResponse
import com.velvera.zoopark.network.client.RetroClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

object WithdrawRepository : BaseApiResponse(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    suspend fun getMyWithdrawHistory(
        params: Map<String, Any>,
        dispatcher: CoroutineContext
    ): Flow<ObjectBaseModel<List<TransactionHistory>>> {
        // The flow is cold, so the request runs only when collected; flowOn runs the request on
        // the given dispatcher while the collector keeps its own context.
        return flow {
            // Failures of the call or of the emit are swallowed; the flow then completes without a value.
            try {
                emit(safeApiCall {
                    RetroClient.WITHDRAW_API_SERVICE.getMyWithdrawHistory(params)
                })
            } catch (e: Throwable) {
            }
        }.flowOn(dispatcher)
    }

    fun getWithdrawOption(
        param:Map<String,Any>,
        dispatcher: CoroutineContext,
        responseCallback: (Response<ObjectBaseModel<List<WithdrawOption>>>) -> Unit
    ): Job {
        // A fresh parentless scope is built per call, so only the returned Job cancels the
        // request; the callback runs on that dispatcher, not the caller's thread.
        return CoroutineScope(dispatcher).launch {
            responseCallback(RetroClient.WITHDRAW_API_SERVICE.getWithdrawOption(param))
        }
    }

    fun withdrawAmount(
        param:Map<String,Any>,
        dispatcher: CoroutineContext,
        responseCallback: (Response<ObjectBaseModel<WithdrawRequestHistory>>) -> Unit
    ): Job {
        return CoroutineScope(dispatcher).launch {
            // Unlike the history flow, no safeApiCall wrapping is applied, so the callback
            // receives the Response as is, including error status codes.
            responseCallback(RetroClient.WITHDRAW_API_SERVICE.withdrawAmount(param))
        }

    }

}
