/*
 * Plays a YouTube video in a binding fragment once a subclass hands it a player view and video ID
 * through onPlayerReady. It shows a toast when offline but carries on, registers the view as an
 * observer of the fragment lifecycle, and adds a listener that loads the video when the player is
 * ready. onStop removes the observer and onStart adds it back. onDestroyView removes the listener,
 * releases the view and clears both references.
 */
package app.galnetec

import androidx.viewbinding.ViewBinding
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.DeviceUtils
import callbacks.VideoPlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

abstract class BaseYouTubeFragment<VB : ViewBinding> : BaseBindingFragment<VB>(), VideoPlayerListener {

    /**
     * Read at the start of onPlayerReady, so it must be assigned before the player view is handed
     * over.
     */
    lateinit var deviceUtils: DeviceUtils

    private var youTubePlayerView: YouTubePlayerView? = null
    private var playerListener: AbstractYouTubePlayerListener? = null

    override fun onPlayerReady(youTubePlayerView: YouTubePlayerView, videoId: String) {
        if (!deviceUtils.isNetworkConnected()) {
            appUtilities.showToast(getString(R.string.no_internet))
        }
        // Tied to the fragment's lifecycle, not the view's; removed on stop, added again on start.
        lifecycle.addObserver(youTubePlayerView)
        this.youTubePlayerView = youTubePlayerView
        val listener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Starts the video at 0 seconds, the beginning.
                youTubePlayer.loadVideo(videoId, 0f)
            }
        }
        youTubePlayerView.addYouTubePlayerListener(listener)
        // Kept so that onDestroyView removes this exact listener instance.
        playerListener = listener
    }

    override fun onDestroyView() {
        playerListener?.let {
            // The listener is removed before release, and both references are nulled so a later
            // onStart does not re-add a released view.
            youTubePlayerView?.removeYouTubePlayerListener(it)
        }
        youTubePlayerView?.release()
        youTubePlayerView = null
        playerListener = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Null until onPlayerReady, so a start before that adds nothing; onPlayerReady adds the
        // observer itself.
        youTubePlayerView?.let {
            lifecycle.addObserver(it)
        }
    }

    /**
     * Detached on stop and attached again on start, so the player receives no lifecycle events while stopped.
     */
    override fun onStop() {
        super.onStop()
        youTubePlayerView?.let {
            lifecycle.removeObserver(it)
        }
    }
}
