/*
 * Suspends on the general API service's version check and returns the raw response, leaving status
 * and body checks to callers.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.AppConfig
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import retrofit2.Response

suspend fun versionCheck(param: Map<String, Any>): Response<ObjectBaseModel<AppConfig>> {
    return RetroClient.GENERAL_API_SERVICE.versionCheck(param)
}
