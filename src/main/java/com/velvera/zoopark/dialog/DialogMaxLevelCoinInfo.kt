/*
 * Shows a notice that cannot be cancelled, with a coin-per-minute figure formatted by
 * BindingAdapters.bindNumberPattern, and reports its closing to an optional DataCallback. Callers
 * set the figure with setCoinPerMin and then call show(activity). The figure is read once in
 * onViewCreated, so setting it later does not change the text. The close and done buttons both
 * pass a one-element array holding null to the callback and then dismiss. With back and outside
 * taps disabled, these two buttons are how the user closes it.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import callbacks.DataCallback
import com.velvera.zoopark.databinding.DialogMaxLevelBinding
import com.velvera.zoopark.utility.BindingAdapters
import com.velvera.zoopark.utility.enableHapticFeedback

class DialogMaxLevelCoinInfo : BaseDialog(), View.OnClickListener {
    companion object {
        private val TAG = DialogMaxLevelCoinInfo::class.java.simpleName

        fun create(): DialogMaxLevelCoinInfo {
            return DialogMaxLevelCoinInfo()
        }
    }

    private lateinit var mBinding: DialogMaxLevelBinding
    /**
     * Receives arrayOf(null) on close or done. The element carries no data and only signals that
     * the notice closed.
     */
    var mListeners: DataCallback? = null
    private var coinPerMin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DialogMaxLevelBinding.inflate(inflater, container, false)
        // Turned off so that every close by the user goes through onClick and reaches mListeners.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.listener = this
        mBinding.layoutMain.post {
            mBinding.layoutMain.enableHapticFeedback()
        }

        // Null if setCoinPerMin was not called before the view was created.
        BindingAdapters.bindNumberPattern(mBinding.txtCoins, coinPerMin)
    }

    override fun onClick(view: View?) {
        view?.enableHapticFeedback()

        if (view == mBinding.btnClose || view == mBinding.btnDone) {
            // Called before dismiss() so the callback sees the close first.
            mListeners?.onData(arrayOf<Any?>(null))
            dismiss()
        }
    }

    /**
     * Has effect only if called before the view is created.
     */
    fun setCoinPerMin(coinPerMin: String): DialogMaxLevelCoinInfo {
        this.coinPerMin = coinPerMin
        return this
    }

    /**
     * Uses the class's simple name as the fragment tag.
     */
    override fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }
}
