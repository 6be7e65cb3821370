/*
 * Shows a non-cancelable dialog listing animals from an AnimalListData and routes a buy tap either
 * to the caller's DataCallback or, when the user's points fall short, to a DialogBuyAnimal.
 * Callers chain create(), the setters and show(activity). The setters only fill fields, so they
 * must all run before the view is created, because onViewCreated reads them once. onViewCreated
 * styles the header through setUI, then either dismisses when no list was given or builds the
 * AnimalAdapter, which reports taps back through onItemClick.
 */
package com.velvera.zoopark.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.startup.UserSession
import callbacks.DataCallback
import callbacks.ItemClickListener
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.LayoutDialogAnimaltypeBinding
import com.velvera.zoopark.model.AnimalData
import com.velvera.zoopark.model.AnimalListData
import com.velvera.zoopark.ui.adapter.AnimalAdapter
import com.velvera.zoopark.utility.BindingAdapters
import com.velvera.zoopark.utility.enableHapticFeedback
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeVisible
import java.util.regex.Pattern

class DialogAnimalType : BaseDialog(), View.OnClickListener, ItemClickListener<AnimalData> {
    private var title = ""
    private lateinit var mBinding: LayoutDialogAnimaltypeBinding
    /**
     * Receives the chosen AnimalData when the user can afford it; when it is null, an affordable
     * buy tap only closes the dialog.
     */
    var mListeners: DataCallback? = null
    private var icon = ""
    private var dialogBackground = ""
    private var data: AnimalListData? = null
    private var textColorCode = ""

    companion object {
        private val TAG = DialogAnimalType::class.java.simpleName

        fun create() = DialogAnimalType()
    }

    /**
     * Accepts only a '#' followed by 3, 6 or 8 lowercase hex digits, e.g. "#ff8800" passes while
     * "#FF8800" or "ff8800" fail; null or empty is rejected before the pattern is compiled.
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

    /**
     * Opens the insufficient-coins dialog with this dialog's styling and the animal's own list
     * item background; its listener ignores the null sent on close.
     */
    private fun noEnoughCoinDialog(animal: AnimalData) {
        DialogBuyAnimal.create()
            .setTitle(title)
            .setIcon(icon)
            .setDialogBackground(dialogBackground)
            .setListItemBackground(animal.listItemBackgroundImage)
            .setTextColorCode(textColorCode)
            .setAnimal(animal)
            .setListeners(NoOpListener())
            .show(requireActivity())
    }

    private fun setAnimalAdapter(animals: List<AnimalData>?) {

        if (animals.isNullOrEmpty() && data == null) {
            navigation?.showErrorText(getString(R.string.no_animal))
            mBinding.rvListing.hide()
            return
        } else mBinding.rvListing.makeVisible()
        // The adapter is created once, with the whole AnimalListData and this as item click
        // listener; later calls only replace its items.
        if (mBinding.adapterAnimal == null) {
            mBinding.adapterAnimal =
                AnimalAdapter(requireActivity(), animals!!.toMutableList(), data!!, this)
        } else {
            mBinding.adapterAnimal?.updateItems(animals!!.toMutableList())
        }
    }

    private fun setUI() {
        BindingAdapters.bindImageUrl(
            mBinding.imageViewIcon, icon, ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_placeholder
            ), 150
        )
        BindingAdapters.bindImageUrl(
            mBinding.imageDialogBg,
            dialogBackground,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder), 350
        )
        mBinding.txtTitle.text = title
        // Title and details are coloured only when the code passes the regex, so Color.parseColor
        // is never reached with an empty string.
        if (isValidTextColor(textColorCode)) {
            mBinding.txtTitle.setTextColor(Color.parseColor(textColorCode))
            mBinding.txtDetails.setTextColor(Color.parseColor(textColorCode))
        }
    }

    override fun onClick(v: View?) {
        v?.enableHapticFeedback()
        when (v) {
            mBinding.btnClose -> dismiss()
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
        mBinding = LayoutDialogAnimaltypeBinding.inflate(inflater, container, false)

        // Back presses and outside taps cannot close the dialog, so the exits left are btnClose, a
        // buy tap or a missing list.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.listener = this
        // Deferred to the view's message queue so it runs after the view is attached.
        mBinding.layoutMain.post {
            mBinding.layoutMain.enableHapticFeedback()
        }
        setUI()
        // Without setAnimalList before show, the dialog closes right after appearing.
        if (data == null) dismiss()
        else setAnimalAdapter(data?.animalList)

    }

    fun setAnimalList(list: AnimalListData): DialogAnimalType {
        this.data = list
        return this
    }

    fun setDialogBackground(dialogBackground: String): DialogAnimalType {
        this.dialogBackground = dialogBackground
        return this
    }

    fun setIcon(icon: String): DialogAnimalType {
        this.icon = icon
        return this
    }

    fun setListeners(mListeners: DataCallback): DialogAnimalType {
        this.mListeners = mListeners
        return this
    }

    fun setTextColorCode(textColorCode: String): DialogAnimalType {
        this.textColorCode = textColorCode
        return this
    }

    fun setTitle(title: String): DialogAnimalType {
        this.title = title
        return this
    }

    override fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }

    override fun onItemClick(
        v: View?,
        position: Int,
        action: Int?,
        item: AnimalData?
    ) {
        item ?: return
        when (v?.id) {
            R.id.btnBuyAnimal -> {
                // Example: with 100 user points and coinsToBuyAnimal 120 the comparison fails and
                // the coin dialog opens; with 120 points the item goes to mListeners. With no user
                // in the session neither happens.
                UserSession.getUser()?.let {
                    if (it.userPoints >= item.coinsToBuyAnimal) {
                        mListeners?.onData(item)
                    } else {
                        noEnoughCoinDialog(item)
                    }
                }
                // Runs on every buy tap, so this list closes whether a purchase was reported or
                // the coin dialog took over.
                dismiss()
            }
        }
    }
}
