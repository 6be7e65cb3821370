/*
 * Clears the plot list and reloads the user's world on any button click, because isPositive is
 * never read.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import callbacks.ButtonClickListener

class ResetWorldListener (
    private val gameServer: GameServerInterface
) : ButtonClickListener {

    override fun onButtonClick(isPositive: Boolean) {
        gameServer.mPlotList = ArrayList()
        gameServer.loadUserWorld()
    }
}
