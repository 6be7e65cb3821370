/*
 * Tells the game server's adapter that one item was inserted at the position given at
 * construction.
 */
package com.velvera.zoopark.game.gamecore.interfacer

internal class NotifyItemInsertedCoroutine(
    private val gameServer: GameServerInterface,
    private val position: Int
) {
    fun run() {
        gameServer.adapter.notifyItemInserted(position)
    }
}
