/*
 * Applies each time-reward response to the saved user and posts the data to userAdEarningAck.
 * Reward amounts, video count and restart time are copied with empty-string or zero defaults.
 * Other codes are either logged or sent to onError.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log

import app.startup.UserSession

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis

import kotlinx.coroutines.flow.FlowCollector

class TimeRewardCollector(private val viewModel: GameViewModel) : FlowCollector<ObjectBaseModel<EarnCoins>> {
    override suspend fun emit(value: ObjectBaseModel<EarnCoins>) {
        handleCoinsResponse(value)
    }

    private fun handleCoinsResponse(value: ObjectBaseModel<EarnCoins>) {
        if (value.code == APis.RESPONSE_OK && value.data != null) {
            val credits = value.data?.credits
            val user = UserSession.getUser()
            user?.assuredRewardAmount = value.data?.moneyLeftToGet ?: ""
            user?.additionalReward = value.data?.additionalReward ?: ""
            user?.assuredRewardVideoLeft = value.data?.videosLeft ?: 0
            user?.timeLeftUntilRestart = value.data?.timeLeftUntilRestart ?: 0L
            // The fields set above are passed to UserSession.saveUser only when credits is
            // present; with null credits they change on the user object but are not saved here.
            if (credits != null) {
                user?.currentCoins = credits.toLong()
                user?.userBalance = value.data?.userBalanceDouble
                UserSession.saveUser(user)
            }
            // The data is posted even when credits is null.
            viewModel.userAdEarningAck.postValue(value.data)
        } else if (value.code == APis.VERTS_ERROR) {
            Log.e("VERTS ERROR", "VERTS ERROR")
        } else {
            viewModel.onError(value)
        }
    }
}
