/*
 * Shows one button that flips the sound setting kept in UserSession and mirrors its state.
 * setButtonText always reads the stored flag, so the label and background follow UserSession
 * rather than a local copy; onClick writes the opposite flag first and only then calls it.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.view.View
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ActivitySoundMusicBinding
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.performHapticClick
import app.startup.UserSession

class SoundMusicActivity : NavigationActivity() {

    private lateinit var mBinding: ActivitySoundMusicBinding

    private fun setButtonText() {
        val isSoundOn = UserSession.isSoundEnabled()
        if (isSoundOn) {
            mBinding.btnSound.text = getString(R.string.sound_on)
            mBinding.btnSound.setBackgroundResource(R.drawable.t_btn_25)
        } else {
            mBinding.btnSound.text = getString(R.string.sound_off)
            mBinding.btnSound.setBackgroundResource(R.drawable.t_btn_26)
        }
    }

    override fun initUi() {
        setToolbar(false, false)
        mBinding.lyToolbar.user = UserSession.getUser()
        setButtonText()
        addBannerAds(mBinding.layoutBanner.layoutAdContainer)
    }

    /**
     * Only the sound button acts; e.g. with sound on, a tap stores false and the button then shows
     * the off text and background.
     */
    fun onClick(view: View) {
        view.performHapticClick()
        if (view === mBinding.btnSound) {
            val isSoundOn = UserSession.isSoundEnabled()
            if (isSoundOn) {
                UserSession.setSoundEnabled(false)
            } else {
                UserSession.setSoundEnabled(true)
            }
            setButtonText()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySoundMusicBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
