/*
 * Shows the credits earned from a reward together with their value in USD, as a cancelable dialog.
 * Setup is chained through create(), setRewardAmount and setListeners. Before this dialog is
 * shown, dismissAllDialogs is called on the activity's fragment manager. The positive button
 * reports true to the callback and closes the dialog. Tapping the main layout, a back press or an
 * outside touch closes it without calling the callback.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import callbacks.ButtonClickListener
import com.velvera.zoopark.databinding.LayoutDialogCoinRewardFirstTimeBinding
import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.utility.performHapticClick

class DialogCoinRewardFirstTime : BaseDialog(), View.OnClickListener {
    private lateinit var mBinding: LayoutDialogCoinRewardFirstTimeBinding

    private var reward: EarnCoins? = null

    companion object Factory {
        private val TAG = DialogCoinRewardFirstTime::class.java.simpleName
        fun create(): DialogCoinRewardFirstTime = DialogCoinRewardFirstTime()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutDialogCoinRewardFirstTimeBinding.inflate(inflater, container, false).also {
            dialog?.setCancelable(true)
            dialog?.setCanceledOnTouchOutside(true)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mBinding.setListener(this)
        setData()
        mBinding.layoutMain.post { mBinding.layoutMain.performHapticClick() }
    }

    private fun setData() {
        // The Long held in the binding is what both the displayed amount and the USD line are
        // based on. A null reward stays null here.
        mBinding.reward = reward?.earnCredits?.toLong()
        // 10000 credits make one USD
        mBinding.txtBalanceAmount.text =
            " = " + String.format(
                "%.2f USD",
                mBinding.reward?.toDouble()?.div(10000)
            )
    }

    override fun onClick(view: View?) {
        view?.performHapticClick()
        if (view == mBinding.btnPositive) {
            dialogButtonClick?.onButtonClick(true)
            dismiss()
        } else if (view == mBinding.layoutMain) {
            dismiss()
        }
    }

    fun setListeners(dialogCallback: ButtonClickListener?): DialogCoinRewardFirstTime {
        dialogButtonClick = dialogCallback
        return this
    }

    fun setRewardAmount(reward: EarnCoins?): DialogCoinRewardFirstTime {
        this.reward = reward
        return this
    }

    override fun show(activity: FragmentActivity): BaseDialog? {
        // Other dialogs are cleared first so that this one is shown on its own.
        dismissAllDialogs(activity.supportFragmentManager)
        return super.show(activity, TAG)
    }
}
