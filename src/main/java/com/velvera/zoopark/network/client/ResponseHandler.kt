/*
 * Maps failures to user-facing text: thrown errors by type, HTTP codes by value, and Retrofit
 * responses to a success or an error callback.
 */
package com.velvera.zoopark.network.client

import com.velvera.zoopark.network.api.APis
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** Turns failed calls and HTTP codes into the messages the screens show. */
object ResponseHandler {

    /**
     * Order matters. SocketTimeoutException, UnknownHostException and ConnectException are all
     * IOExceptions, so they must come before the IOException branch; HttpException is not an
     * IOException.
     */
    fun handleErrorResponse(throwable: Throwable): String = when (throwable) {
        is SocketTimeoutException -> "The server took too long to answer. Please try again."
        is UnknownHostException, is ConnectException -> "No internet connection."
        is HttpException -> getErrorMessage(throwable.code())
        is IOException -> "A network error occurred. Please try again."
        else -> throwable.message ?: "Something went wrong"
    }

    /**
     * Named APis codes are tried before the 500 to 599 range, so a constant inside that range
     * wins. For example, 503 gives the server message unless some constant equals it.
     */
    fun getErrorMessage(code: Int): String = when (code) {
        APis.RESPONSE_ERROR -> "Bad request."
        APis.RES_UNAUTHORIZED, APis.RES_FORBIDDEN -> "You are not allowed to do this."
        APis.RES_BLOCKED -> "Your account is blocked."
        APis.RES_NOT_FOUND -> "Not found."
        in 500..599 -> "The server is not available. Please try again later."
        else -> "Something went wrong"
    }

    /** A 2xx answer with a body goes to onSuccess; anything else to onError with its HTTP code. */
    fun <T> handleResponse(response: Response<T>, callback: ResponseCallback<T>) {
        val body = response.body()
        // A 204 reply, which has no body, is sent to onError here.
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(getErrorMessage(response.code()), response.code())
        }
    }
}
