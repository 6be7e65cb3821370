/*
 * Provides a base ViewModel that tracks named coroutine jobs, exposes progress, error and response
 * LiveData, and funnels failures into one error-message stream. Subclasses launch work, register
 * it with addNewJob so onCleared can cancel it, and report failures through the onError overloads,
 * which end by posting to apiError unless the code equals CycleAdsInterceptor.CYCLE_ADS_CODE.
 * versionCheck shows the whole path: it toggles apiProgress around a repository flow, stores the
 * returned config and backend timestamp on success, and runs its callback once the flow completes.
 */
package com.velvera.zoopark.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvera.zoopark.model.base.BaseModel
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.client.ParserHelper
import com.velvera.zoopark.network.client.ResponseHandler
import com.velvera.zoopark.network.encrypt.CycleAdsInterceptor
import com.velvera.zoopark.network.encrypt.TimeStampManager
import com.velvera.zoopark.network.repository.UserRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.startup.UserSession
import retrofit2.Response

open class BaseViewModel : ViewModel() {
    var progressMap: MutableMap<String, Boolean> = HashMap()
    var errorMap: MutableMap<String, String> = HashMap()
    /**
     * Keyed by a caller-chosen name; adding a job under an existing name overwrites the entry, so
     * only the latest job for that name is cancelled in onCleared.
     */
    private val jobs = hashMapOf<String, Job>()
    var apiProgress: MutableLiveData<Boolean?> = MutableLiveData()
    var apiProgressMulti: MutableLiveData<Map<String, Boolean>?> = MutableLiveData()
    var apiErrorMulti: MutableLiveData<Map<String, String>?> = MutableLiveData()
    var apiError: MutableLiveData<String?> = MutableLiveData()
    var baseApiResponse: MutableLiveData<BaseModel> = MutableLiveData()

    fun addNewJob(name: String, job: Job) {
        jobs[name] = job
    }

    val apiErrorLive: LiveData<String?>
        get() = apiError
    val apiErrorMultiLive: LiveData<Map<String, String>?>
        get() = apiErrorMulti
    val apiProgressLive: LiveData<Boolean?>
        get() = apiProgress
    /**
     * Returns progressMap itself, so callers see later changes to it.
     */
    val apiProgressMap: Map<String, Boolean>
        get() = progressMap
    val apiProgressMultiLive: LiveData<Map<String, Boolean>?>
        get() = apiProgressMulti
    val baseApiResponseLive: LiveData<BaseModel>
        get() = baseApiResponse
    val dispatcher by lazy { Dispatchers.IO }

    override fun onCleared() {
        super.onCleared()
        jobs.forEach {
            it.value.cancel()
        }
    }

    fun <T> onError(response: Response<T>) {
        // Responses carrying the cycle-ads code are dropped silently; any other code is parsed
        // into a base error and its message is posted.
        if (response.code() != CycleAdsInterceptor.CYCLE_ADS_CODE) onError(ParserHelper.baseError(response).message)
    }

    fun onError(response: BaseModel) {
        if (response.code != CycleAdsInterceptor.CYCLE_ADS_CODE) onError(response.message)
    }

    /**
     * Resets progress to false and posts the message derived from the throwable; it acts only in
     * coroutines launched with it in their context.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        apiProgress.postValue(false)
        onError(ResponseHandler.handleErrorResponse(throwable))

    }

    fun onError(message: String) {
        // postValue lets this run from any thread; if several posts land before the main thread
        // runs, observers get only the last message.
        apiError.postValue(message)
    }

    fun versionCheck(callback: () -> Unit) {
        val hashMap = HashMap<String, Any>()
        hashMap["version"] = "2.2.9"

        // Posted before launch so observers see progress at once; onStart then sets it again
        // inside the coroutine.
        apiProgress.postValue(true)
        addNewJob(
            "checkVersionEstablished",
            viewModelScope.launch {
                UserRepository.versionCheck(hashMap, dispatcher).onStart {
                    apiProgress.value = true
                }.onCompletion {
                    // onCompletion runs on success, error or cancellation, so progress is cleared
                    // and the callback fires even when the request fails.
                    apiProgress.value = false
                    callback.invoke()
                }.collect {
                    // A null emission is ignored, so neither config nor error changes.
                    if (it != null) {
                        if (it.code == APis.RESPONSE_OK) {
                            // appConfig is assigned even when data is null, clearing any earlier
                            // config.
                            UserSession.appConfig = it.data
                            it.data?.let { data ->
                                data.date?.let { date ->
                                    TimeStampManager.backendTimeStamp = date.toLong()
                                    // The local clock is read as the backend date is stored, so
                                    // the two readings are taken together.
                                    TimeStampManager.completedTimeStamp = System.currentTimeMillis()
                                }
                            }
                        } else {
                            onError(it)
                        }
                    }
                }
            }
        )

    }


}
