package com.velvera.zoopark.viewmodel

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.velvera.zoopark.TestServer
import com.velvera.zoopark.model.LeaderBoardUser
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {
    private val server = TestServer.start().apply { reset() }
    private val others = listOf("First", "Second", "Third", "Fourth").mapIndexed { i, name -> server.addPlayer(name, 5000L - i * 1000) }
    private val userId = signInNewPlayer()
    private val scope = MainScope()
    private var loadStates: CombinedLoadStates? = null
    private val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<LeaderBoardUser>() {
        override fun areItemsTheSame(old: LeaderBoardUser, new: LeaderBoardUser) = old.id == new.id
        override fun areContentsTheSame(old: LeaderBoardUser, new: LeaderBoardUser) = old.id == new.id
    }, object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }).apply { addLoadStateListener { loadStates = it } }

    private fun show(model: LeaderboardViewModel, type: Int) {
        model.getLeaderboardInfo(type)
        val pages = awaitValue { model.getOtherLeaderboardUsers().value }
        scope.launch { differ.submitData(pages) }
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.clearErrors()
    }

    @Test
    fun topThreeOthersAndOwnRowForBothGameTypes() {
        val mostPlayed = LeaderboardViewModel()
        show(mostPlayed, LeaderboardViewModel.TYPE_MOST_PLAYED)
        assertEquals(others.take(3), awaitValue { mostPlayed.getTopTreeOnBoard().value }.map { it.id })
        assertEquals(listOf(others[3], userId), awaitValue { differ.snapshot().items.ifEmpty { null } }.map { it.id })
        assertEquals(1000.0, awaitValue { mostPlayed.getMyUserInfo().value }.score, 0.0)
        val quickest = LeaderboardViewModel()
        show(quickest, LeaderboardViewModel.TYPE_QUICKEST)
        val myRow = awaitValue { quickest.getMyUserInfo().value }
        assertEquals(userId, myRow.id)
        assertEquals(0.0, myRow.score, 0.0)
    }

    @Test
    fun anEmptyLeaderboardIsReportedAsAnError() {
        server.setStatusCode("getCurrentLeaderBoard", 400)
        show(LeaderboardViewModel(), LeaderboardViewModel.TYPE_MOST_PLAYED)
        val error = awaitValue { loadStates?.refresh as? LoadState.Error }
        assertEquals("Currently no users are standing on leaderboard.", error.error.message)
    }
}
