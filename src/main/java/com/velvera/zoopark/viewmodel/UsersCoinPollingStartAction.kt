/*
 * Start hook for a coin-polling flow of EarnCoins responses; it only writes a "started" entry at
 * error level under the PollController tag.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel

import kotlinx.coroutines.flow.FlowCollector

class UsersCoinPollingStartAction {
    operator fun invoke(collector: FlowCollector<ObjectBaseModel<EarnCoins>>) {
        Log.e("PollController", "started")
    }
}
