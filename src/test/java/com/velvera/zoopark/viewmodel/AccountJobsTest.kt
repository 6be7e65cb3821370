/*
 * Runs each account job from its ViewModel through to the server and checks both what the
 * ViewModel posts and what the server recorded. The jobs are the version check and server clock,
 * device registration, social login, profile name and photo, notification token, notifications,
 * username lookup by advertising id, hidden login, feedback and ad clicks. Setup matches
 * AccountErrorPathsTest: a reset server, this device registered, and its user as the logged-out
 * session user. Every call is asynchronous, so each test waits with Await.until on a callback,
 * LiveData or server record before asserting.
 */
package com.velvera.zoopark.viewmodel

import app.startup.UserSession
import com.google.gson.Gson
import com.velvera.zoopark.Await
import com.velvera.zoopark.TestServer
import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.UsernameModel
import com.velvera.zoopark.network.encrypt.TimeStampManager
import com.velvera.zoopark.utility.DeviceUtils
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account jobs, each through its ViewModel, the repositories and RetroClient, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val server = TestServer.start()
    private lateinit var userId: String

    @Before
    fun registeredDeviceIsTheSessionUser() {
        server.reset()
        userId = server.addDevice(DeviceUtils.getSerialUuid())
        UserSession.user = Gson().fromJson(server.getUser(userId), User::class.java)
        UserSession.setLoggedIn(false)
    }

    @Test
    fun versionCheckSetsTheServerClockThatLaterRequestsCarryAsVerts() {
        // The server answers this fixed time, and TimeStampManager must hold a value within 60,000
        // of it after versionCheck. The next request's "verts" field must fall within the same
        // margin, which shows the server clock is carried into later requests.
        val serverTime = 1_500_000_000_000L
        server.setServerTime(serverTime)
        val viewModel = UserEnrollmentViewModel()
        var checked = false

        viewModel.versionCheck { checked = true }
        Await.until { checked }
        viewModel.getNotificationList()
        Await.until { server.getRequests("getUserNotificationsEstablished").isNotEmpty() }

        assertNotNull(UserSession.appConfig)
        assertTrue(abs(TimeStampManager.getTimeStampDiff() - serverTime) < 60_000)
        val verts = server.getRequests("getUserNotificationsEstablished")[0]["verts"].asLong
        assertTrue("verts $verts", abs(verts - serverTime) < 60_000)
    }

    @Test
    fun registerDeviceAnswersThisDevicesSession() {
        val viewModel = UserEnrollmentViewModel()

        viewModel.registerDevice()
        Await.until { viewModel.getUserSessionApiResponse().value != null }

        val session = viewModel.getUserSessionApiResponse().value!!
        // The returned session must belong to the device's user and carry a non-empty session id.
        assertEquals(userId, session.user?.id)
        assertTrue(!session.sessionId.isNullOrEmpty())
        // apiProgressLive must also return to false once the call has ended.
        Await.until { viewModel.apiProgressLive.value == false }
    }

    @Test
    fun socialLoginLinksTheAccountAndPopulatesTheUser() {
        val viewModel = UserEnrollmentViewModel()
        val social = User().apply {
            name = "Ann Lee"
            externalUserID = "google-42"
            externalAuthToken = "id-token"
            loginType = "google"
        }

        viewModel.performSocialLogin(social, "audience")
        Await.until { viewModel.getUserApiResponse().value != null }

        assertEquals("Ann Lee", viewModel.getUserApiResponse().value?.name)
        // Filtering the recorded endpoints down to these two requires uuli exactly once and before
        // populateUser.
        assertEquals(listOf("uuli", "populateUser"), server.endpointsCalled.filter { it == "uuli" || it == "populateUser" })
        // The server's record for this user must take the external id and the name from the social
        // login.
        assertEquals("google-42", server.getUser(userId)["externalId"].asString)
        assertEquals("Ann Lee", server.getUser(userId)["name"].asString)
    }

    @Test
    fun editProfileNameComesBackAsTheUser() {
        val viewModel = ProfileViewModel()

        viewModel.updateUserProfile(mutableMapOf("name" to "Bob"))
        Await.until { viewModel.getUserApiResponse().value != null }

        assertEquals("Bob", viewModel.getUserApiResponse().value?.name)
        assertEquals("Bob", server.getUser(userId)["name"].asString)
    }

    @Test
    fun uploadedPhotoGoesOntoTheSessionUser() {
        val viewModel = ProfileViewModel()
        // The params go in as a JSON string, and the image value must come back unchanged on the
        // response and on UserSession.user.
        val params = JSONObject().put("photo", "data:image/png;base64,AAAA").put("userId", userId)

        viewModel.uploadUserProfilePhoto(params.toString())
        Await.until { viewModel.getUserProfileApiResponse().value != null }

        assertEquals("data:image/png;base64,AAAA", viewModel.getUserProfileApiResponse().value?.image)
        assertEquals("data:image/png;base64,AAAA", UserSession.user?.image)
    }

    @Test
    fun fcmTokenIsSentWithTheDevice() {
        // Only the token is passed, so the deviceId in the record must have been added by the call
        // from the device's serial UUID.
        UserEnrollmentViewModel().setFcmToken(mutableMapOf("notificationToken" to "fcm-1"))
        Await.until { server.fcmTokens.isNotEmpty() }

        val sent = server.fcmTokens[0]
        assertEquals("fcm-1", sent["notificationToken"].asString)
        assertEquals(DeviceUtils.getSerialUuid(), sent["deviceId"].asString)
    }

    @Test
    fun notificationsListComesFromTheServer() {
        server.addNotification(userId, "Welcome", "Your zoo is open")
        val viewModel = UserEnrollmentViewModel()

        viewModel.getNotificationList()
        Await.until { viewModel.notificationApiResponse.value != null }

        assertEquals("Welcome", viewModel.notificationApiResponse.value?.single()?.title)
    }

    @Test
    fun usernameByAdvertisingId() {
        server.linkAdvertisingId("ad-7", server.addPlayer("Dora", 0))
        // AtomicReference carries the callback's answer to the waiting test thread.
        val answer = AtomicReference<UsernameModel?>()

        GeneralViewModel().getUsernameByAdId("ad-7") { answer.set(it) }
        Await.until { answer.get() != null }

        assertEquals("Dora", answer.get()?.username)
    }

    @Test
    fun hideLoginIsRecordedForTheUser() {
        val hidden = AtomicReference<Boolean>()

        GeneralViewModel().hideLogin(true) { hidden.set(it) }
        Await.until { hidden.get() != null }

        // The call passes no user id, so the one recorded must come from the session user.
        assertEquals(userId, server.hiddenLogins.single()["userId"].asString)
    }

    @Test
    fun feedbackReachesTheServer() {
        val viewModel = GeneralViewModel()

        viewModel.sendFeedback(mutableMapOf("message" to "Love it", "email" to "ann@example.com"))
        Await.until { viewModel.baseApiResponseLive.value != null }

        val sent = server.feedback.single()
        assertEquals("Love it", sent["message"].asString)
        // The user id is not in the params, so it must have been added from the session.
        assertEquals(userId, sent["userId"].asString)
    }

    @Test
    fun adClickIsRecordedForTheUser() {
        GeneralViewModel().userClickOnAd()
        Await.until { server.adClicks.isNotEmpty() }

        // The server must record exactly one click, for the session user.
        assertEquals(userId, server.adClicks.single()["userId"].asString)
    }
}
