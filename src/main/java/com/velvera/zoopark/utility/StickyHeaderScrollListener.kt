/*
 * Toggles a sticky copy of the item at adapter position on each scroll event. The copy is shown
 * while that item is off screen. While the item is on screen, the copy hides on a downward scroll,
 * and on an upward scroll it shows only if the item is the last visible one. The list must use a
 * LinearLayoutManager, or the casts throw.
 */
package com.velvera.zoopark.utility

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderScrollListener(private val position: Int, private val stickyView: View) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (position >= first && position <= last) {
            if (dy > 0) {
                // scrolling down
                stickyView.hide()
            } else {
                if (position == last) {
                    stickyView.makeVisible()
                } else {
                    stickyView.hide()
                }
            }
        } else {
            stickyView.makeVisible()
        }
    }
}
