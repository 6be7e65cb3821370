/*
 * Sends the map to the user API service's updateRegisteredDeviceUserInfo endpoint and passes the
 * whole response, status included, to the callback once.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.SessionInfo
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import retrofit2.Response

suspend fun updateRegisteredDevicesUserInfo(
    param: Map<String, Any>,
    responseCallback: (Response<ObjectBaseModel<SessionInfo>>) -> Unit
) {
    responseCallback(RetroClient.USER_API_SERVICE.updateRegisteredDeviceUserInfo(param))
}
