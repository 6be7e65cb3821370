/*
 * Exercises how the account ViewModels report server refusals. HTTP 401 and 402 answers must
 * broadcast the forbidden and blocked actions locally and set apiErrorLive. A non-200 statusCode
 * must show the server's text and post no result. A user in cycle-ads mode must reach the server
 * only with the listed calls. Each test starts from a reset server with this device registered and
 * its user installed, logged out, as UserSession.user. The calls are asynchronous, so every check
 * first waits with Await.until on LiveData or on recorded server state.
 */
package com.velvera.zoopark.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.startup.UserSession
import com.google.gson.Gson
import com.velvera.zoopark.Await
import com.velvera.zoopark.TestServer
import com.velvera.zoopark.model.User
import com.velvera.zoopark.network.client.Constants
import com.velvera.zoopark.utility.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the account calls do with the server's refusals and with the cycle-ads short-circuit. */
@RunWith(RobolectricTestRunner::class)
class AccountErrorPathsTest {
    private val server = TestServer.start()
    private lateinit var userId: String

    @Before
    fun registeredDeviceIsTheSessionUser() {
        server.reset()
        userId = server.addDevice(DeviceUtils.getSerialUuid())
        // The session user is built with Gson from the server's own record, so the session matches
        // what the server holds.
        UserSession.user = Gson().fromJson(server.getUser(userId), User::class.java)
        // Logged out is the start the cycle-ads test depends on; the last test sets it to true so
        // that every call goes through.
        UserSession.setLoggedIn(false)
    }

    @Test
    fun http401And402BroadcastForbiddenAndBlocked() {
        val received = mutableListOf<String>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent.action!!)
            }
        }
        // One receiver listens for both actions and records them in arrival order.
        val filter = IntentFilter(Constants.ACTION_FOR_BIDDEN_RESPONSE).apply { addAction(Constants.ACTION_FOR_BLOCKED) }
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(receiver, filter)
        val viewModel = ProfileViewModel()

        // setHttpStatusOnce affects only the next call to that endpoint, and waiting for both the
        // broadcast and apiErrorLive keeps the 402 call from starting before the 401 one has been
        // handled.
        server.setHttpStatusOnce("changeUserFieldEstablished", 401)
        viewModel.updateUserProfile(mutableMapOf("name" to "Bob"))
        Await.until { received.isNotEmpty() && viewModel.apiErrorLive.value != null }
        server.setHttpStatusOnce("changeUserFieldEstablished", 402)
        viewModel.updateUserProfile(mutableMapOf("name" to "Bob"))
        Await.until { received.size == 2 }

        // Exactly one broadcast per refusal, in order; the error holds the server's text and no
        // user result is posted.
        assertEquals(listOf(Constants.ACTION_FOR_BIDDEN_RESPONSE, Constants.ACTION_FOR_BLOCKED), received)
        assertEquals("Request refused", viewModel.apiErrorLive.value)
        assertNull(viewModel.getUserApiResponse().value)

        // A call through the general client is refused once and told once.
        val general = GeneralViewModel()
        server.setHttpStatusOnce("hideLogin", 401)
        general.hideLogin(true) {}
        Await.until { general.apiErrorLive.value != null }
        // A single 401 through GeneralViewModel must add exactly one more forbidden broadcast,
        // making three in all.
        assertEquals(listOf(Constants.ACTION_FOR_BIDDEN_RESPONSE, Constants.ACTION_FOR_BLOCKED, Constants.ACTION_FOR_BIDDEN_RESPONSE), received)
    }

    @Test
    fun statusCodeNot200ShowsTheServersTextAndNoResult() {
        val profile = ProfileViewModel()
        val enrollment = UserEnrollmentViewModel()
        // setStatusCodeOnce sets the status code of the next answer, not the HTTP status; both
        // ViewModels must then show the server's text and post no result.
        server.setStatusCodeOnce("changeUserFieldEstablished", 400)
        server.setStatusCodeOnce("getUserNotificationsEstablished", 400)

        profile.updateUserProfile(mutableMapOf("name" to "Bob"))
        enrollment.getNotificationList()
        Await.until { profile.apiErrorLive.value != null && enrollment.apiErrorLive.value != null }

        assertEquals("Request refused", profile.apiErrorLive.value)
        assertNull(profile.getUserApiResponse().value)
        assertEquals("Request refused", enrollment.apiErrorLive.value)
        assertNull(enrollment.notificationApiResponse.value)
    }

    @Test
    fun cycleAdsUserReachesTheServerOnlyWithTheListedCalls() {
        // With shouldShowCycleAds on for a logged-out user, feedback must never reach the server
        // while the ad click still does; apiProgressLive turning false marks the feedback call as
        // finished.
        UserSession.user = UserSession.user!!.apply { shouldShowCycleAds = true }
        val viewModel = GeneralViewModel()

        viewModel.sendFeedback(mutableMapOf("message" to "Love it"))
        Await.until { viewModel.apiProgressLive.value == false }
        viewModel.userClickOnAd()
        Await.until { server.adClicks.isNotEmpty() }

        assertTrue(server.feedback.isEmpty())
        // The skipped feedback call must not count as an error.
        assertNull(viewModel.apiErrorLive.value)
    }

    @Test
    fun signedInUserOutOfCycleAdsModeReachesTheServerWithEveryCall() {
        // Logged in and out of cycle-ads mode, the same feedback call must reach the server with
        // its message.
        UserSession.setLoggedIn(true)
        val viewModel = GeneralViewModel()

        viewModel.sendFeedback(mutableMapOf("message" to "Love it"))
        Await.until { server.feedback.isNotEmpty() }

        assertEquals("Love it", server.feedback.single()["message"].asString)
    }
}
