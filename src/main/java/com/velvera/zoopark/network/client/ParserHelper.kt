/*
 * Turns Retrofit responses or raw error bodies into a BaseModel by parsing JSON with Gson. When
 * parsing throws, it falls back to a BaseModel built from ResponseHandler.handleErrorResponse. The
 * ResponseBody overload uses code 0 in that fallback, while the Response overload keeps the HTTP
 * code.
 */
package com.velvera.zoopark.network.client

import com.velvera.zoopark.model.base.BaseModel
import com.velvera.zoopark.network.api.APis
import com.google.gson.Gson
import retrofit2.Response
import okhttp3.ResponseBody

object ParserHelper {

    /**
     * A null error body throws at the !! and is caught, so it yields BaseModel(0, handled
     * message).
     */
    fun baseError(error: ResponseBody?): BaseModel {
        try {
            return Gson().fromJson(
                error!!.charStream(),
                BaseModel::class.java
            )
        } catch (e: Exception) {
            return BaseModel(0, ResponseHandler.handleErrorResponse(e))
        }
    }

    /**
     * For 200 or 201, body() is parsed through its JSON, otherwise errorBody() is. The code is
     * always overwritten with code(), and a parse failure keeps code() with a handled message.
     */
    fun <T> baseError(response: Response<T>): BaseModel {
        try {
            return if (response.code() == APis.RESPONSE_OK || response.code() == APis.RESPONSE_CREATED) {
                // The body is serialised back to JSON and parsed as BaseModel, so any body type T
                // is reduced to the fields BaseModel declares.
                val baseModel = Gson().fromJson(
                    Gson().toJson(response.body()),
                    BaseModel::class.java
                )
                baseModel.apply {
                    code = response.code()
                }
            } else {
                // string() consumes the OkHttp error body, so it cannot be read again after this
                // call.
                val baseModel = Gson().fromJson(
                    response.errorBody()?.string(),
                    BaseModel::class.java
                )
                baseModel.apply {
                    code = response.code()
                    message = baseModel.message
                }
            }
        } catch (e: Exception) {
            return BaseModel(response.code(), ResponseHandler.handleErrorResponse(e))
        }
    }
}
