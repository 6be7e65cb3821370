/*
 * Shows a popup for one land plot that offers either a level upgrade or, once the plot's level is
 * exceeded, a manager purchase, and passes the chosen button and plot to a caller-supplied
 * callback. Callers use create(), then setLandItem and setListeners, then show(activity). The plot
 * must be set before the view is created, because onViewCreated binds it and manageView picks the
 * visible controls from it. On a purchase tap the user's points from UserSession are checked
 * against the plot's price. Enough points forward the tap to the callback, too few open a
 * DialogHelper notice, and the popup dismisses either way.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.startup.UserSession
import callbacks.ButtonClickListener
import com.velvera.zoopark.databinding.LayoutDialogLandPopupBinding
import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.utility.enableHapticFeedback
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.R

class DialogLandPopup : BaseDialog(), View.OnClickListener {
    companion object {
        private val TAG = DialogLandPopup::class.java.simpleName

        fun create(): DialogLandPopup {
            return DialogLandPopup()
        }
    }

    private lateinit var mBinding: LayoutDialogLandPopupBinding
    /**
     * Set through setLandItem. If it stays null, manageView returns early and the layout keeps its
     * default visibility.
     */
    private var bean: LandPlot? = null
    /**
     * Gets the tapped button so it can tell a manager purchase from a level upgrade. It is invoked
     * only when the user's points cover the price.
     */
    var mListeners: Function2<View, LandPlot?, Unit>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutDialogLandPopupBinding.inflate(inflater, container, false)
        // Back or an outside tap closes the popup without calling mListeners.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.listener = this

        mBinding.landPlot = bean
        mBinding.userConfig = UserSession.getUserConfig()

        // Posted so the feedback setup runs after the current layout pass rather than during view
        // creation.
        mBinding.layoutMain.post {
            mBinding.layoutMain.enableHapticFeedback()
        }

        manageView()
    }

    /**
     * The upgrade and manager groups never show together. While the level is not exceeded only
     * upgrade controls show; once exceeded, upgrade controls hide and toggleManagerView decides
     * the manager group.
     */
    private fun manageView() {
        bean ?: return

        if (bean?.isLevelExceeded == true) {
            mBinding.imgLevel.hide()
            mBinding.txtLevelTitle.hide()
            mBinding.txtLevelDescription.hide()
            mBinding.btnLevelUpgrade.hide()

            toggleManagerView()

        } else {
            mBinding.imgLevel.makeVisible()
            mBinding.txtLevelTitle.makeVisible()
            mBinding.txtLevelDescription.makeVisible()
            mBinding.btnLevelUpgrade.makeVisible()

            mBinding.imgManager.hide()
            mBinding.txtManagerTitle.hide()
            mBinding.txtManagerDescription.hide()
            mBinding.btnManagerPrice.hide()
        }
    }

    private fun toggleManagerView() {
        // bean is non-null here because manageView returns early on null. An exceeded plot that
        // already has a manager shows neither group.
        if (bean!!.isManagerAssigned) {
            mBinding.imgManager.hide()
            mBinding.txtManagerTitle.hide()
            mBinding.txtManagerDescription.hide()
            mBinding.btnManagerPrice.hide()
        } else {
            mBinding.imgManager.makeVisible()
            mBinding.txtManagerTitle.makeVisible()
            mBinding.txtManagerDescription.makeVisible()
            mBinding.btnManagerPrice.makeVisible()
        }
    }

    override fun onClick(view: View?) {
        view?.enableHapticFeedback()

        if (view == mBinding.btnManagerPrice) {
            UserSession.apply {
                // A missing price counts as 0. For example, 500 points against a manager price of
                // 600 opens the notice instead of calling the callback. No points are deducted in
                // this method.
                getUser()?.let { user ->
                    if (user.userPoints >= (mBinding.landPlot?.prizeForManager ?: 0)) {
                        mListeners?.invoke(mBinding.btnManagerPrice, bean)
                    } else {
                        noEnoughCoinDialog(
                            getString(R.string.buy_manager),
                            getString(R.string.not_enough_coins_manager),
                            R.drawable.ic_store_manager
                        )
                    }
                    // Writes the user back whichever branch ran.
                    saveUser(user)
                }
            }

            // Dismisses after showing the notice, and also when there is no user.
            dismiss()

        } else if (view == mBinding.btnLevelUpgrade) {

            // Same affordability check as the manager branch, but against prizeForUpgrade.
            UserSession.apply {
                getUser()?.let { user ->
                    if (user.userPoints >= (mBinding.landPlot?.prizeForUpgrade ?: 0)) {
                        mListeners?.invoke(mBinding.btnLevelUpgrade, bean)
                    } else {
                        noEnoughCoinDialog(
                            getString(R.string.next_leve),
                            getString(R.string.not_enough_coins_level),
                            R.drawable.ic_douple_coin
                        )
                    }
                    saveUser(user)
                }
            }
            dismiss()

        } else if (view == mBinding.btnClose) dismiss()
    }

    /**
     * Uses requireActivity, so it has to run while the fragment is attached, which is why it is
     * called before dismiss(). The notice has only an OK button and no close icon, and its
     * listener body is empty.
     */
    private fun noEnoughCoinDialog(title: String, message: String, icon: Int) {
        DialogHelper.create()
            .setTitle(title)
            .setShowCloseIcon(false)
            .setMessage(message)
            .setPositiveButtonText(getString(R.string.ok))
            .setListeners(object : ButtonClickListener {
                override fun onButtonClick(value: Boolean) {
                }
            }).let {
                it.show(requireActivity())
            }
    }

    /**
     * Must be called before the view is created, since the plot is bound only in onViewCreated.
     */
    fun setLandItem(bean: LandPlot): DialogLandPopup {
        this.bean = bean
        return this
    }

    fun setListeners(mListeners: Function2<View, LandPlot?, Unit>): DialogLandPopup {
        this.mListeners = mListeners
        return this
    }

    /**
     * Uses the class's simple name as the fragment tag.
     */
    override fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }
}
