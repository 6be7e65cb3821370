/*
 * Starts background polling on the game server's view model, or does nothing when it is null.
 */
package com.velvera.zoopark.game.gamecore.interfacer

internal class StartCoinPollingCoroutine(
    private val gameServer: GameServerInterface
) {
    fun run() {
        gameServer.mViewModel?.startBackgroundPolling()
    }
}
