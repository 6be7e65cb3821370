/*
 * Drives the user-enrollment steps of the app: registering the device, linking a social login to
 * the session user, loading referral and notification lists, sending the push token, and recording
 * referral and cross-app pairing. Most public methods build a request map from UserSession and
 * PreferenceStore, hand it to a UserRepository call, and publish the result through a LiveData
 * that screens observe. apiProgress is raised before or at the start of each call and cleared when
 * it finishes, and failures are passed to onError. The login paths edit User objects in place,
 * including the shared UserSession.user, before posting them. setReferralUser can chain into
 * setPair, and both of them report completion through referralEstablishedLiveData.
 */
package com.velvera.zoopark.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.startup.PreferenceStore
import app.startup.UserSession
import com.velvera.zoopark.model.AppConfig
import com.velvera.zoopark.model.Notification
import com.velvera.zoopark.model.ReferralParams
import com.velvera.zoopark.model.ReferralUser
import com.velvera.zoopark.model.SessionInfo
import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.repository.UserRepository
import com.velvera.zoopark.utility.AppUtils
import com.velvera.zoopark.utility.DeviceUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class UserEnrollmentViewModel : BaseViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private val userApiResponse = MutableLiveData<User?>()
    private val userReferralApiResponse = MutableLiveData<List<ReferralUser>>()
    private val userNotificationApiResponse = MutableLiveData<List<Notification>>()
    val appConfigApiResponse: LiveData<ObjectBaseModel<AppConfig>> =
        MutableLiveData<ObjectBaseModel<AppConfig>>()
    private val userSessionApiResponse = MutableLiveData<SessionInfo>()
    /**
     * Signals that the referral and pairing step has finished, not that it succeeded: it is set to
     * true after failed responses as well as successful ones.
     */
    var referralEstablishedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val referralParamsApiResponse = MutableLiveData<ReferralParams?>()

    fun getUserApiResponse(): LiveData<User?> = userApiResponse

    fun getUserReferralApiResponse(): LiveData<List<ReferralUser>> = userReferralApiResponse

    fun getUserSessionApiResponse(): LiveData<SessionInfo> = userSessionApiResponse

    fun getReferralParamsApiResponse(): LiveData<ReferralParams?> = referralParamsApiResponse

    /**
     * Needs a session user that has both an id and an image, but only the id is sent. The user
     * returned in the response body is posted as the new user.
     */
    private fun linkSocialMediaProfileURL() {
        val jsonObject = JSONObject()
        val localUser = UserSession.user ?: return
        if (localUser.id == null || localUser.image == null) return
        jsonObject.put("userId", localUser.id)

        apiProgress.postValue(true)
        addNewJob(
            "uploadUserPhotoWithUrl", UserRepository.linkSocialMediaProfile(
                jsonObject.toString(), dispatcher
            ) { response: Response<ObjectBaseModel<User>> ->
                apiProgress.postValue(false)
                // Both the HTTP status and the envelope code must be OK or CREATED; a mismatch at
                // either level is reported through onError.
                if (response.code() == APis.RESPONSE_OK || response.code() == APis.RESPONSE_CREATED) {
                    val body = response.body()
                    if (body?.code == APis.RESPONSE_OK || body?.code == APis.RESPONSE_CREATED) {
                        userApiResponse.postValue(body?.data)
                    } else {
                        onError(response)
                    }
                } else {
                    onError(response)
                }
            })
    }

    /**
     * Copies the social identity fields onto the user the server returned, then pushes that user's
     * name and photo to the device record. If localUser is null, nothing is posted and no
     * follow-up request is made.
     */
    private fun sendUserCallBack(localUser: User?, loginSocialUser: User) {
        localUser?.run {
            viewModelScope.launch {
                this@run.name = loginSocialUser.name
                this@run.externalUserID = loginSocialUser.externalUserID
                this@run.externalAuthToken = loginSocialUser.externalAuthToken
                this@run.email = loginSocialUser.email
                this@run.loginType = loginSocialUser.loginType

                // Keeps an existing photo. For example, a server user with image "" and a social
                // user with a photo URL ends up with the social photo, but a server user that
                // already has a photo keeps it.
                if (this@run.image.isNullOrEmpty() && !loginSocialUser.image.isNullOrEmpty()) {
                    this@run.image = loginSocialUser.image
                }
                updateRegisteredDeviceUserInfo(localUser)
            }
        }
    }

    /**
     * The userId comes from the session user, not from the user passed in. The user's name is sent
     * as both name and username, and photo is added only when it is non-empty.
     */
    private fun updateRegisteredDeviceUserInfo(user: User) {
        val id = UserSession.user?.id ?: return
        val requestParam = hashMapOf<String, Any>("userId" to id)
        requestParam["name"] = user.name ?: ""
        requestParam["username"] = user.name ?: ""
        if (!user.image.isNullOrEmpty()) requestParam["photo"] = user.image ?: ""

        apiProgress.postValue(true)
        addNewJob(
            "populateUser", UserRepository.updateRegisteredDevicesUserInfo(
                requestParam, dispatcher
            ) { response: Response<ObjectBaseModel<SessionInfo>> ->
                apiProgress.postValue(false)
                // A successful call posts the user that was passed in, not the response body. If
                // the HTTP status is OK but the body is null, neither branch runs, so nothing is
                // posted and no error is raised.
                if (response.code() == APis.RESPONSE_OK) {
                    val body = response.body()
                    if (body?.code == APis.RESPONSE_OK) {
                        apiProgress.postValue(false)
                        userApiResponse.postValue(user)
                    } else if (body != null) onError(body)
                } else onError(response)
            })
    }

    val notificationApiResponse: LiveData<List<Notification>>
        get() = userNotificationApiResponse
    /**
     * With no session user the request carries an empty userId. Exceptions from the flow are
     * logged and swallowed, so observers simply get no update. An OK response with null data also
     * posts nothing.
     */
    fun getNotificationList() {
        val requestParam = hashMapOf<String, Any>()
        val id = UserSession.user?.id ?: ""
        requestParam["userId"] = id

        addNewJob(
            "getUserNotificationsEstablished",
            viewModelScope.launch {
                // Collection runs in viewModelScope on the main thread, which is why apiProgress
                // can be set through value here rather than postValue.
                UserRepository.getNotificationList(requestParam, dispatcher)
                    .onStart { apiProgress.value = true }.onCompletion { apiProgress.value = false }
                    .catch {
                        AppUtils.debugLog("Error", it.message.toString())
                    }
                    .collect { response ->
                        if (response?.code == APis.RESPONSE_OK) {
                            response.data?.let {
                                userNotificationApiResponse.postValue(it)
                            }
                        } else if (response != null) onError(response)
                    }
            }
        )
    }

    /**
     * A code that is null, empty, or the literal text "null" is left out, so the request goes out
     * with an empty map. For example, getReferralParams("null") sends no code.
     */
    fun getReferralParams(
        code: String?,
    ) {
        val requestParam = hashMapOf<String, Any>()
        if (!code.isNullOrEmpty() && code != "null")
            requestParam["code"] = code

        apiProgress.postValue(true)
        addNewJob(
            "getReferralParams",
            viewModelScope.launch {
                UserRepository.getReferralParams(requestParam, dispatcher)
                    .onStart { apiProgress.value = true }.onCompletion { apiProgress.value = false }.collect { response ->
                        if (response?.code == APis.RESPONSE_OK)
                            // Any non-OK or null response posts null, so observers see the
                            // previous params cleared instead of kept.
                            referralParamsApiResponse.value = response.data
                        else
                            referralParamsApiResponse.value = null
                    }
            }
        )
    }
    /**
     * Follows the same pattern as getNotificationList: an empty userId when there is no session,
     * errors logged and swallowed, and nothing posted for null data.
     */
    fun getReferralUserList() {
        val requestParam = hashMapOf<String, Any>()
        val id = UserSession.user?.id ?: ""
        requestParam["userId"] = id

        addNewJob(
            "getReferralForUser",
            viewModelScope.launch {
                UserRepository.getReferralUsers(requestParam, dispatcher)
                    .onStart { apiProgress.value = true }.onCompletion { apiProgress.value = false }
                    .catch {
                        AppUtils.debugLog("Error", it.message.toString())
                    }
                    .collect { response ->
                        if (response?.code == APis.RESPONSE_OK) {
                            response.data?.let {
                                userReferralApiResponse.postValue(it)
                            }
                        } else if (response != null) onError(response)
                    }
            }
        )
    }


    /**
     * Returns without a request unless there are both a session user and a social user. Sends
     * forceAssociate as true so the external identity is tied to the session's userId.
     */
    fun performSocialLogin(loginSocialUser: User?, audience: String?) {
        val requestParam = hashMapOf<String, Any>()
        val localUser = UserSession.user ?: return
        loginSocialUser ?: return
        requestParam["userId"] = localUser.id.toString()
        requestParam["externalId"] = loginSocialUser.externalUserID.toString()
        requestParam["deviceId"] = DeviceUtils.getSerialUuid()
        requestParam["externalValidationToken"] = loginSocialUser.externalAuthToken.toString()
        requestParam["forceAssociate"] = true
        // isGoogleLogin is true only when loginType equals "google", and audience is sent only in
        // that case, defaulting to an empty string.
        requestParam["isGoogleLogin"] =
            loginSocialUser.loginType.equals("google")
        if (loginSocialUser.loginType.equals("google"))
            requestParam["audience"] = audience ?: ""

        apiProgress.postValue(true)
        addNewJob(
            "uuli", UserRepository.socialLogin(
                requestParam, dispatcher
            ) { response: Response<ObjectBaseModel<User>> ->
                apiProgress.postValue(false)
                // An OK code continues through sendUserCallBack into the device-info update.
                // USER_INFO_ALREADY_LOGGED skips the server's user and updates the session user
                // directly. Every other outcome goes to onError.
                if (response.code() == APis.RESPONSE_OK) {
                    val body = response.body()
                    if (body?.code == APis.RESPONSE_OK) {
                        sendUserCallBack(body?.data, loginSocialUser)
                    } else if (body?.code == APis.USER_INFO_ALREADY_LOGGED) {

                        viewModelScope.launch {
                            val sessionUser = UserSession.user
                            sessionUser?.run {
                                this@run.name = loginSocialUser.name
                                this@run.externalUserID = loginSocialUser.externalUserID
                                this@run.externalAuthToken = loginSocialUser.externalAuthToken
                                this@run.email = loginSocialUser.email
                                this@run.loginType = loginSocialUser.loginType
                                // Clearing this flag marks the session user as already linked, so
                                // needToMakeSocialLogin no longer reads true for it.
                                this@run.needToMakeSocialLogin = false
                            }
                            if (sessionUser?.image.isNullOrEmpty()) {
                                localUser.image = loginSocialUser.image
                            }
                            userApiResponse.postValue(sessionUser!!)
                        }
                    } else onError(response)
                } else onError(response)
            })
    }

    /**
     * Sends a fixed version and device type, and adds externalId only when the session user has a
     * non-empty one.
     */
    fun registerDevice() {
        val requestParam = hashMapOf<String, Any>()
        requestParam["deviceId"] = DeviceUtils.getSerialUuid()
        requestParam["version"] = "2.2.9"
        requestParam["deviceType"] = "Android"
        UserSession.user?.run {
            if (!this.externalUserID.isNullOrEmpty()) {
                requestParam["externalId"] = this.externalUserID.toString()
            }
        }
        Log.e(
            "login establish", requestParam.toString()
        )

        apiProgress.postValue(true)

        addNewJob(
            "loginEstablished",
            viewModelScope.launch {
                // onStart does nothing because progress was already posted before the launch.
                // onCompletion clears it whether the flow ends normally or with an error.
                UserRepository.registerDevice(requestParam, dispatcher)
                    .onStart { }.onCompletion { apiProgress.value = false }
                    .collect { response ->
                        if (response?.code == APis.RESPONSE_OK) {
                            userSessionApiResponse.postValue(response.data)
                            Log.e("Login response", response.data.toString())

                        } else if (response != null) onError(response)
                    }
            })
    }


    /**
     * Writes the device id, the stored language (defaulting to "en"), and the device type into the
     * caller's own map before sending it. No progress is shown, and only a successful response is
     * acted on, by logging it.
     */
    fun setFcmToken(requestParam: MutableMap<String, String>) {
        requestParam["deviceId"] = DeviceUtils.getSerialUuid()
        requestParam["language"] = PreferenceStore.getInstance().getStringOr(
            "language_name", "en"
        )!!
        requestParam["deviceType"] = "Android"
        viewModelScope.launch {
            UserRepository.setFcmToken(requestParam).collect { response ->
                if (response?.code == APis.RESPONSE_OK) {
                    Log.e("Was success", response.message)
                }

            }
        }
    }

    /**
     * Uses the session user's id, with a !! on both the user and the id. Returns before any
     * request, and without touching referralEstablishedLiveData, when no pair_user_id is stored.
     */
    fun setPair(appName: String?){
        val requestParam = HashMap<String, String>()
        requestParam["userId"] = UserSession.user!!.id!!

        if(PreferenceStore.getInstance().getString("pair_user_id") == null){
            return
        }

        requestParam["oldUserId"] = PreferenceStore.getInstance().getString("pair_user_id")!!
        // When no appName is given, the package name is used as the app name.
        requestParam["appName"] = appName ?: "com.velvera.zoopark"

        viewModelScope.launch {
            UserRepository.pairUserBetweenApps(requestParam)
                .onStart { apiProgress.value = true }
                .onCompletion { apiProgress.value = false }
                .collect { response ->
                    if(response?.code == APis.RESPONSE_OK) {
                        // Both stored ids are cleared only on success, so a failed pairing leaves
                        // them in place for another attempt.
                        PreferenceStore.getInstance().remove("referral_user_id")
                        PreferenceStore.getInstance().remove("pair_user_id")
                    }
                    // Any response the flow emits, OK or not, marks the step as finished.
                    referralEstablishedLiveData.value = true
                }
        }
    }

    /**
     * Without a session user id, the step is marked finished at once and no request is made.
     */
    fun setReferralUser(
        appName: String?
    ) {
        val requestParam = HashMap<String, Any>()
        if(UserSession.user?.id != null) {
            requestParam["userId"] = UserSession.user?.id!!
            requestParam["referredFromUser"] =
                PreferenceStore.getInstance().getString("referral_user_id").toString()
        } else{
            referralEstablishedLiveData.value = true
            apiProgress.value = false
            return
        }
        viewModelScope.launch {
            apiProgress.value = true
            UserRepository.setReferralLink(requestParam).collect { response ->
                if (response?.code == APis.RESPONSE_OK) {
                    PreferenceStore.getInstance().remove("referral_user_id")

                    // If a pair id is stored and an appName is given, the work is handed to
                    // setPair, which then owns the final progress and completion updates. In every
                    // other case the step is finished here.
                    if(!PreferenceStore.getInstance().getString("pair_user_id").isNullOrEmpty()) {
                        if(!appName.isNullOrEmpty()) {
                            setPair(appName)
                        }
                        else{
                            referralEstablishedLiveData.value = true
                            apiProgress.value = false
                        }
                    }else{
                        referralEstablishedLiveData.value = true
                        apiProgress.value = false
                    }
                }
                else{
                    apiProgress.value = false
                    referralEstablishedLiveData.value = true
                }
            }
        }
    }
}
