package com.velvera.zoopark.viewmodel

/**
 * Action used in GameViewModel.getAllLands that calls getAllLands again
 */
internal class GetAllLandsRetryAction(private val model: GameViewModel) : () -> Unit {
    override fun invoke() {
        // Starts a new getAllLands call each time it is invoked.
        model.getAllLands()
    }
}
