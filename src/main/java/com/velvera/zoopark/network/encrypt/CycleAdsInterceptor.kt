/*
 * Lets every request through unless the session user has shouldShowCycleAds set or the session is
 * logged in. In that case only URLs containing one of a fixed list of endpoint names reach the
 * network. Every other request gets a locally built reply with code CYCLE_ADS_CODE and an empty
 * body, which callers can recognise by that code.
 */
package com.velvera.zoopark.network.encrypt

import app.startup.UserSession
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class CycleAdsInterceptor : Interceptor {
    companion object {
        const val CYCLE_ADS_CODE = 111111
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Either flag is enough, so a logged-in session is filtered even when shouldShowCycleAds
        // is false or the user is null.
        if (UserSession.user?.shouldShowCycleAds == true || UserSession.isLoggedIn) {
            when {
                // Matching is a substring test on the whole URL string, query included.
                request.url.toString().contains("checkVersionEstablished") ||
                        request.url.toString().contains("loginEstablished") ||
                        request.url.toString().contains("userClickOnAd") ||
                        request.url.toString().contains("getReferralParams") ||
                        request.url.toString().contains("registerForNotificationEstablished") ||
                        request.url.toString().contains("getUser") ||
                        request.url.toString().contains("getAllLands") ||
                        request.url.toString().contains("updateAllStateOfGame")
                -> return chain.proceed(request)

                // Any other call is short-circuited with a placeholder response
                else -> return Response.Builder()
                    .code(CYCLE_ADS_CODE)
                    .body("".toResponseBody(null))
                    .protocol(Protocol.HTTP_2)
                    .message("Dummy response")
                    .request(chain.request())
                    .build()
            }
        } else {
            return chain.proceed(request)
        }
    }
}
