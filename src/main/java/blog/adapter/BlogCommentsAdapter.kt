/*
 * Shows blog comments in a RecyclerView, binding each row through data binding and giving it a
 * nested list of that comment's replies. onCreateViewHolder stores the context and hosting
 * FragmentActivity and pulls helpers from the Hilt entry point. Binding, the bottom sheets and
 * navigation all use those fields, so nothing here works before the first holder exists. Row taps
 * go three ways: the option and edit sheets send edit, delete or report requests to the
 * BlogCommentListener, reply taps pass the comment id and author name to the ValueListener, and
 * avatar, count or more-replies taps navigate. ListAdapter diffing matches comments by id.
 */
package blog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.BlogComments
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import callbacks.BlogCommentListener
import callbacks.ValueListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.BlogCommentsBinding
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import extensions.hide
import app.ui.extensions.openLinksInActivity
import extensions.show
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData
import app.navigation.FragmentNavigator
import app.navigation.FragmentTransactionData

class BlogCommentsAdapter(
    private val screenName: String,
    private val contentId: Long,
    private val commentsEditListener: BlogCommentListener,
    private val idClickListener: ValueListener
) : ListAdapter<BlogComments, BlogCommentsAdapter.CommentViewHolder>(DIFF_CALLBACK) {
    /**
     * These lateinit fields are filled only in onCreateViewHolder and initDependencies, so reading
     * any of them before a holder is created throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var appPreference: AppPreferences
    private lateinit var utils: TokenUtils
    private lateinit var helper: AnalyticsTracker
    private lateinit var deviceUtils: DeviceUtils
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var activityHandler: ActivityRouter
    private lateinit var fragmentHandler: FragmentNavigator

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BlogComments>() {
            // The fragment changes comments and their replies in place and resubmits them, so the
            // same instance is always rebound; a reloaded copy is compared by text and reply count.
            override fun areContentsTheSame(oldItem: BlogComments, newItem: BlogComments): Boolean {
                // For example, two distinct copies with the same content and three replies each
                // count as unchanged, while a copy with a fourth reply makes the row rebind.
                return oldItem !== newItem && oldItem.content == newItem.content && oldItem.replies.size == newItem.replies.size
            }

            // Identity is the comment id, so a resubmitted list keeps each row in place even when
            // it holds different objects.
            override fun areItemsTheSame(oldItem: BlogComments, newItem: BlogComments): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }

    /**
     * Edit and delete are made visible only when the comment author's id equals the stored user
     * id. A null user or id leaves showButtons false, so those two keep the visibility the layout
     * gives them. Each action looks up the item again through the holder's current
     * bindingAdapterPosition.
     */
    private fun showCommentOptions(viewHolder: BlogCommentsAdapter.CommentViewHolder, comment: BlogComments) {
        val options = BottomSheetDialog(activity)
        options.setContentView(R.layout.dialog_comments_action)
        options.setCancelable(true)
        options.setCanceledOnTouchOutside(true)

        val edit: TextView? = options.findViewById<TextView>(R.id.edit)
        val delete: TextView? = options.findViewById<TextView>(R.id.delete)
        val report = options.findViewById<TextView>(R.id.report)
        var showButtons = false

        comment.user?.id?.let {
            showButtons = it == appPreference.userId
        }

        if (showButtons) {
            edit?.visibility = View.VISIBLE
            delete?.visibility = View.VISIBLE
        }

        edit?.setOnClickListener {
            options.dismiss()
            showEditDialog(viewHolder, comment)
        }

        delete?.setOnClickListener {
            options.dismiss()
            // Delete goes through the edit callback with an "is_delete" entry in the payload map
            // and null or false for the other arguments.
            commentsEditListener.onCommentEditClick(
                getItem(viewHolder.bindingAdapterPosition).id, hashMapOf("is_delete" to "true"),
                null, null, false, null, null
            )
        }

        report?.setOnClickListener {
            options.dismiss()
            // Report sends no payload and sets the trailing argument to true.
            commentsEditListener.onCommentEditClick(
                getItem(viewHolder.bindingAdapterPosition).id, null,
                null, null, false, null, null, true
            )
        }

        options.show()
    }

    /**
     * This sheet cannot be dismissed by back or an outside tap, so it closes only through save or
     * cancel. It opens filled with the comment's current text and takes focus.
     */
    private fun showEditDialog(viewHolder: CommentViewHolder, comment: BlogComments) {
        val options = BottomSheetDialog(activity)
        options.setContentView(R.layout.dialog_comments_edit)
        options.setCancelable(false)
        options.setCanceledOnTouchOutside(false)
        val save: TextView? = options.findViewById<TextView>(R.id.save)
        val cancel: TextView? = options.findViewById<TextView>(R.id.cancel)
        val commentEditText = options.findViewById<EditText>(R.id.comment)

        commentEditText?.setText(comment.content)
        commentEditText?.requestFocus()

        save?.setOnClickListener {
            options.dismiss()
            commentEditText?.clearFocus()
            // Save sends only the edited text, under the "content" key, for the comment now at the
            // holder's position.
            commentsEditListener.onCommentEditClick(
                getItem(viewHolder.bindingAdapterPosition).id,
                hashMapOf("content" to commentEditText?.text.toString()),
                null, null, false, null, null
            )
        }

        cancel?.setOnClickListener {
            commentEditText?.clearFocus()
            options.dismiss()
        }

        options.show()
    }

    /**
     * The tick and its label are always hidden or shown together.
     */
    private fun hideVerifiedBadge(binding: BlogCommentsBinding) {
        binding.verifiedTick.hide()
        binding.isVerifiedText.hide()
    }

    private fun showVerifiedBadge(binding: BlogCommentsBinding) {
        binding.verifiedTick.show()
        binding.isVerifiedText.show()
    }

    inner class CommentViewHolder(val itemRowBinding: BlogCommentsBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        fun bind(obj: Any) {
            itemRowBinding.setVariable(6, obj)
            itemRowBinding.executePendingBindings()
            // The reply button is made visible again on every bind, because holders are recycled
            // between rows.
            itemRowBinding.reply.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on every onCreateViewHolder call and reassigns all seven fields from the AppComponent
     * entry point of the current activity.
     */
    private fun initDependencies() {
        val component = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        appPreference = component.getConfigHelper()
        utils = component.getRepositoryHelper()
        helper = component.getSessionManager()
        deviceUtils = component.getTimeHelper()
        frescoUtils = component.getLocalStore()
        activityHandler = component.getAnalytics()
        fragmentHandler = component.getNetworkClient()
    }

    /**
     * The signed-in user's own id opens ProfileActivity with no bundle. Any other id, including
     * null, opens it with the OtherUserProfileFragment tag and that id.
     */
    private fun openUserProfile(id: Long?) {
        val userId = appPreference.userId
        if (id != null && id == userId) {
            val data = ActivityTransactionData(
                targetActivityTag = "ProfileActivity",
                bundle = null
            )
            activityHandler.startTargetActivity(activity, data)
        } else id.let {
            val data = ActivityTransactionData(
                targetActivityTag = "ProfileActivity",
                bundle = bundleOf("fragment_tag" to "OtherUserProfileFragment", "id" to id)
            )
            activityHandler.startTargetActivity(activity, data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        // Overwritten for each new holder; rows share these fields, so all rows use the most
        // recent parent's context and activity.
        context = parent.context
        // The context may be a Hilt wrapper, so unwrap it to the hosting activity
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding: BlogCommentsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.template_blog_comments,
                parent,
                false
            )
        initDependencies()
        return CommentViewHolder((binding))
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // The row's data comes from the holder's bindingAdapterPosition rather than the position
        // argument.
        val comment = getItem(holder.bindingAdapterPosition)
        holder.bind(comment)
        val binding = holder.itemRowBinding

        binding.comment.openLinksInActivity(activity)
        // createdAt is converted by DateUtils and then shown as a relative time.
        binding.commentDate.text =
            DateUtils.timeAgo(DateUtils.convertFormat(comment.createdAt), context)

        if (comment.user?.userProfile?.isVerified == true) {
            showVerifiedBadge(binding)
        } else {
            hideVerifiedBadge(binding)
        }

        // bindFrescoImage is called inside a coroutine on the main dispatcher, with the user
        // placeholder drawable used when the user or image is absent.
        CoroutineScope(Dispatchers.Main).launch {
            frescoUtils.bindFrescoImage(
                binding.image,
                ImageRequest(comment.user?.image, R.drawable.ic_user_placeholder)
            )
        }

        // Each bind creates a new layout manager and a new BlogRepliesAdapter over this comment's
        // replies, with the comment id passed as the parent.
        val layoutManager = LinearLayoutManager(context)
        binding.replyList.layoutManager = layoutManager
        val commentsAdapter =
            BlogRepliesAdapter(
                screenName,
                contentId,
                comment.replies,
                commentsEditListener,
                comment.id
            )

        binding.replyList.adapter = commentsAdapter
        binding.replyList.visibility = View.VISIBLE


        // Three or more replies show the link and two or fewer hide it; for example, 3 replies
        // give VISIBLE and 2 give GONE.
        binding.moreText.visibility = if (comment.replies.size > 2) View.VISIBLE else View.GONE

        binding.moreText.setOnClickListener {
            // The item is read again when the link is clicked, so the bundle carries whatever
            // comment is at that row at tap time, together with contentId.
            val data = FragmentTransactionData(
                fragmentTag = "BlogCommentReplyFragment",
                bundle = bundleOf(
                    "data" to getItem(holder.bindingAdapterPosition),
                    "id" to contentId
                )
            )
            fragmentHandler.navigate(activity, data)
        }

        binding.reply.setOnClickListener {
            // A comment with no user or no full name ignores reply taps.
            comment.user?.fullName?.let { userName ->
                idClickListener.onValueSelected(
                    comment.id,
                    userName
                )
            }
        }

        binding.likeIcon.setOnClickListener {
            // The keyboard is hidden before the options sheet opens.
            deviceUtils.hideKeyboard(context, binding.likeIcon)
            showCommentOptions(holder, comment)
        }

        // The avatar and likeCount both open the author's profile through openUserProfile.
        binding.image.setOnClickListener { openUserProfile(comment.user?.id) }
        binding.likeCount.setOnClickListener { openUserProfile(comment.user?.id) }
    }

    // Submits a copy of the given list instead of the list itself
    override fun submitList(list: MutableList<BlogComments>?) {
        // A null list is passed through as null. ListAdapter then clears the rows.
        super.submitList(if (list != null) ArrayList(list) else null)
    }
}
