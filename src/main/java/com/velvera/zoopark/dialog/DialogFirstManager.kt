/*
 * Shows a first-manager dialog that can't be cancelled, whose close and done buttons behave alike:
 * each sends null to mListeners and then dismisses. Callers build it with create() and set
 * mListeners directly, since there is no setter. They then call show(activity), which registers it
 * under the class's simple name.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import callbacks.DataCallback
import com.velvera.zoopark.databinding.DialogFirstManagerBinding
import com.velvera.zoopark.utility.enableHapticFeedback

class DialogFirstManager : BaseDialog(), View.OnClickListener {
    private lateinit var mBinding: DialogFirstManagerBinding
    /**
     * Public and assigned by the caller before showing; if it is left null, the buttons only
     * dismiss.
     */
    var mListeners: DataCallback? = null


    override fun onClick(view: View?) {
        view?.enableHapticFeedback()
        // Both buttons map to the same outcome, so another closing button only needs a new branch
        // here.
        val isClicked = when (view) {
            mBinding.btnClose -> true
            mBinding.btnDone -> true
            else -> false
        }

        if (isClicked) {
            mListeners?.onData(null)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DialogFirstManagerBinding.inflate(inflater, container, false)
        // Back press and outside taps are blocked, leaving the two buttons as the only exits.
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
        private val TAG = DialogFirstManager::class.java.simpleName
        fun create(): DialogFirstManager = DialogFirstManager()
    }
}
