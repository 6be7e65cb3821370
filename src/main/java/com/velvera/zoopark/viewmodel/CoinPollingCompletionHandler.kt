/*
 * Receives completion of the coin polling flow; its body does nothing.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ObjectBaseModel<EarnCoins>>.CoinPollingCompletionHandler(cause: Throwable?) {}
