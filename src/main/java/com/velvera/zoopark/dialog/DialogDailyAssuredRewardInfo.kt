/*
 * Shows a cancellable, centred dialog about the daily assured reward, filling its text from
 * SessionManager's user and userConfig and running a one-second countdown to the reward reset.
 * onCreateView inflates the binding. onViewCreated then makes this the click listener and calls
 * setData, which starts the CountdownTimer. Each tick comes back through onTimerUpdate into
 * dailyRewardTimer, and onDestroyView stops the timer. Callers chain create(), setListeners and
 * show(activity), and only the positive button reaches the ButtonClickListener.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.startup.UserSession as SessionManager
import callbacks.ButtonClickListener
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.LayoutDialogDailyCoinRewardBinding
import com.velvera.zoopark.utility.CountdownTimer
import com.velvera.zoopark.utility.performHapticClick

class DialogDailyAssuredRewardInfo : BaseDialog(), View.OnClickListener,
    CountdownTimer.TimerListener {
    /**
     * Assigned in onCreateView, and every other member reads it, so none of them may run before
     * that.
     */
    private lateinit var mBinding: LayoutDialogDailyCoinRewardBinding
    private var resetTimer: CountdownTimer? = null

    private fun setData() {
        val user = SessionManager.user
        val userConfig = SessionManager.userConfig
        mBinding.userConfig = userConfig
        mBinding.user = user
        // Joins the ad interval in seconds, the coins per ad, the daily USD amount and the label
        // strings with spaces, so an interval of 30000 ms shows as 30.
        mBinding.txtDailyRewardInfo.setText(
            getString(R.string.interstitial_time) + " " + (userConfig?.interstitialTimePeriodInMillis
                ?.div(1000)) + " " + getString(R.string.for_the) + " " + (userConfig?.coinsSecurrewardPerAd
                ?.toLong()) + " " + getString(R.string.coins) + " " + (userConfig?.dailySecureReward) + " USD " + getString(R.string.daily_reward) + " "
        )

        // Videos watched (the total less those left) over the total, e.g. "3/10 watched".
        mBinding.txtLimit.setText(
            "${(userConfig?.totalVideosSecureReward ?: 0) - (user?.assuredRewardVideoLeft ?: 0)}/${userConfig?.totalVideosSecureReward} ${getString(R.string.watched)}"
        )

        mBinding.txtAdditionalRewardInfo.setText("${getString(R.string.additional_reward)} ${mBinding.user?.additionalReward}")
        // Countdown until the daily reward resets, ticking every second
        val timeLeft = mBinding.user?.timeLeftUntilRestart ?: 0L
        // This fragment is the TimerListener, so each tick lands in onTimerUpdate.
        resetTimer = CountdownTimer(timeLeft, 1000L, this).apply { reset() }
    }

    override fun onDestroyView() {
        // Stopped before the view goes away, since each tick writes into mBinding's views.
        resetTimer?.stop()
        super.onDestroyView()
    }

    override fun onClick(view: View?) {

        view?.performHapticClick()

        // The positive button reports true to the callback before dismissing, while a tap on
        // layoutMain dismisses without notifying it.
        if (view == mBinding.btnPositive) {
            dialogButtonClick?.onButtonClick(true)
            dismiss()
        } else if (view == mBinding.layoutMain) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutDialogDailyCoinRewardBinding.inflate(inflater, container, false)
        // Back press and outside taps also close the dialog, again without the callback.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setGravity(Gravity.CENTER)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.listener = this
        setData()
        // Posted so the haptic call on layoutMain runs after the current view setup finishes.
        mBinding.layoutMain.post {
            mBinding.layoutMain.performHapticClick()
        }
    }

    fun setListeners(dialogCallback: ButtonClickListener?): DialogDailyAssuredRewardInfo {
        dialogButtonClick = dialogCallback
        return this
    }

    override fun onTimerUpdate(hours: Long, minutes: Long, seconds: Long) {
        // Zero-pads each part to two digits, so 1, 2 and 3 give "01:02:03".
        mBinding.dailyRewardTimer.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    override fun onTimerFinish() {

    }

    override fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }

    companion object {
        private val TAG = DialogDailyAssuredRewardInfo::class.java.simpleName
        fun create(): DialogDailyAssuredRewardInfo = DialogDailyAssuredRewardInfo()
    }
}
