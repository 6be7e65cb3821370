// Stand-in for the Facebook SDK's login manager. The login screen's result (request code 64206)
// carries "access_token" and "user_id"; with them the login succeeds and they become the current
// token and profile, a cancelled screen cancels, anything else is an error.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile

/**
 * Unlike the SDK's LoginManager, this stub has no logIn methods; it only turns a login result into
 * a callback.
 */
class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE) { resultCode, data -> onLoginResult(resultCode, data, callback) }
    }

    private fun onLoginResult(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>) {
        if (resultCode == Activity.RESULT_CANCELED) return callback.onCancel()
        val token = data?.getStringExtra("access_token")
        val userId = data?.getStringExtra("user_id")
        if (resultCode != Activity.RESULT_OK || token == null || userId == null) {
            return callback.onError(FacebookException(data?.getStringExtra("error_message") ?: "Facebook login failed"))
        }
        val accessToken = AccessToken(token, userId)
        AccessToken.setCurrentAccessToken(accessToken)
        Profile.setCurrentProfile(Profile(userId))
        callback.onSuccess(LoginResult(accessToken))
    }

    companion object {
        private const val LOGIN_REQUEST_CODE = 64206
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
