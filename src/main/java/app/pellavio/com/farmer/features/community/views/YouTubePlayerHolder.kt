/*
 * Mutable holder bundling a YouTube player view, its YouTubePlayer controller, a video id, a start
 * offset and a ready callback, all null at first.
 */
package app.pellavio.com.farmer.features.community.views

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class YouTubePlayerHolder {
    var playerView: YouTubePlayerView? = null
    var playerController: YouTubePlayer? = null
    var videoId: String? = null
    var startSeconds: Int? = null

    var readyCallback: ((YouTubePlayerHolder) -> Unit)? = null
}
