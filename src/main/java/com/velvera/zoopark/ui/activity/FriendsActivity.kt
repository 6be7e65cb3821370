/*
 * Shows the user's referral friends in a list loaded through ReferralViewModel, switching between
 * a progress state, an empty-list message and the list itself. mBinding is inflated in onCreate,
 * and the handlers below write to it, so it must exist before initUi runs. initUi sets the
 * toolbar, attaches the observers and starts getReferralUsers. Progress, error and list updates
 * then reach onApiProgress, onApiError and onDataResponse.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import callbacks.ItemClickListener
import com.velvera.zoopark.databinding.ActivityFriendsBinding
import com.velvera.zoopark.model.ReferralUser
import com.velvera.zoopark.ui.adapter.FriendsAdapter
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.viewmodel.ReferralViewModel
import com.velvera.zoopark.R

class FriendsActivity : NavigationActivity(), ItemClickListener<ReferralUser> {

    private var mViewModel: ReferralViewModel? = null
    private lateinit var mBinding: ActivityFriendsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityFriendsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[ReferralViewModel::class.java]
        // The observers are attached before the request starts, so progress, errors and the list
        // all reach their handlers.
        mViewModel?.apiProgress?.observe(this, ::onApiProgress)
        mViewModel?.apiError?.observe(this, ::onApiError)
        mViewModel?.referralListResponse?.observe(this, ::onDataResponse)
        mViewModel?.getReferralUsers()
    }

    private fun onApiProgress(isActive: Boolean?) {
        // A null flag counts as inactive, so the content layout is shown.
        if (isActive == true) {
            showProgressBar()
            mBinding.layoutContent.hide()
        } else {
            hideProgressBar()
            mBinding.layoutContent.makeVisible()
        }
    }

    private fun onApiError(message: String?) {
        showAlertMessage(
            message = message,
            buttonText = getString(R.string.ok)
        )
    }

    private fun onDataResponse(data: List<ReferralUser>?) {
        try {
            // A null response leaves the screen unchanged. The list is copied into an ArrayList
            // because the adapter setter takes one. Any exception from building the adapter is
            // printed and swallowed.
            data?.let { setFriendAdapter(ArrayList(it)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setFriendAdapter(list: ArrayList<ReferralUser>?) {
        // An empty list hides the RecyclerView without clearing the adapter, so earlier items stay
        // in it.
        if (list.isNullOrEmpty()) {
            mBinding.txtError.makeVisible()
            mBinding.rvListing.hide()
        } else {
            mBinding.txtError.hide()
            mBinding.rvListing.makeVisible()
            // The adapter is created once and kept on the binding. Later responses only replace
            // its items.
            if (mBinding.adapterFriend == null) {
                mBinding.adapterFriend = FriendsAdapter(list, this)
            } else {
                mBinding.adapterFriend?.updateItems(list)
            }
        }
    }

    override fun initUi() {
        setToolbar(false)
        initViewModel()
        addBannerAds(mBinding.layoutBanner.layoutAdContainer)
    }

    override fun onItemClick(view: View?, position: Int, actionType: Int?, data: ReferralUser?) {

    }
}
