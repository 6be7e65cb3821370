/*
 * Sends the social login map through the user API service and hands the raw Retrofit response to
 * the callback.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import retrofit2.Response

suspend fun socialLogin(param: Map<String, Any>,
                                  responseCallback: (Response<ObjectBaseModel<User>>) -> Unit) {
    // Exceptions from the request are not caught, so the callback never runs.
    responseCallback(RetroClient.USER_API_SERVICE.socialLogin(param))
}
