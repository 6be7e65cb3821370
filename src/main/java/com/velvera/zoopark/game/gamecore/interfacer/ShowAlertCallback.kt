/*
 * Shows a non-cancelable alert for each non-null message and ignores null ones.
 */
package com.velvera.zoopark.game.gamecore.interfacer

internal class ShowAlertCallback(private val gsi: GameServerInterface) :
    Function1<String?, Unit> {
    override fun invoke(message: String?) = message?.let { showMessage(message) } ?: Unit

    private fun showMessage(data: String) {
        gsi.showAlertMessage(message = data, isCancelable = false)
    }
}
