/*
 * Wraps suspend Retrofit calls so that callers always get an ObjectBaseModel or ListBaseModel back
 * instead of a thrown exception. An HTTP failure becomes an Error carrying the response code and
 * the message that ResponseHandler.getErrorMessage gives for it. Any exception is logged and
 * becomes an Error with APis.RESPONSE_ERROR and the message from
 * ResponseHandler.handleErrorResponse.
 */
package com.velvera.zoopark.network.client

import android.util.Log
import com.velvera.zoopark.model.base.ListBaseModel
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis
import retrofit2.Response

abstract class BaseApiResponse {
    private fun <T> error(errorCode: Int, errorMessage: String): ObjectBaseModel<T> {
        return ObjectBaseModel.Error(errorCode, errorMessage, null as T)
    }

    private fun <T> listError(errorCode: Int, errorMessage: String): ListBaseModel<T> {
        return ListBaseModel.Error(errorCode, errorMessage, null)
    }

    /**
     * Returns the parsed body when the response succeeds, and an Error with a null data slot
     * otherwise. For example, a 404 response gives Error(404, getErrorMessage(404), null).
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<ObjectBaseModel<T>>): ObjectBaseModel<T> {
        return try {
            val response = apiCall()
            try {
                if (response.isSuccessful) {
                    // When isSuccessful is true but body() is null, the result is still an Error,
                    // carrying the code from code().
                    response.body() ?: error(
                        response.code(),
                        ResponseHandler.getErrorMessage(response.code())
                    )
                } else {
                    error(response.code(), ResponseHandler.getErrorMessage(response.code()))
                }
            } catch (ex: Exception) {
                Log.e("Exception", ex.message.toString())
                error(APis.RESPONSE_ERROR, ResponseHandler.handleErrorResponse(ex))
            }
        } catch (ex: Exception) {
            // This catch covers exceptions thrown by apiCall itself, such as a failed connection,
            // when no response exists yet.
            Log.e("Exception", ex.message.toString())
            error(APis.RESPONSE_ERROR, ResponseHandler.handleErrorResponse(ex))
        }
    }

    /**
     * Works the same way as safeApiCall, but for list results and ListBaseModel errors.
     */
    suspend fun <T> safeApiCallList(apiCall: suspend () -> Response<ListBaseModel<T>>): ListBaseModel<T> {
        return try {
            val response = apiCall()
            try {
                if (response.isSuccessful) {
                    response.body() ?: listError(
                        response.code(),
                        ResponseHandler.getErrorMessage(response.code())
                    )
                } else {
                    listError(response.code(), ResponseHandler.getErrorMessage(response.code()))
                }
            } catch (ex: Exception) {
                Log.e("Exception", ex.message.toString())
                listError(APis.RESPONSE_ERROR, ResponseHandler.handleErrorResponse(ex))
            }
        } catch (ex: Exception) {
            Log.e("Exception", ex.message.toString())
            listError(APis.RESPONSE_ERROR, ResponseHandler.handleErrorResponse(ex))
        }
    }
}
