/*
 * Loads leaderboard pages by offset through getLeaderBoard, writing "offset" into the caller's
 * shared parameter map on each load. Keys are row offsets. A non-empty successful page also sends
 * the response's myUser to the myUsersData callback. Empty or failed responses become
 * LoadResult.Error, and IOException and HttpException are wrapped in the same way.
 */
package com.velvera.zoopark.network.pagesource

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.velvera.zoopark.model.LeaderBoardUser
import com.velvera.zoopark.network.api.UserApiService
import retrofit2.HttpException
import java.io.IOException
import kotlin.math.max

class LeaderboardPagingSource(
    private val repo: UserApiService,
    private val requestParam: MutableMap<String, Any>,
    val myUsersData: (LeaderBoardUser?) -> Unit
) : PagingSource<Int, LeaderBoardUser>() {
    private val startingKey = 0
    private val pageSize = 20


    override val jumpingSupported: Boolean
        get() = super.jumpingSupported
    override val keyReuseSupported: Boolean
        get() = false

    /**
     * Clamps a key so it never goes below 0.
     */
    private fun ensureValidKey(key: Int): Int {
        return max(startingKey, key)
    }

    /**
     * A page with fewer than 20 rows is treated as the last one.
     */
    private fun ensureValidNextKey(size: Int): Boolean {
        return size >= pageSize
    }



    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeaderBoardUser> {
        val page = params.key ?: startingKey
        val range = page.until(page + params.loadSize)
        try {
            // The map is mutated in place, so it keeps the offset of the latest load after this
            // call.
            requestParam["offset"] = page
            val response = repo.getLeaderBoard(requestParam)
            if (response.isSuccessful) {
                if (response.body()?.data?.leaderboardUsers?.isNotEmpty() == true) {
                    myUsersData(response.body()?.data?.myUser)
                    val dataSize = response.body()?.data?.leaderboardUsers?.size ?: 0
                    Log.e("key", range.first.toString())
                    Log.e("index", params.key.toString())

                    // Key 40 with loadSize 20 gives 20 and key 20 gives 0; only the first page
                    // has no previous key, so backward loading stops there.
                    val previousKey = if (page != startingKey) ensureValidKey(range.first - params.loadSize) else null
                    Log.e("previousKey", previousKey.toString())
                    // With key 0 and loadSize 20, the next key is 20.
                    val nextKey = if (ensureValidNextKey(dataSize)) range.last + 1 else null

                    return LoadResult.Page(
                        data = response.body()?.data?.leaderboardUsers ?: arrayListOf(),
                        prevKey = previousKey,
                        nextKey = nextKey
                    )
                }
            }
            // Unsuccessful responses also end up here, so only page 0 gets the "no users" message.
            return if (page == 0) {
                LoadResult.Error(Exception("Currently no users are standing on leaderboard."))
            } else {
                LoadResult.Error(Exception("No users available"))
            }
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    /**
     * For example, rank 50 with pageSize 20 gives a refresh key of 40, and ranks below 10 clamp to
     * 0.
     */
    override fun getRefreshKey(state: PagingState<Int, LeaderBoardUser>): Int? {

        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.let { item ->
                ensureValidKey(key = item.rank - (state.config.pageSize / 2))
            }
        }
    }
}
