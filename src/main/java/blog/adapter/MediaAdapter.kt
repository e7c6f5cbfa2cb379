package blog.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.rest.response.AttachmentsType
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.AttachmentUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.text.format.TextSpanUtils
import callbacks.VideoPlayerListener
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.BlogMediaBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

/**
 * This class contains MediaAdapter functions that
 * are used to launch Media in RecyclerView with ExoPlayer layout for Audio and Video
 * @param mediaFiles List of AttachmentsType items
 */
class MediaAdapter(
    private val mediaFiles: ArrayList<AttachmentsType>,
    private val youTubeVideoPlayListener: VideoPlayerListener
) : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {

    private lateinit var prefs: AnalyticsTracker
    private lateinit var deviceUtils: DeviceUtils
    private lateinit var appUtilities: AppUtilities
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var videoExoPlayer: SimpleExoPlayer
    private lateinit var mediaDataSourceFactory: DataSource.Factory
    private lateinit var audioExoPlayer: SimpleExoPlayer
    private lateinit var audioMediaDataSourceFactory: DataSource.Factory
    private val boundPlayers = ArrayList<SimpleExoPlayer>()

    @SuppressLint("SourceLockedOrientationActivity")
    private fun MediaAdapter.MediaViewHolder.playVideo(url: String?, player: SimpleExoPlayer) {
        // A rejected URL leaves the video view hidden, because bind already set it to GONE.
        if (TextSpanUtils.isFalseValue(url)) {
            return
        }
        val videoPlayerHolderView = binding
        // The player is only shown and attached while the network is connected; when offline the
        // row stays empty.
        if (deviceUtils.isNetworkConnected()) {
            videoPlayerHolderView.videoPlayer.visibility = View.VISIBLE
            AttachmentUtils.run {
                attachPlayer(
                    videoPlayerHolderView.videoPlayer,
                    url,
                    player,
                    true,
                    mediaDataSourceFactory
                )
            }
            val fullScreenToggle: ImageView =
                videoPlayerHolderView.videoPlayer.findViewById(R.id.exo_fullscreen_icon)
            // Only an explicit landscape request switches back to portrait. Any other requested
            // orientation, including unspecified, switches to landscape. The icon shows the action
            // the next tap will take.
            fullScreenToggle.setOnClickListener { view ->
                if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    activity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    fullScreenToggle.setImageResource(R.drawable.ic_fullscreen)
                } else {
                    activity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    fullScreenToggle.setImageResource(R.drawable.ic_fullscreen_exit)
                }
            }
        }
    }

    private fun initDependencies() {
        // Pulls the utilities from the component resolved for the hosting activity; the fields
        // below are assigned from its members in this order.
        EntryPointAccessors.fromActivity(activity, AppComponent::class.java).run {
            appUtilities = utility
            prefs = sessionManager
            deviceUtils = timeHelper
            frescoUtils = localStore
        }
    }

    private fun MediaAdapter.MediaViewHolder.playAudio(url: String?, player: SimpleExoPlayer) {
        if (TextSpanUtils.isFalseValue(url)) {
            return
        }
        val audioPlayerHolderView = binding
        // Offline, the audio view stays hidden and no player is attached.
        if (deviceUtils.isNetworkConnected()) {
            audioPlayerHolderView.audioPlayer.visibility = View.VISIBLE
            AttachmentUtils.run {
                attachPlayer(
                    audioPlayerHolderView.audioPlayer,
                    url,
                    player,
                    true,
                    audioMediaDataSourceFactory
                )
            }
        }
    }

    /**
     * pausePlayers function is used to pause the video and audio ExoPlayer in
     * RecyclerView if they have been created.
     */
    fun pausePlayers() {
        // The players are created lazily in bind, so this guard lets pausing run before any audio
        // or video row has been bound.
        if (::videoExoPlayer.isInitialized) {
            videoExoPlayer.apply {
                if (isPlaying || isLoading) {
                    playWhenReady = false
                }
            }
        }

        if (::audioExoPlayer.isInitialized) {
            audioExoPlayer.apply {
                if (isPlaying || isLoading) {
                    playWhenReady = false
                }
            }
        }
    }


    /**
     * releasePlayers function is used to release the video and audio ExoPlayer in
     * RecyclerView if they have been created.
     */
    fun releasePlayers() {
        // Safe to call before any player exists; every player created by a bind and not yet
        // released is affected.
        boundPlayers.forEach { it.release() }
        boundPlayers.clear()
    }


    /**
     * MediaViewHolder class holds the Views of the mediaView i.e
     * the layout file resource that is to be inflated.
     */
    inner class MediaViewHolder(val binding: BlogMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var rowPlayer: SimpleExoPlayer? = null

        /**
         * bind function sets the media attachment to the MediaViewHolder UI
         * according to its type
         * @param fileName Media attachment to show
         */
        fun bind(fileName: AttachmentsType) {
            val mediaViewHolderView = binding
            rowPlayer?.let {
                it.release()
                boundPlayers.remove(it)
            }
            rowPlayer = null
            // Holders are recycled, so all four media views are hidden before the branch for the
            // current type shows one. Otherwise a reused row would keep the previous attachment's
            // view.
            mediaViewHolderView.dialogImageZoom.visibility = View.GONE
            mediaViewHolderView.videoPlayer.visibility = View.GONE
            mediaViewHolderView.audioPlayer.visibility = View.GONE
            mediaViewHolderView.videoWebview.visibility = View.GONE

            when (fileName.type) {

                "audio" -> {
                    // Audio type exoPlayer config
                    audioExoPlayer = ExoPlayerFactory.newSimpleInstance(context)
                    rowPlayer = audioExoPlayer
                    boundPlayers.add(audioExoPlayer)
                    audioMediaDataSourceFactory = DefaultDataSourceFactory(
                        context,
                        Util.getUserAgent(
                            context,
                            context.resources?.getString(R.string.app_name)
                        )
                    )
                    playAudio(fileName.fName, audioExoPlayer)

                    // Each audio bind makes a new player and overwrites the shared field, so
                    // pausePlayers reaches only the latest one.
                    if (::audioExoPlayer.isInitialized) {
                        audioExoPlayer.apply {
                            addListener(object : Player.EventListener {
                                // On a playback error the same URL is attached again to this
                                // row's player, once. When the URL is rejected or the device is
                                // offline, playAudio returns without doing anything.
                                override fun onPlayerError(error: ExoPlaybackException) {
                                    this@apply.removeListener(this)
                                    this@MediaViewHolder.playAudio(fileName.fName, this@apply)
                                }
                            })
                        }
                    }
                    return
                }

                "video" -> {
                    // Video type exoPlayer config
                    videoExoPlayer = ExoPlayerFactory.newSimpleInstance(context)
                    rowPlayer = videoExoPlayer
                    boundPlayers.add(videoExoPlayer)
                    mediaDataSourceFactory = DefaultDataSourceFactory(
                        context,
                        Util.getUserAgent(
                            context,
                            context.resources?.getString(R.string.app_name)
                        )
                    )
                    playVideo(fileName.fName, videoExoPlayer)

                    // Like the audio field, this holds only the most recently bound video player.
                    if (::videoExoPlayer.isInitialized) {
                        videoExoPlayer.apply {
                            addListener(object : Player.EventListener {
                                // Retries the same URL on this row's player after an error, once.
                                // playVideo does nothing if the URL is rejected or the device is
                                // offline.
                                override fun onPlayerError(error: ExoPlaybackException) {
                                    this@apply.removeListener(this)
                                    this@MediaViewHolder.playVideo(fileName.fName, this@apply)
                                }
                            })
                        }
                    }
                    return
                }

                "video_link" -> {
                    // For a rejected URL the web view stays hidden from the reset above and no
                    // listener call is made.
                    if (!TextSpanUtils.isFalseValue(fileName.fName)) {
                        mediaViewHolderView.videoWebview.visibility = View.VISIBLE
                        youTubeVideoPlayListener.onPlayerReady(
                            mediaViewHolderView.videoWebview,
                            appUtilities.extractYoutubeId(fileName.fName!!)
                        )
                    }
                }

                "image" -> {
                    mediaViewHolderView.dialogImageZoom.visibility = View.VISIBLE
                    // The image loads in a new scope launched on each bind; the view is made
                    // visible before the load starts.
                    CoroutineScope(Dispatchers.IO)
                        .launch {
                            frescoUtils.setFrescoZoomImage(
                                context,
                                mediaViewHolderView.dialogImageZoom,
                                ImageRequest(fileName.fName)
                            )
                        }
                }
            }
        }
    }

    /**
     * onCreateViewHolder function inflates the item binding, resolves the hosting
     * activity and its dependencies and creates a new MediaViewHolder.
     *
     * @param parent parent ViewGroup of RecyclerView
     * @param viewType An integer value that allows the RecyclerView to use a different view holder for different view types.
     * @return mediaView ViewHolder which was inflated from view binding
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        // Must be set first: activity, initDependencies and every bind read this context, and all
        // later holders share it.
        context = parent.context
        activity = (FragmentComponentManager.findActivity(context) as FragmentActivity)
        val attachmentsHolderView = BlogMediaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // Runs for every created holder and overwrites the same fields; it needs activity, so it
        // has to follow the line above.
        initDependencies()
        return MediaViewHolder(attachmentsHolderView)
    }


    /**
     * onBindViewHolder function is called internally by RecyclerView.
     * It binds the attachment at the holder's adapter position to the holder.
     * @param holder same instance of RecyclerViewHolder
     * @param position current position of each item in RecyclerView
     */
    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        // Uses bindingAdapterPosition instead of the position argument to pick the attachment.
        holder.bind(mediaFiles[holder.bindingAdapterPosition])
    }


    /**
     * getItemCount function returns the number of items in RecyclerView
     * @return the size of attachment list
     */
    override fun getItemCount() = mediaFiles.size
}
