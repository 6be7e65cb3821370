/*
 * Submits the string parameter through the user API service and hands the resulting response,
 * successful or not, to the callback.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import retrofit2.Response

suspend fun uploadUserProfilePhoto(
    param: String,
    responseCallback: (Response<ObjectBaseModel<User>>) -> Unit
) {
    responseCallback(RetroClient.USER_API_SERVICE.uploadUserProfilePhoto(param))
}
