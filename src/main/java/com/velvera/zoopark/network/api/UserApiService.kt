/*
 * Declares the Retrofit POST calls for the profile, notifications, rewards, land plots, game level
 * and leaderboard. Most calls are suspend methods that send a map as the JSON body and return a
 * Response with the status wrapper around a typed result, so each result carries both the HTTP
 * status and the server's code. The two photo methods take a JSON string built by the caller and
 * set an explicit Content-Type header. setFcmToken returns a Call, which sends nothing until it is
 * enqueued or executed.
 */
package com.velvera.zoopark.network.api

import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.model.Notification
import com.velvera.zoopark.model.ReferralParams
import com.velvera.zoopark.model.SessionInfo
import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.BaseModel
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.parser.AllLandsResponse
import com.velvera.zoopark.network.parser.CanWatchVideoResponse
import com.velvera.zoopark.network.parser.CurrentGameStateResponse
import com.velvera.zoopark.network.parser.LeaderboardResponse
import com.velvera.zoopark.network.parser.PlotLandResponse
import com.velvera.zoopark.network.parser.PlotUpdateResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@Suppress("FunctionName")
interface UserApiService {

    /**
     * Unlike the other profile calls, this returns SessionInfo rather than User.
     */
    @POST(APis.ADD_FIRST_TIME_PROFILE)
    suspend fun updateRegisteredDeviceUserInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<SessionInfo>>

    @POST(APis.UPDATE_USER_PROFILE)
    suspend fun updateUserProfile(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<User>>

    @POST(APis.REGISTER_FCM_TOKEN)
    fun setFcmToken(@Body param: Map<String, String>): Call<BaseModel>

    /**
     * Takes a HashMap, so a plain Map from mapOf will not compile as the argument.
     */
    @POST(APis.GET_NOTIFICATION)
    suspend fun getNotifications(@Body params: HashMap<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<List<Notification>>>

    @POST(APis.SOCIAL_LOGIN)
    suspend fun socialLogin(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<User>>

    /**
     * The caller supplies the JSON text as a String, not a map, and the fixed header marks that
     * body as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST(APis.UPLOAD_USER_PHOTO)
    suspend fun uploadUserProfilePhoto(@Body params: String): Response<ObjectBaseModel<User>>

    /**
     * Uses the same prebuilt-JSON form as uploadUserProfilePhoto, but posts to
     * UPLOAD_USER_MEDIA_URL.
     */
    @Headers("Content-Type: application/json")
    @POST(APis.UPLOAD_USER_MEDIA_URL)
    suspend fun linkSocialMediaProfilePhoto(@Body params: String): Response<ObjectBaseModel<User>>

    @POST(APis.GET_USER)
    suspend fun getUser(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<User>>

    @POST(APis.GET_REFERRAL_PARAMS)
    suspend fun getReferralParams(@Body param: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<ReferralParams>>

    @POST(APis.GET_ALL_LANDS)
    suspend fun getAllLands(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<AllLandsResponse>>

    @POST(APis.GET_TIME_REWARD)
    suspend fun getTimeReward(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<EarnCoins>>

    /**
     * Posts to GET_DAILY_GIFT and, like getTimeReward, returns EarnCoins, so the same handling
     * fits both results.
     */
    @POST(APis.GET_DAILY_GIFT)
    suspend fun dailyVideoGif(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<EarnCoins>>

    @POST(APis.CAN_WATCH_DAILY_VIDEO)
    suspend fun canWatchVideo(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<CanWatchVideoResponse>>

    /**
     * cleanPlot, feedPlot and addManager all return PlotUpdateResponse, so one result handler can
     * serve all three.
     */
    @POST(APis.CLEAN_PLOT)
    suspend fun cleanPlot(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<PlotUpdateResponse>>

    @POST(APis.FEED_PLOT)
    suspend fun feedPlot(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<PlotUpdateResponse>>

    /**
     * Returns PlotLandResponse, not the PlotUpdateResponse of the other plot actions.
     */
    @POST(APis.POPULATE_PLOT)
    suspend fun populatePlot(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<PlotLandResponse>>

    @POST(APis.ADD_MANAGER)
    suspend fun addManager(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<PlotUpdateResponse>>

    /**
     * Returns the same payload type as getAllLands.
     */
    @POST(APis.UPGRADE_LEVEL_OF_GAME)
    suspend fun upgradeGameLevel(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<AllLandsResponse>>

    /**
     * The route value is updateAllStateOfGame, while the method name says get, so search by the
     * constant when tracing it.
     */
    @POST(APis.CURRENT_GAME_STATE)
    suspend fun getCurrentStateOfGame(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<CurrentGameStateResponse>>

    /**
     * This call and watchVideoForDoubleCoins both return the updated User rather than a separate
     * reward object.
     */
    @POST(APis.KEEP_RATING)
    suspend fun watchVideoToKeepRating(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<User>>

    /**
     * Returns only the changed LandPlot, not the whole set of lands.
     */
    @POST(APis.UPGRADE_LEVEL_OF_PLOT)
    suspend fun upgradePlotLevel(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<LandPlot>>

    @POST(APis.DOUBLE_COINS)
    suspend fun watchVideoForDoubleCoins(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<User>>

    @POST(APis.LEADER_BOARD)
    suspend fun getLeaderBoard(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<LeaderboardResponse>>

}
