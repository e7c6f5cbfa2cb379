/*
 * Shows one community video post inside a parent fragment that owns a shared YouTube player.
 * onCreate reads the post and its video id from the arguments. onViewReady binds the post details,
 * the like and share controls, and a swipe hint overlay that is shown only until it is first
 * dismissed. Later, registerFeedCallback hands the video id to the parent's player once that
 * player is ready. Likes change the UI at once on click, then are confirmed or rolled back when
 * the like record observed from CommunityLikeDao changes.
 */
package app.pellavio.com.farmer.features.community.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.pellavio.com.farmer.R
import databinding.CommunityPostBinding as DialogWebviewBinding
import databinding.HandGestureBinding
import app.pellavio.com.farmer.features.community.compound_views.ViewPostCountView
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao
import app.pellavio.com.farmer.features.community.data.CommunityLikes
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.ScreenNameResolver
import app.text.format.TextSpanUtils
import community.CommunityPostActions
import javax.inject.Inject
import kotlinx.coroutines.launch

class VideoPlayFragment : CommunityBaseFragmentI<DialogWebviewBinding>(),
    View.OnClickListener {

    /**
     * Assigned only in onCreate, and only when the arguments hold a "data" post; onViewReady reads
     * it, so that argument is required.
     */
    private lateinit var post: CommunityPost
    /**
     * Set in onAttach; while it is null, registerFeedCallback does nothing.
     */
    private var parentController: PlayerReadyListenerHolder? = null
    /**
     * Non-null exactly while the swipe hint overlay is inflated; isOverlayVisible is based on
     * this.
     */
    private var overlayBinding: HandGestureBinding? = null
    /**
     * Decided once in onViewReady and reused for both the share icon drawable and the share
     * action.
     */
    private var isWhatsappInstalled = false
    @Inject
    lateinit var loginUtils: LogoutUtils
    @Inject
    lateinit var communityLikeDao: CommunityLikeDao
    @Inject
    lateinit var frescoUtils: FrescoUtils
    @Inject
    lateinit var deviceUtils: DeviceUtils
    /**
     * After onCreate this holds the id returned by extractYoutubeId, not the raw attachment URL;
     * it is passed to loadVideo and stored as the player's videoId.
     */
    private var videoUrl: String = ""
    /**
     * Read from the "position" argument in onCreate, so -1 only before that; feedVideoInPlayer
     * stores it as the player's startSeconds.
     */
    private var position: Int = -1
    private val viewModel: CommunityViewModel by viewModels()


    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> DialogWebviewBinding
        get() = DialogWebviewBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        isWhatsappInstalled = deviceUtils.isPackageInstalled(requireContext(),"com.whatsapp")
        binding.post = post
        binding.avatar.visibility = View.GONE
        binding.shareIcon.setOnClickListener(this)
        binding.likeCount.setOnClickListener(this)
        // The comment-count view's icon and label show the like state and like count (see
        // updateLikeUi), so they are wired to this fragment's click handler too.
        binding.commentCount.findViewCached<AppCompatImageView>(R.id.icon)
            .setOnClickListener(this)
        binding.commentCount.findViewCached<TextView>(R.id.label).setOnClickListener(this)
        binding.post?.let {
            updateLikeIcon(binding, it)
            it.user?.userProfile?.let { it1 -> TextSpanUtils.bindUserDetails(it1, binding.address) }
            lifecycleScope.launch {
                frescoUtils.bindFrescoImage(
                    binding.userImage, ImageRequest(it.user?.image, R.drawable.ic_user_placeholder)
                )
            }
            setupShareIcon(binding)
        }
        observeLikes()
        // Share count observation starts only for logged-in users.
        if (sessionUtils.isLoggedIn("VideoPlayFragment"))
            observeShareCount(binding)
        setupOverlay()
    }

    /**
     * Writes the like count into the label and tints the icon orange when liked, white otherwise;
     * a null likeCount leaves the label text unchanged.
     */
    private fun updateLikeUi(post: CommunityPost) {
        post.likeCount?.let {
            binding.commentCount.findViewCached<TextView>(R.id.label).text = it.toString()
        }
        if (post.isLiked) {
            binding.commentCount.findViewCached<AppCompatImageView>(R.id.icon)
                .setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.lightOrange)
                )
        } else {
            binding.commentCount.findViewCached<AppCompatImageView>(R.id.icon)
                .setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    // Called back by the parent once its player is ready
    private fun feedVideoInPlayer(ytPlayerController: YouTubePlayerHolder) {
        // Does nothing when the parent has no player view yet; when there is one, its controller
        // is assumed non-null. The video loads from 0 seconds, then the id and position are
        // recorded on the holder, and the view's alpha animates to 1 over one second.
        ytPlayerController.playerView?.let { playerView ->
            val playerController = ytPlayerController.playerController
            playerController!!.loadVideo(videoUrl, 0f)
            binding.mediaContainer.addView(playerView)
            ytPlayerController.videoId = videoUrl
            ytPlayerController.startSeconds = position
            playerView.animate().alpha(1f).setDuration(1000L).start()
        }
    }

    /**
     * Updates the UI before the server answers: a post with 5 likes that is not liked becomes
     * liked, with a count of 6, and a second click turns it back to 5.
     */
    private fun handleLikeClick(postActions: CommunityPostActions) {
        val currentPost = binding.post ?: return // Ensure currentPost is non-null
        if (sessionUtils.isLoggedIn("VideoPlayFragment")) {
            val context = requireContext()
            // Being offline only shows a toast; the toggle and save below still run.
            if (!deviceUtils.isNetworkConnected()){
                appUtilities.showToast(context.getString(R.string.no_internet))
            }

            if (currentPost.isLiked == true) {
                binding.commentCount.findViewCached<AppCompatImageView>(R.id.icon)
                    .setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
                currentPost.isLiked = false
                currentPost.likeCount?.let {
                    currentPost.likeCount = it - 1
                    val likeCountTextView = binding.commentCount.findViewCached<TextView>(R.id.label)
                    likeCountTextView.text = currentPost.likeCount.toString()
                }
            } else {
                binding.commentCount.findViewCached<AppCompatImageView>(R.id.icon)
                    .setColorFilter(ContextCompat.getColor(requireContext(), R.color.lightOrange))
                currentPost.isLiked = true
                currentPost.likeCount?.let {
                    currentPost.likeCount = it + 1
                    val likeCountTextView = binding.commentCount.findViewCached<TextView>(R.id.label)
                    likeCountTextView.text = currentPost.likeCount.toString()
                }
            }
            // The outcome comes back through observeLikes into onLikesChanged, which may undo this
            // toggle.
            postActions.saveLikes()
        } else {
            // Users who are not logged in get the login screen and no UI change.
            loginUtils.openLoginScreen(activity)
        }
    }

    /**
     * Builds a fresh CommunityPostActions on every click, bound to the current post, the
     * "position" argument (0 when there are no arguments), the screen name and the lifecycle
     * scope.
     */
    override fun onClick(view: View?) {
        if (binding.post == null) return
        val context = requireContext()
        val currentPost = binding.post!! // Using !! to assert non-null
        val position = arguments?.getInt("position") ?: 0 // Provide a default value if position is null

        // Determine the screen name once
        val screenName = ScreenNameResolver.getScreenName(this)
        val scope = lifecycleScope // Cache the lifecycle scope

        // Instantiate CommunityPostActions once
        val postActions =
            CommunityPostActions(context, currentPost, position, screenName, scope)

        // Clicks on views whose id matches none of these branches are ignored.
        when (view?.id) {
            R.id.share_icon -> {
                val shareIcon =
                    binding.shareIcon.findViewCached<AppCompatImageView>(R.id.icon)
                postActions.sharePost(shareIcon, true, true,isWhatsappInstalled)
            }

            io.ak1.pix.R.id.icon -> {
                handleLikeClick(postActions)
            }

            io.ak1.pix.R.id.like_count -> {
                postActions.openLikes()
            }

            R.id.comment_icon -> {
                postActions.openComments()
            }
            R.id.icon_swipe -> {
                hideOverlay()
            }
        }
    }


    /**
     * Observes the stored like record for this post id for as long as the view lifecycle lasts;
     * without a post, nothing is observed.
     */
    private fun observeLikes() {
        // Cache the current post to avoid multiple null checks
        val currentPost = binding.post ?: return

        communityLikeDao.observeLikeByPostId(currentPost.id)
            .observe(viewLifecycleOwner) { freshLikes ->
                onLikesChanged(this@VideoPlayFragment, currentPost, freshLikes)
            }
    }

    /**
     * On failure, the optimistic change is reversed. For example, a like raised the count from 5
     * to 6 and the save failed with isLiked true, so isLiked becomes false and the count goes back
     * to 5.
     */
    private fun onLikesChanged(
        fragment: VideoPlayFragment,
        currentPost: CommunityPost,
        freshLikes: CommunityLikes?
    ) {
        // Emissions are ignored when the fragment is not added or the record's observe flag is not
        // true.
        if (fragment.isAdded && freshLikes?.observe == true) {
            // Update like status
            currentPost.isLiked = if (freshLikes.isSuccess) freshLikes.isLiked else !freshLikes.isLiked

            // Handle like count update
            if (!freshLikes.isSuccess && freshLikes.isLiked) {
                currentPost.likeCount = currentPost.likeCount?.minus(1)
            } else if (!freshLikes.isSuccess) {
                currentPost.likeCount = currentPost.likeCount?.plus(1)
            } else if (currentPost.likeCount != freshLikes.likeCount) {
                currentPost.likeCount = freshLikes.likeCount
            }

            // Update the UI based on the like status
            fragment.updateLikeUi(currentPost)
        }
    }

    /**
     * Sets the same icon tint as updateLikeUi without touching the count text; used once when the
     * view is first bound.
     */
    private fun updateLikeIcon(postBinding: DialogWebviewBinding, currentPost: CommunityPost) {
        if (currentPost.isLiked) {
            postBinding.commentCount.findViewCached<AppCompatImageView>(R.id.icon).setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.lightOrange)
            )
        } else {
            postBinding.commentCount.findViewCached<AppCompatImageView>(R.id.icon).setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
        }
    }
    fun isOverlayVisible(): Boolean {
        return overlayBinding != null
    }
    /**
     * Saving the preference keeps setupOverlay from inflating the hint again; a repeated call only
     * rewrites the preference, because overlayBinding is already null.
     */
    fun hideOverlay() {
        appPreference.setSwipeHandVisible(true)
        overlayBinding?.gestureGroup?.visibility = View.GONE
        overlayBinding = null

    }

    /**
     * The hint is attached to contentLayout. The root click listener stays set afterwards, so
     * every later click on the root calls hideOverlay again.
     */
    private fun setupOverlay() {
        if (!appPreference.isSwipeHandVisible){
            overlayBinding = HandGestureBinding.inflate(layoutInflater, binding.contentLayout, true)
            binding.root.setOnClickListener {
                hideOverlay()
            }
        }

    }

    /**
     * onViewReady ignores the returned view; only the drawable change matters.
     */
    private fun setupShareIcon(postBinding: DialogWebviewBinding): ViewPostCountView {
        val shareIcon = postBinding.shareIcon
        // Set the image based on the package installation status
        shareIcon.setImage(
            ContextCompat.getDrawable(
                requireContext(),
                if (isWhatsappInstalled) R.drawable.ic_whatsapp_grey else R.drawable.ic_share_white
            )
        )
        return shareIcon
    }

    /**
     * Nothing is observed when the binding has no post; each value that viewModel.sharePost emits
     * goes to onShareCountChanged.
     */
    private fun observeShareCount(postBinding: DialogWebviewBinding) {
        val liveData: LiveData<Int>? = postBinding.post?.let { post ->
            viewModel.sharePost(
                post.id
            )
        }
        liveData?.observe(viewLifecycleOwner) { shareCount: Int ->
            onShareCountChanged(this@VideoPlayFragment, shareCount)
        }
    }

    /**
     * The emitted integer is passed unchanged to handleHttpError together with the host activity.
     */
    private fun onShareCountChanged(fragment: VideoPlayFragment, integer: Int) {
        fragment.appUtilities.handleHttpError(integer, fragment.requireActivity())
    }


    /**
     * The parent fragment must implement PlayerReadyListenerHolder. With any other parent, or none, this cast
     * throws and attaching fails.
     */
    override fun onAttach(context: Context) { // get the reference of the parent's controller (PlayerReadyListenerHolder)
        super.onAttach(context)
        parentController = parentFragment as PlayerReadyListenerHolder
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments were set, so
        // newInstance(null) fails here.
        val args = requireArguments()
        position = args.getInt("position")
        val data = args.getParcelable<CommunityPost>("data")
        if (data != null) {

            // Only the first video attachment is used; any others are ignored.
            val videoUrlOld = data.attachments.videos[0]
            videoUrl = appUtilities.extractYoutubeId(videoUrlOld)
            post = data
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The parent calls feedVideoInPlayer once its player is ready; that callback adds to
     * binding.mediaContainer, so it should fire while this fragment's view exists.
     */
    fun registerFeedCallback() {
        parentController?.whenPlayerReady(::feedVideoInPlayer)
    }

    companion object {
        /**
         * The bundle should carry an Int under "position" and a CommunityPost under "data", both
         * read in onCreate.
         */
        fun newInstance(args: Bundle?): VideoPlayFragment {
            val fragment = VideoPlayFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val screenName: String get() {
        return "ScreenVideoPlay"
    }
}
