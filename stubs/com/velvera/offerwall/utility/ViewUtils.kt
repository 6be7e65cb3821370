// Stand-in for the maker's offer wall view helper that shows a view.
package com.velvera.offerwall.utility

import android.view.View

fun show(view: View?) {
    view?.visibility = View.VISIBLE
}
