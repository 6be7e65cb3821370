/*
 * Suspends on a user API call and passes its Retrofit response to a callback.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import retrofit2.Response

suspend fun getUser(
    param: Map<String, Any>,
    responseCallback: (Response<ObjectBaseModel<User>>) -> Unit,
) {
    // Any exception from the call propagates, so the callback then never runs.
    responseCallback(RetroClient.USER_API_SERVICE.getUser(param))
}
