/*
 * Shows a community thread's comments in a RecyclerView and routes their menus, taps and media to
 * the app's listeners and helpers. onCreateViewHolder captures the activity and pulls helpers from
 * its entry point. onBindViewHolder then resets the row through CommentViewHolder.bind and fills
 * either the current user's layout or the other users' layout. In the chosen layout it draws the
 * text, date, avatar, attached image or audio, a link preview and the quoted post the comment
 * replies to. Menu actions look up the item at the holder's current position and hand it to
 * CommunityCommentListener, or open the login screen when no session exists.
 */
package app.community.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData
import app.text.format.TextSpanUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import callbacks.CommunityCommentListener
import callbacks.ImageTextSeekListener
import com.facebook.drawee.view.SimpleDraweeView
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.CommunityCommentsBinding
import databinding.ReplyAudioBinding
import databinding.ReplyItemBinding
import databinding.CommentReplyBinding
import app.linkpreview.LinkPreviewLoader
import app.linkpreview.LinkPreviewListener
import app.linkpreview.LinkPreviewData
import java.text.MessageFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each row holds two layouts: userCommentContainer for the current user's comments and commentsContainer
 * for other users'. Exactly one of them is visible per item.
 */
class CommunityCommentsAdapter(
    private val screenName: String,
    private val communityCommentListener: CommunityCommentListener,
    private val audioListener: ImageTextSeekListener,
    private val actionsEnabled: Boolean = true
) : ListAdapter<CommunityComments, CommunityCommentsAdapter.CommentViewHolder>(DIFF_CALLBACK) {

    /**
     * Assigned in initDependencies from the activity's entry point during onCreateViewHolder.
     * Every bind and click path that reads these relies on at least one holder having been created
     * first.
     */
    private lateinit var appPreference: AppPreferences
    private lateinit var appUtilities: AppUtilities
    private lateinit var deviceUtils: DeviceUtils
    private lateinit var sessionUtils: TokenUtils
    private lateinit var activityHandler: ActivityRouter
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var imageUtils: ImageUtils
    private lateinit var loginUtils: LogoutUtils
    private lateinit var trackingUtils: AnalyticsTracker
    /**
     * Overwritten on every onCreateViewHolder with the newest parent's context and its activity.
     * Dates, toasts, tints, popups and navigation all use the latest values rather than a per-row
     * context.
     */
    private lateinit var parentContext: Context
    private lateinit var activity: FragmentActivity

    /**
     * Holds one inflated template_community_comments binding, which contains both the own-comment
     * and other-comment layouts. bind resets it to a neutral state so that onBindViewHolder can
     * reveal only what the current item needs.
     */
    inner class CommentViewHolder(
        val binding: CommunityCommentsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(obj: Any) {
            binding.apply {
                // binds the comment as the layout's data variable
                setVariable(6, obj)
                // Pushes the data-bound values onto the views now instead of on the next frame.
                // That way they are in place before the manual visibility changes below and in
                // onBindViewHolder.
                executePendingBindings()

                // reset/cleanup sections
                userReplyAudioLayout.replyContainer.visibility = View.GONE
                userReplyImageLayout.contentLayout.visibility = View.GONE
                userReplyTextLayout.container.visibility = View.GONE
                userAudioLayout.root.visibility = View.GONE
                replyAudioLayout.replyContainer.visibility = View.GONE
                replyImageLayout.contentLayout.visibility = View.GONE
                replyTextLayout.container.visibility = View.GONE
                audioLayout.root.visibility = View.GONE

                // menus
                if (actionsEnabled) {
                    menu.visibility = View.VISIBLE
                    userMenu.visibility = View.VISIBLE
                } else {
                    userMenu.visibility = View.GONE
                    menu.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        parentContext = parent.context
        // Unwraps the parent's context to its hosting activity. The cast throws if that activity
        // is not a FragmentActivity.
        activity = FragmentComponentManager.findActivity(parentContext) as FragmentActivity
        val binding = DataBindingUtil.inflate<CommunityCommentsBinding>(
            LayoutInflater.from(parentContext),
            R.layout.template_community_comments,
            parent,
            false
        )
        // Must run after activity is set on the line above, because the entry point is looked up
        // from it.
        initDependencies()
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // Reads the item through the holder's adapter position, which equals position during a
        // normal bind.
        val item = getItem(holder.bindingAdapterPosition)
        holder.bind(item)

        val binding = holder.binding
        // Ownership decides which of the two layouts is shown. A comment whose user is null
        // compares null against the stored id.
        val isOwnComment = item.user?.id == appPreference.userId

        if (isOwnComment) bindOwnComment(binding, holder, item)
        else bindOtherComment(binding, holder, item)

        // Both listeners are set on every row. The popups they open read the item at click time,
        // not the item bound here.
        binding.menu.setOnClickListener { showCommentMenu(holder) }
        binding.userMenu.setOnClickListener { showUserCommentMenu(holder) }
    }

    /**
     * ListAdapter ignores a submit of the list instance it already holds. Copying into a new
     * ArrayList means a caller that mutates its list and resubmits still gets a diff against the
     * previous snapshot.
     */
    override fun submitList(list: MutableList<CommunityComments>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    /**
     * Fills the current user's layout and hides the other one. The quoted reply uses the
     * grey-tinted user* variants and audio playback goes through userAudioLayout.
     */
    private fun bindOwnComment(
        binding: CommunityCommentsBinding,
        holder: CommentViewHolder,
        item: CommunityComments
    ) = with(binding) {
        // Called first so the preview for this side is hidden before any async result can show it
        // again.
        bindLinkPreview(holder, item, true)
        userCommentContainer.visibility = View.VISIBLE
        commentsContainer.visibility = View.GONE
        userDate.let { bindDate(it, item.createdAt) }
        userComment.let { bindCommentText(it, item.content?.text, item) }
        bindReplyContent(holder, item.content?.repliedPost, true)
        userUploadImage.let { bindImage(holder, it, item) }

        val audioPlayer: RelativeLayout = userAudioLayout.root
        setAudioVisibility(audioPlayer, item)
        userAudioLayout.play.setOnClickListener { playUserAudio(holder, item) }

        // The avatar tap goes through openUserProfile, which opens the own profile without a
        // bundle when the ids match.
        loadUserImage(userImage, item)
        userImage.setOnClickListener { openUserProfile(item.user?.id) }
    }

    /**
     * Fills the layout for other users' comments: name, verified badge, profile details and
     * white-tinted reply sections. The avatar and the name both open that user's profile.
     */
    private fun bindOtherComment(
        binding: CommunityCommentsBinding,
        holder: CommentViewHolder,
        item: CommunityComments
    ) = with(binding) {
        bindLinkPreview(holder, item, false)
        userCommentContainer.visibility = View.GONE
        commentsContainer.visibility = View.VISIBLE
        date.let { bindDate(it, item.createdAt) }
        name.text = item.user?.fullName
        // Only an explicit true shows the badge. A null profile or a null flag hides both verified
        // views.
        if (item.user?.userProfile?.isVerified == true) {
            isVerifiedText.show()
            verifiedTick.show()
        } else {
            isVerifiedText.hide()
            verifiedTick.hide()
        }
        // With no profile the address line is hidden. Otherwise TextSpanUtils writes the profile
        // details into it.
        binding.address.let { tv ->
            item.user?.userProfile?.let { TextSpanUtils.bindUserDetails(it, tv) } ?: run { tv.visibility = View.GONE }
        }
        comment.let { bindCommentText(it, item.content?.text, item) }
        bindReplyContent(holder, item.content?.repliedPost, false)

        image.let { bindImage(holder, it, item) }

        val audioPlayer: RelativeLayout = audioLayout.root
        setAudioVisibility(audioPlayer, item)
        audioLayout.play.setOnClickListener { playReplyAudio(holder, item) }

        loadUserImage(secondUserImage, item)
        secondUserImage.setOnClickListener { openUserProfile(item.user?.id) }
        name.setOnClickListener { openUserProfile(item.user?.id) }
    }

    /**
     * isOwn picks the grey-tinted user section or the white-tinted section for others. The tinted
     * section is then made visible and filled with the replied-to author.
     */
    private fun bindAudioComment(binding: CommunityCommentsBinding, isOwn: Boolean, item: CommunityComments) {
        if (isOwn) {
            DrawableCompat.setTint(
                binding.userReplyAudioLayout.replyContainer.background,
                ContextCompat.getColor(parentContext, R.color.greyUtilitiesBack)
            )
            binding.userReplyAudioLayout.replyContainer.visibility = View.VISIBLE
            bindReplyAudioLayout(item, binding.userReplyAudioLayout)
        } else {
            DrawableCompat.setTint(
                binding.replyAudioLayout.replyContainer.background,
                ContextCompat.getColor(parentContext, R.color.white)
            )
            binding.replyAudioLayout.replyContainer.visibility = View.VISIBLE
            bindReplyAudioLayout(item, binding.replyAudioLayout)
        }
    }

    /**
     * Sets the replied-to author's name and badge. A null user or profile counts as not verified.
     */
    private fun bindReplyAudioLayout(item: CommunityComments, layout: ReplyAudioBinding): ReplyAudioBinding {
        layout.replyUserName.text = item.user?.fullName
        val verified = item.user?.userProfile?.isVerified ?: false
        if (verified) layout.isVerifiedText.show() else layout.isVerifiedText.hide()
        return layout
    }

    private fun bindImageComment(binding: CommunityCommentsBinding, isOwn: Boolean, item: CommunityComments) {
        if (isOwn) {
            DrawableCompat.setTint(
                binding.userReplyImageLayout.contentLayout.background,
                ContextCompat.getColor(parentContext, R.color.greyUtilitiesBack)
            )
            binding.userReplyImageLayout.contentLayout.visibility = View.VISIBLE
            bindReplyImageLayout(item, binding.userReplyImageLayout)
        } else {
            DrawableCompat.setTint(
                binding.replyImageLayout.contentLayout.background,
                ContextCompat.getColor(parentContext, R.color.white)
            )
            binding.replyImageLayout.contentLayout.visibility = View.VISIBLE
            bindReplyImageLayout(item, binding.replyImageLayout)
        }
    }

    /**
     * Besides the author and badge, loads only the first attached image of the replied-to post.
     * With no images, the image view is left as it is.
     */
    private fun bindReplyImageLayout(comment: CommunityComments, layout: ReplyItemBinding): ReplyItemBinding {
        layout.replyUserName.text = comment.user?.fullName
        val verifiedText: TextView = layout.isVerifiedText
        val verified = comment.user?.userProfile?.isVerified ?: false
        if (verified) verifiedText.show() else verifiedText.hide()

        val imageComment: SimpleDraweeView = layout.replyImage
        if (comment.attachments.images.isNotEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                frescoUtils.bindFrescoImage(imageComment, ImageRequest(comment.attachments.images[0]))
            }
        }
        return layout
    }

    /**
     * Same split as bindAudioComment, for a replied-to text post. The quoted text itself is
     * written by bindReplyTextLayout.
     */
    private fun bindTextComment(binding: CommunityCommentsBinding, isOwn: Boolean, item: CommunityComments) {
        if (isOwn) {
            DrawableCompat.setTint(
                binding.userReplyTextLayout.container.background,
                ContextCompat.getColor(parentContext, R.color.greyUtilitiesBack)
            )
            binding.userReplyTextLayout.container.visibility = View.VISIBLE
            bindReplyTextLayout(item, binding.userReplyTextLayout)
        } else {
            DrawableCompat.setTint(
                binding.replyTextLayout.container.background,
                ContextCompat.getColor(parentContext, R.color.white)
            )
            binding.replyTextLayout.container.visibility = View.VISIBLE
            bindReplyTextLayout(item, binding.replyTextLayout)
        }
    }

    private fun bindReplyTextLayout(item: CommunityComments, layout: CommentReplyBinding): CommentReplyBinding {
        layout.replyUserName.text = item.user?.fullName
        val verified = item.user?.userProfile?.isVerified ?: false
        if (verified) layout.isVerifiedText.show() else layout.isVerifiedText.hide()
        layout.replyContent.text = item.content?.text
        return layout
    }

    /**
     * Chooses the quoted section by the replied-to post's type: "AUDIO", "IMAGE" or "TEXT". A null
     * reply, a null type or any other value leaves every reply section hidden, as bind reset them.
     */
    private fun bindReplyContent(
        holder: CommentViewHolder,
        replyData: CommunityComments?,
        isOwnComment: Boolean
    ) {
        val binding = holder.binding
        replyData?.type?.let { type ->
            when (type) {
                "AUDIO" -> bindAudioComment(binding, isOwnComment, replyData)
                "IMAGE" -> bindImageComment(binding, isOwnComment, replyData)
                "TEXT" -> bindTextComment(binding, isOwnComment, replyData)
            }
        }
    }

    /**
     * Blank text such as "   " hides the view. Otherwise TextSpanUtils formats the text with the
     * activity and the item.
     */
    private fun bindCommentText(view: TextView, text: String?, item: CommunityComments) {
        when {
            text.isNullOrBlank() -> view.visibility = View.GONE
            else -> {
                view.visibility = View.VISIBLE
                TextSpanUtils.setCommentText(activity, view, text, item)
            }
        }
    }

    /**
     * Shows a preview card only for the first hyperlink in the comment. The card stays hidden when
     * there is no link, no usable URL or an incomplete preview result.
     */
    private fun bindLinkPreview(
        holder: CommentViewHolder,
        item: CommunityComments?,
        isOwnComment: Boolean
    ) {
        val binding = holder.binding
        val preview = if (isOwnComment) binding.userLinkPreview else binding.secondaryLinkPreview
        // Hidden up front so a recycled row never shows the previous item's preview while the new
        // one loads.
        preview.root.visibility = View.GONE

        item?.content?.getHyperLinkList()?.let { list ->
            if (list.isEmpty()) return
            // A null first link returns with the card still hidden.
            val link = list[0].link ?: return
            val url: String = if (!link.startsWith("https://") && !link.startsWith("http://")) {
                MessageFormat.format("{0}{1}", "https://", link)
            } else {
                link
            }

            LinkPreviewLoader(object : LinkPreviewListener {
                override fun onData(linkPreviewData: LinkPreviewData) {
                    // The result can arrive after the row has been recycled. The identity check
                    // drops it unless the holder still shows this exact item object.
                    val pos = holder.bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION || getItem(pos) !== item) return
                    val img = linkPreviewData.imageUrl
                    val title = linkPreviewData.title
                    val desc = linkPreviewData.description

                    // All three fields must be non-empty. A result missing the image, title or
                    // description leaves the card hidden.
                    if (img?.isNotEmpty() == true && !title.isNullOrEmpty() && !desc.isNullOrEmpty()) {
                        CoroutineScope(Dispatchers.Main).launch {
                            frescoUtils.bindFrescoImage(
                                preview.linkPreviewImage,
                                ImageRequest(linkPreviewData.imageUrl)
                            )
                        }
                        preview.linkPreviewTitle.text = linkPreviewData.title
                        preview.linkPreviewDesc.text = linkPreviewData.description
                        preview.linkPreviewUrl.text = linkPreviewData.url
                        preview.root.apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                // Opens the normalized url with ACTION_VIEW, not the url reported
                                // in the preview data.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                it.context.startActivity(intent)
                            }
                        }
                    }
                }
            }).loadPreview(url)
        }
    }

    /**
     * The image view is shown only for "IMAGE" comments. Only the first image is loaded, but the
     * tap handler is attached even when the list is empty, and showFullImage then does nothing.
     */
    private fun bindImage(
        holder: CommentViewHolder,
        imageView: SimpleDraweeView,
        comment: CommunityComments
    ) {
        holder.bindingAdapterPosition
        if (comment.type == "IMAGE") {
            imageView.visibility = View.VISIBLE
            if (comment.attachments.images.isNotEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    frescoUtils.bindFrescoImage(imageView, ImageRequest(comment.attachments.images[0]))
                }
            }
            imageView.setOnClickListener { showFullImage(comment) }
        } else {
            imageView.visibility = View.GONE
        }
    }


    /**
     * Converts the server date with DateUtils.convertFormat and then renders it as relative time
     * with timeAgo.
     */
    private fun bindDate(view: TextView, date: String?) {
        val dateFormat = DateUtils.convertFormat(date)
        view.text = DateUtils.timeAgo(dateFormat, parentContext)
    }

    /**
     * Passes the user's image, which may be null when the user is null, together with the
     * placeholder drawable.
     */
    private fun loadUserImage(imageView: SimpleDraweeView, comment: CommunityComments) {
        CoroutineScope(Dispatchers.Main).launch {
            frescoUtils.bindFrescoImage(imageView, ImageRequest(comment.user?.image, R.drawable.ic_user_placeholder))
        }
    }

    /**
     * Drives the player in userAudioLayout. It first checks the bound comment's audio list and the
     * network, and shows the no_internet toast when offline.
     */
    private fun playUserAudio(holder: CommentViewHolder, comment: CommunityComments) {
        if (comment.attachments.audios.isNotEmpty()) {
            if (deviceUtils.isNetworkConnected()) {
                with(holder.binding.userAudioLayout) {
                    // Hands the row's play button, duration, elapsed time and seek bar, plus the
                    // first audio of the item now at the holder's position, to audioListener.
                    audioListener.bindViews(
                        play, totalDuration, timeElapsed, seekBar,
                        getItem(holder.bindingAdapterPosition).attachments.audios[0]
                    )
                }
            } else {
                appUtilities.showToast(parentContext.getString(R.string.no_internet))
            }
        }
    }

    /**
     * Same flow as playUserAudio but on audioLayout, the player inside the layout for other users'
     * comments.
     */
    private fun playReplyAudio(holder: CommentViewHolder, comment: CommunityComments) {
        if (comment.attachments.audios.isNotEmpty()) {
            if (deviceUtils.isNetworkConnected()) {
                with(holder.binding.audioLayout) {
                    audioListener.bindViews(
                        play, totalDuration, timeElapsed, seekBar,
                        getItem(holder.bindingAdapterPosition).attachments.audios[0]
                    )
                }
            } else {
                appUtilities.showToast(parentContext.getString(R.string.no_internet))
            }
        }
    }

    /**
     * Shown only when the type is "AUDIO" and at least one audio is attached. An "AUDIO" comment
     * with an empty list keeps the player hidden.
     */
    private fun setAudioVisibility(audioPlayer: View, comment: CommunityComments) {
        audioPlayer.visibility =
            if (comment.type == "AUDIO" && comment.attachments.audios.isNotEmpty())
                View.VISIBLE else View.GONE
    }


    /**
     * Menu for other users' comments: report abuse, block or reply. Returning true marks the click
     * as consumed.
     */
    private fun showCommentMenu(holder: CommentViewHolder) {
        val binding = holder.binding
        val cmPopUpMenu = PopupMenu(parentContext, binding.menu, Gravity.END)
        cmPopUpMenu.menuInflater.inflate(R.menu.comment_menu, cmPopUpMenu.menu)
        cmPopUpMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.reportAbuse -> onReportAbuse(holder)
                R.id.blockComment -> onBlockComment(holder)
                R.id.reply -> onReplyClicked(holder)
            }
            cmPopUpMenu.dismiss()
            true
        }
        cmPopUpMenu.show()
    }

    /**
     * Menu for the user's own comments, whose only handled entry is deleteMessage.
     */
    private fun showUserCommentMenu(holder: CommentViewHolder) {
        val binding = holder.binding
        val cmPopUpMenu = PopupMenu(parentContext, binding.userMenu, Gravity.END)
        cmPopUpMenu.menuInflater.inflate(R.menu.user_comment_menu, cmPopUpMenu.menu)
        cmPopUpMenu.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.deleteMessage) onDeleteComment(holder)
            cmPopUpMenu.dismiss()
            true
        }
        cmPopUpMenu.show()
    }


    /**
     * Opens a zoom dialog with the first image. An empty image list does nothing.
     */
    private fun showFullImage(comment: CommunityComments) {
        if (comment.attachments.images.isNotEmpty()) {
            imageUtils.showZoomImageDialog(parentContext, ImageRequest(comment.attachments.images[0]))
        }
    }

    /**
     * The listener gets three flags around the comment. Report sets the first, reply the second
     * and block the fourth. A holder no longer in the adapter is ignored.
     */
    private fun onReportAbuse(holder: CommentViewHolder) {
        if (sessionUtils.isLoggedIn(screenName)) {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val selectedComment = getItem(holder.bindingAdapterPosition)
            communityCommentListener.onCommentMenuItemSelected(true, false, selectedComment, false)
        } else {
            loginUtils.openLoginScreen(activity)
        }
    }

    /**
     * Block sets only the fourth flag. Without a session, the login screen opens instead.
     */
    private fun onBlockComment(holder: CommentViewHolder) {
        if (sessionUtils.isLoggedIn(screenName)) {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val selectedComment = getItem(holder.bindingAdapterPosition)
            communityCommentListener.onCommentMenuItemSelected(false, false, selectedComment, true)
        } else {
            loginUtils.openLoginScreen(activity)
        }
    }

    /**
     * Passes only the comment id. Unlike the other actions, a missing session does nothing here
     * and does not open the login screen.
     */
    private fun onDeleteComment(holder: CommentViewHolder) {
        if (sessionUtils.isLoggedIn(screenName)) {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                communityCommentListener.onCommentIdSelected(getItem(holder.bindingAdapterPosition).id)
            }
        }
    }

    /**
     * Reply sets only the second flag. The screen name is passed to the session check.
     */
    private fun onReplyClicked(holder: CommentViewHolder) {
        if (sessionUtils.isLoggedIn(screenName)) {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val selectedComment = getItem(holder.bindingAdapterPosition)
            communityCommentListener.onCommentMenuItemSelected(false, true, selectedComment, false)
        } else {
            loginUtils.openLoginScreen(activity)
        }
    }

    /**
     * For another user, including a null id that does not equal the stored id, sends the id with
     * the "OtherUserProfileFragment" tag. The current user's own id opens ProfileActivity with no
     * bundle.
     */
    private fun openUserProfile(id: Long?) {
        if (id != appPreference.userId) {
            val bundle = bundleOf(
                "fragment_tag" to "OtherUserProfileFragment",
                "id" to id
            )
            activityHandler.startTargetActivity(
                activity,
                ActivityTransactionData(
                    "ProfileActivity",
                    bundle
                )
            )
        } else {
            activityHandler.startTargetActivity(
                activity,
                ActivityTransactionData("ProfileActivity", null)
            )
        }
    }

    /**
     * Fetches the helpers from AppComponent through the activity's Hilt entry point. It runs on
     * every onCreateViewHolder, so the fields end up bound to the most recent activity.
     */
    private fun initDependencies() {
        val component = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        appPreference = component.configHelper
        appUtilities = component.utility
        loginUtils = component.permissionHelper
        sessionUtils = component.repositoryHelper
        trackingUtils = component.sessionManager
        deviceUtils = component.timeHelper
        frescoUtils = component.localStore
        imageUtils = component.formatter
        activityHandler = component.analytics
    }

    companion object {
        /**
         * Items are matched by id. Contents count as unchanged while the text is equal, so an
         * update that changes only other fields, such as attachments or user details, does not
         * rebind that row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommunityComments>() {
            override fun areItemsTheSame(
                oldItem: CommunityComments,
                newItem: CommunityComments
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: CommunityComments,
                newItem: CommunityComments
            ): Boolean = oldItem.content?.text == newItem.content?.text
        }
    }
}
