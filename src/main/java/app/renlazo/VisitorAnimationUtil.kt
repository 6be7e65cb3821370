/*
 * Places walking visitor views into a RelativeLayout and keeps them moving in an endless loop. A
 * Builder collects the context, a land id, the lands and the container, and building runs the
 * whole setup at once. The plots of unlocked lands are cut into rows of three and turned into
 * three columns, and plot pairs picked from these become ZooVisitor objects when the second plot's
 * land id contains the given id. A main-thread coroutine then inflates and adds each visitor's
 * view, and a loop on the IO dispatcher advances every visitor every 50 ms until its scope is
 * cancelled. Each view also tilts its content while its speech animation reports speaking.
 */
package app.renlazo

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ItemVisitorBinding
import com.velvera.zoopark.model.Land
import com.velvera.zoopark.model.LandPlot
import com.velvera.zoopark.model.ZooVisitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VisitorAnimationUtil(builder: Builder) {

    private val context: Context
    private var landId: String = ""
    private var lands: List<Land> = ArrayList()
    private var viewContainer: RelativeLayout? = null

    /**
     * Rows of exactly visitorCount plots each, in the order the unlocked lands supply them.
     */
    private var rowPlots: List<List<LandPlot>> = ArrayList()
    /**
     * Always visitorCount lists, one per position in a row, even when there are no rows.
     */
    private var colPlots: List<List<LandPlot>> = ArrayList()

    private var visitors: ArrayList<ZooVisitor> = ArrayList()
    /**
     * Serves both as the row width and as the number of columns built.
     */
    private val visitorCount = 3

    init {
        context = builder.context
        landId = builder.landId
        lands = builder.landList
        viewContainer = builder.viewContainer
        initVisitorAnimation()
    }

    private fun initVisitorAnimation() {
        // Distance given to each ZooVisitor when it is built: the dimension in pixels plus 20; the
        // loop later passes a separate, larger dimension on every pass.
        val movingDistance = context.resources.getDimension(R.dimen.dp_60_margin) + 20
        buildVisitors(movingDistance)
        // The owning screen's scope ends the endless pass loop when that screen is destroyed.
        ((context as? LifecycleOwner)?.lifecycleScope ?: MainScope()).launch(Dispatchers.Main) {
            visitors.forEach { visitor ->
                if (!visitor.isViewAdded) {
                    visitor.isViewAdded = true
                    visitor.visitorView = inflateVisitorView(visitor)
                    visitor.initValue()
                    viewContainer?.addView(visitor.visitorView)
                }
            }
            // Runs only after every view is attached, and suspends this coroutine for as long as
            // the loop runs.
            startVisitorAnimation()
        }
    }

    private fun buildVisitors(movingDistance: Float) {
        rowPlots = chunkIntoRows(visitorCount)
        colPlots = transposePlots(visitorCount)
        val colPlotsClone = getColPlotsCopy()
        // With nine unlocked plots there are three rows and three columns of three. The first
        // column's plots are the start points, and for firstIndex 0 and 1 (the size - 1 bound
        // excludes index 2) each column's plot at that index is the candidate end, so at most six
        // visitors are built.
        getFirstRowPlot().forEachIndexed { firstIndex: Int, landPlot: LandPlot ->
            colPlotsClone.forEachIndexed { secondIndex: Int, landPlots: List<LandPlot> ->
                if (landPlots.isNotEmpty()) {
                    if (firstIndex < landPlots.size - 1) {
                        val secondLandPlot = landPlots[firstIndex]
                        // A plot with a null landId is skipped, and the match is a substring test
                        // rather than equality.
                        if (secondLandPlot.landId?.contains(landId) == true) {
                            visitors.add(ZooVisitor(landPlot, secondLandPlot, true, movingDistance))
                        }
                    }
                }
            }
        }
        // Shuffling sets the order in which views are inflated and added to the container.
        visitors.shuffle()
    }

    private fun getColPlotsCopy(): ArrayList<List<LandPlot>> =
        if (colPlots.isEmpty()) ArrayList() else ArrayList(colPlots)

    private fun getLandPlots(): ArrayList<LandPlot> {
        val landPlots = ArrayList<LandPlot>()
        lands.forEach {
            // Plots of locked lands never take part in rows, columns or visitors.
            if (it.isLandLock.not()) {
                landPlots.addAll(it.getPlots())
            }
        }
        return landPlots
    }

    /**
     * Copies the first column, which holds the first plot of every row.
     */
    private fun getFirstRowPlot(): ArrayList<LandPlot> =
        if (colPlots.isEmpty()) ArrayList() else ArrayList(colPlots.first())

    private fun inflateVisitorView(item: ZooVisitor): View {
        val binding = ItemVisitorBinding.inflate(LayoutInflater.from(context), null, false)
        binding.visitor = item

        // While speaking, the content turns to 90 degrees if isReturnAnim is set and to -90
        // otherwise; when speaking stops it turns back to 0. Each turn lasts 200 ms.
        ViewAnimatorUtil.setPeopleSpeechAnimation(binding.ivSpeechAnim) { _: View, isSpeaking: Boolean ->
            item.isSpeaking = isSpeaking
            if (isSpeaking) {
                if (item.isReturnAnim) {
                    binding.layoutContent.animate()?.rotation(90f)?.setDuration(200)
                        ?.setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                binding.layoutContent.clearAnimation()
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })?.start()
                } else {
                    binding.layoutContent.animate()?.rotation(-90f)?.setDuration(200)
                        ?.setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                binding.layoutContent.clearAnimation()
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })?.start()
                }
            } else {
                binding.layoutContent.animate()?.rotation(0f)?.setDuration(200)
                    ?.setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            binding.layoutContent.clearAnimation()
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })?.start()
            }
        }

        // The root layout is returned, so this is the view the container receives.
        return binding.layoutParent
    }

    // Turns the rows of plots into columns: the n-th plot of every row goes into column n.
    private fun transposePlots(maxSize: Int): List<List<LandPlot>> {
        // With fewer than three unlocked plots there are no rows, so every column stays empty and
        // no visitors are made. A row longer than maxSize would index past results, but
        // chunkIntoRows never builds one.
        val results = mutableListOf<MutableList<LandPlot>>()
        (0 until maxSize).forEach { _ -> results.add(mutableListOf()) }
        rowPlots.forEach {
            it.forEachIndexed { secondIndex: Int, landPlot: LandPlot ->
                results[secondIndex].add(landPlot)
            }
        }
        return results
    }

    // Only full rows of maxSize plots are kept.
    private fun chunkIntoRows(maxSize: Int): List<List<LandPlot>> {
        val landPlots = getLandPlots()
        // The step equals the window size, so rows do not overlap; eight plots give two rows, and
        // the last two plots are dropped.
        return landPlots.windowed(maxSize, maxSize)
    }

    // Moves every visitor one step, then repeats after a short delay.
    private suspend fun startVisitorAnimation() {
        // Per-pass distance handed to updateValue, separate from the distance given at
        // construction.
        val movingDistance = context.resources.getDimension(R.dimen.dp_1800_margin)
        withContext(Dispatchers.IO) {
            // Each pass repeats after a 50 ms delay, so visitors keep moving until this coroutine
            // is cancelled.
            while (isActive) {
                // toList makes a copy, and each pass iterates that copy.
                visitors.toList().forEach { it.updateValue(movingDistance) }
                delay(50L)
            }
        }
    }

    /**
     * All three lateinit properties must be set before build, because the constructor reads each
     * one and an unset one throws UninitializedPropertyAccessException.
     */
    class Builder(val context: Context) {
        lateinit var landId: String
        lateinit var landList: List<Land>
        lateinit var viewContainer: RelativeLayout
        fun withLandId(landId: String): Builder {
            this.landId = landId
            return this
        }

        fun withLandList(landList: List<Land>): Builder {
            this.landList = landList
            return this
        }

        fun withViewContainer(viewContainer: RelativeLayout): Builder {
            this.viewContainer = viewContainer
            return this
        }

        fun build(): VisitorAnimationUtil {
            return VisitorAnimationUtil(this)
        }
    }
}
