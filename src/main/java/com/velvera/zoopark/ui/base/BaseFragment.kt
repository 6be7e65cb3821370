/*
 * Gives fragments shared access to their host activity's UI helpers and to a loader/error overlay
 * inside their own layout. onAttach records the host as BaseActivity and/or NavigationActivity,
 * and onViewCreated stores the root view. Toast, snackbar, alert, title and tab calls are
 * forwarded to the BaseActivity reference and do nothing when the host is not one. The progress
 * and error methods look up views by id in the stored root, so they only act after onViewCreated
 * and silently skip any view the layout lacks.
 */
package com.velvera.zoopark.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import callbacks.ButtonClickListener
import com.velvera.zoopark.R
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeVisible

abstract class BaseFragment : Fragment() {

    /**
     * Set in onViewCreated and null before that, so every overlay method and the one-argument
     * showSnackBar act on nothing until then.
     */
    private var mRootView: View? = null
    /**
     * Assigned in onAttach only when the host context is a BaseActivity; the forwarding methods
     * return early while it is null.
     */
    private var mBase: BaseActivity? = null
    /**
     * Holds the same host object as mBase when that host is also a NavigationActivity, otherwise
     * stays null.
     */
    private var mNavigation: NavigationActivity? = null
    private var mContext: Context? = null

    fun getMBase(): BaseActivity? {
        return mBase
    }

    fun setMBase(mBase: BaseActivity?) {
        this.mBase = mBase
    }

    fun getMNavigation(): NavigationActivity? {
        return mNavigation
    }

    fun setMNavigation(mNavigation: NavigationActivity?) {
        this.mNavigation = mNavigation
    }

    /**
     * Asks the host to rebuild its options menu; subclasses may override it to refresh more.
     */
    open fun updateUserDetailsInToolbar() {
        mBase?.invalidateOptionsMenu()
    }

    fun changeBottomNavigationItem(currentTab: Int) {
        mBase ?: return
        mBase?.changeBottomNavigationItem(currentTab)
    }

    fun setTitle(title: String) {
        mBase ?: return
        mBase?.setTitle(title)

    }

    fun showSnackBar(root: View?, @Nullable text: String?) {
        mBase ?: return
        mBase?.showSnackBar(root, text)
    }

    /**
     * Anchors the snackbar on the stored root view, which is null if called before onViewCreated.
     */
    fun showSnackBar(@Nullable text: String?) {
        mBase ?: return
        mBase?.showSnackBar(mRootView, text)
    }

    /**
     * Defaults of empty strings and zero for the icon and colours are passed through unchanged;
     * how they are treated is decided by BaseActivity.showAlertMessage.
     */
    open fun showAlertMessage(
        iconRes: Int = 0,
        title: String? = "",
        message: String = "",
        cancelable: Boolean = true,
        cancelOnOutsideTouch: Boolean = false,
        positiveText: String = "",
        negativeText: String = "",
        @ColorInt positiveColor: Int = 0,
        @ColorInt negativeColor: Int = 0,
        listener: ButtonClickListener? = null
    ) {
        // Any exception thrown while the host builds the dialog is printed and swallowed, so
        // callers never see the failure.
        try {
            mBase ?: return
            mBase?.showAlertMessage(
                iconRes,
                title,
                message,
                cancelable,
                cancelOnOutsideTouch,
                positiveText,
                negativeText,
                positiveColor,
                negativeColor,
                listener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun toast(message: String?) {
        mBase ?: return
        mBase?.toast(message)
    }

    /**
     * Both type checks run independently, so a NavigationActivity host fills both references with
     * the same object.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is BaseActivity) {
            mBase = context
        }
        if (context is NavigationActivity) {
            mNavigation = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets every subclass contribute options menu items without opting in itself.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRootView = view

    }

    /**
     * Shows the loader and hides the error view; null or empty text clears and hides the caption,
     * so showProgressBar() shows only the loader while showProgressBar("Loading") also shows the
     * caption.
     */
    fun showProgressBar(text: String? = "") {
        val progressBar = mRootView?.findViewById<RelativeLayout>(R.id.loaderView)
        val textView = mRootView?.findViewById<TextView>(R.id.txtLoadingText)

        if (text.isNullOrEmpty()) {
            textView?.setText("")
            textView?.hide()
        } else {
            textView?.setText(text)
            textView?.makeVisible()
        }
        progressBar?.makeVisible()
        mRootView?.findViewById<LinearLayout>(R.id.errorView)?.hide()
    }

    /**
     * Builds placeholder strings numbered from zero, e.g. size 3 gives "Dummy Data 0" through
     * "Dummy Data 2"; a size of zero or less gives an empty list.
     */
    fun getDummyList(size: Int): List<String> {
        val dataset = mutableListOf<String>()
        for (index in 0 until size) {
            val item = "Dummy Data $index"
            dataset.add(item)
        }
        return dataset
    }

    /**
     * Hides only the loader; the error view keeps whatever visibility it already had.
     */
    fun hideProgressBar() {
        val progressBar = mRootView?.findViewById<RelativeLayout>(R.id.loaderView)
        progressBar?.hide()
    }

    /**
     * Swaps the loader for the error view; empty text hides the message and iconRes 0 hides the
     * icon, while the default argument shows the ic_error drawable.
     */
    fun showErrorText(text: String? = "", @DrawableRes iconRes: Int = R.drawable.ic_error) {
        val progressBar = mRootView?.findViewById<RelativeLayout>(R.id.loaderView)
        progressBar?.hide()

        val errorView = mRootView?.findViewById<LinearLayout>(R.id.errorView)
        errorView?.makeVisible()

        val textView = mRootView?.findViewById<TextView>(R.id.txtErrorText)
        if (text.isNullOrEmpty()) {
            textView?.setText("")
            textView?.hide()
        } else {
            textView?.setText(text)
            textView?.makeVisible()
        }
        val icon = mRootView?.findViewById<ImageView>(R.id.imgErrorIcon)
        if (iconRes == 0) {
            icon?.hide()
        } else {
            icon?.setImageResource(iconRes)
            icon?.makeVisible()
        }
    }
}
