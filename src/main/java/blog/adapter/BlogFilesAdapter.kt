/*
 * Shows each attachment of a blog post as an image, an audio player, a linked-video thumbnail or a
 * video player, and sends taps either to a media fragment or to the blog detail activity.
 * onCreateViewHolder captures the context and activity and fills the helper fields from the Hilt
 * entry point, so it must run before any bind uses them. onBindViewHolder hides all four
 * containers, shows the one matching the attachment type and, for audio or video, builds a new
 * ExoPlayer kept in shared fields. onViewRecycled releases the players attached to a holder's
 * views. Loading and playback are skipped while the device reports no network.
 */
package blog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.rest.response.AttachmentsType
import app.pellavio.com.farmer.utilities.AttachmentUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.TokenUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.BlogFilesBinding
import app.di.AppComponent
import app.fresco.FrescoUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData
import app.navigation.FragmentNavigator
import app.navigation.FragmentTransactionData

/**
 * screenName picks where a tap goes, blogId is sent only when blog is null, and files is read by
 * adapter position, so its size is the item count.
 */
class BlogFilesAdapter(
    private val screenName: String,
    private val blogId: Long,
    private var blog: Blog?,
    private val mediaPosition: Int?,
    private val files: ArrayList<AttachmentsType>
) : RecyclerView.Adapter<BlogFilesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: BlogFilesBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The player and factory fields hold only the most recently bound audio or video item's
     * objects; each such bind replaces them, and reading one before any bind of that type throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoExoPlayer: SimpleExoPlayer
    private lateinit var audioExoPlayer: SimpleExoPlayer
    private lateinit var audioMediaDataSourceFactory: DataSource.Factory
    private lateinit var mediaDataSourceFactory: DataSource.Factory
    /**
     * Overwritten on every onCreateViewHolder call from the parent's context.
     */
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    /**
     * All helper fields are filled by injectDependencies from the activity's entry point.
     */
    private lateinit var sessionUtils: TokenUtils
    private lateinit var firebaseUtils: AnalyticsTracker
    private lateinit var deviceUtils: DeviceUtils
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var activityHandler: ActivityRouter
    private lateinit var fragmentHandler: FragmentNavigator

    @SuppressLint("SetJavaScriptEnabled")
    private fun playVideoLinkFromUrl(holder: ViewHolder, url: String?) {
        if (url != null) {
            if (deviceUtils.isNetworkConnected()) {
                CoroutineScope(Dispatchers.Main).launch {
                    frescoUtils.bindYoutubeImage(url, holder.binding.videoImage)
                }
            }
        }
    }

    /**
     * Offline, the player is never attached and the audio view stays empty. The factory comes from
     * the field at call time, so an error retry uses whatever the latest audio bind stored there,
     * built the same way from the context and app name.
     */
    private fun playAudio(holder: ViewHolder, url: String?, player: SimpleExoPlayer) {
        if (deviceUtils.isNetworkConnected()) {
            AttachmentUtils.attachPlayer(
                holder.binding.audioPlayer,
                url,
                player,
                false,
                audioMediaDataSourceFactory
            )
        }
    }

    private fun playVideo(holder: ViewHolder, url: String?, player: SimpleExoPlayer) {
        if (deviceUtils.isNetworkConnected()) {
            AttachmentUtils.attachPlayer(
                holder.binding.videoPlayer,
                url,
                player,
                false,
                mediaDataSourceFactory
            )
        }
    }

    /**
     * Needs activity to be set, so onCreateViewHolder calls it only after finding the activity.
     */
    private fun injectDependencies() {
        val appComponent = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        sessionUtils = appComponent.repositoryHelper
        firebaseUtils = appComponent.sessionManager
        deviceUtils = appComponent.timeHelper
        frescoUtils = appComponent.localStore
        activityHandler = appComponent.analytics
        fragmentHandler = appComponent.networkClient
    }

    /**
     * The bundle names the detail fragment and carries the tapped position, read when tapped.
     */
    private fun openBlogDetail(holder: ViewHolder) {
        val data = bundleOf(
            "fragment_tag" to "BlogDetailFragment",
            "position" to holder.bindingAdapterPosition
        )

        // putParcelable returns Unit, which is not null, so the elvis branch runs only when blog
        // is null; for example a null blog with blogId 42 sends "id" = 42 instead of the parcel.
        blog?.let {
            data.putParcelable("data", it)
        } ?: data.putLong("id", blogId)

        activityHandler.startTargetActivity(
            activity,
            ActivityTransactionData(
                targetActivityTag = "BlogActivity",
                bundle = data
            )
        )
    }

    /**
     * Passes the whole attachment list plus the tapped position.
     */
    private fun openMediaFragment(holder: ViewHolder) {
        fragmentHandler.navigate(
            activity,
            FragmentTransactionData(
                fragmentTag = "BlogMediaFragment",
                bundle = bundleOf(
                    "media_map" to files,
                    "position" to holder.bindingAdapterPosition
                )
            )
        )
    }

    private fun openItem(holder: ViewHolder) {
        // Only this exact screen name opens the media fragment; any other name opens the blog
        // detail activity.
        if (screenName == "ScreenSingleBlogDetail") {
            openMediaFragment(holder)
        } else {
            openBlogDetail(holder)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's adapter position picks the attachment.
        val attachment = files[holder.bindingAdapterPosition]

        holder.binding.run {
            // A recycled holder may still show a previous item's view, so all four are hidden
            // first; an unknown type leaves every container hidden.
            blogImage.visibility = View.GONE
            audioContainer.visibility = View.GONE
            videoContainer.visibility = View.GONE
            videoWebViewContainer.visibility = View.GONE

            when (attachment.type) {
                "image" -> {
                    // The image container is shown even offline; only the image load depends on
                    // the helper.
                    blogImage.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.Main).launch {
                        frescoUtils.bindFrescoImage(
                            blogImage,
                            ImageRequest(
                                url = attachment.fName,
                                placeholderResId = R.drawable.ic_placeholder_image
                            )
                        )
                    }
                }
                "audio" -> {
                    // Each audio bind gets its own new player, stored in the shared field before
                    // playAudio reads the factory field set just below.
                    audioExoPlayer = ExoPlayerFactory.newSimpleInstance(context)
                    val userAgent =
                        Util.getUserAgent(context, context.resources?.getString(R.string.app_name))
                    audioMediaDataSourceFactory = DefaultDataSourceFactory(context, userAgent)
                    audioContainer.visibility = View.VISIBLE

                    playAudio(holder, attachment.fName, audioExoPlayer)
                }
                "video_link" -> {
                    videoWebViewContainer.visibility = View.VISIBLE
                    // For this type fName holds the link whose thumbnail is shown, not a playable
                    // file.
                    playVideoLinkFromUrl(holder, attachment.fName)
                }
                "video" -> {
                    videoExoPlayer = ExoPlayerFactory.newSimpleInstance(context)
                    val userAgent =
                        Util.getUserAgent(context, context.resources?.getString(R.string.app_name))
                    mediaDataSourceFactory = DefaultDataSourceFactory(context, userAgent)
                    videoContainer.visibility = View.VISIBLE
                    playVideo(holder, attachment.fName, videoExoPlayer)
                }
            }

            // Every container routes to openItem, which reads the holder's position at tap time
            // rather than bind time.
            blogImage.setOnClickListener {
                openItem(holder)
            }

            audioContainer.setOnClickListener {
                openItem(holder)
            }

            videoContainer.setOnClickListener {
                openItem(holder)
            }

            videoWebViewContainer.setOnClickListener {
                openItem(holder)
            }

            // Only an audio or video bind made a player above; its listener goes on that player
            // alone and acts on it, since the shared field moves on to the next bound item's one.
            if (attachment.type == "audio") {
                val player = audioExoPlayer
                player.addListener(object : Player.EventListener {
                    // Attach the player again when playback fails, once
                    override fun onPlayerError(error: ExoPlaybackException) {
                        player.removeListener(this)
                        playAudio(holder, attachment.fName, player)
                    }

                })
            }

            if (attachment.type == "video") {
                val player = videoExoPlayer
                player.addListener(object : Player.EventListener {
                    // Jump to the one-second mark when the player is ready at the start
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        // Position 0 in the ready state triggers seekTo(1000), in milliseconds;
                        // later ready states past the start do not seek again.
                        if (playbackState == Player.STATE_READY && player.currentPosition == 0L) {
                            player.seekTo(1000)
                        }
                    }

                    // Attach the player again when playback fails, once
                    override fun onPlayerError(error: ExoPlaybackException) {
                        player.removeListener(this)
                        playVideo(holder, attachment.fName, player)
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both context and activity are replaced with each new holder's parent context.
        context = parent.context
        // findActivity unwraps Hilt's fragment context wrapper; a result that is not a
        // FragmentActivity makes the cast throw ClassCastException.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding = BlogFilesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Runs after activity is assigned because the entry point lookup uses it.
        injectDependencies()
        return ViewHolder(binding)
    }

    // A recycled holder gets a new player when it is bound again, so the ones it showed are
    // released here.
    override fun onViewRecycled(holder: ViewHolder) {
        // A view with no player attached, as for image items, skips release through the safe call.
        holder.binding.audioPlayer.player?.release()
        holder.binding.videoPlayer.player?.release()
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount() = files.size
}
