/*
 * Lists currencies to choose from and, on Save, either moves on to the profile screen or goes
 * back, depending on the request type it was started with. initUi reads that type from the
 * launching intent, sets the toolbar and binds the adapter. Item clicks store the chosen entry in
 * mSelectedCurrency.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.view.View
import callbacks.ItemClickListener
import com.velvera.zoopark.databinding.ActivityCurrencyBinding
import com.velvera.zoopark.model.CurrencyData
import com.velvera.zoopark.ui.adapter.CurrencyAdapter
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.getIntExtraOrDefault
import com.velvera.zoopark.utility.performHapticClick

class CurrencyActivity : NavigationActivity(), ItemClickListener<CurrencyData> {
    private lateinit var mBinding: ActivityCurrencyBinding
    private var mSelectedCurrency: CurrencyData? = null
    /**
     * Replaced in initUi by the value read from the launching intent; it becomes null if the
     * activity has no intent.
     */
    private var requestType: Int? = 0

    private fun getCurrencyList() : List<CurrencyData> {
        val currencyList = ArrayList<CurrencyData>()
        currencyList.add(CurrencyData("1", "USD", false))
        currencyList.add(CurrencyData("2", "USD", false))
        currencyList.add(CurrencyData("3", "USD", false))
        currencyList.add(CurrencyData("4", "USD", false))
        return currencyList
    }

    /**
     * Only REQUEST_PROFILE opens the profile screen. Any other value, null included, goes back, so
     * any other launch just returns to the caller.
     */
    private fun manageNavigationFlow() {
        when(requestType) {
            REQUEST_PROFILE -> {
                openProfileActivity()
            }
            else -> {
                onBackPressed()
            }
        }
    }

    /**
     * The adapter is built on the first call and reused afterwards, getting new items through
     * updateItems.
     */
    private fun setCurrencyAdapter(currencyList: ArrayList<CurrencyData>) {
        if (mBinding.adapterCurrency == null) {
            mBinding.adapterCurrency = CurrencyAdapter(currencyList, this)
        } else {
            mBinding.adapterCurrency?.updateItems(currencyList)
        }
    }

    override fun initUi() {
        requestType = intent?.getIntExtraOrDefault(REQUEST_KEY, REQUEST_DEFAULT)
        setToolbar()
        setCurrencyAdapter(ArrayList(getCurrencyList()))
    }

    fun onClick(view: View) {
        view.performHapticClick()
        when(view) {
            mBinding.btnSave -> {
                manageNavigationFlow()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCurrencyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onItemClick(view: View?, position: Int, actionType: Int?, data: CurrencyData?) {
        view?.performHapticClick()
        mSelectedCurrency = data
    }
}
