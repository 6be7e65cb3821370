/*
 * Passes a non-null error message to onError, then always calls onFailure.
 */
package com.velvera.zoopark.viewmodel

suspend fun GameViewModel.UpgradeErrorHandler(onFailure: (String?) -> Unit, error: Throwable) {
    error.message?.let { onError(it) }
    onFailure(error.message)
}
