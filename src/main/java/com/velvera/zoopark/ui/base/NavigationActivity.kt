/*
 * Serves as the base for activities that move between screens and run the rating and feedback
 * prompts. Every startActivity, finish and finishAffinity call is followed by the same enter/exit
 * transition, so each open helper inherits that animation. The sign-in, splash and game-play
 * helpers start their target first and then call finishAffinity, which finishes this activity and
 * those below it in the task that share its affinity; the other helpers stack the new screen on
 * top. The rating flow chains bottom sheets: openRateDialog can lead to the Play rating or to
 * openFeedbackDialog, which can lead to openFeedbackThankYouDialog. Each decline path records a
 * postponement time in UserSession, and each completion path sets the rated flag.
 */
package com.velvera.zoopark.ui.base

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.format.DateUtils
import com.devstree.mediafilepicker.bottomsheet.BottomSheetFilePicker
import com.velvera.zoopark.R
import com.velvera.zoopark.bottomsheet.BottomSheetFeedback
import com.velvera.zoopark.bottomsheet.BottomSheetRate
import com.velvera.zoopark.bottomsheet.BottomSheetRating
import com.velvera.zoopark.controller.Controller
import com.velvera.zoopark.dialog.DialogHelper
import com.velvera.zoopark.game.gamecore.GamePlayActivity
import com.velvera.zoopark.ui.activity.ContactUsActivity
import com.velvera.zoopark.ui.activity.CountrySelectionActivity
import com.velvera.zoopark.ui.activity.CurrencyActivity
import com.velvera.zoopark.ui.activity.EditProfileActivity
import com.velvera.zoopark.ui.activity.FriendsActivity
import com.velvera.zoopark.ui.activity.LanguageSelectionActivity
import com.velvera.zoopark.ui.activity.NotificationsActivity
import com.velvera.zoopark.ui.activity.OffersActivity
import com.velvera.zoopark.ui.activity.PrivacyPolicyActivity
import com.velvera.zoopark.ui.activity.ProfileActivity
import com.velvera.zoopark.ui.activity.SettingActivity
import com.velvera.zoopark.ui.activity.SignInActivity
import com.velvera.zoopark.ui.activity.SoundMusicActivity
import com.velvera.zoopark.ui.activity.SplashActivity
import com.velvera.zoopark.ui.activity.TermsConditionActivity
import com.velvera.zoopark.ui.activity.TransactionActivity
import com.velvera.zoopark.ui.activity.TutorialActivity
import com.velvera.zoopark.ui.activity.WelcomeActivity
import com.velvera.zoopark.ui.activity.WithdrawActivity
import com.velvera.zoopark.utility.AppUtils
import com.devstree.mediafilepicker.listener.FilePickCallback
import app.startup.UserSession

abstract class NavigationActivity : BaseActivity() {

    /**
     * Request codes that tell a started screen why it was opened; REQUEST_KEY is the extra name
     * under which openLanguageSelectionActivity passes one.
     */
    companion object {
        const val REQUEST_DEFAULT = 0
        const val REQUEST_LEADERBOARD = 1
        const val REQUEST_WITHDRAW = 2
        const val REQUEST_PROFILE = 3
        const val REQUEST_WELCOME = 4

        const val REQUEST_KEY = "requestType"
    }

    /**
     * The one-argument startActivity used by the open helpers routes through this overload in the
     * Android framework, so those calls get the transition too.
     */
    override fun startActivity(intent: Intent?, options: Bundle?) {
        super.startActivity(intent, options)
        overridePendingTransition(
            R.anim.transit_default_anim_enter,
            R.anim.transit_default_anim_exit
        )
    }

    /**
     * Calling overridePendingTransition right after finish sets the animation used when this
     * screen leaves.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.transit_default_anim_enter,
            R.anim.transit_default_anim_exit
        )
    }

    /**
     * Runs right after the target is started in openSignInActivity, openSplashActivity and
     * openHomeActivity, so the transition is applied a second time there.
     */
    override fun finishAffinity() {
        super.finishAffinity()
        overridePendingTransition(
            R.anim.transit_default_anim_enter,
            R.anim.transit_default_anim_exit
        )
    }

    fun openSettingsActivity() {
        startActivity(Intent(this, SettingActivity::class.java))
    }

    fun openPrivacyPolicyActivity() {
        startActivity(Intent(this, PrivacyPolicyActivity::class.java))
    }

    fun openTermsConditionActivity() {
        startActivity(Intent(this, TermsConditionActivity::class.java))
    }

    fun openSoundMusicActivity() {
        startActivity(Intent(this, SoundMusicActivity::class.java))
    }

    /**
     * requestType is stored under REQUEST_KEY, for example REQUEST_WELCOME, so the language screen
     * receives the caller's context.
     */
    fun openLanguageSelectionActivity(requestType: Int) {
        startActivity(Intent(this, LanguageSelectionActivity::class.java).also {
            it.putExtra(REQUEST_KEY, requestType)
        })
    }

    fun openWelcomeActivity() {
        startActivity(Intent(this, WelcomeActivity::class.java))
    }

    fun openSignInActivity() {
        // The new activity is started before the current affinity stack is finished, so a screen
        // is always present during the switch.
        startActivity(Intent(this, SignInActivity::class.java))
        finishAffinity()
    }

    fun openSplashActivity() {
        startActivity(Intent(this, SplashActivity::class.java))
        finishAffinity()
    }

    /**
     * navigatingFrom travels as the "comingFrom" extra to identify the caller to the game screen.
     */
    fun openHomeActivity(navigatingFrom: String) {
        startActivity(Intent(this, GamePlayActivity::class.java).also {
            it.putExtra("comingFrom", navigatingFrom)
        })
        finishAffinity()
    }

    fun openProfileActivity() {
        startActivity(Intent(this, ProfileActivity::class.java))
    }

    fun openNotificationsActivity() {
        startActivity(Intent(this, NotificationsActivity::class.java))
    }

    fun openEditProfileActivity() {
        startActivity(Intent(this, EditProfileActivity::class.java))
    }

    fun openCountrySelectionActivity() {
        startActivity(Intent(this, CountrySelectionActivity::class.java))
    }

    fun openFriendsActivity() {
        startActivity(Intent(this, FriendsActivity::class.java))
    }

    fun openTransactionActivity() {
        startActivity(Intent(this, TransactionActivity::class.java))
    }

    fun openTutorialActivity() {
        startActivity(Intent(this, TutorialActivity::class.java))
    }

    fun openWithdrawActivity() {
        startActivity(Intent(this, WithdrawActivity::class.java))
    }

    fun openContactUsActivity() {
        startActivity(Intent(this, ContactUsActivity::class.java))
    }

    fun openOfferWall() {
        startActivity(Intent(this, OffersActivity::class.java))
    }

    fun openCurrencyActivity() {
        startActivity(Intent(this, CurrencyActivity::class.java))
    }

    /**
     * The action code is passed to the picker together with the callback; for code 9 the sheet's
     * own action is also set before that.
     */
    fun openFilePicker(action: Int, callback: FilePickCallback) {
        val bottomSheet = BottomSheetFilePicker("com.velvera.zoopark")
        if (action == 9) {
            bottomSheet.setAction(9)
        }
        bottomSheet.setMediaListenerCallback(action, callback)
        bottomSheet.show(supportFragmentManager, "take_all")
    }

    /**
     * A positive choice opens the store listing and marks the app rated; any other choice stores
     * the current time as the postponement stamp.
     */
    fun openRatingDialog() {
        BottomSheetRating.newInstance(object : BottomSheetRating.ButtonClickListener {
            override fun onButtonClick(isPositive: Boolean) {
                if (isPositive) {
                    AppUtils.openMarketApp(this@NavigationActivity)
                    UserSession.setAppRated(true)
                } else {
                    UserSession.setRatingPostponedAt(System.currentTimeMillis())
                }
            }
        }).show(this)
    }

    fun openRateDialog() {
        // All three conditions must hold: the app is unrated, the Controller session flag is set
        // and rating is enabled in UserSession.
        if (UserSession.isAppRated().not() && Controller.isNewSessionForRateDialog && UserSession.isRatingEnabled()) {
            // The session flag is cleared before the sheet is shown, so a second call in the same
            // session skips the prompt.
            Controller.isNewSessionForRateDialog = false
            // MODE_RATING goes to showGooglePlayRating, MODE_FEEDBACK goes to the feedback sheet,
            // and any other choice value records a postponement time.
            BottomSheetRate.create(object : BottomSheetRate.ButtonClickListener {
                override fun onButtonClick(choice: Int) {
                    when (choice) {
                        BottomSheetRate.MODE_RATING -> {
                            showGooglePlayRating()
                        }
                        BottomSheetRate.MODE_FEEDBACK -> {
                            openFeedbackDialog()
                        }
                        else -> {
                            UserSession.setRatingPostponedAt(System.currentTimeMillis())
                        }
                    }
                }
            }).show(this)
        }
        // Rating is marked as checked on every call, whether or not the sheet was shown.
        UserSession.setRatingChecked(true)
    }

    /**
     * Confirming leads to the thank-you dialog, which marks the app rated; declining stores a
     * postponement time.
     */
    fun openFeedbackDialog() {
        BottomSheetFeedback.create(object : BottomSheetFeedback.ButtonClickListener {
            override fun onButtonClick(isPositive: Boolean) {
                if (isPositive) {
                    openFeedbackThankYouDialog()
                } else {
                    UserSession.setRatingPostponedAt(System.currentTimeMillis())
                }
            }
        }).show(this)
    }

    fun openFeedbackThankYouDialog() {
        // Sent feedback counts as rated, so the isAppRated check in openRateDialog blocks later
        // prompts.
        UserSession.setAppRated(true)
        DialogHelper.create()
            .setIcon(R.drawable.ic_error)
            .setMessage(getString(R.string.feedback_dialog_message))
            .setShowCloseIcon(false)
            .setPositiveButtonText(getString(R.string.old_ok))
            .setListeners(null)
            .show(this)
    }

    /**
     * NameNotFoundException is declared and nothing here catches it, so it propagates to the
     * caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun openRateDialogOld() {
        // The sheet shows when the app was installed at least 3 days ago, is unrated and was not
        // prompted today; otherwise it still shows in exactly session 3 if unrated. For example,
        // day 1 and session 3 shows the sheet, while day 1 and session 2 returns.
        if (AppUtils.daysSinceInstall(this) < 3 || UserSession.isAppRated() || DateUtils.isToday(UserSession.getRatingPromptTime())) {
            if (UserSession.getSessionCount() != 3 || UserSession.isAppRated()) {
                return
            }
        }

        // Uses the same choice routing as openRateDialog, but neither reads the session flag nor
        // marks rating as checked.
        BottomSheetRate.create(object : BottomSheetRate.ButtonClickListener {
            override fun onButtonClick(choice: Int) {
                when (choice) {
                    BottomSheetRate.MODE_RATING -> {
                        showGooglePlayRating()
                    }
                    BottomSheetRate.MODE_FEEDBACK -> {
                        openFeedbackDialog()
                    }
                    else -> {
                        UserSession.setRatingPostponedAt(System.currentTimeMillis())
                    }
                }
            }
        }).show(this)
    }

}
