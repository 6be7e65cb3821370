/*
 * Shows a bottom sheet with a rating button and a cancel button, and reports which one was pressed
 * to the ButtonClickListener given to newInstance. newInstance stores that listener in
 * mButtonClick. onCreateView inflates the binding, and onViewCreated then makes this sheet the
 * binding's click listener, so both buttons route to onClick.
 */
package com.velvera.zoopark.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.velvera.zoopark.R
import com.velvera.zoopark.bottomsheet.base.BaseBottomSheet
import com.velvera.zoopark.databinding.BottomSheetRatingBinding
import com.velvera.zoopark.utility.performHapticClick

class BottomSheetRating : BaseBottomSheet(), View.OnClickListener {
    companion object {
        fun newInstance(dialogButtonClick: ButtonClickListener): BottomSheetRating {
            val bottomDialog = BottomSheetRating()
            bottomDialog.mButtonClick = dialogButtonClick
            return bottomDialog
        }
    }

    /**
     * lateinit: only valid from onCreateView on, so initUi and onClick must not run before it.
     */
    private lateinit var mBinding: BottomSheetRatingBinding
    private var mButtonClick: ButtonClickListener? = null

    private fun initUi() {
        mBinding.clickListener = this
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_BottomSheetDialogTheme
    }

    /**
     * Rating reports true and cancel reports false, and both then dismiss. Any other view gets
     * only the haptic click.
     */
    override fun onClick(view: View?) {
        view?.performHapticClick()

        when (view) {
            mBinding.btnRating -> {
                mButtonClick?.onButtonClick(true)
                dismiss()
            }
            mBinding.btnCancel -> {
                mButtonClick?.onButtonClick(false)
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = BottomSheetRatingBinding.inflate(inflater, container, false)
        // Back presses and outside touches don't close the sheet, so the user leaves through one
        // of the two buttons.
        isCancelable = false
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi reads mBinding, which onCreateView has already set by this point.
        initUi()
    }

    override fun show(activity: FragmentActivity): BaseBottomSheet {
        // The class's simple name serves as the fragment tag.
        return super.show(activity, BottomSheetRating::class.java.simpleName)
    }

    interface ButtonClickListener {
        fun onButtonClick(isRated: Boolean)
    }
}
