/*
 * Binds one feed post into a list row. bindData accepts either a Blog or a raw response that it
 * converts to Blog, stores it in blogData, and then fills in the author header, date, like and
 * comment counts, post text, attachments, tags and an optional highlighted comment. Most clickable
 * views get the inherited clickListener and are tagged with blogData under R.id.blog_data, and
 * many also with the adapter position under R.id.position, so the shared listener can tell which
 * post was tapped. Like, share, play and stop taps are handled in onClick here. onClick reads
 * blogData, so bindData must run before any tap.
 */
package app.pellavio.com.farmer.features.blog_post.views

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import blog.adapter.BlogFilesAdapter
import blog.adapter.BlogTagAdapter

import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.blog_post.data.BlogComments
import app.pellavio.com.farmer.features.blog_post.data.BlogLikes
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.AttachmentsType
import app.pellavio.com.farmer.utilities.AttachmentUtils
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.JsonUtils
import app.pellavio.com.farmer.utilities.ProductItemDecoration

import databinding.CommentItemBinding
import databinding.CommunityPostViewholderBinding

import extensions.hide
import app.ui.extensions.openLinksInActivity
import extensions.show

import app.fresco.ImageRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.text.format.TextSpanUtils

import app.farmer.viewholders.BaseViewHolder

class BlogItemVH(private var binding: CommunityPostViewholderBinding) : BaseViewHolder<Any>(binding.root) {

    /**
     * Reassigned on every bind. Because it is lateinit, a tap before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var blogData: Blog
    /**
     * Checked once, when the holder is constructed, and reused on every bind. It picks the share
     * icon and is passed to shareWithPreview.
     */
    private val whatsAppInstalled = deviceUtils.isPackageInstalled(context, "com.whatsapp")

    override fun bindData(data: Any?) {
        // A null item returns before anything is touched, so a recycled row keeps showing the
        // previous post's views.
        if (data == null) return
        // A Blog is used as is. Any other object is converted through JsonUtils.
        blogData = if (data is Blog) data else JsonUtils.convertResponse(data, Blog::class.java)
        // The follow control is hidden on every bind, whoever the author is.
        binding.includeAvatar.follow.visibility = View.GONE
        // With no post author this block is skipped, and the details line keeps its earlier visibility.
        blogData.user?.let { user ->
            // binds the post author to the layout's data binding variable
            binding.setVariable(58, user)
            val userView =  binding.includeAvatar.address
            val userProfile= user.userProfile
            // The details line is set from the profile when one exists. Otherwise it is hidden for
            // this row.
            if (userProfile != null) {
                TextSpanUtils.bindUserDetails(userProfile, userView)
            } else {
                userView.visibility = View.GONE
            }
        }
        // Applies the data binding variable set above right away rather than on the next frame, so
        // a recycled row does not briefly show the previous author.
        binding.executePendingBindings()
        // Runs after blogData is assigned, so every view tag holds the current post rather than
        // the one bound earlier.
        setClickListeners()
        val userImage = binding.includeAvatar.avatarImage
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(
                userImage,
                ImageRequest(
                    url = blogData.user?.image,
                    placeholderResId = R.drawable.ic_user_placeholder
                )
            )
        }
        // published_date is parsed with a literal 'Z' and then shown as relative time.
        val blogDate = DateUtils.timeAgo(
            timeString = DateUtils.convertFormat(blogData.published_date, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            context = context
        )
        binding.actions.date.text = blogDate
        val commentBinding = binding.actions
        // Falls back to the unliked icon unless isLiked is exactly true.
        setLikeIcon(
            blogData.isLiked,
            commentBinding.like
        )
        setShareIcon(
            commentBinding
        )
        // Comment count is updated before like count. Both calls re-evaluate the separator dot,
        // and the second call sees the final visibility of both views.
        updateCommentCount(
            blogData.commentCount,
        )
        updateLikeCount(
            blogData.likeCount
        )
        // Converting to HTML spans and back to a string drops all formatting, keeping only the
        // text. When name is null, postText is cleared.
        binding.postText.text = blogData.name?.let {
            TextSpanUtils.toHtmlSpannedTrimmed(it).toString()
        } ?: ""
        // Links in the post text open through the hosting activity.
        binding.postText.openLinksInActivity(activity)
        // Every attachment gathered from blogData.data feeds the horizontal media list, and the
        // play and stop buttons depend on whether the list is empty.
        val attachmentList = AttachmentUtils.collectAttachments(blogData.data)
        updateAttachments(attachmentList, binding, blogData)
        bindTags(
            binding.tagsList,
            blogData
        )
        // The highlighted comment section shows only when the post carries a display_comment.
        // Otherwise the whole group is hidden.
        val displayComment = blogData.display_comment
     
            if (displayComment != null) {
                displayComments(
                    displayComment,
                    binding
                )
            } else {
                binding.suggestedGroup.visibility = View.GONE
            }
       

    }

    /**
     * Sets only the left drawable of the share view: a different icon depending on whether the
     * package checked at construction is installed.
     */
    private fun setShareIcon(
        commentBinding: CommentItemBinding,
    ): TextView = commentBinding.share.apply {
        setCompoundDrawablesWithIntrinsicBounds(
            when (whatsAppInstalled) {
                true -> R.drawable.ic_whatsapp_small
                false -> R.drawable.ic_community_share
            }, 0, 0, 0
        )
    }

    /**
     * The Boolean named blogData is the liked flag. Both false and null show the unliked icon.
     */
    private fun setLikeIcon(
        blogData: Boolean?,
        view: TextView,
    ) {
        if (blogData == true)
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_blue_big, 0, 0, 0)
        else
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlike_blue_big, 0, 0, 0)

    }

    private fun setClickListeners() {
        val commentBinding = binding.actions

        commentBinding.root.apply {
            setOnClickListener(clickListener)
            setTag(R.id.blog_data, blogData)
            // bindingAdapterPosition is read at bind time. It is RecyclerView.NO_POSITION (-1) if
            // the holder is not bound to an adapter.
            setTag(R.id.position, bindingAdapterPosition)
        }
        val commentUserBinding = binding.includeAvatar
        commentUserBinding.avatarImage.apply {
            setOnClickListener(clickListener)
            setTag(R.id.blog_data, blogData)
        }
        commentUserBinding.name.apply {
            setOnClickListener(clickListener)
            setTag(R.id.blog_data, blogData)
        }
        commentUserBinding.address.apply {
            setOnClickListener(clickListener)
            setTag(R.id.blog_data, blogData)
        }
        commentBinding.comments.apply {
            setOnClickListener(
                clickListener
            )
            setTag(R.id.blog_data, blogData)
            setTag(R.id.position, bindingAdapterPosition)
        }

        commentBinding.likeCount.apply {
            setOnClickListener(
                clickListener
            )
            setTag(R.id.blog_data, blogData)
            setTag(R.id.position, bindingAdapterPosition)
        }
        commentBinding.commentCount.apply {
            setOnClickListener(
                clickListener
            )
            setTag(R.id.blog_data, blogData)
            setTag(R.id.position, bindingAdapterPosition)
        }
        commentBinding.share.apply {
            // Share and like go to this holder's own onClick instead of the shared listener.
            // onClick still forwards share taps to that listener.
            setOnClickListener(this@BlogItemVH)
            setTag(R.id.blog_data, blogData)
        }
        commentBinding.like.setOnClickListener(this)
        binding.postText.apply {
            setOnClickListener(clickListener)
            setTag(R.id.blog_data, blogData)
            setTag(R.id.position, bindingAdapterPosition)
        }
        binding.authorName.apply {
            setOnClickListener(clickListener)
            setTag(R.id.blog_data, blogData)
            setTag(R.id.position, bindingAdapterPosition)
        }

        // Play and stop are handled locally and passed on to callback when one is set.
        binding.playSound.setOnClickListener(this)
        binding.stopSound.setOnClickListener(this)
    }

    /**
     * Dispatches on the tapped view's id. Ids not listed here do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.like -> {
                val commentBinding = binding.actions
                // A signed-out user is sent to the login screen, and the like state is left
                // unchanged.
                if (tokenUtils.isLoggedIn("BlogItemVh")) {
                    // With no network a toast is shown, and neither the icon nor the count
                    // changes.
                    if (deviceUtils.isNetworkConnected()) {
                        // A null isLiked counts as not liked, so the first tap likes. Example:
                        // isLiked null, likeCount 4 → isLiked true, likeCount 5, and the label
                        // reads "5" plus the plural string.
                        if (blogData.isLiked != true) {
                            commentBinding.like.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_like_blue_big,
                                0,
                                0,
                                0
                            )
                            blogData.isLiked = true
                            blogData.likeCount = blogData.likeCount + 1
                        } else {
                            commentBinding.like.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_unlike_blue_big,
                                0,
                                0,
                                0
                            )
                            blogData.isLiked = false
                            blogData.likeCount = blogData.likeCount - 1
                        }
                        val likeCount = blogData.likeCount
                        // Refreshes the label and visibility straight from the new local count
                        // before the request is sent.
                        updateLikeCount(likeCount)
                        // The request carries the resulting liked state and total count, not a +1
                        // or -1 change.
                        databaseUtils.postBlogLikeOrUnlike(
                            BlogLikes().apply {
                                blog_id = blogData.id
                                isLiked = blogData.isLiked ?: false
                                this.likeCount = blogData.likeCount
                            }
                        )
                    } else {
                        appUtilities.showToast(context.getString(R.string.no_internet))
                    }
                } else {
                    logoutUtils.openLoginScreen(activity)
                }

            }

            R.id.share -> {
                // The shared listener is told about the tap first, then the share content is built
                // here.
                clickListener?.onClick(v)
                var shareLink: String
                // A blank or null slug falls back to the id-based link resource. Otherwise the
                // slug link resource is used.
                if (blogData.slug.isNullOrBlank()) {
                    shareLink =
                        context.getString(R.string.blogsharelink) + blogData.id

                } else {
                    shareLink =
                        context.getString(R.string.blogShareSlugLink) + blogData.slug
                }
                // Takes the first image URL when the images list is non-empty, else an empty
                // string. A null first element is turned into "" at the call below.
                val imageNetwork =
                    if (blogData.data?.images?.isNotEmpty() == true) blogData.data?.images?.get(0) else ""
                val shortDesc: String = blogData.name ?: ""
                // The long description is the plain text already shown in postText, not the raw
                // name.
                val longDesc: String = binding.postText.text.toString()
                val shareImageView = binding.actions.share
                shareContentUtils.shareWithPreview(
                    activity, shortDesc, longDesc, shareImageView,
                    imageNetwork ?: "", shareLink, "agroapp/post/" + blogData.slug, whatsAppInstalled,shareDialogUtils
                )
            }

            // The post content is reduced to plain text and handed to callback along with both
            // sound buttons. With no callback, nothing happens.
            R.id.playSound -> {
                callback?.let {
                    val contentText = TextSpanUtils.toHtmlSpannedTrimmed(blogData.content).toString()
                    it.bindImageWithUrl(
                        contentText,
                        binding.playSound,
                        binding.stopSound
                    )
                }
            }

            // Passes both sound buttons back to callback. Nothing happens if callback is null.
            R.id.stopSound -> {
                callback?.bindImages(
                    binding.playSound,
                    binding.stopSound
                )
            }
        }
    }

    /**
     * Example: 1 gives "1" plus the singular string, 3 gives "3" plus the plural string. With 0 or
     * less the text is left as it was and the view becomes INVISIBLE, so it still takes up space.
     */
    private fun updateLikeCount(likeCount: Int) {
        val likeCountView = binding.actions.likeCount
        if (likeCount > 0) {
            val likesCount = String.format(
                "%s %s",
                likeCount, if (likeCount > 1) context.getString(R.string.likes)
                else context.getString(R.string.like_singular)
            )
            likeCountView.text = likesCount
        }
        likeCountView.visibility =
            if (likeCount > 0) View.VISIBLE else View.INVISIBLE
        updateActionVisibility()
    }

    /**
     * Same formatting as likes, but a count of 0 or less makes the view GONE, so the like count
     * and dot can move into its place.
     */
    private fun updateCommentCount(commentCount: Int) {
        val commentCountView = binding.actions.commentCount
        if (commentCount > 0) {
            val commentText = String.format(
                "%s %s",
                commentCount, if (commentCount > 1) context.getString(R.string.comments)
                else context.getString(R.string.comment_singular)
            )
            commentCountView.text = commentText
        }
        commentCountView.visibility =
            if (commentCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        updateActionVisibility()
    }


    // Update action visibility based on like and comment counts
    private fun updateActionVisibility() {
        // The dot shows only when both counts are visible. Example: likes 2 and comments 0 →
        // commentCount is GONE, so the dot is GONE.
        binding.actions.dot.visibility =
            if (binding.actions.likeCount.visibility == View.VISIBLE && binding.actions.commentCount.visibility == View.VISIBLE)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * Tag ids are looked up in template?.tagsMap. Ids with no entry, or a null template, are
     * dropped, so the list can be visible but empty.
     */
    private fun bindTags(
        list: RecyclerView,
        blogData: Blog,
    ) {
        if (blogData.tags.isNullOrEmpty()) {
            list.visibility = View.GONE
        } else {
            list.visibility = View.VISIBLE
            // A new layout manager and adapter are created on every bind, replacing whatever the
            // recycled row held.
            list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val tagList = ArrayList<BlogTag>()
            for (tagId in blogData.tags!!) {
                template?.tagsMap?.get(tagId)?.let { tagList.add(it) }
            }
            list.adapter = BlogTagAdapter(
                blogData.id,
                bindingAdapterPosition,
                tagList,
                "ScreenBlogFeed"
            )
        }
    }


    /**
     * videoList holds every collected attachment, not only videos.
     */
    private fun updateAttachments(
        videoList: ArrayList<AttachmentsType>,
        binding: CommunityPostViewholderBinding,
        blogData: Blog
    ) {
        if (videoList.isNotEmpty()) {
            val recyclerView = binding.commentList
            // Clears all existing decorations so that rebinding a recycled row does not stack
            // them.
            while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
            // The decoration is added only when there is more than one attachment.
            if (videoList.size > 1)
                recyclerView.addItemDecoration(
                    ProductItemDecoration(
                        0xDE253666.toInt(), 0x33000000
                    )
                )
            val snapHelper = PagerSnapHelper()
            // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already
            // set. Checking first keeps a rebind from attaching a second snap helper.
            if (recyclerView.onFlingListener == null) {
                snapHelper.attachToRecyclerView(recyclerView)
            }
            recyclerView.visibility = View.VISIBLE
            recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = BlogFilesAdapter(
                screenName = "ScreenBlogFeed",
                blogId = blogData.id,
                blog = blogData,
                mediaPosition = bindingAdapterPosition,
                files = videoList
            )
            // The play and stop buttons appear only when the post has attachments.
            binding.playSound.visibility = View.VISIBLE
            binding.stopSound.visibility = View.VISIBLE
        } else {
            binding.commentList.visibility = View.GONE
            binding.playSound.visibility = View.GONE
            binding.stopSound.visibility = View.GONE
        }
    }

    private fun displayComments(
        comments: BlogComments?,
        binding: CommunityPostViewholderBinding
    ) {

            // The caller passes a non-null comment, but the code below still reads it null-safely.
            binding.suggestedGroup.visibility = View.VISIBLE
            binding.includeFooter.commentsContainer.visibility = View.VISIBLE
            binding.includeFooter.root.run {
                setOnClickListener(clickListener)
                setTag(R.id.blog_data, blogData)
                setTag(R.id.position, bindingAdapterPosition)
            }
            // These three helpers accept a null user and show empty or hidden fields in that case.
            loadCommentUserImage(comments?.user)
            bindVerifiedStatus(comments?.user)
            bindUserProfile(comments?.user)

            // Handle comment content
            val commentView = binding.includeFooter.comment
            // A null or blank comment hides the comment text and leaves its click setup untouched.
            if (comments?.content.isNullOrBlank()) {
                commentView.visibility = View.GONE
            } else {
                commentView.setOnClickListener(clickListener)
                commentView.setTag(R.id.blog_data, blogData)
                commentView.setTag(R.id.position, bindingAdapterPosition)
                commentView.visibility = View.VISIBLE
                commentView.text = comments?.content
            }
            // Unlike published_date, createdAt is converted without an explicit pattern.
            binding.includeFooter.date.text =
                DateUtils.timeAgo(DateUtils.convertFormat(comments?.createdAt), context)

            // Set up comment input
            val commentBinding = binding.includeStats
            val addComment = commentBinding.commentInput
            addComment.isClickable = true
            // Clickable but not focusable, so a tap goes to the click listener instead of giving
            // the input focus.
            addComment.isFocusable = false
            addComment.setOnClickListener(clickListener)
            addComment.setTag(R.id.blog_data, blogData)
            addComment.setTag(R.id.position, bindingAdapterPosition)

            // Load user image
            CoroutineScope(Dispatchers.Main).launch {
                // The image comes from the signed-in user in appPreferences, not from the
                // comment's author.
                imageLoader.bindFrescoImage(
                    commentBinding.userImage,
                    ImageRequest(url = appPreferences.user?.image, placeholderResId = R.drawable.ic_user_placeholder)
                )
            }

            val camera = commentBinding.camera
            camera.setOnClickListener(clickListener)
            camera.setTag(R.id.blog_data, blogData)
            camera.setTag(R.id.position, bindingAdapterPosition)

            // Hide unused elements
            commentBinding.mic.visibility = View.GONE
            // The reply layout and child comments are hidden on every bind.
            binding.includeFooter.replyTextLayout.root.visibility = View.GONE
            binding.includeFooter.childCommentView.visibility = View.GONE

    }
    /**
     * The footer avatar shows the placeholder resource when the user or its image is null.
     */
    private fun loadCommentUserImage(user: User?) {
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(
                binding.includeFooter.secondUserImage,
                ImageRequest(
                    url = user?.image,
                    placeholderResId = R.drawable.ic_user_placeholder
                )
            )
        }
    }

    private fun bindVerifiedStatus(user: User?) {
        // The footer name is set here too. A null user or fullName sets null text.
        binding.includeFooter.name.text = user?.fullName
        val userData = user?.userProfile
        // Both verified views are shown only when isVerified is exactly true. Null or false hides
        // both.
        if (userData?.isVerified == true) {
            binding.includeFooter.isVerifiedText.show()
            binding.includeFooter.verifiedTick.show()
        } else {
            binding.includeFooter.isVerifiedText.hide()
            binding.includeFooter.verifiedTick.hide()
        }
    }

    /**
     * Same rule as the post author's details line: filled from the profile, or hidden when there
     * is none.
     */
    private fun bindUserProfile(user: User?) {
        val userView =  binding.includeFooter.address
        val userProfile = user?.userProfile

        if (userProfile != null) {
            TextSpanUtils.bindUserDetails(userProfile, userView)
        } else {
            userView.visibility = View.GONE
        }

    }

}
