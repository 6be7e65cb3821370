/*
 * Completion hook for the land-list flow that marks the getAllLands entry as finished and
 * republishes the shared progress map.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.parser.AllLandsResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lifecycle hook for GameViewModel.getAllLands:
 * hides the multi-progress
 */
internal class GetAllLandsProgressOffCollector(private val model: GameViewModel) {
    /**
     * The throwable is nullable and never read, so this runs the same way after success or
     * failure.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ObjectBaseModel<AllLandsResponse>>,
        throwable: Throwable?
    ) {
        model.progressMap["getAllLands"] = false
        model.apiProgressMulti.postValue(model.progressMap)
    }
}
