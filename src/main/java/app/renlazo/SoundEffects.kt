/*
 * Loads six short effects into one shared SoundPool and plays them on demand at quarter volume.
 * initialize must run before any sound plays; until it does, the play methods do nothing. Each
 * play call checks the "game_sound" preference, which defaults to true. It also records the stream
 * it starts, so that stopAll can stop the most recent one.
 */
package app.renlazo

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import app.startup.PreferenceStore
import com.velvera.zoopark.R

object SoundEffects {
    /**
     * The isInitialized checks below depend on this staying unset until initialize runs.
     */
    private lateinit var mSoundPool: SoundPool

    private var alertSoundId: Int = 0
    private var swipeSoundId: Int = 0
    private var failSoundId: Int = 0
    private var winSoundId: Int = 0
    private var tapSoundId: Int = 0
    private var collectSoundId: Int = 0

    /**
     * Only the most recently started stream is kept, so stopAll stops that one alone.
     */
    private var currentStreamId: Int = 0

    fun initialize(context: Context) {
        // Later calls are ignored, so the sounds load only once for this object.
        if (!this::mSoundPool.isInitialized) {
            val attr = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

            mSoundPool = SoundPool.Builder()
                .setAudioAttributes(attr)
                .setMaxStreams(2)
                .build()

            loadSounds(context)
        }
    }

    private fun loadSounds(context: Context) {
        // SoundPool loads asynchronously, so a play call made before loading finishes may produce
        // no sound.
        alertSoundId = mSoundPool.load(context, R.raw.alert, 1)
        swipeSoundId = mSoundPool.load(context, R.raw.swipe, 1)
        failSoundId = mSoundPool.load(context, R.raw.fail, 1)
        winSoundId = mSoundPool.load(context, R.raw.win, 1)
        tapSoundId = mSoundPool.load(context, R.raw.tap, 1)
        collectSoundId = mSoundPool.load(context, R.raw.collect, 1)
    }

    fun playSwipe() {
        if (this::mSoundPool.isInitialized && PreferenceStore.getInstance().getBooleanOr("game_sound", true)) {
            // A rate of 1.5 plays the swipe (and the tap) faster and higher-pitched; the other
            // effects play at rate 1.
            currentStreamId = mSoundPool.play(swipeSoundId, 0.25F, 0.25F, 1, 0, 1.5F)
        }
    }

    fun playAlert() {
        if (this::mSoundPool.isInitialized && PreferenceStore.getInstance().getBooleanOr("game_sound", true)) {
            currentStreamId = mSoundPool.play(alertSoundId, 0.25F, 0.25F, 1, 0, 1F)
        }
    }

    fun playFail() {
        if (this::mSoundPool.isInitialized && PreferenceStore.getInstance().getBooleanOr("game_sound", true)) {
            currentStreamId = mSoundPool.play(failSoundId, 0.25F, 0.25F, 1, 0, 1F)
        }
    }

    fun playWin() {
        if (this::mSoundPool.isInitialized && PreferenceStore.getInstance().getBooleanOr("game_sound", true)) {
            currentStreamId = mSoundPool.play(winSoundId, 0.25F, 0.25F, 1, 0, 1F)
        }
    }

    fun playTap() {
        if (this::mSoundPool.isInitialized && PreferenceStore.getInstance().getBooleanOr("game_sound", true)) {
            currentStreamId = mSoundPool.play(tapSoundId, 0.25F, 0.25F, 1, 0, 1.5F)
        }
    }

    fun playCollect() {
        if (this::mSoundPool.isInitialized && PreferenceStore.getInstance().getBooleanOr("game_sound", true)) {
            currentStreamId = mSoundPool.play(collectSoundId, 0.25F, 0.25F, 1, 0, 1F)
        }
    }

    fun stopAll() {
        try {
            // Unlike the play methods, this does not check isInitialized. Reading mSoundPool
            // before initialize throws, and the catch below absorbs it.
            if(PreferenceStore.getInstance().getBooleanOr("game_sound", true)) {
                mSoundPool.stop(currentStreamId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
