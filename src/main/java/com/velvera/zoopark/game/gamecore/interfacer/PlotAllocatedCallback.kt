/*
 * Handles the result of allocating a plot. On a non-null result it sets the plot animation flag
 * and deducts the purchase cost from the user, floored at zero. It then pushes the returned plot
 * as PLOT_ALLOCATED. Next it either runs jobActivity, or plays an alert and runs the offer and
 * survey checks. Unless the buy-and-pass flag is set, coin polling and clicks are restored even
 * when the result is null.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import app.renlazo.PlotAction
import app.renlazo.SoundEffects
import app.startup.UserSession
import com.velvera.zoopark.model.LandPlot

internal class PlotAllocatedCallback(
    private val plot: LandPlot,
    private val gsi: GameServerInterface,
    private val row: Int,
    private val column: Int,
    private val isBuyAndPassTheLevelClicked: Boolean,
    private val jobActivity: (() -> Unit)?
) :
    Function1<LandPlot?, Unit> {
    override fun invoke(updatedPlot: LandPlot?) = applyAllocation(updatedPlot)

    fun applyAllocation(data: LandPlot?) {
        if (data != null) {
            // Animation plays only for plot types "LAND" or "INVITE FRIEND".
            plot.isPlayPlotAnimation = plot.plotType == "LAND" || plot.plotType == "INVITE FRIEND"
            // Update global state for coin deduction
            val user = UserSession.getUser()
            // The cost comes from the plot held before allocation, not from the returned one. A
            // shop uses its building price, a plot with an animal uses coinsToBuyAnimal, and
            // anything else costs 0. For example, 100 points minus 150 gives -50, which is clamped
            // to 0.
            val cost = if (plot.isPlotShop) {
                plot.spacialBuilding?.price?.toLong() ?: 0L
            } else if (plot.landAnimal != null) {
                plot.landAnimal?.coinsToBuyAnimal?.toLong() ?: 0L
            } else {
                0L
            }
            user?.let {
                it.userPoints = (it.userPoints - cost)
                if (it.userPoints < 0) {
                    it.userPoints = 0
                }
                UserSession.saveUser(it)
            }

            // Update view with the local changes
            gsi.updatePlotState(row, column, PlotAction.PLOT_ALLOCATED, data)
            // In buy-and-pass mode, jobActivity replaces the sound and offer checks. Polling and
            // click enabling are then left out below.
            if (isBuyAndPassTheLevelClicked) {
                jobActivity?.invoke()
            } else {
                // Play Sound
                if (UserSession.isSoundEnabled()) {
                    SoundEffects.playAlert()
                }
                gsi.checkForHotOfferAndSurveyDialog()
                gsi.checkIsNewSessionForOffer()
            }
        }
        if (!isBuyAndPassTheLevelClicked) {
            gsi.startCoinPolling()
            gsi.getAdapter().isClickEnable = true
        }
    }
}
