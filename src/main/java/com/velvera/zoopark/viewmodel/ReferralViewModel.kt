/*
 * Loads the current user's referrals through GeneralRepository and exposes them as read-only
 * LiveData, posting progress before and after the request and sending failures to onError.
 */
package com.velvera.zoopark.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.startup.UserSession
import com.velvera.zoopark.model.ReferralUser
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.repository.GeneralRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ReferralViewModel: BaseViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext get() = Dispatchers.IO
    private val referralsListResponse = MutableLiveData<List<ReferralUser>>()
    val referralListResponse: LiveData<List<ReferralUser>>
        get() = referralsListResponse

    fun getReferralUsers(){
        val param = HashMap<String, Any>()
        // userId is added only when a session user with an id exists; otherwise the request is
        // sent with an empty map.
        if (UserSession.getUser()?.id != null)
            param["userId"] = UserSession.getUser()?.id!!
        viewModelScope.launch {
            // A thrown exception reaches onError only if it carries a message.
            GeneralRepository.getReferralUsers(param, dispatcher)
                .onStart { apiProgress.postValue(true) }
                // Progress ends however the request ends, with or without a response.
                .onCompletion { apiProgress.postValue(false) }
                .catch { it.message?.let { message -> onError(message) } }.collect {
                    // Only an OK response with non-null data updates the list.
                    if (it != null && it.code == APis.RESPONSE_OK && it.data!=null) referralsListResponse.postValue(it.data)
                    else if (it !=null){
                        // A non-null response with another code or no data goes to onError; a null
                        // emission is ignored.
                        onError(it)
                    }
                }
        }
    }
}
