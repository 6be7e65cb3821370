/*
 * Applies each successful coin polling response to the stored user and the view model. emit passes
 * every item to handleCoinsUpdate, which skips responses whose code isn't RESPONSE_OK or whose
 * data is null. Otherwise it saves credits and balance on the UserSession user, then publishes the
 * data on newUserCoinFlow.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log
import app.startup.UserSession
import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CoinPollingCollector(private val viewModel: GameViewModel) :
    FlowCollector<ObjectBaseModel<EarnCoins>> {
    override suspend fun emit(model: ObjectBaseModel<EarnCoins>) {
        handleCoinsUpdate(model)
    }

    suspend fun handleCoinsUpdate(model: ObjectBaseModel<EarnCoins>) {
        Log.e("Polling", "Caught")
        if (model.code == APis.RESPONSE_OK && model.data != null) {
            val credits: Double? = model.data?.credits
            val updatedUser = UserSession.getUser()
            if (credits != null) {
                // toLong truncates toward zero, so 12.9 credits become 12 coins.
                updatedUser?.currentCoins = credits.toLong()
                updatedUser?.userBalance = model.data?.userBalance
                UserSession.saveUser(updatedUser)
            }

            viewModel.newUserCoinFlow.update {
                GameViewModel.UserCoinState.OnUserCoinUpdateEstablished(model.data)
            }
        }
    }
}
