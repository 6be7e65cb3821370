/*
 * Ends the cleaning animation on the plot and pushes a CLEAN update for its cell. It then restarts
 * coin polling and turns adapter clicks back on, so the grid becomes clickable again once the
 * clean is shown.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import app.renlazo.PlotAction
import com.velvera.zoopark.model.LandPlot

internal class CleanPlotAction(
    private val plot: LandPlot,
    private val gsi: GameServerInterface,
    private val row: Int,
    private val column: Int) : () -> Unit
{
    override fun invoke() {
        plot.setIsPlayingCleaningAnimation(false)
        gsi.updatePlotState(row, column, PlotAction.CLEAN, plot)
        gsi.startCoinPolling()
        gsi.getAdapter().isClickEnable = true
    }
}
