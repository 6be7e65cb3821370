/*
 * Tells DiffUtil when two Land entries are the same land and whether its row needs redrawing.
 */
package com.velvera.zoopark.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.velvera.zoopark.model.Land

class LandCallBack : DiffUtil.ItemCallback<Land>() {
    override fun areItemsTheSame(oldItem: Land, newItem: Land): Boolean {
        // A land keeps its identity across updates by _id alone.
        return oldItem._id == newItem._id
    }

    /**
     * Plots are compared by their string form, so plots that print the same count as unchanged.
     */
    override fun areContentsTheSame(oldItem: Land, newItem: Land): Boolean {
        return oldItem.landType == newItem.landType && oldItem.isLandLock == newItem.isLandLock &&
                oldItem.getPlots().toString() == newItem.getPlots().toString() &&
                oldItem.updateValue == newItem.updateValue
    }

}
