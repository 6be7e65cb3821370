/*
 * Shows a non-cancelable bottom sheet that collects a feedback message and sends it through
 * GeneralViewModel. Once the view exists, initUi wires the buttons and observes the view model's
 * progress, error and response LiveData. Send validates the message, builds a property map and
 * calls sendFeedback. The observers then toggle the busy state, show errors in a dialog, or, on a
 * response, report true to the ButtonClickListener and dismiss. Cancel reports false and
 * dismisses, and the listener is set only through create.
 */
package com.velvera.zoopark.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.startup.UserSession
import com.velvera.zoopark.R
import com.velvera.zoopark.bottomsheet.base.BaseBottomSheet
import com.velvera.zoopark.controller.Controller
import com.velvera.zoopark.databinding.BottomSheetFeedbackBinding
import com.velvera.zoopark.dialog.DialogHelper
import com.velvera.zoopark.model.base.BaseModel
import com.velvera.zoopark.utility.ValidationUtils
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.utility.performHapticClick
import com.velvera.zoopark.viewmodel.GeneralViewModel

class BottomSheetFeedback : BaseBottomSheet(), View.OnClickListener {

    private var mButtonClick: ButtonClickListener? = null
    private var mViewModel: GeneralViewModel? = null
    private lateinit var mBinding: BottomSheetFeedbackBinding

    companion object {
        fun create(dialogButtonClick: ButtonClickListener): BottomSheetFeedback {
            val bottomDialog = BottomSheetFeedback()
            bottomDialog.mButtonClick = dialogButtonClick
            return bottomDialog
        }
    }

    private fun initUi() {
        mBinding.setClickListener(this)
        initViewModel()
    }

    private fun initViewModel() {
        // Scoped to this sheet, so each sheet instance gets its own view model and observers.
        mViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(Controller.instance)
        )[GeneralViewModel::class.java]

        // A null progress value counts as not in progress.
        mViewModel?.apiProgress?.observe(this) {
            onApiProgress(it == true)
        }

        mViewModel?.apiError?.observe(this) {
            onApiError(it)
        }

        mViewModel?.baseApiResponse?.observe(this) {
            onBaseApiResponse(it)
        }

    }

    private fun onApiError(message: String?) {
        DialogHelper.create().setMessage(message).show(requireActivity())
    }

    private fun onApiProgress(inProgress: Boolean) {
        if (inProgress) {
            mBinding.progressBar.makeVisible()
            // Blanking the label lets the progress bar show in its place, and disabling the button
            // blocks a second send while one is running.
            mBinding.btnSend.text = ""
            mBinding.btnSend.isEnabled = false
        } else {
            mBinding.progressBar.hide()
            mBinding.btnSend.text = getString(R.string.send)
            mBinding.btnSend.isEnabled = true
        }

    }

    private fun onBaseApiResponse(response: BaseModel?) {
        // Any non-null response counts as success; a null one leaves the sheet open and sends no
        // callback.
        response?.let {
            try {
                mButtonClick?.onButtonClick(true)
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun sendFeedback() {
        val properties = HashMap<String, Any>()
        properties["message"] = mBinding.edtMessage.text.toString()
        if (UserSession.getUser()?.id != null) {
            // userId is added only when UserSession has a user with a non-null id, and it is sent
            // as a string; the message is always sent as typed.
            properties["userId"] = UserSession.getUser()?.id.toString()
        }
        mViewModel?.sendFeedback(properties)
    }


    private fun validate(): Boolean {
        var isValid = true

        if (ValidationUtils.isEmptyString(mBinding.edtMessage.text.toString())) {
            // The error text goes into the hint, and returning false means sendFeedback is not
            // called.
            mBinding.edtMessage.hint = getString(R.string.error_msg_empty_message)
            isValid = false
        }
        return isValid
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_BottomSheetDialogTheme
    }

    override fun onClick(view: View?) {
        view?.performHapticClick()

        when (view) {

            mBinding.btnSend -> {
                if (validate()) {
                    sendFeedback()
                }
            }

            mBinding.btnCancel -> {
                mButtonClick?.onButtonClick(false)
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

        mBinding = BottomSheetFeedbackBinding.inflate(inflater, container, false)
        // Back presses and outside taps cannot close the sheet, so it closes only through Cancel,
        // a response, or a dismiss call.
        isCancelable = false
        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    interface ButtonClickListener {
        fun onButtonClick(isButtonYesClick: Boolean)
    }

    override fun show(activity: FragmentActivity): BaseBottomSheet {
        // The class simple name is used as the fragment tag.
        return super.show(activity, this::class.java.simpleName)
    }

}
