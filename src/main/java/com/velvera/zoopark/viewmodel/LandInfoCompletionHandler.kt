/*
 * Receives completion of the land info polling flow, normal or failed; its body does nothing.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.parser.CurrentGameStateResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ObjectBaseModel<CurrentGameStateResponse>>.LandInfoCompletionHandler(cause: Throwable?) {}
