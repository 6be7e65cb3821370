// Stand-in for Google sign-in's client: its sign-in intent carries the device's Google account
// (see GoogleSignInAccount) to the sign-in screen, whose result hands it back.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task

class GoogleSignInClient internal constructor(private val context: Context, private val options: GoogleSignInOptions) {

    val signInIntent: Intent
        get() = GoogleSignInAccount.fromDevice(context, options.serverClientId)
            ?.toIntent(GoogleSignInAccount.SIGN_IN_ACTION)
            ?: Intent(GoogleSignInAccount.SIGN_IN_ACTION)

    fun signOut(): Task<Void?> {
        GoogleSignIn.signOut()
        return Task.forResult(null)
    }
}
