/*
 * Shows the user's withdrawal transaction history in a list. initUi sets the toolbar and a banner
 * ad, then initViewModel gets a WithdrawViewModel and observes three of its LiveData streams
 * before it asks for the history. The progress stream switches between a progress bar and the
 * content layout. The error stream shows an alert. The history stream either fills a data-bound
 * TransactionHistoryAdapter or shows a no-history message.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import callbacks.ItemClickListener
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ActivityTransactionBinding
import com.velvera.zoopark.model.TransactionHistory
import com.velvera.zoopark.ui.adapter.TransactionHistoryAdapter
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.viewmodel.WithdrawViewModel

class TransactionActivity : NavigationActivity(), ItemClickListener<TransactionHistory> {

    /**
     * Inflated in onCreate. Every handler below reads it, so they rely on onCreate having run
     * first.
     */
    private lateinit var mBinding: ActivityTransactionBinding
    private var mViewModel: WithdrawViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTransactionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    private fun initViewModel() {
        // Scoped to this activity, so the same view model instance survives configuration changes.
        // Each observer below uses the activity as its lifecycle owner.
        mViewModel = ViewModelProvider(this)[WithdrawViewModel::class.java]
        mViewModel?.apiProgressMulti?.observe(this, ::onApiProgress)
        mViewModel?.apiError?.observe(
            this, ::onApiError
        )
        mViewModel?.historyApiResponse?.observe(
            this, ::onMyHistoryDataResponse
        )
        // Starts the fetch. Its progress, error and result come back only through the three
        // observed streams above.
        mViewModel?.getMyWithdrawHistory()
    }

    private fun onApiError(error: String?) {
        showAlertMessage(
            message = error, buttonText = getString(R.string.ok)
        )
    }

    private fun onApiProgress(map: Map<String, Boolean>?) {
        // A null map counts as empty. Only the "getMyWithdrawHistory" key is acted on:
        // {"getMyWithdrawHistory": true} shows the progress bar and hides the content, and false
        // reverses that. Other keys are ignored.
        for ((key, show) in map.orEmpty()) {
            when (key) {
                "getMyWithdrawHistory" -> if (show) {
                    showProgressBar()
                    mBinding.layoutContent.hide()
                } else {
                    hideProgressBar()
                    mBinding.layoutContent.makeVisible()
                }
            }
        }
    }

    private fun onDataResponse(values: List<TransactionHistory?>?) {
        try {

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onMyHistoryDataResponse(values: List<TransactionHistory>?) {
        try {
            // A null list and an empty list both show the message. The content layout's visibility
            // is left as the progress handler set it.
            if (values?.isNotEmpty() == true) {
                // The list is copied into an ArrayList because setTransactionHistory and the
                // adapter take that type.
                setTransactionHistory(ArrayList<TransactionHistory>(values))
            } else {
                mBinding.txtErrorHistory.makeVisible()
                mBinding.txtErrorHistory.text = getString(R.string.no_your_transaction_history)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setTransactionHistory(arrayList: ArrayList<TransactionHistory>) {
        mBinding.layoutContent.makeVisible()
        // The adapter is created on the first non-empty response only. Later responses reuse it
        // through updateItems instead of rebinding a new one.
        if (mBinding.adapterTransactionHistory == null) {
            mBinding.adapterTransactionHistory = TransactionHistoryAdapter(arrayList, this)
        } else {
            mBinding.adapterTransactionHistory?.updateItems(arrayList)
        }
    }

    override fun onItemClick(
        view: View, position: Int, actionType: Int?, item: TransactionHistory
    ) {

    }

    /**
     * The view model comes last, because initViewModel also starts the history request.
     */
    override fun initUi() {
        setToolbar(false, false)
        addBannerAds(mBinding.layoutBanner.layoutAdContainer)
        initViewModel()
    }
}
