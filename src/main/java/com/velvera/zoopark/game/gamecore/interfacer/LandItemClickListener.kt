/*
 * Item click listener for Land whose handler is empty, so any item click it receives changes
 * nothing.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import android.view.View
import com.velvera.zoopark.model.Land

internal class LandItemClickListener: callbacks.ItemClickListener<Land> {

    override fun onItemClick(view: View, position: Int, actionType: Int?, land: Land){
    }
}
