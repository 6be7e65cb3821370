/*
 * A fixed invite dialog with four buttons: close, share, your friend and copy link. Each click
 * hands the tapped View to a DataCallback and then dismisses the dialog. Callers build it with
 * create(), attach the callback with setListeners, and open it with show(activity), which uses the
 * class name as the fragment tag. Back press and outside touches are disabled, so the dialog
 * closes through its buttons or through a direct dismiss. The callback is not saved, so after
 * recreation clicks only dismiss.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.velvera.zoopark.databinding.LayoutDialogInviteFriendBinding
import com.velvera.zoopark.utility.enableHapticFeedback
import callbacks.DataCallback

class DialogInviteFriend : BaseDialog(), View.OnClickListener {

    companion object {
        private val TAG = DialogInviteFriend::class.java.simpleName

        fun create(): DialogInviteFriend {
            return DialogInviteFriend()
        }
    }

    private lateinit var mBinding: LayoutDialogInviteFriendBinding
    /**
     * Public, so it can also be assigned directly instead of through setListeners.
     */
    var mListeners: DataCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutDialogInviteFriendBinding.inflate(inflater, container, false)
        // Both kinds of cancellation are turned off unconditionally.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.listener = this
        // Haptic feedback is enabled on the root after the view is attached.
        mBinding.layoutMain.post { mBinding.layoutMain.enableHapticFeedback()}
        initUI()
    }

    override fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }

    private fun initUI() {


    }

    fun setListeners(mListeners: DataCallback?): DialogInviteFriend = apply { this.mListeners = mListeners }

    override fun onClick(view: View?) {
        view?.enableHapticFeedback()
        when (view) {
            mBinding.btnClose -> {
                // The receiver gets the View object itself, so it must tell the buttons apart by
                // comparing views or reading their ids.
                mListeners?.onData(mBinding.btnClose)
                dismiss()
            }
            mBinding.btnShare -> {
                mListeners?.onData(mBinding.btnShare)
                dismiss()
            }
            mBinding.btnYourFriend -> {
                mListeners?.onData(mBinding.btnYourFriend)
                dismiss()
            }
            mBinding.btnCopyLink -> {
                mListeners?.onData(mBinding.btnCopyLink)
                dismiss()
            }
        }
    }
}
