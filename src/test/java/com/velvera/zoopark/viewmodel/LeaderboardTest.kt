/*
 * Drives LeaderboardViewModel against TestServer. Each test instance resets the server, adds four
 * scored players and signs in a new one; property initializers run in declaration order, so the
 * server is ready before the players and the sign-in. show() asks the model for a board and passes
 * the resulting PagingData to an AsyncPagingDataDiffer, so the paged rows can be read back from
 * its snapshot. The tests cover the top-three split, the own row for both game types, switching
 * boards on one model, the paging source's prevKey, and the error a 400 status gives. After each
 * test, tearDown cancels the scope that collects pages and clears the server's error settings.
 */
package com.velvera.zoopark.viewmodel

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingSource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.velvera.zoopark.Await
import com.velvera.zoopark.TestServer
import com.velvera.zoopark.model.LeaderBoardUser
import com.velvera.zoopark.network.client.RetroClient
import com.velvera.zoopark.network.pagesource.LeaderboardPagingSource
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {
    private val server = TestServer.start().apply { reset() }
    /**
     * Scores are 5000 - i * 1000, so First..Fourth get 5000, 4000, 3000 and 2000 (i = 3 gives
     * 2000). That keeps others in descending score order, holding the ids addPlayer returns.
     */
    private val others = listOf("First", "Second", "Third", "Fourth").mapIndexed { i, name -> server.addPlayer(name, 5000L - i * 1000) }
    private val userId = signInNewPlayer()
    private val scope = MainScope()
    /**
     * Written by the load-state listener added to the differ; only the error test reads it, to see
     * the refresh state.
     */
    private var loadStates: CombinedLoadStates? = null
    /**
     * Items and contents both compare by id alone. The list callbacks are empty because the tests
     * read differ.snapshot() rather than a view.
     */
    private val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<LeaderBoardUser>() {
        override fun areItemsTheSame(old: LeaderBoardUser, new: LeaderBoardUser) = old.id == new.id
        override fun areContentsTheSame(old: LeaderBoardUser, new: LeaderBoardUser) = old.id == new.id
    }, object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }).apply { addLoadStateListener { loadStates = it } }

    /**
     * submitData suspends while it collects the pages, so it runs in scope rather than blocking
     * the test; awaitValue first waits until the model's LiveData holds the PagingData.
     */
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
        // The top three must be First, Second and Third, by id and in that order.
        assertEquals(others.take(3), awaitValue { mostPlayed.getTopThreeOnBoard().value }.map { it.id })
        // ifEmpty { null } keeps awaitValue waiting until the differ holds rows. The paged rows
        // are the fourth player, then the signed-in player.
        assertEquals(listOf(others[3], userId), awaitValue { differ.snapshot().items.ifEmpty { null } }.map { it.id })
        // A delta of 0.0 makes this an exact comparison.
        assertEquals(1000.0, awaitValue { mostPlayed.getMyUserInfo().value }.score, 0.0)
        val quickest = LeaderboardViewModel()
        show(quickest, LeaderboardViewModel.TYPE_QUICKEST)
        val myRow = awaitValue { quickest.getMyUserInfo().value }
        assertEquals(userId, myRow.id)
        assertEquals(0.0, myRow.score, 0.0)
    }

    @Test
    fun theOtherBoardReplacesTheTopThree() {
        val model = LeaderboardViewModel()
        show(model, LeaderboardViewModel.TYPE_MOST_PLAYED)
        // Waits until the most-played top three is complete before switching, so the switch starts
        // from a settled board.
        awaitValue { model.getTopThreeOnBoard().value?.takeIf { it.size == 3 } }
        val mostPlayed = model.getOtherLeaderboardUsers().value
        model.getLeaderboardInfo(LeaderboardViewModel.TYPE_QUICKEST)
        // The identity check !== waits for a new PagingData object, not merely one that is equal.
        val quickest = awaitValue { model.getOtherLeaderboardUsers().value?.takeIf { it !== mostPlayed } }
        scope.launch { differ.submitData(quickest) }
        // An own-row score of 0.0 marks the quickest board, as in the first test.
        awaitValue { model.getMyUserInfo().value?.takeIf { it.score == 0.0 } }
        // A fixed one-second wait lets any late update from either load arrive before the top
        // three is checked.
        val settled = System.currentTimeMillis() + 1000
        Await.until { System.currentTimeMillis() > settled }
        assertEquals(3, model.getTopThreeOnBoard().value!!.size)
    }

    @Test
    fun aPageAfterTheFirstLeadsBackToTheFirst() {
        repeat(20) { server.addPlayer("Player $it", 0) }
        // The 20 extra zero-score players make the board long enough for a second page; the
        // trailing lambda given to the source does nothing.
        val source = LeaderboardPagingSource(RetroClient.USER_API_SERVICE, hashMapOf("userId" to userId, "typeOfGame" to 1)) {}
        // Append with key 20 and load size 20, without placeholders, asks for the page after the
        // first 20 rows.
        val page = runBlocking { source.load(PagingSource.LoadParams.Append(20, 20, false)) }
        // A page loaded with key 20 must point back with prevKey 0.
        assertEquals(0, (page as PagingSource.LoadResult.Page).prevKey)
    }

    @Test
    fun anEmptyLeaderboardIsReportedAsAnError() {
        // A 400 from getCurrentLeaderBoard must reach the pager as a refresh error carrying this
        // message.
        server.setStatusCode("getCurrentLeaderBoard", 400)
        show(LeaderboardViewModel(), LeaderboardViewModel.TYPE_MOST_PLAYED)
        // The as? cast yields null until refresh is an Error, so awaitValue keeps waiting until
        // then.
        val error = awaitValue { loadStates?.refresh as? LoadState.Error }
        assertEquals("Currently no users are standing on leaderboard.", error.error.message)
    }
}
