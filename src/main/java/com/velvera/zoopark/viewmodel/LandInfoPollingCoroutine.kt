/*
 * Collects the land info polling flow in the calling coroutine, logs when it starts and hands each
 * item to a new LandInfoCollector. Upstream errors go to LandInfoCatchHandler, whose empty body
 * ends collection without rethrowing.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.parser.CurrentGameStateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun GameViewModel.LandInfoPollingCoroutine(
    flow: Flow<ObjectBaseModel<CurrentGameStateResponse>>,
    viewModel: GameViewModel
) {
    flow
        .onStart {
            LandInfoStartLogger()
        }
        .catch { e ->
            LandInfoCatchHandler(e)
        }
        .onCompletion { cause ->
            LandInfoCompletionHandler(cause)
        }
        .collect(
            LandInfoCollector(viewModel)
        )
}
