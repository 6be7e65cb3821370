package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel
import kotlinx.coroutines.flow.FlowCollector

// Swallows errors from the coin polling flow.
suspend fun FlowCollector<ObjectBaseModel<EarnCoins>>.CoinPollingCatchHandler(e: Throwable) {}
