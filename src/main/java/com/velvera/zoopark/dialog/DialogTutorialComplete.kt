/*
 * Shows a one-button dialog whose title, message, button text, button tint and cancelability are
 * set by chained setters before show is called. Those values live in plain fields that
 * onCreateView and onViewCreated read to configure the layout. They are also written to the
 * saved-instance bundle and restored in onCreate, so a recreated fragment keeps them. Pressing the
 * positive button dismisses the dialog and then reports true to the ButtonClickListener that
 * setListeners stores in the inherited dialogButtonClick field.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import callbacks.ButtonClickListener
import com.velvera.zoopark.databinding.LayoutDialogTutorialBinding
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeVisible
import com.velvera.zoopark.utility.performHapticClick
import com.velvera.zoopark.utility.setButtonTint

class DialogTutorialComplete : BaseDialog(), View.OnClickListener {

    private lateinit var mBinding: LayoutDialogTutorialBinding

    private var title : String? = null
    private var message : String? = null
    private var positive : String? = null
    /**
     * Defaults to true, so back or an outside tap closes the dialog unless
     * setCancelableDialog(false) is called.
     */
    private var isCancel = true
    /**
     * Zero means no tint; setPropertiesValue applies only a nonzero value.
     */
    private var positiveButtonColor = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutDialogTutorialBinding.inflate(inflater, container, false)
        // Read here rather than in the setter, so setCancelableDialog only has effect when called
        // before the view is created.
        dialog?.setCancelable(isCancel)
        dialog?.setCanceledOnTouchOutside(isCancel)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on first creation, where the setter values stand; after recreation the keys written
        // in onSaveInstanceState refill every field.
        savedInstanceState?.let {
            title = it.getString("title")
            message = it.getString("message")
            positive = it.getString("positive")
            isCancel = it.getBoolean("isCancel")
            positiveButtonColor = it.getInt("positiveButtonColor")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("message", message)
        outState.putString("positive", positive)
        outState.putBoolean("isCancel", isCancel)
        outState.putInt("positiveButtonColor", positiveButtonColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.listener = this
        // Each text whose value is null or empty has its view hidden; for example, with only a
        // title and button text set, txtMessage is hidden and the other two are shown.
        setTextData()
        setPropertiesValue()
        mBinding.layoutMain.post {
            mBinding.layoutMain.performHapticClick()
        }
    }

    private fun setPropertiesValue() {
        if(positiveButtonColor != 0) {
            mBinding.btnPositive.setButtonTint(positiveButtonColor)
        }
    }

    private fun setTextData() {
        if(!title.isNullOrEmpty()) {
            mBinding.txtTitle.setText(title)
            mBinding.txtTitle.makeVisible()
        } else {
            mBinding.txtTitle.hide()
        }

        if(!message.isNullOrEmpty()) {
            mBinding.txtMessage.setText(message)
            mBinding.txtMessage.makeVisible()
        } else {
            mBinding.txtMessage.hide()
        }

        // Without button text the positive button is hidden, so the dismiss-and-notify path in
        // onClick cannot be reached.
        if(positive.isNullOrEmpty()) {
            mBinding.btnPositive.hide()
        } else {
            mBinding.btnPositive.setText(positive)
            mBinding.btnPositive.makeVisible()
        }
    }

    override fun onClick(view: View?) {
        view?.performHapticClick()
        if(view == mBinding.btnPositive) {
            // Dismisses first, then notifies with true; with no listener set, the click only
            // dismisses.
            dismiss()
            dialogButtonClick?.onButtonClick(true)
        }
    }

    fun setTitle(title: String?) : DialogTutorialComplete {
        this.title = title
        return this
    }

    fun setMessage(message: String?) : DialogTutorialComplete {
        this.message = message
        return this
    }

    fun setPositiveButtonText(positive: String?) : DialogTutorialComplete {
        this.positive = positive
        return this
    }

    fun setCancelableDialog(isCancel: Boolean)  : DialogTutorialComplete {
        this.isCancel  = isCancel
        return this
    }

    fun setPositiveButtonColor(colorId : Int) : DialogTutorialComplete {
        this.positiveButtonColor = colorId
        return this
    }

    /**
     * Stores the callback in dialogButtonClick, a field of BaseDialog that onClick reads.
     */
    fun setListeners(dialogCallback: ButtonClickListener?) : DialogTutorialComplete {
        dialogButtonClick = dialogCallback
        return this
    }

    override fun show(activity: FragmentActivity) : BaseDialog? {
        return super.show(activity, TAG)
    }

    companion object {
        private val TAG: String = DialogTutorialComplete::class.java.simpleName
    }
}
