package com.velvera.zoopark.ui.activity

import callbacks.DataCallback

/**
 * Ignores whatever the coin dialog reports back to settings.
 */
class AnimalCoinsDialogCallback internal constructor() : DataCallback {
    override fun onData(vararg objects: Any?) {
        // The dialog's result needs no handling here
    }
}
