/*
 * Shows a non-cancelable dialog telling the user how many credits an EarnCoins reward gave. The
 * caller chains create(), setRewardAmount and setListeners before show. The message is built from
 * the reward when the view is created. Tapping the positive button reports true to the
 * ButtonClickListener and closes the dialog.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import callbacks.ButtonClickListener
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.LayoutDialogCoinRewardBinding
import com.velvera.zoopark.model.EarnCoins
import com.velvera.zoopark.utility.performHapticClick
import java.util.Locale

class DialogCoinReward : BaseDialog(), View.OnClickListener {
    private lateinit var mBinding: LayoutDialogCoinRewardBinding

    private var reward: EarnCoins? = null

    companion object Factory {
        private val TAG = DialogCoinReward::class.java.simpleName
        fun create(): DialogCoinReward = DialogCoinReward()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutDialogCoinRewardBinding.inflate(inflater, container, false).also {
            // Back presses and outside taps do nothing, so btnPositive is the only way out that
            // this class handles.
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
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
        mBinding.reward = reward?.earnCredits
        // Locale.ENGLISH keeps the digits fixed whatever the device locale. Formatting with %.0f
        // drops the fraction and rounds half up, so 1249.5 shows as 1250.
        mBinding.txtMessage.text =
            getString(R.string.you_got) + " " + String.format(
                Locale.ENGLISH,
                "%.0f",
                mBinding.reward
            ) + " " + getString(R.string.credits)
    }

    override fun onClick(view: View?) {
        view?.performHapticClick()
        // True is sent to the callback before the dialog closes. Other views that forward clicks
        // here are ignored.
        if (view == mBinding.btnPositive) {
            dialogButtonClick?.onButtonClick(true)
            dismiss()
        }
    }

    fun setListeners(dialogCallback: ButtonClickListener?): DialogCoinReward {
        dialogButtonClick = dialogCallback
        return this
    }

    /**
     * Only stored here and read when the view is created, so it has to be called before show.
     */
    fun setRewardAmount(reward: EarnCoins?): DialogCoinReward {
        this.reward = reward
        return this
    }

    override fun show(activity: FragmentActivity): BaseDialog? =
        super.show(activity, TAG)
}
