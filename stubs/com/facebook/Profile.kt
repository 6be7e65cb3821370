// Stand-in for the Facebook SDK's profile of the logged-in user.
package com.facebook

class Profile(val id: String) {
    companion object {
        @Volatile
        private var current: Profile? = null

        @JvmStatic
        fun getCurrentProfile(): Profile? = current

        @JvmStatic
        fun setCurrentProfile(profile: Profile?) {
            current = profile
        }
    }
}
