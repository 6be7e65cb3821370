// Stand-in for the maker's wallet library view and intent helpers.
package com.velvera.withdrawfunds.utility

import android.content.Intent
import android.view.View

/** Hides the view but keeps its place in the layout. */
fun View.hideView() {
    visibility = View.INVISIBLE
}

fun View.showView() {
    visibility = View.VISIBLE
}

/** The int extra under key, 0 when absent. */
fun Intent.getIntExtra(key: String): Int = getIntExtra(key, 0)
