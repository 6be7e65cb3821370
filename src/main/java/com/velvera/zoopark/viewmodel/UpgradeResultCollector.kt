/*
 * Collects unlock-land results: a body code of APis.RESPONSE_OK with data calls onSuccess.
 * Otherwise the view model's onError gets the whole response, and the caller's onError gets the
 * message, or an empty string when the code itself failed.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.parser.AllLandsResponse
import kotlinx.coroutines.flow.FlowCollector

class UpgradeResultCollector(private val onSuccess : (data : AllLandsResponse) -> Unit, private val viewModel : GameViewModel, private val onError : (String) -> Unit): FlowCollector<ObjectBaseModel<AllLandsResponse>> {
    override suspend fun emit(value: ObjectBaseModel<AllLandsResponse>) {
        if (value.code  == APis.RESPONSE_OK) {
            value?.data?.let { data : AllLandsResponse ->
                onSuccess.invoke(data)
            } ?: run {
                viewModel.onError(value)
                onError(value.message)
            }
        } else {
            viewModel.onError(value)
            onError("")
        }
    }
}
