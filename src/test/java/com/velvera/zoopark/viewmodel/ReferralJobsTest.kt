/*
 * Checks UserEnrollmentViewModel's referral calls and ReferralViewModel's list of referred friends
 * against TestServer. Before each test the server is reset and a device is registered under
 * DeviceUtils.getSerialUuid(). The user the server then returns, parsed with Gson, becomes
 * UserSession.user, with logged-in set to false. Each test seeds server records or PreferenceStore
 * keys, calls a model, and waits with Await.until on its LiveData. It then inspects the model's
 * values or what the server recorded.
 */
package com.velvera.zoopark.viewmodel

import app.startup.PreferenceStore
import app.startup.UserSession
import com.google.gson.Gson
import com.velvera.zoopark.Await
import com.velvera.zoopark.TestServer
import com.velvera.zoopark.model.User
import com.velvera.zoopark.utility.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The referral jobs (deep-link params, referrer, pairing, referred friends) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReferralJobsTest {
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
    fun referralParamsOfADeepLinkCode() {
        // The server maps code-1 to the pairing id old-user and the app name other.app, and the
        // model must return both.
        server.addPairingCode("code-1", "old-user", "other.app")
        val viewModel = UserEnrollmentViewModel()

        viewModel.getReferralParams("code-1")
        Await.until { viewModel.getReferralParamsApiResponse().value != null }

        val params = viewModel.getReferralParamsApiResponse().value!!
        assertEquals("other.app", params.appName)
        assertEquals("old-user", params.params?.pairingId)
    }

    @Test
    fun setReferrerThenPairTheStoredIds() {
        val referrerId = server.addPlayer("Rita", 0)
        // setReferralUser must read these two stored ids; on success it leaves both keys empty.
        PreferenceStore.getInstance().putString("referral_user_id", referrerId)
        PreferenceStore.getInstance().putString("pair_user_id", "old-user")
        val viewModel = UserEnrollmentViewModel()

        viewModel.setReferralUser("other.app")
        Await.until { viewModel.referralEstablishedLiveData.value == true }

        // single() also requires exactly one recorded referral, and below exactly one pairing.
        assertEquals(referrerId, server.referrals.single()["referredFromUser"].asString)
        val pairing = server.pairings.single()
        assertEquals(userId, pairing["userId"].asString)
        assertEquals("old-user", pairing["oldUserId"].asString)
        assertEquals("other.app", pairing["appName"].asString)
        // A cleared key reads back as an empty string.
        assertEquals("", PreferenceStore.getInstance().getString("referral_user_id"))
        assertEquals("", PreferenceStore.getInstance().getString("pair_user_id"))
    }

    @Test
    fun withoutASessionUserTheReferralIsFinishedAndNothingIsSent() {
        // With no session user the referral must finish at once, without any request.
        UserSession.user = null
        PreferenceStore.getInstance().putString("referral_user_id", server.addPlayer("Rita", 0))
        val viewModel = UserEnrollmentViewModel()

        // There is no wait after this call: the assertions require the values to be set before it
        // returns.
        viewModel.setReferralUser("other.app")

        assertEquals(true, viewModel.referralEstablishedLiveData.value)
        assertEquals(false, viewModel.apiProgress.value)
        // The server must have recorded no setMyReferralEstablished request.
        assertTrue(server.getRequests("setMyReferralEstablished").isEmpty())
    }

    @Test
    fun referredFriendsOfTheUser() {
        server.addReferredFriend(userId, "Cid")
        val viewModel = ReferralViewModel()

        viewModel.getReferralUsers()
        Await.until { viewModel.referralListResponse.value != null }

        // single() fails unless exactly one referred friend comes back.
        assertEquals("Cid", viewModel.referralListResponse.value?.single()?.name)
    }
}
