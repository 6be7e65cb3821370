/*
 * Shows a non-cancelable notice dialog bound to the current user and user configuration taken from
 * UserSession when the view is created. Its close and got-it buttons both send null to an optional
 * DataCallback and then dismiss. setListeners returns the instance so it chains into show, which
 * tags the fragment with the class's simple name, and newInstance is a plain factory for it.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import callbacks.DataCallback
import com.velvera.zoopark.databinding.LayoutDialogTicketsVisitorsBinding
import com.velvera.zoopark.utility.enableHapticFeedback
import app.startup.UserSession

class DialogTicketsAndVisitors : BaseDialog(), View.OnClickListener {

    private lateinit var mBinding: LayoutDialogTicketsVisitorsBinding
    var mListeners: DataCallback? = null

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutDialogTicketsVisitorsBinding.inflate(inflater, container, false)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.listener = this
        // The layout reads the user and its config from these binding variables, both fetched from
        // UserSession each time the view is created.
        mBinding.user = UserSession.getUser()
        mBinding.userConfig = UserSession.getUserConfig()

        mBinding.layoutMain.post {
            mBinding.layoutMain.enableHapticFeedback()
        }
    }

    /**
     * The close and got-it buttons take the same path, so the callback cannot tell which one was
     * pressed; other views are ignored.
     */
    override fun onClick(view: View?) {
        view?.enableHapticFeedback()
        if(view == mBinding.btnClose) {
            mListeners?.onData(null)
            dismiss()
        } else if(view == mBinding.btnGotit) {
            mListeners?.onData(null)
            dismiss()
        }
    }

    fun setListeners(listeners: DataCallback?) : DialogTicketsAndVisitors {
        this.mListeners = listeners
        return this
    }

    override fun show(activity: FragmentActivity) : BaseDialog? {
        return super.show(activity, TAG)
    }

    companion object {
        private val TAG: String = DialogTicketsAndVisitors::class.java.simpleName

        /**
         * Takes no arguments, so the dialog gets its data from setListeners and UserSession rather
         * than fragment arguments.
         */
        fun newInstance() = DialogTicketsAndVisitors()
    }
}
