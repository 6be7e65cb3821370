/*
 * Lets the user send a feedback message with a contact email. A Send click runs validate and, if
 * it passes, sendMessage builds the request map and calls GeneralViewModel.sendFeedback. The
 * activity observes that view model's progress, error and response LiveData, and reacts with a
 * progress bar, an error dialog or a success dialog that closes the screen. mBinding is created in
 * onCreate, so initUi and click handling rely on it existing by then.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import callbacks.ButtonClickListener
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ActivityContactUsBinding
import com.velvera.zoopark.dialog.DialogHelper
import com.velvera.zoopark.model.base.BaseModel
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.ValidationUtils
import com.velvera.zoopark.utility.getTrimmedText
import com.velvera.zoopark.utility.performHapticClick
import com.velvera.zoopark.viewmodel.GeneralViewModel
import app.startup.UserSession

class ContactUsActivity : NavigationActivity() {
    private lateinit var mBinding: ActivityContactUsBinding
    private var mViewModel: GeneralViewModel? = null

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[GeneralViewModel::class.java]
        // The observers are tied to this activity's lifecycle, so their callbacks stop once it is
        // destroyed.
        mViewModel?.apiProgress?.observe(this, ::onApiProgress)
        mViewModel?.apiError?.observe(this, ::onApiError)
        mViewModel?.baseApiResponse?.observe(this, ::onBaseApiResponse)
    }

    private fun onApiError(message: String?) {
        DialogHelper.create().setMessage(message).show(this)
    }

    private fun onApiProgress(isShowProgress: Boolean?) {
        if (isShowProgress == true) showProgressBar() else hideProgressBar()
    }

    /**
     * Any non-null response counts as success and its content is not inspected, while a null one
     * is ignored.
     */
    private fun onBaseApiResponse(response: BaseModel?) {
        try {
            if (response == null) return
            openSuccessDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openSuccessDialog() {
        // The dialog can't be cancelled, so the only way out is its button, whose positive click
        // leaves the screen through onBackPressed.
        showAlertMessage(
            title = getString(R.string.fm_Title_after_review),
            message = getString(R.string.your_message_has_been_successfully_sent),
            isCancelable = false,
            buttonText = getString(R.string.ok),
            listener = object : ButtonClickListener {
                override fun onButtonClick(isPositive: Boolean) {
                    if (isPositive) {
                        onBackPressed()
                    }
                }
            }
        )
    }

    private fun sendMessage() {
        val params = HashMap<String, Any>()
        params["message"] = mBinding.edtMessage.text.toString()
        params["email"] = mBinding.edtEmail.text.toString()
        val userId = UserSession.getUser()?.id
        // userId is added only when a user session exists; otherwise the request goes out with
        // just the message and email.
        if(userId != null)  params["userId"] = userId
        mViewModel?.sendFeedback(params)
    }

    /**
     * The checks run in order and stop at the first failure, showing a single toast, so an invalid
     * email together with an empty message reports only the email. Both checks look at trimmed
     * text, while sendMessage sends the field contents untrimmed.
     */
    private fun validate() : Boolean {
        return if(!ValidationUtils.isValidEmail(mBinding.edtEmail.getTrimmedText())) {
            toast(getString(R.string.invalid_email))
            false
        } else if(ValidationUtils.isEmptyString(mBinding.edtMessage.getTrimmedText())) {
            toast(getString(R.string.invalid_message))
            false
        } else {
            true
        }
    }

    override fun initUi() {
        setToolbar(false, false)
        mBinding.lyToolbar.user = UserSession.getUser()
        mBinding.userConfing = UserSession.getUserConfig()
        initViewModel()
        addBannerAds(mBinding.layoutBanner.layoutAdContainer)
    }

    fun onClick(view: View) {
        view.performHapticClick()
        when(view) {
            mBinding.btnSend -> {
                if(validate()) sendMessage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
