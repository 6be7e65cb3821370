package com.velvera.zoopark.game.gamecore

import com.velvera.zoopark.game.gamecore.interfacer.GameServerInterface

/**
 * The game screen. Its logic is GameServerInterface, the type every game piece in interfacer/
 * takes.
 */
class GamePlayActivity : GameServerInterface()
