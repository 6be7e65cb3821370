/*
 * Wraps the app's Retrofit services for device, user, referral, reward-video, notification and
 * config calls in one singleton that keeps no state between calls, so the methods can be called in
 * any order. Two styles are used. Most methods return a cold Flow that makes one request when
 * collected and emits one result built by the inherited safeApiCall, on a dispatcher the caller
 * passes or on the object's own Default context. The callback methods instead launch a coroutine
 * straight away and pass the raw Retrofit Response to the caller.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.AppConfig
import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.Notification
import com.velvera.zoopark.model.ReferralParams
import com.velvera.zoopark.model.ReferralUser
import com.velvera.zoopark.model.SessionInfo
import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.BaseModel
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.client.BaseApiResponse
import com.velvera.zoopark.network.client.ResponseHandler
import com.velvera.zoopark.network.client.RetroClient
import com.velvera.zoopark.network.parser.CanWatchVideoResponse
import retrofit2.Response
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * A singleton that is also its own CoroutineScope; the scope's context is only used by the flows
 * that take no dispatcher argument.
 */
object UserRepository: BaseApiResponse(),CoroutineScope {

    /**
     * A getter, but it returns Dispatchers.Default every time and holds no Job, so nothing in this
     * object can cancel work started through this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * Marked suspend, yet it only builds the flow. The request runs when the flow is collected, on
     * dispatcher, and runs again on each further collection.
     */
    suspend fun registerDevice(param: Map<String, Any>, dispatcher: CoroutineContext): Flow<ObjectBaseModel<SessionInfo>> {
        return flow {
            emit(
                safeApiCall {
                    RetroClient.GENERAL_API_SERVICE.registerDevice(param)
                }
            )
        }.flowOn(dispatcher)
    }

    /**
     * Each callback method makes a new scope on dispatcher and launches at once; the returned Job
     * is the caller's only handle for cancelling. The callback gets the Response as returned,
     * error status codes included, and runs on dispatcher, so callers needing the main thread must
     * switch to it themselves. Exceptions from the call are not caught here.
     */
    fun socialLogin(param: Map<String, Any>, dispatcher: CoroutineContext, responseCallback :(Response<ObjectBaseModel<User>>)  -> Unit): Job = CoroutineScope(dispatcher).launch {
        responseCallback(RetroClient.USER_API_SERVICE.socialLogin(param))
    }

    fun getUser(param: Map<String, Any>, dispatcher: CoroutineContext, responseCallback :(Response<ObjectBaseModel<User>>) -> Unit): Job = CoroutineScope(dispatcher).launch {
        responseCallback(RetroClient.USER_API_SERVICE.getUser(param))
    }

    fun linkSocialMediaProfile(param: String, dispatcher: CoroutineContext, responseCallback :(Response<ObjectBaseModel<User>>) -> Unit): Job = CoroutineScope(dispatcher).launch {
        responseCallback(RetroClient.USER_API_SERVICE.linkSocialMediaProfilePhoto(param))
    }

    fun updateUserProfile(param: Map<String, Any>, dispatcher: CoroutineContext, responseCallback :(Response<ObjectBaseModel<User>>) -> Unit): Job = CoroutineScope(dispatcher).launch {
        responseCallback(RetroClient.USER_API_SERVICE.updateUserProfile(param))
    }

    fun uploadUserProfilePhoto(param: String, dispatcher: CoroutineContext, responseCallback :(Response<ObjectBaseModel<User>>) -> Unit): Job = CoroutineScope(dispatcher).launch {
        responseCallback(RetroClient.USER_API_SERVICE.uploadUserProfilePhoto(param))
    }


    /**
     * Same launch-and-callback pattern as the user calls above, but the body type is SessionInfo.
     */
    fun updateRegisteredDevicesUserInfo(
        param: Map<String, Any>,
        dispatcher: CoroutineContext, responseCallback :(Response<ObjectBaseModel<SessionInfo>>) -> Unit): Job = CoroutineScope(dispatcher).launch {
        responseCallback(RetroClient.USER_API_SERVICE.updateRegisteredDeviceUserInfo(param))
    }




    /**
     * Uses the blocking execute() on a Call rather than a suspend call. Because no dispatcher is
     * passed, flowOn(coroutineContext) runs it on Dispatchers.Default.
     */
    fun pairUserBetweenApps(param: Map<String, String>) : Flow<ObjectBaseModel<SessionInfo>> {
        return flow {
            emit(
                safeApiCall {
                    RetroClient.GENERAL_API_SERVICE.pairUserBetweenApps(param).execute()
                }
            )
        }.flowOn(coroutineContext)
    }

    /**
     * Builds its own result instead of calling safeApiCall. A completed response emits its body.
     * If the body is null, it emits a BaseModel with the HTTP code: a 500 with no body gives
     * BaseModel(500) with ResponseHandler.getErrorMessage(500) as the message. A thrown exception
     * emits APis.RESPONSE_ERROR with the message from handleErrorResponse.
     */
    fun setFcmToken(params: Map<String, String>): Flow<BaseModel> {
        return flow {
            emit(
                runCatching { RetroClient.USER_API_SERVICE.setFcmToken(params).execute() }.fold(
                    { it.body() ?: BaseModel(it.code(), message = ResponseHandler.getErrorMessage(it.code())) },
                    { BaseModel(APis.RESPONSE_ERROR, message = ResponseHandler.handleErrorResponse(it)) })
            )
        }.flowOn(coroutineContext)
    }

    /**
     * A null params map is replaced by an empty HashMap, so the service always gets a map.
     */
    fun getReferralUsers(params: HashMap<String, Any>?, dispatcher : CoroutineContext) : Flow<ObjectBaseModel<List<ReferralUser>>> {
        return flow {
            emit(
                safeApiCall {
                    RetroClient.GENERAL_API_SERVICE.getReferralUsers(params ?: HashMap())
                }
            )
        }.flowOn(dispatcher)
    }

    /**
     * Calls the service method dailyVideoGif, whose name differs from this method's, and emits its
     * EarnCoins result.
     */
    suspend fun watchDailyRewardVideo(param : Map<String, Any>, dispatcher: CoroutineContext): Flow<ObjectBaseModel<EarnCoins>> {
        return flow {
            emit(
                safeApiCall {
                    RetroClient.USER_API_SERVICE.dailyVideoGif(param)
                }
            )
        }.flowOn(dispatcher)
    }


    suspend fun watchVideoToKeepRating(param : Map<String, Any>, dispatcher: CoroutineContext): Flow<ObjectBaseModel<User>> {
        return flow {
            emit(
                safeApiCall {
                    RetroClient.USER_API_SERVICE.watchVideoToKeepRating(param)
                }
            )
        }.flowOn(dispatcher)
    }

    suspend fun watchVideoForDoubleCoins(param : Map<String, Any>, dispatcher: CoroutineContext): Flow<ObjectBaseModel<User>> {
        return flow {
            emit(
                safeApiCall {
                    RetroClient.USER_API_SERVICE.watchVideoForDoubleCoins(param)
                }
            )
        }.flowOn(dispatcher)
    }

    suspend fun canWatchVideoForReward(param: Map<String, Any>, dispatcher: CoroutineContext): Flow<ObjectBaseModel<CanWatchVideoResponse>> {
        return flow {
            // runCatching wraps the emit, so an exception inside the block ends the flow without
            // emitting anything. Collectors must handle completion with no value.
            runCatching {
                emit(
                    safeApiCall {
                        RetroClient.USER_API_SERVICE.canWatchVideo(param)
                    }
                )
            }
        }.flowOn(dispatcher)
    }

    /**
     * Same null-to-empty-map rule as getReferralUsers, and the same runCatching wrapping as
     * canWatchVideoForReward.
     */
    fun getNotificationList(params: HashMap<String, Any>?, dispatcher: CoroutineContext) : Flow<ObjectBaseModel<List<Notification>>> {
        return flow {
            runCatching {
                emit(
                    safeApiCall {
                        RetroClient.USER_API_SERVICE.getNotifications(params ?: HashMap())
                    }
                )
            }
        }.flowOn(dispatcher)
    }

    suspend fun versionCheck(param: Map<String, Any>, dispatcher: CoroutineContext): Flow<ObjectBaseModel<AppConfig>> {
        return flow {
            emit(
                safeApiCall {
                    RetroClient.GENERAL_API_SERVICE.versionCheck(param)
                }
            )
        }.flowOn(dispatcher)
    }

    /**
     * The only method here that calls REFERRAL_API_SERVICE.
     */
    suspend fun getReferralParams(param: Map<String, Any>, dispatcher: CoroutineContext): Flow<ObjectBaseModel<ReferralParams>> {
        return flow {
            emit(
                safeApiCall {
                    RetroClient.REFERRAL_API_SERVICE.getReferralParams(param)
                }
            )
        }.flowOn(dispatcher)
    }

    /**
     * Null params become an empty map, and the blocking execute() runs on Dispatchers.Default.
     * saveGeneratedReferralLink below has the same shape but calls saveReferralLink.
     */
    fun setReferralLink(params: HashMap<String, Any>?): Flow<ObjectBaseModel<User>> {
        return flow {
            emit(
                safeApiCall {
                    RetroClient.GENERAL_API_SERVICE.setReferralLink(params ?: HashMap()).execute()
                }
            )
        }.flowOn(coroutineContext)
    }

    fun saveGeneratedReferralLink(params: HashMap<String, Any>?): Flow<ObjectBaseModel<User>> {
        return flow {
            emit(
                safeApiCall {
                    RetroClient.GENERAL_API_SERVICE.saveReferralLink(params ?: HashMap()).execute()
                }
            )
        }.flowOn(coroutineContext)
    }

}
