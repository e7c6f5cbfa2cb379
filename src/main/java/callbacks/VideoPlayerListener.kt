/*
 * Passes a YouTubePlayerView together with a video id string to the implementer.
 */
package callbacks

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

interface VideoPlayerListener {
    fun onPlayerReady(
        youTubePlayerView: YouTubePlayerView,
        videoId: String,
    )
}
