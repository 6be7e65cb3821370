// Stand-in for Google Play services' advertising id client: the device's advertising id is a
// random UUID made once and kept in the app's preferences; ad tracking is not limited.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

object AdvertisingIdClient {
    private const val PREFS = "advertising_id_stand_in"
    private const val KEY_ID = "advertising_id"

    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    /**
     * Any thread works here; the real call throws on the main thread.
     */
    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val id = prefs.getString(KEY_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_ID, it).apply()
        }
        return Info(id, false)
    }
}
