/*
 * Turns each all-lands response from the flow into view-model and session updates. A successful
 * response sets the points rate, copies points and visitor count onto the saved user and posts the
 * land list; any other code leads either to a version check that retries the request or to the
 * view model's error path.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log

import app.startup.UserSession

import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.parser.AllLandsResponse

import kotlinx.coroutines.flow.FlowCollector

class AllLandsCollector(private val viewModel: GameViewModel) : FlowCollector<ObjectBaseModel<AllLandsResponse>> {
    override suspend fun emit(value: ObjectBaseModel<AllLandsResponse>) {
        handleLandsResponse(value)
    }

    private fun handleLandsResponse(value: ObjectBaseModel<AllLandsResponse>) {
        // Only a 200 with data updates state; 444 starts a version check through
        // GetAllLandsRetryAction, and any other code goes to onError.
        if (value.code == APis.RESPONSE_OK && value.data != null) {
            // Missing fields fall back to zero, so a body without pointPerSecond sets the rate to
            // 0.0 rather than keeping the previous value.
            viewModel.pointsPerSecond = value.data?.pointPerSecond ?: 0.0
            val userPoints = value.data?.userPoints
            val user = UserSession.getUser()
            user?.userPoints = userPoints ?: 0L
            user?.visitorCount = value.data?.visitors ?: 0
            UserSession.saveUser(user)
            viewModel.getAllLandsApiResponse.postValue(value.data?.lands)
        } else if (value.code == APis.VERTS_ERROR) {
            // 444 asks for a version check before going on
            Log.e("Verts Error", "Verts Error")
            viewModel.versionCheck(GetAllLandsRetryAction(viewModel))
        } else {
            viewModel.onError(value)
        }
    }
}
