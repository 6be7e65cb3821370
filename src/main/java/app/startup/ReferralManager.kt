/*
 * Captures referral and pairing ids from a deep link and applies them later through
 * UserEnrollmentViewModel. handleDeepLink clears all state and requests parameters for the link's
 * last path segment. Each response stores any non-empty ids in memory and in PreferenceStore, and
 * marks a referral as pending. handleDeepLink also starts a version check followed by device
 * registration. Later, resumeReferral sends a single pair or referral request if one is pending;
 * otherwise it posts true to referralEstablishedLiveData.
 */
package app.startup

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.velvera.zoopark.controller.Controller
import com.velvera.zoopark.model.ReferralParams
import com.velvera.zoopark.ui.activity.SplashActivity
import com.velvera.zoopark.viewmodel.UserEnrollmentViewModel

object ReferralManager {
    private var referralId: String? = null
        private set
    private var pairingId: String? = null
        private set
    private var appName: String? = null
    /**
     * Set by a deep-link response that carried an id, and cleared by reset or after resumeReferral
     * dispatches.
     */
    private var pendingReferral = false

    @JvmStatic
    fun getPairingId(): String? = pairingId

    @JvmStatic
    fun getReferralId(): String? = referralId

    @JvmStatic
    fun setPairingId(pairingId: String?) {
        ReferralManager.pairingId = pairingId
    }

    @JvmStatic
    fun setReferralId(referralId: String?) {
        ReferralManager.referralId = referralId
    }

    @JvmStatic
    fun setAppName(appName: String?) {
        ReferralManager.appName = appName
    }

    @JvmStatic
    fun setPending(pending: Boolean) {
        pendingReferral = pending
    }

    fun handleDeepLink(activity: SplashActivity, uri: Uri?) {
        // Clears ids left from an earlier link, so values from a previous launch cannot leak into
        // this one.
        reset()
        // Query, fragment and a trailing slash are not part of the id; no link gives null.
        val uniqueId = uri?.lastPathSegment

        val viewModel = ViewModelProvider(
            activity,
            ViewModelProvider.AndroidViewModelFactory(Controller.instance)
        ).get(UserEnrollmentViewModel::class.java)

        viewModel.getReferralParams(uniqueId)
        // The observer is tied to the activity lifecycle and runs on each emission. Each field is
        // only overwritten when the new value is non-empty, so an emission with null params keeps
        // whatever was stored before.
        viewModel.getReferralParamsApiResponse().observe(activity) { referralParams: ReferralParams? ->
            val referralId = referralParams?.params?.referralId
            if (!referralId.isNullOrEmpty()) {
                setReferralId(referralId)
                PreferenceStore.getInstance().putString(
                    "referral_user_id",
                    getReferralId()
                )
            }

            val pairingId = referralParams?.params?.pairingId
            if (!pairingId.isNullOrEmpty()) {
                setPairingId(pairingId)
                PreferenceStore.getInstance().putString(
                    "pair_user_id",
                    getPairingId()
                )
            }

            val appName = referralParams?.params?.appName
            if (!appName.isNullOrEmpty()) {
                setAppName(appName)
            }

            // Because reset cleared both ids, this becomes true only when a response for this link
            // supplied at least one of them.
            if (getReferralId() != null || getPairingId() != null) {
                setPending(true)
            }
        }
        // Starts right after the observer is registered, without waiting for the referral
        // response.
        checkVersion(activity)
    }

    fun resumeReferral(activity: FragmentActivity) {
        if (pendingReferral) {
            // With both ids set, the referral path wins. For example, pairingId "p" with a null
            // referralId goes to setPairUser, while "p" together with "r" goes to setReferralUser.
            if (pairingId != null && referralId == null) {
                setPairUser(activity)
            } else {
                setReferralUser(activity)
            }
            // Cleared after dispatch, so a second resume takes the else branch and posts the
            // established flag instead of repeating the request.
            pendingReferral = false
        } else {
            // Uses the default factory; if the factory-built instance already exists in this
            // activity's store, the same view model is returned.
            ViewModelProvider(activity)
                .get(UserEnrollmentViewModel::class.java)
                .referralEstablishedLiveData.postValue(true)
        }
    }

    private fun reset() {
        referralId = null
        pairingId = null
        appName = null
        pendingReferral = false
    }

    // Runs only once a pairing id has been stored
    private fun setPairUser(activity: FragmentActivity) {
        // Reads the persisted id rather than the in-memory one. A missing key gives "", so the
        // empty check also covers absence, and a null appName falls back to "missing_app_name".
        val userId = PreferenceStore.getInstance().getString("pair_user_id")
        if (!userId.isNullOrEmpty()) {
            ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory(Controller.instance)
            ).get(UserEnrollmentViewModel::class.java)
                .setPair(appName ?: "missing_app_name")
        }
    }

    // Runs only once a referral id has been stored
    private fun setReferralUser(activity: FragmentActivity) {
        // Reads the persisted referral id, and appName is passed through even when it is null.
        val userId = PreferenceStore.getInstance().getString("referral_user_id")
        if (!userId.isNullOrEmpty()) {
            ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory(Controller.instance)
            ).get(UserEnrollmentViewModel::class.java)
                .setReferralUser(appName)
        }
    }

    private fun checkVersion(activity: FragmentActivity) {
        val viewModel = ViewModelProvider(
            activity,
            ViewModelProvider.AndroidViewModelFactory(Controller.instance)
        ).get(UserEnrollmentViewModel::class.java)

        // registerDevice runs only inside the versionCheck callback, so registration always
        // follows the version check.
        viewModel.versionCheck {
            viewModel.registerDevice()
        }
    }
}
