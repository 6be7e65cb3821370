/*
 * Finishes an animal allocation on a plot. It stops the plot animation, sets the new image and
 * clears landAnimal in place, then pushes a PLOT_ALLOCATED update. It then restarts coin polling
 * and turns adapter clicks back on.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import app.renlazo.PlotAction
import com.velvera.zoopark.model.LandPlot

internal class AllocateAnimalAction(
    private val plot: LandPlot,
    private val image: String,
    private val gsi: GameServerInterface,
    private val row: Int,
    private val column: Int) : () -> Unit
{
    override fun invoke() {
        plot.isPlayPlotAnimation = false
        plot.image = image
        plot.landAnimal = null
        gsi.updatePlotState(row, column, PlotAction.PLOT_ALLOCATED, plot)
        gsi.startCoinPolling()
        gsi.getAdapter().isClickEnable = true
    }
}
