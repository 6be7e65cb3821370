/*
 * Lets the user choose one of three built-in languages and saves the choice. Pressing Save then
 * either registers the device or reopens the splash screen. initUi reads the request type from the
 * intent. The profile flow shows a toolbar with the current user and never creates the view model.
 * Every other flow hides the toolbar and observes the session response. That response is stored in
 * UserSession and opens the sign-in screen. Save applies the locale before navigating, so the next
 * screen uses the chosen language.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.startup.LocaleManager
import app.startup.PreferenceStore
import app.startup.UserSession
import callbacks.ItemClickListener
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ActivityLanguageSelectionBinding
import com.velvera.zoopark.model.Language
import com.velvera.zoopark.model.SessionInfo
import com.velvera.zoopark.ui.adapter.LanguageAdapter
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.AppUtils
import com.velvera.zoopark.utility.getIntExtraOrDefault
import com.velvera.zoopark.utility.performHapticClick
import com.velvera.zoopark.viewmodel.UserEnrollmentViewModel

class LanguageSelectionActivity : NavigationActivity(), ItemClickListener<Language> {

    private lateinit var mBinding: ActivityLanguageSelectionBinding
    private var mViewModel: UserEnrollmentViewModel? = null
    private var mSelectedLanguage: Language? = null
    /**
     * This value is replaced in initUi. It can become null when the activity has no intent.
     */
    private var requestType: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * The names here must match the stored "language_name" value, so that setSelectedItem can
     * highlight a saved choice. An example is the default "English".
     */
    private fun getLanguagesList(): List<Language> {
        val list = mutableListOf<Language>()
        list.add(Language("1", "English", "en", false))
        list.add(Language("2", "Spanish", "es", false))
        list.add(Language("3", "Portuguese", "pt", false))
        return list
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(
            this,
        )[UserEnrollmentViewModel::class.java]
        mViewModel?.apiProgress?.observe(this, ::onApiProgress)
        mViewModel?.getUserSessionApiResponse()?.observe(this, ::onSessionDataResponse)
    }

    private fun onApiProgress(isActive: Boolean?) {
    }

    fun onClick(view: View) {
        view.performHapticClick()
        when (view) {
            // The choice is saved before navigating. If no language was tapped, nothing is saved,
            // but navigation still happens.
            mBinding.btnSave -> {
                saveLanguageData()
                manageNavigationFlow()
            }
        }
    }

    private fun onSessionDataResponse(data: SessionInfo?) {
        try {
            // Each field is passed on even when data is null. If any save throws, the sign-in
            // screen is not opened.
            UserSession.saveUser(data?.user)
            UserSession.saveUserConfig(data?.userConfig)
            UserSession.saveSessionId(data?.sessionId)
            openSignInActivity()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveLanguageData() {
        // The locale change, the stored name and the signed-in flag are only written once a
        // language has been tapped.
        mSelectedLanguage?.let {
            LocaleManager.applyLocale(this, it.locale)
            PreferenceStore.getInstanceWithContext(this).putString("language_name", mSelectedLanguage?.name)
            UserSession.setSignedIn(true)
        }
    }

    // Request type 4 registers the device; every other flow goes back to the splash screen.
    private fun manageNavigationFlow() {
        // registerDevice's result comes back through the session observer that initViewModel
        // attached. In the profile flow mViewModel stays null, so the safe call would do nothing.
        if (requestType != null && requestType == REQUEST_WELCOME) {
            mViewModel?.registerDevice()
        } else {
            openSplashActivity()
        }
    }

    private fun setLanguageAdapter(list: ArrayList<Language>) {
        if (mBinding.adapterLanguage == null) {
            mBinding.adapterLanguage = LanguageAdapter(list, this)
        } else {
            mBinding.adapterLanguage?.updateItems(list)
        }
        // The preselection matches by language name and falls back to "English" when no name is
        // stored.
        mBinding.adapterLanguage?.setSelectedItem(
            PreferenceStore.getInstance().getStringOr("language_name", "English")
        )
    }

    override fun initUi() {
        // A missing extra gives REQUEST_DEFAULT. A null intent gives null, which takes the
        // non-profile branch.
        requestType = intent?.getIntExtraOrDefault(REQUEST_KEY, REQUEST_DEFAULT)
        if (requestType != null && requestType == REQUEST_PROFILE) {
            setToolbar(showBackButton = false, showTitle = false)
            mBinding.lyToolbar.appbar.visibility = View.VISIBLE
            AppUtils.applyStatusBarColor(this, R.color.feather)
            mBinding.lyToolbar.user = UserSession.getUser()
        } else {
            mBinding.lyToolbar.appbar.visibility = View.GONE
            initViewModel()
        }
        // The list is filled after the branch, so both flows show it.
        setLanguageAdapter(getLanguagesList().let { ArrayList(it) })
    }

    override fun onItemClick(view: View?, position: Int, actionType: Int?, data: Language?) {
        view?.performHapticClick()
        // Tapping only records the choice and replaces any earlier one. Nothing is applied until
        // Save is pressed.
        mSelectedLanguage = data
    }
}
