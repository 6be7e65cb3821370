/*
 * Plays a step-by-step game intro over the tutorial layout, built from texts in UserSession's
 * config. When the sequence reports completion, the layout is hidden and a non-cancelable dialog
 * appears. Its button marks both the tutorial and the welcome as completed in UserSession, then
 * opens the home screen.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import androidx.core.view.WindowCompat
import app.renlazo.IntroSequence
import app.startup.TutorialTextBuilder
import app.startup.UserSession
import callbacks.ButtonClickListener
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ActivityTutorialBinding
import com.velvera.zoopark.dialog.DialogTutorialComplete
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeVisible

class TutorialActivity : NavigationActivity() {

    private lateinit var mBinding: ActivityTutorialBinding
    /**
     * Assigned in initGameIntroView.
     */
    private lateinit var mGameIntroView: IntroSequence

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With true, the content is laid out inside the system bars rather than behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        mBinding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onResume() {
        super.onResume()
        // Forces the options menu to be rebuilt each time the screen returns to the foreground.
        invalidateOptionsMenu()
    }

    private fun initGameIntroView() {
        mBinding.layoutTutorial.makeVisible()
        mGameIntroView = IntroSequence.Builder(this)
            .withItems(TutorialTextBuilder().buildGameIntros(this, mBinding)).build()
        // Only isCompleted == true ends the tutorial here. A false result leaves the layout and
        // the session unchanged.
        mGameIntroView.showNextIntro { isCompleted: Boolean ->
            if (isCompleted) {
                mBinding.layoutTutorial.hide()
                // The dialog is non-cancelable, so the button is the only way out. If the config
                // or its clean_feed text is missing, the message falls back to an empty string.
                DialogTutorialComplete().setCancelableDialog(false)
                    .setTitle(getString(R.string.congratulations))
                    .setMessage(UserSession.getUserConfig()?.textsForTutorial?.clean_feed ?: "")
                    .setPositiveButtonText(getString(R.string.done))
                    .setListeners(object : ButtonClickListener {
                        // isPositiveClick is not checked, so any button press completes the
                        // tutorial.
                        override fun onButtonClick(isPositiveClick: Boolean) {
                            UserSession.setTutorialCompleted(true)
                            UserSession.setWelcomeCompleted(true)
                            openHomeActivity("tutorial")
                        }
                    }).show(this)
            }
        }
    }

    override fun initUi() {
        setToolbar(true)
        mBinding.layoutToolbar.setUser(UserSession.getUser())
        // The tutorial texts are bound before initGameIntroView passes this same binding to
        // TutorialTextBuilder.
        mBinding.tutorialData = UserSession.getUserConfig()?.textsForTutorial
        initGameIntroView()
        invalidateOptionsMenu()
    }
}
