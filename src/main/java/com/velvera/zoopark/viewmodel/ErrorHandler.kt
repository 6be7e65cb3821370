/*
 * Serves as a coroutine exception handler tied to a GameViewModel. When a coroutine fails, it
 * clears the progress flag, passes the mapped error to the view model, and then notifies the
 * caller's callback.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.network.client.ResponseHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: GameViewModel,private val onError : (errorCode : Int) -> Unit): AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.apiProgress.postValue(false)
        viewModel.onError(ResponseHandler.handleErrorResponse(exception))
        // The callback always receives 0, whatever the exception was.
        onError.invoke(0)
    }
}
