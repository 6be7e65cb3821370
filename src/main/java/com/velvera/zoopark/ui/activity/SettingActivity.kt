/*
 * Shows a settings screen: a fixed list of Setting entries goes to a SettingAdapter kept on the
 * binding, and taps come back through onItemClick, which maps each entry's id to a screen or
 * dialog. Other buttons are routed by onClick, and the toolbar coin area opens a coins dialog.
 * onCreate must inflate the binding before any other method reads it.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.view.View
import callbacks.ItemClickListener
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ActivitySettingsBinding
import com.velvera.zoopark.dialog.DialogAnimalCoins
import com.velvera.zoopark.dialog.DialogTicketsAndVisitors
import com.velvera.zoopark.model.Setting
import com.velvera.zoopark.ui.adapter.SettingAdapter
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.performHapticClick
import app.startup.UserSession

class SettingActivity : NavigationActivity(), ItemClickListener<Setting> {

    private lateinit var mBinding: ActivitySettingsBinding
    /**
     * List order is the order shown on screen, while the first number of each Setting is the id
     * that onItemClick switches on, so moving an entry is harmless but changing its id changes
     * what a tap opens.
     */
    private fun getSettings(): ArrayList<Setting> {
        val list = ArrayList<Setting>()
        list.add(Setting(1, getString(R.string.language), "", R.drawable.reward))
        list.add(
            Setting(
                7,
                getString(R.string.tickets_amp_visitor), "",
                R.drawable.visitors
            )
        )
        list.add(Setting(2, getString(R.string.contact_us), "", R.drawable.contact_us))
        list.add(Setting(4, getString(R.string.privacy_policy), "", R.drawable.pravacy_policy))
        list.add(Setting(3, getString(R.string.terms_and_conditions), "", R.drawable.pravacy_policy))
        list.add(Setting(9, getString(R.string.rate_us), "", R.drawable.notification))
        list.add(Setting(6, getString(R.string.currency), "", R.drawable.ic_reward))
        return list
    }

    private fun openDialog() {
        DialogTicketsAndVisitors.newInstance().setListeners(TicketsDialogCallback()).show(this)
    }

    /**
     * The adapter is built once and stored on the binding; later calls reuse it and only replace
     * its items, so this activity stays its click listener.
     */
    private fun setSettingAdapter(list: ArrayList<Setting>) {
        if (mBinding.adapterSetting == null) {
            mBinding.adapterSetting = SettingAdapter(list, this)
        } else {
            mBinding.adapterSetting?.updateItems(list)
        }
    }

    override fun initUi() {
        setToolbar()
        addBannerAds(mBinding.layoutBanner.layoutAdContainer)
        setSettingAdapter(getSettings())
        mBinding.lyToolbar.llCoin.setOnClickListener {
            it.performHapticClick()
            DialogAnimalCoins.newInstance().setLandItem(null)
                .setListeners(AnimalCoinsDialogCallback()).show(this)
        }
    }

    /**
     * Branches are tested in order and only the first match runs; a null view gets no haptic
     * feedback and matches none of them.
     */
    fun onClick(view: View?) {
        if (view != null)
            view.performHapticClick()
        if (view === mBinding.btnWithdraw) openWithdrawActivity()
        else if (view === mBinding.btnNotifications) openNotificationsActivity()
        else if (view === mBinding.btnSettings) openEditProfileActivity()
        else if (view === mBinding.btnSound) openSoundMusicActivity()
        else if (view === mBinding.btnWithdraw) openWithdrawActivity()
        else if (view === mBinding.btnOffers) openOfferWall()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Read again on each resume so user changes made on another screen show both in the page
        // and in the toolbar.
        mBinding.user = UserSession.getUser()
        mBinding.lyToolbar.user = UserSession.getUser()
        addBannerAds(mBinding.layoutBanner.layoutAdContainer)
    }

    override fun onItemClick(view: View?, position: Int, actionType: Int?, data: Setting?) {
        // The action runs 20 ms later on the view's queue; a null view posts nothing, and null
        // data or an id with no branch does nothing, e.g. the contact entry carries id 2 and opens
        // openContactUsActivity.
        view?.postDelayed({
            view.performHapticClick()
            // Ids are the ones given to the entries in getSettings()
            when (data?.id) {
                1 -> openLanguageSelectionActivity(REQUEST_PROFILE)
                2 -> openContactUsActivity()
                3 -> openTermsConditionActivity()
                4 -> openPrivacyPolicyActivity()
                5 -> openEditProfileActivity()
                6 -> openCurrencyActivity()
                7 -> openDialog()
                8 -> openWithdrawActivity()
                9 -> openRatingDialog()
            }
        }, 20)
    }
}
