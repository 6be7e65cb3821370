/*
 * Takes an integer code and posts a ManagerReadyAction carrying that code for the same plot and
 * cell through DeviceUtils.postCallback. The readiness change therefore runs as a posted callback
 * rather than inline.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.utility.DeviceUtils

internal class ManagerReadyCallback(
    private val plot: LandPlot,
    private val gsi: GameServerInterface,
    private val row: Int,
    private val column: Int
) :
    Function1<Int, Unit> {

    override fun invoke(code: Int) = dispatchManagerReady(code)

    private fun dispatchManagerReady(data: Int) {
        DeviceUtils.postCallback(ManagerReadyAction(data, plot, gsi, row, column))
    }
}
