// Stand-in for the Facebook SDK's access token; the last login's token is the current one.
package com.facebook

class AccessToken(val token: String, val userId: String) {
    companion object {
        @Volatile
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        /**
         * Kept in memory only, unlike the SDK.
         */
        @JvmStatic
        fun setCurrentAccessToken(token: AccessToken?) {
            current = token
        }
    }
}
