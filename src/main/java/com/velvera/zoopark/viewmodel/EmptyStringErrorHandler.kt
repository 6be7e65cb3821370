/*
 * Handles an uncaught coroutine failure: it clears the model's progress flag, reports the
 * converted error through onError, then answers the caller's String callback with an empty string.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.network.client.ResponseHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class EmptyStringErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: GameViewModel,
    private val callback: (String) -> Unit
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.apiProgress.postValue(false)
        model.onError(ResponseHandler.handleErrorResponse(exception))
        // Runs last, so the caller still gets a reply after a failure.
        callback("")
    }
}
