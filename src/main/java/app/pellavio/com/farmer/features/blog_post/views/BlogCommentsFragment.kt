/*
 * Shows the paginated comments of one blog post and lets the user post comments, reply, edit,
 * delete and report them. onViewReady builds the list and loads page 1. loadComments observes a
 * LiveData from BlogViewModel; handleLoadComments appends each page to the cached comments list
 * and advances pageNumber. A scroll listener asks for the next page while masterEntity.next is
 * non-null. Each write observes its own LiveData and, on success, clears the reply state and
 * either patches the cached list or reloads from page 1. totalCommentsCount follows these changes
 * and is published on the event bus when the view is destroyed.
 */
package app.pellavio.com.farmer.features.blog_post.views

import app.galnetec.BaseBindingFragment
import blog.adapter.BlogCommentsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.BlogCommentsBinding2 as FragmentBlogCommentsBinding
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.blog_post.data.BlogComments
import app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.ScreenNameResolver
import callbacks.BlogCommentListener
import callbacks.ValueListener
import com.google.gson.JsonObject
import app.event.BusEvent
import app.eventbus.EventBus
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Also acts as the adapter's BlogCommentListener and ValueListener, so taps on comment rows come
 * back to onCommentEditClick and onValueSelected.
 */
class BlogCommentsFragment : HiltBlogCommentsFragment<FragmentBlogCommentsBinding>(), View.OnClickListener, BlogCommentListener, ValueListener {
    override val screenName: String
        get() = "ScreenBlogComments"

    @Inject
    lateinit var loginUtils: LogoutUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var eventBus: EventBus

    private val viewModel: BlogViewModel by viewModels()
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Read from the "id" argument; while it stays 0, tapping send does nothing.
     */
    private var blogId: Long = 0
    /**
     * Target of a reply; 0 means a top-level comment. onValueSelected sets it, and replyCross or a
     * successful write resets it.
     */
    private var replyCommentId: Long = 0
    /**
     * Picks the write path in submitComment (reply or new comment) and in handleCommentAction
     * (which observer arguments are passed).
     */
    private var isReplying = false
    /**
     * Kept on the fragment instance, not the view, so a recreated view reuses the cached comments
     * instead of fetching again.
     */
    private var isInitialLoadDone = false
    private var isLoggedIn = false
    private lateinit var blogCommentsAdapter: BlogCommentsAdapter
    private lateinit var masterEntity: MasterEntity<List<BlogComments>>
    private var showCommentInput = false
    private var initialCommentCount = 0
    /**
     * Holds every page loaded so far. The same list instance is passed to submitList each time.
     */
    private val comments = ArrayList<BlogComments>()
    private var pageSize = 10
    private var pageNumber = 1

    /**
     * Starts true, so the scroll listener requests nothing before the first page response arrives.
     */
    private var isLoading = true

    // Negative counts are rejected
    private var totalCommentsCount: Int by Delegates.vetoable(0) { _, _, newValue -> newValue >= 0 }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBlogCommentsBinding =
        FragmentBlogCommentsBinding::inflate

    companion object {
        /**
         * The bundle should carry "id", "show_comment" and "comment_count", which onCreate reads.
         */
        fun newInstance(bundle: Bundle?): BlogCommentsFragment {
            val fragment = BlogCommentsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            blogId = it.getLong("id")
            showCommentInput = it.getBoolean("show_comment")
            // Both counts start from the same argument, so notifyCommentCountChanged publishes
            // only when later writes move totalCommentsCount away from it.
            initialCommentCount = it.getInt("comment_count", 0)
            totalCommentsCount = it.getInt("comment_count", 0)
        }
    }

    private fun setupRecyclerView() {
        // Skips setup when the fragment is detached; the adapter then stays uninitialised, which
        // is why other methods check isInitialized before calling submitList.
        if (activity != null && isAdded) {
            binding.commentsLayout.recyclerView.run {
                // Uses linearLayoutManager, so onViewReady must create it before setupListeners
                // runs.
                layoutManager = linearLayoutManager
                blogCommentsAdapter =
                    BlogCommentsAdapter(
                        ScreenNameResolver.getScreenName(this@BlogCommentsFragment),
                        blogId,
                        this@BlogCommentsFragment,
                        this@BlogCommentsFragment,
                    )
                adapter = blogCommentsAdapter
            }
        }
    }

    private fun setupListeners() {
        setupRecyclerView()
        binding.commentView.sendButton.setOnClickListener(this)
        binding.replyCross.setOnClickListener(this)
        val commentsLayout = binding.commentsLayout
        commentsLayout.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // The same manager instance that setupRecyclerView attached.
                val layoutManager =
                    linearLayoutManager
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                if (!isLoading) {
                    // Triggers when the visible count plus the last visible position reaches the
                    // item count. With 10 items, 5 on screen and last visible position 5, this
                    // gives 5 + 5 >= 10, so the next page is fetched.
                    if ((masterEntity.next != null) && (visibleItemCount + lastVisibleItem >= totalItemCount) && lastVisibleItem >= 0) {
                        // Requires at least one full page (10 items) to be present; a shorter
                        // first page means there is nothing more to page.
                        if (totalItemCount >= pageSize) {
                            commentsLayout.progressBarBottom.visibility = View.VISIBLE
                            loadComments()
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs each time the view is created.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as BlogActivity).supportActionBar?.setTitle(getString(R.string.comments))
        isLoggedIn = sessionUtils.isLoggedIn("BlogCommentsFragment")
        linearLayoutManager = LinearLayoutManager(activity)
        setupListeners()
        // Set from the "show_comment" argument and cleared in onPause, so the keyboard opens only
        // on the first display.
        if (showCommentInput) {
            showKeyboard()
        }
        if (!isInitialLoadDone) {
            showProgress(binding.commentsLayout.progressBarView)
            isInitialLoadDone = true
            // Starts a fresh load: page 1 with an empty cache, so appendComments treats the
            // response as the first page.
            pageNumber = 1
            comments.clear()
            loadComments()
        } else {
            // A recreated view gets a new adapter from setupRecyclerView, which is filled from the
            // cached list.
            if (::blogCommentsAdapter.isInitialized) {
                blogCommentsAdapter.submitList(comments)
            }
        }
    }

    /**
     * Called when the user chooses to reply to a comment. It records the target id and switches
     * the input box to reply mode.
     */
    override fun onValueSelected(
        id: Long,
        name: String,
    ) {
        showKeyboard()
        replyCommentId = id
        isReplying = true
        binding.replyBack.visibility = View.VISIBLE
        binding.commentView.commentEditText.text.clear()
        binding.commentView.commentEditText.hint = getString(R.string.add_reply)
        // With appPreference.language set to "hi", the name goes between the two strings; in every
        // other language it follows "replying to".
        binding.replyText.text =
            if (appPreference.language ==
                "hi"
            ) {
                "${getString(R.string.you)} $name ${getString(R.string.replying_to)}"
            } else {
                "${getString(R.string.replying_to)} $name"
            }
    }

    override fun onCommentEditClick(
        id: Long,
        hashMap: HashMap<String, String>?,
        isComment: Boolean?,
        blog: Blog?,
        isUpdate: Boolean,
        replyTo: Long?,
        updatedReply: BlogComments?,
        isReport: Boolean,
    ) {
        // A report needs a session; without one the login screen opens instead.
        if (isReport) {
            if (isLoggedIn) {
                reportComment(id)
            } else {
                loginUtils.openLoginScreen(requireActivity())
            }
        } else {
            // isUpdate is copied into isReplying only for the synchronous handleCommentAction
            // call, which reads it to choose observer arguments. The user's own reply state is
            // then restored.
            val wasReplying = isReplying
            isReplying = isUpdate
            hashMap?.let {
                handleCommentAction(id, it, replyTo, updatedReply)
            }
            isReplying = wasReplying
        }
    }

    override fun onClick(v: View?) {
        // Dispatches on the id of the clicked view.
        when (v?.id) {
            R.id.send -> {
                if (deviceUtils.isNetworkConnected()) {
                    if (blogId != 0L) {
                        if (binding.commentView.commentEditText.text
                                .isNullOrBlank()
                        ) {
                            appUtilities.showToast(getString(R.string.write_something))
                        } else {
                            submitComment(blogId, replyCommentId)
                        }
                    }
                } else {
                    appUtilities.showToast(getString(R.string.no_internet))
                }
            }

            // Cancels reply mode and puts the input back to a plain comment.
            R.id.replyCross -> {
                isReplying = false
                replyCommentId = 0
                binding.commentView.commentEditText.text.clear()
                binding.commentView.commentEditText.hint = getString(R.string.add_comment)
                binding.replyBack.visibility = View.GONE
            }
        }
    }

    private fun submitComment(
        blogId: Long,
        commentId: Long,
    ) {
        if (isLoggedIn) {
            showProgress(binding.progressBarView, true)
            val jsonObject =
                JsonObject().apply {
                    addProperty("content", binding.commentView.commentEditText.text.toString())
                }
            // In reply mode the text goes through updateBlog with the target comment id and is
            // treated as a reply; otherwise createBlog posts it under the blog.
            if (isReplying) {
                observeSubmission(
                    viewModel.updateBlog(commentId, jsonObject),
                    true,
                    commentId,
                    binding.commentView.commentEditText.text
                        .toString(),
                )
            } else {
                observeSubmission(viewModel.createBlog(blogId, jsonObject), false, null, null)
            }
        } else {
            loginUtils.openLoginScreen(requireActivity())
        }
    }

    /**
     * Observes the write result with viewLifecycleOwner, so the callback stops once the view is
     * destroyed.
     */
    private fun observeSubmission(
        mutation: MutableLiveData<Pair<Int, JsonObject?>>,
        isUpdate: Boolean,
        commentId: Long?,
        commentText: String?,
    ) {
        mutation.observe(
            viewLifecycleOwner,
        ) { status ->
            handleSubmissionResult(isUpdate, commentText, commentId, status)
        }
    }

    private fun handleSubmissionResult(
        isUpdate: Boolean,
        commentText: String?,
        commentId: Long?,
        status: Pair<Int, JsonObject?>,
    ) {
        hideProgress(binding.progressBarView, true)
        // Only 201 counts as success here; any other code goes to handleHttpError and leaves the
        // input text and reply state unchanged.
        if (status.first == 201) {
            binding.commentView.commentEditText
                .setText("")
            deviceUtils.hideKeyboard(context, view)
            isReplying = false
            replyCommentId = 0
            binding.commentView.commentEditText.text.clear()
            binding.commentView.commentEditText.hint = getString(R.string.add_comment)
            binding.replyBack.visibility = View.GONE
            // A reply is inserted locally under its parent. A new top-level comment reloads the
            // list from page 1 so it appears in server order.
            if (isUpdate) {
                addCommentToList(status.second, commentText, commentId)
            } else {
                resetComments()
            }
            // Runs for both replies and new comments.
            totalCommentsCount++
        } else {
            appUtilities.handleHttpError(
                status.first,
                requireActivity(),
            )
        }
    }

    /**
     * Builds the new reply from the response's "id" and "created_at" plus the locally stored user
     * profile. It inserts the reply first among the parent's replies, so [A, B] becomes [new, A,
     * B].
     */
    private fun addCommentToList(
        jsonEntity: JsonObject?,
        commentText: String?,
        commentId: Long?,
    ) {
        jsonEntity?.let {
            val id = it["id"]
            // A response without "id" leaves the list unchanged.
            if (id != null) {
                val newComment =
                    BlogComments().apply {
                        content = commentText
                        user =
                            User(appPreference.userId)
                                .apply {
                                    fullName = appPreference.user?.fullName
                                    image = appPreference.user?.image
                                }
                        createdAt = it["created_at"]?.asString.orEmpty()
                        this.id = id.asLong
                    }
                // Returns if the parent is not among the loaded pages.
                val existingComment = comments.find { it.id == commentId } ?: return
                val existingRepliesList = existingComment.replies
                val newRepliesList = ArrayList<BlogComments>()
                newRepliesList.add(newComment)
                newRepliesList.addAll(existingRepliesList)
                // Rewrites the existing replies list in place, so the parent object keeps the same
                // list instance.
                existingRepliesList.clear()
                existingRepliesList.addAll(newRepliesList)
                if (::blogCommentsAdapter.isInitialized) {
                    blogCommentsAdapter.submitList(comments)
                }
            }
        }
    }

    /**
     * Used after writes to top-level comments, so the list is rebuilt from the server.
     */
    private fun resetComments() {
        pageNumber = 1
        comments.clear()
        loadComments()
    }

    private fun appendComments(newComments: List<BlogComments>?) {
        newComments?.let {
            comments.addAll(it)
            // pageNumber still holds the page just loaded, because handleLoadComments increments
            // it only after this call.
            if (pageNumber == 1) {
                if (newComments.isNotEmpty()) {
                    if (::blogCommentsAdapter.isInitialized) {
                        blogCommentsAdapter.submitList(comments)
                    }
                    showCommentList()
                } else {
                    // An empty first page swaps the list for the "no comments" text.
                    showEmptyState()
                }
            } else {
                if (newComments.isNotEmpty()) {
                    if (::blogCommentsAdapter.isInitialized) {
                        blogCommentsAdapter.submitList(comments)
                    }
                } else {
                    // An empty later page leaves isLoading true, so the scroll listener stops
                    // asking for more pages.
                    isLoading = true
                }
            }
        }
    }

    private fun showCommentList() {
        binding.commentsLayout.apply {
            noRecordText.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun showEmptyState() {
        binding.commentsLayout.apply {
            noRecordText.visibility = View.VISIBLE
            noRecordText.text = getString(R.string.no_comments)
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * Focuses the input, then toggles the soft keyboard through InputMethodManager.
     */
    private fun showKeyboard() {
        binding.commentView.apply {
            commentEditText.requestFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.SHOW_IMPLICIT,
            )
        }
    }

    /**
     * Reports a comment through viewModel.getBookmarkStatus. 200 means reported and 409 means not
     * allowed; any other code goes to handleHttpError.
     */
    private fun reportComment(commentId: Long) {
        showProgress(binding.progressBarView, true)
        viewModel
            .getBookmarkStatus(commentId)
            .observe(viewLifecycleOwner) { status ->
                status?.let {
                    hideProgress(binding.progressBarView, true)
                    when (status) {
                        200 ->
                            appUtilities.showToast(
                                getString(R.string.report_as_spam_successfull),
                            )

                        409 ->
                            appUtilities.showToast(
                                getString(R.string.report_as_spam_not_allowed),
                            )

                        else -> {
                            appUtilities.handleHttpError(status, requireActivity())
                        }
                    }
                }
            }
    }

    /**
     * Either deletes a comment (when the map has "is_delete") or updates its text with the map's
     * "content", then observes the resulting status.
     */
    private fun handleCommentAction(
        commentId: Long,
        hashMap: HashMap<String, String>,
        replyTo: Long?,
        updatedReply: BlogComments?,
    ) {
        if (isLoggedIn) {
            showProgress(binding.progressBarView)
            val observable =
                if (hashMap.containsKey("is_delete")) {
                    viewModel.getBlogStatus(commentId)
                } else {
                    val putParams =
                        JsonObject().apply {
                            addProperty("content", hashMap["content"])
                        }
                    viewModel.updateBlogStatus(commentId, putParams)
                }
            // Only in reply mode are the parent, reply and text passed on, so handleMutationResult
            // can patch the cached reply; otherwise it reloads from page 1.
            if (isReplying) {
                observeCommentMutation(
                    observable,
                    true,
                    hashMap["content"],
                    replyTo,
                    updatedReply,
                    commentId,
                    hashMap.containsKey("is_delete"),
                    !hashMap.containsKey("is_delete"),
                )
            } else {
                observeCommentMutation(
                    observable,
                    false,
                    null,
                    null,
                    null,
                    null,
                    hashMap.containsKey("is_delete"),
                    !hashMap.containsKey("is_delete"),
                )
            }
        } else {
            loginUtils.openLoginScreen(requireActivity())
        }
    }

    private fun observeCommentMutation(
        mutation: LiveData<Int>,
        isReply: Boolean,
        commentText: String?,
        replyTo: Long?,
        updatedReply: BlogComments?,
        replyId: Long?,
        isDelete: Boolean,
        isReplying: Boolean,
    ) {
        mutation.observe(
            viewLifecycleOwner,
        ) { status ->
            handleMutationResult(isReply, updatedReply, isDelete, commentText, replyTo, replyId, status)
        }
    }

    private fun handleMutationResult(
        isReply: Boolean,
        updatedReply: BlogComments?,
        isDelete: Boolean,
        commentText: String?,
        replyTo: Long?,
        replyId: Long?,
        status: Int?,
    ) {
        hideProgress(binding.progressBarView)
        // Both 200 and 204 count as success, since a delete may return no body.
        if (status == 200 || status == 204) {
            isReplying = false
            replyCommentId = 0
            binding.commentView.commentEditText.text.clear()
            binding.commentView.commentEditText.hint = getString(R.string.add_comment)
            binding.replyBack.visibility = View.GONE
            if (isReply) {
                // These early returns also skip the count decrement below, so the count stays
                // unchanged when the reply or parent cannot be found.
                if (updatedReply == null) return
                if (isDelete) {
                    val parentComment = comments.find { it.id == replyTo } ?: return
                    // Removes the reply object that was handed over with the click, leaving the
                    // other replies of that parent in place.
                    parentComment.replies.remove(updatedReply)
                    blogCommentsAdapter.submitList(comments)
                } else {
                    val parentComment = comments.find { it.id == replyTo } ?: return
                    val comment = parentComment.replies.find { it.id == replyId } ?: return
                    // Edits the text in place on the cached reply found by parent id and reply id.
                    comment.content = commentText
                    if (::blogCommentsAdapter.isInitialized) {
                        blogCommentsAdapter.submitList(comments)
                    }
                }
            } else {
                resetComments()
            }
            if (isDelete) {
                // A decrement from 0 is vetoed by the delegate, so the count stays 0.
                totalCommentsCount--
            }
        } else {
            appUtilities.handleHttpError(status!!, requireActivity())
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the flag so returning to the screen does not force the keyboard open again.
        showCommentInput = false
        deviceUtils.hideKeyboard(requireContext(), requireView())
    }

    /**
     * Fetches the page given by pageNumber with pageSize items. isLoading stays true until the
     * response is handled, which blocks overlapping scroll loads.
     */
    private fun loadComments() {
        binding.apply {
            isLoading = true
            viewModel.getBlogComments(blogId, pageNumber, pageSize).observe(viewLifecycleOwner) {
                handleLoadComments(this, it)
            }
        }
    }

    /**
     * The binding parameter is the same object loadComments applied. It hides both progress bars
     * before processing the response.
     */
    private fun handleLoadComments(
        binding: FragmentBlogCommentsBinding,
        status: Pair<Int, MasterEntity<List<BlogComments>>?>,
    ) {
        binding.commentsLayout.progressBarBottom.visibility = View.GONE
        hideProgress(binding.commentsLayout.progressBarView)
        isLoading = false
        if (status.first == 200) {
            status.second?.let {
                // Saved so the scroll listener can check next to see whether more pages exist.
                masterEntity = it
                appendComments(it.results)
                // Advanced only on a 200 with a body; after a failure the next scroll retries the
                // same page.
                pageNumber++
            }
        } else {
            appUtilities.handleHttpError(
                status.first,
                requireActivity(),
            )
        }
    }

    private fun notifyCommentCountChanged() {
        // For example, starting at 5 and posting one comment gives 6, which publishes
        // "comment_count_changed" with comment_count 6 and the blog_id.
        if (initialCommentCount != totalCommentsCount) {
            val data =
                hashMapOf<String, Any>(
                    "comment_count" to totalCommentsCount,
                    "blog_id" to blogId,
                )
            eventBus.publishEvent(BusEvent("comment_count_changed", data))
        }
    }

    override fun onDestroyView() {
        // Publishes the count before detaching the adapter and before the base class tears down
        // the view.
        notifyCommentCountChanged()
        binding.commentsLayout.recyclerView.adapter = null
        super.onDestroyView()
    }
}
