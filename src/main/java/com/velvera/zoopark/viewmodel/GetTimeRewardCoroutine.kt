/*
 * Requests the user coin update as a flow and passes each response to TimeRewardCollector, with
 * progress and error hooks around it.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.network.repository.GameRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetTimeRewardCoroutine(
    private val map: MutableMap<String, Any>,
    private val viewModel: GameViewModel
) {
    suspend operator fun invoke() {
        // onCompletion runs whether the flow succeeds, fails or is cancelled, so the progress flag
        // is cleared in each case.
        GameRepository.getUserCoinUpdater(map, viewModel.dispatcher)
            .onStart { TimeRewardStartAction(viewModel)(this) }
            .onCompletion { cause -> TimeRewardCompleteAction(viewModel)(this, cause) }
            .catch { error -> TimeRewardErrorAction(viewModel)(this, error) }
            .collect(TimeRewardCollector(viewModel))
    }
}
