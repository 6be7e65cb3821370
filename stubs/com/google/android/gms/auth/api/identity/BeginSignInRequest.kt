// Stand-in for One Tap's sign-in request: the ID token options (client id) and auto-select.
package com.google.android.gms.auth.api.identity

class BeginSignInRequest private constructor(val googleIdTokenRequestOptions: GoogleIdTokenRequestOptions?) {

    class Builder {
        private var options: GoogleIdTokenRequestOptions? = null
        private var autoSelect = false

        fun setGoogleIdTokenRequestOptions(options: GoogleIdTokenRequestOptions) = apply { this.options = options }
        fun setAutoSelectEnabled(enabled: Boolean) = apply { autoSelect = enabled }
        /**
         * build keeps neither auto-select nor, in the options, the authorized-accounts filter,
         * though One Tap honours both.
         */
        fun build() = BeginSignInRequest(options)
    }

    class GoogleIdTokenRequestOptions private constructor(val isSupported: Boolean, val serverClientId: String?) {
        class Builder {
            private var supported = false
            private var serverClientId: String? = null
            private var filterByAuthorizedAccounts = true

            fun setSupported(supported: Boolean) = apply { this.supported = supported }
            fun setServerClientId(serverClientId: String) = apply { this.serverClientId = serverClientId }
            fun setFilterByAuthorizedAccounts(filter: Boolean) = apply { filterByAuthorizedAccounts = filter }
            fun build() = GoogleIdTokenRequestOptions(supported, serverClientId)
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
