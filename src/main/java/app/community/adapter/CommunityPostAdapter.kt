/*
 * Shows community feed posts in a RecyclerView, one card per post. Each card holds author details,
 * body text, tag chips, media attachments, like and comment counts, a preview of one comment and a
 * satisfaction prompt. The adapter diffs posts by id and by their two counts. It fetches its
 * helper objects from the host activity's Hilt entry point whenever a holder is created. Each
 * holder's bind fills every section from its CommunityPost, and every tap on a card goes to the
 * holder's single onClick. That method dispatches on the view id to a CommunityPostActions built
 * for the post and position, to the listener passed in, or to the login screen.
 */
package app.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import app.text.format.TextSpanUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import callbacks.CommunityPostListener
import callbacks.ImageTextSeekListener
import community.CommunityPostActions
import dagger.hilt.android.internal.managers.FragmentComponentManager
import extensions.PostViewHelper
import databinding.CommunityPostViewholderBinding
import databinding.CsatBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.MessageFormat

/**
 * tagsList is the full tag catalogue that each post's tag ids are looked up in. screenName goes to
 * the tag adapter and to CommunityPostActions. type is the value handed to openPostDetailsByType
 * when the post body is tapped.
 */
class CommunityPostAdapter(
    private val screenName: String,
    private val tagsList: ArrayList<BlogTag>,
    private val communityActionListener: CommunityPostListener,
    private val audioListener: ImageTextSeekListener,
    private val type: String
) : ListAdapter<CommunityPost, CommunityPostAdapter.CommunityPostViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Taken from the parent in onCreateViewHolder and shared by every holder. Binds rely on
     * RecyclerView creating a holder before binding it, so this is set before any bind reads it.
     */
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    /**
     * These helpers are assigned only in initDependencies; reading one before the first
     * onCreateViewHolder throws UninitializedPropertyAccessException.
     */
    private lateinit var appPreference: AppPreferences
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var sessionUtils: TokenUtils
    private lateinit var loginUtils: LogoutUtils
    private lateinit var deviceUtils: DeviceUtils
    private lateinit var appUtilities: AppUtilities
    /**
     * Decided at holder creation and read both for the share icon and for the share call, so the
     * icon and the action always agree.
     */
    private var isWhatsAppInstalled = false

    companion object {
        /**
         * Two posts count as the same item when their ids are equal.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<CommunityPost> = object : DiffUtil.ItemCallback<CommunityPost>() {
            override fun areItemsTheSame(
                oldItem: CommunityPost,
                newItem: CommunityPost
            ): Boolean = oldItem.id == newItem.id

            // Only the like and comment counts are compared. A post whose text or attachments
            // change while both counts stay equal is treated as unchanged and not rebound. A like
            // going from 4 to 5 does trigger a rebind.
            override fun areContentsTheSame(
                oldItem: CommunityPost,
                newItem: CommunityPost
            ): Boolean =
                oldItem.likeCount == newItem.likeCount && oldItem.commentCount == newItem.commentCount
        }
    }

    /**
     * Looks up the AppComponent entry point from the hosting activity, fills each lateinit helper
     * from it, then asks deviceUtils whether the WhatsApp package is installed.
     */
    private fun initDependencies() {
        val appComponent = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        appPreference = appComponent.configHelper
        appUtilities = appComponent.utility
        loginUtils = appComponent.permissionHelper
        sessionUtils = appComponent.repositoryHelper
        deviceUtils = appComponent.timeHelper
        frescoUtils = appComponent.localStore
        isWhatsAppInstalled = deviceUtils.isPackageInstalled(context, "com.whatsapp")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommunityPostViewHolder {
        context = parent.context
        // The parent's context may be a wrapper, so findActivity is used to reach the
        // FragmentActivity that the entry point lookup needs.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding = DataBindingUtil.inflate<CommunityPostViewholderBinding>(
            LayoutInflater.from(parent.context), R.layout.template_community_post_viewholder, parent, false
        )
        // Runs on every holder creation, and only after context and activity are set, because
        // initDependencies reads both.
        initDependencies()
        return CommunityPostViewHolder(binding)
    }

    override fun submitList(list: List<CommunityPost>?) {
        // ListAdapter ignores a resubmission of the list instance it already holds. Copying into a
        // new ArrayList makes a resubmitted list always get diffed. Null clears the list.
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    override fun onBindViewHolder(holder: CommunityPostViewHolder, position: Int) {
        // Reads the item at the holder's current adapter position rather than the position
        // argument.
        holder.bind(getItem(holder.bindingAdapterPosition))
    }

    inner class CommunityPostViewHolder(val binding: CommunityPostViewholderBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Set at the start of bind and read by every helper and by onClick, so no helper may run
         * before bind.
         */
        private lateinit var communityPost: CommunityPost
        /**
         * Rebuilt on every bind from the dialog layout; onClick toggles it and decides which of
         * its items to show.
         */
        private lateinit var popupWindow: PopupWindow

        private fun setPostContent() {
            // If the text is null, the view is hidden.
            communityPost.content.text?.let {
                // Text made only of spaces is hidden in the same way as null text.
                if (it.isNotBlank()) {
                    binding.content.apply {
                        TextSpanUtils.setPostText(activity, binding.content, it, communityPost)
                        visibility = View.VISIBLE
                        // line count is only known after layout
                        post { updateReadMoreVisibility() }
                    }
                } else {
                    binding.content.visibility = View.GONE
                }
            } ?: run { binding.content.visibility = View.GONE }
        }

        private fun updateReadMoreVisibility() {
            binding.readMore.apply {
                // Read-more shows only when the laid-out body spans three or more lines. A 2-line
                // body gives GONE; a 3-line body gives VISIBLE.
                visibility = if (binding.content.lineCount < 3) View.GONE else View.VISIBLE
            }
        }

        private fun setCommentText(comments: CommunityComments) =
            binding.commentLayout.comment.apply {
                val text = comments.content.text

                // A blank comment hides the text. Otherwise the text becomes clickable and routes
                // to onClick, where the comment id opens the post details.
                if (text.isNullOrBlank()) {
                    visibility = View.GONE
                } else {
                    setOnClickListener(this@CommunityPostViewHolder)
                    visibility = View.VISIBLE

                    TextSpanUtils.setCommentText(activity, this, text, comments)
                }
            }

        private fun setCommentAddress(comments: CommunityComments) =
            binding.commentLayout.address.apply {
                val user = comments.user
                val userProfile = user?.userProfile

                // With no user or no profile the address line is hidden; otherwise TextSpanUtils
                // fills it from the profile.
                if (userProfile != null) {
                    TextSpanUtils.bindUserDetails(
                        userProfile = userProfile,
                        textView = this
                    )
                } else {
                    visibility = View.GONE
                }
            }

        private fun setCommentAudio(comments: CommunityComments) =
            binding.commentLayout.audioLayout.apply {
                // The audio row shows only for AUDIO comments that have at least one audio file.
                // Its seek bar is disabled so the preview cannot be scrubbed.
                if (comments.type == "AUDIO" && comments.attachments.audios.isNotEmpty()) {
                    seekBar.isEnabled = false
                    root.visibility = View.VISIBLE
                } else {
                    root.visibility = View.GONE
                }
            }

        private fun setCommentDate(comments: CommunityComments) {
            // createdAt is first converted by DateUtils.convertFormat, then timeAgo turns it into
            // relative text using the context.
            binding.commentLayout.date.text = DateUtils.timeAgo(
                DateUtils.convertFormat(comments.createdAt),
                context
            )
        }

        private fun setCommentImage(comments: CommunityComments) =
            binding.commentLayout.image.apply {
                // Only the first attached image is shown, and its Fresco load runs in a coroutine
                // on the main dispatcher.
                if (comments.attachments.images.isNotEmpty()) {
                    visibility = View.VISIBLE

                    CoroutineScope(Dispatchers.Main).launch {
                        frescoUtils.bindFrescoImage(this@apply, ImageRequest(comments.attachments.images[0]))
                    }
                } else {
                    visibility = View.GONE
                }
            }

        private fun setCommentUserInfo(comments: CommunityComments) =
                binding.commentLayout.apply {
                    val user = comments.user
                    name.text = user?.fullName
                    // A missing user or profile counts as unverified, which hides both the label
                    // and the tick.
                    val isVerified = user?.userProfile?.isVerified == true

                    if (isVerified) {
                        isVerifiedText.show()
                        verifiedTick.show()
                    } else {
                        isVerifiedText.hide()
                        verifiedTick.hide()
                    }
                }

        private fun setCommentUserImage(comments: CommunityComments) =
                binding.commentLayout.apply {
                    CoroutineScope(Dispatchers.Main).launch {
                        val image = comments.user?.image
                        // A null image still gives a request that carries the placeholder
                        // drawable.
                        frescoUtils.bindFrescoImage(secondUserImage, ImageRequest(image, R.drawable.ic_user_placeholder))
                    }
                }

        private fun setCommentLayout(comments: CommunityComments) {
            // Reached only when the post has a displayComment; otherwise setActionButtons hides
            // this group.
            binding.commentsGroup.visibility = View.VISIBLE

            binding.commentLayout.apply {
                commentsContainer.visibility = View.VISIBLE
                // The whole preview card, as well as its text, routes taps to onClick.
                root.setOnClickListener(this@CommunityPostViewHolder)

                setCommentUserImage(comments)
                setCommentUserInfo(comments)
                setCommentAddress(comments)
                setCommentText(comments)
                setCommentDate(comments)
            }

            binding.commentViewLayout.apply {
                commentInput.apply {
                    // The input is clickable but not focusable, so it does not take focus and the
                    // tap reaches onClick.
                    isClickable = true
                    isFocusable = false
                    setOnClickListener(this@CommunityPostViewHolder)
                }
                // Shows the signed-in user's avatar, read from AppPreferences, beside the input.
                setUserImage()
                camera.setOnClickListener(this@CommunityPostViewHolder)
                mic.setOnClickListener(this@CommunityPostViewHolder)
                setCommentAudio(comments)
                setCommentImage(comments)
            }
        }

        private fun updateCountsVisibility() {
            // The separating dot shows only when both counts are visible. setLikeCount and
            // setCommentCount each recompute it, so the value left after setCommentCount is the
            // one shown.
            binding.actions.dot.visibility =
                if (binding.actions.likeCount.visibility == View.VISIBLE && binding.actions.commentCount.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }

        private fun setLikeCount() {
            // The count is read from the list item at the holder's current position rather than
            // from communityPost.
            val likeCount = getItem(bindingAdapterPosition).likeCount
            binding.actions.likeCount.apply {
                // A null or zero count hides the view. Otherwise the text is the number followed
                // by a word: 1 uses like_singular, and 5 gives "5" followed by the likes string.
                if (likeCount != null && likeCount > 0) {
                    text = MessageFormat.format(
                        "{0} {1}",
                        likeCount,
                        if (likeCount > 1) {
                            context.getString(R.string.likes)
                        } else {
                            context.getString(R.string.like_singular)
                        }
                    )
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
                updateCountsVisibility()
            }
        }

        private fun setCommentCount() {
            val commentCount = getItem(bindingAdapterPosition).commentCount
            binding.actions.commentCount.apply {
                // Same rule as the like count: null or 0 hides it, 1 uses comment_singular, and 2
                // or more use the comments string.
                if (commentCount != null && commentCount > 0) {
                    text = MessageFormat.format(
                        "{0} {1}",
                        commentCount,
                        if (commentCount > 1) {
                            context.getString(R.string.comments)
                        } else {
                            context.getString(R.string.comment_singular)
                        }
                    )
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
                updateCountsVisibility()
            }
        }

        fun bind(post: CommunityPost?) {
            // A null post leaves the holder's views untouched.
            post ?: return

            with(binding) {
                communityPost = post
                val type = post.type
                // Attachments are hidden first so a recycled holder never keeps media from an
                // earlier post. handlePostWithAttachment shows again whatever this post has.
                hideAttachments()

                parentContainer.setOnClickListener(this@CommunityPostViewHolder)

                popupWindow = PopupWindow(
                    LayoutInflater.from(communityOverflow.context).inflate(R.layout.dialog_community_post, null),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Without a user, the avatar, the date and the overflow listener are not set for
                // this bind.
                post.user?.let { user ->
                    handleUserInfo(user)
                    actions.date.text = DateUtils.timeAgo(DateUtils.convertFormat(communityPost.createdAt), context)
                    communityOverflow.setOnClickListener(this@CommunityPostViewHolder)
                }

                bindShareAction()
                setupCommentsList()
                setPostContent()

                // Only AUDIO, IMAGE and VIDEO posts reach the attachment branch; any other type
                // keeps every attachment hidden.
                when (type) {
                    "AUDIO", "IMAGE", "VIDEO" -> {
                        handlePostWithAttachment(post)
                    }

                    else -> {
                        hideAttachments()
                    }
                }

                // Sets the counts, action listeners and comment preview, all of which read
                // communityPost, so this must come after it is assigned.
                setClickListeners()

                csatContainer.apply {
                    // The satisfaction prompt shows only to someone other than the post's author,
                    // and only when csatRating equals 103.
                    if (communityPost.user?.id != appPreference.userId && communityPost.csatRating == 103) {
                        root.visibility = View.VISIBLE
                        setSatisfactionText(this)
                    } else {
                        root.visibility = View.GONE
                    }
                }
            }
        }

        private fun CommunityPostViewholderBinding.bindShareAction(): TextView =
            actions.share.apply {
                // Chooses the WhatsApp icon when the package was found at holder creation, and the
                // generic share icon otherwise.
                setCompoundDrawablesWithIntrinsicBounds(
                    if (isWhatsAppInstalled) R.drawable.ic_whatsapp_small else R.drawable.ic_community_share,
                    0,
                    0,
                    0
                )
            }

        private fun setSatisfactionText(csatBinding: CsatBinding) {
            csatBinding.csatHeading.apply {
                // The heading formats the post author's full name into the
                // satisfied_with_our_answer string.
                text = context.getString(R.string.satisfied_with_our_answer, communityPost.user?.fullName)
            }
        }

        private fun handleUserInfo(user: User) {
            with(binding.includeAvatar) {
                CoroutineScope(Dispatchers.Main).launch {
                    frescoUtils.bindFrescoImage(image, ImageRequest(user.image, R.drawable.ic_user_placeholder))
                }
                setVariable(58, user)
                executePendingBindings()
                // A null name shows as empty; otherwise TextSpanUtils.capitalizeFirst formats it.
                name.text = user.fullName?.let { TextSpanUtils.capitalizeFirst(it) } ?: ""

                if (user.userProfile?.isVerified == true) {
                    isVerifiedText.show()
                    verifiedTick.show()
                } else {
                    isVerifiedText.hide()
                    verifiedTick.hide()
                }

                val userProfile = user.userProfile
                if (userProfile != null) {
                    TextSpanUtils.bindUserDetails(
                        userProfile = userProfile,
                        textView = address,
                    )
                } else {
                    address.visibility = View.GONE
                }

                // Name, avatar and address all route to onClick, which opens the author's profile.
                name.setOnClickListener(this@CommunityPostViewHolder)
                image.setOnClickListener(this@CommunityPostViewHolder)
                address.setOnClickListener(this@CommunityPostViewHolder)
            }
        }

        private fun setupCommentsList() {
            // Fills the horizontal tag row with the tags resolved by buildTagList, using a fresh
            // BlogTagAdapter on every bind.
            binding.tagsList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = BlogTagAdapter(
                    screenName,
                    buildTagList(),
                    null,
                    true,
                )
            }
        }

        private fun hideAttachments() {
            binding.postImageRV.hide()
            binding.videoWebViewContainer.hide()
            binding.audioLayout.root.hide()
        }

        private fun setClickListeners() = with(binding) {
            audioLayout.play.setOnClickListener(this@CommunityPostViewHolder)
            videoWebViewContainer.setOnClickListener(this@CommunityPostViewHolder)
            content.setOnClickListener(this@CommunityPostViewHolder)
            setActionButtons()
        }

        private fun setActionButtons() = with(binding.actions) {
            setLikeCount()
            setCommentCount()
            likeCount.setOnClickListener(this@CommunityPostViewHolder)
            commentCount.setOnClickListener(this@CommunityPostViewHolder)
            like.setOnClickListener(this@CommunityPostViewHolder)
            // The like icon reflects isLiked at bind time; the like branch of onClick swaps it on
            // each tap.
            if (communityPost.isLiked) {
                like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_blue_big, 0, 0, 0)
            } else {
                like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlike_blue_big, 0, 0, 0)
            }
            comments.setOnClickListener(this@CommunityPostViewHolder)
            share.setOnClickListener(this@CommunityPostViewHolder)

            val displayComment = communityPost.displayComment

            if (displayComment != null) {
                setCommentLayout(displayComment)
            } else {
                binding.commentsGroup.visibility = View.GONE
            }
        }


        /**
         * Returns the launched Job; the avatar load runs on the main dispatcher.
         */
        private fun setUserImage() = CoroutineScope(Dispatchers.Main).launch {
            val image = appPreference.user?.image
            frescoUtils.bindFrescoImage(binding.commentViewLayout.userImage, ImageRequest(image, R.drawable.ic_user_placeholder))
        }

        private fun buildTagList(): ArrayList<BlogTag> {
            // Keeps the order of the post's tag ids and takes the first catalogue entry for each
            // id, skipping ids with no match. For example, blogTags [3, 7] with only tag 7 in
            // tagsList gives [tag 7].
            communityPost.blogTags.let { post ->
                val tags = ArrayList<BlogTag>()
                post.forEach {
                    val tag = tagsList.filter { tag -> tag.id == it }
                    if (tag.isNotEmpty()) tags.add(tag.first())
                }
                return tags
            }
        }

        private fun handlePostWithAttachment(post: CommunityPost) {
            with(binding) {
                // The audio row shows when the post has at least one audio file, and the video
                // thumbnail is built from the first video.
                audioLayout.root.visibility =
                    if (post.attachments.audios.isNotEmpty()) View.VISIBLE else View.GONE
                videoWebViewContainer.apply {
                    if (post.attachments.videos.isNotEmpty()) {
                        visibility = View.VISIBLE
                        CoroutineScope(Dispatchers.Main).launch() {
                            frescoUtils.bindYoutubeImage(post.attachments.videos[0], videoImage)
                        }
                    } else {
                        visibility = View.GONE
                    }
                }

                // The image list and its clicks are set only for posts with attachments.
                PostViewHelper.bind(binding, this@CommunityPostViewHolder, communityPost, bindingAdapterPosition)
            }
        }

        /**
         * Each tap builds a fresh CommunityPostActions for the current post and adapter position,
         * then dispatches on the tapped view's id. Ids not listed here do nothing.
         */
        override fun onClick(view: View?) {
            val hostActivity = FragmentComponentManager.findActivity(context) as FragmentActivity
            val communityPostActions = CommunityPostActions(
                hostActivity, communityPost, bindingAdapterPosition, screenName,
                CoroutineScope(Dispatchers.Main)
            )
            when (view?.id) {
                R.id.share -> {
                    communityPostActions.sharePost(
                        binding.actions.share,
                        useWhatsApp = isWhatsAppInstalled
                    )
                }

                R.id.communityOverflow -> {
                    // The popup opens and closes on alternate taps. Either way its items are
                    // configured: the author sees delete, and everyone else sees report and block.
                    if (!popupWindow.isShowing) {
                        popupWindow.showAsDropDown(
                            binding.communityOverflow
                        )

                        popupWindow.isOutsideTouchable = true
                    } else {
                        popupWindow.dismiss()
                    }

                    if (communityPost.user?.id == appPreference.userId) {
                        val deletePost = popupWindow.contentView.findViewById<TextView>(R.id.delete)
                        deletePost.show()
                        deletePost.setOnClickListener(this)
                    } else {
                        popupWindow.contentView.findViewById<TextView>(R.id.report)
                            .apply {
                                setOnClickListener(this@CommunityPostViewHolder)
                                show()
                            }
                        popupWindow.contentView.findViewById<TextView>(R.id.block)
                            .apply {
                                setOnClickListener(this@CommunityPostViewHolder)
                                show()
                            }
                    }
                }

                R.id.like -> {
                    // The like goes ahead only when needsTokenRefresh returns true; otherwise the
                    // login screen opens. With no network the branch returns before anything
                    // changes.
                    if (sessionUtils.needsTokenRefresh("CommunityPostAdapter")) {
                        if (!deviceUtils.isNetworkConnected()) {
                            appUtilities.showToast(context.getString(R.string.no_internet))
                            return
                        }

                        // The icon, the flag and the count change before saveLikes runs. For
                        // example, a liked post with 1 like becomes unliked with 0, and
                        // setLikeCount then hides the count and the dot. A null count stays null.
                        if (communityPost.isLiked) {
                            binding.actions.like.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_unlike_blue_big,
                                0,
                                0,
                                0
                            )
                            communityPost.isLiked = false
                            communityPost.likeCount?.let {
                                communityPost.likeCount = (it.minus(1))
                                setLikeCount()
                            }
                        } else {
                            binding.actions.like.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_like_blue_big,
                                0,
                                0,
                                0
                            )
                            communityPost.isLiked = true
                            communityPost.likeCount?.let {
                                communityPost.likeCount = (it.plus(1))
                                setLikeCount()
                            }
                        }
                        communityPostActions.saveLikes()
                    } else {
                        loginUtils.openLoginScreen(activity)
                    }
                }

                R.id.delete -> {
                    // Delete goes straight to the listener with isDelete, without the session
                    // check used for report and block.
                    communityActionListener.onPostClick(communityPost, isDelete = true)
                    popupWindow.dismiss()
                }

                R.id.report -> {
                    // Report and block reach the listener only under the same session check as
                    // likes, and the popup is dismissed in either case.
                    if (sessionUtils.needsTokenRefresh("CommunityPostAdapter")) {
                        communityActionListener.onPostClick(communityPost, isReport = true)
                    } else {
                        loginUtils.openLoginScreen(activity)
                    }
                    popupWindow.dismiss()
                }

                R.id.block -> {
                    if (sessionUtils.needsTokenRefresh("CommunityPostAdapter")) {
                        communityActionListener.onPostClick(communityPost, isBlock = true)
                    } else {
                        loginUtils.openLoginScreen(activity)
                    }
                    popupWindow.dismiss()
                }

                R.id.likeCount -> {
                    communityPostActions.openLikes()
                }

                R.id.commentCount, R.id.comments -> {
                    communityPostActions.openComments()
                }

                R.id.name, R.id.image, R.id.address -> {
                    communityPostActions.openProfile()
                }

                R.id.content, R.id.parentContainer, R.id.commentLayout, R.id.comment, R.id.readMore, R.id.diseaseImage -> {
                    // Taps on the body, the card, the comment preview or read-more open the
                    // details using the adapter's constructor type, not the post's own type.
                    communityPostActions.openPostDetailsByType(type)
                }

                R.id.play -> {
                    // Audio needs a network connection. The first audio file, along with the row's
                    // play, duration, elapsed and seek bar views, goes to audioListener. A post
                    // with no audio does nothing.
                    if (deviceUtils.isNetworkConnected()) {
                        val itemPost = getItem(bindingAdapterPosition)
                        if (itemPost.attachments.audios.isNotEmpty()) {
                            val audioItem = itemPost.attachments.audios[0]
                            binding.audioLayout.apply {
                                audioListener.bindViews(play, totalDuration, timeElapsed, seekBar, audioItem)
                            }
                        }
                    } else {
                        appUtilities.showToast(context.getString(R.string.no_internet))
                    }
                }

                R.id.videoWebViewContainer -> {
                    communityPostActions.openVideoPager()
                }

                R.id.camera, R.id.mic, R.id.postCommentText -> {
                    // resolveViewAction turns the tapped view into the action passed to
                    // openPostDetails together with the adapter's type.
                    communityPostActions.openPostDetails(type, communityPostActions.resolveViewAction(view))
                }
            }
        }
    }
}
