/*
 * Shows a feedback dialog that back press and outside taps can't cancel, so its close and send
 * buttons are the only way out. Both buttons pass null to the DataCallback set through
 * setListeners and then dismiss. The callback therefore can't tell which button was pressed.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import callbacks.DataCallback
import com.velvera.zoopark.databinding.LayoutDialogFeedbackBinding
import com.velvera.zoopark.utility.enableHapticFeedback

class DialogFeedback : BaseDialog(), View.OnClickListener {
    private lateinit var mBinding: LayoutDialogFeedbackBinding
    var mListeners: DataCallback? = null
    /**
     * Returns this so the call can be chained before show(activity).
     */
    fun setListeners(mListeners: DataCallback?): DialogFeedback {
        this.mListeners = mListeners
        return this
    }

    override fun onClick(view: View?) {
        view?.enableHapticFeedback()
        // Clicks on any other view do nothing beyond the haptic call.
        when (view) {
            mBinding.btnClose -> {
                mListeners?.onData(null)
                dismiss()
            }

            mBinding.btnSend -> {
                mListeners?.onData(null)
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutDialogFeedbackBinding.inflate(inflater, container, false)
        // With both flags off, the dialog is dismissed only from onClick.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes the layout's click bindings to onClick.
        mBinding.listener = this
        mBinding.layoutMain.post {
            mBinding.layoutMain.enableHapticFeedback()
        }
    }

    override fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }

    companion object {
        private val TAG = DialogFeedback::class.java.simpleName
    }
}
