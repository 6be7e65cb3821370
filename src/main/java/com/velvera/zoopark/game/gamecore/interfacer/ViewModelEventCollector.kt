/*
 * Collects land info states. On OnUserLandInfoEstablished with non-null info, it clears jobs and
 * updates coin cells when needed. It then updates the land master and refreshes the options menu.
 * All other states are ignored.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import app.startup.UserSession
import com.velvera.zoopark.viewmodel.GameViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ViewModelEventCollector(private val gsi: GameServerInterface) :
    FlowCollector<GameViewModel.LandInfoState> {

    override suspend fun emit(value: GameViewModel.LandInfoState) {
        handleLandInfoState(value, gsi)
    }
}

private fun handleLandInfoState(value: GameViewModel.LandInfoState, gsi: GameServerInterface) {
    when (value) {
        is GameViewModel.LandInfoState.OnUserLandInfoEstablished -> {
            value.getUpdatedLandInfo()?.let {ui->
                gsi.onClearedJobs()
                // Coin cells are skipped only when the user's points are exactly 0. A null user
                // makes the comparison true, so the update still runs.
                if(UserSession.getUser()?.userPoints != 0L) {
                    gsi.updateCellsForCoins(ui)
                }
                gsi.updateLandMaster(ui)
                gsi.invalidateOptionsMenu()
            }
        }

        else -> {}
    }
}
