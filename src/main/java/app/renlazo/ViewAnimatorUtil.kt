/*
 * Drives decorative view animations: a coin that bounces up and then pops and fades, a count-up on
 * a number TextView, and a repeating coin fall on a given view. showCoinAnimation inflates a coin,
 * adds it to the parent and hands it to bounceUp. When bounceUp ends it starts popAndFade. In
 * looping mode popAndFade calls showCoinAnimation again, so the cycle restarts with a freshly
 * inflated view instead of reporting back. setPeopleSpeechAnimation likewise reschedules itself
 * from its own end listener.
 */
package app.renlazo

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvera.withdrawfunds.utility.hideView
import com.velvera.withdrawfunds.utility.showView
import com.velvera.zoopark.databinding.ItemCoinAnimationBinding
import com.velvera.zoopark.utility.BindingAdapters.bindNumberPattern
import com.velvera.zoopark.utility.countDigits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ViewAnimatorUtil {

    fun showCoinAnimation(
        parentView: RelativeLayout,
        isLooping: Boolean,
        callback: (View) -> Unit
    ) {
        // Inflated with attachToRoot false so the view can be hidden before addView places it in
        // parentView.
        val binding = ItemCoinAnimationBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )
        val view = binding.layoutParent
        view.hideView()
        parentView.addView(view)

        // Non-looping coins animate at once. Looping ones wait 15 to 25 seconds, picked afresh on
        // every loop because each loop re-enters this method.
        if (isLooping) {
            // Looping coins appear after a random delay
            (15000..25000).random().toLong().run {
                parentView.postDelayed({
                    bounceUp(view, parentView, isLooping) {
                        parentView.removeView(view)
                        callback(it)
                    }
                }, this)
            }
        } else {
            bounceUp(view, parentView, isLooping) {
                parentView.removeView(view)
                callback(it)
            }
        }
    }

    /**
     * Counts the number shown in childView up to target, one step every 150 ms, formatting each
     * value through bindNumberPattern.
     */
    fun animateCount(target: Long, childView: TextView?) {
        childView?.apply {
            // Spaces are stripped so formatted text like "1 000" parses; any other non-digit text
            // makes toLong throw.
            val count = text.toString().replace(" ", "").toLong()
            val handler = Handler(Looper.myLooper()!!)
            // A displayed 0 makes the count start at target, so nothing is animated.
            var shown = if (count == 0L) target else count

            val dif = (target - shown)
            val div = dif.toInt() / dif.toInt().countDigits()
            // A negative quotient arises only when target is below the shown value. Step 1 is used
            // then, though the runnable goes straight to target.
            val step = if (div < 0) 1 else div


            handler.postDelayed(object : Runnable {
                override fun run() {
                    handler.removeCallbacks(this)
                    // Example: shown 1000, step 200, target 1500 gives 1200, then 1400. Adding 200
                    // again would overshoot to 1600, so it moves on in ones, 1401 onward, and ends
                    // at 1500 with nothing reposted.
                    if (shown < target) {
                        if (step + shown > target)
                            shown += 1
                        else shown += step
                        bindNumberPattern(childView, "$shown")
                        handler.postDelayed(this, 150)
                    } else bindNumberPattern(childView, "$target")
                }
            }, 0)
        }
    }

    /**
     * Never stops on its own: each onAnimationEnd calls this method again, scheduling the next
     * fall 25 to 45 seconds later.
     */
    fun setPeopleSpeechAnimation(
        view: View,
        callback: (View, Boolean) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            var coinFallAnimation: Animation? = null
            coinFallAnimation = AnimationUtils.loadAnimation(
                view.context,
                com.velvera.zoopark.R.anim.coin_fall
            )
            // Each cycle plays the fall with 2 or 3 repeats; callback gets true on start and false
            // on end.
            coinFallAnimation?.repeatCount = (2..3).random()
            coinFallAnimation?.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    callback(view, true)
                    view.showView()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    coinFallAnimation = null
                    animation?.cancel()
                    view.clearAnimation()
                    view.hideView()
                    callback(view, false)
                    setPeopleSpeechAnimation(view, callback)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })

            Handler(Looper.getMainLooper()).postDelayed({
                view.startAnimation(coinFallAnimation)
            }, (25000..45000).random().toLong())
        }
    }


    /**
     * Final coin stage: grows to 1.5x while fading to transparent over 250 ms, then removes the
     * view from layout.
     */
    private fun popAndFade(view: View, layout: RelativeLayout, isLooping: Boolean, callBack: (View) -> Unit) {
        view.animate()
            .scaleX(1.5f)
            .scaleY(1.5f)
            .alpha(0f)
            .setInterpolator(LinearInterpolator())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(anim: Animator) {
                    view.showView()
                }

                override fun onAnimationEnd(anim: Animator) {
                    anim.cancel()
                    view.clearAnimation()
                    layout.removeView(view)
                    // Looping mode spawns the next coin instead of reporting back
                    if (isLooping) {
                        // The looping path never calls callBack; it passes the same callBack on to
                        // the next coin.
                        showCoinAnimation(layout, isLooping, callBack)
                    } else {
                        callBack(view)
                    }
                }

                override fun onAnimationCancel(anim: Animator) {

                }

                override fun onAnimationRepeat(anim: Animator) {

                }

            }).duration = 250
    }

    /**
     * First coin stage: cancels any running property animation on view, then over 150 ms bounces
     * it 50 px up and scales it to 1.25x before handing off to popAndFade.
     */
    private fun bounceUp(view: View, layout: RelativeLayout, isLooping: Boolean, callBack: (View) -> Unit) {
        try {
            view.animate().cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //go up and scale
        view.animate()
            .translationX(view.x)
            .translationY(view.y - 50)
            .scaleX(1.25f)
            .scaleY(1.25f)
            .setInterpolator(BounceInterpolator())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(anim: Animator) {
                    view.showView()

                }

                override fun onAnimationEnd(anim: Animator) {
                    anim.cancel()
                    view.clearAnimation()
                    popAndFade(view, layout, isLooping) {
                        callBack(it)
                    }
                }

                override fun onAnimationCancel(anim: Animator) {

                }

                override fun onAnimationRepeat(anim: Animator) {

                }

            }).duration = 150
    }

}
