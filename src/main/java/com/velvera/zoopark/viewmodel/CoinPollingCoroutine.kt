/*
 * Collects the coin polling flow in the calling coroutine and hands each item to a new
 * CoinPollingCollector. Upstream errors go to CoinPollingCatchHandler, whose empty body ends
 * collection without rethrowing.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun GameViewModel.CoinPollingCoroutine(
    flow: Flow<ObjectBaseModel<EarnCoins>>,
    viewModel: GameViewModel
) {
    flow
        .onStart {
            UsersCoinPollingStartAction()(this)
        }
        .catch { e ->
            CoinPollingCatchHandler(e)
        }
        .onCompletion { cause ->
            CoinPollingCompletionHandler(cause)
        }
        .collect(
            CoinPollingCollector(viewModel)
        )
}
