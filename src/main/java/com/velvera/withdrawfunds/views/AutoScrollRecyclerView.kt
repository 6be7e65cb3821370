/*
 * Moves a horizontal list forward one item at a time on its own. startAutoScroll posts mRunnable
 * on a main-thread Handler, and each run smooth-scrolls to the next position and posts itself
 * again, so the chain runs until stopAutoScroll removes it. RecyclerTouchListener pauses the chain
 * on a finger down and resumes it after lift or cancel. It also turns single taps into clicks,
 * which the init block forwards to whatever listener setItemClickListeners stored.
 */
package com.velvera.withdrawfunds.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * context is force-unwrapped, so a null context throws during construction.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context!!, attrs, defStyle) {

    /**
     * Stays null until setItemClickListeners is called, and taps made before then reach no one.
     */
    private var mClickListener: RecyclerTouchListener.OnItemClickListener? = null
    private val mHandler = Handler(Looper.getMainLooper())
    private val mLayoutManager: LinearLayoutManager
    private val mScrollOffSet: Long = 150
    /**
     * Delay in milliseconds between auto-scroll steps, so each smooth scroll gets its frames
     * before the next one starts.
     */
    private var mScroll = 1000

    private val mRunnable: Runnable = object : Runnable {
        // Holds the last target index, and keeps its value across runs because the same Runnable
        // object is reposted.
        private var position = 0

        override fun run() {
            // Start over from the first item once the last one has been reached
            adapter?.run {
                // With 3 items the targets are 1, 2 and 3; position then equals itemCount,
                // restarts at 0, and the next target is 1.
                if (position == itemCount) {
                    position = 0
                }
            }
            // With no adapter the bound is -1, and with an empty adapter it is 0; either way
            // nothing scrolls and no next step is posted, so the chain ends.
            if (position < adapter?.itemCount ?: -1) {
                smoothScrollToPosition(++position)
                // The delay starts now, not when the smooth scroll finishes.
                startAutoScroll()
            }
        }
    }

    class RecyclerTouchListener(
        context: Context?,
        val recyclerView: AutoScrollRecyclerView,
        private val clickListener: OnItemClickListener?
    ) : OnItemTouchListener {

        private val gestureDetector = GestureDetector(context, GestureListener())

        interface OnItemClickListener {
            fun onItemClick(view: View, position: Int)
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val childView = rv.findChildViewUnder(e.x, e.y)
            when (e.action) {
                MotionEvent.ACTION_DOWN -> recyclerView.stopAutoScroll()
                // This runs even if auto-scroll was never started, so lifting a finger can begin
                // the chain.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> recyclerView.resumeAutoScroll()
            }
            // The detector is fed every event, including the down, so it can recognise a tap;
            // onSingleTapUp returning true is what triggers the click.
            if (childView != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(childView, rv.getChildLayoutPosition(childView))
            }
            // Returning false never claims the gesture, so dragging and flinging still work while
            // taps are watched.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

        class GestureListener : GestureDetector.SimpleOnGestureListener() {

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }

            override fun onLongPress(e: MotionEvent) = Unit
        }
    }

    fun setItemClickListeners(
        clickListener: RecyclerTouchListener.OnItemClickListener
    ) {
        mClickListener = clickListener
    }


    /**
     * A step already waiting is dropped first, so only one chain of steps ever runs.
     */
    fun startAutoScroll() {
        mHandler.removeCallbacks(mRunnable)
        mHandler.postDelayed(mRunnable, mScroll.toLong())

    }

    fun stopAutoScroll() {
        mHandler.removeCallbacks(mRunnable)
        // The resume step is posted on the view's own queue rather than mHandler, so it is removed
        // through the view; otherwise a quick lift then down would restart scrolling.
        removeCallbacks(mResumeRunnable)
    }

    private val mResumeRunnable = Runnable { startAutoScroll() }

    /**
     * Resuming waits mScrollOffSet (150 ms) before posting the next step; a touch-down in that
     * time cancels it.
     */
    private fun resumeAutoScroll() {
        this.postDelayed(mResumeRunnable, mScrollOffSet)
    }

    init {
        mLayoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: State,
                position: Int
            ) {
                val smoothScroller: SmoothScroller = object : LinearSmoothScroller(context) {
                    // Returns milliseconds per pixel, so a 300 px scroll takes about 300 ms.
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return 1f
                    }
                }
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }


        }
        layoutManager = mLayoutManager
        setHasFixedSize(true)

        addOnItemTouchListener(
            RecyclerTouchListener(
                context, this,
                object : RecyclerTouchListener.OnItemClickListener {

                    @SuppressLint("Recycle")
                    override fun onItemClick(view: View, position: Int) {
                        // Reads mClickListener at tap time, so a listener set later still receives
                        // clicks.
                        mClickListener?.onItemClick(view, position)
                    }
                })
        )
    }
}
