package app.startup

import com.google.gson.Gson
import com.velvera.zoopark.model.AppConfig
import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.UserConfig

/**
 * The signed-in session: the server's user, its config and session id, kept in memory and
 * written through [PreferenceStore] as JSON so that they survive a restart.
 */
object UserSession {
    private const val KEY_USER = "session_user"
    private const val KEY_USER_CONFIG = "session_user_config"
    private const val KEY_SESSION_ID = "session_id"
    private const val KEY_LOGGED_IN = "session_logged_in"

    private val gson = Gson()
    private var cachedUser: User? = null
    private var cachedUserConfig: UserConfig? = null

    var user: User?
        @JvmName("readUser") get() = cachedUser ?: read(KEY_USER, User::class.java).also { cachedUser = it }
        @JvmName("writeUser") set(value) {
            cachedUser = value
            PreferenceStore.getInstance().putString(KEY_USER, value?.let { gson.toJson(it) })
        }

    fun getUser(): User? = user

    fun currentUser(): User? = user

    fun setUser(user: User?) {
        this.user = user
    }

    fun saveUser(user: User?) {
        this.user = user
    }

    var userConfig: UserConfig?
        @JvmName("readUserConfig") get() =
            cachedUserConfig ?: read(KEY_USER_CONFIG, UserConfig::class.java).also { cachedUserConfig = it }
        @JvmName("writeUserConfig") set(value) {
            cachedUserConfig = value
            PreferenceStore.getInstance().putString(KEY_USER_CONFIG, value?.let { gson.toJson(it) })
        }

    fun getUserConfig(): UserConfig? = userConfig

    fun saveUserConfig(userConfig: UserConfig?) {
        this.userConfig = userConfig
    }

    /** The session id the server's login answer gives. */
    var sessionId: String?
        get() = PreferenceStore.getInstance().getString(KEY_SESSION_ID)?.ifEmpty { null }
        set(value) = PreferenceStore.getInstance().putString(KEY_SESSION_ID, value)

    fun saveSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    /** The session id under the name the request signature reads it by. */
    val token: String?
        get() = sessionId

    /** The last answer of the version check. */
    var appConfig: AppConfig? = null

    /**
     * True once sign-in has completed for a user whom the server keeps in cycle-ads mode; a user
     * the server leaves out of that mode is never held here, so every game call reaches it.
     */
    val isLoggedIn: Boolean
        get() = PreferenceStore.getInstance().getBoolean(KEY_LOGGED_IN) && user?.shouldShowCycleAds == true

    fun setLoggedIn(loggedIn: Boolean) {
        PreferenceStore.getInstance().putBoolean(KEY_LOGGED_IN, loggedIn)
    }

    private fun <T> read(key: String, type: Class<T>): T? =
        PreferenceStore.getInstance().getString(key)?.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, type) }
}
