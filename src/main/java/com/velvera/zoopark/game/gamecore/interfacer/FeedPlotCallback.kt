/*
 * Turns a string result into a posted FeedPlotAction for the same plot and cell. It does this for
 * whatever string arrives, including null, so the feed update is applied through
 * DeviceUtils.postCallback.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.utility.DeviceUtils

internal class FeedPlotCallback(
    private val plot: LandPlot,
    private val gsi: GameServerInterface,
    private val row: Int,
    private val column: Int
) :
    Function1<String?, Unit> {
    override fun invoke(errorMessage: String?) = dispatchFeed(errorMessage)
    fun dispatchFeed(data: String?) {
        DeviceUtils.postCallback(FeedPlotAction(plot, gsi, row, column))
    }
}
