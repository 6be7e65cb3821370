/*
 * Declares suspend POST calls for getUsernameByAdId, hideLogin and userClickOnAd, each with a map
 * as the JSON body. The last two return only the status wrapper with no result payload.
 */
package com.velvera.zoopark.network.api

import com.velvera.zoopark.model.UsernameModel
import com.velvera.zoopark.model.base.BaseModel
import com.velvera.zoopark.model.base.ObjectBaseModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@Suppress("FunctionName")
interface GeneralServerApiService {

    @POST(APis.GET_USERNAME_BY_AD_ID)
    suspend fun getUsernameByAdId(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<UsernameModel>>

    @POST(APis.HIDE_LOGIN)
    suspend fun hideLogin(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<BaseModel>

    @POST(APis.USER_CLICK_ON_AD)
    suspend fun userClickOnAd(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<BaseModel>
}
