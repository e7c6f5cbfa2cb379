/*
 * Lists blog replies in a RecyclerView, showing at most two unless showAll is set, and fills each
 * row with its date, verified badge and avatar, plus tap handlers. onCreateViewHolder stores the
 * host FragmentActivity and then resolves services, so the lateinit fields are set before any bind
 * or dialog reads them. Tapping likeIcon opens a sheet of edit, delete and report actions. Each
 * action, like the edit dialog's save, goes through commentsEditListener.onCommentEditClick with
 * the reply id and postId. Tapping the avatar or likeCount opens a profile screen.
 */
package blog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.BlogComments
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import app.bundle.bundleOf as toBundle
import callbacks.BlogCommentListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.EntryPointAccessors
import databinding.BlogCommentsBinding
import app.di.AppComponent
import extensions.hide
import extensions.show
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData

class BlogRepliesAdapter(
    private val screenName: String,
    private var userId: Long,
    private var blogRepliesList: List<BlogComments>,
    private var commentsEditListener: BlogCommentListener,
    private var postId: Long,
    private var showAll: Boolean = false
) : RecyclerView.Adapter<BlogRepliesAdapter.BlogReplyViewHolder>() {

    /**
     * These lateinit fields are set only in onCreateViewHolder and initServices, and reading one
     * earlier throws.
     */
    private lateinit var appPreference: AppPreferences
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var commentsBinder: AnalyticsTracker
    private lateinit var activityHandler: ActivityRouter
    private lateinit var navigator: TokenUtils
    /**
     * context and activity are replaced on every onCreateViewHolder call with the parent's context
     * and its FragmentActivity.
     */
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity

    inner class BlogReplyViewHolder(itemRowBinding: BlogCommentsBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        val binding: BlogCommentsBinding = itemRowBinding
        /**
         * executePendingBindings applies the reply to the views at once. replyLayout is hidden
         * afterwards, so that line wins over anything the binding set.
         */
        fun bind(obj: Any) {
            // data binding variable id of the comment item
            binding.setVariable(6, obj)
            binding.executePendingBindings()
            binding.replyLayout.visibility = View.GONE
        }
    }

    private fun showCommentActions(holder: BlogReplyViewHolder, comments: BlogComments){
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(R.layout.dialog_comments_action)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val edit_: TextView? = dialog.findViewById(R.id.edit)
        val delete_: TextView? = dialog.findViewById(R.id.delete)
        val report_: TextView? = dialog.findViewById(R.id.report)

        // Edit and delete are made visible only for the signed-in user's own reply. Otherwise they
        // keep the visibility from the layout, while report is never changed here.
        val isOwner = comments.user?.id == appPreference.userId

        if (isOwner){
            edit_?.visibility = View.VISIBLE
            delete_?.visibility = View.VISIBLE
        }

        edit_?.setOnClickListener {
            dialog.dismiss()

            // The edit dialog opens only when the reply has content.
            comments.content?.let { content ->
                showEditDialog(content, comments)
            }
        }
        delete_?.setOnClickListener {
            dialog.dismiss()
            // Delete is sent as an edit with is_delete set to "true", together with the reply
            // whose sheet was opened.
            commentsEditListener.onCommentEditClick(
                comments.id,
                hashMapOf("is_delete" to "true"),
                null,
                null,
                true,
                postId,
                comments)
        }
        // Report passes no map and no reply object, and adds a trailing true that the delete call
        // lacks.
        report_?.setOnClickListener {
            dialog.dismiss()
            commentsEditListener.onCommentEditClick(
                comments.id,
                null,
                null,
                null,
                true,
                postId,
                null,
                true)
        }

        dialog.show()
    }

    private fun hideVerifiedBadge(binding: BlogCommentsBinding){
        binding.verifiedTick.hide()
        binding.isVerifiedText.hide()
    }

    private fun showVerifiedBadge(binding: BlogCommentsBinding){
        binding.verifiedTick.show()
        binding.isVerifiedText.show()
    }


    /**
     * Needs activity to be set, because the entry point is looked up from it. The fields are
     * filled from the AppComponent members exactly as named.
     */
    private fun initServices(){
        val dagger = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        appPreference = dagger.configHelper
        navigator = dagger.repositoryHelper
        commentsBinder = dagger.sessionManager
        frescoUtils = dagger.localStore
        activityHandler = dagger.analytics
    }

    /**
     * For the user's own id, ProfileActivity opens with no bundle. Any other id is sent with
     * fragment_tag OtherUserProfileFragment and that id.
     */
    private fun openUserProfile(id: Long?){
        if(id == appPreference.userId)
            activityHandler.startTargetActivity(activity, ActivityTransactionData("ProfileActivity", null))
        else
            activityHandler.startTargetActivity(activity, ActivityTransactionData("ProfileActivity", toBundle(
                "fragment_tag" to "OtherUserProfileFragment",
                "id" to id)))
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so only save or cancel closes
     * it. Save sends the edited text under the content key.
     */
    private fun showEditDialog(content: String, blogReply: BlogComments){
        // Save sends the reply whose sheet was opened.
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(R.layout.dialog_comments_edit)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val save: TextView? = dialog.findViewById(R.id.save)
        val cancel: TextView? = dialog.findViewById(R.id.cancel)
        val comment: EditText? = dialog.findViewById(R.id.comment)

        comment?.setText(content)
        comment?.requestFocus()

        save?.setOnClickListener {
            dialog.dismiss()
            comment?.clearFocus()
            commentsEditListener.onCommentEditClick(
                blogReply.id,
                hashMapOf("content" to comment?.text.toString()),
                null,
                null,
                true,
                postId,
                blogReply)
        }
        cancel?.setOnClickListener {
            comment?.clearFocus()
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Returns the full size when showAll is true, otherwise the smaller of size and 2. For
     * example, 5 replies give 2, 1 reply gives 1, and 5 with showAll give 5.
     */
    override fun getItemCount(): Int {
        return if(showAll)
            blogRepliesList.size
        else if(blogRepliesList.size < 2)
            blogRepliesList.size
        else
            2
    }


    override fun onBindViewHolder(holder: BlogReplyViewHolder, position: Int) {
        // The index comes from the holder's current binding position and is always below
        // getItemCount, so only the first replies are read when the list is capped.
        val reply = blogRepliesList[holder.bindingAdapterPosition]
        val bind = holder.binding
        bind.replyLayout.visibility = View.GONE
        holder.bind(reply)
        // Formats createdAt as a relative time using the context stored in onCreateViewHolder.
        bind.commentDate.text = DateUtils.timeAgo(DateUtils.convertFormat(reply.createdAt), context)

        val profile = reply.user?.userProfile

        // The badge shows only when a profile exists and isVerified is true. Every other case
        // hides it explicitly, so a recycled row never keeps the badge from an earlier reply.
        if(profile != null){
            if(profile.isVerified)
                showVerifiedBadge(bind)
            else
                hideVerifiedBadge(bind)
        }
        else
            hideVerifiedBadge(bind)

        // Each bind launches a new main-thread coroutine to load the reply user's image, with
        // ic_user_placeholder as the placeholder resource.
        CoroutineScope(Dispatchers.Main).launch {
            val request = ImageRequest(
                url = reply.user?.image,
                placeholderResId = R.drawable.ic_user_placeholder
            )
            frescoUtils.bindFrescoImage(bind.image, request)
        }

        // The like icon opens the actions sheet rather than recording a like.
        bind.likeIcon.setOnClickListener {
            showCommentActions(holder, reply)
        }

        bind.image.setOnClickListener {
            openUserProfile(reply.user?.id)
        }

        // likeCount opens the same profile as the avatar.
        bind.likeCount.setOnClickListener {
            openUserProfile(reply.user?.id)
        }
    }

    /**
     * The context is unwrapped to its FragmentActivity, and the cast fails if it is not one.
     * initServices must run after activity is assigned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogReplyViewHolder {
        context = parent.context
        activity = dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) as FragmentActivity
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<BlogCommentsBinding>(inflater, R.layout.template_blog_comments, parent, false)
        initServices()
        return BlogReplyViewHolder(binding)
    }
}
