/*
 * Runs the zoo world screen. initUi binds the layout, creates GameViewModel and LandAdapter, and
 * connects view-model results to coroutine and collector pieces that call back into this class.
 * Lands from getAllLands are copied into mPlotList by loadPlots and shown through the adapter.
 * After that, polling, updates and plot actions change mPlotList entries in place and ask the
 * adapter to redraw that row. initUi reads mBinding, which onCreate sets, and the callback methods
 * need the adapter that only initUi creates.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.renlazo.BackgroundMusic
import app.renlazo.PlotAction
import app.renlazo.SoundEffects
import app.startup.DailyRewardsManager
import app.startup.LibStatus
import app.startup.UserSession
import callbacks.DataCallback
import com.velvera.zoopark.databinding.ActivityHomeBinding
import com.velvera.zoopark.dialog.DialogAnimalCoins
import com.velvera.zoopark.dialog.DialogDailyAssuredRewardInfo
import com.velvera.zoopark.dialog.DialogMaxLevelCoinInfo
import com.velvera.zoopark.model.Land
import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.ui.adapter.LandAdapter
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.DeviceUtils
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.viewmodel.GameViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import offerwall.FragmentProvider

/**
 * The game screen as its pieces see it: lands and plots, polling, plot actions and the daily
 * reward. GamePlayActivity is the activity the manifest starts.
 */
abstract class GameServerInterface : NavigationActivity(), DailyRewardsManager.DailyRewardListener {

    enum class LibStartFailType { NONE, BY_FIRST_SESSION_START }

    lateinit var mBinding: ActivityHomeBinding
    var mViewModel: GameViewModel? = null
    lateinit var adapter: LandAdapter
    /**
     * loadPlots replaces this list rather than clearing it. The adapter holds a copy of the list
     * but shares its Land objects, so in-place changes need an explicit notifyItemChanged.
     */
    var mPlotList: ArrayList<Land> = ArrayList()
    /**
     * Re-reads mPlotList on every access, so it follows the replacements made by loadPlots.
     */
    val plotList: List<Land> get() = mPlotList
    var isGameReady = false
    var libStartFailType = LibStartFailType.NONE
    private var dailyRewardsManager: DailyRewardsManager? = null

    /**
     * Renamed on the JVM because the lateinit property adapter already compiles to a getAdapter()
     * method. Calling it before initUi throws UninitializedPropertyAccessException.
     */
    @JvmName("landAdapter")
    fun getAdapter(): LandAdapter = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initUi() {
        setToolbar(false, false)
        mBinding.lifecycleOwner = this
        mBinding.userConfig = UserSession.getUser()
        SoundEffects.initialize(this)
        val viewModel = ViewModelProvider(this)[GameViewModel::class.java]
        mViewModel = viewModel
        adapter = LandAdapter(this, LandItemClickListener(), EmptyAction, ::onPlotAction)
        mBinding.recyclerView.adapter = adapter
        // Each lands response launches LoadPlotsCoroutine in the activity's lifecycle scope, so
        // that work is cancelled when the activity is destroyed.
        viewModel.getAllLandsApiResponse().observe(this) { lands ->
            lifecycleScope.launch { LoadPlotsCoroutine(this@GameServerInterface, lands) }
        }
        viewModel.apiError.observe(this) {
            showAlertMessage(message = it, isCancelable = false, listener = ResetWorldListener(this))
        }
        lifecycleScope.launch {
            // filterNotNull drops null emissions, so both collectors see only found values; both
            // collections end with the lifecycle scope.
            viewModel.observerLandInfoFound.filterNotNull().collect(ViewModelEventCollector(this@GameServerInterface))
        }
        lifecycleScope.launch {
            viewModel.observerUserCoinInfoFound.filterNotNull().collect(UserConfigCollector(this@GameServerInterface))
        }
        mBinding.tool.ivSetting.setOnClickListener { openSettingsActivity() }
        mBinding.tool.llCoin.setOnClickListener {
            DialogAnimalCoins.newInstance().setLandItem(null).show(this)
        }
        mBinding.tool.llPoint.setOnClickListener {
            if (LibStatus.isLibReady()) OpenOfferWallTask(this)() else initLib()
        }
        mBinding.tool.llRewardPoint.setOnClickListener { openWithdrawActivity() }
        mBinding.tool.txtInviteFriendCount.setOnClickListener { openFriendsActivity() }
        FragmentProvider.creditUpdateListener = CreditUpdateCallback(this)
        // The manager reports back through the DailyRewardListener methods at the end of this
        // class; the claim button only delegates to it.
        dailyRewardsManager = DailyRewardsManager().withActivity(this).withDailyRewardListener(this).build()
        mBinding.btnAssuredReward.setOnClickListener { dailyRewardsManager?.onUserClickClaim() }
        mBinding.layoutAssuredReward.setOnClickListener { DialogDailyAssuredRewardInfo.create().show(this) }
        loadUserWorld()
    }

    override fun onResume() {
        super.onResume()
        // Polling starts here and is ended in onPause, so the server is polled only while the
        // screen is in the foreground.
        startCoinPolling()
        mViewModel?.startUsersCoinPolling()
        mViewModel?.getTimeReward()
        if (UserSession.isSoundEnabled()) BackgroundMusic.play(this)
        openRateDialog()
    }

    override fun onPause() {
        super.onPause()
        mViewModel?.endLandInfoPolling()
        mViewModel?.endUserCoinPolling()
        BackgroundMusic.pause()
    }

    /** The start at the first session (ReadyGameCoroutine) only readies the library; a tap opens the wall. */
    override fun onLibReady() {
        OfferWallCallback(this)(libStartFailType != LibStartFailType.BY_FIRST_SESSION_START)
    }

    fun loadUserWorld() {
        mViewModel?.getAllLands()
    }

    fun loadPlots(iterator: Iterator<Land>) {
        // A fresh list, plus a further copy handed to the differ, means later edits to mPlotList
        // never alter the list the differ compares against. The game is made ready only after the
        // submit.
        mPlotList = ArrayList()
        iterator.forEach { mPlotList.add(it) }
        adapter.differ.submitList(ArrayList(mPlotList))
        lifecycleScope.launch { ReadyGameCoroutine(this@GameServerInterface) }
    }

    fun onGameReady(ready: Boolean) {
        if (ready) mBinding.worldLoader.root.hide() else mBinding.worldLoader.root.makeVisible()
    }

    /** Pieces call this from the network thread too, so the change is made on the main thread. */
    fun updatePlotState(row: Int, column: Int, action: PlotAction, plot: LandPlot) = runOnUiThread {
        // row and column must be valid indexes into the current lists, or the UI-thread task
        // throws. The plot object is replaced and the whole land row is redrawn.
        mPlotList[row].getPlots()[column] = plot
        adapter.notifyItemChanged(row)
    }

    fun startCoinPolling() {
        StartCoinPollingCoroutine(this).run()
    }

    fun onClearedJobs() {
    }

    fun updateCellsForCoins(lands: List<Land>) {
        // index comes from lands, so lands must be in the adapter's order. For example, if
        // lands[2] has a plot earning 5 per minute, row 2 animates.
        lands.forEachIndexed { index, land ->
            if (land.getPlots().any { it.revenuePerMin > 0 }) adapter.playCoinAnimation(index)
        }
    }

    fun updateLandMaster(lands: List<Land>) {
        lands.forEach { land ->
            val index = mPlotList.indexOfFirst { it._id == land._id }
            // Lands are matched by _id, not by position. Lands not on screen, and lands that come
            // back with no plots, are skipped so existing plots are kept.
            if (index >= 0 && land.getPlots().isNotEmpty()) {
                mPlotList[index].setPlots(land.getPlots())
                adapter.notifyItemChanged(index)
            }
        }
    }

    fun onUpgradeGameLevel(index: Int) {
        // index must be within mPlotList; the land is unlocked locally and its row redrawn.
        mPlotList[index].isLandLock = false
        adapter.notifyItemChanged(index)
    }

    fun checkForHotOfferAndSurveyDialog() {
    }

    fun checkIsNewSessionForOffer() {
    }

    /** Sends a plot action to the server; the pieces update the plot and re-enable clicks. */
    private fun onPlotAction(view: View?, land: Land, plotIndex: Int, plot: LandPlot, landIndex: Int, action: PlotAction) {
        // Without a view model nothing is sent and clicks stay enabled.
        val viewModel = mViewModel ?: return
        val params: MutableMap<String, Any> = hashMapOf("_id" to plot.id, "landId" to land._id)
        // Clicks stay off and land polling stays stopped until something turns them back on.
        // Within this method, only ADD_MANAGER's success lambda and the MAX_LEVEL branch do so.
        adapter.isClickEnable = false
        viewModel.endLandInfoPolling()
        when (action) {
            PlotAction.PLOT_ALLOCATED -> {
                // landAnimal is sent only when the plot's animal has an id.
                plot.landAnimal?.id?.let { params["landAnimal"] = it }
                viewModel.populatePlot(params, PlotAllocatedCallback(plot, this, landIndex, plotIndex, false, null),
                    PlotNameCallback(plot, plot.image.orEmpty(), this, landIndex, plotIndex))
            }
            PlotAction.CLEAN -> {
                // The flag is set before the request, so it is already on while the call is in
                // flight; FEED and ADD_MANAGER do the same.
                plot.setIsPlayingCleaningAnimation(true)
                viewModel.cleanPlot(params, { DeviceUtils.postCallback(CleanPlotAction(it, this, landIndex, plotIndex)) },
                    CleanPlotCallback(plot, this, landIndex, plotIndex))
            }
            PlotAction.FEED -> {
                plot.setIsPlayingFeedingAnimation(true)
                viewModel.feedPlot(params, { DeviceUtils.postCallback(FeedPlotAction(it, this, landIndex, plotIndex)) },
                    FeedPlotCallback(plot, this, landIndex, plotIndex))
            }
            PlotAction.ADD_MANAGER -> {
                plot.setIsPlayManagerAnimation(true)
                viewModel.addManager(params, {
                    DeviceUtils.postCallback(AddManagerAction(plot, this, landIndex, plotIndex, it))
                    adapter.isClickEnable = true
                    startCoinPolling()
                }, ManagerReadyCallback(plot, this, landIndex, plotIndex))
            }
            PlotAction.UPGRADE_LEVEL -> viewModel.upgradePlotLevel(params, UpgradePlotCallback(plot, this, landIndex, plotIndex),
                PlotStateCallback(plot, plot.image.orEmpty(), this, landIndex, plotIndex))
            PlotAction.MAX_LEVEL -> {
                // No server call here: a maxed plot only restores clicks and coin polling, then
                // shows the coin-per-minute dialog whose callback calls upgradeGameLevel.
                adapter.isClickEnable = true
                startCoinPolling()
                DialogMaxLevelCoinInfo.create().setCoinPerMin(plot.revenuePerMin.toString()).apply {
                    mListeners = object : DataCallback {
                        override fun onData(vararg objects: Any?) = upgradeGameLevel()
                    }
                }.show(this)
            }
        }
    }

    /** A plot at its highest level lets the next land unlock (DialogUnlockLevel follows). */
    fun upgradeGameLevel() {
        mViewModel?.upgradeGameLevel(ShowAlertCallback(this)) { response ->
            lifecycleScope.launch { UpgradeLandsCoroutine(this@GameServerInterface, response).run() }
        }
    }

    override fun onDailyRewardStateUpdates(state: Boolean) {
        if (state) mBinding.layoutAssuredReward.makeVisible() else mBinding.layoutAssuredReward.hide()
    }

    override fun onRewardProcessing(state: Boolean) {
    }

    override fun onRewardError(message: String) {
        toast(message)
    }
}
