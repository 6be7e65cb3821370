/*
 * Shows a non-cancelable notice that the user lacks coins for one animal, styled with the icon,
 * backgrounds, title and text colour handed in through the chained setters. The setters only store
 * fields, so they take effect only when called before show(activity), because onViewCreated reads
 * them once through setUI. Closing is the single way out: btnClose reports null to the listener
 * and then dismisses.
 */
package com.velvera.zoopark.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import callbacks.DataCallback
import com.bumptech.glide.Glide
import com.velvera.zoopark.databinding.LayoutDialogBuyAnimalBinding
import com.velvera.zoopark.model.AnimalData
import com.velvera.zoopark.utility.enableHapticFeedback
import java.util.regex.Pattern

class DialogBuyAnimal : BaseDialog(), View.OnClickListener {
    private var title = ""
    private lateinit var mBinding: LayoutDialogBuyAnimalBinding
    var mListeners: DataCallback? = null
    private var icon = ""
    /**
     * May be null, since setListItemBackground accepts String? and passes it unchanged to Glide.
     */
    private var listItemBackground: String? = ""
    private var dialogBackground = ""
    private var animalData: AnimalData? = null
    private var textColorCode = ""

    companion object {
        private val TAG = DialogBuyAnimal::class.java.simpleName

        fun create() = DialogBuyAnimal()
    }

    /**
     * Same rule as in the list dialog: '#' plus 3, 6 or 8 lowercase hex digits only, null or empty
     * rejected.
     */
    private fun isValidTextColor(target: String?): Boolean {
        if (target.isNullOrEmpty()) {
            return false
        } else {
            val colorRegex = "#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})"
            val pattern: Pattern = Pattern.compile(colorRegex)
            return pattern.matcher(target).matches()
        }
    }

    private fun setUI() {
        // Each image loads through Glide bound to the host activity, with no placeholder, into its
        // own ImageView.
        Glide.with(requireActivity())
            .load(icon)
            .into(mBinding.imageViewIcon)
        Glide.with(requireActivity())
            .load(dialogBackground)
            .into(mBinding.imageMainBackground)
        Glide.with(requireActivity())
            .load(listItemBackground)
            .into(mBinding.imageListItemBg)
        mBinding.txtTitle.text = title
        // Name, title and not-enough-coin text share one colour, applied only when the code
        // validates.
        if (isValidTextColor(textColorCode)) {
            mBinding.txtAnimalName.setTextColor(Color.parseColor(textColorCode))
            mBinding.txtTitle.setTextColor(Color.parseColor(textColorCode))
            mBinding.txtNoEnoughCoin.setTextColor(Color.parseColor(textColorCode))
        }
        // Hands the animal to the layout binding for its own expressions; it stays null if
        // setAnimal was never called.
        mBinding.animal = animalData
    }

    override fun onClick(v: View?) {
        v?.enableHapticFeedback()
        when (v) {
            mBinding.btnClose -> {
                // Null signals a close without purchase; the NoOpListener set by DialogAnimalType
                // ignores it.
                mListeners?.onData(null)
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutDialogBuyAnimalBinding.inflate(inflater, container, false)

        // Blocks back press and outside taps so btnClose is the only exit.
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
        setUI()

    }

    fun setAnimal(animal: AnimalData): DialogBuyAnimal {
        this.animalData = animal
        return this
    }

    fun setDialogBackground(dialogBackground: String): DialogBuyAnimal {
        this.dialogBackground = dialogBackground
        return this
    }

    fun setIcon(icon: String): DialogBuyAnimal {
        this.icon = icon
        return this
    }

    fun setListItemBackground(listItemBackground: String?): DialogBuyAnimal {
        this.listItemBackground = listItemBackground
        return this
    }

    fun setListeners(mListeners: DataCallback?): DialogBuyAnimal {
        this.mListeners = mListeners
        return this
    }

    fun setTextColorCode(textColorCode: String): DialogBuyAnimal {
        this.textColorCode = textColorCode
        return this
    }

    fun setTitle(title: String): DialogBuyAnimal {
        this.title = title
        return this
    }

    override fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }
}
