/*
 * Shows the user's notifications, fetched through the shared enrollment view model. initViewModel
 * attaches observers for progress, errors and the notification list, and only then requests the
 * list. Each list response goes through onNotificationResponse to setNotificationAdapter, which
 * either shows the empty-state text or fills the list. The adapter is created once and then
 * refilled. Progress swaps the content layout for a progress bar. mBinding is assigned in
 * onCreate, and every observer and initUi read it.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.startup.UserSession
import callbacks.ItemClickListener
import com.velvera.zoopark.R
import com.velvera.zoopark.controller.Controller
import com.velvera.zoopark.databinding.ActivityNotificationsBinding
import com.velvera.zoopark.model.Notification
import com.velvera.zoopark.ui.adapter.NotificationAdapter
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.viewmodel.UserEnrollmentViewModel

class NotificationsActivity : NavigationActivity(), ItemClickListener<Notification> {
    private lateinit var mBinding: ActivityNotificationsBinding
    /**
     * Set only in initViewModel. Every call goes through ?., so nothing runs before that.
     */
    private var mViewModel: UserEnrollmentViewModel? = null

    private fun onNotificationResponse(response: List<Notification>?) {
        try {
            if (response != null) {
                // The list is copied into a new ArrayList to match setNotificationAdapter's
                // parameter. A null response is ignored and leaves the current view as it is.
                setNotificationAdapter(ArrayList<Notification>(response))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setNotificationAdapter(list: ArrayList<Notification>?) {
        when {
            // A response with zero items hides the list and shows the strNoNotification text
            // instead.
            list.isNullOrEmpty() -> {
                showErrorText(getString(R.string.strNoNotification))
                mBinding.rvListing.hide()
            }
            else -> {
                mBinding.rvListing.makeVisible()
                // The first non-empty result creates the adapter and stores it on the binding.
                // Later results reuse it through updateItems, so scroll state and the layout
                // binding stay attached to one adapter.
                if (mBinding.adapterNotification == null) {
                    mBinding.adapterNotification = NotificationAdapter(list, this)
                } else {
                    mBinding.adapterNotification?.updateItems(list)
                }
            }
        }
    }

    private fun initViewModel() {
        // AndroidViewModelFactory receives Controller.instance as its application. A provider
        // scoped to this activity returns the same view model across configuration changes.
        mViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(Controller.instance)).get(
            UserEnrollmentViewModel::class.java
        )

        //api progress observer
        mViewModel?.apiProgress?.observe(this) {
            // Comparing with true turns a null progress value into false, which hides the bar and
            // shows the content.
            onApiProgress(it == true)
        }

        //api error observer
        mViewModel?.apiError?.observe(this) {
            onApiError(it)
        }

        //notification api response observer
        mViewModel?.notificationApiResponse?.observe(this) {
            onNotificationResponse(it)
        }

        //initializing notification list
        mViewModel?.getNotificationList()
    }

    private fun onApiError(error: String?) {
        showAlertMessage(
            message = error, buttonText = getString(R.string.ok)
        )
    }

    private fun onApiProgress(state: Boolean) {
        if (state) {
            showProgressBar()
            mBinding.layoutContent.hide()
        } else {
            hideProgressBar()
            mBinding.layoutContent.makeVisible()
        }
    }

    override fun initUi() {
        setToolbar(false, false)
        initViewModel()
        mBinding.lyToolbar.user = UserSession.getUser()
        addBannerAds(mBinding.layoutBanner.layoutAdContainer)
    }

    override fun onItemClick(view: View, position: Int, actionType: Int?, data: Notification) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
