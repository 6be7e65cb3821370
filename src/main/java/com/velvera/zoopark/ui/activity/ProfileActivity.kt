/*
 * A profile form for name, username and country. The country field is read-only from the user's
 * view: tapping it opens the country-selection screen. On every resume the field is refilled from
 * the "country" preference. Continue checks the three fields in order and opens the home screen.
 * onUserResponse merges a returned user with the stored session credentials, marks the profile
 * complete and then opens home. Back closes the whole task.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.view.View
import app.startup.PreferenceStore
import app.startup.UserSession
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ActivityProfileBinding
import com.velvera.zoopark.model.User
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.ValidationUtils
import com.velvera.zoopark.utility.getTrimmedText
import com.velvera.zoopark.utility.performHapticClick
import com.velvera.zoopark.viewmodel.UserEnrollmentViewModel

class ProfileActivity : NavigationActivity() {
    private lateinit var mBinding: ActivityProfileBinding
    private var mViewModel: UserEnrollmentViewModel? = null

    private fun onUserResponse(response: User?) {
        if (response != null) {
            try {
                // If no user is stored, !! throws. The catch only prints the error, so the session
                // stays unchanged, yet home still opens below.
                val user = UserSession.getUser()!!
                // Email and the external ID and token come from the stored user, so saving the
                // response keeps the session's existing credentials.
                response.email = user.email
                response.externalUserID = user.externalUserID
                response.externalAuthToken = user.externalAuthToken
                UserSession.saveUser(response)
                UserSession.setProfileComplete(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            openHomeActivity("Other")
        }
    }

    override fun onResume() {
        super.onResume()
        // Refilling here on each resume makes a country picked in the selection screen appear
        // after returning to this form.
        setCountrySelectedData()
    }

    private fun setCountrySelectedData() {
        mBinding.edtCountry.setText(PreferenceStore.getInstance().getString("country"))
    }

    private fun initViewModel() {
    }

    private fun onApiError(error: String?) {
        showAlertMessage(
            message = error, buttonText = getString(R.string.ok)
        )
    }

    private fun onApiProgress(state: Boolean) {
        if (state) {
            showProgressBar()
        } else {
            hideProgressBar()
        }
    }

    override fun initUi() {
        mBinding.user = UserSession.getUser()
        initViewModel()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity runs after the normal back handling and also finishes the activities
        // below this one in the task. Back therefore leaves the app instead of returning to an
        // earlier screen.
        finishAffinity()
    }

    /**
     * The tapped view is matched by identity against the binding's views. Haptic feedback plays
     * for every view passed in, even one that matches neither branch.
     */
    fun onClick(view: View) {
        view.performHapticClick()
        when {
            view == mBinding.btnContinue -> {
                if (validate()) {
                    openHomeActivity("Other")
                }
            }
            view == mBinding.edtCountry -> {
                // The keyboard is hidden first so it does not stay open over the selection screen.
                hideKeyBoard()
                openCountrySelectionActivity()
            }
        }
    }

    private fun setupProfile() {
        val map: HashMap<String, String> = HashMap()
        map["name"] = mBinding.edtName.getTrimmedText()
        map["username"] = mBinding.edtUserName.getTrimmedText()
        map["country"] = mBinding.edtCountry.getTrimmedText()
    }

    /**
     * Fields are checked in order, and only the first empty one raises a toast. For example, a
     * name of spaces trims to empty and shows msg_enter_your_name without the username being
     * checked.
     */
    private fun validate(): Boolean {
        when {
            ValidationUtils.isEmptyString(mBinding.edtName.getTrimmedText()) -> {
                toast(getString(R.string.msg_enter_your_name))
            }
            ValidationUtils.isEmptyString(mBinding.edtUserName.getTrimmedText()) -> {
                toast(getString(R.string.msg_enter_username))
            }
            ValidationUtils.isEmptyString(mBinding.edtCountry.getTrimmedText()) -> {
                toast(getString(R.string.msg_country_missing))
            }
            else -> {
                return true
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
