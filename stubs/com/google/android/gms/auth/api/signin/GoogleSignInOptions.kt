// Stand-in for Google sign-in's options: whether an ID token (for which client id) and the email
// are asked for.
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor(val serverClientId: String?, val requestsEmail: Boolean) {

    class Builder(options: GoogleSignInOptions) {
        private var serverClientId = options.serverClientId
        private var requestsEmail = options.requestsEmail

        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }
        fun requestEmail() = apply { requestsEmail = true }
        fun build() = GoogleSignInOptions(serverClientId, requestsEmail)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}
