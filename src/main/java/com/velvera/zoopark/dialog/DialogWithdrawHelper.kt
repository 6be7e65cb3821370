/*
 * A withdraw dialog is configured through chained setters and then shown with show(activity). The
 * setters only store values in fields. Those fields are written to the saved-state Bundle and read
 * back in onCreate, so they survive recreation. onCreateView inflates the binding and applies the
 * cancel setting, and onViewCreated then fills, hides or tints each view from the fields. A tap on
 * the positive button reports true to the callback, a tap on the close button reports false, and
 * either tap dismisses the dialog.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import callbacks.ButtonClickListener
import com.velvera.zoopark.databinding.LayoutWithdrawDialogBinding
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.loadImage
import com.velvera.zoopark.utility.makeInvisible
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.utility.performHapticClick
import com.velvera.zoopark.utility.setButtonTint

/**
 * The dialog is its own click listener: onViewCreated passes this to the binding's listener
 * variable, so button taps arrive in onClick.
 */
class DialogWithdrawHelper() : BaseDialog(), View.OnClickListener {

    companion object {
        /**
         * show uses this as the fragment tag, so the tag is always the simple class name.
         */
        private val TAG = DialogWithdrawHelper::class.java.simpleName
    }


    /**
     * Zero means unset here: setTextData hides the icon view, and a zero iconSize or
     * positiveButtonColor skips the resize or the tint.
     */
    private var icon: Int = 0
    private var iconSize: Int = 0
    /**
     * One flag controls two behaviours: cancelling by the back action and cancelling by a touch
     * outside the dialog.
     */
    private var isCancel: Boolean = true
    private var message: String? = null
    /**
     * The binding is assigned only in onCreateView, so setTextData, setPropertiesValue or onClick
     * will throw UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var mBinding: LayoutWithdrawDialogBinding
    private var positive: String? = null
    private var title: String? = null
    private var isShowCloseIcon: Boolean = true
    private var positiveButtonColor: Int = 0
    private var withdrawOption: String? = null
    private var subMessage: String? = null


    /**
     * The button is tinted only when a nonzero colour was set; otherwise the layout's own tint
     * stays.
     */
    private fun setPropertiesValue(){
        if(positiveButtonColor != 0){
            mBinding.btnPositive.setButtonTint( positiveButtonColor)
        }
    }



    /**
     * Each optional view is shown only when its value is non-null and non-empty; for example, a
     * title of "" hides txtTitle.
     */
    private fun setTextData(){

        if(icon != 0){
            mBinding.imageViewIcon.setImageResource(icon)
            mBinding.imageViewIcon.makeVisible()
        }else{
            mBinding.imageViewIcon.hide()
        }

        // The same value goes into both width and height, so the icon is square; LayoutParams
        // sizes are in pixels.
        if(iconSize != 0){
            mBinding.imageViewIcon.layoutParams.width = iconSize
            mBinding.imageViewIcon.layoutParams.height = iconSize
        }

        if(title.isNullOrEmpty().not()){
            mBinding.txtTitle.text = title
            mBinding.txtTitle.makeVisible()
        }else{
            mBinding.txtTitle.hide()
        }


        if(message.isNullOrEmpty().not()){
            mBinding.txtMessage.text = message
            mBinding.txtMessage.makeVisible()
        }else{
            mBinding.txtMessage.hide()
        }

        // Although the view is named like text, withdrawOption is passed to loadImage rather than
        // set as text.
        if(withdrawOption.isNullOrEmpty().not()){
            mBinding.txtWithdrawOption.loadImage(withdrawOption)
            mBinding.txtWithdrawOption.makeVisible()
        }else{
            mBinding.txtWithdrawOption.hide()
        }

        if(subMessage.isNullOrEmpty().not()){
            mBinding.txtSubMessage.text = subMessage
            mBinding.txtSubMessage.makeVisible()
        }else{
            mBinding.txtSubMessage.hide()
        }

        if (positive.isNullOrEmpty()) {
            mBinding.btnPositive.hide()
        } else {
            mBinding.btnPositive.text = positive
            mBinding.btnPositive.makeVisible()

        }

        // When the close button is turned off it goes through makeInvisible, not hide as the other
        // views do.
        if(isShowCloseIcon){
            mBinding.btnClose.makeVisible()
        }else{
            mBinding.btnClose.makeInvisible()
        }

    }


    /**
     * Haptic feedback runs for any non-null view. Only the two buttons trigger the callback and
     * dismiss, and the callback is called first and may be null.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            view.performHapticClick()
        }
        if(view == mBinding.btnPositive) {
            dialogButtonClick?.onButtonClick(true)
            dismiss()
        }else if(view == mBinding.btnClose){
            dialogButtonClick?.onButtonClick(false)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Bundle is non-null only on recreation. The keys must match those written in
        // onSaveInstanceState, or the stored values are lost.
        if (savedInstanceState != null) {
            icon = savedInstanceState.getInt("icon")
            iconSize = savedInstanceState.getInt("iconSize")
            title = savedInstanceState.getString("title")
            message = savedInstanceState.getString("message")
            positive = savedInstanceState.getString("positive")
            isCancel = savedInstanceState.getBoolean("isCancel")
            isShowCloseIcon = savedInstanceState.getBoolean("isShowCloseIcon")
            positiveButtonColor = savedInstanceState.getInt("positiveButtonColor")
            withdrawOption = savedInstanceState.getString("withdrawOption")
            subMessage = savedInstanceState.getString("subMessage")

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutWithdrawDialogBinding.inflate(inflater, container, false)
        // Both calls use the safe-call operator, so nothing is applied if there is no dialog.
        dialog?.setCancelable(isCancel)
        dialog?.setCanceledOnTouchOutside(isCancel)
        return mBinding.root
    }

    /**
     * Every field set by a setter except the listener is saved here, so the callback has to be set
     * again after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("icon", icon)
        outState.putInt("iconSize", iconSize)
        outState.putString("title", title)
        outState.putString("message", message)
        outState.putString("positive", positive)
        outState.putBoolean("isCancel", isCancel)
        outState.putBoolean("isShowCloseIcon", isShowCloseIcon)
        outState.putInt("positiveButtonColor", positiveButtonColor)
        outState.putString("withdrawOption", withdrawOption)
        outState.putString("subMessage", subMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached before the views are filled, so the buttons are wired up as
        // soon as they become visible.
        mBinding.listener = this
        setTextData()
        setPropertiesValue()

        // post runs the haptic click after the view is attached, not during onViewCreated.
        mBinding.layoutMain.post {
            mBinding.layoutMain.performHapticClick()
        }
    }

    /**
     * The setters return this for chaining. Calls made after onViewCreated only change fields and
     * do not refresh views already shown.
     */
    fun setCancelableDialog(isCancel: Boolean): DialogWithdrawHelper {
        this.isCancel = isCancel
        return this
    }

    fun setIcon(icon: Int): DialogWithdrawHelper {
        this.icon = icon
        return this
    }

    fun setIconSize(iconSize: Int): DialogWithdrawHelper {
        this.iconSize = iconSize
        return this
    }

    fun setListeners(dialogCallback: ButtonClickListener?): DialogWithdrawHelper {
        dialogButtonClick = dialogCallback
        return this
    }

    fun setMessage(message: String?): DialogWithdrawHelper {
        this.message = message
        return this
    }

    fun setPositiveButtonColor(positiveButtonColor: Int): DialogWithdrawHelper {
        this.positiveButtonColor = positiveButtonColor
        return this
    }

    fun setPositiveButtonText(text: String?): DialogWithdrawHelper {
        positive = text
        return this
    }

    fun setShowCloseIcon(isShowCloseIcon: Boolean): DialogWithdrawHelper {
        this.isShowCloseIcon = isShowCloseIcon
        return this
    }

    fun setSubMessage(subMessage: String?): DialogWithdrawHelper {
        this.subMessage = subMessage
        return this
    }

    fun setTitle(title: String?): DialogWithdrawHelper {
        this.title = title
        return this
    }

    fun setWithdrawOption(withdrawOption: String?): DialogWithdrawHelper {
        this.withdrawOption = withdrawOption
        return this
    }

    /**
     * BaseDialog's two-argument show receives this dialog's TAG.
     */
    override fun show(activity: FragmentActivity): BaseDialog? = super.show(activity, TAG)


}
