package com.velvera.zoopark.game.gamecore.interfacer

import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.utility.DeviceUtils

/**
 * Receives the error message but posts an AllocateAnimalAction built only from the fields captured
 * at construction.
 */
internal class PlotNameCallback(
    private val plot: LandPlot,
    private val name: String,
    private val gameServer: GameServerInterface,
    private val landIndex: Int,
    private val plotIndex: Int
) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        postPlotName(errorMessage)
    }
    
    private fun postPlotName(errorMessage: String) {
        // Deferred through DeviceUtils.post rather than run inside the callback.
        DeviceUtils.postCallback(AllocateAnimalAction(plot, this.name, gameServer, landIndex, plotIndex))
    }
}
