package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.parser.CurrentGameStateResponse
import kotlinx.coroutines.flow.FlowCollector

// Swallows errors from the land info polling flow.
suspend fun FlowCollector<ObjectBaseModel<CurrentGameStateResponse>>.LandInfoCatchHandler(e: Throwable) {}
