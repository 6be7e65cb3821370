/*
 * Shows a non-cancelable dialog with the player's combined coin earning rate and reports back
 * through a DataCallback when it closes. Callers chain setLandItem and setListeners before show.
 * Because show adds the fragment synchronously, the lands must be set by then for onViewCreated to
 * use them. initUI derives the rate from the lands, stores it under the EarningRate preference key
 * and displays whatever that key then holds, so with no lands the last stored rate is shown.
 */
package com.velvera.zoopark.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.startup.PreferenceStore
import app.startup.UserSession
import callbacks.DataCallback
import com.velvera.zoopark.databinding.LayoutDialogAnimalCoinsBinding
import com.velvera.zoopark.model.Land
import com.velvera.zoopark.utility.BindingAdapters
import com.velvera.zoopark.utility.enableHapticFeedback

class DialogAnimalCoins : BaseDialog(), View.OnClickListener {

    companion object {
        private val TAG = DialogAnimalCoins::class.java.simpleName
        fun newInstance(): DialogAnimalCoins {
            return DialogAnimalCoins()
        }
    }

    private var allLands: ArrayList<Land>? = null
    var mListeners: DataCallback? = null
    /**
     * Assigned in onCreateView, which always runs before onViewCreated and the click handlers read
     * it.
     */
    private lateinit var mBinding: LayoutDialogAnimalCoinsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutDialogAnimalCoinsBinding.inflate(inflater, container, false)
        // With cancel and outside touch disabled, only the two buttons handled in onClick close
        // the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.listener = this
        mBinding.user = UserSession.user
        mBinding.userConfig = UserSession.userConfig
        // Posted so the call runs after the layout has been attached and laid out.
        mBinding.layoutMain.post { mBinding.layoutMain.enableHapticFeedback() }
        initUI()
    }

    override fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }

    private fun initUI() {
        // Example: two unlocked lands whose unlocked, non-shop plots sum to 2 and 3 points per
        // second give 5, which is stored as 75. Locked lands and shop plots add nothing.
        allLands?.let { lands ->
            val pointsPerLand = lands.filter {
                !it.isLandLock
            }.map {
                it.getPlots().filter {plot->
                    plot.isUnlock && !plot.isPlotShop
                }.sumOf { plot -> plot.pointsPerSecond }
            }

            val totalPointsPerSecond = pointsPerLand.sumOf { it }

            val incomeRatePerMin = totalPointsPerSecond * 15

            PreferenceStore.getInstance().putLong("EarningRate", incomeRatePerMin.toLong())
        }

        // Read back from preferences rather than taken from the local sum, so the last saved rate
        // is shown when no lands were set.
        val totalCoinPerMin = PreferenceStore.getInstance().getLong("EarningRate").toDouble()
        BindingAdapters.bindNumberPattern(mBinding.txtNoOfCoinsForAllPlot, totalCoinPerMin.toString())

    }


    /**
     * Both buttons do the same thing: they notify the listener with null data, then dismiss.
     */
    override fun onClick(view: View?) {
        view?.enableHapticFeedback()
        if (view == mBinding.btnClose) {
            mListeners?.onData(null)
            dismiss()
        } else if (view == mBinding.btnGreat) {
            mListeners?.onData(null)
            dismiss()
        }

    }

    fun setListeners(listeners: DataCallback?): DialogAnimalCoins {
        mListeners = listeners
        return this
    }

    /**
     * Copies the list, so later changes by the caller do not affect the computed rate; a null list
     * keeps any lands set earlier.
     */
    fun setLandItem(landList: List<Land>?): DialogAnimalCoins {
        landList?.let {
            allLands = ArrayList(it)
        }
        return this
    }

}
