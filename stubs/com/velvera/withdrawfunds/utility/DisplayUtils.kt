// Stand-in for the maker's wallet library display helper.
package com.velvera.withdrawfunds.utility

import android.content.Context

object DisplayUtils {
    fun dpToPx(dp: Double, context: Context): Double = dp * context.resources.displayMetrics.density
}
