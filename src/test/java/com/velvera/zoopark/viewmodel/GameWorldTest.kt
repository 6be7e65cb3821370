/*
 * Checks GameViewModel's land, polling, reward and unlock calls against the server: each result
 * arrives on its LiveData, flow or callback and must also update UserSession.user. Every test
 * instance signs in a new player and builds its own GameViewModel in field initialisers, so no two
 * tests share a user. Results are read with awaitValue, which waits until they are non-null.
 */
package com.velvera.zoopark.viewmodel

import app.startup.UserSession
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.velvera.zoopark.TestServer
import com.velvera.zoopark.network.parser.AllLandsResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameWorldTest {
    private val server = TestServer.start()
    private val userId = signInNewPlayer()
    private val model = GameViewModel()

    @After
    fun tearDown() = server.clearErrors()

    @Test
    fun allLandsArriveAndSetTheSessionPoints() {
        server.setUserPoints(userId, 1234)
        model.getAllLands()
        val lands = awaitValue { model.getAllLandsApiResponse.value }
        assertEquals(server.getLands(userId).size(), lands.size)
        // For a new player the first land must come unlocked and the second locked, and the 1234
        // points set on the server must reach the session user.
        assertFalse(lands[0].isLandLock)
        assertTrue(lands[1].isLandLock)
        assertEquals(1234L, UserSession.user!!.userPoints)
    }

    @Test
    fun allLandsWithAnotherStatusCodeReportTheServerText() {
        // Unlike the Once variant below, this keeps answering 400, and the server's text must
        // reach apiError.
        server.setStatusCode("getAllLands", 400)
        model.getAllLands()
        assertEquals("Request refused", awaitValue { model.apiError.value })
    }

    @Test
    fun allLandsAnswered444CheckTheVersionAndRetry() {
        // One 444 answer must cause exactly one extra checkVersionEstablished request and a retry,
        // so that the lands still arrive.
        server.setStatusCodeOnce("getAllLands", 444)
        val checks = server.getRequests("checkVersionEstablished").size
        model.getAllLands()
        assertEquals(server.getLands(userId).size(), awaitValue { model.getAllLandsApiResponse.value }.size)
        assertEquals(checks + 1, server.getRequests("checkVersionEstablished").size)
    }

    @Test
    fun worldPollingUpdatesTheLandsAndTheSession() {
        server.addReferredFriend(userId, "Friend")
        model.startBackgroundPolling()
        val lands = awaitValue { model.newUserLandInfoFlow.value.getUpdatedLandInfo() }
        // Polling is ended before asserting; the one referred friend must show as keysFromFriends
        // 1 on the session.
        model.endLandInfoPolling()
        assertEquals(server.getLands(userId).size(), lands.size)
        assertEquals(1, UserSession.user!!.keysFromFriends)
    }

    @Test
    fun coinPollingUpdatesTheCoinsAndTheSession() {
        model.startUsersCoinPolling()
        val coins = awaitValue { model.newUserCoinFlow.value.getUpdatedUserCoins() }
        model.endUserCoinPolling()
        // A new player must get 10 credits, mirrored as 10 currentCoins on the session.
        assertEquals(10.0, coins.credits, 0.0)
        assertEquals(10L, UserSession.user!!.currentCoins)
    }

    @Test
    fun clearingTheViewModelEndsItsPolling() {
        val store = ViewModelStore()
        // Built through a ViewModelProvider so that clearing the store runs the model's clearing,
        // after which both polling jobs must already be inactive.
        val owned = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[GameViewModel::class.java]
        owned.startBackgroundPolling()
        owned.startUsersCoinPolling()
        store.clear()
        assertFalse(owned.landUpdatejob.isActive)
        assertFalse(owned.coinUpdatejob.isActive)
    }

    @Test
    fun timeRewardPostsTheEarningAndAddsTheCoins() {
        model.getTimeReward()
        assertEquals(10.0, awaitValue { model.getOnUserAdEarningAck().value }.earnCredits, 0.0)
        // The reward's 10 credits must be added to the session user's coins.
        assertEquals(10L, UserSession.user!!.currentCoins)
    }

    @Test
    fun unlockNextLandAnswersTheUnlockedLand() {
        val second = server.getLands(userId)[1].asJsonObject["_id"].asString
        var unlocked: AllLandsResponse? = null
        // The first callback is left empty; the second receives the answer, whose currentLevel
        // must be the second land's _id, now unlocked.
        model.upgradeGameLevel({}, { unlocked = it })
        val response = awaitValue { unlocked }
        assertEquals(second, response.currentLevel)
        assertFalse(response.lands[1].isLandLock)
    }
}
