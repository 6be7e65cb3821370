/*
 * Builds a land-plot dialog from values collected by chained setters, each of which stores one
 * field and returns the same instance. The view is inflated in onCreateView, and onViewCreated
 * then copies all stored values into it once through setupUI. For that reason, every setter call
 * has to happen before show. Tapping submit hands the stored LandPlot to the DataCallback and then
 * dismisses the dialog. Tapping close, pressing back or touching outside only dismisses it.
 */
package com.velvera.zoopark.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import callbacks.DataCallback
import com.google.android.material.button.MaterialButton
import com.velvera.zoopark.databinding.LayoutDialogLandCommonBinding
import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.utility.enableHapticFeedback
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeVisible

class DialogLandCommon : BaseDialog(), View.OnClickListener {

    companion object {
        private val TAG = DialogLandCommon::class.java.simpleName

        fun create(): DialogLandCommon {
            return DialogLandCommon()
        }
    }

    /**
     * Receives the stored plot when submit is tapped; if it is null, submit only dismisses.
     */
    var mListeners: DataCallback? = null
    private lateinit var mBinding: LayoutDialogLandCommonBinding

    private var type: String? = null
    private var bean: LandPlot? = null
    /**
     * Resource ids resolved through ContextCompat in setupUI, so they must name real resources
     * before the view is created.
     */
    private var iconHeader: Int = 0
    private var title: String = ""
    private var btnText: String = ""
    private var btnBackground: Int = 0
    private var textColorCode: Int = 0
    private var description: String = ""
    private var dialogBackground: Int = 0
    private var shouldShowClose: Boolean = true
    private var buttonIconDrawable: Drawable? = null
    /**
     * Null makes setupUI fall back to ICON_GRAVITY_END, but setButtonIcon always sets this
     * together with the drawable.
     */
    private var buttonIconGravity: Int? = null

    /**
     * Runs once from onViewCreated, so setter calls made after the view exists do not change what
     * is shown.
     */
    private fun setupUI() {
        val binding = mBinding

        binding.linearMainView.setBackgroundResource(dialogBackground)
        binding.imgHeader.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconHeader))

        binding.txtTitle.text = title
        binding.txtTitle.setTextColor(ContextCompat.getColor(requireContext(), textColorCode))

        binding.txtDescription.text = description
        binding.btnSubmit.text = btnText
        binding.btnSubmit.setBackgroundResource(btnBackground)

        binding.txtDescription.setTextColor(ContextCompat.getColor(requireContext(), textColorCode))
        // The icon is applied only when setButtonIcon received a non-null drawable; otherwise the
        // button keeps the icon from its layout.
        buttonIconDrawable?.let {
            binding.btnSubmit.icon = it
            binding.btnSubmit.iconGravity = buttonIconGravity ?: MaterialButton.ICON_GRAVITY_END
        }

        if (shouldShowClose)
            binding.btnClose.makeVisible()
        else
            binding.btnClose.hide()
    }

    /**
     * Reached through the data-binding listener set in onViewCreated. The callback runs before
     * dismiss, and bean is null if setLandItem was never called.
     */
    override fun onClick(v: View?) {
        v?.enableHapticFeedback()
        when (v) {
            mBinding.btnSubmit -> {
                mListeners?.onData(bean)
                dismiss()
            }

            mBinding.btnClose -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutDialogLandCommonBinding.inflate(inflater, container, false)
        // Back and outside taps dismiss without calling mListeners, just like the close button.
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's click bindings read this variable, so taps before this assignment reach no
        // handler.
        mBinding.listener = this
        // Posting waits until layoutMain is attached before enabling haptic feedback on it.
        mBinding.layoutMain.post { mBinding.layoutMain.enableHapticFeedback() }
        setupUI()
    }


    fun setBtnBackground(btnBackground: Int): DialogLandCommon {
        this.btnBackground = btnBackground
        return this
    }

    /**
     * A null drawable leaves any earlier icon and gravity in place instead of clearing them.
     */
    fun setButtonIcon(drawable: Drawable?, gravity: Int): DialogLandCommon {
        drawable?.let {
            this.buttonIconDrawable = it
            this.buttonIconGravity = gravity
        }
        return this
    }

    fun setButtonText(btnText: String): DialogLandCommon {
        this.btnText = btnText
        return this
    }

    fun setDescription(description: String): DialogLandCommon {
        this.description = description
        return this
    }

    fun setDialogBackground(dialogBackground: Int): DialogLandCommon {
        this.dialogBackground = dialogBackground
        return this
    }

    fun setDialogType(type: String): DialogLandCommon {
        this.type = type
        return this
    }

    fun setIconHeader(iconHeader: Int): DialogLandCommon {
        this.iconHeader = iconHeader
        return this
    }

    fun setLandItem(bean: LandPlot): DialogLandCommon {
        this.bean = bean
        return this
    }


    fun setListeners(mListeners: DataCallback): DialogLandCommon {
        this.mListeners = mListeners
        return this
    }

    fun setShowCloseIcon(shouldShow: Boolean): DialogLandCommon {
        this.shouldShowClose = shouldShow
        return this
    }

    fun setTextColorCode(textColorCode: Int): DialogLandCommon {
        this.textColorCode = textColorCode
        return this
    }

    fun setTitle(title: String): DialogLandCommon {
        this.title = title
        return this
    }


    /**
     * Uses the class's simple name as the fragment tag.
     */
    override fun show(activity: FragmentActivity): BaseDialog? = super.show(activity, TAG)

}
