/*
 * Provides a shared base for the app's dialog fragments. It styles the window as a title-less,
 * transparent, full-width sheet, keeps the host activity when it is a BaseActivity or
 * NavigationActivity, and offers tag-guarded showing and snack bar forwarding. onAttach captures
 * the host first and onCreateDialog sets the initial window. onStart then reapplies the background
 * and animation, plus a width that depends on the navigation host's orientation. Subclasses pass
 * their own tag to show, so a second copy is refused while one is already attached.
 */
package com.velvera.zoopark.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import callbacks.ButtonClickListener
import callbacks.DialogDismissListener
import com.velvera.zoopark.R
import com.velvera.zoopark.ui.base.BaseActivity
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.AppUtils

open class BaseDialog : DialogFragment() {


    companion object {
        private val TAG = BaseDialog::class.java.simpleName
    }

    /**
     * Set in onAttach only when the host activity has this type; the snack bar methods do nothing
     * while it is null.
     */
    protected var base : BaseActivity? = null
    protected var navigation : NavigationActivity? = null
    var dialogDismissListener: DialogDismissListener?
        get() = null
        set(value) {}

    var dialogButtonClick: ButtonClickListener? = null

    /**
     * Walks the fragment tree depth first, dismissing each DialogFragment it meets and then
     * descending into that fragment's child manager. State loss is allowed, so the call does not
     * throw after the host has saved its state. A null manager ends that branch.
     */
    open fun dismissAllDialogs(fragmentManager: FragmentManager?) {
        val fragments = fragmentManager?.fragments ?: return
        for (fragment in fragments) {
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
            dismissAllDialogs(fragment.childFragmentManager)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            base = context
        }
        if (context is NavigationActivity) {
            navigation = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window ?: return dialog
        // Window features must be requested before content is added, which is why this is done
        // here and not in onStart.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Only a NavigationActivity host can narrow the width; any other host keeps
            // MATCH_PARENT.
            var width = ViewGroup.LayoutParams.MATCH_PARENT
            // In landscape the dialog takes half of the screen width
            if (navigation != null && navigation?.isLandscapeMode!!) {
                width = AppUtils.getScreenSize(navigation!!) / 2
            }
            dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
            // Runs on every start, so this width replaces the full width set in onCreateDialog.
            dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    open fun show(activity: FragmentActivity): BaseDialog? {
        return show(activity, TAG)
    }

    fun showSnackBar(message: String?) {
        base?.showSnackBar(view, message)
    }

    fun showSnackBar(view: View?, message: String?) {
        base?.showSnackBar(view, message)
    }

    /**
     * Returns this dialog once it is shown. Returns null when the activity is finishing or
     * destroyed, when a fragment with the same tag already exists, or when showing throws.
     */
    fun show(activity: FragmentActivity, tag: String?): BaseDialog?
    {
        try {
            if (!activity.isFinishing && !activity.isDestroyed) {
                val fragmentManager = activity.supportFragmentManager
                val prev = fragmentManager.findFragmentByTag(tag)
                if (prev != null) {
                    return null
                }
                // showNow commits synchronously, so the tag lookup above already sees this dialog
                // on the very next call.
                showNow(activity.supportFragmentManager, tag)
                return this
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
