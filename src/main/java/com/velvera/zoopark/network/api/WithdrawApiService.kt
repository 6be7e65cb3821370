/*
 * Declares suspend POST calls to list withdraw options, request a withdrawal and read the user's
 * withdraw history. Each sends a map as the JSON body and returns the status wrapper around its
 * result.
 */
package com.velvera.zoopark.network.api

import com.velvera.zoopark.model.TransactionHistory
import com.velvera.zoopark.model.WithdrawOption
import com.velvera.zoopark.model.WithdrawRequestHistory
import com.velvera.zoopark.model.base.ObjectBaseModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@Suppress("FunctionName")
interface WithdrawApiService {

    @POST(APis.GET_WITHDRAW_OPTION)
    suspend fun getWithdrawOption(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<List<WithdrawOption>>>

    /**
     * Returns one WithdrawRequestHistory record, a different type from the TransactionHistory
     * items that getMyWithdrawHistory lists.
     */
    @POST(APis.WITHDRAW_AMOUNT)
    suspend fun withdrawAmount(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<WithdrawRequestHistory>>

    @POST(APis.GET_MY_WITHDRAW_HISTORY)
    suspend fun getMyWithdrawHistory(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<List<TransactionHistory>>>

}
