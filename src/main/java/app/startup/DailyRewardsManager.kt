/*
 * Drives a claimable daily coin reward around a rewarded ad. A countdown timer decides when the
 * reward is offered again, and WatchVideoViewModel asks the server whether a video may be watched
 * and then grants the coins. AdsManager callbacks connect the two. A caller chains withActivity,
 * optionally withDailyRewardListener, then build, and build needs the activity already set. The
 * reward is offered through DailyRewardListener; onUserClickClaim asks the server; a positive
 * answer sets the timer and prompts before the ad is shown; onRewarded claims the coins; and
 * confirming the coin dialog resets the timer.
 */
package app.startup

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import callbacks.ButtonClickListener
import com.velvera.zoopark.R
import com.velvera.zoopark.controller.Controller
import com.velvera.zoopark.dialog.DialogCoinReward
import com.velvera.zoopark.dialog.DialogCoinRewardFirstTime
import com.velvera.zoopark.dialog.DialogHelper
import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.parser.CanWatchVideoResponse
import com.velvera.zoopark.utility.CountdownTimer
import com.velvera.zoopark.utility.DeviceUtils
import com.velvera.zoopark.utility.isTopActivity
import com.velvera.zoopark.viewmodel.WatchVideoViewModel
import admanager.AdEventListener
import admanager.AdRewardInfo
import admanager.AdsManager
import app.ads.AdListener
import app.ads.AdProvider
import admodel.AdLoadInfo
import admodel.UserUpdateInfo
import adconfig.ConfigSettings
import adconfig.NextAdRewardUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the timer's listener, an ad listener and an AdsManager event listener at once, so all
 * three sources of callbacks land on one instance and share its flags.
 */
class DailyRewardsManager : CountdownTimer.TimerListener, AdListener, AdEventListener {

    private var dailyRewardListener: DailyRewardListener? = null
    private var countdownTimer: CountdownTimer? = null
    /**
     * Set by withActivity and read by build, the dialogs, resource lookups and coroutine scopes;
     * because it is lateinit, reading it before withActivity throws.
     */
    private lateinit var activityContext: AppCompatActivity
    private var watchVideoViewModel: WatchVideoViewModel? = null
    /**
     * Set at the first process ON_STOP. Only after that does a process ON_RESUME re-add the ads
     * listener, because before any stop the registration from build is still in place.
     */
    private var wasStopped = false
    private var adRewardPending = false
    /**
     * True from the user's claim until coins arrive or an error is handled. Ad failures and reward
     * errors reach the listener only while it is set.
     */
    private var rewardPending = false
    /**
     * Serves both as the timer's initial length in seconds and as the fallback when the server
     * sends no timerForVideo.
     */
    private var timerSeconds = 30L
    /**
     * Cleared by build, onTimerFinish and onAdLoaded. While it is still true, onResumeState skips
     * resetting the timer.
     */
    private var firstLaunch = true
    private var logTag = "RewardManager"

    /**
     * Null messages are dropped, so only real error strings reach onRewardError.
     */
    private val apiErrorObserver = Observer<String?> { message -> message?.let { onApiError(it) } }

    /**
     * A null progress value counts as not processing.
     */
    private val apiProgressObserver = Observer<Boolean?> { processing -> onProgressChanged(processing == true) }

    private val coinsObserver = Observer<EarnCoins> { coins ->
        onCoinsEarned(coins)
    }

    private val canWatchObserver = Observer<ObjectBaseModel<CanWatchVideoResponse>> { result ->
        onCanWatchResult(result)
    }

    /**
     * Attached to the process lifecycle rather than the activity, so it sees the whole app moving
     * between background and foreground.
     */
    private val lifecycleObserver = LifecycleEventObserver { owner, event ->
        onLifecycleEvent(owner, event)
    }

    private fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResumeState()
            }
            Lifecycle.Event.ON_STOP -> {
                onStopState()
            }
            else -> {

            }
        }
    }

    private fun onResumeState() {
        if (wasStopped) {
            AdsManager.addListener(this)
            if (!firstLaunch){
                countdownTimer?.reset()
            }

        }
    }

    /**
     * Pauses the countdown and detaches from ad callbacks while the app is in the background.
     */
    private fun onStopState() {
        wasStopped = true
        countdownTimer?.pause()
        AdsManager.removeListener(this)
    }

    /**
     * The default message is resolved from resources only when a caller passes none, so
     * activityContext must be set by then. After reporting, it clears the pending claim, so a
     * later ad failure without a new claim stays silent.
     */
    private fun handleRewardError(message: String = activityContext.getString(R.string.reward_not_available)) {
        dailyRewardListener?.onDailyRewardStateUpdates(false)
        if (rewardPending) {
            dailyRewardListener?.onRewardError(message)
        }
        countdownTimer?.reset()
        rewardPending = false
    }

    private fun showRewardDialog(coins: EarnCoins) {
        dailyRewardListener?.onDailyRewardStateUpdates(false)
        // The first coin reward uses the introductory dialog. The flag is written right after
        // show, so every later reward uses the plain DialogCoinReward.
        if (!PreferenceStore.getInstance().getBoolean("has_seen_reward_watch")) {
            DialogCoinRewardFirstTime.create()
                .setRewardAmount(coins)
                .setListeners(
                    object : ButtonClickListener {
                        override fun onButtonClick(clicked: Boolean) {
                            if (clicked) {
                                // Only a press reported with clicked true resets the countdown;
                                // otherwise the timer is left untouched.
                                countdownTimer?.reset()
                            }
                        }
                    },
                ).show(activityContext)
            PreferenceStore.getInstance().putBoolean("has_seen_reward_watch", true)
        } else {
            DialogCoinReward.create()
                .setRewardAmount(coins)
                .setListeners(
                    object : ButtonClickListener {
                        override fun onButtonClick(clicked: Boolean) {
                            if (clicked) {
                                countdownTimer?.reset()
                            }
                        }
                    },
                ).show(activityContext)
        }
    }

    /**
     * Runs action only when the dialog reports a positive click, so the ad is shown only after the
     * user agrees.
     */
    private fun showNewRewardPrompt(action: () -> Unit) {
        DialogHelper
            .create()
            .setIcon(R.drawable.ic_reward)
            .setTitle("New reward")
            .setMessage(activityContext.getString(R.string.want_to_collect_your_daily_reward))
            .setPositiveButtonText(activityContext.getString(R.string.ok_btn))
            .setListeners(
                object : ButtonClickListener {
                    override fun onButtonClick(clicked: Boolean) {
                        if (clicked) {
                            action()
                        }
                    }
                },
            ).show(activityContext)
    }

    /**
     * Only ever turns the reward on. With no user, or with canWatchVideoForPresent false, it sends
     * nothing and the current state stays as it is.
     */
    private fun checkCanWatch() {
        val user = UserSession.getUser()
        if (user != null) {
            if (user.canWatchVideoForPresent) {
                dailyRewardListener?.onDailyRewardStateUpdates(true)
            }
        }
    }

    /**
     * Scopes the ViewModel to the activity and ties every LiveData observer to the activity's
     * lifecycle. Results are then delivered only while the activity is at least started, and the
     * observers are removed on destroy.
     */
    private fun initViewModel() {
        val factory =
            ViewModelProvider.AndroidViewModelFactory(Controller.instance)
        watchVideoViewModel = ViewModelProvider(activityContext, factory)[WatchVideoViewModel::class.java]
        watchVideoViewModel?.apiProgress?.observe(activityContext, apiProgressObserver)
        watchVideoViewModel?.apiError?.observe(activityContext, apiErrorObserver)
        watchVideoViewModel?.onCanWatchRewardVideoAck?.observe(activityContext, canWatchObserver)
        watchVideoViewModel?.onUserRewardAck?.observe(activityContext, coinsObserver)
    }

    /**
     * Called on every activity resume. Lifecycle ignores an observer instance that is already
     * registered, so repeated calls do not duplicate events.
     */
    private fun registerLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    private fun onApiError(message: String) {
        dailyRewardListener?.onRewardError(message)
    }

    private fun onProgressChanged(processing: Boolean) {
        dailyRewardListener?.onRewardProcessing(processing)
    }

    private fun onCanWatchResult(result: ObjectBaseModel<CanWatchVideoResponse>) {
        // Any code other than 200 counts as a failure with the default message, even when data is
        // present.
        if (result.code == 200) {
            if (result.data != null && result.data?.isAbleToWatch == true) {
                // timerForVideo is in seconds: 120 becomes 120000 ms, and a missing value falls
                // back to 30 s, or 30000 ms.
                countdownTimer?.setRemainingMillis((result.data?.timerForVideo ?: timerSeconds) * 1000)
                // When no rewarded ad is ready, the claim fails at once with the default message
                // instead of waiting for an ad to load.
                if (AdsManager.isRewardedAdReady()) {
                    // Ask permission to watch ads before displaying
                    showNewRewardPrompt { AdsManager.showRewardedAd() }
                } else {
                    handleRewardError()
                }
            } else {
                // The server's own refusal message is preferred; a null data body uses the default
                // string.
                val message = result.data?.errorMessage ?: activityContext.getString(R.string.reward_not_available)
                handleRewardError(message)
            }
        } else {
            handleRewardError()
        }
    }

    private fun onCoinsEarned(coins: EarnCoins) {
        // The claim is done, so a later ad failure is not reported as its error.
        rewardPending = false
        showRewardDialog(coins)
    }

    fun onUserClickClaim() {
        // Triggered when the reward button is pressed by the user
        rewardPending = true
        // Nothing is returned here. onCanWatchResult handles whatever onCanWatchRewardVideoAck
        // emits later.
        activityContext.lifecycleScope.launch(Dispatchers.IO) {
            watchVideoViewModel?.canWatchDailyVideo()
        }
    }

    /**
     * Hides the reward and resets the countdown without touching rewardPending.
     */
    fun cancelRewardTimer() {
        dailyRewardListener?.onDailyRewardStateUpdates(false)
        countdownTimer?.reset()
    }

    /**
     * Must be called before build, since build and most other methods read activityContext.
     */
    fun withActivity(activity: AppCompatActivity): DailyRewardsManager {
        this.activityContext = activity
        return this
    }

    fun withDailyRewardListener(dailyRewardListener: DailyRewardListener): DailyRewardsManager {
        this.dailyRewardListener = dailyRewardListener
        return this
    }

    /**
     * Creates a 30 s (30000 ms) timer that ticks every 1000 ms, registers for ad events and binds
     * the ViewModel. firstLaunch starts true on each new instance, so this branch schedules the
     * first availability check 600 ms after build.
     */
    fun build(): DailyRewardsManager {
        this.countdownTimer = CountdownTimer(timerSeconds * 1000, 1000, this)
        AdsManager.addListener(this)
        initViewModel()
        if (firstLaunch) {
            firstLaunch = false
            DeviceUtils.postCallback({ checkCanWatch() }, 600L)
        }
        // When the activity is destroyed, the process-wide observer, the ads listener and the
        // timer let go of it and of this manager.
        activityContext.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
                AdsManager.removeListener(this)
                countdownTimer?.stop()
            }
        })
        // repeatOnLifecycle reruns the block each time the activity reaches RESUMED, so the
        // process observer is re-added on every resume.
        activityContext.lifecycleScope.launch {
            activityContext.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                registerLifecycleObserver()
            }
        }
        return this
    }

    /**
     * onDailyRewardStateUpdates(true) marks the reward as claimable and false hides it.
     * onRewardProcessing follows the ViewModel's progress flag. onRewardError carries either the
     * server's message or the default string.
     */
    interface DailyRewardListener {
        fun onDailyRewardStateUpdates(state: Boolean)

        fun onRewardProcessing(state: Boolean)

        fun onRewardError(message: String)
    }

    /**
     * Ticks are ignored; only the end of the countdown matters here.
     */
    override fun onTimerUpdate(hours: Long, minutes: Long, seconds: Long) { }

    /**
     * Re-offers the reward after a 600 ms delay, but only when this activity is on top, so a
     * countdown that ends while another screen shows raises no offer.
     */
    override fun onTimerFinish() {
        firstLaunch = false
        if (activityContext.javaClass.isTopActivity()) {
            DeviceUtils.postCallback(
                { checkCanWatch() },
                600L,
            )
        }
    }

    /**
     * Ad failures become user-visible errors only while a claim is pending.
     */
    override fun onAdFailed(adProvider: AdProvider) {
        Log.e(logTag, "adFailed")
        if (rewardPending) {
            handleRewardError()
        }
    }

    override fun onAdLoading() {
        Log.e(logTag, "adLoad")
    }

    /**
     * Schedules the first availability check only if firstLaunch is still set, so this callback
     * and build do not both schedule it.
     */
    override fun onAdLoaded() {
        Log.e(logTag, "adLoaded")
        if (firstLaunch) {
            firstLaunch = false
            DeviceUtils.postCallback({ checkCanWatch() }, 600L)
        }
    }

    /**
     * Claims the coins only when this activity is on top. The timer stays paused until the coin
     * dialog's confirmation resets it.
     */
    override fun onRewarded() {
        Log.e(logTag, "rewardAck")
        if (activityContext.javaClass.isTopActivity()) {
            countdownTimer?.pause()
            activityContext.lifecycleScope.launch(Dispatchers.IO) {
                watchVideoViewModel?.watchDailyVideo()
            }
        }
    }

    override fun onInterstitialAdHidden() {
        // Treats a hidden interstitial as a reward only when adRewardPending is set, and clears
        // the flag afterwards so one setting yields one claim.
        if (adRewardPending) {
            onRewarded()
            adRewardPending = false
        }
    }

    /**
     * This override and every one below only call the interface's default body; the manager adds
     * no handling of its own to these events.
     */
    override fun getMonetizationConfig(settings: ConfigSettings) {
        super.getMonetizationConfig(settings)
    }

    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdFailedToShow() {
        super.onAdFailedToShow()
    }

    override fun onAdShown() {
        super.onAdShown()
    }

    override fun onAllAdsLoaded() {
        super.onAllAdsLoaded()
    }

    override fun onBigRewardAdCalled(
        context: Context,
        adRewardInfo: AdRewardInfo,
        adLoadInfo: AdLoadInfo,
    ) {
        super.onBigRewardAdCalled(context, adRewardInfo, adLoadInfo)
    }

    override fun onBigRewardWithCashOutProgressCalled(
        context: Context,
        adRewardInfo: AdRewardInfo,
    ) {
        super.onBigRewardWithCashOutProgressCalled(context, adRewardInfo)
    }

    override fun onBigRewardWithCashoutCalled(
        context: Context,
        adRewardInfo: AdRewardInfo,
        adLoadInfo: AdLoadInfo,
    ) {
        super.onBigRewardWithCashoutCalled(context, adRewardInfo, adLoadInfo)
    }

    override fun onCallApiNewAppIsDownloadedCycleAds(
        message: () -> Unit,
        value: String,
    ) {
        super.onCallApiNewAppIsDownloadedCycleAds(message, value)
    }

    override fun onFairBidBannerFailedToLoad() {
        super.onFairBidBannerFailedToLoad()
    }

    override fun onFairBidBannerLoad() {
        super.onFairBidBannerLoad()
    }

    override fun onFirstInterstitialLoaded(
        d: Long,
        d2: Long,
    ) {
        super.onFirstInterstitialLoaded(d, d2)
    }

    override fun onShouldForceFinishTheApp() {
        super.onShouldForceFinishTheApp()
    }

    override fun onThreeAdsLoaded() {
        super.onThreeAdsLoaded()
    }

    override fun onUpdateUserFromNextAdReward(
        user: NextAdRewardUser,
        value: String,
    ) {
        super.onUpdateUserFromNextAdReward(user, value)
    }

    override fun onUserShouldUpdate(updateInfo: UserUpdateInfo) {
        super.onUserShouldUpdate(updateInfo)
    }
}
