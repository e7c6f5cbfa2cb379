package app.pellavio.com.farmer.activity

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Hands the given video id to the player, starting at second 0.
 * */
class CueVideoListener(private val videoId: String) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        // The start offset is always 0f; no earlier position is passed on.
        youTubePlayer.loadVideo(videoId, 0f)
    }
}
