/*
 * Supplies data-binding adapters that map custom android: layout attributes to static methods, so
 * layouts can set visibility, enabled and selected state, animations, shadows, text and images
 * directly. Every adapter uses requireAll = false, so a method runs when any one of its attributes
 * is bound, and the unbound ones arrive as false, null or 0. The three plot adapters look up the
 * same child views by id inside the bound view, so each rewrites parts of one plot layout. Images
 * and GIFs are loaded through Glide with the application context, and bindFeedCleanState calls
 * those loaders directly.
 */
package com.velvera.zoopark.utility

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.velvera.zoopark.R
import com.velvera.zoopark.model.LandPlot
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import java.io.File

object BindingAdapters {


    /**
     * False maps to GONE, so the hidden view also gives up its layout space; bindInvisible below
     * keeps the space.
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:isVisible"])
    fun bindVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:isInvisible"])
    fun bindInvisible(view: View, isInvisible: Boolean) {
        view.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:isGone"])
    fun bindGone(view: View, isGone: Boolean) {
        view.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:isEnable"])
    fun bindEnabled(view: View, isEnable: Boolean) {
        view.isEnabled = isEnable
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:isSelected"])
    fun bindSelected(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }

    /**
     * The animation restarts each time the binding evaluates to true; false does not stop one that
     * is already running.
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:setScaledEffect"])
    fun bindScaledEffect(view: View, setScaledEffect: Boolean) {
        if (setScaledEffect)
            view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.scale_out_in))
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:setFloatingEffect"])
    fun bindFloatingEffect(view: View, setFloatingEffect: Boolean) {
        if (setFloatingEffect)
            view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.float_up_down))
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:setImageSelector"])
    fun bindImageSelector(view: ImageView, setImageSelector: Boolean) {
        if (setImageSelector)
            AppUtils.addImagePressEffect(view)
    }

    /**
     * Shadow styling applies only when showShadow is true, while setBounceSelector is handled
     * independently and applies either way.
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:setBounceSelector", "android:showShadow", "android:justElevate", "android:needRounded"])
    fun bindShadowEffect(
        view: View,
        setBounceSelector: Boolean,
        showShadow: Boolean?,
        justElevate: Boolean?,
        needRounded: Boolean?
    ) {
        if (showShadow != null && showShadow) {
            // A missing justElevate or needRounded counts as false.
            val elevateOnly = justElevate ?: false
            val isNeedRounded = needRounded ?: false
            // The margins are raw pixel values, while the elevation is converted from 4 dp.
            val sideMargin = 3
            val bottomMargin = 10
            val elevation: Float = AppUtils.dpToPx(view, 4).toFloat()

            val roundedShadow = object : ViewOutlineProvider() {

                override fun getOutline(view: View, outline: Outline) {
                    val left = 0
                    val top = 0
                    val right = view.width
                    val bottom = view.height
                    // needRounded uses the full height as the radius, giving a pill shape;
                    // otherwise near-square views get a larger radius. Example: height 120 and
                    // width 300 give a difference of 180, so the radius is 120 / 3.8, about 31.6.
                    // Width 400 gives 280, so integer division 120 / 8 makes it 15.
                    val cardRadius = if (isNeedRounded) {
                        view.height.toFloat()
                    } else {
                        val difference = view.width - view.height
                        if (difference <= 200) {
                            (view.height / 3.8).toFloat()
                        } else {
                            (view.height / 8).toFloat()
                        }
                    }
                    outline.setRoundRect(left, top, right, bottom, cardRadius)
                }
            }

            view.z = elevation
            // The layout params must be MarginLayoutParams or this cast throws. The existing top
            // margin is kept and the other three are overwritten.
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(sideMargin, (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, sideMargin, bottomMargin)
            view.layoutParams = lp
            // With justElevate the view is only lifted on z; it keeps its default outline and is
            // not clipped.
            if (!elevateOnly) {
                view.outlineProvider = roundedShadow
                view.clipToOutline = true
            }
        }

        if (setBounceSelector)
            AppUtils.addPressEffect(view)
    }

    /**
     * Picks one of three overlay states from the plot flags, and the first matching branch wins. A
     * locked plot that is both invite and shop and has no animal therefore shows the locker.
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:setPlotState"])
    fun bindPlotState(view: View, plotInfo: LandPlot) {
        val llPlotLocker = view.findViewById<RelativeLayout>(R.id.rlPlotLocker)
        val llPlotShop = view.findViewById<RelativeLayout>(R.id.llPlotShop)
        val ivEatScrap = view.findViewById<ImageView>(R.id.ivEatScrap)
        val ivFeedScrap = view.findViewById<ImageView>(R.id.ivFeedScrap)
        val ivCleanScrap = view.findViewById<ImageView>(R.id.ivCleanScrap)
        val ivCleanAnim = view.findViewById<ImageView>(R.id.ivCleanAnim)

        if (plotInfo.isPlotLocked && plotInfo.isPlotInvite && plotInfo.landAnimal == null) {
            llPlotLocker.makeVisible()
            llPlotShop.hide()
            ivFeedScrap.hide()
            ivEatScrap.hide()
            ivCleanAnim.hide()
            ivCleanScrap.hide()
        } else if (plotInfo.isPlotLocked && plotInfo.isPlotShop) {
            llPlotShop.makeVisible()
            llPlotLocker.hide()
            ivFeedScrap.hide()
            ivEatScrap.hide()
            ivCleanAnim.hide()
            ivCleanScrap.hide()
        } else {
            llPlotLocker.hide()
            llPlotShop.hide()
        }
    }

    /**
     * Shows the feed and clean controls only for an unlocked, non-shop plot that has an animal and
     * no assigned manager; any other plot hides all four icons.
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:setFeedCleanState"])
    fun bindFeedCleanState(view: View, plotInfo: LandPlot) {
        val ivEatScrap = view.findViewById<ImageView>(R.id.ivEatScrap)
        val ivFeedScrap = view.findViewById<ImageView>(R.id.ivFeedScrap)
        val ivCleanScrap = view.findViewById<ImageView>(R.id.ivCleanScrap)
        val ivCleanAnim = view.findViewById<ImageView>(R.id.ivCleanAnim)

        if (!plotInfo.isPlotLocked && plotInfo.landAnimal != null && !plotInfo.isPlotShop && !plotInfo.isManagerAssigned) {
            if (plotInfo.isReadyForClean) {
                bindImageUrl(ivCleanAnim, plotInfo.imageClean, ContextCompat.getDrawable(view.context, R.drawable.clean_placeholder), 150)
                ivCleanAnim.makeVisible()
                ivCleanScrap.makeVisible()
                // While the cleaning animation plays, ivEatScrap is disabled, the feed icon is
                // hidden and the clean icon shows a GIF on a gray background. Otherwise ivEatScrap
                // is re-enabled, the background is cleared and the static image is reloaded.
                if (plotInfo.isPlayingCleaningAnimation) {
                    ivEatScrap.isEnabled = false
                    ivFeedScrap.hide()
                    ivCleanAnim.setBackgroundResource(R.drawable.item_shape_round_light_gray)
                    bindGifUrl(ivCleanAnim, AppUtils.getGifUrl2(), ContextCompat.getDrawable(view.context, R.drawable.ic_poop_clean_active), null)
                } else {
                    ivEatScrap.isEnabled = true
                    ivCleanAnim.setBackgroundResource(0)
                    bindImageUrl(ivCleanAnim, plotInfo.imageClean, ContextCompat.getDrawable(view.context, R.drawable.ic_poop_clean_active), 150)
                }

            } else {
                ivCleanAnim.hide()
                ivCleanScrap.hide()
            }

            if (plotInfo.isReadyForFeed) {
                bindImageUrl(ivFeedScrap, plotInfo.imageFeed, ContextCompat.getDrawable(view.context, R.drawable.eat_placeholder), 150)
                ivFeedScrap.makeVisible()
                ivEatScrap.makeVisible()
                // This mirrors the cleaning case. Because this block runs after the clean block, a
                // feeding animation hides ivCleanAnim even if the clean block has just shown it.
                if (plotInfo.isPlayingFeedingAnimation) {
                    ivCleanScrap.isEnabled = false
                    ivCleanAnim.hide()
                    ivFeedScrap.setBackgroundResource(R.drawable.item_shape_round_light_gray)
                    bindGifUrl(
                        ivFeedScrap, AppUtils.getGifUrl3(), ContextCompat.getDrawable(view.context, R.drawable.ic_poop_feed_active), 200
                    )
                } else {
                    ivCleanScrap.isEnabled = true
                    // Brings the clean animation back only if cleaning is pending, reversing a
                    // hide left by an earlier feeding animation.
                    if (plotInfo.isReadyForClean)
                        ivCleanAnim.makeVisible()
                    ivFeedScrap.setBackgroundResource(0)
                    bindImageUrl(ivFeedScrap, plotInfo.imageFeed, ContextCompat.getDrawable(view.context, R.drawable.ic_poop_feed_active), 150)
                }

            } else {
                ivFeedScrap.hide()
                ivEatScrap.hide()
            }
        } else {
            ivCleanAnim.hide()
            ivCleanScrap.hide()
            ivFeedScrap.hide()
            ivEatScrap.hide()
        }

    }

    /**
     * Shows a level badge only for an unlocked, non-shop plot that has an animal.
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:setPlotLevel"])
    fun bindPlotLevel(view: View, plotInfo: LandPlot) {
        val ivPlotLevelIndicator = view.findViewById<ImageView>(R.id.ivPlotLevelIndicator)

        if (!plotInfo.isPlotLocked && plotInfo.landAnimal != null && !plotInfo.isPlotShop) {
            // Level 0 hides the badge and levels 1 to 3 pick a drawable. Any other value leaves
            // the badge visible with no image.
            when (plotInfo.plotLevel) {
                0 -> {
                    ivPlotLevelIndicator.setImageResource(0)
                    ivPlotLevelIndicator.hide()
                }
                1 -> {
                    ivPlotLevelIndicator.setImageResource(R.drawable.level_1)
                    ivPlotLevelIndicator.makeVisible()
                }
                2 -> {
                    ivPlotLevelIndicator.setImageResource(R.drawable.level_2)
                    ivPlotLevelIndicator.makeVisible()
                }
                3 -> {
                    ivPlotLevelIndicator.setImageResource(R.drawable.level_3)
                    ivPlotLevelIndicator.makeVisible()
                }
                else -> {
                    ivPlotLevelIndicator.setImageResource(0)
                    ivPlotLevelIndicator.makeVisible()
                }
            }
        } else {
            ivPlotLevelIndicator.hide()
        }
    }

    /**
     * A null value clears the text only when the view is a TextView; other views keep their
     * content.
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:setValue"])
    fun bindValue(view: View, value: String?) {
        if (value != null) {
            when (view) {
                is TextView -> view.text = value
                is AppCompatTextView -> view.text = value
                is EditText -> view.setText(value)
                is TextInputEditText -> view.setText(value)
                is Button -> view.text = value
                is MaterialButton -> view.text = value
                is AppCompatRadioButton -> view.text = value
            }
        } else {
            if (view is TextView)
                view.text = ""
        }

    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = ["android:imageUrl", "android:placeHolder", "android:imageSize"]
    )
    /**
     * Accepts a URL or path string, a drawable resource id or a File. Any other source type leaves
     * the view unchanged, and a null or empty string shows the placeholder directly.
     */
    fun bindImageUrl(
        view: ImageView, source: Any?, placeHolder: Drawable?, imageSize: Int
    ) {

        if (source != null) {
            when (source) {
                is String -> {
                    if (source.isNotEmpty())
                        loadImage(
                            source,
                            placeHolder,
                            view,
                            imageSize
                        )
                    else
                        view.setImageDrawable(placeHolder)
                }
                is Int -> {
                    // An Int is shown as a resource id without Glide, so imageSize is ignored
                    // here.
                    view.setImageResource(source)
                }
                is File -> {
                    loadImage(
                        source,
                        placeHolder,
                        view,
                        imageSize
                    )
                }
            }
        } else
            view.setImageDrawable(placeHolder)
    }

    /**
     * Drops everything after the first dot and splits the integer digits into groups of three
     * separated by two spaces. A null value or the literal string "null" leaves the previous text
     * in place.
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:setNumberPattern"])
    fun bindNumberPattern(view: TextView, value: String?) {
        if (value == null || value == "null") return
        val input = value.split(".")[0]
        // grouping is done on the reversed digits so that groups of three start from the right
        val output = StringBuilder(input.reversed())
        // Walking i downward means each insert lands at an index that earlier inserts have not
        // shifted. Example: 123456 reverses to 654321. Inserting at 6 and then at 3 gives 654, a
        // gap, 321 and trailing spaces; reversed, these become leading spaces that trim removes,
        // leaving 123  456.
        var i = output.length
        while (i >= 1) {

            if (i % 3 == 0)
                output.insert(i, "  ")
            else
                output.insert(i, "")
            i--
        }
        view.text = output.reverse().toString().trim()
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = ["android:imageUrlGif", "android:placeHolderGif", "android:gifSize"]
    )
    /**
     * Decodes at gifSize, or 300 when it is unset, only while isMemoryAvailable returns true;
     * otherwise the size drops to 150 whatever gifSize says. A null source does nothing, so the
     * current image stays.
     */
    fun bindGifUrl(view: ImageView, source: Any?, placeHolderGif: Drawable?, gifSize: Int?) {
        if (source != null) {
            Glide.with(view.context.applicationContext)
                .asGif()
                .load(source)
                .override(if (isMemoryAvailable()) gifSize ?: 300 else 150)
                .placeholder(placeHolderGif)
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = ["android:worldLoaderGif", "android:worldLoaderPlaceHolderGif", "android:worldLoaderGifSize"]
    )
    /**
     * Works like bindGifUrl but always uses gifSize, defaulting to 400, with no memory check.
     */
    fun bindWorldLoaderGif(view: ImageView, source: Any?, placeHolderGif: Drawable?, gifSize: Int?) {
        if (source != null) {
            Glide.with(view.context.applicationContext)
                .asGif()
                .load(source)
                .override(gifSize ?: 400)
                .placeholder(placeHolderGif)
                .into(view)
        }
    }


    /**
     * Loads through Glide with RGB_565 decoding, resized to imageSize for both width and height. A
     * null imageSize skips loading entirely.
     */
    private fun loadImage(
        source: Any,
        placeHolder: Drawable?,
        view: ImageView,
        imageSize: Int?
    ) {
        val requestOptions = buildRequestOptions(placeHolder)
        imageSize?.let {
            Glide.with(view.context.applicationContext)
                .load(source)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(it)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .into(view)
        }
    }

    /**
     * The same placeholder is shown while loading, when loading fails and when the model is null.
     */
    private fun buildRequestOptions(placeHolder: Drawable?): RequestOptions {
        return RequestOptions()
            .placeholder(placeHolder)
            .error(placeHolder)
            .fallback(placeHolder)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    }


}
