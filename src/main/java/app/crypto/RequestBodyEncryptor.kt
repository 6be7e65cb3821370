/*
 * Reads a request body as UTF-8 text, stamps it when it is a JSON object, and returns the
 * encrypted result.
 */
package app.crypto

import android.util.Log
import app.core.AppContext
import com.velvera.zoopark.network.encrypt.TimeStampManager
import com.google.gson.JsonParser
import okhttp3.Request
import okio.Buffer
import java.io.IOException

/** Encrypts an OkHttp request body with [AesCipher], injecting the server clock ("verts"). */
object RequestBodyEncryptor
{
    private const val KEY = "YOUR_AES_KEY"

    private fun readBody(request: Request): String
    {
        return try
        {
            // The body is written into an okio Buffer to read it as text; an IO failure yields
            // "{}", and a missing body yields an empty string that is later encrypted as "{}".
            val copy = request.newBuilder().build()
            val buffer = Buffer().also { copy.body?.writeTo(it) }
            buffer.readUtf8()
        }
        catch (e: IOException)
        {
            "{}"
        }
    }

    fun encryptRequest(request: Request): String
    {
        var body = readBody(request)
        // A body that is not a JSON object fails inside runCatching and is encrypted as it was
        // read, without verts.
        runCatching {
            val json = JsonParser().parse(body).asJsonObject
            if (AppContext.get()?.isDebug == true) {
                Log.e("RequestParam", json.toString())
                Log.e("API_BODY", json.toString())
            }
            json.addProperty("verts", TimeStampManager.getTimeStampDiff())
            body = json.toString()
        }
        val textToEncrypt = if (body.isEmpty()) "{}" else body
        return AesCipher.encrypt(textToEncrypt, KEY) ?: ""
    }
}
