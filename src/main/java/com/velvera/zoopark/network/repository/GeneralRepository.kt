/*
 * Wraps remote calls on several API services in one repository object. The referral list comes
 * back as a cold Flow that emits at most one result on the given dispatcher. Each of the other
 * calls launches a coroutine in a new scope on the supplied dispatcher and passes the raw Retrofit
 * Response to a callback.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.ReferralUser
import com.velvera.zoopark.model.UsernameModel
import com.velvera.zoopark.model.base.BaseModel
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import kotlin.coroutines.CoroutineContext
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import retrofit2.Response

object GeneralRepository : CoroutineScope {

    /**
     * This IO context applies only to coroutines launched in this object's own scope; the methods
     * below use flowOn or their own scopes instead.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * The request runs only when the returned flow is collected, not when this is called.
     */
    suspend fun getReferralUsers(
        params: HashMap<String, Any>,
        dispatcher: CoroutineContext
    ): Flow<ObjectBaseModel<List<ReferralUser>>> =
        flow {
            try {
                emit(GameRepository.safeApiCall { RetroClient.GENERAL_API_SERVICE.getReferralUsers(params) })
            } catch (e: Throwable) {
                // Failures are swallowed; the flow then completes without emitting.
            }
        }.flowOn(dispatcher)

    /**
     * Each call builds its own CoroutineScope, so cancelling the caller's scope does not stop it;
     * only the returned Job does.
     */
    fun hideLogin(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: (Response<BaseModel>) -> Unit
    ): Job = CoroutineScope(dispatcher).launch {
        // The callback runs on the given dispatcher, not the caller's thread. If the request
        // throws, it is never invoked.
        responseCallback(RetroClient.GENERAL_SERVER_API_SERVICE.hideLogin(param))
    }

    /**
     * The callback receives the Response whether or not its HTTP status is successful, so the
     * caller must check it.
     */
    fun getUsernameByAdId(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: (Response<ObjectBaseModel<UsernameModel>>) -> Unit
    ): Job = CoroutineScope(dispatcher).launch {
        responseCallback(RetroClient.ADS_CLICK_SERVER_API_SERVICE.getUsernameByAdId(param))
    }

    fun userClickOnAd(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: (Response<BaseModel>) -> Unit
    ): Job = CoroutineScope(dispatcher).launch {
        responseCallback(RetroClient.ADS_CLICK_SERVER_API_SERVICE.userClickOnAd(param))
    }

    fun sendFeedback(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: (Response<ObjectBaseModel<BaseModel>>) -> Unit
    ): Job = CoroutineScope(dispatcher).launch {
        responseCallback(RetroClient.GENERAL_API_SERVICE.sendFeedback(param))
    }

}
