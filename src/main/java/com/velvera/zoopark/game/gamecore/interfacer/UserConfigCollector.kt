/*
 * Collects user coin states. Only OnUserCoinUpdateEstablished carrying non-null updated coins has
 * any effect, and every other state is ignored.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import app.startup.UserSession
import com.velvera.zoopark.viewmodel.GameViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class UserConfigCollector(private val gsi: GameServerInterface) :
    FlowCollector<GameViewModel.UserCoinState> {

    override suspend fun emit(value: GameViewModel.UserCoinState) {
        handleUserCoinState(value, gsi)
    }
}

private fun handleUserCoinState(value: GameViewModel.UserCoinState, gsi: GameServerInterface) {
    when (value) {
        is GameViewModel.UserCoinState.OnUserCoinUpdateEstablished -> {
            // The binding gets the user read back from UserSession, not the emitted coins. The
            // emitted value only decides whether to refresh the binding and the options menu.
            value.getUpdatedUserCoins()?.let {
                gsi.mBinding.userConfig = UserSession.getUser()
                gsi.invalidateOptionsMenu()
            }
        }

        else -> {}
    }
}
