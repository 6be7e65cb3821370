package com.velvera.zoopark.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.velvera.zoopark.databinding.DialogUnlockLevelBinding
import com.velvera.zoopark.model.AnimalListData
import com.velvera.zoopark.utility.enableHapticFeedback
import callbacks.DataCallback

/**
 * setLandData() must be called before show(). Without data, the dialog dismisses itself as soon as its
 * view is created.
 */
class DialogUnlockLevel : BaseDialog(), View.OnClickListener {

    companion object {
        private val TAG: String = DialogUnlockLevel::class.java.simpleName
        fun create(): DialogUnlockLevel = DialogUnlockLevel()
    }

    private var data: AnimalListData? = null
    private lateinit var mBinding: DialogUnlockLevelBinding
    var mListeners: DataCallback? = null

    private fun setUI() {
        Glide.with(requireActivity()).load(data?.headerImage).into(mBinding.imageViewIcon)
        Glide.with(requireActivity()).load(data?.bgImage).into(mBinding.imageBackground)
        // textColor must be a parseable colour string such as "#FF8800". Color.parseColor throws
        // on null or malformed input.
        mBinding.txtTitle.setTextColor(Color.parseColor(data?.textColor))
        mBinding.txtNoEnoughCoin.setTextColor(Color.parseColor(data?.textColor))
        mBinding.txtTitle.text = data?.landName
    }

    override fun onClick(view: View?) {
        view?.enableHapticFeedback()

        when (view) {
            // The callback receives null here to report that the user closed the dialog.
            mBinding.btnClose -> {
                mListeners?.onData(null)
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = DialogUnlockLevelBinding.inflate(inflater, container, false)
        // Back and outside taps are ignored, so btnClose is the user's only way out.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.listener = this

        mBinding.layoutMain.post {
            mBinding.layoutMain.enableHapticFeedback()
        }

        // This dismissal does not call mListeners.
        if (data != null) {
            setUI()
        } else {
            dismiss()
        }
    }

    fun setLandData(animalInfo: AnimalListData): DialogUnlockLevel {
        data = animalInfo
        return this
    }

    fun setListener(mListeners: DataCallback): DialogUnlockLevel {
        this.mListeners = mListeners
        return this
    }

    override fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }
}
