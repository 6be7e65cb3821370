// Stand-in for Google sign-in's entry point. The account picked on the sign-in screen is kept as
// the last signed-in account until a sign-out (for the life of the process).
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task

object GoogleSignIn {
    private var lastSignedIn: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context.applicationContext, options)

    /**
     * Kept in memory, unlike Google sign-in, which remembers it across launches.
     */
    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = lastSignedIn

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val account = GoogleSignInAccount.fromIntent(data)
            ?: return Task.forException(ApiException(CommonStatusCodes.CANCELED, "Sign-in was cancelled"))
        lastSignedIn = account
        return Task.forResult(account)
    }

    internal fun signOut() {
        lastSignedIn = null
    }
}
