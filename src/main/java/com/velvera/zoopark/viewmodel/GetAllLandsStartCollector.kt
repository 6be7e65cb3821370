/*
 * Start hook for the land-list flow that flags the getAllLands entry in the shared progress map as
 * running and publishes the map.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.parser.AllLandsResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lifecycle hook for GameViewModel.getAllLands:
 * on flow start -> show multi-progress
 */
internal class GetAllLandsStartCollector(private val model: GameViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<ObjectBaseModel<AllLandsResponse>>
    ) {
        // This is the same key the completion hook sets back to false.
        model.progressMap["getAllLands"] = true
        model.apiProgressMulti.postValue(model.progressMap)
    }
}
