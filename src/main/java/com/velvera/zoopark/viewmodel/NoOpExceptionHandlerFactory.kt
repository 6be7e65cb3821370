/*
 * Supplies a new no-op exception handler on each call, registered under the standard
 * CoroutineExceptionHandler key.
 */
package com.velvera.zoopark.viewmodel

import kotlinx.coroutines.CoroutineExceptionHandler

internal object NoOpExceptionHandlerFactory : () -> CoroutineExceptionHandler {
    override fun invoke(): CoroutineExceptionHandler {
        return NoOpExceptionHandler(CoroutineExceptionHandler);
    }
}
