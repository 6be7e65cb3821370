/*
 * Callback pair that reports either a typed result or an error message, code and optional
 * throwable.
 */
package com.velvera.zoopark.network.client

interface ResponseCallback<T> {
  fun onSuccess(response: T)
  fun onError(message: String, code: Int, throwable: Throwable? = null)
}
