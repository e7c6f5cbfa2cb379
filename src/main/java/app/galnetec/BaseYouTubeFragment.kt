package app.galnetec

import androidx.viewbinding.ViewBinding
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.DeviceUtils
import callbacks.VideoPlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

abstract class BaseYouTubeFragment<VB : ViewBinding> : BaseBindingFragment<VB>(), VideoPlayerListener {

    lateinit var deviceUtils: DeviceUtils

    private var youTubePlayerView: YouTubePlayerView? = null
    private var playerListener: AbstractYouTubePlayerListener? = null

    /**
     * Offline only triggers a message; the player is still set up. Each call adds a new observer
     * and listener.
     */
    override fun onPlayerReady(youTubePlayerView: YouTubePlayerView, videoId: String) {
        if (!deviceUtils.isNetworkConnected()) {
            appUtilities.showToast(getString(R.string.no_internet))
        }
        // Tied to the fragment's lifecycle, not the view's, so it can outlive a destroyed view.
        lifecycle.addObserver(youTubePlayerView)
        val listener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f)
            }
        }
        youTubePlayerView.addYouTubePlayerListener(listener)
    }

    override fun onDestroyView() {
        playerListener?.let {
            youTubePlayerView?.removeYouTubePlayerListener(it)
        }
        youTubePlayerView?.release()
        super.onDestroyView()
    }

    /**
     * Detached on stop, so the player receives no further lifecycle events after this point.
     */
    override fun onStop() {
        super.onStop()
        youTubePlayerView?.let {
            lifecycle.removeObserver(it)
        }
    }
}
