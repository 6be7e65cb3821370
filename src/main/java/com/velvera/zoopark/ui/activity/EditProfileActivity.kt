/*
 * Lets the signed-in user change their display name and profile photo, with a ProfileViewModel
 * whose LiveData streams drive the screen. A Save click checks the name and sends it, trimmed, as
 * a one-entry map. A tap on the photo opens a picker, shows the chosen image, encodes its file and
 * posts it as a JSON string. Progress events arrive keyed by request name and go to either the
 * page-wide progress bar or the one over the photo. A successful name update writes the new name
 * into UserSession and shows a dialog that cannot be dismissed, whose OK closes the screen.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import callbacks.ButtonClickListener
import com.devstree.mediafilepicker.model.Media
import com.velvera.zoopark.R
import com.velvera.zoopark.controller.Controller
import com.velvera.zoopark.databinding.ActivityEditProfileBinding
import com.velvera.zoopark.model.User
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.utility.ValidationUtils
import com.velvera.zoopark.utility.getTrimmedText
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.loadImage
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.utility.performHapticClick
import com.velvera.zoopark.viewmodel.ProfileViewModel
import app.startup.UserSession
import encoding.ImageEncoder
import com.devstree.mediafilepicker.listener.FilePickCallback
import org.json.JSONObject

class EditProfileActivity : NavigationActivity() {
    private lateinit var mBinding: ActivityEditProfileBinding
    /**
     * Set only in initViewModel; until then every call through it is skipped by the safe calls.
     */
    private var mViewModel: ProfileViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * initViewModel runs first so the observers are attached, then the form is filled from
     * UserSession.user; a null user leaves the name field empty.
     */
    override fun initUi() {
        setToolbar(false, false)
        initViewModel()


        mBinding.user = UserSession.user
        mBinding.lyToolbar.user = UserSession.user

        mBinding.edtUsername.setText(UserSession.user?.name)
        addBannerAds(mBinding.layoutBanner.layoutAdContainer)
    }

    /**
     * Haptic feedback and keyboard hiding happen for every view passed in, including views matched
     * by neither branch.
     */
    fun onClick(view: View) {
        view.performHapticClick()
        hideKeyBoard()


        if (view == mBinding.btnSave) {
            if (validate()) {
                editProfile()
            }
        } else if (view == mBinding.ivProfile) {
            // The picker reports its busy state through onFilePickProgress, which shares
            // progressBarProfile with the upload progress in onApiProgress.
            openFilePicker(1, object : FilePickCallback {
                override fun onFilePicked(photo: Media?) {

                    photo?.let {
                        mBinding.ivProfile.loadImage(it.path)
                        // The preview is shown before encoding, so if encode returns null the new
                        // image stays on screen but nothing is uploaded.
                        ImageEncoder.encode(it.file)?.let {
                            uploadImage(it)
                        }
                    }


                }

                override fun onFilePickError(message: String?) {
                    toast(message)
                }

                override fun onFilePickProgress(value: Boolean) {
                    mBinding.progressBarProfile.visibility = if (value) View.VISIBLE else View.GONE
                }

            })
        }

    }


    private fun editProfile() {
        // The trimmed text matches the trimmed check in validate, so "  Ann " is sent as "Ann".
        val profileData: MutableMap<String, Any> = HashMap()
        profileData["name"] = mBinding.edtUsername.getTrimmedText()

        mViewModel?.updateUserProfile(profileData)
    }

    private fun initViewModel() {
        mViewModel =
            ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory(Controller.instance)
            )[ProfileViewModel::class.java]

        // Each stream is observed with this activity as lifecycle owner, so callbacks stop once it
        // is destroyed.
        mViewModel?.apiProgressMulti?.observe(this, ::onApiProgress)
        mViewModel?.apiError?.observe(this, ::onApiError)
        mViewModel?.getUserApiResponse()?.observe(this, ::onUserResponse)
        mViewModel?.getUserProfileApiResponse()?.observe(this, ::onUserProfileResponse)
    }

    private fun onApiError(message: String?) {
        showAlertMessage(
            message = message,
            buttonText = getString(R.string.ok)
        )
    }

    // Keys name the request whose progress state changed.
    private fun onApiProgress(value: Map<String, Boolean>?) {
        // A null map is treated as empty, and keys other than the two below are ignored.
        for ((k, v) in value.orEmpty()) {
            if (k == "changeUserFieldEstablished") {
                if (v) {
                    showProgressBar()
                } else {
                    hideProgressBar()
                }
            } else if (k == "uploadUserPhotoEstablished") {
                if (v) {
                    mBinding.progressBarProfile.makeVisible()
                } else {
                    invalidateOptionsMenu()
                    mBinding.progressBarProfile.hide()
                }
            }
        }
    }

    /**
     * Rebinds the layout to the returned user without touching UserSession, unlike onUserResponse.
     */
    private fun onUserProfileResponse(user: User?) {
        user?.let {
            try {
                mBinding.user = it
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onUserResponse(user: User?) {
        user?.let {
            try {
                // Only the name is copied onto the session user. If there is no session user, the
                // !! throws, the catch swallows it, and no success dialog appears.
                UserSession.user!!.let {
                    it.name = user.name
                    UserSession.user = it
                }
                openSuccessDialog()

                mBinding.edtUsername.setText(UserSession.user?.name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun openSuccessDialog() {
        showAlertMessage(
            title = getString(R.string.success),
            message = getString(R.string.msg_success),
            isCancelable = false,
            buttonText = getString(R.string.ok),
            listener = object : ButtonClickListener {
                override fun onButtonClick(isPositive: Boolean) {
                    if (isPositive) {
                        // Only the positive button closes the screen.
                        onBackPressed()
                    }
                }
            }
        )
    }

    private fun uploadImage(data: String) {
        val profileData = JSONObject()
        profileData.put("photo", data)
        // With org.json, putting a null value drops the key, so without a session user the request
        // carries only the photo.
        profileData.put("userId", UserSession.user?.id)

        mViewModel?.uploadUserProfilePhoto(profileData.toString())
    }

    private fun validate(): Boolean {
        // A whitespace-only name such as "   " trims to empty and fails, so a toast is shown and
        // nothing is sent.
        val username = mBinding.edtUsername.text.toString()

        if (ValidationUtils.isEmptyString(username.trim())) {
            toast(getString(R.string.err_empty_name))
            return false
        }


        return true
    }


}
