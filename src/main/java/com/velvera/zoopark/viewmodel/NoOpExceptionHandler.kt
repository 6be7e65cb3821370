/*
 * Coroutine exception handler that swallows every uncaught exception and does nothing with it.
 */
package com.velvera.zoopark.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key sets the slot where this element sits in a coroutine context.
 */
internal class NoOpExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {}
}
