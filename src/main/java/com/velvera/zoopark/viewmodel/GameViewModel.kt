/*
 * Runs the game screen's server calls and background polling. Each plot action (add manager,
 * clean, feed, populate, upgrade) copies the session user's id into its params, raises a named
 * flag in progressMap, posts it, and passes the outcome to the caller's callbacks or to onError.
 * Two inner pollers build flows that re-request world state and coin updates on fixed intervals;
 * start*Polling always ends the previous poller first, and onCleared ends both. The latest land
 * list and coin update sit in two MutableStateFlows, which are exposed debounced by 500 ms; the
 * clear* methods reset them to a wrapper holding null.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.Land
import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.client.ResponseCallback
import com.velvera.zoopark.network.parser.AllLandsResponse
import com.velvera.zoopark.network.parser.CurrentGameStateResponse
import com.velvera.zoopark.network.parser.PlotUpdateResponse
import com.velvera.zoopark.network.repository.GameRepository
import com.velvera.zoopark.network.repository.UserRepository
import app.startup.UserSession
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import java.util.HashMap

class GameViewModel : BaseViewModel(), CoroutineScope {

    /**
     * Set by startUsersCoinPolling; UserCoinObserverPoller.cancel checks isInitialized before
     * cancelling it, so cancelling before any start is safe.
     */
    lateinit var coinUpdatejob: Job
    lateinit var landUpdatejob: Job
    /**
     * Replaced on each startUsersLandInfoPolling; endLandInfoPolling checks isInitialized, so
     * ending before the first start does nothing.
     */
    private lateinit var pollingController: LandInfoObserverPoller
    private lateinit var coinPollingController: UserCoinObserverPoller
    val getAllLandsApiResponse = MutableLiveData<List<Land>>()
    val userAdEarningAck = MutableLiveData<EarnCoins>()
    var pointsPerSecond: Double = 0.0

    /**
     * Both this and exceptionHandler are lazy, so reading this first initialises the handler on
     * demand regardless of declaration order; exceptions that reach the polling coroutines are
     * printed instead of crashing.
     */
    private val pollingDispatcher: CoroutineContext by lazy {

        Dispatchers.IO + exceptionHandler
    }

    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    }

    /**
     * With no session user, user?.id.toString() puts the text "null" into params. The "addManager"
     * flag is set true before the request and reset on both paths. Success needs response.code ==
     * RESPONSE_OK and non-null data.lands; any other reply goes to onError and callbackError with
     * response.code, while transport errors pass their own code.
     */
    fun addManager(
        params: MutableMap<String, Any>,
        callback: (LandPlot) -> Unit,
        callbackError: (Int) -> Unit,
    ) {

        val user = UserSession.getUser()
        params["userId"] = user?.id.toString()

        progressMap["addManager"] = true
        apiProgressMulti.postValue(progressMap)
        addNewJob("addManager", GameRepository.addManager(params, ErrorHandler(CoroutineExceptionHandler, this, callbackError), object :
            ResponseCallback<ObjectBaseModel<PlotUpdateResponse>> {

            override fun onError(message: String, code: Int, throwable: Throwable?) {

                progressMap["addManager"] = false
                apiProgressMulti.postValue(progressMap)
                onError(message)
                callbackError(code)
            }

            override fun onSuccess(response: ObjectBaseModel<PlotUpdateResponse>) {
                progressMap["addManager"] = false
                apiProgressMulti.postValue(progressMap)
                if ((response.code == APis.RESPONSE_OK)) {
                    val data = response.data
                    if (data?.lands != null) {
                        callback(data.lands)
                    } else {
                        onError(response)
                        callbackError(response.code)
                    }
                } else {
                    onError(response)
                    callbackError(response.code)
                }
            }
        }))
    }

    /**
     * callbackError receives response.message only when data exists but lands is null; a missing
     * data object, a non-OK code or a transport error all pass an empty string.
     */
    fun cleanPlot(params: MutableMap<String, Any>, callback: (LandPlot) -> Unit, callbackError: (String) -> Unit) {
        val user = UserSession.getUser()
        params["userId"] = user?.id.toString()

        progressMap["cleanPlot"] = true
        apiProgressMulti.postValue(progressMap)
        addNewJob("cleanPlot", GameRepository.cleanPlot(params, StringCallbackErrorHandler(CoroutineExceptionHandler, this, callbackError), object :
            ResponseCallback<ObjectBaseModel<PlotUpdateResponse>> {

            override fun onError(message: String, code: Int, throwable: Throwable?) {

                progressMap["cleanPlot"] = false
                apiProgressMulti.postValue(progressMap)
                onError(message)
                callbackError("")
            }

            override fun onSuccess(response: ObjectBaseModel<PlotUpdateResponse>) {
                progressMap["cleanPlot"] = false
                apiProgressMulti.postValue(progressMap)
                if ((response.code == APis.RESPONSE_OK)) {
                    val data = response.data
                    if (data != null){
                        if (data.lands != null) {
                            callback(data.lands)
                        } else {
                            onError(response)
                            callbackError(response.message)
                        }
                    } else {
                        onError(response)
                        callbackError("")
                    }

                } else {
                    onError(response)
                    callbackError("")
                }
            }
        }))

    }

    /**
     * The StateFlow compares the data class by value, so if it already holds
     * OnUserCoinUpdateEstablished(null) this update emits nothing new.
     */
    fun clearUserCoinPollingFlowChannel() {
        newUserCoinFlow.update {
            UserCoinState.OnUserCoinUpdateEstablished(
                null
            )
        }
    }



    fun clearUserLandInfoFlowChannel() {
        newUserLandInfoFlow.update {
            LandInfoState.OnUserLandInfoEstablished(
                null
            )
        }
    }


    /**
     * Logged at error level so the stop is visible in logcat.
     */
    fun endLandInfoPolling() {
        if (::pollingController.isInitialized) {
            Log.e("Polling", "StopTrigger")
            pollingController.cancel()
        }
    }

    fun endUserCoinPolling() {
        if (::coinPollingController.isInitialized) {
            Log.e("Polling", "StopTrigger")
            coinPollingController.cancel()
        }
    }

    /** The pollers run outside viewModelScope, so they end here with the screen that owns them. */
    override fun onCleared() {
        super.onCleared()
        endLandInfoPolling()
        endUserCoinPolling()
    }

    /**
     * Same flow as cleanPlot under the "feedPlot" progress and job keys, with
     * EmptyStringErrorHandler as the error handler.
     */
    fun feedPlot(params: MutableMap<String, Any>, callback: (LandPlot) -> Unit, callbackError: (String) -> Unit){
        val user = UserSession.getUser()
        params["userId"] = user?.id.toString()

        progressMap["feedPlot"] = true
        apiProgressMulti.postValue(progressMap)
        addNewJob("feedPlot", GameRepository.feedPlot(params, EmptyStringErrorHandler(CoroutineExceptionHandler, this, callbackError), object :
            ResponseCallback<ObjectBaseModel<PlotUpdateResponse>> {

            override fun onError(message: String, code: Int, throwable: Throwable?) {

                progressMap["feedPlot"] = false
                apiProgressMulti.postValue(progressMap)
                onError(message)
                callbackError("")
            }

            override fun onSuccess(response: ObjectBaseModel<PlotUpdateResponse>) {
                progressMap["feedPlot"] = false
                apiProgressMulti.postValue(progressMap)
                if ((response.code == APis.RESPONSE_OK)) {
                    val data = response.data
                    if (data != null){
                        if (data.lands != null) {
                            callback(data.lands)
                        } else {
                            onError(response)
                            callbackError(response.message)
                        }
                    } else {
                        onError(response)
                        callbackError("")
                    }

                } else {
                    onError(response)
                    callbackError("")
                }
            }
        }))

    }

    /**
     * Launched on MainScope with the base dispatcher and registered under "getAllLands" so
     * addNewJob can track it; unlike the plot actions, no progress flag is set here.
     */
    fun getAllLands() {
        val params = HashMap<String, Any>()
        val user = UserSession.getUser()
        params["userId"] = user?.id.toString()
        addNewJob("getAllLands", MainScope().launch(dispatcher) {
            GetAllLandsCoroutine(params, this@GameViewModel)()
        })
    }

    /**
     * Returns the same MutableLiveData as the public property, typed as read-only LiveData.
     */
    fun getAllLandsApiResponse(): LiveData<List<Land>> {
        return getAllLandsApiResponse
    }

    /**
     * Used when the view model itself acts as a CoroutineScope; this context has no Job, so there
     * is no parent to cancel with the view model.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun getOnUserAdEarningAck(): MutableLiveData<EarnCoins> {
        return userAdEarningAck
    }


    /**
     * Catching Throwable also catches CancellationException; ensureActive then rethrows if the job
     * was cancelled, so cancellation still ends the coroutine instead of being logged and
     * swallowed.
     */
    fun getTimeReward() {

        val params = HashMap<String, Any>()
        val user = UserSession.getUser()
        params["userId"] = user?.id.toString()
        val job = MainScope().launch {
            try {
                val response = params.let {
                    GetTimeRewardCoroutine(it, this@GameViewModel)()
                }
                Log.e("TAG", "getTimeReward:2 ${response} ")
            } catch (t: Throwable) {
                t.printStackTrace()
                ensureActive()
            }
        }

        addNewJob("getTimeReward", job)
    }


    /**
     * Unlike the other calls, a missing session user or id throws here before any request is made.
     */
    fun getUser() {
        val params = HashMap<String, Any>()
        val user = UserSession.getUser()!!
        params["userId"] = user.id!!
        addNewJob("getUser", UserRepository.getUser(params,dispatcher,{
            // Both the HTTP status and the body code must equal RESPONSE_OK. On success the stored
            // session user is updated in place (exp defaults to 0.0 and coins to 0L when absent)
            // and then saved back.
            if ((it.code() == APis.RESPONSE_OK)) {
                val response = it.body()
                if (response != null && response.code == APis.RESPONSE_OK) {

                    val user = UserSession.getUser()
                    user?.name = response.data?.name
                    user?.image = response.data?.image
                    user?.currentExp = response.data?.currentExp ?: 0.0
                    user?.currentCoins = response.data?.currentCoins ?: 0L
                    UserSession.saveUser(user)

                } else {
                    onError(it)
                }
            } else {
                onError(it)
            }
        }))
    }

    /**
     * A null error message reaches callbackError as an empty string, and a null plot skips
     * callback. The coroutine object runs straight away through run() and is not passed to
     * addNewJob here.
     */
    fun populatePlot(params: MutableMap<String, Any>, callback: (LandPlot) -> Unit, callbackError: (String) -> Unit) {
        val user = UserSession.getUser()
        params["userId"] = user?.id.toString()

        progressMap["populatePlot"] = true
        apiProgressMulti.postValue(progressMap)

        PopulatePlotCoroutine(params, this, { callbackError(it ?: "") }, { it?.let(callback) }).run()

    }

    /**
     * The land state is reset to the null wrapper before the new poller starts.
     */
    fun startBackgroundPolling() {

        clearUserLandInfoFlowChannel()
        startUsersLandInfoPolling()

    }

    /**
     * Ending first keeps at most one coin poller alive. poll only builds the flow, and a request
     * goes out once it is collected, then every 40000 ms plus request time.
     */
    fun startUsersCoinPolling() {
        endUserCoinPolling()
        coinPollingController = UserCoinObserverPoller(pollingDispatcher)
        val userCoinFlow = coinPollingController.poll(40000L)

        // The job is stored in coinUpdatejob so the poller's cancel can stop it.
        coinUpdatejob = MainScope().launch(pollingDispatcher) {
            CoinPollingCoroutine(userCoinFlow, this@GameViewModel)
        }
    }


    /**
     * Same order as the coin poller: end the old one, then create, build the flow with 12000 ms,
     * and launch.
     */
    fun startUsersLandInfoPolling() {
        endLandInfoPolling()
        pollingController = LandInfoObserverPoller(pollingDispatcher)
        val currentLandInfoFlow = pollingController.poll(12000L)


      landUpdatejob =  MainScope().launch(pollingDispatcher) {
          LandInfoPollingCoroutine(currentLandInfoFlow, this@GameViewModel)
        }
    }

    /**
     * This runs in viewModelScope, unlike the MainScope launches elsewhere, so it is cancelled
     * when the view model is cleared. The call is fully qualified so it names the package-level
     * function rather than this member.
     */
    fun upgradeGameLevel(callbackError: (String) -> Unit, callbackResponse: (AllLandsResponse) -> Unit){
        val params = HashMap<String, Any>()
        val user = UserSession.getUser()
        params["userId"] = user?.id.toString()

        val job = viewModelScope.launch {
            com.velvera.zoopark.viewmodel.upgradeGameLevel(params, this@GameViewModel, callbackError, callbackResponse)
        }
        addNewJob("upgradeLevelOfGame", job)
    }

    /**
     * The progress and job key is spelled "upogradeLevelOfPlot"; anything reading progressMap must
     * use the same spelling. callbackError gets the body code when HTTP is OK but the body fails,
     * for example 200 with body code 500 gives 500, and gets 0 when the body is null or the HTTP
     * status is not OK.
     */
    fun upgradePlotLevel(params: MutableMap<String, Any>, callback: (LandPlot) -> Unit, callbackError: (Int) -> Unit){
        val user = UserSession.getUser()
        params["userId"] = user?.id.toString()

        progressMap["upogradeLevelOfPlot"] = true
        apiProgressMulti.postValue(progressMap)
        addNewJob("upogradeLevelOfPlot", GameRepository.upgradePlotLevel(params, IntCallbackErrorHandler(CoroutineExceptionHandler, this, callbackError), {

            progressMap["upogradeLevelOfPlot"] = false
            apiProgressMulti.postValue(progressMap)
            if ((it.code() == APis.RESPONSE_OK)) {
                val data = it.body()
                if (data != null && data.code == APis.RESPONSE_OK && data.data != null){
                    callback(data.data!!)
                } else {
                    onError(it)
                    callbackError(data?.code ?: 0)
                }
            } else {
                onError(it)
                callbackError(0)
            }
        }))

    }

    /**
     * Declared inner so cancel can reach the view model's landUpdatejob. The params map lives
     * across rounds, and userId is overwritten only when the session has a non-empty id, so
     * otherwise the previous round's value is sent again.
     */
    inner class LandInfoObserverPoller(private val dispatcher: CoroutineContext) {
        private val params = HashMap<String, Any>()

        fun cancel() {
            dispatcher.cancel()
            if (this@GameViewModel::landUpdatejob.isInitialized) {
                landUpdatejob.cancel()
            }
        }

        // Requests the world state again and again until the channel is closed.
        fun poll(pollIntervalMs: Long): Flow<ObjectBaseModel<CurrentGameStateResponse>> {
            return callbackFlow {
                // The loop sends each 200 response, then waits the interval, so the first request goes
                // out as soon as collection starts. With 12000 ms there is one round about every
                // 12 s plus the request time.
                while (!isClosedForSend) {
                    val user = UserSession.getUser()
                    if (!user?.id.isNullOrEmpty()) {
                        params["userId"] = UserSession.getUser()?.id ?: ""
                    }

                    GameRepository.getWorldUpdates(params, dispatcher)
                        .onStart {
                            LandInfoPollStartCollector()(this)
                        }
                        .catch { exception ->
                            LandInfoPollErrorLogCollector()(this, exception)
                            // A NoDataFound error is logged and ends in this first catch. Any
                            // other error is rethrown into the next catch and dropped there, so in
                            // both cases the loop carries on to the delay.
                            if (exception !is NoDataFound) {
                                throw exception
                            }
                        }.catch {
                            // remaining errors are dropped so polling goes on
                            LandInfoPollIgnoreErrorCollector()(this, it)
                        }.collect(LandInfoPollEmitCollector(this))
                    // delay is also the point where cancellation of the producer takes effect
                    // between rounds.
                    delay(pollIntervalMs)
                }

            }.flowOn(dispatcher)
        }
    }

    /**
     * Same structure as LandInfoObserverPoller, but it fetches coin updates and cancels
     * coinUpdatejob.
     */
    inner class  UserCoinObserverPoller(private val dispatcher: CoroutineContext) {
        private val params = HashMap<String, Any>()
        fun cancel() {
            dispatcher.cancel()
            if (this@GameViewModel::coinUpdatejob.isInitialized) {
                coinUpdatejob.cancel()
            }
        }

        // Requests the user's coins again and again until the channel is closed.
        fun poll(pollIntervalMs: Long): Flow<ObjectBaseModel<EarnCoins>> {
            return callbackFlow {
                // The first request goes out as soon as collection starts; with 40000 ms there is
                // about one round every 40 s plus request time.
                while(!isClosedForSend){
                    val user = UserSession.getUser()
                    if (!user?.id.isNullOrEmpty()){
                        params["userId"] = UserSession.getUser()?.id ?: ""
                    }
                    GameRepository.getUserCoinUpdater(params , dispatcher)
                        .onStart {
                            UserCoinPollStartCollector()(this)
                        }
                        .catch { exception ->
                            UserCoinPollErrorLogCollector()(this, exception)
                            // As in the land poller, NoDataFound stops here after logging, and
                            // every other error falls through to the next catch and is dropped.
                            if (exception !is NoDataFound){
                                throw exception
                            }
                        }
                        .catch {
                            // remaining errors are dropped so polling goes on
                            UserCoinPollIgnoreErrorCollector()(this, it)
                        }.collect(UserCoinPollEmitCollector(this))
                    delay(pollIntervalMs)
                }
            }.flowOn(dispatcher)
        }

    }

    /**
     * Starts as the null wrapper. The private view below widens it to StateFlow<LandInfoState> for
     * the debounced chain.
     */
    val newUserLandInfoFlow: MutableStateFlow<LandInfoState.OnUserLandInfoEstablished> =
        MutableStateFlow(LandInfoState.OnUserLandInfoEstablished(null))
    private val newLandInfoStateFlow: StateFlow<LandInfoState> = newUserLandInfoFlow


    val newUserCoinFlow: MutableStateFlow<UserCoinState.OnUserCoinUpdateEstablished> =
        MutableStateFlow(UserCoinState.OnUserCoinUpdateEstablished(null))
    private val newUserCoinStateFlow: StateFlow<UserCoinState> = newUserCoinFlow

    /**
     * debounce(500) passes only the last value of a burst: a clear followed 200 ms later by a new
     * land list delivers just the list. stateIn shares the result with WhileSubscribed, so
     * upstream runs only while collected, and subscribers see null until the first value. Its
     * scope is separate from the view model.
     */
    @FlowPreview
    val observerLandInfoFound = newLandInfoStateFlow
        .debounce(500)
        .stateIn(
            CoroutineScope(Dispatchers.IO),
            SharingStarted.WhileSubscribed(),
            null
        )


    /**
     * Same debounced sharing for coin updates, with null before the first value.
     */
    @FlowPreview
    val observerUserCoinInfoFound = newUserCoinStateFlow
        .debounce(500)
        .stateIn(
            CoroutineScope(Dispatchers.IO),
            SharingStarted.WhileSubscribed(),
            null
        )

    sealed class UserCoinState{
        // The data class gives value equality, which is what lets the StateFlow skip emitting an
        // update equal to the current one.
        data class OnUserCoinUpdateEstablished (private var updatedUserCoins : EarnCoins?): UserCoinState(){
            fun getUpdatedUserCoins() = updatedUserCoins
        }
    }

    sealed class LandInfoState {
        /**
         * Same wrapper pattern for the land list: a null list is the cleared state that
         * clearUserLandInfoFlowChannel sets.
         */
        data class OnUserLandInfoEstablished(private var updatedLandInfo: List<Land>?) :
            LandInfoState() {
            fun getUpdatedLandInfo() = updatedLandInfo

        }
    }
}
