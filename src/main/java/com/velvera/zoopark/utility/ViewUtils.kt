/*
 * Kotlin extension helpers shared by the screens. Image loading, tint lookup and the top-activity
 * check go through Controller.instance, the application context. applyWindowInsets builds on
 * setMargins and relies on its rule that a 0 argument keeps the current side. plotAnimalAnimation
 * pairs a bounce scale on one view with a single run of the GIF that loadGif plays on another. The
 * only shared state is one Gson instance used by toJson.
 */
package com.velvera.zoopark.utility

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.velvera.zoopark.R
import com.velvera.zoopark.controller.Controller
import com.google.android.material.button.MaterialButton
import com.google.gson.GsonBuilder

import com.bumptech.glide.request.target.Target

import kotlin.math.abs
import kotlin.math.log10

import com.bumptech.glide.load.DataSource

import app.startup.PreferenceStore

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

private const val defaultTimeout = 90
/**
 * disableHtmlEscaping keeps characters such as < and > literal in the JSON instead of writing
 * unicode escapes. Gson instances are thread-safe, so this one is shared.
 */
private val gson = GsonBuilder().disableHtmlEscaping().create()

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

/**
 * GONE frees the view's layout space, while makeInvisible keeps the space and only stops drawing.
 */
fun View.hide() {
    this.visibility = View.GONE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * A duration of 0 is Toast.LENGTH_SHORT. Null or empty text shows nothing.
 */
fun Context.showToast(s: String?, duration: Int = 0, gravity: Int = Gravity.CENTER){
    if (s.isNullOrEmpty())
        return
    // duration goes straight to Toast, so 1 is Toast.LENGTH_LONG. The gravity is applied with no x
    // or y offset.
    val toast = Toast.makeText(this, s, duration)
    toast.run {
        setGravity(gravity, 0, 0)
        show()
    }
}

/**
 * A null receiver serializes to the string "null".
 */
fun Any?.toJson(): String {
    return gson.toJson(this)
}

/**
 * Loads the bundled GIF into this view. The request goes through the application context, so it is
 * bound to the application lifecycle rather than to the hosting screen.
 */
fun ImageView.loadGif(onComplete: (flag: Boolean) -> Unit) {
    // An exception while building the request is printed and swallowed. This function never calls
    // onComplete; plotAnimalAnimation calls it when its animator ends.
    try {
        // DiskCacheStrategy.NONE keeps Glide from writing this resource to its disk cache.
        Glide.with(Controller.instance).asGif().
            load(R.raw.hobball).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).listener(object : RequestListener<GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide apply its normal failure handling.
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                Log.e("isPlayPlotAnimation", "onResourceReady...")
                // A loop count of 1 makes the dust effect play through once instead of repeating.
                resource.setLoopCount(1)
                // Returning false lets Glide still set the drawable on this view.
                return false
            }
        }).
            into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun ImageView.loadImage(s: String?, @DrawableRes placeholder: Int = 0) {
    try {
        // Bound to the application context like loadGif. An exception while building the request
        // is printed and swallowed, and the placeholder shows while the load runs.
        Glide.with(Controller.instance).load(s).placeholder(placeholder).into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * A value of 0 means keep the current margin, so no side can be set to 0 through this function.
 * For example, setMargins(newTop = 16) changes only the top.
 */
fun View.setMargins(@Px newTop: Int = 0, @Px newBottom: Int = 0, @Px newStart: Int = 0, @Px newEnd: Int = 0) {
    val defaultLayoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams
    // Unlike the safe cast above, this cast throws ClassCastException when the layout params are
    // not MarginLayoutParams.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    // Arguments are positional left, top, right, bottom. With 8 on every side, setMargins(newTop =
    // 16, newStart = 4) gives 4, 16, 8, 8.
    layoutParams.setMargins(
        if (newStart == 0) defaultLayoutParams?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0 else newStart,
        if (newTop == 0) defaultLayoutParams?.topMargin ?: 0 else newTop,
        if (newEnd == 0) defaultLayoutParams?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0 else newEnd,
        if (newBottom == 0) defaultLayoutParams?.bottomMargin ?: 0 else newBottom
    )
    // Assigning layoutParams requests a new layout, which makes the new margins take effect.
    this.layoutParams = layoutParams
}

/**
 * Checks only the first task in the app's task list. It compares that task's top activity fully
 * qualified class name case-insensitively. An empty task list gives false.
 */
fun <T> Class<T>.isTopActivity(): Boolean {
    val manager = Controller.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // appTasks lists only this app's own tasks.
    val appTasks = manager.appTasks
    if (appTasks.isNotEmpty()) {
        val info = appTasks[0].taskInfo
        val cn = info.topActivity
        // A null top activity becomes the string "null", which never equals a class name.
        return cn?.className.toString().equals(this.name, true)
    }
    return false
}

fun Int.countDigits(): Int {
    // The sign is not counted. 12345 gives log10 ≈ 4.09, so 5, and -100 gives 3. Zero is
    // special-cased because log10(0) is negative infinity.
    return if (this == 0) 1 else log10(abs(this.toDouble())).toInt() + 1
}

@Suppress("DEPRECATION")
fun String?.htmlToSpanned(): Spanned {
    // Null gives an empty SpannableString. Other text is trimmed first so surrounding whitespace
    // does not become part of the rendered text.
    return if (this == null) {
        SpannableString("")
    } else {
        Html.fromHtml(this.trim(), Html.FROM_HTML_MODE_LEGACY)
    }
}

/**
 * The preference is read on every call with a default of true, so haptics are on until the key is
 * stored as false.
 */
fun View.enableHapticFeedback() {
    // Only when vibration is switched on in the game settings
    if (PreferenceStore.getInstance().getBooleanOr("game_viration", true)) {
        // Set explicitly so performHapticFeedback is not suppressed for this view.
        isHapticFeedbackEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        } else {
            performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        }
    }
}

fun Any.getSimpleClassName() : String{
    // Anonymous classes have an empty simple name, so this can return "".
    return this::class.java.simpleName
}

fun Intent.getIntExtraOrDefault(key: String, defaultValue: Int): Int {
    // defaultValue comes back when there are no extras, when the key is missing, or when it holds
    // another type, since Bundle.getInt returns the default on a type mismatch.
    return this.extras?.getInt(key, defaultValue) ?: defaultValue
}

fun Intent.getStringExtra(key: String, defaultValue: String): String {
    // A missing key or one mapped to null both give defaultValue. Because of the two-argument
    // signature, calls with a default resolve to this extension.
    return this.extras?.getString(key, defaultValue) ?: defaultValue
}

/**
 * Only leading and trailing whitespace is removed.
 */
fun EditText.getTrimmedText() : String{
    return this.text.toString().trim()
}

/**
 * Insets are added to margins or padding depending on useMargins. Gravity TOP handles only top and
 * start, BOTTOM only bottom and end, and anything else handles both.
 */
fun View.applyWindowInsets(useMargins: Boolean, gravity: Int, applyHorizontal: Boolean) {
    // Original margins and padding are captured once, outside the listener, so repeated inset
    // dispatches replace the offset rather than accumulate it.
    val initialMarginTop = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val initialMarginBottom = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    val initialMarginLeft = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    val initialMarginRight = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

    val initialPaddingTop = this.paddingTop
    val initialPaddingBottom = this.paddingBottom
    val initialPaddingLeft = this.paddingLeft
    val initialPaddingRight = this.paddingRight

    // Replaces any earlier insets listener on this view. It runs only when insets are dispatched,
    // such as on attachment or after requestApplyInsets.
    setOnApplyWindowInsetsListener { v, insets ->
        val systemWindowInsetLeft = insets.systemWindowInsetLeft
        val systemWindowInsetRight = insets.systemWindowInsetRight
        val systemWindowInsetTop = insets.systemWindowInsetTop
        val systemWindowInsetBottom = insets.systemWindowInsetBottom

        if (applyHorizontal) {
            // Because setMargins keeps any side passed as 0, consecutive calls each change one
            // side without undoing the other. A sum of 0 leaves the previous margin in place.
            if (useMargins) {
                // gravity is compared by equality, so a combined value such as TOP or START goes
                // to else and both sides are set. The left inset feeds the start side and the
                // right inset the end side.
                when (gravity) {
                    Gravity.TOP -> v.setMargins(
                        newStart = initialMarginLeft + systemWindowInsetLeft
                    )
                    Gravity.BOTTOM -> v.setMargins(newEnd = initialMarginRight + systemWindowInsetRight)
                    else -> {
                        v.setMargins(newStart = initialMarginLeft + systemWindowInsetLeft)
                        v.setMargins(newEnd = initialMarginRight + systemWindowInsetRight)
                    }
                }
            } else {
                // Each padding call rewrites one horizontal side and passes the view's current
                // values for the others, so the two calls in else add up.
                when (gravity) {
                    Gravity.TOP -> v.setPaddingRelative(
                        initialPaddingLeft + systemWindowInsetLeft,
                        v.paddingTop,
                        v.paddingEnd,
                        v.paddingBottom
                    )
                    Gravity.BOTTOM -> v.setPaddingRelative(
                        v.paddingStart,
                        v.paddingTop,
                        initialPaddingRight + systemWindowInsetRight,
                        v.paddingBottom
                    )
                    else -> {
                        v.setPaddingRelative(
                            initialPaddingLeft + systemWindowInsetLeft,
                            v.paddingTop,
                            v.paddingEnd,
                            v.paddingBottom
                        )
                        v.setPaddingRelative(
                            v.paddingStart,
                            v.paddingTop,
                            initialPaddingRight + systemWindowInsetRight,
                            v.paddingBottom
                        )
                    }
                }
            }
        }

        if (useMargins) {
            // With a top margin of 8 and a top inset of 24, gravity TOP gives 32 on every
            // dispatch, not 56 after the second.
            when (gravity) {
                Gravity.TOP -> v.setMargins(newTop = initialMarginTop + systemWindowInsetTop)
                Gravity.BOTTOM -> v.setMargins(newBottom = initialMarginBottom + systemWindowInsetBottom)
                else -> {
                    v.setMargins(newTop = initialMarginTop + systemWindowInsetTop)
                    v.setMargins(newBottom = initialMarginBottom + systemWindowInsetBottom)
                }
            }
        } else {
            // With bottom padding 0 and a bottom inset of 48, gravity BOTTOM gives bottom padding
            // 48 while the other sides keep their current values.
            when (gravity) {
                Gravity.TOP -> v.setPaddingRelative(
                    v.paddingStart,
                    initialPaddingTop + systemWindowInsetTop,
                    v.paddingEnd,
                    v.paddingBottom
                )
                Gravity.BOTTOM -> v.setPaddingRelative(
                    v.paddingStart,
                    v.paddingTop,
                    v.paddingEnd,
                    initialPaddingBottom + systemWindowInsetBottom
                )
                else -> {
                    v.setPaddingRelative(
                        v.paddingStart,
                        initialPaddingTop + systemWindowInsetTop,
                        v.paddingEnd,
                        v.paddingBottom
                    )
                    v.setPaddingRelative(
                        v.paddingStart,
                        v.paddingTop,
                        v.paddingEnd,
                        initialPaddingBottom + systemWindowInsetBottom
                    )
                }
            }
        }

        // Insets are returned unconsumed, so child views still receive them.
        insets
    }
}

/**
 * Unlike enableHapticFeedback, this ignores the vibration preference.
 */
fun View.performHapticClick() {
    isHapticFeedbackEnabled = true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    } else {
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}

fun isMemoryAvailable(): Boolean {
    val runtime = Runtime.getRuntime()
    // Integer division by 1048576 gives whole MB, rounded down. Used memory is the allocated heap
    // minus its free part.
    val usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
    val maxHeapSize = runtime.maxMemory() / 1048576L
    // With a 512 MB maximum and 470 used, 42 is available, below 50, so the result is false.
    val availableHeapSizeInMB = maxHeapSize - usedMemInMB
    Log.e("availableMem", "$availableHeapSizeInMB $maxHeapSize")
    // Heaps of 400 MB or less always report false.
    return if (maxHeapSize > 400) {
        availableHeapSizeInMB >= 50
    } else false
}

/**
 * Scales this view from 1.5x down to 1x with a bounce over 500 ms while the dust GIF plays. The
 * animator is returned so the caller can cancel it.
 */
fun ImageView.plotAnimalAnimation(imgDust: ImageView,onComplete: (flag: Boolean) -> Unit): ValueAnimator {

    val startScale = 1.5f
    val endScale = 1f

    val animator = ValueAnimator.ofFloat(startScale, endScale)
    animator.duration = 500 // Adjust the duration as per your preference
    animator.interpolator = BounceInterpolator()  // Add a bounce effect

    // The scale is applied around the view's pivot, which is its centre unless set otherwise.
    animator.addUpdateListener { animation ->
        val animatedValue = animation.animatedValue as Float
        scaleX = animatedValue
        scaleY = animatedValue
    }

    // The dust view is shown and its GIF started together with the scale. Nothing here hides it
    // again.
    imgDust.makeVisible()
    imgDust.loadGif(onComplete)

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            Log.e("isPlayPlotAnimation", "End plot animation...")
            // Animator also calls onAnimationEnd after a cancel, so onComplete(true) fires in that
            // case too.
            onComplete(true)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })

    // A repeat count of 0 runs the animation once.
    animator.repeatCount = 0
    animator.start()

    return animator
}

/**
 * Same bounce, growing from half size to full, with no completion callback.
 */
fun ImageView.managerAnimation() {

    val startScale = 0.5f
    val endScale = 1f

    // The animator is neither returned nor kept, so the caller cannot cancel it. It runs once and
    // ends at full size.
    val animator = ValueAnimator.ofFloat(startScale, endScale)
    animator.duration = 500 // Adjust the duration as per your preference
    animator.interpolator = BounceInterpolator()  // Add a bounce effect

    animator.addUpdateListener { animation ->
        val animatedValue = animation.animatedValue as Float
        scaleX = animatedValue
        scaleY = animatedValue
    }

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })

    animator.repeatCount = 0
    animator.start()
}

/**
 * Each pair's text is searched starting after the previous match, so pairs must follow their order
 * in the text. A word given twice maps to its successive occurrences. A phrase that is not found
 * restarts the search from the beginning for the next pair.
 */
fun TextView.setClickableLinks(vararg links: Pair<String, View.OnClickListener>) {
    // SpannableString copies any spans already on the text, so existing styling survives alongside
    // the links.
    val spannableString = SpannableString(text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val tv = textView as TextView
                val spanned = tv.text
                // Moving the selection to 0 clears the highlight left on the tapped span.
                Selection.setSelection(spanned as Spannable, 0)
                textView.invalidate()
                link.second.onClick(textView)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                // super is not called, so links get neither the default link color nor an
                // underline, only bold.
                textPaint.typeface = Typeface.DEFAULT_BOLD
            }
        }
        // In "Read Terms and Privacy", Terms matches at 5, so Privacy is searched from 6 and found
        // at 15.
        startIndexOfLink = text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (startIndexOfLink != -1) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a link outside the
            // link.
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // Without LinkMovementMethod the spans are drawn but taps do not reach them.
    this.movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * The color is resolved with the application context's theme and configuration, not those of the
 * hosting screen.
 */
fun MaterialButton.setButtonTint(colorResId: Int) {
    try {
        // A missing color resource is swallowed and the tint stays unchanged.
        backgroundTintList = ContextCompat.getColorStateList(Controller.instance, colorResId)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
