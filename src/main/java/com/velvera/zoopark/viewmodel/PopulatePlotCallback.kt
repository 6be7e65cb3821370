/*
 * Receives the result of a populate-plot request. Both callbacks first clear the populatePlot
 * entry in the view model's shared progress map and repost the map. They then either pass the
 * returned land to onLand, or report the error to the view model and call onFailure.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.client.ResponseCallback
import com.velvera.zoopark.network.parser.PlotLandResponse

class PopulatePlotCallback(
    private val viewModel: GameViewModel,
    private val onLand: (LandPlot?) -> Unit,
    private val onFailure: (String?) -> Unit
) : ResponseCallback<ObjectBaseModel<PlotLandResponse>> {
    override fun onSuccess(response: ObjectBaseModel<PlotLandResponse>) {
        viewModel.progressMap["populatePlot"] = false
        viewModel.apiProgressMulti.postValue(viewModel.progressMap)
        if (response.code == APis.RESPONSE_OK) {
            val plotResp = response.data
            if (plotResp != null) {
                val land = plotResp.land
                // Only this branch gives onFailure the server message; every other failure path
                // passes an empty string.
                if (land != null) onLand(land) else {
                    viewModel.onError(response)
                    onFailure(response.message)
                }
            } else {
                viewModel.onError(response)
                onFailure("")
            }
        } else {
            viewModel.onError(response)
            onFailure("")
        }
    }

    /**
     * For transport failures, code and e are not used; only the message reaches the view model.
     */
    override fun onError(message: String, code: Int, e: Throwable?) {
        viewModel.progressMap["populatePlot"] = false
        viewModel.apiProgressMulti.postValue(viewModel.progressMap)
        viewModel.onError(message)
        onFailure("")
    }
}
