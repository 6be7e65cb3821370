/*
 * Holds the constants shared by the Retrofit service interfaces: relative endpoint paths for their
 * @POST annotations, HTTP and server result codes, header and query names, and device-type values.
 * Each endpoint path has no leading slash, so Retrofit adds it to the end of the base URL's path
 * instead of replacing that path. Each path value must match the server's route exactly, because
 * Retrofit sends it unchanged.
 */
package com.velvera.zoopark.network.api

object APis {
    /**
     * Device types are strings, so they can go straight into request maps as text values.
     */
    const val DEVICE_TYPE_ANDROID = "0"
    const val DEVICE_TYPE_IOS = "1"
    /**
     * 402 and 403 sit beside the other HTTP codes below. 1001 has four digits, so it is an
     * application result code, not an HTTP status.
     */
    const val RES_BLOCKED = 402
    const val RES_FORBIDDEN = 403
    const val USER_INFO_ALREADY_LOGGED = 1001
    /**
     * These are full absolute URLs, not paths resolved against a base URL like the endpoint
     * constants.
     */
    const val GET_TERMS_CONDITIONS = "https://backend.example/game/general-terms-and-conditions.pdf"
    const val GET_PRIVACY_POLICY = "https://backend.example/privacy-policy-plain.html"

    /**
     * The string values are the server's route names and often differ from the constant names, so
     * look up a constant by its value when matching a request.
     */
    const val REGISTER_DEVICE = "loginEstablished"
    const val VERSION_CHECK = "checkVersionEstablished"
    const val GET_USERNAME_BY_AD_ID = "getUsernameByAdId"
    const val ADD_FIRST_TIME_PROFILE = "populateUser"
    const val UPDATE_USER_PROFILE = "changeUserFieldEstablished"
    const val SEND_FEEDBACK = "sendMessageEstablished"
    const val SET_REFERRAL_LINK = "setMyReferralEstablished"
    const val SAVE_LINK_GENERATED = "saveReferralLinkEstablished"
    const val PAIR_USER_BETWEEN_APP = "pairUsersBetweenApps"
    const val HIDE_LOGIN = "hideLogin"
    const val GET_REFERRAL_USERS = "getReferralForUser"
    const val REGISTER_FCM_TOKEN = "registerForNotificationEstablished"
    const val GET_NOTIFICATION = "getUserNotificationsEstablished"

    /**
     * BEARER is the scheme word placed before a token in an Authorization value.
     * CONTENT_TYPE_VALUE_XXX is the form-encoded alternative to the JSON content type.
     */
    const val BEARER = "Bearer"
    const val CONTENT_TYPE = "Content-Type"
    const val CONTENT_TYPE_VALUE = "application/json"
    const val CONTENT_TYPE_VALUE_XXX = "application/x-www-form-urlencoded"
    const val HEADER_AUTHORIZATION = "Authorization"
    const val HEADER_SESSION = "authcode"
    const val HEADER_PACKAGE_NAME = "packageName"
    const val HEADER_VERSION = "version"
    const val HEADER_DEBUG_MODE = "testMode"
    const val HEADER_CURRENCY = "currency"
    const val HEADER_LANGUAGE = "language"
    /**
     * Name of the query parameter that carries the token in the URL, not in a header.
     */
    const val QUERY_AUTHORIZATION = "api_token"

    /**
     * Unlike the other paths these start with api/, so they resolve under that segment below the
     * base URL.
     */
    const val LOGOUT = "api/logout"
    const val SEND_OTP = "api/send-otp"
    const val VERIFY_OTP = "api/verify-otp"
    const val RESET_PASSWORD = "api/reset-password"

    /**
     * Standard HTTP status codes, except 444, which is not a standard HTTP status.
     */
    const val RESPONSE_OK = 200
    const val RESPONSE_CREATED = 201
    const val RESPONSE_ERROR = 400
    const val RES_UNAUTHORIZED = 401
    const val RES_NOT_FOUND = 404
    const val VERTS_ERROR = 444
    const val RES_SERVER_ERROR = 500

    /**
     * SOCIAL_LOGIN's value is short and unlike its name. The request uses the value, so keep it
     * exactly as written.
     */
    const val GAME_CONFIG = "getGameConfig"
    const val UPLOAD_USER_PHOTO = "uploadUserPhotoEstablished"
    const val START_NEW_GAME = "startNewGame"
    const val CAN_WATCH_DAILY_VIDEO = "canWatchVideo"
    const val SOCIAL_LOGIN = "uuli"
    const val UPLOAD_USER_MEDIA_URL = "uploadUserPhotoWithUrl"
    const val GET_USER = "getUser"
    const val GET_REFERRAL_PARAMS = "getReferralParams"
    const val GET_ALL_LANDS = "getAllLands"
    const val GET_TIME_REWARD = "getTimeReward"
    const val GET_DAILY_GIFT = "getPresentReward"
    const val UPGRADE_LEVEL_OF_GAME = "upgradeLevelOfGame"
    const val CURRENT_GAME_STATE = "updateAllStateOfGame"

    const val POPULATE_PLOT = "populatePlot"
    const val FEED_PLOT = "feedPlot"
    const val CLEAN_PLOT = "cleanPlot"
    const val KEEP_RATING = "watchVideoToKeepRating"
    /**
     * The request path uses this exact spelling, so changing the value changes the route that is
     * called.
     */
    const val UPGRADE_LEVEL_OF_PLOT = "upogradeLevelOfPlot"

    const val WATCH_VIDEO_FOR_CHANGE = "watchVideoForChance"
    const val DOUBLE_COINS = "watchVideoForDoubleCoins"
    const val ADD_MANAGER = "addManager"
    const val LEADER_BOARD = "getCurrentLeaderBoard"
    const val FINISH_GAME = "finishGame"
    /**
     * The withdraw paths back WithdrawApiService, and USER_CLICK_ON_AD is the route for
     * GeneralServerApiService.userClickOnAd.
     */
    const val GET_WITHDRAW_OPTION = "getWithdrawedOptions"
    const val WITHDRAW_AMOUNT = "requestMoneyWithdraw"
    const val GET_MY_WITHDRAW_HISTORY = "getMyWithdrawHistory"
    const val GET_WITHDRAW_HISTORY_DETAILS = "getDetailedWithdrawHistory"
    const val USER_CLICK_ON_AD = "userClickOnAd"
}
