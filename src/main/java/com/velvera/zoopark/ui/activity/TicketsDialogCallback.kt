package com.velvera.zoopark.ui.activity

import callbacks.DataCallback

/**
 * Ignores whatever the tickets dialog reports back to settings.
 */
class TicketsDialogCallback internal constructor() : DataCallback {
    override fun onData(vararg objects: Any?) {
        // The dialog's result needs no handling here
    }
}
