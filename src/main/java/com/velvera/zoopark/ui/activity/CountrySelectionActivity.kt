/*
 * Shows a fixed list of country names, lets the user pick one and saves it under the "country"
 * preference key. initUi loads the previously saved name, getCountryList flags the matching entry
 * as selected, and setCountryAdapter binds the result. Item clicks only update mSelectedCountry,
 * and nothing is saved until Continue is pressed, which writes the value and finishes.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.view.View
import callbacks.ItemClickListener
import com.velvera.zoopark.databinding.ActivityCountrySelectionBinding
import com.velvera.zoopark.model.Country
import com.velvera.zoopark.ui.adapter.CountryAdapter
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.performHapticClick
import app.startup.PreferenceStore

class CountrySelectionActivity : NavigationActivity(), ItemClickListener<Country> {
    private lateinit var mBinding: ActivityCountrySelectionBinding
    /**
     * Empty until initUi loads a saved value or the user taps an item. Continue saves whatever it
     * holds, including an empty value.
     */
    private var mSelectedCountry: String = ""

    /**
     * Matching is exact and case-sensitive: with "India" saved, only Country("India", true) is
     * flagged. A saved name missing from the list leaves every entry unflagged, and a null list
     * yields an empty one.
     */
    private fun getCountryList(countries: ArrayList<String>?) : ArrayList<Country> {
        val countryList = ArrayList<Country>()
        countries?.forEach { countryName ->
            if(countryName == mSelectedCountry) countryList.add(Country(countryName, true))
            else countryList.add(Country(countryName, false))
        }
        return countryList
    }

    private fun getDummyItems() : ArrayList<String> {
        val countryList = ArrayList<String>()

        countryList.add("Albania")
        countryList.add("Algeria")
        countryList.add("Belgium")
        countryList.add("Belize")
        countryList.add("Bosnia and Herzegovina")
        countryList.add("Canada")
        countryList.add("Central African Republic")
        countryList.add("Colombia")
        countryList.add("Democratic Republic of the Congo")
        countryList.add("Equatorial Guinea")
        countryList.add("Germany")
        countryList.add("Iceland")
        countryList.add("India")
        countryList.add("Iran")
        countryList.add("Iraq")
        countryList.add("Liechtenstein")
        countryList.add("New Zealand")
        countryList.add("Philippines")
        countryList.add("South Africa")

        return countryList
    }

    private fun setCountryAdapter(countryList: ArrayList<Country>?) {
        // An empty list leaves any existing adapter as it is. Otherwise the adapter is created
        // once, and later calls refresh its items.
        if (countryList.isNullOrEmpty()) return
        if (mBinding.adapterCountry == null) mBinding.adapterCountry = CountryAdapter(countryList, this)
        else mBinding.adapterCountry?.updateItems(countryList)
    }

    override fun initUi() {
        PreferenceStore.getInstance().getString("country")?.let { mSelectedCountry = it }

        setCountryAdapter(getCountryList(getDummyItems()))
    }

    fun onClick(view: View) {
        view.performHapticClick()
        when(view) {
            mBinding.btnContinue -> {
                PreferenceStore.getInstance().putString("country", mSelectedCountry)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCountrySelectionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onItemClick(view: View?, position: Int, actionType: Int?, data: Country?) {
        view?.performHapticClick()
        // A null country or a null name keeps the previous selection.
        if(data?.name != null) mSelectedCountry = data.name!!
    }
}
