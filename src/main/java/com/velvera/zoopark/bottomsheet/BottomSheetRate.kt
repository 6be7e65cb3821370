/*
 * Shows a non-cancelable bottom sheet with three buttons. Each button reports one mode constant to
 * the ButtonClickListener given to create and then dismisses the sheet: Yes sends MODE_RATING, No
 * sends MODE_FEEDBACK and Cancel sends MODE_CANCEL. With isCancelable off, these buttons are the
 * user's only way out.
 */
package com.velvera.zoopark.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.velvera.zoopark.R
import com.velvera.zoopark.bottomsheet.base.BaseBottomSheet
import com.velvera.zoopark.databinding.BottomSheetRateBinding
import com.velvera.zoopark.utility.performHapticClick

class BottomSheetRate : BaseBottomSheet(), View.OnClickListener {

    /**
     * Set only by create; if it is null, the buttons still dismiss the sheet but report nothing.
     */
    private var mButtonClick: ButtonClickListener? = null
    private lateinit var binding: BottomSheetRateBinding

    companion object {
        /**
         * Each button sends one of these distinct values through onButtonClick.
         */
        const val MODE_RATING = 1
        const val MODE_FEEDBACK = 2
        const val MODE_CANCEL = 3

        fun create(dialogButtonClick: ButtonClickListener): BottomSheetRate {
            val bottomDialog = BottomSheetRate()
            bottomDialog.mButtonClick = dialogButtonClick
            return bottomDialog
        }
    }

    private fun initUi() {
        binding.setClickListener(this)
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_BottomSheetDialogTheme
    }

    override fun onClick(view: View?) {
        // Haptic feedback fires for every click routed here, before the button is matched.
        view?.performHapticClick()
        when (view) {

            binding.btnYes -> {
                // The callback runs before dismiss, so the listener acts while the sheet is still
                // showing.
                mButtonClick?.onButtonClick(MODE_RATING)
                dismiss()
            }

            binding.btnNo -> {
                mButtonClick?.onButtonClick(MODE_FEEDBACK)
                dismiss()
            }

            binding.btnCancel -> {
                mButtonClick?.onButtonClick(MODE_CANCEL)
                dismiss()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded, and the binding root is what gets shown.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = BottomSheetRateBinding.inflate(inflater, container, false)
        isCancelable = false
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    interface ButtonClickListener {
        /**
         * mode is always one of MODE_RATING, MODE_FEEDBACK or MODE_CANCEL.
         */
        fun onButtonClick(mode: Int)
    }

    override fun show(activity: FragmentActivity): BaseBottomSheet {
        // The class simple name is the fragment tag passed to BaseBottomSheet.
        return super.show(activity, this::class.java.simpleName)
    }

}
