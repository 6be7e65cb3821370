/*
 * Models one animated visitor walking back and forth along a path from one land plot toward
 * another, and exposes its offset along the path as the bindable xVisitorValue. Call initValue
 * once visitorView is set: it computes the path angle, then the path length and a random
 * turn-around point, then places and skins the view. After that, each call to updateValue moves
 * the offset by speed, reverses direction at the turn-around point or below zero, and notifies
 * data binding.
 */
package com.velvera.zoopark.model

import android.view.View
import android.widget.ImageView

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.velvera.zoopark.BR
import com.velvera.zoopark.R
import com.velvera.zoopark.utility.AppUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.random.Random

class ZooVisitor(landPlotFrom: LandPlot, landPlotTo: LandPlot, isRowAnimation: Boolean, landWidth: Float) : BaseObservable() {
    var currentDistance: Float = 0f
    var degree: Float = 0f
    var isReturnAnim: Boolean = false
    var isSpeaking: Boolean = false
    var isViewAdded: Boolean = false
    var speed = LandPlot.getSpeedRate()
    var landPlotFrom: LandPlot?=null
    var landPlotTo: LandPlot?=null
    var isRowAnimation: Boolean = false
    var landWidth: Float = 0f
    var totalDistance: Float = 0f
    var visitorView: View? = null

    @get:Bindable
    var xVisitorValue: Float = 0f
        private set

    init {
        this.landPlotFrom = landPlotFrom
        this.landPlotTo = landPlotTo
        this.isRowAnimation = isRowAnimation
        this.landWidth = landWidth
    }

    /**
     * A missing plot falls back to coordinate 1f; the resulting angle picks the placement branch
     * in setViewProperties.
     */
    private fun findDegree() {
        val x1: Float = if (landPlotFrom != null) landPlotFrom?.xCoordinate!! else 1f
        val y1: Float = if (landPlotFrom != null) landPlotFrom?.yCoordinate!! else 1f
        val x2: Float = if (landPlotTo != null) landPlotTo?.xCoordinate!! else 1f
        val y2: Float = if (landPlotTo != null) landPlotTo?.yCoordinate!! else 1f
        degree = AppUtils.angleBetween(x1, x2, y1, y2)
    }

    private fun findDistance() {
        val x1 = if (landPlotFrom != null) landPlotFrom?.xCoordinate else 1
        val y1 = if (landPlotFrom != null) landPlotFrom?.yCoordinate else 1
        val x2 = if (landPlotTo != null) landPlotTo?.xCoordinate else 1
        val y2 = if (landPlotTo != null) landPlotTo?.yCoordinate else 1
        // A row walk ignores the coordinates and uses three land widths; otherwise it is the
        // straight-line distance plus one land width, e.g. plots 300 apart with landWidth 100 give
        // 400.
        if (isRowAnimation)
            totalDistance = landWidth * 3
        else
            totalDistance = AppUtils.distanceBetween(x1!!.toFloat(), x2!!.toFloat(), y1!!.toFloat(), y2!!.toFloat()).toFloat() + landWidth

        setNextTargetValue()

    }

    private fun rotateVisitor() {
        // Launched on the main dispatcher so the view work runs on the UI thread, whichever thread
        // calls updateValue.
        CoroutineScope(Dispatchers.Main).launch {
            // 90 faces forward and 270 faces back; the speech bubble is mirrored with rotationY
            // 180 on the way back.
            val rotation = if (isReturnAnim) 270f else 90f
            visitorView?.findViewById<ImageView?>(R.id.iv_visitor)?.animate()?.rotation(rotation)
                ?.setDuration(500)?.start()

            val rotationY = if (isReturnAnim) 180f else 0f
            visitorView?.findViewById<ImageView?>(R.id.iv_speech)?.rotationY = rotationY
        }
    }

    private fun setNextTargetValue() {
        // Picks a random integer turn-around point in [landWidth, totalDistance], e.g. 100..400.
        // When totalDistance is not above landWidth it is skipped, so currentDistance stays at its
        // previous value (0 before the first pick).
        if (totalDistance > landWidth)
            currentDistance = (landWidth.toInt()..totalDistance.toInt()).random(Random).toFloat()
    }

    private fun setViewProperties() {
        visitorView?.minimumWidth = totalDistance.toInt()
        visitorView?.pivotX = 1f
        visitorView?.pivotY = 1f
        // The walk starts at a random offset between 1 and the whole path length.
        val random = (1..totalDistance.toInt()).random(Random)
        xVisitorValue = random.toFloat()
        val ivVisitor: ImageView? = visitorView?.findViewById(R.id.iv_visitor)


        val visitor = Random.nextInt(1, 4)
        when (visitor) {
            1 -> ivVisitor?.setImageResource(R.mipmap.ic_visitor1)
            2 -> ivVisitor?.setImageResource(R.mipmap.ic_visitor2)
            3 -> ivVisitor?.setImageResource(R.mipmap.ic_visitor3)
            else ->
                ivVisitor?.setImageResource(R.mipmap.ic_visitor4)
        }


        // Half of the _55sdp dimension offsets the view from the plot origin, with a side chosen
        // by the angle.
        val landTileWidth = (visitorView?.context?.getResources()?.getDimension(R.dimen._55sdp) as Float / 2)
        val plantTileWidth: Float = visitorView?.context?.getResources()?.getDimension(R.dimen._15sdp) ?: 1f
        // Exact float comparisons: any angle other than 90, 180 or 270 puts the view at the plot's
        // own coordinates.
        if (degree == 90f) {
            visitorView?.y = if (landPlotFrom != null) landPlotFrom!!.yCoordinate - plantTileWidth else 1f
            visitorView?.x = if (landPlotFrom != null) landPlotFrom!!.xCoordinate + landTileWidth else 1f
        } else if (degree == 180f) {
            visitorView?.y = if (landPlotFrom != null) landPlotFrom!!.yCoordinate + landTileWidth * 2 else 1f
            visitorView?.x = if (landPlotFrom != null) landPlotFrom!!.xCoordinate + plantTileWidth else 1f
        } else if (degree == 270f) {
            visitorView?.y = if (landPlotFrom != null) landPlotFrom!!.yCoordinate - plantTileWidth else 1f
            visitorView?.x = if (landPlotFrom != null) landPlotFrom!!.xCoordinate - landTileWidth else 1f
        } else {
            visitorView?.y = (if (landPlotFrom != null) landPlotFrom?.yCoordinate!! else 0f)
            visitorView?.x = (if (landPlotFrom != null) landPlotFrom?.xCoordinate!! else 0f)
        }
    }

    fun initValue() {
        findDegree()
        findDistance()
        setViewProperties()
    }

    fun updateValue(zooFlipImageWidth: Float) {
        // While speaking the visitor stands still; otherwise it steps by speed in its current
        // direction.
        var updatedValue= if (!isSpeaking ) {
             if (isReturnAnim) xVisitorValue - speed else xVisitorValue + speed
        } else {
            xVisitorValue
        }

        // Reverses once the leading edge passes the target, e.g. target 250, offset 180, speed 5,
        // image width 70: 185+70=255 > 250. A new target is drawn on each reversal, and dropping
        // below zero turns the visitor forward again.
        if (currentDistance < updatedValue + zooFlipImageWidth) {
            setNextTargetValue()
            isReturnAnim = true
            rotateVisitor()
        } else if (updatedValue < 0) {
            isReturnAnim = false
            rotateVisitor()
        }

        xVisitorValue = updatedValue
        notifyPropertyChanged(BR.xVisitorValue)

    }
}
