/*
 * Declares Retrofit POST calls for device registration, the version check, referrals and feedback.
 * Each call serializes a map as the JSON request body and gets back the status wrapper around a
 * typed result. Suspend methods return a Response inside a coroutine. The Call methods send
 * nothing until the caller enqueues or executes them.
 */
package com.velvera.zoopark.network.api

import com.velvera.zoopark.model.AppConfig
import com.velvera.zoopark.model.ReferralUser
import com.velvera.zoopark.model.SessionInfo
import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.BaseModel
import com.velvera.zoopark.model.base.ObjectBaseModel

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@Suppress("FunctionName")
interface GeneralApiService {

    @POST(APis.REGISTER_DEVICE)
    suspend fun registerDevice(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<SessionInfo>>

    /**
     * The parameter is HashMap, not Map, so a map built with mapOf will not compile here; pass a
     * HashMap.
     */
    @POST(APis.GET_REFERRAL_USERS)
    suspend fun getReferralUsers(@Body params: HashMap<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<List<ReferralUser>>>

    @POST(APis.VERSION_CHECK)
    suspend fun versionCheck(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<AppConfig>>

    /**
     * The map's values are String, a final type, so Kotlin generates no wildcard and no annotation
     * is needed.
     */
    @POST(APis.PAIR_USER_BETWEEN_APP)
    fun pairUserBetweenApps(@Body param: Map<String, String>): Call<ObjectBaseModel<SessionInfo>>

    @POST(APis.SET_REFERRAL_LINK)
    fun setReferralLink(@Body params: HashMap<String, @JvmSuppressWildcards Any>): Call<ObjectBaseModel<User>>

    @POST(APis.SAVE_LINK_GENERATED)
    fun saveReferralLink(@Body params: HashMap<String, @JvmSuppressWildcards Any>): Call<ObjectBaseModel<User>>

    @POST(APis.SEND_FEEDBACK)
    suspend fun sendFeedback(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<BaseModel>>
}
