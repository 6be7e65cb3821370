/*
 * After a 500 ms delay, marks the game ready and sets the start-fail type for a first session. It
 * then hides the assured-reward layout, shows the ad container and calls initLib(false).
 */
package com.velvera.zoopark.game.gamecore.interfacer

import com.velvera.offerwall.utility.show
import com.velvera.zoopark.utility.hide
import kotlinx.coroutines.delay

internal suspend fun ReadyGameCoroutine(gsi: GameServerInterface) {
    delay(500)
    gsi.onGameReady(true)
    gsi.isGameReady = true
    gsi.libStartFailType = GameServerInterface.LibStartFailType.BY_FIRST_SESSION_START
    gsi.mBinding.layoutAssuredReward.hide()
    show(gsi.mBinding.layoutBanner.layoutAdContainer)
    gsi.initLib(false)
}
