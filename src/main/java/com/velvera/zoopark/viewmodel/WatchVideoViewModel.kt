/*
 * Runs the reward-video server calls for the current session user and hands the results to the UI
 * through LiveData. Each public method puts the session user's id into a params map, registers a
 * named coroutine job with addNewJob, and collects a repository Flow, or for getUser a response
 * callback. Flow calls switch apiProgress on at start and off at completion. Private inner
 * collectors take each emitted response, update the stored session user where a reward changes
 * coins, and post the data to the matching LiveData or pass non-OK responses to onError; Flow
 * exceptions are only logged.
 */
package com.velvera.zoopark.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.parser.CanWatchVideoResponse
import com.velvera.zoopark.network.repository.UserRepository
import com.velvera.zoopark.utility.AppUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.startup.UserSession

class WatchVideoViewModel : BaseViewModel(), CoroutineScope {

    private val _onCanWatchVideoResponse by lazy { MutableLiveData<ObjectBaseModel<CanWatchVideoResponse>>() }
    /**
     * Exposes the same mutable instance the collector writes to, so observers get every can-watch
     * response whatever its code.
     */
    val onCanWatchRewardVideoAck = _onCanWatchVideoResponse

    /**
     * Three paths post here: getUser, the double-coins collector and the keep-rating collector.
     */
    private val userApiResponse = MutableLiveData<User>()
    val userResponse: MutableLiveData<User>
        get() = userApiResponse

    private val _userRewardAck by lazy { MutableLiveData<EarnCoins>() }
    val onUserRewardAck = _userRewardAck


    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun canWatchDailyVideo(
    ) {
        val params = HashMap<String, Any>()
        // With no session user the call still goes out, with an empty userId.
        params["userId"] = UserSession.getUser()?.id ?: ""

        // The job is launched from a fresh MainScope rather than viewModelScope. addNewJob keeps
        // it under the "canWatchVideo" key.
        addNewJob("canWatchVideo", MainScope().launch {
            UserRepository.canWatchVideoForReward(params, dispatcher)
                .onStart {
                    apiProgress.postValue(true)
                }.onCompletion {
                    apiProgress.postValue(false)
                }.catch {
                    AppUtils.debugLog("Error", it.message.toString())
                }.collect(CanWatchDailyVideoCollector())
        })
    }

    fun getUser() {
        val params = HashMap<String, Any>()
        // Unlike the other calls, this throws a NullPointerException when there is no session user
        // or its id is null.
        params["userId"] = UserSession.getUser()!!.id!!

        // A result is posted only when both the HTTP status and the body's own code equal
        // RESPONSE_OK. Every other outcome goes to onError with the raw response.
        addNewJob("getUser", UserRepository.getUser(params, dispatcher) { response ->
            when (response.code()) {
                APis.RESPONSE_OK -> {
                    val userModel = response.body()
                    if (userModel?.code == APis.RESPONSE_OK) {
                        // Only these six fields are copied into the stored user, which is then
                        // saved before observers are notified.
                        val user = UserSession.getUser()
                        user?.name = userModel.data?.name
                        user?.image = userModel.data?.image
                        // Null numeric fields overwrite stored values with zero. For example, a
                        // body with currentExp null leaves the saved user at 0.0.
                        user?.currentExp = userModel.data?.currentExp ?: 0.0
                        user?.currentCoins = userModel.data?.currentCoins ?: 0
                        user?.userPoints = userModel.data?.userPoints ?: 0
                        user?.userBalance = userModel.data?.userBalance
                        UserSession.saveUser(user)

                        userApiResponse.postValue(userModel.data)
                    } else {
                        onError(response)
                    }
                }
                else -> {
                    onError(response)
                }
            }
        })
    }

    fun watchDailyVideo() {
        // Returns without touching apiProgress or reporting an error when no one is signed in.
        if (UserSession.getUser() == null) {
            return
        }

        val params = HashMap<String, Any>()
        params["userId"] = UserSession.getUser()?.id ?: ""

        addNewJob("getPresentReward", MainScope().launch {
            UserRepository.watchDailyRewardVideo(params, dispatcher)
                .onStart {
                    apiProgress.value = true
                }.onCompletion {
                    apiProgress.value = false
                }.catch {
                    AppUtils.debugLog("Error", it.message.toString())
                }.collect(WatchDailyVideoCollector())
        })
    }

    fun watchVideoForDoubleCoins() {
        val params = HashMap<String, Any>()
        params["userId"] = UserSession.getUser()?.id ?: ""

        addNewJob("watchVideoForDoubleCoins", viewModelScope.launch {
            UserRepository.watchVideoForDoubleCoins(params, dispatcher)
                .onStart {
                    apiProgress.value = true
                }.onCompletion {
                    apiProgress.value = false
                }.catch {
                    AppUtils.debugLog("Error", it.message.toString())
                }.collect(WatchDoubleCoinsCollector())
        })
    }

    fun watchVideoToKeepRating() {
        val params = HashMap<String, Any>()
        params["userId"] = UserSession.getUser()?.id ?: ""

        addNewJob("watchVideoToKeepRating", viewModelScope.launch {
            UserRepository.watchVideoToKeepRating(params, dispatcher)
                .onStart {
                    apiProgress.value = true
                }.onCompletion {
                    apiProgress.value = false
                }.catch {
                    AppUtils.debugLog("Error", it.message.toString())
                }.collect(KeepRatingVideoCollector())
        })
    }

    private inner class CanWatchDailyVideoCollector : FlowCollector<ObjectBaseModel<CanWatchVideoResponse>> {
        override suspend fun emit(value: ObjectBaseModel<CanWatchVideoResponse>) {
            handleCanWatchResponse(value)
        }

        private fun handleCanWatchResponse(value: ObjectBaseModel<CanWatchVideoResponse>?) {
            _onCanWatchVideoResponse.postValue(value)
        }
    }

    private inner class WatchDailyVideoCollector : FlowCollector<ObjectBaseModel<EarnCoins>> {
        override suspend fun emit(value: ObjectBaseModel<EarnCoins>) {
            handleWatchDailyResponse(value)
        }

        private fun handleWatchDailyResponse(value: ObjectBaseModel<EarnCoins>?) {
            // A response whose code is not RESPONSE_OK goes to onError. An OK response with null
            // data is dropped silently.
            if (value?.code == APis.RESPONSE_OK) {
                if (value.data != null) {
                    // credits replaces currentCoins rather than adding to it. For example, credits
                    // 150 sets the stored coins to 150 whatever they were. The session is saved
                    // only when credits is present.
                    value.data?.credits?.let {
                        val currentUser = UserSession.getUser()
                        currentUser?.currentCoins = it.toLong()
                        currentUser?.userBalance = value.data?.userBalance
                        UserSession.saveUser(currentUser)
                    }

                    // Observers are notified whenever data is present, even if credits was null
                    // and the session was left unchanged.
                    _userRewardAck.postValue(value.data)
                }
            } else if (value != null) {
                onError(value)
            }
        }
    }

    private inner class WatchDoubleCoinsCollector : FlowCollector<ObjectBaseModel<User>> {
        override suspend fun emit(value: ObjectBaseModel<User>) {
            handleDoubleCoinsResponse(value)
        }

        private fun handleDoubleCoinsResponse(value: ObjectBaseModel<User>?) {
            if (value?.code == APis.RESPONSE_OK) {
                if (value.data != null) {
                    // The returned user is posted to userResponse but, unlike getUser, is not
                    // written back to UserSession.
                    userApiResponse.postValue(value.data)
                }
            } else if (value != null) {
                onError(value)
            }
        }
    }

    private inner class KeepRatingVideoCollector : FlowCollector<ObjectBaseModel<User>> {
        override suspend fun emit(value: ObjectBaseModel<User>) {
            handleKeepRatingResponse(value)
        }

        private fun handleKeepRatingResponse(value: ObjectBaseModel<User>?) {
            // Follows the same handling as the double-coins collector: OK with data posts the
            // user, OK without data does nothing, and any other code goes to onError.
            if (value?.code == APis.RESPONSE_OK) {
                if (value.data != null) {
                    userApiResponse.postValue(value.data)
                }
            } else if (value != null) {
                onError(value)
            }
        }
    }

}
