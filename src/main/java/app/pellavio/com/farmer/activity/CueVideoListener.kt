package app.pellavio.com.farmer.activity

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as f_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as a_2

/**
 * Hands the given video id to the player, starting at second 0.
 * */
class CueVideoListener(private val videoId: String) : a_2() {
    override fun onReady(youTubePlayer: f_2) {
        // The start offset is always 0f; no earlier position is passed on.
        youTubePlayer.loadVideo(videoId, 0f)
    }
}
