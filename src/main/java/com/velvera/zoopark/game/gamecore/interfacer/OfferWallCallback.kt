/*
 * Opens the game server's offer wall only when invoked with true; a false result does nothing.
 */
package com.velvera.zoopark.game.gamecore.interfacer

internal class OfferWallCallback(
    private val gameServer: GameServerInterface
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        onOfferResult(success)
    }

    private fun onOfferResult(success: Boolean) {
        if (success) gameServer.openOfferWall()
    }
}
