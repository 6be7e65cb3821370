// Stand-in for Firebase Cloud Messaging's message: the data payload a push carries (a Bundle of
// string extras, as FCM delivers it) and its raw bytes, when there are any.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    val data: Map<String, String>
        get() = bundle.keySet().filter { it != RAW_DATA }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()

    val rawData: ByteArray?
        get() = bundle.getByteArray(RAW_DATA)

    private companion object {
        const val RAW_DATA = "rawData"
    }
}
