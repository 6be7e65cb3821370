/*
 * Empty DataCallback for dialogs whose callbacks need no response.
 */
package com.velvera.zoopark.dialog

import callbacks.DataCallback

internal class NoOpListener : DataCallback {
    override fun onData(vararg objects: Any?) {

    }
}
