// Stand-in for the Facebook SDK's callback manager: activity results of the Facebook login request
// code go to the callback registered for it.
package com.facebook

import android.content.Intent

class CallbackManager private constructor() {
    private val callbacks = HashMap<Int, (Int, Intent?) -> Unit>()

    internal fun registerCallback(requestCode: Int, callback: (Int, Intent?) -> Unit) {
        callbacks[requestCode] = callback
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = callbacks[requestCode] ?: return false
        callback(resultCode, data)
        return true
    }

    object Factory {
        @JvmStatic
        fun create() = CallbackManager()
    }
}
