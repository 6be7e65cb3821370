/*
 * Wraps calls to the game's user API service in two styles: suspend functions that return a cold
 * Flow emitting one safeApiCall result, and launchers that start the request at once and return
 * its Job. Flows send no request until collected, and flowOn runs the request on the dispatcher
 * the caller passes in. Launchers build a fresh scope from that dispatcher; some hand the response
 * to ResponseHandler and a ResponseCallback, others pass the raw Retrofit Response to a lambda.
 * The object keeps no state beyond its fixed IO coroutineContext, which none of these methods
 * launch in.
 */
package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.BaseApiResponse
import com.velvera.zoopark.network.client.ResponseCallback
import com.velvera.zoopark.network.client.ResponseHandler
import com.velvera.zoopark.network.client.RetroClient
import com.velvera.zoopark.network.parser.AllLandsResponse
import com.velvera.zoopark.network.parser.CurrentGameStateResponse
import com.velvera.zoopark.network.parser.PlotLandResponse
import com.velvera.zoopark.network.parser.PlotUpdateResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

object GameRepository : BaseApiResponse(), CoroutineScope {

    /**
     * A getter returning Dispatchers.IO with no Job, so the object is a scope only in type; every
     * launcher below makes its own scope instead.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    // world map updates
    suspend fun getWorldUpdates(param: MutableMap<String, Any>, dispatcher: CoroutineContext): Flow<ObjectBaseModel<CurrentGameStateResponse>> {
        // Each collection repeats the request, so collecting the same flow twice calls the server
        // twice; the collector keeps its own context while the emission runs on dispatcher.
        return flow{
            // failures are swallowed; nothing is emitted then
            runCatching {
                emit(safeApiCall { RetroClient.USER_API_SERVICE.getCurrentStateOfGame(param) })
            }
        }.flowOn(dispatcher)
    }

    // fetch lands
    suspend fun getAllLands(param: MutableMap<String, Any>, dispatcher: CoroutineContext): Flow<ObjectBaseModel<AllLandsResponse>> {
        return flow{
            // Because a failure inside runCatching ends the flow empty, a collector must expect
            // completion with either one value or none.
            runCatching {
                emit(safeApiCall { RetroClient.USER_API_SERVICE.getAllLands(param) })
            }
        }.flowOn(dispatcher)
    }

    // unlock next land
    suspend fun unlockNextLand(param: MutableMap<String, Any>, dispatcher: CoroutineContext): Flow<ObjectBaseModel<AllLandsResponse>> {
        return flow{
            runCatching {
                // The level upgrade result is parsed as the same AllLandsResponse type that
                // getAllLands returns.
                emit(safeApiCall { RetroClient.USER_API_SERVICE.upgradeGameLevel(param) })
            }
        }.flowOn(dispatcher)
    }

    /* Clean the plot  */
    fun cleanPlot(param: MutableMap<String, Any>, dispatcher: CoroutineContext, responseCallback: ResponseCallback<ObjectBaseModel<PlotUpdateResponse>>): Job = CoroutineScope(dispatcher).launch {
        // Each call launches in a new CoroutineScope(dispatcher), not in this object's
        // coroutineContext. The returned Job is the only way to cancel the request.
        // The raw response goes to ResponseHandler, which passes the result to responseCallback on
        // the dispatcher's thread.
        ResponseHandler.handleResponse(RetroClient.USER_API_SERVICE.cleanPlot(param), responseCallback)
    }

    /* Add a manager to the plot  */
    fun addManager(param: MutableMap<String, Any>, dispatcher: CoroutineContext, responseCallback: ResponseCallback<ObjectBaseModel<PlotUpdateResponse>>): Job = CoroutineScope(dispatcher).launch {
        ResponseHandler.handleResponse(RetroClient.USER_API_SERVICE.addManager(param), responseCallback)
    }

    /* Feed the plot  */
    fun feedPlot(param: MutableMap<String, Any>, dispatcher: CoroutineContext, responseCallback: ResponseCallback<ObjectBaseModel<PlotUpdateResponse>>): Job = CoroutineScope(dispatcher).launch {
        ResponseHandler.handleResponse(RetroClient.USER_API_SERVICE.feedPlot(param), responseCallback)
    }

    /* Populate the plot  */
    fun populatePlot(param: MutableMap<String, Any>, dispatcher: CoroutineContext, responseCallback: ResponseCallback<ObjectBaseModel<PlotLandResponse>>): Job = CoroutineScope(dispatcher).launch {
        // Same pattern as cleanPlot, but the callback is typed for PlotLandResponse rather than
        // PlotUpdateResponse.
        ResponseHandler.handleResponse(RetroClient.USER_API_SERVICE.populatePlot(param), responseCallback)
    }

    /* Upgrade Plot level  */
    fun upgradePlotLevel(param: MutableMap<String, Any>, dispatcher: CoroutineContext, responseCallback: (Response<ObjectBaseModel<LandPlot>>) -> Unit): Job =
            CoroutineScope(dispatcher).launch {
                // No ResponseHandler here: the lambda gets the raw Retrofit Response on the
                // dispatcher's thread and must check isSuccessful and body itself; an exception
                // from the call ends the coroutine without reaching the lambda.
                responseCallback.invoke(RetroClient.USER_API_SERVICE.upgradePlotLevel(param))
            }

    //  Get Time reward
    fun getTimeReward(param: MutableMap<String, Any>, dispatcher: CoroutineContext, responseCallback: (Response<ObjectBaseModel<EarnCoins>>) -> Unit): Job =
            CoroutineScope(dispatcher).launch {
                // Same raw-Response handling as upgradePlotLevel, with the body typed as
                // EarnCoins.
                responseCallback.invoke(RetroClient.USER_API_SERVICE.getTimeReward(param))
            }

    // user coin update, served by the time reward endpoint
    suspend fun getUserCoinUpdater(param: MutableMap<String, Any>, dispatcher: CoroutineContext): Flow<ObjectBaseModel<EarnCoins>> {
        return flow{
            runCatching {
                // Hits the same getTimeReward endpoint as getTimeReward, but through safeApiCall
                // and a Flow instead of a raw-Response lambda.
                emit(safeApiCall { RetroClient.USER_API_SERVICE.getTimeReward(param) })
            }
        }.flowOn(dispatcher)
    }
}
