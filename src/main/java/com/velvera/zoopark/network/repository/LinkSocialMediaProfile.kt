/*
 * Sends a single string to the user API service's linkSocialMediaProfilePhoto call and hands the
 * Retrofit response to a callback.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import retrofit2.Response

suspend fun linkSocialMediaProfile(
    param: String,
    responseCallback: (Response<ObjectBaseModel<User>>) -> Unit,
) {
    // Exceptions are not caught here, so on failure the callback is skipped.
    responseCallback(RetroClient.USER_API_SERVICE.linkSocialMediaProfilePhoto(param))
}
