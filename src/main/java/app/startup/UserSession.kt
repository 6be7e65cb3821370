/*
 * Holds session state behind PreferenceStore. The user and user config are stored as Gson JSON
 * with an in-memory cache in front, the session id as a plain string, and the flags, counter and
 * timestamp under the keys below. Once filled, the cached objects serve every read and are
 * replaced on every write. The other values are read from PreferenceStore on each call, and
 * appConfig lives only in memory, starting null in each process.
 */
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
    /**
     * Stored preference keys; renaming one leaves any value saved under the old name unread.
     */
    private const val KEY_USER = "session_user"
    private const val KEY_USER_CONFIG = "session_user_config"
    private const val KEY_SESSION_ID = "session_id"
    private const val KEY_LOGGED_IN = "session_logged_in"
    private const val KEY_SOUND = "game_sound"
    private const val KEY_SIGNED_IN = "signed_in"
    private const val KEY_TERMS_ACCEPTED = "terms_accepted"
    private const val KEY_WELCOME_COMPLETED = "welcome_completed"
    private const val KEY_TUTORIAL_COMPLETED = "tutorial_completed"
    private const val KEY_PROFILE_COMPLETE = "profile_complete"
    private const val KEY_ONBOARDING_COMPLETED = "onboarding_completed"
    private const val KEY_APP_RATED = "app_rated"
    private const val KEY_RATING_CHECKED = "rating_checked"
    private const val KEY_RATING_PROMPT_TIME = "rating_prompt_time"
    private const val KEY_SESSION_COUNT = "session_count"

    private val gson = Gson()
    /**
     * Caches in front of the stored JSON; writes update both, so once a value is cached, reads no
     * longer look at the stored string.
     */
    private var cachedUser: User? = null
    private var cachedUserConfig: UserConfig? = null

    /**
     * A null cache falls back to parsing the stored JSON and caches the result; when nothing is
     * stored, the cache stays null and each read tries the store again.
     */
    var user: User?
        @JvmName("readUser") get() = cachedUser ?: read(KEY_USER, User::class.java).also { cachedUser = it }
        /**
         * Setting null clears the cache and passes null to putString instead of JSON.
         */
        @JvmName("writeUser") set(value) {
            cachedUser = value
            PreferenceStore.getInstance().putString(KEY_USER, value?.let { gson.toJson(it) })
        }

    /**
     * Returns the same value as the user property; because this function exists beside it, the
     * property's JVM accessors carry the JvmName renames.
     */
    fun getUser(): User? = user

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

    /**
     * Stores the value as given; an empty id stored here reads back as null through sessionId.
     */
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

    /**
     * true alone does not make isLoggedIn true: the stored user must also have shouldShowCycleAds
     * set to true.
     */
    fun setLoggedIn(loggedIn: Boolean) {
        PreferenceStore.getInstance().putBoolean(KEY_LOGGED_IN, loggedIn)
    }

    /** Sounds play unless the user turned them off; the sound players read the same key. */
    fun isSoundEnabled(): Boolean = PreferenceStore.getInstance().getBooleanOr(KEY_SOUND, true)

    fun setSoundEnabled(enabled: Boolean) {
        PreferenceStore.getInstance().putBoolean(KEY_SOUND, enabled)
    }

    fun setSignedIn(signedIn: Boolean) {
        PreferenceStore.getInstance().putBoolean(KEY_SIGNED_IN, signedIn)
    }

    fun setTermsAccepted(accepted: Boolean) {
        PreferenceStore.getInstance().putBoolean(KEY_TERMS_ACCEPTED, accepted)
    }

    fun setWelcomeCompleted(completed: Boolean) {
        PreferenceStore.getInstance().putBoolean(KEY_WELCOME_COMPLETED, completed)
    }

    fun setTutorialCompleted(completed: Boolean) {
        PreferenceStore.getInstance().putBoolean(KEY_TUTORIAL_COMPLETED, completed)
    }

    fun setProfileComplete(complete: Boolean) {
        PreferenceStore.getInstance().putBoolean(KEY_PROFILE_COMPLETE, complete)
    }

    fun setOnboardingCompleted(completed: Boolean) {
        PreferenceStore.getInstance().putBoolean(KEY_ONBOARDING_COMPLETED, completed)
    }

    fun isAppRated(): Boolean = PreferenceStore.getInstance().getBoolean(KEY_APP_RATED)

    fun setAppRated(rated: Boolean) {
        PreferenceStore.getInstance().putBoolean(KEY_APP_RATED, rated)
    }

    /** The server's config says whether the rating prompt may show. */
    fun isRatingEnabled(): Boolean = userConfig?.canShowRatingDialog == true

    fun setRatingChecked(checked: Boolean) {
        PreferenceStore.getInstance().putBoolean(KEY_RATING_CHECKED, checked)
    }

    /** The time, in milliseconds, when the user last put the rating off. */
    fun setRatingPostponedAt(time: Long) {
        PreferenceStore.getInstance().putLong(KEY_RATING_PROMPT_TIME, time)
    }

    /**
     * Reads the key that setRatingPostponedAt writes.
     */
    fun getRatingPromptTime(): Long = PreferenceStore.getInstance().getLong(KEY_RATING_PROMPT_TIME)

    /**
     * Zero until countSession first runs.
     */
    fun getSessionCount(): Int = PreferenceStore.getInstance().getIntOr(KEY_SESSION_COUNT, 0)

    /** One more app session: the app's process started. */
    fun countSession() {
        // Read, then write: a stored 4 becomes 5.
        PreferenceStore.getInstance().putInt(KEY_SESSION_COUNT, getSessionCount() + 1)
    }

    /**
     * A missing or empty string gives null without calling Gson; a stored string that is not valid
     * JSON for the type makes Gson throw.
     */
    private fun <T> read(key: String, type: Class<T>): T? =
        PreferenceStore.getInstance().getString(key)?.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, type) }
}
