/*
 * Gathers stateless helpers used across the app: duration and date formatting, link and store
 * launching, sharing, status-bar coloring, unit and geometry math, and press feedback for views. A
 * web link goes from openWebLink to openLinkInCustomTab. That method first tries to hand the URL
 * to a non-browser app through launchBrowserApi30 or launchBrowserLegacy, chosen by platform
 * version. It opens a Custom Tab only when neither started anything. Several helpers cast their
 * Context to Activity or AppCompatActivity, so they need an activity context. The two touch
 * listeners keep per-view state from ACTION_DOWN through the later move, up or cancel events of
 * the same gesture.
 */
package com.velvera.zoopark.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import app.startup.UserSession
import com.velvera.zoopark.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

object AppUtils {

    /**
     * Splits milliseconds by integer division. Hours are not wrapped at 24, and the hours field
     * appears only when it is nonzero. Example: 3,725,000 ms gives 5 s, 2 min and 1 h, printed as
     * 01:02:05. 65,000 ms prints 01:05 and 4,000 ms prints 00:04. Locale.ENGLISH keeps the digits
     * ASCII whatever the device locale.
     */
    @JvmStatic
    fun formatDuration(duration: Long) = run {
        val seconds = (duration / 1000) % 60
        val minutes = (duration / (1000 * 60)) % 60
        val hours = duration / (1000 * 60 * 60)
        val days = (duration / (1000 * 60 * 60 * 24)) % 365

        when {
            hours > 0 -> {
                String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
            }
            minutes > 0 -> {
                String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
            }
            else -> {
                String.format(Locale.ENGLISH, "00:%02d", seconds)
            }
        }
    }

    /**
     * Reduces resolved activities to their package names; the set drops duplicates when one
     * package exposes several matching activities.
     */
    private fun collectPackageNames(resolvedActivities: List<ResolveInfo>): Set<String> {
        val packageNames: MutableSet<String> = HashSet()
        for (resolvedActivity in resolvedActivities) {
            packageNames.add(resolvedActivity.activityInfo.packageName)
        }
        return packageNames
    }

    /**
     * Calendar.getInstance uses the default time zone, so the same time renders differently across
     * zones. The English locale fixes month and day names whatever the device language. An invalid
     * pattern in format makes the SimpleDateFormat constructor throw.
     */
    @JvmStatic
    fun formatTimestamp(time: Long, format: String): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val simpleDateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * From API 30, FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes startActivity throw
     * ActivityNotFoundException when only browsers could take the link. That case returns false so
     * the caller opens a Custom Tab instead; true means a native app was started.
     */
    @RequiresApi(30)
    private fun launchBrowserApi30(context: Context, uri: Uri): Boolean {
        val custom = Intent(Intent.ACTION_VIEW, uri)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER)
        try {
            context.startActivity(custom)
            return true
        } catch (ignored: ActivityNotFoundException) {
        }
        return false
    }

    /**
     * Before API 30 the same check is done by hand: the non-browser handlers are the packages that
     * resolve the link minus those that resolve a bare http link. The startActivity call here has
     * no try block, so its exception reaches openWebLink.
     */
    private fun launchBrowserLegacy(context: Context, uri: Uri): Boolean {
        val pm = context.packageManager

        // Apps that handle any plain http link are treated as browsers
        val browserActivityIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))
        val browserPackageNames: Set<String> =
            collectPackageNames(pm.queryIntentActivities(browserActivityIntent, 0))

        // Same view intent as the final launch, so the queried handlers are exactly the apps that
        // launch could start.
        val custom = Intent(Intent.ACTION_VIEW, uri)
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val handlerPackageNames: MutableSet<String> =
            collectPackageNames(pm.queryIntentActivities(custom, 0)).toMutableSet()
        // Example: if a browser and a store app both resolve the link, the browser is removed and
        // the store app remains, so the link is launched.
        handlerPackageNames.removeAll(browserPackageNames)

        // Only browsers can handle the link, so no native app is opened
        if (handlerPackageNames.isEmpty()) {
            return false
        }

        // NEW_TASK lets startActivity work when context is not an activity.
        custom.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(custom)
        return true
    }

    private fun openLinkInCustomTab(context: Context, uri: Uri) {
        // The version check picks the path because FLAG_ACTIVITY_REQUIRE_NON_BROWSER exists only
        // from API 30 (R).
        val customTabFired = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            launchBrowserApi30(context, uri)
        } else {
            launchBrowserLegacy(context, uri)
        }
        if (!customTabFired) {
            // No native app took the link, so open it in a custom tab
            val customTabsIntent = CustomTabsIntent.Builder().build()
            // launchUrl can throw ActivityNotFoundException when no browser is installed;
            // openWebLink catches it.
            customTabsIntent.launchUrl(context, uri)
        }
    }

    /**
     * Entry point for web links. Strings that URLUtil does not accept as URLs get a toast. A
     * missing handler anywhere in the launch chain also becomes a toast instead of a crash.
     */
    private fun openWebLink(context: Context, url: String) {
        try {
            if (!URLUtil.isValidUrl(url)) { //check if url is valid or not
                Toast.makeText(context, "This is not a valid link", Toast.LENGTH_LONG).show()
            } else {
                openLinkInCustomTab(context, Uri.parse(url))
            }
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "You don't have any browser to open web page", Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The body is empty, so callers can keep their log calls. Arguments are still evaluated at
     * each call site, but nothing is written.
     */
    @JvmStatic
    fun debugLog(tag: String, message: String) {
        // Intentionally does nothing
    }

    /**
     * Builds a subject from the current user's name and the app name, and a body carrying
     * referralLink, then opens the system share chooser with plain text. The app name is spliced
     * into the format string before String.format fills %s, and a null user formats as the text
     * null.
     */
    fun shareReferralLink(context: Context, referralLink: String) {
        val title = String.format(
            "%s wants you to play ${context.getString(R.string.app_name)} with you!",
            UserSession.getUser()?.name
        )
        val body = "Let's play in ${context.getString(R.string.app_name)} together! Use my referrer link: $referralLink";
        // context must be an Activity, or the cast throws ClassCastException.
        ShareCompat.IntentBuilder.from(context as Activity)
            .setType("text/plain")
            .setSubject(title)
            .setChooserTitle(title)
            .setText(body)
            .startChooser();
    }

    /**
     * Casts context to AppCompatActivity, so any other context throws ClassCastException.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to paint the status bar color
     * assigned next.
     */
    fun applyStatusBarColor(context: Context, @ColorRes colorRes: Int) {
        val window = (context as AppCompatActivity).window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(context, colorRes)
    }

    /**
     * Adds 0.5 before truncating, to round to the nearest pixel: at density 2.75, 10 dp is 27.5
     * and becomes 28 rather than 27.
     */
    fun dpToPx(view: View, dp: Int): Int {
        return (dp * view.context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Both latitudes come first, then both longitudes. atan2 takes the longitude delta as y and
     * the latitude delta as x, so the angle runs from the latitude axis toward the longitude axis.
     * Negative results are shifted into 0 to 360. Example: a latitude delta of 0 and a longitude
     * delta of -1 give -90 degrees, returned as 270.
     */
    fun angleBetween(lat1: Float, lat2: Float, lng1: Float, lng2: Float): Float {
        val b = Math
            .toDegrees(atan2((lng2 - lng1).toDouble(), (lat2 - lat1).toDouble())).toFloat()
        return if (b < 0) {
            b + 360
        } else b
    }

    /**
     * Flat Euclidean distance in the inputs' own units, with no earth curvature; arguments are in
     * the same order as angleBetween. Example: deltas of 3 and 4 give 5.0.
     */
    fun distanceBetween(lat1: Float, lat2: Float, lng1: Float, lng2: Float): Double {
        return sqrt((lat2.toDouble() - lat1).pow(2.0) + (lng2.toDouble() - lng1).pow(2.0))
    }

    /**
     * Whole days since first install, truncated by integer division: 36 hours gives 1. Throws
     * NameNotFoundException if the package lookup fails.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun daysSinceInstall(context: Context): Int {
        val installTime = context.packageManager
            .getPackageInfo(context.packageName, 0).firstInstallTime
        val millisInDay = System.currentTimeMillis() - installTime
        return (millisInDay / (1_000 * 60 * 60 * 24)).toInt()
    }

    /**
     * Each getGifUrl function returns one fixed remote GIF address; nothing checks that it is
     * reachable.
     */
    fun getGifUrl1(): String {
        return "https://i.imgur.com/GoYuNuB.gif"
    }

    fun getGifUrl2(): String {
        return "https://i.imgur.com/yyihZNT.gif"
    }

    fun getGifUrl3(): String {
        return "https://i.imgur.com/ai2UjMZ.gif"
    }

    fun getGifUrl4(): String {
        return "https://i.imgur.com/8JUWJjS.gif"
    }

    fun getGifUrl5(): String {
        return "https://i.imgur.com/rAtybgm.gif"
    }

    /**
     * Returns a width in pixels. From API 30 it reads the current window bounds, and returns 0 if
     * the service is null. Earlier versions read the default display's widthPixels. Both paths
     * cast context to Activity.
     */
    fun getScreenSize(context: Context): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        (context as Activity).getSystemService(WindowManager::class.java)
            ?.currentWindowMetrics?.bounds?.width() ?: 0
    } else {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }

    /**
     * Sends this app's store web page through openWebLink. A native app that claims the link opens
     * it; otherwise a Custom Tab shows it.
     */
    fun openPlayStore(context: Context) {
        openWebLink(
            context,
            "http://play.google.com/store/apps/details?id=${context.packageName}"
        )
    }

    /**
     * The market scheme targets an installed store app directly. NO_HISTORY keeps the store screen
     * out of the back stack once the user leaves it. NEW_DOCUMENT with MULTIPLE_TASK opens it as
     * its own task.
     */
    fun openMarketApp(context: Context) {
        val uri: Uri = Uri.parse("market://details?id=${context.packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // No app handles the market scheme, so fall back to the web page.
            openPlayStore(context)
        }
    }

    /**
     * Adds k to each character's code and joins the results; a negative k shifts down. Example:
     * abc with k = 1 gives bcd. Int.toChar keeps only the low 16 bits, so codes past the char
     * range wrap.
     */
    fun shiftString(s: String, k: Int): String {
        var newStr = ""
        for (i in s.indices) {
            var ch: Char = s[i]
            ch = (ch.code + k).toChar()
            newStr += ch
        }
        return newStr
    }

    /**
     * Gives every view a shrink-on-press animation. Each view gets its own listener, so gesture
     * state is never shared between views.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun addPressEffect(vararg views: View) {
        for (view in views) {
            view.setOnTouchListener(ScaleTouchListener(view))
        }
    }

    /**
     * Tints each non-null image while it is pressed; null entries are skipped.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun addImagePressEffect(vararg views: ImageView?) {
        for (imageView in views) {
            imageView?.setOnTouchListener(ImageScaleTouchListener(imageView))
        }
    }

    /**
     * Scaling Listener using modern Android's ScaleAnimation class.
     */
    class ScaleTouchListener(private val view: View) : View.OnTouchListener {

        /*
      * Rect representing the view's hit box
      */
        private var pressedBounds: Rect? = null

        /**
         * Returns false for every event, so the view's own click and long-press handling still
         * runs after the animation starts.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // left, top, right and bottom are in parent coordinates. ScaleAnimation
                    // changes only drawing, so these bounds stay full size while the view is
                    // shrunk.
                    pressedBounds = Rect(view.left, view.top, view.right, view.bottom)

                    // Sets the animation effect when the button is tapped
                    val anim = ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    // fillAfter holds the 0.9 scale after the 70 ms animation ends, so the view
                    // stays shrunk until the finger lifts or leaves.
                    anim.fillAfter = true
                    anim.duration = 70
                    view.startAnimation(anim)
                    view.invalidate()
                }

                // ACTION_CANCEL is handled like UP, so a gesture taken over by a parent, such as a
                // scroll, still restores full size.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    //Return the scaling effect to original size (1f) when fired
                    val anim = ScaleAnimation(0.9f, 1f, 0.9f, 1f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    anim.fillAfter = true
                    anim.duration = 70
                    // Animates v, the view that received the event, which is the same view when
                    // addPressEffect attached the listener.
                    v.startAnimation(anim)
                    v.invalidate()
                }

                MotionEvent.ACTION_MOVE -> {
                    //Only resize the view on ACTION_DOWN, but return to orignal size when finger leaves hitbox
                    if (pressedBounds != null) {
                        // event.x and event.y are view-local, so adding left and top maps them
                        // into the parent coordinates of pressedBounds. Example: with left 100,
                        // right 200 and x 120, the test point is 220, which is outside.
                        val isInBounds =
                            pressedBounds!!.contains(
                                view.left + event.x.toInt(),
                                view.top + event.y.toInt()
                            )
                        if (!isInBounds) {
                            // Once, for the first move out: later moves find no pressed bounds.
                            pressedBounds = null
                            //Return the scaling effect to original size (1f) when fired
                            val anim = ScaleAnimation(0.9f, 1f, 0.9f, 1f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                            )
                            anim.fillAfter = true
                            anim.duration = 70
                            view.startAnimation(anim)
                            view.invalidate()
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Darkens an image while it is pressed by putting a color filter on its drawable instead of
     * animating the view. Like ScaleTouchListener, it returns false so clicks still go through.
     */
    class ImageScaleTouchListener(private val imageView: ImageView) : View.OnTouchListener {

        /**
         * Rect representing the view's hit box
         */
        private var pressedBounds: Rect? = null

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Captured in parent coordinates for the same hit test as ScaleTouchListener;
                    // ACTION_MOVE relies on this having run first in the gesture.
                    pressedBounds = Rect(
                        imageView.left,
                        imageView.top,
                        imageView.right,
                        imageView.bottom
                    )
                    if (imageView.drawable != null) {
                        // BlendModeColorFilter needs API 29 (Q); older versions use the PorterDuff
                        // overload. SRC_ATOP draws the filter color only over the drawable's
                        // existing pixels, so transparent areas stay clear.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            imageView.drawable.colorFilter = BlendModeColorFilter(
                                0x44000000, BlendMode.SRC_ATOP
                            )
                        } else {
                            imageView.drawable.setColorFilter(0x44000000, PorterDuff.Mode.SRC_ATOP)
                        }
                        imageView.invalidate()
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The null check covers an ImageView with no drawable set, where there is
                    // nothing to clear.
                    if (imageView.drawable != null) {
                        imageView.drawable.clearColorFilter()
                        imageView.invalidate()
                    }
                }
                // pressedBounds is never reset here, so every move outside clears the filter
                // again, and moving back inside does not restore the tint.
                MotionEvent.ACTION_MOVE -> {
                    // Clear the tint once the finger leaves the view's hit box
                    if (!pressedBounds!!.contains(
                            imageView.left + event.x.toInt(),
                            imageView.top + event.y.toInt()
                        )
                    ) {
                        if (imageView.drawable != null) {
                            imageView.drawable.clearColorFilter()
                            imageView.invalidate()
                        }
                    }
                }
            }
            return false
        }
    }
}
