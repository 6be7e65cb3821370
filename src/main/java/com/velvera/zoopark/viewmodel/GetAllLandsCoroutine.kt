/*
 * Runs the all-lands request as a flow with start, completion and error hooks, then hands each
 * response to AllLandsCollector.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.network.repository.GameRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetAllLandsCoroutine(
    private val map: MutableMap<String, Any>,
    private val viewModel: GameViewModel
) {
    suspend operator fun invoke() {
        // catch follows onCompletion, so it handles exceptions from upstream and from the hooks,
        // but not ones thrown inside the collector.
        GameRepository.getAllLands(map, viewModel.dispatcher)
            .onStart { GetAllLandsStartCollector(viewModel)(this) }
            .onCompletion { cause -> GetAllLandsProgressOffCollector(viewModel)(this, cause) }
            .catch { error -> GetAllLandsErrorCollector(viewModel)(this, error) }
            .collect(AllLandsCollector(viewModel))
    }
}
