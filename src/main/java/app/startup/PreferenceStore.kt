/*
 * Wraps one private SharedPreferences file with typed getters and setters behind a lazily created
 * shared instance. Whichever of getInstanceWithContext or getInstance runs first fixes the context
 * used; later context arguments are ignored. Writes use apply(), which updates the in-memory
 * values at once and persists them in the background.
 */
package app.startup

import android.content.Context
import android.content.SharedPreferences
import com.velvera.zoopark.controller.Controller

class PreferenceStore private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.velvera.zoopark", Context.MODE_PRIVATE)

    /**
     * A missing key yields an empty string rather than null, so callers that check isNullOrEmpty
     * treat absent and empty alike.
     */
    fun getString(key: String): String? = prefs.getString(key, "")

    fun getStringOr(key: String, defaultString: String?): String? =
        prefs.getString(key, defaultString)

    /**
     * An absent key reads as false.
     */
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun getBooleanOr(key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    fun getIntOr(key: String, defaultInt: Int): Int =
        prefs.getInt(key, defaultInt)

    /**
     * An absent key reads as 0.
     */
    fun getLong(key: String): Long = prefs.getLong(key, 0)

    /**
     * In SharedPreferences, putting a null string removes the key, so a later getString returns
     * the empty default.
     */
    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        private var instance: PreferenceStore? = null

        /**
         * The context is only used on the very first creation.
         */
        fun getInstanceWithContext(context: Context): PreferenceStore =
            instance ?: setInstance(PreferenceStore(context)).let { instance!! }

        /**
         * Falls back to Controller.instance as the Context when no instance exists yet.
         */
        fun getInstance(): PreferenceStore =
            instance ?: setInstance(PreferenceStore(Controller.instance)).let { instance!! }

        private fun setInstance(preferenceStore: PreferenceStore) {
            instance = preferenceStore
        }
    }
}
