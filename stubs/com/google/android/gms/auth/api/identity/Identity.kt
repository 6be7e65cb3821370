// Stand-in for Google Identity's entry point.
package com.google.android.gms.auth.api.identity

import android.content.Context

object Identity {
    @JvmStatic
    fun getSignInClient(context: Context) = SignInClient(context)
}
