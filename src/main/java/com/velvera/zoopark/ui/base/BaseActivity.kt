/*
 * Shared base for screens. Toolbar, loader, error and banner views are looked up by id on each
 * call, and steps are skipped where the current layout lacks those views, so one base serves
 * screens with and without them. The toolbar is filled from UserSession.user by both setToolbar
 * and invalidateOptionsMenu, so calling the latter refreshes it after a user change. Subclasses
 * override the empty library-ready hooks.
 */
package com.velvera.zoopark.ui.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.startup.AdCycleManager
import app.startup.LibStatus
import app.startup.UserSession
import callbacks.ButtonClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.LayoutToolbarBinding
import com.velvera.zoopark.dialog.DialogHelper
import com.velvera.zoopark.utility.AppUtils
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeVisible

/**
 * Base of every screen. Subclasses inflate their binding in onCreate and pass its root to
 * setContentView, which then runs initUi, so initUi runs within onCreate with the binding set.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Registered while the activity is constructed, which is before it is started, as launchers
     * must be.
     */
    val activityLauncher: BetterActivityResult<Intent, ActivityResult> =
        BetterActivityResult.registerActivityForResult(this)

    val isLandscapeMode: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    abstract fun initUi()

    /**
     * Only the View overload is overridden, so setContentView with a layout id or with layout
     * params does not run initUi.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        // initUi runs after the view is attached, so lookups by id inside it find the new layout,
        // and every further call runs it again.
        initUi()
    }

    /**
     * Rebuilds the toolbar's user details, which is what callers ask for after the user changed.
     */
    override fun invalidateOptionsMenu() {
        super.invalidateOptionsMenu()
        // peekDecorView, as this also runs before any content is set.
        val toolbar = window?.peekDecorView()?.findViewById<View>(R.id.toolbar) ?: return
        // Nothing changes when the toolbar was not inflated through data binding, because
        // findBinding then gives null.
        DataBindingUtil.findBinding<LayoutToolbarBinding>(toolbar)?.user = UserSession.user
    }

    fun setToolbar(showBackButton: Boolean = true, showTitle: Boolean = true) {
        // Returns quietly when the layout has no toolbar or its toolbar has no binding, so screens
        // without one may call this.
        val toolbar = findViewById<View>(R.id.toolbar) ?: return
        val binding = DataBindingUtil.findBinding<LayoutToolbarBinding>(toolbar) ?: return
        binding.user = UserSession.user
        if (showBackButton) binding.btnBack.makeVisible() else binding.btnBack.hide()
        // The listener is set whether or not the button shows, so showing the button later needs
        // no further setup.
        binding.btnBack.setOnClickListener { onBackPressed() }
        if (showTitle) {
            binding.txtTitle.text = title
            binding.layoutTitle.makeVisible()
        } else {
            binding.layoutTitle.hide()
        }
    }

    fun toast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showSnackBar(root: View?, text: String?) {
        // Without a root, the window's content view is used, and nothing shows if that is also
        // missing. Null text shows an empty snackbar.
        val view = root ?: findViewById(android.R.id.content) ?: return
        Snackbar.make(view, text ?: "", Snackbar.LENGTH_SHORT).show()
    }

    open fun showAlertMessage(
        iconRes: Int = 0,
        title: String? = "",
        message: String? = "",
        isCancelable: Boolean = true,
        cancelOnOutsideTouch: Boolean = false,
        buttonText: String = getString(R.string.ok),
        negativeText: String = "",
        @ColorInt positiveColor: Int = 0,
        @ColorInt negativeColor: Int = 0,
        listener: ButtonClickListener? = null
    ) {
        // Outside touches cancel the dialog only when it is cancelable and cancelOnOutsideTouch is
        // true, so the defaults (true, false) leave them off. When show gives null or has no
        // dialog, that last step is skipped.
        DialogHelper.create()
            .setIcon(iconRes)
            .setTitle(title)
            .setMessage(message)
            .setCancelableDialog(isCancelable)
            .setPositiveButtonText(buttonText)
            .setNegativeButtonText(negativeText)
            .setPositiveButtonColor(positiveColor)
            .setNegativeButtonColor(negativeColor)
            .setListeners(listener)
            .show(this)
            ?.dialog?.setCanceledOnTouchOutside(isCancelable && cancelOnOutsideTouch)
    }

    /**
     * Hands the push token to the callback, or an empty token and false when none could be had.
     */
    fun getFcmToken(callback: (token: String, success: Boolean) -> Unit) {
        // Both listeners sit on the same Task, which ends in either success or failure, so the
        // callback runs once per call.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token -> callback(token ?: "", token != null) }
            .addOnFailureListener { callback("", false) }
    }

    /**
     * Moves the shared banner into this screen's container.
     */
    fun addBannerAds(container: ViewGroup) {
        // The banner is created with this activity only when AdCycleManager holds none. If it
        // still holds none afterwards, nothing is added.
        if (AdCycleManager.getBannerContainer() == null) AdCycleManager.initBanner(this)
        // A view can have only one parent, so the banner is detached from its previous container,
        // and this container is emptied so the banner is its only child.
        val banner = AdCycleManager.getBannerContainer() ?: return
        (banner.parent as? ViewGroup)?.removeView(banner)
        container.removeAllViews()
        container.addView(banner)
    }

    /**
     * Relies on the layout including layout_animated_loader (loaderView, txtLoadingMessage,
     * layoutError, as LayoutAnimatedLoaderBinding names them).
     */
    fun showProgressBar(text: String? = "") {
        val textView = findViewById<TextView>(R.id.txtLoadingMessage)
        // Null and empty text both hide the message line rather than showing it blank.
        if (text.isNullOrEmpty()) {
            textView?.text = ""
            textView?.hide()
        } else {
            textView?.text = text
            textView?.makeVisible()
        }
        // Showing the loader always hides the error layout, and showErrorText hides the loader, so
        // these helpers never leave both on screen.
        findViewById<RelativeLayout>(R.id.loaderView)?.makeVisible()
        findViewById<LinearLayout>(R.id.layoutError)?.hide()
    }

    fun hideProgressBar() {
        // Only the loader is hidden. The loading message keeps its last text and visibility.
        findViewById<RelativeLayout>(R.id.loaderView)?.hide()
    }

    fun showErrorText(text: String? = "", @DrawableRes iconRes: Int = R.drawable.ic_error) {
        findViewById<RelativeLayout>(R.id.loaderView)?.hide()
        findViewById<LinearLayout>(R.id.layoutError)?.makeVisible()
        val textView = findViewById<TextView>(R.id.txtErrorMessage)
        if (text.isNullOrEmpty()) {
            textView?.text = ""
            textView?.hide()
        } else {
            textView?.text = text
            textView?.makeVisible()
        }
        val icon = findViewById<ImageView>(R.id.ivErrorIcon)
        // An iconRes of 0 hides the icon. The default shows R.drawable.ic_error.
        if (iconRes == 0) {
            icon?.hide()
        } else {
            icon?.setImageResource(iconRes)
            icon?.makeVisible()
        }
    }

    fun hideKeyBoard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        val view = currentFocus ?: return
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The screens have no bottom navigation, so there is no tab to change.
     */
    open fun changeBottomNavigationItem(currentTab: Int) {
    }

    /**
     * Starts the offer-wall library; onLibReady runs once it is ready.
     */
    open fun initLib(showLoader: Boolean = true) {
        // The flag is set and onLibReady runs before initLib returns, whatever showLoader is.
        LibStatus.setLibReady(true)
        onLibReady()
    }

    open fun onLibReady() {
    }

    /**
     * Starts the withdraw library; onWithdrawLibReady runs once it is ready.
     */
    fun initWithdrawLib() {
        // Sets the flag through setReady rather than initLib's setLibReady. onWithdrawLibReady
        // runs before this returns.
        LibStatus.setReady(true)
        onWithdrawLibReady()
    }

    open fun onWithdrawLibReady() {
    }

    /**
     * Opens the store listing, where the user rates the app, and counts the app as rated.
     */
    fun showGooglePlayRating() {
        AppUtils.openMarketApp(this)
        // The app counts as rated as soon as the store opens, whether or not a rating is left.
        UserSession.setAppRated(true)
    }
}
