/*
 * Runs the unlock-next-land request as a Flow, calling the view model's start and end handlers
 * around it. Thrown errors go to its error handler, and each emitted result goes to an
 * UpgradeResultCollector.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.network.parser.AllLandsResponse
import com.velvera.zoopark.network.repository.GameRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun upgradeGameLevel(map : MutableMap<String, Any>, model : GameViewModel, onError : (String) -> Unit,  onSuccess : (response : AllLandsResponse) -> Unit) {

    GameRepository.unlockNextLand(map, model.dispatcher,).onStart { model.UpgradeStartHandler() }.onCompletion {
        // A null error message becomes an empty string before it reaches onError.
        model.UpgradeEndHandler() }.catch { error ->
        model.UpgradeErrorHandler({ message -> onError(message ?: "") }, error) }.collect(UpgradeResultCollector(onSuccess = onSuccess, viewModel = model, onError = onError))
}
