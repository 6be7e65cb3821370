package com.velvera.zoopark.game.gamecore.interfacer

internal class ShowAlertCallback(private val gsi: GameServerInterface) :
    Function1<String?, Unit> {
    /**
     * A null message shows nothing. Otherwise the alert cannot be dismissed.
     */
    override fun invoke(p1: String?) = p1?.let { showMessage(p1) } ?: Unit

    private fun showMessage(data: String) {
        gsi.showAlertMessage(message = data, isCancelable = false)
    }
}
