/*
 * A configurable alert dialog fragment: callers chain setters from create() to fill plain fields,
 * then call show(activity), which hands the class name to the base show as the fragment tag.
 * onSaveInstanceState writes every field to the instance bundle, and onCreate reads them back, so
 * a recreated dialog keeps its texts, colors and flags. The listener is not among the saved
 * values. onCreateView inflates the binding and applies cancelability. onViewCreated then wires
 * clicks and copies the fields into the views, so a setter called after that point changes nothing
 * on screen. A click reports true for the positive button, false for negative or close, and
 * dismisses the dialog.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.velvera.zoopark.databinding.LayoutAlertDialogBinding
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeInvisible
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.utility.performHapticClick
import com.velvera.zoopark.utility.setButtonTint
import callbacks.ButtonClickListener

class DialogHelper : BaseDialog(), View.OnClickListener {

    companion object {
        private val TAG = DialogHelper::class.java.simpleName

        /**
         * Returns an instance with default fields; all configuration goes through the chained
         * setters below.
         */
        fun create(): DialogHelper {
            return DialogHelper()
        }
    }

    private lateinit var mBinding: LayoutAlertDialogBinding
    /**
     * Zero means no icon was set, and setTextData then leaves the inflated image in place.
     */
    private var icon: Int = 0
    private var title: String? = null
    private var message: String? = null
    private var positive: String? = null
    private var negative: String? = null
    /**
     * Governs both back-press cancel and touch-outside cancel; both default to allowed.
     */
    private var isCancel: Boolean = true
    private var isShowCloseIcon: Boolean = true
    /**
     * Zero means no tint was chosen, so setPropertiesValue keeps the layout's own tint.
     */
    private var positiveButtonColor: Int = 0
    private var negativeButtonColor: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation; each key must match the one written in onSaveInstanceState, or
        // the field would fall back to 0, false or null.
        savedInstanceState?.let {
            icon = it.getInt("icon")
            title = it.getString("title")
            message = it.getString("message")
            positive = it.getString("positive")
            negative = it.getString("negative")
            isCancel = it.getBoolean("isCancel")
            isShowCloseIcon = it.getBoolean("isShowCloseIcon")
            positiveButtonColor = it.getInt("positiveButtonColor")
            negativeButtonColor = it.getInt("negativeButtonColor")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutAlertDialogBinding.inflate(inflater, container, false)
        // Uses the value restored in onCreate, so cancelability survives recreation; dialog can be
        // null here, in which case nothing is applied.
        dialog?.setCancelable(isCancel)
        dialog?.setCanceledOnTouchOutside(isCancel)
        return mBinding.root
    }

    override fun onSaveInstanceState(saveState: Bundle) {
        super.onSaveInstanceState(saveState)
        saveState.putInt("icon", icon)
        saveState.putString("title", title)
        saveState.putString("message", message)
        saveState.putString("positive", positive)
        saveState.putString("negative", negative)
        saveState.putBoolean("isCancel", isCancel)
        saveState.putBoolean("isShowCloseIcon", isShowCloseIcon)
        saveState.putInt("positiveButtonColor", positiveButtonColor)
        saveState.putInt("negativeButtonColor", negativeButtonColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's binding variable this fragment, so button clicks declared in the
        // layout reach onClick.
        mBinding.listener = this

        setTextData()
        setPropertiesValue()
        // Posting defers the haptic click until the view is attached, instead of firing it while
        // the view is still detached.
        mBinding.layoutMain.post {
            mBinding.layoutMain.performHapticClick()
        }
    }

    override fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }

    private fun setTextData() {
        if (!title.isNullOrEmpty()) {
            mBinding.txtTitle.text = title
            mBinding.txtTitle.makeVisible()
        } else {
            mBinding.txtTitle.hide()
        }
        if (!message.isNullOrEmpty()) {
            mBinding.txtMessage.text = message
            mBinding.txtMessage.makeVisible()
        } else {
            mBinding.txtMessage.hide()
        }
        // The row's weightSum drops from 2 to 1.5 when the negative button is hidden, which
        // changes the share of width the remaining children get.
        if (negative.isNullOrEmpty()) {
            mBinding.layoutAction.weightSum = 1.5f
            mBinding.btnNegative.hide()
        } else {
            mBinding.layoutAction.weightSum = 2f
            mBinding.btnNegative.text = negative
            mBinding.btnNegative.makeVisible()
        }
        if (positive.isNullOrEmpty()) {
            mBinding.btnPositive.hide()
        } else {
            mBinding.btnPositive.text = positive
            mBinding.btnPositive.makeVisible()
        }

        if (isShowCloseIcon) {
            mBinding.btnClose.makeVisible()
        } else {
            // Unlike hide, this keeps the close button's space, so the header layout does not
            // shift.
            mBinding.btnClose.makeInvisible()
        }

        if (icon != 0) {
            mBinding.dialogIcon.setImageResource(icon)
        }
    }

    private fun setPropertiesValue() {
        // A color of 0 is read as unset, so a literal 0 color int cannot be applied as a tint.
        if (positiveButtonColor != 0) mBinding.btnPositive.setButtonTint(positiveButtonColor)
        if (negativeButtonColor != 0) mBinding.btnNegative.setButtonTint(negativeButtonColor)
    }

    override fun onClick(view: View?) {
        view?.performHapticClick()
        when (view) {
            // The positive path dismisses before notifying, while the negative and close paths
            // notify first and then dismiss.
            mBinding.btnPositive -> {
                dismiss()
                dialogButtonClick?.onButtonClick(true)
            }
            mBinding.btnNegative -> {
                dialogButtonClick?.onButtonClick(false)
                dismiss()
            }
            // Close reports the same false as the negative button, so a listener cannot tell the
            // two apart.
            mBinding.btnClose -> {
                dialogButtonClick?.onButtonClick(false)
                dismiss()
            }
        }

    }

    fun setCancelableDialog(isCancel: Boolean): DialogHelper = apply { this.isCancel = isCancel }

    fun setTitle(title: String?): DialogHelper = apply { this.title = title }
    fun setMessage(message: String?): DialogHelper = apply { this.message = message }
    fun setPositiveButtonText(text: String?): DialogHelper = apply { this.positive = text }
    fun setNegativeButtonText(text: String?): DialogHelper = apply { this.negative = text }
    fun setIcon(icon: Int): DialogHelper = apply { this.icon = icon }
    /**
     * Stores the callback in dialogButtonClick, which onClick reads; after recreation it is not
     * restored.
     */
    fun setListeners(dialogCallback: ButtonClickListener?): DialogHelper = apply {
        this.dialogButtonClick = dialogCallback
    }

    fun setShowCloseIcon(isShowCloseIcon: Boolean): DialogHelper =
        apply { this.isShowCloseIcon = isShowCloseIcon }

    fun setPositiveButtonColor(positiveButtonColor: Int): DialogHelper =
        apply { this.positiveButtonColor = positiveButtonColor }

    fun setNegativeButtonColor(negativeButtonColor: Int): DialogHelper =
        apply { this.negativeButtonColor = negativeButtonColor }
}
