/*
 * Builds and holds the app's HTTP clients and the Retrofit API services for four hosts. Each host
 * falls back to its own fixed address unless the server URL property is set. Two OkHttp clients
 * share one interceptor chain: it adds headers, including an authcode derived from the session,
 * and broadcasts an intent on unauthorized or blocked responses. Only `client` also runs the
 * EncryptionInterceptor. Because the service fields are built eagerly, the first touch of
 * RetroClient creates every client and service, so the declaration order of the properties
 * matters.
 */
package com.velvera.zoopark.network.client

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvera.zoopark.controller.Controller
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.api.GeneralApiService
import com.velvera.zoopark.network.api.GeneralServerApiService
import com.velvera.zoopark.network.api.UserApiService
import com.velvera.zoopark.network.api.WithdrawApiService
import com.velvera.zoopark.network.encrypt.CycleAdsInterceptor
import com.velvera.zoopark.network.encrypt.EncryptionInterceptor
import com.velvera.zoopark.utility.AppUtils
import app.startup.PreferenceStore
import app.startup.UserSession
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetroClient {
    /**
     * Full chain, including encryption. It backs the referral host and the main backend.
     */
    val client: OkHttpClient
    /**
     * Same chain as `client` minus EncryptionInterceptor. It backs the ads-click and
     * general-config hosts.
     */
    val clientGeneral: OkHttpClient
    /**
     * These Retrofit caches start null and are filled by the getters below. They must be declared
     * above the service fields, or their null initializers would run after the getters had filled
     * them.
     */
    private var retrofitAdsClick: Retrofit? = null
    private var retrofitGeneral: Retrofit? = null
    private var retrofitReferral: Retrofit? = null
    private var retrofit: Retrofit? = null
    private var retrofitMock: Retrofit? = null

    // One setting for all four hosts below: the system property "zoopark.server.url" (a stand-in
    // server's address), read once, when this object is first used.
    private val serverUrl: String? = System.getProperty("zoopark.server.url")

    /** A document link (terms, privacy policy) by its file name on that server when it is set. */
    fun documentUrl(url: String): String = serverUrl?.let { it + url.substringAfterLast('/') } ?: url

    //interceptor
    private val cycleAdsInterceptor: CycleAdsInterceptor by lazy { CycleAdsInterceptor() }
    /**
     * Lazy and added only to `client`.
     */
    private val encryptInterceptor: EncryptionInterceptor by lazy { EncryptionInterceptor() }
    // A new builder on each read, so each client gets only the interceptors added for it.
    private val builder
        get() = OkHttpClient.Builder()
        .connectionSpecs(
            listOf(
                ConnectionSpec.CLEARTEXT,
                ConnectionSpec.MODERN_TLS
            )
        )
        .connectTimeout(80L, TimeUnit.SECONDS)
        .writeTimeout(80L, TimeUnit.SECONDS)
        .readTimeout(80L, TimeUnit.SECONDS)

    /**
     * Runs on every request, so a language change takes effect on the next call without rebuilding
     * the clients.
     */
    private val headerInterceptor: Interceptor =
        Interceptor { chain ->
            val originalRequest = chain.request()
            val builder: Request.Builder = originalRequest.newBuilder()
            builder.header("currency", "USD")
            builder.header("Connection", "close")
            // Falls back to "en" when no language is stored.
            val language = PreferenceStore.getInstance().getStringOr("language_name", "en")!!
            builder.header("language", language)
            builder.header("version", "2.2.9")
            builder.header("packageName", "com.velvera.zoopark")
            // No authcode header is sent while no user is set.
            UserSession.user?.let {
                // Takes token characters 3..7 (5 chars) shifted by 4, then user id characters
                // 5..10 (6 chars) shifted by 5, joined into one header value.
                try {
                    // authcode is built from parts of the token and of the user id
                    builder.header(
                        "authcode",
                        StringBuilder().append(UserSession.token?.substring(3, 8)?.let {
                            AppUtils.shiftString(
                                it, 4
                            )
                        }).append(
                            AppUtils.shiftString(
                                UserSession.user?.id?.subSequence(5, 11) as String, 5
                            )
                        )
                            .toString()
                    )
                } catch (e: Exception) {
                    // A token or id too short for its substring throws and lands here. The request
                    // then goes on without authcode.
                    e.printStackTrace()
                }
            }
            // Interceptors added later, such as EncryptionInterceptor on `client`, see these
            // headers.
            chain.proceed(builder.build())
        }

    /**
     * As the last application interceptor, it sees the response before the interceptors added
     * earlier handle it on the way back.
     */
    private val forbiddenInterceptor: Interceptor =
        Interceptor { chain ->
            val response = chain.proceed(chain.request())
            // Any other status code passes through with no side effect.
            when (response.code) {
                APis.RES_UNAUTHORIZED -> {
                    manageForBiddenRequest()
                }
                APis.RES_BLOCKED -> {
                    manageBlockRequest()
                }
            }
            // Returned unchanged in every case, so callers still receive the error response.
            response
        }

    /**
     * A new logger on each read. With level NONE nothing is logged; raise the level to see
     * traffic.
     */
    private val headerLogInterceptor: Interceptor
        get() {
            val logging = HttpLoggingInterceptor { message: String ->
                AppUtils.debugLog("API", message)
            }
            logging.level = HttpLoggingInterceptor.Level.NONE
            return logging
        }
    private val requestLogInterceptor: Interceptor
        get() {
            // Its message sink ignores everything, so raising the level here still prints nothing.
            val logging = HttpLoggingInterceptor { }
            logging.level = HttpLoggingInterceptor.Level.NONE
            return logging
        }

    /**
     * Must stay below headerInterceptor and forbiddenInterceptor; if moved above, those would
     * still be null when added.
     */
    init {
        // Application interceptors handle the request in the order added (cycle ads, log, headers,
        // encrypt, forbidden) and the response in reverse. The network interceptor runs after all
        // of them, at the connection.
        client = builder
            .addNetworkInterceptor(headerLogInterceptor)
            .addInterceptor(cycleAdsInterceptor)
            .addInterceptor(requestLogInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(encryptInterceptor)
            .addInterceptor(forbiddenInterceptor)
            .cache(null)
            .build()
        // `builder` returns a fresh builder on each read, so this client does not inherit
        // `client`'s interceptors.
        clientGeneral = builder
            .addNetworkInterceptor(headerLogInterceptor)
            .addInterceptor(cycleAdsInterceptor)
            .addInterceptor(requestLogInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(forbiddenInterceptor)
            .cache(null)
            .build()
    }

    /**
     * Sends a local broadcast with no extras for screens listening for an unauthorized response.
     */
    private fun manageForBiddenRequest() {
        val intent = Intent("action_for_bidden_response")
        LocalBroadcastManager.getInstance(Controller.instance)
            .sendBroadcast(intent)
    }

    private fun manageBlockRequest() {
        val intent = Intent("action_for_blocked")
        LocalBroadcastManager.getInstance(Controller.instance)
            .sendBroadcast(intent)
    }

    /**
     * Evaluated during object init, so it needs clientGeneral, which is already set by the init
     * block above.
     */
    val ADS_CLICK_SERVER_API_SERVICE: GeneralServerApiService = retrofitAdsClickInstance
        .create(GeneralServerApiService::class.java)

    private val retrofitAdsClickInstance: Retrofit
        get() {
            if (retrofitAdsClick == null) {
                // Retrofit rejects a base URL not ending in "/", so the property value must end
                // with one.
                retrofitAdsClick = Retrofit.Builder()
                    .baseUrl(serverUrl ?: "https://general-notification.example/")
                    .client(clientGeneral)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            }
            return retrofitAdsClick!!
        }

    /**
     * Same interface as USER_API_SERVICE but a different host, using the encrypting `client`.
     */
    val REFERRAL_API_SERVICE: UserApiService = retrofitReferralInstance
        .create(UserApiService::class.java)

    private val retrofitGeneralInstance: Retrofit
        get() {
            if (retrofitGeneral == null) {
                retrofitGeneral = Retrofit.Builder()
                    .baseUrl(serverUrl ?: "https://general-config.example/")
                    .client(clientGeneral)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            }
            return retrofitGeneral!!
        }
    /**
     * Getters have no initializer, so this eager field works even though the getter it calls is
     * declared just above it.
     */
    val GENERAL_SERVER_API_SERVICE: GeneralServerApiService =
        retrofitGeneralInstance.create(GeneralServerApiService::class.java)

    private val retrofitReferralInstance: Retrofit
        get() {
            if (retrofitReferral == null) {
                retrofitReferral = Retrofit.Builder()
                    .baseUrl(serverUrl ?: "https://general-referrals.example/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            }
            return retrofitReferral!!
        }

    private val retrofitInstance: Retrofit
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(serverUrl ?: "https://backend.example/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            }
            return retrofit!!
        }

    /**
     * GENERAL, USER and WITHDRAW services all share the single Retrofit cached in `retrofit`.
     */
    val GENERAL_API_SERVICE: GeneralApiService = retrofitInstance
            .create(GeneralApiService::class.java)

    val USER_API_SERVICE: UserApiService = retrofitInstance.create(
        UserApiService::class.java
    )

    val WITHDRAW_API_SERVICE: WithdrawApiService = retrofitInstance.create(
        WithdrawApiService::class.java
    )
}
