/*
 * Shows a list of land plots, with row changes worked out off the main thread by an
 * AsyncListDiffer using LandPlotCallBack, so new lists go through the differ and not through the
 * adapter. Each bind also writes into the LandPlot itself: it stamps the adapter's landId, keeps
 * the first row layout it was drawn in, clears its one-shot animation flag once the animation
 * ends, and records screen coordinates after layout. A row is drawn in one of three ways: a locked
 * invite plot, a locked shop plot, or a normal plot with its image, animal animation and manager
 * state. Taps go to the listener with the plot and its position at tap time.
 */
package com.velvera.zoopark.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.startup.UserSession
import callbacks.ItemClickListener
import com.bumptech.glide.Glide
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ItemLandPlotBinding
import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.ui.adapter.diff.LandPlotCallBack
import com.velvera.zoopark.utility.AppUtils
import com.velvera.zoopark.utility.BindingAdapters
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.isMemoryAvailable
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.utility.performHapticClick
import com.velvera.zoopark.utility.plotAnimalAnimation
import com.velvera.zoopark.utility.managerAnimation

class LandPlotAdapter(
    private val activity: AppCompatActivity,
    private val landId: String? = "",
    private val mListener: ItemClickListener<LandPlot>?
) :
    RecyclerView.Adapter<LandPlotAdapter.ViewHolder?>() {
    /**
     * The differ holds the list this adapter draws, and it tells the adapter which rows changed
     * when a new list is submitted to it.
     */
    val differ = AsyncListDiffer(this, LandPlotCallBack())
    override fun getItemCount(): Int = differ.currentList.size
    /**
     * This is the same list the rows are bound from, so an index here matches an adapter position.
     */
    val items: MutableList<LandPlot?>
        get() = differ.currentList

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.bind(item, position)
    }

    /**
     * This is set from the row's root view on every bind and read later inside posted layout work,
     * so it holds the context of the row bound last.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLandPlotBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ),
                viewGroup,
                false
            )
        )
    }

    /**
     * Clears Glide's requests on all four image views, so a reused row does not get an image that
     * was still loading for its earlier plot.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        Log.e("Recycle", "triggerd")
        Glide.with(holder.mBinding.root.context)
            .clear(holder.mBinding.imagePlotClean)
        Glide.with(holder.mBinding.root.context)
            .clear(holder.mBinding.imagePlotFeed)
        Glide.with(holder.mBinding.root.context)
            .clear(holder.mBinding.imagePlot)
        Glide.with(holder.mBinding.root.context)
            .clear(holder.mBinding.managerAnimation)
        holder.setIsRecyclable(true)
    }

    inner class ViewHolder(val mBinding: ItemLandPlotBinding) :
        RecyclerView.ViewHolder(mBinding.getRoot()) {
        /**
         * A null item returns at once and leaves the row showing whatever it last held.
         */
        fun bind(dto: LandPlot?, position: Int) {
            if (dto == null)
                return
            context = mBinding.root.context
            dto.landId = landId
            mBinding.plot = dto
            // The layout is stored only the first time, so a plot later bound to another holder
            // keeps the layout of the first one.
            if (dto.parentLayout == null) {
                dto.parentLayout = mBinding.layoutParent
            }
            if (dto.isPlotInvite) {
                mBinding.txtInviteFriendText.text =
                    UserSession.userConfig?.textsForTutorial?.textToUnlockInviteFriend
            }
            // The invite layout is wired only for a plot that is locked, marked as an invite, and
            // has no animal; a locked plot that fails any of these falls through to the checks
            // below.
            if (dto.isPlotLocked && dto.isPlotInvite && dto.landAnimal == null) {
                mBinding.layoutInviteFriend.setOnClickListener { v ->
                    mListener?.onItemClick(
                        v, getBindingAdapterPosition(), 1, dto
                    )
                }
            } else if (dto.isPlotLocked && dto.isPlotShop) {
                // The shop image size depends on isMemoryAvailable(); a placeholder plot drawable
                // shows while it loads.
                BindingAdapters.bindImageUrl(
                    mBinding.imgShopMedia,
                    dto.spacialBuilding?.image,
                    ContextCompat.getDrawable(context, R.drawable.placeholder_plot),
                    if (isMemoryAvailable()) 230 else 150
                )
                mBinding.layoutShop.setOnClickListener { v ->
                    mListener?.onItemClick(
                        v,
                        getBindingAdapterPosition(),
                        1,
                        dto
                    )
                }
            } else {
                // Alpha is set in both branches because holders are reused: a plot image shows at
                // 0.8, and the GIF that replaces a missing image shows at 1.
                if (dto.image != null) {
                    BindingAdapters.bindImageUrl(
                        mBinding.imagePlot, dto.image,
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.placeholder_avator
                        ),
                        if (isMemoryAvailable()) 230 else 150
                    )
                    mBinding.imagePlot.alpha = 0.8f
                } else {
                    mBinding.imagePlot.alpha = 1f
                    BindingAdapters.bindGifUrl(
                        mBinding.imagePlot,
                        AppUtils.getGifUrl1(),
                        ContextCompat.getDrawable(context, R.drawable.placeholder_avator),
                        null
                    )
                }

                // Dust starts hidden and is handed to plotAnimalAnimation, so it can only show
                // while that animation runs.
                mBinding.imgDust.hide()
                if (!dto.landAnimal?.name.isNullOrEmpty()) {
                    // The animation plays once per flag: its end callback clears the flag and
                    // rebinds the row, and that rebind takes the branch that hides the dust.
                    if (dto.isPlayPlotAnimation) {
                        mBinding.imagePlot.plotAnimalAnimation(mBinding.imgDust) {
                            dto.isPlayPlotAnimation = false
                            // A row no longer in the list has nothing to refresh.
                            if (bindingAdapterPosition != RecyclerView.NO_POSITION) notifyItemChanged(bindingAdapterPosition)
                        }
                    } else {
                        mBinding.imgDust.hide()
                    }
                }
                // Check if a manager is assigned to this plot
                if (dto.isManagerAssigned && !dto.isPlotShop) {
                    // Hide animation and show manager image
                    mBinding.managerAnimation.hide()
                    mBinding.imageManager.makeVisible()
                    mBinding.imageManager.managerAnimation()
                    mBinding.managerAnimation.setImageResource(0)
                    // This runs on every bind of a plot with a manager, not on a tap, so the
                    // listener gets code 4 again on each rebind, including the one after the
                    // animal animation.
                    mListener?.onItemClick(
                        mBinding.imagePlot,
                        bindingAdapterPosition,
                        4,
                        dto
                    )
                } else {
                    // The manager GIF shows only while isPlayManagerAnimation is set; the static
                    // manager image is hidden in both cases.
                    if (dto.isPlayManagerAnimation) {
                        mBinding.managerAnimation.makeVisible()
                        BindingAdapters.bindGifUrl(
                            mBinding.managerAnimation,
                            AppUtils.getGifUrl4(),
                            ContextCompat.getDrawable(context, R.drawable.no_image),
                            null
                        )
                    } else {
                        mBinding.managerAnimation.hide()
                    }
                    mBinding.imageManager.hide()
                }
                // A tap gives haptic feedback and then reports code 1 with the position at tap
                // time, which may differ from the position at bind time.
                mBinding.imagePlot.setOnClickListener { v ->
                    v?.performHapticClick()
                    mListener?.onItemClick(
                        v,
                        getBindingAdapterPosition(),
                        1, dto
                    )
                }
            }
            // An x of 0 is taken to mean not yet measured. The post waits until layout, so left
            // and bottom hold real values. For example, bottom 500 px with a _30sdp of 60 px gives
            // y = 470. A plot laid out exactly at left 0 is measured again on each bind.
            if (dto.xCoordinate == 0f) {
                mBinding.layoutParent.post {
                    val parentHeight =
                        context.resources.getDimension(com.intuit.sdp.R.dimen._30sdp)
                    dto.xCoordinate = mBinding.layoutParent.left.toFloat()
                    dto.yCoordinate =
                        mBinding.layoutParent.bottom - (parentHeight) / 2
                }
            }
        }
    }
}
