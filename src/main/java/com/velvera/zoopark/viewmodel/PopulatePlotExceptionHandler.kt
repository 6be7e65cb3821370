/*
 * Acts as the coroutine exception handler for the populate-plot call. On an uncaught throwable it
 * clears apiProgress, converts the throwable through ResponseHandler for the view model's error
 * path, and calls onFailure with an empty string.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.network.client.ResponseHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class PopulatePlotExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: GameViewModel,
    private val onFailure: (String?) -> Unit,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        viewModel.apiProgress.postValue(false)
        viewModel.onError(ResponseHandler.handleErrorResponse(throwable))
        onFailure("")
    }
}
