/*
 * Charges the user for adding a manager and refreshes the plot's cell. It subtracts the original
 * plot's prizeForManager from the session user's points and floors the result at zero. It saves
 * the user and pushes updatedPlot to the cell under ADD_MANAGER. Then it plays a tap sound when
 * sound is enabled and runs the hot-offer and survey check.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import app.renlazo.PlotAction
import app.renlazo.SoundEffects
import app.startup.UserSession
import com.velvera.zoopark.model.LandPlot

internal class AddManagerAction(
    private val plot: LandPlot,
    private val gsi: GameServerInterface,
    private val row: Int,
    private val column: Int,
    private val updatedPlot: LandPlot) : () -> Unit
{

    override fun invoke() {
        val prize = plot.prizeForManager

        // Perform local state update
        val user = UserSession.getUser()
        user?.let {
            it.userPoints = it.userPoints - prize
        }

        // A null user reads as 0 and is not clamped. With 30 points and a prize of 50, the
        // subtraction gives -20, and this step resets it to 0.
        if ((user?.userPoints ?: 0L) < 0) {
            user?.let {
                it.userPoints = 0
            }
        }
        UserSession.saveUser(user)

        // Update view with the local changes
        gsi.updatePlotState(row, column, PlotAction.ADD_MANAGER, updatedPlot)

        // Play Sound
        if (UserSession.isSoundEnabled()) {
            SoundEffects.playTap()
        }
        gsi.checkForHotOfferAndSurveyDialog()
    }
}
