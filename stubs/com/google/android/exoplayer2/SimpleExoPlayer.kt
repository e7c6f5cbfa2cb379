// Stand-in for ExoPlayer 2.11's SimpleExoPlayer (the 2.11 line is not served here, and decoding
// media is a whole engine). It keeps the prepared media item, play/pause, position and listeners,
// and moves through the player states (prepare -> READY) without decoding anything.
package com.google.android.exoplayer2

import android.content.Context
import com.google.android.exoplayer2.source.MediaSource

class SimpleExoPlayer internal constructor(val context: Context) : Player {

    private val listeners = mutableListOf<Player.EventListener>()
    var mediaSource: MediaSource? = null
        private set
    var playbackState = Player.STATE_IDLE
        private set
    var currentPosition = 0L
        private set
    /**
     * Always false, unlike ExoPlayer, which is true while its source loads.
     */
    val isLoading: Boolean get() = false
    var playWhenReady = false
        set(value) {
            if (field == value) return
            val wasPlaying = isPlaying
            field = value
            listeners.toList().forEach { it.onPlayerStateChanged(value, playbackState) }
            if (wasPlaying != isPlaying) listeners.toList().forEach { it.onIsPlayingChanged(isPlaying) }
        }
    val isPlaying: Boolean get() = playWhenReady && playbackState == Player.STATE_READY

    fun addListener(listener: Player.EventListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Player.EventListener) {
        listeners.remove(listener)
    }

    fun prepare(source: MediaSource, resetPosition: Boolean, resetState: Boolean) {
        mediaSource = source
        if (resetPosition) currentPosition = 0L
        // Reaches READY at once, unlike ExoPlayer, which waits for media to buffer.
        changeState(Player.STATE_BUFFERING)
        changeState(Player.STATE_READY)
    }

    fun seekTo(positionMs: Long) {
        // Stored only; it never advances during playback, unlike ExoPlayer's.
        currentPosition = positionMs
    }

    fun stop() {
        changeState(Player.STATE_IDLE)
    }

    fun release() {
        stop()
        listeners.clear()
        mediaSource = null
    }

    private fun changeState(state: Int) {
        if (playbackState == state) return
        playbackState = state
        listeners.toList().forEach { it.onPlayerStateChanged(playWhenReady, state) }
    }
}

object ExoPlayerFactory {
    @JvmStatic
    fun newSimpleInstance(context: Context): SimpleExoPlayer = SimpleExoPlayer(context)
}
