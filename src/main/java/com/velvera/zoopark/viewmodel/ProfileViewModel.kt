/*
 * Sends profile edits and photo uploads through UserRepository and turns the replies into LiveData
 * for the screen. Each call sets its key in progressMap to true and posts the map, then registers
 * the repository job with addNewJob under that same key. The reply handler sets the key back to
 * false and posts the map again. It then either posts the user or hands the response to onError.
 */
package com.velvera.zoopark.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.startup.UserSession
import com.velvera.zoopark.model.User
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class ProfileViewModel : BaseViewModel(), CoroutineScope {
    private val userApiResponse = MutableLiveData<User>()
    private val userProfileApiResponse = MutableLiveData<User>()

    /**
     * This scope's context is Dispatchers.IO, but the repository calls below are given dispatcher
     * instead.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun getUserApiResponse(): LiveData<User> {
        return userApiResponse
    }

    fun getUserProfileApiResponse(): LiveData<User> {
        return userProfileApiResponse
    }

    fun updateUserProfile(params: MutableMap<String, Any>) {
        // This overwrites any userId the caller put in params and changes the caller's map. With
        // no session user, toString on null gives the text "null".
        params["userId"] = UserSession.user?.id.toString()
        progressMap["changeUserFieldEstablished"] = true
        apiProgressMulti.postValue(progressMap)
        addNewJob(
            "changeUserFieldEstablished",
            UserRepository.updateUserProfile(params, dispatcher) {
                progressMap["changeUserFieldEstablished"] = false
                apiProgressMulti.postValue(progressMap)
                // Both checks must pass: it.code() must be 200 and the body code must be 200.
                // Anything else goes to onError.
                if (it.code() == APis.RESPONSE_OK) {
                    val body = it.body()
                    if (body != null && body.code == APis.RESPONSE_OK) {
                        userApiResponse.postValue(body.data)
                    } else {
                        onError(it)
                    }
                } else
                    onError(it)
            }
        )
    }

    fun uploadUserProfilePhoto(params: String) {
        progressMap["uploadUserPhotoEstablished"] = true
        apiProgressMulti.postValue(progressMap)

        addNewJob(
            "uploadUserPhotoEstablished",
            UserRepository.uploadUserProfilePhoto(params, dispatcher) {
                progressMap["uploadUserPhotoEstablished"] = false
                apiProgressMulti.postValue(progressMap)
                if (it.code() == APis.RESPONSE_OK) {
                    val body = it.body()
                    // Unlike the profile update, a body code of 201 is also accepted here.
                    if (body != null && (body.code == APis.RESPONSE_OK || body.code == APis.RESPONSE_CREATED)) {
                        val user = UserSession.user
                        user?.let { u ->
                            u.image = body.data?.image
                        }
                        // Only the session user's image changes. With no session user, null is
                        // stored back and posted.
                        UserSession.user = user
                        userProfileApiResponse.postValue(user)
                    } else {
                        onError(it)
                    }
                } else
                    onError(it)
            }
        )
    }
}
