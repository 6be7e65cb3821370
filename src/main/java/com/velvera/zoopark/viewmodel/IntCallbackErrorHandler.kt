/*
 * Handles an uncaught coroutine failure: it clears the model's progress flag, reports the
 * converted error through onError, then answers the caller's Int callback with 0.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.network.client.ResponseHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class IntCallbackErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: GameViewModel,
    private val callback: (Int) -> Unit
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.apiProgress.postValue(false)
        model.onError(ResponseHandler.handleErrorResponse(exception))
        // Runs last, so the caller still gets a reply after a failure.
        callback(0)
    }
}
