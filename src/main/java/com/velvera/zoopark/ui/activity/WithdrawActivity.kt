/*
 * Hosts a wallet fragment that WalletLibBuilder supplies and keeps the user's coin display
 * current. initUi binds the session user and config to the layout and sets up the view model. If
 * LibStatus reports ready it goes straight to initProperties; otherwise it calls initWithdrawLib,
 * and onWithdrawLibReady runs initProperties later. initProperties subscribes to withdraw updates
 * and swaps in the wallet fragment. A true update re-fetches the user, and the view model's
 * userResponse then triggers a delayed menu refresh.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.startup.LibStatus
import app.startup.UserSession
import com.velvera.withdrawfunds.listener.WithdrawUpdateListener
import com.velvera.zoopark.databinding.ActivityWithdrawBinding
import com.velvera.zoopark.model.User
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.viewmodel.WatchVideoViewModel
import wallet.WalletLibBuilder

class WithdrawActivity : NavigationActivity(), View.OnClickListener {

    private var mViewModel: WatchVideoViewModel? = null
    private lateinit var mBinding: ActivityWithdrawBinding

    /**
     * A true value asks the view model to reload the user and false is ignored; the safe call
     * makes it a no-op if the view model is not yet set.
     */
    private val updateCoin =
        Observer<Boolean> { shouldUpdate ->
            if (shouldUpdate)
                mViewModel?.getUser()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initUi() {
        setToolbar(false, false)
        mBinding.clickListener = this
        mBinding.user = UserSession.user
        mBinding.lyToolbar.setUser(UserSession.user)
        mBinding.userConfig = UserSession.userConfig
        initViewModel()

        // initViewModel has already run, so updates observed from here on can reach the view
        // model.
        if (LibStatus.isReady())
            initProperties()
        else
            initWithdrawLib()
    }

    override fun onWithdrawLibReady() {
        super.onWithdrawLibReady()
        initProperties()
    }

    private fun initProperties() {
        WithdrawUpdateListener.observe(this, updateCoin)
        initFragment()
    }

    private fun initFragment() {
        val fragment = WalletLibBuilder.getWalletFragment()
        // The tag is the simple class name of the type that getWalletFragment returns.
        val tag = WalletLibBuilder.getWalletFragment()::class.java.simpleName
        loadFragmentWithClearedStack(fragment, tag, com.velvera.zoopark.R.id.container)
    }

    /**
     * Initializing Observer
     */
    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[WatchVideoViewModel::class.java]
        mViewModel?.userResponse?.observe(this) {
            onUserInfoUpdated(it)
        }
    }

    /**
     * Replace removes whatever fragment the container held. commitAllowingStateLoss lets the
     * commit go through even after the activity state was saved, but such a change can be lost on
     * restore.
     */
    private fun loadFragmentWithClearedStack(fragment: Fragment, tag: String, containerId: Int) {
        supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment, tag)
            .commitAllowingStateLoss()
    }

    override fun onClick(v: View?) {}

    /**
     * The menu is redrawn 10 ms later through the root view's message queue, not at once.
     */
    private fun onUserInfoUpdated(user: User) {
        mBinding.root.postDelayed({
            invalidateOptionsMenu()
        }, 10)
    }

}
