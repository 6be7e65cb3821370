/*
 * A DiffUtil callback for LandPlot lists. Two plots are the same item when their ids match, and
 * their contents are unchanged only when equals holds and every listed field also matches.
 */
package com.velvera.zoopark.ui.adapter.diff

import androidx.recyclerview.widget.DiffUtil

import com.velvera.zoopark.model.LandPlot

class LandPlotCallBack : DiffUtil.ItemCallback<LandPlot>() {
    override fun areItemsTheSame(oldItem: LandPlot, newItem: LandPlot) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LandPlot, newItem: LandPlot) =
        (oldItem == newItem) &&
                (oldItem.isReadyForFeed == newItem.isReadyForFeed) &&
                (oldItem.isReadyForClean == newItem.isReadyForClean) &&
                (oldItem.image?.equals(newItem.image, true) == true) &&
                (oldItem.timeLeftForClean == newItem.timeLeftForClean) &&
                (oldItem.timeLeftForFeed == newItem.timeLeftForFeed) &&
                (oldItem.isManagerAssigned == newItem.isManagerAssigned) &&
                (oldItem.plotLevel == newItem.plotLevel) &&
                oldItem.type?.name.equals(newItem.type?.name, true)
}
