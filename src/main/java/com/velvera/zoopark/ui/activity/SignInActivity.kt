/*
 * Runs a sign-in screen where Google one-tap starts only once the terms checkbox is ticked. The
 * auth result goes to a social-login call on the enrollment view model, and the returned user is
 * saved before the tutorial opens. Three view models share the same progress and error handlers,
 * so any of them can show the spinner or an alert. Control moves by callbacks: the activity
 * launcher feeds AuthManager, its callback starts the login request, and that request's LiveData
 * triggers navigation. initUi must run before any click or activity result arrives, since it
 * assigns mAuthManager and the view models.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.startup.AuthManager
import app.startup.UserSession as SessionManager
import com.velvera.zoopark.R
import com.velvera.zoopark.controller.Controller
import com.velvera.zoopark.databinding.ActivitySignInBinding
import com.velvera.zoopark.model.User
import com.velvera.zoopark.model.base.BaseModel
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.makeInvisible
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.utility.performHapticClick
import com.velvera.zoopark.utility.setClickableLinks
import com.velvera.zoopark.viewmodel.GeneralViewModel
import com.velvera.zoopark.viewmodel.ProfileViewModel
import com.velvera.zoopark.viewmodel.UserEnrollmentViewModel
import device.AutoClickerChecker
import kotlinx.coroutines.launch

class SignInActivity : NavigationActivity(), AuthManager.AuthCallback, View.OnClickListener {

    private lateinit var mAuthManager: AuthManager
    private lateinit var mBinding: ActivitySignInBinding
    private var mViewModel: UserEnrollmentViewModel? = null
    private var mProfileViewModel: ProfileViewModel? = null
    private var mGeneralViewModel: GeneralViewModel? = null
    var isAutoClickerInstalled = false
    /**
     * Counts taps on the skip button; onClick calls hideLogin only once this exceeds 1. Taps one
     * and two raise it to 1 and 2, and the third tap sees 2 > 1.
     */
    var counterSkipButton = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initUi() {
        mBinding.setClickListener(this)
        handleSharedAnimation()
        setClickListeners()
        // mAuthManager is lateinit, so onActivityResult and the Google click must not run before
        // this assignment.
        mAuthManager = AuthManager.initialize(this).setAuthCallback(this)
        // Results from launched activities go to AuthManager, which reports back through
        // onAuthCallbackListeners.
        activityLauncher.setOnActivityResult {
            onActivityResult(it)
        }
        initViewModel()
        checkAutoClickerPackageInstalled()
    }

    // With an auto-clicker installed, the username linked to the advertising id is restored
    private fun checkAutoClickerPackageInstalled() {
        // Each step runs only if the one before succeeded: the package is installed, the ad id is
        // non-empty, the username is non-empty, and hideLogin reports success. The profile
        // update's result then lands in onUserUpdateResponse.
        AutoClickerChecker.checkInstalled { installed ->
            if (installed) {
                lifecycleScope.launch {
                    AutoClickerChecker.requestAdId(this@SignInActivity) { info ->
                        val adId = info?.id ?: ""
                        Log.e("ADS_ID", adId)
                        if (adId.isNotEmpty()) {
                            mGeneralViewModel?.getUsernameByAdId(adId) { usernameModel ->
                                if (!usernameModel?.username.isNullOrEmpty()) {
                                    mGeneralViewModel?.hideLogin(true) { success ->
                                        if (success) {
                                            val params = HashMap<String, Any>()
                                            params["name"] = usernameModel?.username ?: ""
                                            mProfileViewModel?.updateUserProfile(params)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleSharedAnimation() {
        mBinding.btnFacebookLogin.makeInvisible()
        mBinding.btnGoogleLogin.makeInvisible()
        mBinding.layoutTerms.makeInvisible()
        // After 300 ms only the Google button and the terms block become visible; the Facebook
        // button stays hidden.
        mBinding.root.postDelayed({
            mBinding.btnFacebookLogin.makeInvisible()
            mBinding.btnGoogleLogin.makeVisible()
            mBinding.layoutTerms.makeVisible()
        }, 300L)
    }

    private fun initViewModel() {
        // This view model is built with an AndroidViewModelFactory that takes Controller.instance
        // as its Application, while the other two use the default provider.
        mViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(Controller.instance)
        )[UserEnrollmentViewModel::class.java]
        mViewModel?.apiProgress?.observe(this, ::onApiProgress)
        mViewModel?.apiError?.observe(this, ::onApiError)
        mViewModel?.getUserApiResponse()?.observe(this, ::onLoginResponse)
        mGeneralViewModel = ViewModelProvider(this)[GeneralViewModel::class.java]
        mGeneralViewModel?.apiProgress?.observe(this, ::onApiProgress)
        mGeneralViewModel?.apiError?.observe(this, ::onApiError)
        mGeneralViewModel?.baseApiResponse?.observe(this, ::onBaseResponse)
        mProfileViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        mProfileViewModel?.apiProgress?.observe(this, ::onApiProgress)
        mProfileViewModel?.apiError?.observe(this, ::onApiError)
        mProfileViewModel?.getUserApiResponse()?.observe(this, ::onUserUpdateResponse)
    }

    /**
     * finishAffinity closes this activity and those below it in the task, so pressing back does
     * not return to sign-in.
     */
    private fun intentNavigation() {
        openTutorialActivity()
        finishAffinity()
    }

    private fun onActivityResult(result: ActivityResult?) {
        // The request code passed is always 0, and a null result becomes result code 0.
        mAuthManager.handleActivityResult(0, result?.resultCode ?: 0, result?.data)
    }

    override fun onAuthCallbackListeners(code: Int, authType: String?, data: Any?) {
        // Only code 200 starts a login. data is cast to User, so any other type throws
        // ClassCastException. Google logins pass a client id and all other types pass null.
        if (code == 200) {
            mViewModel?.performSocialLogin(
                data as User, if (authType == "google") {
                    "GOOGLE_CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com"
                } else
                    null
            )
        }
    }

    private fun onApiError(message: String?) {
        showAlertMessage(message = message, buttonText = getString(R.string.ok))
    }

    private fun onApiProgress(isShow: Boolean?) {
        if (isShow == true)
            showProgressBar()
        else
            hideProgressBar()
    }

    /**
     * Whatever baseApiResponse emits, including the response to the skip button's hideLogin, sends
     * the user to the tutorial.
     */
    private fun onBaseResponse(baseModel: BaseModel?) {
        intentNavigation()
    }

    /**
     * A null user is ignored: nothing is saved and the screen stays open.
     */
    private fun onLoginResponse(user: User?) {
        user?.let {
            SessionManager.saveUser(it)
            intentNavigation()
        }
    }

    private fun onUserUpdateResponse(user: User?) {
        try {
            // If no user is saved, the !! throws and the catch skips the name copy. The logged-in
            // and onboarding flags are still set and the home screen still opens.
            val savedUser = SessionManager.getUser()!!
            savedUser.name = user?.name
            savedUser.username = user?.username
            SessionManager.saveUser(savedUser)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SessionManager.setLoggedIn(true)
        SessionManager.setOnboardingCompleted(true)
        openHomeActivity("tutorial")
    }

    override fun onClick(view: View) {
        view.performHapticClick()
        if (view == mBinding.btnFacebookLogin) {
            validate()
        } else if (view == mBinding.btnGoogleLogin) {
            // One-tap sign-in starts only when validate passes.
            if (validate()) {
                mAuthManager.startOneTapSignIn()
            }
        } else if (view == mBinding.btnSkip) {
            // Skipping takes effect from the third tap on
            if (counterSkipButton > 1) {
                // The counter stops at 2, so every later tap calls hideLogin again.
                mGeneralViewModel?.hideLogin {}
            } else counterSkipButton++
        }
    }

    private fun setClickListeners() {
        // Each pair maps a substring of the terms text to the screen a tap on it opens.
        mBinding.txtTermsCondition.setClickableLinks(
            Pair(getString(R.string.terms_and_conditions), View.OnClickListener {
                openTermsConditionActivity()
            }),
            Pair(getString(R.string.privacy_policy), View.OnClickListener {
                openPrivacyPolicyActivity()
            })
        )
    }

    /**
     * When the box is unticked, shows a toast and returns false.
     */
    private fun validate(): Boolean {
        if (!mBinding.checkbox.isChecked) {
            toast(getString(R.string.please_check_this_to_agree_with_terms_of_services))
            return false
        }
        return true
    }
}
