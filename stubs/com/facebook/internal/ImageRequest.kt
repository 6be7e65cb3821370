// Stand-in for the Facebook SDK's image request helper: the Graph API address of a user's picture.
package com.facebook.internal

import android.net.Uri

object ImageRequest {
    @JvmStatic
    fun getProfilePictureUri(userId: String?, width: Int, height: Int, accessToken: String?): Uri {
        val builder = Uri.parse("https://graph.facebook.com/$userId/picture").buildUpon()
            .appendQueryParameter("width", width.toString())
            .appendQueryParameter("height", height.toString())
        if (!accessToken.isNullOrEmpty()) builder.appendQueryParameter("access_token", accessToken)
        return builder.build()
    }
}
