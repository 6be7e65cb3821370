// Stand-in for One Tap's client. With a Google account on the device (AccountManager), both requests
// give a pending intent to the sign-in screen carrying that account; with none they fail as One Tap
// does. The screen's result is read back into a credential.
package com.google.android.gms.auth.api.identity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task

class SignInClient internal constructor(private val context: Context) {

    fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult> =
        signInScreen(request.googleIdTokenRequestOptions?.serverClientId)?.let { Task.forResult(BeginSignInResult(it)) }
            ?: Task.forException(ApiException(CommonStatusCodes.CANCELED, "Cannot find a matching credential."))

    fun getSignInIntent(request: GetSignInIntentRequest): Task<PendingIntent> =
        signInScreen(request.serverClientId)?.let { Task.forResult(it) }
            ?: Task.forException(ApiException(CommonStatusCodes.SIGN_IN_REQUIRED, "No Google account on this device."))

    @Throws(ApiException::class)
    fun getSignInCredentialFromIntent(data: Intent?): SignInCredential {
        val account = GoogleSignInAccount.fromIntent(data)
            ?: throw ApiException(CommonStatusCodes.CANCELED, "Sign-in was cancelled")
        return SignInCredential(account.email!!, account.displayName, account.idToken)
    }

    fun signOut(): Task<Void?> {
        GoogleSignIn.signOut()
        return Task.forResult(null)
    }

    private fun signInScreen(serverClientId: String?): PendingIntent? {
        val account = GoogleSignInAccount.fromDevice(context, serverClientId) ?: return null
        // Here the sign-in screen is this app's own activity for SIGN_IN_ACTION, not Google's
        // account chooser.
        val intent = account.toIntent(GoogleSignInAccount.SIGN_IN_ACTION).setPackage(context.packageName)
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
