/*
 * Walks a list of intros one at a time, pointing a tap-target prompt at each intro's view.
 * showNextIntro takes the first remaining intro and hands it to showIntro. showIntro makes the
 * view visible and builds the prompt once the view has been laid out. When the prompt reports a
 * finishing step, the intro is removed and showNextIntro repeats. When the list is empty, the last
 * prompt is finished and the caller's callback receives true.
 */
package app.renlazo

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.velvera.zoopark.R
import com.velvera.zoopark.model.GameIntro
import com.velvera.zoopark.ui.base.BaseActivity
import com.velvera.zoopark.utility.hide
import com.velvera.zoopark.utility.makeInvisible
import com.velvera.zoopark.utility.makeVisible

class IntroSequence(builder: Builder) {

    private val context = builder.context
    /**
     * This is the same ArrayList given to withItems, so finished intros are removed from the
     * caller's list too.
     */
    private val intros = builder.targetItems
    /**
     * The intro shown most recently; its view is hidden before the next one is shown.
     */
    private var currentIntro: GameIntro? = null

    private val titleFont = ResourcesCompat.getFont(context, R.font.mouse_lungs)
    private val bodyFont = ResourcesCompat.getFont(context, R.font.roboto_regular)

    private var tour: MaterialTapTargetPrompt? = null

    class Builder (val context: Context) {
        /**
         * Must be set through withItems before build, or the IntroSequence constructor throws when
         * it reads this property.
         */
        lateinit var targetItems: ArrayList<GameIntro>

        fun withItems(items: ArrayList<GameIntro>) = apply { this.targetItems = items }
        fun build() = IntroSequence(this)
    }

    // Shows the remaining intros one after another, dropping each one once it is done.
    fun showNextIntro(callBack: (Boolean) -> Unit) {
        currentIntro?.apply{
            introView?.hide()
        }

        if(intros.isEmpty()) {
            tour?.finish()
            callBack(true)
        }
        else {
            val nextIntro = intros.firstOrNull()
            currentIntro = nextIntro
            if (nextIntro != null) {
                showIntro(nextIntro) {
                    // The intro is removed only after its prompt completes, so the first item in
                    // the list is always the one being shown. An intro with no view completes at
                    // once and is skipped this way.
                    intros.remove(nextIntro)
                    showNextIntro(callBack)
                }
            } else {
                callBack(true)
            }
        }
    }

    private fun showIntro(intro: GameIntro, callBack: (Boolean) -> Unit) {
        tour?.finish()

        intro.introView?.apply {
            makeVisible()

            // Deferred until after the view has been laid out, so the prompt targets a view whose
            // size and position are known.
            this@apply.post {
               buildTour(intro, callBack)
            }
        } ?: callBack(true)
    }

    private fun buildTour(intro: GameIntro, callBack: (Boolean) -> Unit) {
        // The context must be a BaseActivity, or this cast throws.
        tour = MaterialTapTargetPrompt.Builder(context as BaseActivity)
            .setTarget(intro.introView)
            .setCaptureTouchEventOnFocal(true)
            .setCaptureTouchEventOnFocal(true)
            .setPrimaryText(intro.title)
            .setSecondaryText(intro.description)
            .setBackButtonDismissEnabled(false)
            .setPrimaryTextTypeface(titleFont)
            .setSecondaryTextTypeface(bodyFont)
            .setFocalColour(ContextCompat.getColor(context, intro.focalColour))
            .setBackgroundColour(ContextCompat.getColor(context, intro.backgroundColour))
            .setPromptStateChangeListener { prompt: MaterialTapTargetPrompt, step: Int ->
                onTourStep(intro, callBack, prompt, step)
            }.show()
    }

    private fun onTourStep(
        intro: GameIntro,
        callBack: (Boolean) -> Unit,
        tour: MaterialTapTargetPrompt,
        step: Int
    ) {
        // This runs on every state change of the prompt, so an ImageView target is hidden as soon
        // as the prompt starts changing state.
        if(intro.introView is ImageView) {
            intro.introView?.makeInvisible()
        }

        // Only step values 3 and 8 advance the sequence; every other state change leaves it
        // waiting.
        if(step == 3 || step == 8) {
            callBack(true)
        }
    }
}
