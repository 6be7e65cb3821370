/*
 * Keeps one looping background track in a shared MediaPlayer. play rebuilds the player from the
 * start, pause remembers the position, resume seeks back to it, and stop releases the player.
 * Playback starts only while the "game_sound" preference is on, which defaults to true.
 */
package app.renlazo

import android.content.Context
import android.media.MediaPlayer
import app.startup.PreferenceStore
import com.velvera.zoopark.R
import java.io.IOException

object BackgroundMusic {

    private var player: MediaPlayer? = null
    /**
     * Milliseconds saved by pause and restored by resume through seekTo.
     */
    private var position = 0
    private var paused = false

    fun play(context: Context) {

        // An existing player is released first, so each play call restarts the track from the
        // beginning.
        if (player != null) {
            stop()
        }

        if (player == null) {
            try {
                player = MediaPlayer.create(context, R.raw.in_game_music)
                player?.let {
                    it.isLooping = true
                    it.setVolume(0.2F, 0.2F)

                    playIfEnabled()
                }

            } catch (ioe: IOException) {

                player?.release()
                player = null
            }

        } else {
            playIfEnabled()
        }
    }

    fun pause() {
        player?.pause()
        // Read after pausing so resume returns to where playback stopped; this falls back to 0
        // when there is no player.
        position = player?.currentPosition ?: 0
    }

    fun resume(context: Context) {
        if (player == null) {
            play(context)
        } else {
            player?.seekTo(position)
            playIfEnabled()
        }
    }

    fun stop() {
        if (player != null) {
            player?.stop()
            player?.release()
            player = null
        }
    }

    private fun playIfEnabled() {
        if (PreferenceStore.getInstance().getBooleanOr("game_sound", true) && !paused) {
            player?.start()
        }
    }
}
