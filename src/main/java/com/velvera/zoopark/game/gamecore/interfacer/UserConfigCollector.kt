package com.velvera.zoopark.game.gamecore.interfacer

import app.startup.UserSession
import com.velvera.zoopark.viewmodel.GameViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class UserConfigCollector<T>(private val gsi: GameServerInterface) :
    FlowCollector<GameViewModel.UserCoinState> {

    override suspend fun emit(value: GameViewModel.UserCoinState) {
        com.velvera.zoopark.game.gamecore.interfacer.handleSettings(value, gsi)
    }
}

/**
 * Only a non-null updatedUserCoins does work. The binding takes the user from UserSession, not
 * from the emitted value.
 */
private fun handleSettings(value: GameViewModel.UserCoinState, gsi: GameServerInterface) {
    when (value) {
        is GameViewModel.UserCoinState.OnUserCoinUpdateEstablished -> {
            value.getUpdatedUserCoins()?.let {
                gsi.mBinding.userConfig = UserSession.getUser()
                gsi.invalidateOptionsMenu()
            }
        }

        else -> {}
    }
}
