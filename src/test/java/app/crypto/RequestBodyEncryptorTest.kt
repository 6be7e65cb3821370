/*
 * Checks RequestBodyEncryptor.encryptRequest end to end. A JSON POST body goes in and a hex string
 * comes out. AesCipher.decrypt of that string must give back the original JSON plus a "verts"
 * field equal to the stamp held in TimeStampManager. The plain body must also appear in no log
 * line. Robolectric runs the test so that the Android log shadow can be read.
 */
package app.crypto

import com.google.gson.JsonParser
import com.velvera.zoopark.network.encrypt.TimeStampManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RequestBodyEncryptorTest {

    /**
     * TimeStampManager's stamps are shared state that outlives a single test; clearing both keeps
     * the stamp set here out of later tests.
     */
    @After
    fun resetClock() {
        TimeStampManager.backendTimeStamp = null
        TimeStampManager.completedTimeStamp = null
    }

    @Test
    fun encryptedBodyDecryptsToTheRequestJsonStampedWithTheSyncedServerClock() {
        // What the version check stores is what the body's "verts" must carry.
        TimeStampManager.backendTimeStamp = 1_700_000_000_000L
        val request = Request.Builder()
            .url("http://127.0.0.1/getUser")
            .post("""{"userId":"user-1"}""".toRequestBody("application/json".toMediaType()))
            .build()

        val encrypted = RequestBodyEncryptor.encryptRequest(request)

        // The encrypted value is the failure message. The pattern requires one or more complete
        // groups of 32 hex digits, that is whole 16-byte blocks, so an empty result or any stray
        // character fails.
        assertTrue(encrypted, encrypted.matches(Regex("([0-9a-fA-F]{32})+")))
        val json = JsonParser.parseString(AesCipher.decrypt(encrypted)).asJsonObject
        assertEquals("user-1", json["userId"].asString)
        // The stamp set above must come back as the same long, not rounded or rewritten.
        assertEquals(1_700_000_000_000L, json["verts"].asLong)
        // This build is not debuggable, so the plain body goes to no log.
        assertTrue(ShadowLog.getLogs().none { it.msg.contains("user-1") })
    }
}
