/*
 * Shows a cancelable dialog that offers the clean and feed actions for one LandPlot, and hides
 * each action the plot is not ready for. The caller chains create(), setLandItem and setListeners,
 * then calls show(activity). When the view is created, the plot is bound to the layout, tutorial
 * texts are applied, and sections are hidden. Tapping either submit button passes that button and
 * the plot to the listener, then closes the dialog.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.startup.UserSession
import com.velvera.zoopark.databinding.LayoutDialogCleanFeedBinding
import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.utility.enableHapticFeedback
import com.velvera.zoopark.utility.hide

class DialogCleanFeed : BaseDialog(), View.OnClickListener {
    private lateinit var mBinding: LayoutDialogCleanFeedBinding

    /**
     * Held only in this field and set only through setLandItem, so it must be set before the view
     * is created. Otherwise onViewCreated dismisses at once.
     */
    private var bean: LandPlot? = null

    /**
     * Receives the submit button that was tapped, which is how the caller tells clean from feed,
     * along with the current plot.
     */
    var mListeners: ((View, LandPlot?) -> Unit)? = null

    companion object Factory {
        private val TAG = DialogCleanFeed::class.java.simpleName
        fun create(): DialogCleanFeed = DialogCleanFeed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutDialogCleanFeedBinding.inflate(inflater, container, false).also {
            dialog?.setCancelable(true)
            dialog?.setCanceledOnTouchOutside(true)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mBinding.setListener(this)
        if (bean != null) {
            mBinding.landPlot = bean
            // Posted so the feedback runs on a later pass of the UI thread rather than during view
            // creation.
            mBinding.layoutMain.post { mBinding.layoutMain.enableHapticFeedback() }
            // The layout's own descriptions stay in place unless both the user config and its
            // tutorial texts are present.
            UserSession.getUserConfig()?.textsForTutorial?.let {
                mBinding.txtCleanDescription.text = it.cleanTextForDialog
                mBinding.txtFeedDescription.text = it.feedTextForDialog
            }
            manageView()
        } else {
            dismiss()
        }
    }

    /**
     * Both sections start visible and each is hidden on its own flag. A plot ready for neither
     * keeps only the close button in view.
     */
    private fun manageView() {
        bean?.let {
            if (!it.isReadyForClean) {
                mBinding.imgClean.hide()
                mBinding.txtCleanTitle.hide()
                mBinding.txtCleanDescription.hide()
                mBinding.btnCleanSubmit.hide()
            }

            if (!it.isReadyForFeed) {
                mBinding.imgFeed.hide()
                mBinding.txtFeedTitle.hide()
                mBinding.txtFeedDescription.hide()
                mBinding.btnFeedSubmit.hide()
            }
        }
    }

    override fun onClick(view: View?) {
        view?.enableHapticFeedback()
        // The listener runs before dismiss. With no listener set, a tap only closes the dialog.
        if (view == mBinding.btnCleanSubmit) {
            mListeners?.invoke(mBinding.btnCleanSubmit, bean)
            dismiss()
        } else if (view == mBinding.btnFeedSubmit) {
            mListeners?.invoke(mBinding.btnFeedSubmit, bean)
            dismiss()
        } else if (view == mBinding.btnClose) {
            dismiss()
        }
    }

    /**
     * Returns this so the setters can be chained after create().
     */
    fun setLandItem(bean: LandPlot): DialogCleanFeed {
        this.bean = bean
        return this
    }

    fun setListeners(mListeners: (View, LandPlot?) -> Unit): DialogCleanFeed {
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
