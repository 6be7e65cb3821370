/*
 * Calls WatchVideoViewModel's reward methods for a newly signed-in player against TestServer. Each
 * test waits with awaitValue for the model's LiveData, and some check that UserSession.user was
 * updated as well.
 */
package com.velvera.zoopark.viewmodel

import app.startup.UserSession
import com.velvera.zoopark.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    private val server = TestServer.start()
    private val userId = signInNewPlayer()
    private val model = WatchVideoViewModel()

    @Test
    fun getUserRefreshesTheSessionUser() {
        // The coins are changed only on the server, so 77 can come only from a fresh fetch.
        server.setUserCoins(userId, 77)
        model.getUser()
        assertEquals(77L, awaitValue { model.userResponse.value }.currentCoins)
        assertEquals(77L, UserSession.user!!.currentCoins)
    }

    @Test
    fun canWatchVideoAnswersWhetherAVideoIsLeft() {
        model.canWatchDailyVideo()
        assertTrue(awaitValue { model.onCanWatchRewardVideoAck.value }.data.isAbleToWatch)
    }

    @Test
    fun dailyRewardThenDoubleCoinsAddToTheCoins() {
        model.watchDailyVideo()
        // The daily video must earn 50 credits, which brings the new player's coins to 50.
        assertEquals(50.0, awaitValue { model.onUserRewardAck.value }.earnCredits, 0.0)
        assertEquals(50L, UserSession.user!!.currentCoins)
        model.watchVideoForDoubleCoins()
        // Doubling then takes the coins from 50 to 100.
        assertEquals(100L, awaitValue { model.userResponse.value }.currentCoins)
    }

    @Test
    fun keepRatingAnswersTheUser() {
        model.watchVideoToKeepRating()
        assertEquals(userId, awaitValue { model.userResponse.value }.id)
        // The test checks that the request actually reached the server, not only that an answer
        // came back.
        assertTrue(server.getEndpointsCalled().contains("watchVideoToKeepRating"))
    }
}
