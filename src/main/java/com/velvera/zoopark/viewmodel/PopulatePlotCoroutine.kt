/*
 * Starts the populate-plot call through GameRepository with an exception handler and a callback
 * that share one onFailure, so both thrown errors and error responses reach the caller.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.network.repository.GameRepository

import kotlinx.coroutines.CoroutineExceptionHandler

class PopulatePlotCoroutine(
    private val map: MutableMap<String, Any>,
    private val viewModel: GameViewModel,
    private val onFailure: (String?) -> Unit,
    private val onLand: (LandPlot?) -> Unit

    ) {
    fun run() {
        GameRepository.populatePlot(
            map,
            PopulatePlotExceptionHandler(CoroutineExceptionHandler, viewModel, onFailure),
            PopulatePlotCallback(viewModel, onLand, onFailure))
    }
}
