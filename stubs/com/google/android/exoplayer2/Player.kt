// Stand-in for ExoPlayer 2.11's Player interface (com.google.android.exoplayer2; the 2.11 line the
// code is written against is not served here). Player states and the event listener.
package com.google.android.exoplayer2

interface Player {

    interface EventListener {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
        fun onPlayerError(error: ExoPlaybackException) {}
        fun onIsPlayingChanged(isPlaying: Boolean) {}
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}
