/*
 * Shows a non-cancelable rating prompt as a dialog fragment whose two buttons each report null to
 * an optional DataCallback and then dismiss the dialog. setListeners returns the instance so a
 * caller can chain it into show, which registers the dialog under this class's simple name.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import callbacks.DataCallback
import com.velvera.zoopark.databinding.LayoutDialogRatingBinding
import com.velvera.zoopark.utility.enableHapticFeedback

class DialogRating : BaseDialog(), View.OnClickListener {

    private lateinit var mBinding: LayoutDialogRatingBinding
    /**
     * Public and also settable through setListeners; when left null, button clicks only dismiss.
     */
    var mListeners: DataCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutDialogRatingBinding.inflate(inflater, container, false)
        // Back presses and outside taps cannot close it, so the dialog is closed through its
        // buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.listener = this
        // Posted to the view's queue so it runs after the current creation pass rather than during
        // it.
        mBinding.layoutMain.post {
            mBinding.layoutMain.enableHapticFeedback()
        }
    }

    override fun onClick(view: View?) {
        view?.enableHapticFeedback()
        // Both buttons take the same path, reporting null and then dismissing; clicks from any
        // other view are ignored.
        if(view == mBinding.btnClose) {
            mListeners?.onData(null)
            dismiss()
        } else if(view == mBinding.btnRateUs) {
            mListeners?.onData(null)
            dismiss()
        }
    }

    fun setListeners(listeners: DataCallback?) : DialogRating {
        this.mListeners = listeners
        return this
    }

    override fun show(activity: FragmentActivity) : BaseDialog? {
        return super.show(activity, TAG)
    }

    companion object {
        private val TAG: String = DialogRating::class.java.simpleName
    }
}
