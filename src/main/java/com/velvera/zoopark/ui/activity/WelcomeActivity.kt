/*
 * Shows the welcome screen, where the terms checkbox must be ticked before the user can continue.
 * The terms text gets two clickable spans that open the terms and privacy screens. Pressing the
 * start button with the box ticked records welcome and terms acceptance in UserSession, then opens
 * the tutorial.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.view.View
import app.startup.UserSession
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ActivityWelcomeBinding
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.performHapticClick
import com.velvera.zoopark.utility.setClickableLinks

class WelcomeActivity : NavigationActivity() {

    private lateinit var mBinding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    private fun setClickListeners() {
        try {
            val endString = getString(R.string.privacy_policy)
            // The terms and privacy policy strings are the link texts. If building the spans
            // throws, the exception is printed and the text stays without links.
            mBinding.txtTermsCondition.setClickableLinks(
                Pair(
                    getString(R.string.terms_and_conditions),
                    View.OnClickListener { openTermsConditionActivity() }
                ),
                Pair(
                    endString,
                    View.OnClickListener { openPrivacyPolicyActivity() }
                ),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun validate(): Boolean {
        // If the box is unchecked, a toast explains why and false blocks navigation.
        if (!mBinding.checkbox.isChecked) {
            toast(getString(R.string.please_check_this_to_agree_with_terms_of_services))
            return false
        }
        return true
    }

    override fun initUi() {
        setClickListeners()
    }

    fun onClick(view: View) {
        view.performHapticClick()
        // Only btnStartEarning leads anywhere. Any other view passed in gets just the haptic
        // feedback.
        if (view == mBinding.btnStartEarning) {
            if (validate()) {
                // Both flags are saved before the tutorial opens, and only after validate
                // succeeds.
                UserSession.setWelcomeCompleted(true)
                UserSession.setTermsAccepted(true)
                openTutorialActivity()
            }
        }
    }
}
