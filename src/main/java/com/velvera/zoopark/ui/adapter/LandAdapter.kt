/*
 * Shows a vertical list of lands, each with a three-column grid of plots run by a nested
 * LandPlotAdapter, and turns plot taps into dialogs and game actions. The land list lives in an
 * AsyncListDiffer, and every read goes through its current list. RecyclerView calls the payload
 * overload of onBindViewHolder. That overload first runs the base overload, which sets the lock
 * text, and then runs ViewHolder.bind, which builds the plot grid. A plot tap reaches
 * performClick, which picks a dialog from the plot's flags. The resulting changes go to the owner
 * through plotActionCallback, and isClickEnable can block all plot taps.
 */
package com.velvera.zoopark.ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import kotlinx.coroutines.delay
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ItemLandBinding
import com.velvera.zoopark.dialog.DialogAnimalType
import com.velvera.zoopark.dialog.DialogCleanFeed
import com.velvera.zoopark.dialog.DialogHelper
import com.velvera.zoopark.dialog.DialogLandCommon
import com.velvera.zoopark.dialog.DialogLandPopup
import com.velvera.zoopark.dialog.DialogTwoButton
import com.velvera.zoopark.model.AnimalData
import com.velvera.zoopark.model.AnimalListData
import com.velvera.zoopark.model.Land
import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.utility.AppUtils
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.isMemoryAvailable
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.utility.performHapticClick

import app.renlazo.PlotAction
import app.renlazo.SoundEffects
import app.renlazo.ViewAnimatorUtil
import app.renlazo.VisitorAnimationUtil

import app.startup.UserSession

import callbacks.ButtonClickListener
import callbacks.DataCallback
import callbacks.ItemClickListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * mListener gets taps on a locked land's overlay with action type 1. plotActionCallback receives,
 * in order: the tapped view, the land, the plot index, the plot, the land index and the action.
 */
class LandAdapter(
    val activity: AppCompatActivity,
    private val mListener: ItemClickListener<Land>?,
    private val updateCoins: () -> Unit,
    val plotActionCallback: (View?, Land, Int, LandPlot, Int, PlotAction) -> Unit,
) :
    RecyclerView.Adapter<LandAdapter.ViewHolder>() {
    /**
     * Diffs submitted land lists off the main thread using LandCallBack and then dispatches the
     * updates to this adapter, so getItems and getItemCount always reflect the last list it
     * applied.
     */
    val differ = AsyncListDiffer(this, LandCallBack())

    /**
     * While false, every plot tap is dropped in the grid listener before any dialog opens.
     */
    var isClickEnable: Boolean = true

    fun getItems(): List<Land> {
        return differ.currentList
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    @Synchronized
    fun playCoinAnimation(landPosition: Int) {
        getItems()[landPosition].getPlots().forEach {
            // Only plots flagged for a coin animation are handled; the flag is cleared once the
            // animation is scheduled, so each flag yields at most one animation.
            if (!it.isPlayingCoinAnimation) {
                return@forEach
            }

            if (it.landAnimal != null && it.image != null) {
                // A plot with no parentLayout is skipped before its flag is cleared, so it stays
                // pending and a later call can still animate it.
                val mainView = (it.parentLayout ?: return@forEach)
                it.isPlayingCoinAnimation = false
                // The flag was already cleared, so when memory is short the animation is dropped
                // rather than retried.
                if (isMemoryAvailable()) {
                    // A random delay from 100 to 2000 ms, both inclusive, spreads out the coins of
                    // several plots. For example, three plots might fire at 340, 1210 and 1975 ms.
                    mainView.postDelayed({
                        ViewAnimatorUtil.showCoinAnimation(mainView, false) {

                        }
                    }, (100..2000).random().toLong())
                }
            } else if (!it.isPlotLocked && it.isPlotShop) {
                val mainView = (it.parentLayout ?: return@forEach)
                it.isPlayingCoinAnimation = false
                if (isMemoryAvailable()) {
                    mainView.postDelayed({
                        ViewAnimatorUtil.showCoinAnimation(mainView, false) {

                        }
                    }, (100..2000).random().toLong())
                }
            }
        }
    }

    /**
     * Inner class, so it can reach activity, the callbacks and isClickEnable. mVisitorAnimation
     * survives rebinds of the same holder, so each holder builds at most one visitor animation.
     */
    inner class ViewHolder(val mBinding: ItemLandBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        var mVisitorAnimation: VisitorAnimationUtil? = null


        /**
         * landPosition is the adapter position at bind time. It is passed to every plot action so
         * the owner can find the land again.
         */
        fun bind(item: Land, landPosition: Int) {
            Log.e("LandNameInOrder", item.landName)
            if (!item.isLandLock) {
                mBinding.relLandLocked.hide()
                // Sets the flag as soon as an unlocked land binds, even though the animation is
                // only built 2500 ms later.
                item.isVisitorAnimStarted = true
                if (mVisitorAnimation == null) {
                    // The builder reads item._id and getItems() when the delay ends. If the holder
                    // has been rebound in the meantime, the id is still that of the land bound
                    // when the task was posted.
                    mBinding.root.postDelayed(Runnable {
                        // Binds within those 2500 ms each posted this; only the first one builds.
                        if (mVisitorAnimation == null) mVisitorAnimation =
                            VisitorAnimationUtil.Builder(mBinding.layoutGameContainer.context)
                                .withViewContainer(mBinding.layoutGameContainer)
                                .withLandId(item._id)
                                .withLandList(getItems())
                                .build()
                    }, 2500)
                }
            } else {
                // A locked land shows its overlay, and no visitor animation is started for it.
                mBinding.relLandLocked.makeVisible()
            }
            mBinding.relLandLocked.setOnClickListener { v ->
                v?.performHapticClick()
                // Reports bindingAdapterPosition, the position at tap time, rather than the
                // landPosition captured at bind.
                mListener?.onItemClick(v, bindingAdapterPosition, 1, item)
            }

            // The variable is declared before it is assigned so the anonymous listener below can
            // refer to it. It is set before the grid can deliver any tap, so the later !! finds a
            // value.
            var plotAdapter: LandPlotAdapter? = null
            plotAdapter =
                LandPlotAdapter(activity, item._id,
                    object : ItemClickListener<LandPlot> {
                        override fun onItemClick(
                            parent: View?, position: Int, actionType: Int?, data: LandPlot?,
                        ) {
                            if (data == null)
                                return
                            if (!isClickEnable) return

                            // Shop plots go to performClick whatever the action type is.
                            if (data.isPlotShop) {
                                performClick(
                                    parent, item, data, position,
                                    landPosition, plotAdapter!!, mBinding.recyclerViewPlot
                                )
                            } else {
                                // Action type 4 routes to performUpdate and 1 routes to
                                // performClick; 9 and any other value does nothing.
                                when (actionType) {
                                    4 -> {
                                        performUpdate(item, data, position, landPosition)
                                    }


                                    1 -> {
                                        performClick(
                                            parent, item, data, position,
                                            landPosition, plotAdapter!!,
                                            mBinding.recyclerViewPlot
                                        )
                                    }

                                    9 -> {

                                    }
                                }
                            }
                        }
                    })

                (mBinding.recyclerViewPlot.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                // Change animations are turned off just above, so a plot refreshed by submitList
                // is redrawn in place without a crossfade. Every bind builds a new plot adapter
                // and layout manager.
                mBinding.recyclerViewPlot.layoutManager =
                    GridLayoutManager(
                        activity, 3,
                        LinearLayoutManager.VERTICAL, false
                    )
                mBinding.recyclerViewPlot.adapter = plotAdapter
                // The plot grid does not scroll by itself, so scroll gestures go to the outer land
                // list.
                ViewCompat.setNestedScrollingEnabled(mBinding.recyclerViewPlot, false)
                mBinding.recyclerViewPlot.setHasFixedSize(true)
                // The plot adapter diffs this list; taps report indexes into this same plot list.
                plotAdapter.differ.submitList(item.getPlots())
        }

        private fun performUpdate(
            land: Land,
            data: LandPlot,
            position: Int,
            landPosition: Int,
        ) {

        }

        /**
         * The checks run in a fixed order: invite lock, then shop, empty plot, clean or feed, and
         * finally upgrade, manager or max level. The first check that matches decides which dialog
         * opens.
         */
        private fun performClick(
            parent: View?, land: Land, data: LandPlot,
            position: Int, landPosition: Int,
            plotAdapter: LandPlotAdapter, plotRecyclerView: RecyclerView,
        ) {

            if (data.isPlotInvite) {
                // Throws if no user is logged in.
                val user = UserSession.getUser()!!
                // An invite plot is blocked only while it is locked and the user has zero friend
                // keys or fewer. Otherwise it falls through to the checks below like any other
                // plot.
                if (user.keysFromFriends <= 0 && data.isPlotLocked) {
                    openInviteDialog(land.getPlots(), landPosition, itemView.context)
                    return
                }
            }
            if (data.isPlotShop) {
                // An empty shop plot offers to place a special building. The message shows the
                // price as a whole number, or 0 when no building data is present.
                if (data.isPlotEmpty) {

                    DialogHelper.create()
                        .setTitle(activity.getString(R.string.special_building))
                        .setMessage(
                            "Generates: ${data.spacialBuilding?.specialBuildingDetails}" +
                                    " the normal revenue.\nPlacement Cost: ${data.spacialBuilding?.price?.toInt() ?: 0} zoo coins.\n\n "
                                    + activity.getString(R.string.do_you_want)
                                    + " " + activity.getString(R.string.enable_speacial_bulding)
                                    + "?"
                        )
                        .setPositiveButtonText(activity.getString(R.string.yes))
                        .setIcon(R.drawable.ic_hammar)
                        .setShowCloseIcon(false)
                        .setNegativeButtonText(activity.getString(R.string.no))
                        .setListeners(object : ButtonClickListener {
                            override fun onButtonClick(isFromOk: Boolean) {
                                if (isFromOk) {
                                    val user = UserSession.getUser()
                                    // A missing building or price counts as 0, so any user with 0
                                    // or more points passes the check below.
                                    val price = data.spacialBuilding?.price ?: 0L
                                    if (user != null)
                                        // With enough points, the plot's level goes up by one and
                                        // PLOT_ALLOCATED is reported. No points are subtracted in
                                        // this class.
                                        if (user.userPoints >= price) {
                                            val landPlot = land.getPlots()[position]
                                            landPlot.plotLevel = landPlot.plotLevel + 1
                                            plotActionCallback.invoke(
                                                parent, land, position, landPlot,
                                                landPosition, PlotAction.PLOT_ALLOCATED
                                            )
                                        } else {
                                            // Shows the not-enough-coins message 500 ms after the
                                            // Yes press, on the main thread.
                                            CoroutineScope(Dispatchers.Main).launch {
                                                delay(500)
                                                DialogHelper.create()
                                                    .setShowCloseIcon(false)
                                                    .setMessage(
                                                        activity.getString(R.string.label_dialog_invalid_coins)
                                                    )
                                                    .setPositiveButtonText(activity.getString(R.string.ok))
                                                    .setListeners(object : ButtonClickListener {
                                                        override fun onButtonClick(isFromOk: Boolean) {
                                                        }
                                                    })
                                                    .show(activity)
                                            }
                                        }
                                } else {
                                    // Pressing No also ends in the same not-enough-coins message.
                                    DialogHelper.create().setShowCloseIcon(false)
                                        .setMessage(activity.getString(R.string.label_dialog_invalid_coins))
                                        .setPositiveButtonText(activity.getString(R.string.ok))
                                        .setListeners(object : ButtonClickListener {
                                            override fun onButtonClick(isFromOk: Boolean) {

                                            }
                                        }).show(activity)
                                }
                            }
                        }).show(activity)


                } else {
                    // A shop plot that already holds a building gets an information dialog
                    // instead.
                    openShopDialog(land.getPlots(), landPosition, itemView.context)
                }
            } else if (data.isPlotEmpty) {
                Log.e("Selected plot", land.landName)
                // The choices come from this plot's own animal list, with null entries dropped.
                // The dialog takes its title, colours and background from the land.
                val animalList = AnimalListData(
                    0,
                    land.landName,
                    land.getPlots()[position].animalList.filterNotNull(),
                    land.headerImage, land.textColor, land.animalDialogBgImage
                )
                DialogAnimalType.create()
                    .setTitle(land.landName)
                    .setIcon(land.headerImage)
                    .setDialogBackground(land.animalDialogBgImage)
                    .setTextColorCode(land.textColor)
                    .setAnimalList(animalList)
                    .setListeners(object : DataCallback {
                        override fun onData(vararg result: Any?) {
                            val landPlot = land.getPlots()[position]
                            // The dialog must return an AnimalData as its first value, or this
                            // cast throws. The chosen animal is stored on the plot before
                            // PLOT_ALLOCATED is reported.
                            val animalSelected = result[0] as AnimalData
                            landPlot.landAnimal = animalSelected
                            plotActionCallback.invoke(
                                parent, land, position, landPlot,
                                landPosition, PlotAction.PLOT_ALLOCATED
                            )
                        }

                    })
                    .show(activity)
            } else if (data.isReadyForClean || data.isReadyForFeed) {

                // Handles plots waiting for cleaning or feeding. Either button refreshes the grid
                // first and then reports CLEAN or FEED for the tapped plot.
                DialogCleanFeed.create().apply {
                    setLandItem(data)
                    setListeners { view, item ->
                        when (view.id) {
                            R.id.btnCleanSubmit -> {
                                item?.apply {
                                    // Cleaning plays the fail sound and feeding plays the win
                                    // sound, each only when sound is enabled.
                                    if (UserSession.isSoundEnabled()) SoundEffects.playFail()
                                    submitListForFeed(
                                        land.getPlots(),
                                        position, plotAdapter, true
                                    )
                                    plotActionCallback.invoke(
                                        parent, land, position,
                                        data, landPosition, PlotAction.CLEAN
                                    )
                                }
                            }

                            R.id.btnFeedSubmit -> {
                                item?.apply {
                                    if (UserSession.isSoundEnabled()) SoundEffects.playWin()
                                    submitListForFeed(
                                        land.getPlots(),
                                        position, plotAdapter
                                    )
                                    plotActionCallback.invoke(
                                        parent, land, position,
                                        data, landPosition, PlotAction.FEED
                                    )
                                }
                            }
                        }
                    }
                }.show(activity)
            } else {
                // This is true unless a manager is assigned and the level is exceeded. For
                // example, a manager plus a non-exceeded level opens the popup, and so does no
                // manager with an exceeded level.
                if (!data.isManagerAssigned || (data.isManagerAssigned && !data.isLevelExceeded)) {
                    DialogLandPopup.create().apply {
                        setLandItem(data)
                        setListeners { view, item ->
                            when (view.id) {
                                R.id.btnLevelUpgrade -> {
                                    plotActionCallback.invoke(
                                        parent, land,
                                        position, land.getPlots()[position],
                                        landPosition, PlotAction.UPGRADE_LEVEL
                                    )
                                }

                                R.id.btnManagerPrice -> {
                                    item?.apply {
                                        // A manager needs plot level 3 or higher. A level-2 plot
                                        // gets the upgrade message and no callback.
                                        if (item.plotLevel < 3) {
                                            DialogHelper.create()
                                                .setShowCloseIcon(false)
                                                .setMessage(this@LandAdapter.activity.getString(R.string.msg_upgrade_plot))
                                                .setPositiveButtonText(this@LandAdapter.activity.getString(R.string.ok))
                                                .setListeners(object :
                                                    ButtonClickListener {
                                                    override fun onButtonClick(isFromOk: Boolean) {

                                                    }
                                                }).show(this@LandAdapter.activity)
                                        } else {
                                            plotActionCallback.invoke(
                                                parent, land,
                                                position, land.getPlots()[position],
                                                landPosition, PlotAction.ADD_MANAGER
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }.show(activity)
                } else if (data.isManagerAssigned && data.isLevelExceeded) {
                    // Plots with a manager and an exceeded level skip any dialog and report
                    // MAX_LEVEL straight away.
                    if (data.isManagerAssigned && data.isLevelExceeded) {
                        plotActionCallback.invoke(
                            parent, land, position,
                            data, landPosition, PlotAction.MAX_LEVEL
                        )
                    }
                }
            }

        }

        /**
         * Shows a fixed description of special buildings with a single Close button. landPlots and
         * landPosition do not change its content.
         */
        private fun openShopDialog(
            landPlots: ArrayList<LandPlot>,
            landPosition: Int,
            context: Context,
        ) {
            DialogLandCommon.create()
                .setShowCloseIcon(false)
                .setDialogType(context.getString(R.string.clean).lowercase())
                .setTitle(context.getString(R.string.special_building))
                .setButtonText(context.getString(R.string.close))
                .setDescription(context.getString(R.string.shecial_building_desc))
                .setIconHeader(R.drawable.ic_super_special)
                .setDialogBackground(R.drawable.dialog_bg)
                .setBtnBackground(R.drawable.button_green_background)
                .setTextColorCode(R.color.white)
                .setListeners(object : DataCallback {
                    override fun onData(vararg result: Any?) {
                        val isLandPlot = result[0] is LandPlot
                    }
                })
                .show(activity)
        }

        /**
         * Submits a new list instance because AsyncListDiffer ignores a submit of the same list
         * reference. A copy makes it diff again and rebind the plot whose flags changed.
         */
        private fun submitListForFeed(
            plots: ArrayList<LandPlot>, position: Int,
            plotAdapter: LandPlotAdapter, isCleanRequested: Boolean = false,
        ) {
            val plot = plots[position]
            val mutableCopy = mutableListOf<LandPlot>()
            mutableCopy.addAll(plots)
            mutableCopy[position] = plot
            plotAdapter.differ.submitList(mutableCopy)
        }

        /**
         * Button one copies the sharable referral link and button two shares the plain referral
         * link. With no user, both get an empty string.
         */
        private fun openInviteDialog(
            landPlots: ArrayList<LandPlot>,
            landPosition: Int,
            context: Context,
        ) {
            DialogTwoButton.create()
                .setDialogType(context.getString(R.string.clean).lowercase())
                .setTitle(context.getString(R.string.invite_friends))
                .setButtonText(context.getString(R.string.copy_link))
                .setButton2Text(context.getString(R.string.share))
                .setDescription(
                    context.getString(R.string.invite_friend_desc)
                )
                .setIconHeader(R.drawable.ic_invite_icon)
                .setDialogBackground(R.drawable.dialog_bg)
                .setBtnBackground(R.drawable.button_green_background)
                .setBtn2Background(R.drawable.button_red_background)
                .setTextColorCode(R.color.white)
                .setBtnOneListeners {
                    // An empty link reaches copyText, which then shows the error toast instead of
                    // copying.
                    val data = UserSession.getUser()
                    val code = data?.getSharableReferralLink(context) ?: ""
                    copyText(code)
                }
                .setBtnTwoListeners {
                    val data = UserSession.getUser()
                    val code = data?.referralLink ?: ""
                    AppUtils.shareReferralLink(context, code)
                }
                .show(activity)
        }

        /**
         * Puts non-empty text on the clipboard with the label "key" and confirms with a toast.
         * Empty text only shows an error toast.
         */
        fun copyText(text: String) {
            if (text.isNotEmpty()) {
                val myClipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val myClip =
                    ClipData.newPlainText("key", text)
                myClipboard.setPrimaryClip(myClip)
                Toast.makeText(
                    activity, activity.getString(R.string.copy_sucess_message),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                Toast.makeText(
                    activity, activity.getString(R.string.refrel_code_error_message),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        /**
         * Opens the system chooser for a plain-text ACTION_SEND with no chooser title.
         */
        fun share(text: String) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
            sharingIntent.type = "text/plain"
            val shareIntent =
                Intent.createChooser(sharingIntent, null)
            activity.startActivity(shareIntent)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemLandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        Log.e("Recycle1", "triggerd")
        // Marks the holder recyclable again whenever it comes back to the pool.
        holder.setIsRecyclable(true)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This overload only sets the unlock text, which is null when no user config is loaded.
        // The payload overload below runs it through super before binding.
        holder.mBinding.setLockText(UserSession.getUserConfig()?.textsForTutorial?.textForUnlock)

    }

    /**
     * RecyclerView calls this overload for every bind, with or without payloads, so this is where
     * each land row is built. The root's tag holds the position as a string.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payload: List<Any>) {
        super.onBindViewHolder(holder, position, payload)
        val item = differ.currentList[position]
        holder.mBinding.root.tag = position.toString()
        holder.bind(item, position)
    }
}
