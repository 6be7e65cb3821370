/*
 * Button click listener whose handler is empty, so clicks change nothing.
 */
package com.velvera.zoopark.game.gamecore.interfacer

internal class GameButtonClickListener : callbacks.ButtonClickListener {

    override fun onButtonClick(showCoin: Boolean) {
    }
}
