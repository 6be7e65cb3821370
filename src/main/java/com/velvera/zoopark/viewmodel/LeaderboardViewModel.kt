/*
 * Loads a paged leaderboard for one board type and splits it for the screen. Users ranked 1 to 3
 * go to a top-three LiveData, and every other user stays in the paged stream. The caller's own
 * entry arrives separately through the paging source's callback. getLeaderboardInfo builds the
 * Pager, caches its flow, filters each PagingData and posts the result. The getters expose
 * read-only views of what it fills, and flow failures go to apiError.
 */
package com.velvera.zoopark.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.startup.UserSession
import com.velvera.zoopark.model.LeaderBoardUser
import com.velvera.zoopark.network.client.RetroClient
import com.velvera.zoopark.network.pagesource.LeaderboardPagingSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class LeaderboardViewModel : BaseViewModel() {
    private val topThreeUsers = MutableLiveData<List<LeaderBoardUser>>()
    private val myUser = MutableLiveData<LeaderBoardUser>()
    private val otherLeaderboardUsers = MutableLiveData<PagingData<LeaderBoardUser>>()

    internal val topThreeLocalReference = mutableListOf<LeaderBoardUser>()
    /**
     * Each call starts a new Pager and a new collection in viewModelScope, and typeOfBest is sent
     * unchanged as typeOfGame.
     */
    fun getLeaderboardInfo(typeOfBest: Int) {
        viewModelScope.launch(dispatcher) {
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 5,
                    enablePlaceholders = false,
                    initialLoadSize = 20
                ),
                pagingSourceFactory = {
                    LeaderboardPagingSource(
                        RetroClient.USER_API_SERVICE,
                        HashMap<String, Any>().also {
                            // With no session user, the id sent is an empty string.
                            it["userId"] = UserSession.user?.id ?: ""
                            it["typeOfGame"] = typeOfBest
                        }
                    ){
                        // Whatever user the paging source passes to this callback is posted as the
                        // caller's own entry.
                        myUser.postValue(it)
                    }
                }
            ).flow.cachedIn(viewModelScope)
                .map { pages ->
                    // Each new set of pages (the first, a refresh, the other board) fills the top
                    // three afresh.
                    topThreeLocalReference.clear()
                    // Ranks 1-3 go to the top three list and are left out of the paged list
                    pages.filter {  user ->
                         when (user.rank) {
                            1,2,3 -> {
                                topThreeLocalReference.add(user)
                                // The list is posted after each add, so observers can see it hold
                                // one, then two, then three users as they pass the filter.
                                topThreeUsers.postValue(topThreeLocalReference)
                                false
                            }
                            else -> {
                                true
                            }
                        }
                    }
                }
                .catch {
                    // catch only handles errors thrown upstream of it, and after it the flow ends,
                    // so no further pages are posted.
                    apiError.postValue(it.message)
                }
                .collect {
                    otherLeaderboardUsers.postValue(it)
                }

        }
    }

    fun getMyUserInfo(): LiveData<LeaderBoardUser> {
        return myUser
    }

    fun getOtherLeaderboardUsers(): LiveData<PagingData<LeaderBoardUser>> {
        return otherLeaderboardUsers
    }

    fun getTopThreeOnBoard(): LiveData<List<LeaderBoardUser>> {
        return topThreeUsers
    }

    private val timeLeft: MutableLiveData<Long> = MutableLiveData()
    fun getLeaderBoardTimeLeft(): LiveData<Long> {
        return timeLeft
    }

    companion object {
        const val TYPE_MOST_PLAYED = 1
        const val TYPE_QUICKEST = 2
    }
}
