/*
 * Applies a plot state code and then refreshes the game server, with all of the work posted
 * through DeviceUtils.postCallback. Codes 447, 448 and 449 set readiness flags and zero the
 * matching timers. Any other code changes no readiness.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import app.renlazo.PlotAction
import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.utility.DeviceUtils

internal class PlotStateCallback(
    private val plot: LandPlot,
    private val name: String,
    private val gameServer: GameServerInterface,
    private val landIndex: Int,
    private val plotIndex: Int
) : (Int) -> Unit {

    override fun invoke(state: Int) {
        postPlotState(state)
    }
    
    private fun postPlotState(state: Int) {
        DeviceUtils.postCallback {
            // 447: clean and feed ready, 448: clean ready, 449: feed ready
            when (state) {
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
            // From here on, the steps run for every state code, including ones not listed above.
            plot.isPlayPlotAnimation = false
            plot.setIsPlayManagerAnimation(false)
            // The plot image is replaced with the name captured at construction.
            plot.image = name

            // The plot is pushed as an upgrade with the flags set above, before polling restarts
            // and clicks are re-enabled.
            gameServer.updatePlotState(landIndex, plotIndex, PlotAction.UPGRADE_LEVEL, plot)
            gameServer.startCoinPolling()
            gameServer.adapter.isClickEnable = true
        }
    }
}
