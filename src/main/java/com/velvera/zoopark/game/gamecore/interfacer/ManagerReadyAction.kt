/*
 * Marks a plot ready for cleaning, feeding or both, according to the integer action code. It then
 * stops the manager and plot animations and pushes an ADD_MANAGER update for the cell. Finally it
 * turns adapter clicks back on.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import app.renlazo.PlotAction
import com.velvera.zoopark.model.LandPlot

internal class ManagerReadyAction(
    private val actionType: Int,
    private val plot: LandPlot,
    private val gsi: GameServerInterface,
    private val row: Int,
    private val column: Int
) : () -> Unit {

    override fun invoke() {
        // Code 447 readies both, 448 only cleaning and 449 only feeding, each zeroing the matching
        // time left. Any other code changes no readiness, but the steps below still run.
        when (actionType) {
            447 -> {
                plot.setIsReadyForClean(true)
                plot.timeLeftForClean = 0
                plot.setIsReadyForFeed(true)
                plot.timeLeftForFeed = 0
            }

            448 -> {
                plot.setIsReadyForClean(true)
                plot.timeLeftForClean = 0
            }

            449 -> {
                plot.setIsReadyForFeed(true)
                plot.timeLeftForFeed = 0
            }
        }
        plot.setIsPlayManagerAnimation(false)
        plot.isPlayPlotAnimation = false
        gsi.updatePlotState(row, column, PlotAction.ADD_MANAGER, plot)
        gsi.getAdapter().isClickEnable = true
    }
}
