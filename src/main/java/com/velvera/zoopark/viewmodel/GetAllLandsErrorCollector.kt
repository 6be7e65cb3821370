package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.parser.AllLandsResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lifecycle hook for GameViewModel.getAllLands:
 * on flow error - pass message to onError
 */
internal class GetAllLandsErrorCollector(private val model: GameViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<ObjectBaseModel<AllLandsResponse>>,
        throwable: Throwable
    ) {
        // Passes the raw message; a throwable with no message is reported as the text "null".
        model.onError(throwable.message.toString())
    }
}
