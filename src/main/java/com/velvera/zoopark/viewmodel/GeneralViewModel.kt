/*
 * Wraps GeneralRepository calls for username lookup by advertisement id, hiding login, sending
 * feedback and recording ad clicks, in a scope on the main dispatcher. Each method fills a
 * parameter map, mostly with the session user's id, and hands it to the repository with the shared
 * dispatcher. A Retrofit Response then comes back in a callback. The callback clears apiProgress
 * and accepts the result only when both the HTTP status and the body's own code equal
 * APis.RESPONSE_OK. A missing body or either mismatch goes to onError, and successes reach the
 * caller through a callback or baseApiResponse.
 */
package com.velvera.zoopark.viewmodel

import app.startup.UserSession
import com.velvera.zoopark.model.UsernameModel
import com.velvera.zoopark.model.base.BaseModel
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.repository.GeneralRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

class GeneralViewModel : BaseViewModel(), CoroutineScope {

    /**
     * Coroutines launched from this scope run on the main thread unless a call switches context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main



    // getUsernameByAdId
    fun getUsernameByAdId( advertisementId: String, callback: (UsernameModel?) -> Unit) {
        val map = HashMap<String, Any>()
        map["advertisementId"] = advertisementId

        GeneralRepository.getUsernameByAdId(map, dispatcher, fun(it: Response<ObjectBaseModel<UsernameModel>>) {
            apiProgress.postValue(false)
            // The check has two levels: an HTTP success whose body code differs from RESPONSE_OK
            // still ends in onError.
            if (it.code() == APis.RESPONSE_OK) {
                it.body()?.let { responseBody ->
                    if (responseBody.code == APis.RESPONSE_OK) {
                        // data may be null even on success, and the callback's type allows that.
                        callback.invoke(responseBody.data)
                    } else {
                        onError(it)
                    }
                } ?: run {
                    onError(it)
                }
            } else {
                onError(it)
            }
        })
    }

    fun hideLogin(useCallback: Boolean = false, callback: ((Boolean) -> Unit)) {
        val map = HashMap<String, Any>()
        val user = UserSession.getUser()
        // With no user in session, user?.id is null and toString() yields the text "null", which
        // is sent as the id.
        map["userId"] = user?.id.toString()
        map["packageName"] = "com.velvera.zoopark"

        // Progress is set here and cleared first thing in the response callback.
        apiProgress.postValue(true)

        GeneralRepository.hideLogin(map, dispatcher, fun(it: Response<BaseModel>) {
            apiProgress.postValue(false)
            if (it.code() == APis.RESPONSE_OK) {
                it.body()?.let { responseBody ->
                    if (responseBody.code == APis.RESPONSE_OK) {
                        // useCallback picks the delivery path: true calls callback with true,
                        // while false posts the body to baseApiResponse and never calls callback.
                        if (useCallback) {
                            callback.invoke(true)
                        } else {
                            baseApiResponse.postValue(responseBody)
                        }
                    } else {
                        onError(it)
                    }
                } ?: run {
                    onError(it)
                }
            } else {
                onError(it)
            }
        })
    }

    /**
     * The caller's map is changed in place: userId is added, or overwritten if already present.
     */
    fun sendFeedback( params: MutableMap<String, Any>) {
        val user = UserSession.getUser()
        params["userId"] = user?.id.toString()

        apiProgress.postValue(true)

        // The job returned by the repository is registered under this name via addNewJob.
        addNewJob( "sendMessageEstablished",
            GeneralRepository.sendFeedback(params, dispatcher, fun(it: Response<ObjectBaseModel<BaseModel>>) {
                apiProgress.postValue(false)
                if (it.code() == APis.RESPONSE_OK) {
                    it.body()?.let { responseBody ->
                        if (responseBody.code == APis.RESPONSE_OK) {
                            // Only the inner data is posted, not the wrapping model.
                            baseApiResponse.postValue(responseBody.data)
                        } else {
                            onError(it)
                        }
                    } ?: run {
                        onError(it)
                    }
                } else {
                    onError(it)
                }
            }))
    }

    /**
     * Nothing is reported on success; only failures reach onError.
     */
    fun userClickOnAd() {
        val map = HashMap<String, Any>()
        val user = UserSession.getUser()
        map["userId"] = user?.id.toString()
        map["packageName"] = "com.velvera.zoopark"

        GeneralRepository.userClickOnAd(map, dispatcher, fun(it: Response<BaseModel>) {
            apiProgress.postValue(false)
            if (it.code() == APis.RESPONSE_OK) {
                it.body()?.let { responseBody ->
                    if (responseBody.code != APis.RESPONSE_OK) {
                        onError(it)
                    }
                } ?: run {
                    onError(it)
                }
            } else {
                onError(it)
            }
        })
    }
}
