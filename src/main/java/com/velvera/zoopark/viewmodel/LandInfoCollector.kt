/*
 * Applies each successful land info polling response to the view model and the stored user.
 * Responses whose code isn't RESPONSE_OK, or whose data is null, are skipped. Otherwise it writes
 * the points rate, points, visitors and friend keys, saves the user, then publishes the lands on
 * newUserLandInfoFlow.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log
import app.startup.UserSession
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.parser.CurrentGameStateResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LandInfoCollector(private val viewModel: GameViewModel) :
    FlowCollector<ObjectBaseModel<CurrentGameStateResponse>> {
    override suspend fun emit(model: ObjectBaseModel<CurrentGameStateResponse>) {
        handleLandInfoUpdate(model)
    }

    suspend fun handleLandInfoUpdate(model: ObjectBaseModel<CurrentGameStateResponse>) {
        Log.e("Polling", "Caught")
        if (model.code == APis.RESPONSE_OK && model.data != null) {
            viewModel.pointsPerSecond = model.data?.pointsPerSecond ?: 0.0
            val userPoints: Long? = model.data?.userPoints
            val currentUser = UserSession.getUser()

            // Missing fields are stored as zero and overwrite any earlier values instead of
            // keeping them.
            currentUser?.userPoints = userPoints ?: 0L
            currentUser?.visitorCount = model.data?.visitors ?: 0
            currentUser?.keysFromFriends = model.data?.keysFromFriends ?: 0
            UserSession.saveUser(currentUser)

            viewModel.newUserLandInfoFlow.update {
                GameViewModel.LandInfoState.OnUserLandInfoEstablished(model.data?.lands)
            }
        }
    }
}
