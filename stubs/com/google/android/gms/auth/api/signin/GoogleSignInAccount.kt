// Stand-in for Google sign-in's account, and for how the sign-in stand-ins find it: the Google
// account set up on the device (AccountManager, type "com.google"). Its ID token is an unsigned JWT
// for the requested client id, which a real Google verifier refuses.
package com.google.android.gms.auth.api.signin

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import org.json.JSONObject
import java.util.UUID

class GoogleSignInAccount(
    val id: String?,
    val email: String?,
    val displayName: String?,
    val idToken: String?,
    val photoUrl: Uri?
) {
    internal fun toIntent(action: String): Intent = Intent(action)
        .putExtra(EXTRA_ID, id)
        .putExtra(EXTRA_EMAIL, email)
        .putExtra(EXTRA_NAME, displayName)
        .putExtra(EXTRA_ID_TOKEN, idToken)
        .putExtra(EXTRA_PHOTO, photoUrl?.toString())

    internal companion object {
        const val SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
        private const val ACCOUNT_TYPE = "com.google"
        private const val EXTRA_ID = "googleSignInAccount.id"
        private const val EXTRA_EMAIL = "googleSignInAccount.email"
        private const val EXTRA_NAME = "googleSignInAccount.displayName"
        private const val EXTRA_ID_TOKEN = "googleSignInAccount.idToken"
        private const val EXTRA_PHOTO = "googleSignInAccount.photoUrl"

        /** The first Google account on the device, with an ID token for clientId when one is asked for. */
        fun fromDevice(context: Context, clientId: String?): GoogleSignInAccount? {
            val manager = AccountManager.get(context)
            // The first account is taken without asking, where the SDK lets the user pick one.
            val account = manager.getAccountsByType(ACCOUNT_TYPE).firstOrNull() ?: return null
            // A name-based UUID of the email, so it is stable per account but not the numeric
            // Google account id the SDK gives.
            val id = UUID.nameUUIDFromBytes(account.name.toByteArray()).toString()
            val name = manager.getUserData(account, "displayName")
            val photo = manager.getUserData(account, "photoUrl")?.let(Uri::parse)
            val token = clientId?.let { unsignedIdToken(it, id, account.name, name) }
            return GoogleSignInAccount(id, account.name, name, token, photo)
        }

        /** The account an intent carries back from the sign-in screen, or null when none was picked. */
        fun fromIntent(intent: Intent?): GoogleSignInAccount? {
            val email = intent?.getStringExtra(EXTRA_EMAIL) ?: return null
            return GoogleSignInAccount(
                intent.getStringExtra(EXTRA_ID), email, intent.getStringExtra(EXTRA_NAME),
                intent.getStringExtra(EXTRA_ID_TOKEN), intent.getStringExtra(EXTRA_PHOTO)?.let(Uri::parse)
            )
        }

        private fun unsignedIdToken(clientId: String, id: String, email: String, name: String?): String {
            val header = JSONObject().put("alg", "none").put("typ", "JWT")
            val payload = JSONObject().put("iss", "https://accounts.google.com").put("aud", clientId)
                .put("sub", id).put("email", email).put("iat", System.currentTimeMillis() / 1000)
            if (name != null) payload.put("name", name)
            return encode(header) + "." + encode(payload) + "."
        }

        private fun encode(json: JSONObject): String = Base64.encodeToString(
            json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
    }
}
