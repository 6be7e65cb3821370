// Stand-in for the Facebook SDK's Graph API request. The "me" request asks the Graph API for the
// token's user on a background thread and answers on the main thread; without a network the
// response carries the error and no JSON.
package com.facebook

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class GraphRequest private constructor(
    private val accessToken: AccessToken?,
    private val path: String,
    private val callback: GraphJSONObjectCallback?
) {
    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    var parameters: Bundle = Bundle()

    fun executeAsync() {
        executor.execute {
            val response = execute()
            Handler(Looper.getMainLooper()).post { callback?.onCompleted(response.jsonObject, response) }
        }
    }

    private fun execute(): GraphResponse = try {
        val uri = Uri.parse("https://graph.facebook.com/$path").buildUpon()
        parameters.keySet().forEach { uri.appendQueryParameter(it, parameters.getString(it)) }
        accessToken?.let { uri.appendQueryParameter("access_token", it.token) }
        val connection = URL(uri.build().toString()).openConnection() as HttpURLConnection
        try {
            val body = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)
                .bufferedReader().use { it.readText() }
            // From status 400 up the raw body becomes the error text, where the SDK parses it into
            // a FacebookRequestError.
            if (connection.responseCode < 400) GraphResponse(JSONObject(body), null) else GraphResponse(null, body)
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        GraphResponse(null, e.toString())
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?) = GraphRequest(accessToken, "me", callback)
    }
}
