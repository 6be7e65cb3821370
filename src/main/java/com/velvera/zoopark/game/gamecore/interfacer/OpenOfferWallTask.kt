/*
 * A no-argument function object that opens the game server's offer wall.
 */
package com.velvera.zoopark.game.gamecore.interfacer

internal class OpenOfferWallTask(
    private val gameServer: GameServerInterface
) : () -> Unit {

    override fun invoke() {
        gameServer.openOfferWall()
    }
}
