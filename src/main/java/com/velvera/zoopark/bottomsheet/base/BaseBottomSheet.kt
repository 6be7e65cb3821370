/*
 * Shows a bottom sheet on an activity and returns it for chaining, skipping the show when the
 * activity is going away or its tag is already in use.
 */
package com.velvera.zoopark.bottomsheet.base

import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheet : BottomSheetDialogFragment() {

    open fun show(activity: FragmentActivity): BaseBottomSheet {
        // The tag is the runtime class's simple name, so another sheet of the same class is
        // skipped while one is found under that tag.
        return show(activity, this::class.java.simpleName)
    }

    /**
     * Shows nothing while the activity is going away or a sheet with the same tag is already
     * shown.
     */
    fun show(activity: FragmentActivity, tag: String): BaseBottomSheet {
        val fragmentManager = activity.supportFragmentManager
        if (!activity.isFinishing && !activity.isDestroyed && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
        // Returns this even when nothing was shown.
        return this
    }
}
