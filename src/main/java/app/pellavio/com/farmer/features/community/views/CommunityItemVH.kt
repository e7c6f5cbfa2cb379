/*
 * Binds one community feed post, delivered as an untyped item and converted to CommunityPost, into
 * a list row. The row holds the author header, the post text with a "read more" decision made
 * after layout, tag chips, media attachments, like and comment counts, an optional featured
 * comment with a reply bar, and a conditional satisfaction banner. bindData must run before any
 * click reaches onClick, because it sets the lateinit communityPost and popupWindow that onClick
 * reads. The like, play and overflow buttons are handled in this holder's onClick, and share is
 * handled here and then also forwarded. Most other views forward straight to the shared
 * clickListener, carrying the post and the adapter position as view tags under R.id.community_data
 * and R.id.position.
 */
package app.pellavio.com.farmer.features.community.views

import app.community.adapter.BlogTagAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.JsonUtils
import app.community.ui.PostBinderFactory
import databinding.CommentItemBinding
import databinding.CommunityPostViewholderBinding
import databinding.CsatBinding
import dagger.hilt.android.EntryPointAccessors
import extensions.PostViewHelper
import app.ui.extensions.hide
import app.ui.extensions.show
import app.text.format.TextSpanUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.farmer.viewholders.BaseViewHolder
import java.text.MessageFormat

/**
 * Row holder whose bound item type is Any?. The current post is kept in a field so later click
 * handlers can act on it.
 */
class CommunityItemVH(
    private val binding: CommunityPostViewholderBinding
) : BaseViewHolder<Any?>(binding.root) {

    /**
     * Replaced on every bindData. The view tags written during that bind point at the instance
     * that was current then.
     */
    private lateinit var communityPost: CommunityPost
    /**
     * Rebuilt on every bind by createPopupWindow. The overflow options therefore start each bind
     * in their inflated state, with no listeners or tags left over from a previously bound post.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * Resolved once, at construction, from the hosting activity through the ViewModelProvider
     * entry point declared at the bottom of this class.
     */
    private val actionHandler: PostBinderFactory =
        EntryPointAccessors.fromActivity(activity, ViewModelProvider::class.java).getViewModel()
    /**
     * Evaluated once per holder. It decides both the share icon drawn in styleShareButton and the
     * useWhatsApp flag passed to sharePost.
     */
    private val isWhatsAppInstalled =
        deviceUtils.isPackageInstalled(context, "com.whatsapp")

    override fun onClick(view: View?) {
        // A fresh action object is built on every click, with the post, the current adapter
        // position and a new main-thread scope. It is built even for clicks that never use it,
        // such as play or overflow.
        val postActions = actionHandler.create(
            communityPost,
            bindingAdapterPosition,
            "ScreenCommunityHome",
            CoroutineScope(Dispatchers.Main)
        )
        when (view?.id) {
            R.id.like -> {
                // The login check runs before the network check, so a logged-out user who is
                // offline gets the login screen, not the no-internet toast.
                if (!tokenUtils.isLoggedIn("CommunityItemVh")) {
                    logoutUtils.openLoginScreen(activity)
                    return
                }
                if (!deviceUtils.isNetworkConnected()) {
                    appUtilities.showToast(context.getString(R.string.no_internet))
                    return
                }
                val likeView = binding.actions.like
                // Example: a liked post with likeCount 5 switches to the unlike icon, sets isLiked
                // false, drops the count to 4 and relabels it. If likeCount is null, the flag and
                // icon still flip but no count is shown or changed.
                if (communityPost.isLiked) {
                    likeView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_unlike_blue_big, 0, 0, 0
                    )
                    communityPost.isLiked = false
                    communityPost.likeCount?.let {
                        communityPost.likeCount = communityPost.likeCount?.minus(1)
                        // displayLikeCount also recomputes the separator dot, because the like
                        // label may appear or vanish here.
                        binding.displayLikeCount(communityPost.likeCount)
                    }
                } else {
                    likeView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_like_blue_big,
                        0, 0, 0
                    )
                    communityPost.isLiked = true
                    communityPost.likeCount?.let {
                        communityPost.likeCount = communityPost.likeCount?.plus(1)
                        binding.displayLikeCount(communityPost.likeCount)
                    }
                }
                // Runs on every accepted tap, for liking and unliking alike, and only after the
                // local state and icon have already been changed.
                postActions.saveLikes()
            }

            R.id.play -> {
                // Playback is attempted only while online. Otherwise execution falls through to
                // the toast below.
                if (deviceUtils.isNetworkConnected()) {
                    // The play button sits inside audioLayout.root, which
                    // displayAttachments shows only when audios is non-empty.
                    val audioUrl = communityPost.attachments.audios[0]
                    val audioLayout = binding.audioLayout
                    // If itemHandler is null the call is skipped silently, and the early return
                    // still suppresses the toast.
                    itemHandler?.bindViews(
                        audioLayout.play,
                        audioLayout.totalDuration,
                        audioLayout.timeElapsed,
                        audioLayout.seekBar,
                        audioUrl
                    )
                    return
                }
                appUtilities.showToast(context.getString(R.string.no_internet))
            }

            R.id.communityOverflow -> {
                // A tap while the window is showing dismisses it, and any other tap anchors it
                // below the overflow button. The option wiring after this if/else runs in both
                // cases.
                val window = popupWindow
                if (window.isShowing) {
                    window.dismiss()
                } else {
                    window.showAsDropDown(binding.communityOverflow)
                    window.isOutsideTouchable = true
                }
                val user = communityPost.user
                // The author of the post sees only Delete. Everyone else, including viewers of a
                // post with no user, sees Report and Block.
                if (user != null && user.id == appPreferences.userId) {
                    val deleteOption = window.contentView.findViewById<TextView>(R.id.delete)
                    deleteOption.show()
                    // The option clicks come back into this same onClick, where the delete, report
                    // and block branches dismiss the window and forward the click. Only Delete
                    // also carries the position tag.
                    deleteOption.setOnClickListener(this)
                    deleteOption.setTag(R.id.community_data, communityPost)
                    deleteOption.setTag(R.id.position, bindingAdapterPosition)
                } else {
                    val reportOption =
                        window.contentView.findViewById<TextView>(R.id.report)
                    reportOption.setOnClickListener(this)
                    reportOption.show()
                    reportOption.setTag(R.id.community_data, communityPost)

                    val blockOption =
                        window.contentView.findViewById<TextView>(R.id.block)
                    blockOption.setOnClickListener(this)
                    blockOption.show()
                    blockOption.setTag(R.id.community_data, communityPost)
                }
            }

            R.id.share -> {
                val shareView = binding.actions.share
                // After sharing through postActions, the share view is also passed to
                // clickListener. That view carries the post and position tags set in setListeners.
                postActions.sharePost(shareView, useWhatsApp = isWhatsAppInstalled)
                clickListener?.onClick(view)
            }

            R.id.delete -> {
                // Delete, report and block behave the same way: first dismiss the popup, then
                // forward to clickListener only when logged in, otherwise open the login screen.
                popupWindow.dismiss()
                if (tokenUtils.isLoggedIn("CommunityItemVh")) {
                    clickListener?.onClick(view)
                } else {
                    logoutUtils.openLoginScreen(activity)
                }
            }

            R.id.report -> {
                popupWindow.dismiss()
                if (tokenUtils.isLoggedIn("CommunityItemVh")) {
                    clickListener?.onClick(view)
                } else {
                    logoutUtils.openLoginScreen(activity)
                }
            }

            R.id.block -> {
                popupWindow.dismiss()
                if (tokenUtils.isLoggedIn("CommunityItemVh")) {
                    clickListener?.onClick(view)
                } else {
                    logoutUtils.openLoginScreen(activity)
                }
            }
        }
    }

    /**
     * Null data returns at once, so the row keeps whatever the previous bind displayed.
     */
    override fun bindData(data: Any?) {
        if (data == null) return
        // Must come first, because the listener tags, the popup and every display step below read
        // communityPost.
        communityPost =
            JsonUtils.convertResponse(
                data,
                CommunityPost::class.java
            )
        // Clears media views that may be left visible from a recycled row. displayAttachments then
        // reveals only what this post has.
        binding.hideMedia()
        // Called after communityPost is assigned, so every tag points at this post. The position
        // tags freeze bindingAdapterPosition as it was at bind time.
        binding.setListeners()
        createPopupWindow()
        binding.displayCommunityUserData(communityPost.user)
        val actions = binding.actions
        // The raw createdAt is reformatted first, then rendered as a relative age.
        actions.date.text =
            DateUtils.timeAgo(DateUtils.convertFormat(communityPost.createdAt), context)
        actions.styleShareButton()
        binding.displayTags(communityPost.blogTags)
        // A null or blank text hides both the content and "read more". Only non-blank text is
        // styled and shown.
        communityPost.content.text.let {
            if (it == null) {
                binding.content.visibility = View.GONE
                binding.readMore.visibility = View.GONE
                return@let
            }
            if (!it.isBlank()) {
                TextSpanUtils.setPostText(activity, binding.content, it, communityPost)
                binding.content.visibility = View.VISIBLE
                // Line count is only known after layout, so "read more" is decided afterwards
                binding.content.post {
                    // Example: text that wraps to 2 lines hides "read more", and text that reaches
                    // 3 or more lines shows it.
                    binding.readMore.visibility =
                        if (binding.content.lineCount < 3) View.GONE else View.VISIBLE
                }
            } else {
                binding.content.visibility = View.GONE
                binding.readMore.visibility = View.GONE
            }
        }
        binding.displayAttachments(communityPost)
        binding.displayLikeCount(communityPost.likeCount)
        binding.displayCommentCount(communityPost.commentCount)
        // Set on every bind because a recycled like view keeps the drawable of the previous post.
        if (communityPost.isLiked) {
            actions.like.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_like_blue_big, 0, 0, 0
            )
        } else {
            actions.like.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_unlike_blue_big, 0, 0, 0
            )
        }
        val displayComment = communityPost.displayComment
        // Without a featured comment, the whole suggested-comment group is hidden, including the
        // reply bar.
        if (displayComment != null) {
            displayComments(displayComment, binding)
        } else {
            binding.suggestedGroup.visibility = View.GONE
        }
        val csat = binding.includeMedia
        val author = communityPost.user
        // When the viewer wrote the post, the banner is hidden and the method returns. This is the
        // last step, so nothing else is skipped.
        if (author != null && (author.id == appPreferences.userId)) {
            csat.root.visibility = View.GONE
            return
        }
        val csatRating = communityPost.csatRating
        // The banner appears only when csatRating equals 103 exactly. Null or any other value
        // hides it.
        if (csatRating != null && csatRating == 103) {
            csat.root.visibility = View.VISIBLE
            csat.displaySatisfiedText()
        } else {
            csat.root.visibility = View.GONE
        }
    }

    /**
     * Views that forward to clickListener each get the post and position tags so the listener can
     * tell which item was tapped. Share gets tags and is also routed to this holder.
     */
    private fun CommunityPostViewholderBinding.setListeners() {
        parentContainer.bindClickListener()
        readMore.bindClickListener()
        includeAvatar.addressText.setOnClickListener(clickListener)
        includeAvatar.addressText.setTag(R.id.community_data, communityPost)
        includeAvatar.addressText.setTag(R.id.position, bindingAdapterPosition)
        includeAvatar.image.setOnClickListener(clickListener)
        includeAvatar.image.setTag(R.id.community_data, communityPost)
        includeAvatar.image.setTag(R.id.position, bindingAdapterPosition)
        includeAvatar.phoneText.setOnClickListener(clickListener)
        includeAvatar.phoneText.setTag(R.id.community_data, communityPost)
        includeAvatar.phoneText.setTag(R.id.position, bindingAdapterPosition)
        content.setOnClickListener(clickListener)
        content.setTag(R.id.community_data, communityPost)
        content.setTag(R.id.position, bindingAdapterPosition)
        videoWebViewContainer.setOnClickListener(clickListener)
        videoWebViewContainer.setTag(R.id.community_data, communityPost)
        videoWebViewContainer.setTag(R.id.position, bindingAdapterPosition)
        // Overflow, play and like go to this holder and carry no tags, since onClick reads
        // communityPost and the current position directly.
        communityOverflow.setOnClickListener(this@CommunityItemVH)

        audioLayout.play.setOnClickListener(this@CommunityItemVH)
        actions.like.setOnClickListener(this@CommunityItemVH)
        actions.comments.setOnClickListener(clickListener)
        actions.comments.setTag(R.id.community_data, communityPost)
        actions.comments.setTag(R.id.position, bindingAdapterPosition)
        actions.share.setOnClickListener(this@CommunityItemVH)
        actions.share.setTag(R.id.community_data, communityPost)
        actions.share.setTag(R.id.position, bindingAdapterPosition)
        actions.likeCount.setOnClickListener(clickListener)
        actions.likeCount.setTag(R.id.community_data, communityPost)
        actions.likeCount.setTag(R.id.position, bindingAdapterPosition)
        actions.commentCount.setOnClickListener(clickListener)
        actions.commentCount.setTag(R.id.community_data, communityPost)
        actions.commentCount.setTag(R.id.position, bindingAdapterPosition)
    }

    /**
     * Same listener-plus-two-tags pattern as the explicit triples in setListeners, applied to the
     * receiver view.
     */
    private fun View.bindClickListener() {
        setOnClickListener(clickListener)
        setTag(R.id.community_data, communityPost)
        setTag(R.id.position, bindingAdapterPosition)
    }

    private fun createPopupWindow() {
        val dialogView = LayoutInflater
            .from(binding.communityOverflow.context)
            .inflate(R.layout.dialog_community_post, null)
        // A new content view and window are created on each call, so option visibility set for an
        // earlier post does not carry over.
        popupWindow = PopupWindow(dialogView, -2, -2)
    }

    private fun CommentItemBinding.styleShareButton() {
        // Only the left drawable is set. The zeros clear the other three sides.
        share.setCompoundDrawablesWithIntrinsicBounds(
            if (isWhatsAppInstalled) R.drawable.ic_whatsapp_small else R.drawable.ic_community_share,
            0,
            0,
            0
        )
    }

    private fun CsatBinding.displaySatisfiedText() {
        // The author's full name fills the string's placeholder, and a null name is passed through
        // as is.
        csatHeading.text = csatHeading.context.getString(
            R.string.satisfied_with_our_answer,
            communityPost.user?.fullName
        )
    }

    /**
     * Tag ids are looked up in template?.tagsMap, keeping list order. Ids with no entry, or a null
     * template or map, are dropped. Example: ids [4, 9, 12] with 9 missing yield two chips.
     */
    private fun CommunityPostViewholderBinding.displayTags(
        list: ArrayList<Long>
    ) {
        val tags = ArrayList<BlogTag>()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val tagId = iterator.next()
            template?.tagsMap?.get(tagId)?.let {
                tags.add(it)
            }
        }
        val recyclerView = reactionList
        // The layout manager and adapter are replaced on every bind rather than updated.
        recyclerView.setLayoutManager(
            LinearLayoutManager(
                recyclerView.context, 0, false
            )
        )
        recyclerView.adapter =
            BlogTagAdapter("ScreenCommunityHome", tags, null, true)
    }

    /**
     * Shows the featured comment block and wires the reply bar. The comment parameter is nullable,
     * so every access below is null-safe apart from the asserted text.
     */
    private fun displayComments(
        comment: CommunityComments?,
        postBinding: CommunityPostViewholderBinding
    ) {
        postBinding.suggestedGroup.visibility = View.VISIBLE
        val footer = postBinding.includeFooter
        footer.commentsContainer.visibility = View.VISIBLE
        footer.root.setOnClickListener(clickListener)
        footer.root.setTag(R.id.community_data, communityPost)
        footer.root.setTag(R.id.position, bindingAdapterPosition)
        binding.displayCommentUserImage(comment?.user)
        binding.displayCommentUser(comment?.user)
        binding.displayUserProfile(comment?.user)

        footer.comment.let {
            // Null or blank text hides the comment view. The non-null assertion in the else branch
            // relies on this check.
            if (comment?.content?.text.isNullOrBlank()) {
                it.visibility = View.GONE
            } else {
                it.setOnClickListener(clickListener)
                it.setTag(R.id.community_data, communityPost)
                it.setTag(R.id.position, bindingAdapterPosition)
                it.visibility = View.VISIBLE
                TextSpanUtils.setCommentText(activity, footer.comment, comment?.content?.text!!, comment)
            }
        }
        // Same two-step date rendering as the post, applied to the comment's createdAt.
        footer.date.text = DateUtils.timeAgo(DateUtils.convertFormat(comment?.createdAt), context)

        val stats = postBinding.includeStats
        // Clickable but not focusable, so a tap reaches clickListener instead of placing a cursor
        // in the field.
        stats.commentInput.isClickable = true
        stats.commentInput.isFocusable = false
        stats.commentInput.setOnClickListener(clickListener)
        stats.commentInput.setTag(R.id.community_data, communityPost)
        stats.commentInput.setTag(R.id.position, bindingAdapterPosition)

        // The reply bar shows the signed-in user's avatar from appPreferences, not the comment
        // author's.
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(
                stats.userImage,
                ImageRequest(appPreferences.user?.image, R.drawable.ic_user_placeholder)
            )
        }

        stats.camera.setOnClickListener(clickListener)
        stats.camera.setTag(R.id.community_data, communityPost)
        stats.camera.setTag(R.id.position, bindingAdapterPosition)
        stats.mic.setOnClickListener(clickListener)
        stats.mic.setTag(R.id.community_data, communityPost)
        stats.mic.setTag(R.id.position, bindingAdapterPosition)
        // The audio row appears only for an AUDIO comment with at least one audio. Its seek bar is
        // disabled, so it cannot be dragged in this row.
        if (comment?.type == "AUDIO" && comment.attachments.audios.isNotEmpty()) {
            footer.audioLayout.seekBar.setEnabled(false)
            footer.audioLayout.root.visibility = View.VISIBLE
        } else {
            footer.audioLayout.root.visibility = View.GONE
        }
        val imagesList = comment?.attachments?.images
        // Only the first image is shown, and a null or empty list hides the image view.
        if (!imagesList.isNullOrEmpty()) {
            footer.image.visibility = View.VISIBLE
            CoroutineScope(Dispatchers.Main).launch {
                imageLoader.bindFrescoImage(
                    footer.image,
                    ImageRequest(imagesList[0])
                )
            }
        } else {
            footer.image.visibility = View.GONE
        }
    }

    /**
     * Media is filled only for AUDIO, IMAGE and VIDEO posts, and any other type hides it all
     * again. Audio and video each show only when their list is non-empty, and only the first
     * video's thumbnail loads. The remaining media binding is left to PostViewHelper, along with
     * the listener and position.
     */
    private fun CommunityPostViewholderBinding.displayAttachments(post: CommunityPost) {
        val attachment = post.attachments
        when (post.type) {
            "AUDIO", "IMAGE", "VIDEO" -> {
                audioLayout.root.visibility =
                    if (attachment.audios.isNotEmpty()) View.VISIBLE else View.GONE
                videoWebViewContainer.let {
                    if (attachment.videos.isNotEmpty()) {
                        it.visibility = View.VISIBLE
                        CoroutineScope(Dispatchers.Main).launch {
                            imageLoader.bindYoutubeImage(attachment.videos[0], videoImage)
                        }
                    } else {
                        it.visibility = View.GONE
                    }
                }
                PostViewHelper.bind(this, clickListener, post, bindingAdapterPosition)
            }
            else -> hideMedia()
        }
    }

    /**
     * With a user, the avatar, name, verified badge and profile details are filled in. With no
     * user, the text is cleared and the badge and details are hidden.
     */
    private fun CommunityPostViewholderBinding.displayCommunityUserData(user: User?) {
        if (user != null) {
            CoroutineScope(Dispatchers.Main).launch {
                imageLoader.bindFrescoImage(
                    includeAvatar.image,
                    ImageRequest(user.image, R.drawable.ic_user_placeholder)
                )
            }
            includeAvatar.apply {
                // 58 is the generated data binding id of the layout's user variable
                setVariable(58, user)
                executePendingBindings()
                // A null full name becomes an empty string. Otherwise its first letter is
                // capitalised.
                addressText.text = user.fullName?.let {
                    TextSpanUtils.capitalizeFirst(it)
                } ?: ""
                val profile = user.userProfile
                if (profile != null && profile.isVerified) {
                    isVerifiedText.show()
                    verifiedTick.show()
                } else {
                    isVerifiedText.hide()
                    verifiedTick.hide()
                }
                // With a profile, bindUserDetails fills phoneText and this code does not touch its
                // visibility. Without one, phoneText is hidden.
                user.userProfile?.let { TextSpanUtils.bindUserDetails(it, phoneText) } ?: run {
                    phoneText.visibility = View.GONE
                }
            }
        } else {
            // user is null in this branch, so the request carries a null image together with the
            // placeholder resource.
            CoroutineScope(Dispatchers.Main).launch {
                imageLoader.bindFrescoImage(
                    includeAvatar.image,
                    ImageRequest(user?.image, R.drawable.ic_user_placeholder)
                )
            }
            includeAvatar.apply {
                addressText.text = ""
                isVerifiedText.hide()
                verifiedTick.hide()
                phoneText.visibility = View.GONE
            }
        }
    }

    /**
     * The badge needs a non-null user whose profile is verified. Any missing piece hides it.
     */
    private fun CommunityPostViewholderBinding.displayCommentUser(user: User?) {
        includeFooter.name.text = user?.fullName
        val profile = user?.userProfile
        if (user != null && profile != null && profile.isVerified) {
            includeFooter.isVerifiedText.show()
            includeFooter.verifiedTick.show()
        } else {
            includeFooter.isVerifiedText.hide()
            includeFooter.verifiedTick.hide()
        }
    }

    /**
     * Without a profile the address is hidden. With one, its content and visibility are left to
     * bindUserDetails.
     */
    private fun CommunityPostViewholderBinding.displayUserProfile(user: User?) {
        includeFooter.address.let {
            val profile = user?.userProfile
            if (profile != null) {
                TextSpanUtils.bindUserDetails(
                    profile,
                    includeFooter.address
                )
            } else {
                it.visibility = View.GONE
            }
        }
    }

    private fun CommunityPostViewholderBinding.displayCommentUserImage(user: User?) {
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(
                includeFooter.secondUserImage,
                ImageRequest(user?.image, R.drawable.ic_user_placeholder)
            )
        }
    }

    /**
     * Example: 1 gives "1" plus the singular label, 7 gives "7" plus the plural label, and 0 or
     * null hides the view. The dot is then recomputed.
     */
    private fun CommunityPostViewholderBinding.displayCommentCount(count: Int?) {
        actions.commentCount.let { countView ->
            if (count != null && count > 0) {
                val pluralLabel = countView.context.getString(R.string.comments)
                val singularLabel = countView.context.getString(R.string.comment_singular)
                val formatted =
                    MessageFormat.format(
                        "{0} {1}",
                        count,
                        if (count > 1) pluralLabel else singularLabel
                    )
                countView.text = formatted
                countView.visibility = View.VISIBLE
            } else {
                countView.visibility = View.GONE
            }
        }
        updateActionsVisibility()
    }

    private fun CommunityPostViewholderBinding.displayLikeCount(count: Int?) {
        actions.likeCount.let { countView ->
            if (count != null && count > 0) {
                val pluralLabel = countView.context.getString(R.string.likes)
                val singularLabel = countView.context.getString(R.string.like_singular)
                // Same rule as the comment count: singular only for exactly 1, plural above 1,
                // hidden for 0, negative or null.
                val formatted = MessageFormat.format("{0} {1}", count, if (count > 1) pluralLabel else singularLabel)
                countView.text = formatted
                countView.visibility = View.VISIBLE
            } else {
                countView.visibility = View.GONE
            }
        }

        updateActionsVisibility()
    }

    private fun CommunityPostViewholderBinding.updateActionsVisibility() {
        // The separator dot shows only when both labels are visible. Example: 3 likes and 0
        // comments hides it, since the comment label is gone.
        actions.dot.visibility =
            if (actions.likeCount.visibility == View.VISIBLE && actions.commentCount.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * Hides the image list, video container and audio row together. Both bindData and
     * displayAttachments use it for non-media posts.
     */
    private fun CommunityPostViewholderBinding.hideMedia() {
        postImageRV.hide()
        videoWebViewContainer.hide()
        audioLayout.root.hide()
    }

    /**
     * Entry point type passed to EntryPointAccessors.fromActivity, through which the holder
     * obtains its PostBinderFactory.
     */
    interface ViewModelProvider {
        fun getViewModel(): PostBinderFactory
    }
}
