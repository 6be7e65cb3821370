/*
 * Replaces each outgoing request's body with the string from RequestBodyEncryptor.encryptRequest
 * and keeps the method. newBuilder carries over the URL and headers, so only the body changes.
 */
package com.velvera.zoopark.network.encrypt

import app.crypto.RequestBodyEncryptor
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Sends every request body encrypted by [RequestBodyEncryptor]: the hex text of the AES
 * ciphertext is the whole body.
 */
class EncryptionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val encrypted = RequestBodyEncryptor.encryptRequest(request)
        // The new body's media type is always text/plain, whatever the original body's type was.
        return chain.proceed(
            request.newBuilder()
                .method(request.method, encrypted.toRequestBody("text/plain".toMediaType()))
                .build()
        )
    }
}
