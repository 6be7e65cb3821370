/*
 * Acts as the launch screen: it shows a loading layout, watches a UserEnrollmentViewModel and then
 * sends the user on to the next screen. onCreate builds a navigation Runnable on the main looper
 * and starts preloading GIFs. When session data arrives it is stored in UserSession and the
 * referral flow resumes. A true referral signal posts the Runnable with a 500 ms delay, and
 * onPause removes it. The Runnable either blocks the app with an update dialog or registers the
 * FCM token and opens home or language selection.
 */
package com.velvera.zoopark.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.startup.ReferralManager
import app.startup.UserSession
import callbacks.ButtonClickListener
import com.bumptech.glide.Glide
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ActivitySplashBinding
import com.velvera.zoopark.dialog.DialogHelper
import com.velvera.zoopark.model.SessionInfo
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.AppUtils
import com.velvera.zoopark.utility.applyWindowInsets
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.isMemoryAvailable
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.viewmodel.UserEnrollmentViewModel

@SuppressLint("CustomSplashScreen")
class SplashActivity : NavigationActivity() {

    /**
     * Set in initViewModel; every use is null-safe, so calls made before it is set do nothing.
     */
    private var mViewModel: UserEnrollmentViewModel? = null

    private var referralManager = ReferralManager
    /**
     * Built in startApp, posted in onReferralEstablished and removed in onPause; the same instance
     * is used for all three, so removeCallbacks can find it.
     */
    private var mRunnable: Runnable? = null
    private var mHandler: Handler? = null

    private lateinit var mBinding: ActivitySplashBinding

    /**
     * Wait in milliseconds between the referral signal and the navigation check.
     */
    private val splashDelay: Long = 500L

    override fun initUi() {
        mBinding.layoutLoading.applyWindowInsets(true, 0, isLandscapeMode)
        initViewModel()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[UserEnrollmentViewModel::class.java]

        // Each observer is tied to this activity's lifecycle, so no callbacks run after it is
        // destroyed.
        mViewModel?.apiProgress?.observe(this, ::onApiProgress)
        mViewModel?.apiError?.observe(this, ::onApiError)
        mViewModel?.getUserSessionApiResponse()?.observe(this, ::onSessionDataResponse)
        mViewModel?.referralEstablishedLiveData?.observe(this, ::onReferralEstablished)
    }

    private fun intentNavigation() {
        when {
            // Home needs a stored user with an externalUserID and needToMakeSocialLogin not true;
            // a null flag counts as not true. A null user gives a null externalUserID, so it goes
            // to language selection.
            UserSession.user?.needToMakeSocialLogin != true && UserSession.user?.externalUserID != null -> {
                openHomeActivity("Other")
            }

            else -> {
                openLanguageSelectionActivity(REQUEST_WELCOME)
            }
        }
    }

    private fun onApiError(message: String?) {
        // The error is both toasted and shown in an alert; any button press finishes the splash,
        // whatever the value of positive.
        toast(message)
        showAlertMessage(
            message = message,
            buttonText = getString(R.string.ok),
            listener = object : ButtonClickListener {
                override fun onButtonClick(positive: Boolean) = finish()
            },
        )
    }

    private fun onApiProgress(status: Boolean?) {
        // A null status is treated like false and hides the loader.
        if (status == true) mBinding.layoutLoading.makeVisible() else mBinding.layoutLoading.hide()
    }

    private fun onReferralEstablished(isEstablished: Boolean) {
        if (isEstablished) {
            // False is ignored; if startApp has not yet built the Runnable, nothing is posted.
            // Each true value posts one more run.
            mRunnable?.let { mHandler?.postDelayed(it, splashDelay) }
        }
    }

    private fun onSessionDataResponse(session: SessionInfo?) {
        try {
            // Saving user session
            UserSession.user = session?.user
            UserSession.userConfig = session?.userConfig
            UserSession.sessionId = session?.sessionId

            referralManager.resumeReferral(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun popUpForceUpdateDialog() {
        mBinding.layoutLoading.hide()
        // The dialog cannot be cancelled and has no close icon, so its button is the only way out:
        // it opens the Play Store and finishAffinity closes the task.
        DialogHelper.create()
            .setIcon(R.drawable.ic_lock)
            .setTitle(getString(R.string.update_app))
            .setMessage(getString(R.string.dialog_update_us_sub_title))
            .setCancelableDialog(false)
            .setShowCloseIcon(false)
            .setPositiveButtonText(getString(R.string.update_now))
            .setListeners(object : ButtonClickListener {
                override fun onButtonClick(positive: Boolean) {
                    AppUtils.openPlayStore(this@SplashActivity)
                    finishAffinity()
                }
            })
            .show(this)
    }

    private fun precacheImages() {
        // With enough memory the four smaller GIFs load at 350 px, otherwise at 220 px; the first
        // GIF is 400 px in both cases.
        when (isMemoryAvailable()) {
            true -> {
                Glide.with(this)
                    .load(AppUtils.getGifUrl5())
                    .override(400)
                    .preload()

                Glide.with(this)
                    .load(AppUtils.getGifUrl1())
                    .override(350)
                    .preload()

                Glide.with(this)
                    .load(AppUtils.getGifUrl4())
                    .override(350)
                    .preload()

                Glide.with(this)
                    .load(AppUtils.getGifUrl2())
                    .override(350)
                    .preload()

                Glide.with(this)
                    .load(AppUtils.getGifUrl3())
                    .override(350)
                    .preload()
            }
            false -> {
                Glide.with(this)
                    .load(AppUtils.getGifUrl5())
                    .override(400)
                    .preload()

                Glide.with(this)
                    .load(AppUtils.getGifUrl1())
                    .override(220)
                    .preload()

                Glide.with(this)
                    .load(AppUtils.getGifUrl4())
                    .override(220)
                    .preload()

                Glide.with(this)
                    .load(AppUtils.getGifUrl2())
                    .override(220)
                    .preload()

                Glide.with(this)
                    .load(AppUtils.getGifUrl3())
                    .override(220)
                    .preload()
            }
        }
    }

    private fun sendFcmTokenToServer() {
        getFcmToken { fcmToken, success ->
            if (success) {
                mViewModel?.setFcmToken(hashMapOf(
                    "notificationToken" to fcmToken
                ))
            }
        }
    }

    private fun startApp() {
        mHandler = Handler(Looper.getMainLooper())
        mRunnable = Runnable {
            // Either flag being true shows the update dialog and skips both the FCM upload and
            // navigation.
            if (UserSession.appConfig?.hasUpdate == true || UserSession.appConfig?.isForceUpdate == true) {
                popUpForceUpdateDialog()
            } else {
                sendFcmTokenToServer()
                intentNavigation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        startApp()
        precacheImages()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets later reads, such as the one in onStart, see the new
        // deep link.
        setIntent(intent)
        intent?.let { referralManager.handleDeepLink(this, it.data) }
    }

    override fun onStart() {
        super.onStart()
        // The deep link is handled again on every start, not only on first launch.
        if (intent != null) {
            referralManager.handleDeepLink(this, intent.data)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending navigation from firing while the activity is not in front.
        mRunnable?.let { mHandler?.removeCallbacks(it) }
    }

}
