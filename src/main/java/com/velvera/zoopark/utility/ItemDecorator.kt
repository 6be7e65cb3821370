/*
 * Adds mSpace pixels above every RecyclerView item except the one at adapter position 0, giving
 * even gaps between rows.
 */
package com.velvera.zoopark.utility

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemDecorator(private val mSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //skip for first item, else add top space
        if(parent.getChildAdapterPosition(view) != 0)
            outRect.top = mSpace
    }
}
