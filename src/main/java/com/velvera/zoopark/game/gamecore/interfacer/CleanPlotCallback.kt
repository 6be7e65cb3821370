/*
 * Turns a string result into a posted CleanPlotAction for the same plot and cell. It does this for
 * whatever string arrives, including null, so the clean update is applied through
 * DeviceUtils.postCallback.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.utility.DeviceUtils

internal class CleanPlotCallback(
    private val plot: LandPlot,
    private val gsi: GameServerInterface,
    private val row: Int,
    private val column: Int
) :
    Function1<String?, Unit> {
    override fun invoke(errorMessage: String?) = dispatchClean(errorMessage)

    fun dispatchClean(data: String?) {
        DeviceUtils.postCallback(CleanPlotAction(plot, gsi, row, column))
    }
}
