/*
 * Handles the result of a plot upgrade. A non-null plot charges the user, saves the user, stores
 * the returned plot, plays a sound and runs the offer checks. A null result skips all of that.
 * Both paths restart coin polling and re-enable adapter clicks.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import app.renlazo.PlotAction
import app.renlazo.SoundEffects
import app.startup.UserSession
import com.velvera.zoopark.model.LandPlot

internal class UpgradePlotCallback(
    private val plot: LandPlot,
    private val gameServer: GameServerInterface,
    private val landIndex: Int,
    private val plotIndex: Int
) : (LandPlot?) -> Unit {

    override fun invoke(landPlot: LandPlot?) {
        onUpgradeResult(landPlot)
    }
    
    private fun onUpgradeResult(landPlot: LandPlot?) {
        if (landPlot != null){
            // The cost comes from the plot captured at construction, not from the returned one.
            val totalPoint = plot.prizeForUpgrade
            val currentUser = UserSession.getUser()
            // Example: 50 points minus a cost of 80 gives -30, and the next lines clamp that to 0.
            currentUser?.userPoints = (currentUser?.userPoints ?: 0) - totalPoint
            if ((currentUser?.userPoints ?: 0) < 0)
                currentUser?.userPoints = 0L
            UserSession.saveUser(currentUser)

            gameServer.updatePlotState(landIndex, plotIndex, PlotAction.UPGRADE_LEVEL, landPlot)

            if (UserSession.isSoundEnabled())
                SoundEffects.playCollect()

            gameServer.checkForHotOfferAndSurveyDialog()
            gameServer.checkIsNewSessionForOffer()
        }
        gameServer.startCoinPolling()
        gameServer.adapter.isClickEnable = true
    }
}
