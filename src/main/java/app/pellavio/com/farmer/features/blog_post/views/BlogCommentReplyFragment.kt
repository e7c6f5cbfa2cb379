/*
 * Shows one blog comment with its replies and lets the user post, edit, delete and report replies.
 * onCreate reads the comment and blog id from the fragment arguments. onViewReady then either
 * shows the not-available view, when no comment id was found, or binds the comment header and
 * loads the replies through BlogViewModel. Clicks and adapter callbacks lead to submitReply,
 * updateComment or a report request. Each observes a LiveData from the view model on the view
 * lifecycle, hides the progress bar and, on success, clears the input and reloads the replies.
 * Logged-out users are sent to the login screen instead of making any write request.
 */
package app.pellavio.com.farmer.features.blog_post.views

import blog.adapter.BlogRepliesAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.BlogCommentReplyBinding as FragmentBlogCommentReplyBinding
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.blog_post.data.BlogComments
import app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.ScreenNameResolver
import callbacks.BlogCommentListener
import com.google.gson.JsonObject
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.FragmentTransactionData

class BlogCommentReplyFragment : BaseFragment3<FragmentBlogCommentReplyBinding>(), BlogCommentListener,
    View.OnClickListener {

    companion object Factory {
        /**
         * The bundle is expected to hold "data", a parcelable BlogComments, and "id", a Long; a
         * null bundle leaves postId at 0, so the fragment shows the not-available view.
         */
        fun newInstance(bundle: Bundle?): BlogCommentReplyFragment {
            val fragment = BlogCommentReplyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read from the "id" argument and only handed on to the adapter and to the BlogDetailFragment
     * navigation, never used in a request here.
     */
    private var blogId: Long = 0
    /**
     * Id of the parent comment, not of the blog; 0 means no comment was passed and is the value
     * onViewReady checks.
     */
    private var postId: Long = 0
    private var comments: BlogComments? = null

    @Inject
    lateinit var loginUtils: LogoutUtils

    private val viewModel: BlogViewModel
        by viewModels<BlogViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBlogCommentReplyBinding get() =
        FragmentBlogCommentReplyBinding::inflate

    override val screenName: String get() = "ScreenBlogReplies"

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var frescoUtils: FrescoUtils

    override fun onViewReady(bundle: Bundle?) {
        (requireActivity() as BlogActivity).supportActionBar?.setTitle(getString(R.string.comments))

        // Resetting text and hint makes a re-created view start with an empty reply box.
        binding.addReply.commentEditText.text.clear()
        binding.addReply.commentEditText.setHint(getString(R.string.add_reply))
        binding.addReply.sendButton.setOnClickListener(this)
        binding.viewPost.setOnClickListener(this)

        // onCreate has already run by this point, so postId reflects the arguments.
        if (postId == 0L) {
            hideProgress(binding.progressBarView)
            binding.itemNotAvail.visibility = View.VISIBLE
        } else {
            displayCommentsData()
            loadReplies()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {
            // If "data" is missing, comments stays null and postId stays 0.
            val mComments = it.getParcelable<BlogComments>("data")
            if (mComments != null) {
                comments = mComments
                postId = mComments.id
            }

            // getLong yields 0 when the key is absent.
            blogId = it.getLong("id")
        }
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its listener, so it is detached before the view goes
        // away.
        binding.blogComment.replyList.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        deviceUtils.hideKeyboard(requireContext(), requireView())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.reply -> {
                binding.addReply.commentEditText.requestFocus()
                // The edit text is focused first so that the forced soft input opens for it.
                val manager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
            R.id.viewPost -> {
                fragmentHandler.navigate(
                    requireActivity(), FragmentTransactionData(
                        "BlogDetailFragment", bundleOf(
                            "id" to blogId.toString(),
                            "show_comment" to false,
                        )
                    )
                )
            }
            R.id.send -> {
                // The network check comes before the blank check, so an offline user with empty
                // text sees the no-internet toast.
                if (deviceUtils.isNetworkConnected()) {
                    if (binding.addReply.commentEditText.text.isNullOrBlank()) {
                        appUtilities.showToast(getString(R.string.write_something))
                    } else {
                        submitReply(postId)
                    }
                } else {
                    appUtilities.showToast(getString(R.string.no_internet))
                }
            }
        }
    }

    /**
     * Posts {"content": text} under the parent comment id; only 201 counts as success, so even a
     * 200 goes to handleHttpError.
     */
    private fun submitReply(commentId: Long) {
        if (sessionUtils.isLoggedIn("BlogCommentReplyFragment")) {
            showProgress(binding.progressBarView, true)
            val jsonObject = JsonObject()
            jsonObject.addProperty("content", binding.addReply.commentEditText.text.toString())
            // Each call adds a new observer tied to viewLifecycleOwner, so the callback stops once
            // the view is destroyed.
            viewModel.updateBlog(commentId, jsonObject).observe(viewLifecycleOwner) {
                hideProgress(binding.progressBarView, true)
                if (it.first == HttpURLConnection.HTTP_CREATED) {
                    binding.addReply.commentEditText.text.clear()
                    binding.addReply.commentEditText.hint = getString(R.string.add_reply)
                    deviceUtils.hideKeyboard(context, view)
                    loadReplies()
                } else {
                    appUtilities.handleHttpError(it.first, requireActivity())
                }
            }
        } else {
            loginUtils.openLoginScreen(requireActivity())
        }
    }

    private fun displayCommentsData() {
        // binds the comment to the layout's data variable
        binding.blogComment.setVariable(6, comments)
        // For "en" this builds "<replies_to> <name>'s <comments>"; other languages get "<name>
        // <replies_to>".
        binding.replyDetail.text = if (appPreference.language == "en") {
            String.format("%s %s's %s", getString(R.string.replies_to), comments?.user?.fullName, getString(
                R.string.comments))
        } else {
            String.format("%s %s", comments?.user?.fullName, getString(R.string.replies_to))
        }

        val blogComment = binding.blogComment
        // createdAt is converted to another format first, then turned into a relative time such as
        // minutes ago.
        blogComment.commentDate.setText(DateUtils.timeAgo(DateUtils.convertFormat(comments?.createdAt), context))

        // The like icon is hidden because this header is not meant to be liked here.
        blogComment.likeIcon.visibility = View.GONE

        // The image load runs in the fragment's lifecycleScope; a null user image falls back to
        // the placeholder drawable.
        lifecycleScope.launch {
            frescoUtils.bindFrescoImage(
                blogComment.image,
                ImageRequest(comments?.user?.image, R.drawable.ic_user_placeholder)
            )
        }
    }

    private fun loadReplies() {
        showProgress(binding.progressBarView)
        // A 200 with a body shows the replies, a 200 without a body shows the no-records view, and
        // any other code goes to handleHttpError.
        viewModel.getAllBlogComments(postId).observe(viewLifecycleOwner) {
            hideProgress(binding.progressBarView)
            if (it.first == HttpURLConnection.HTTP_OK) {
                if (it.second != null) {
                    val masterEntity = it.second
                    // If results is null, showReplies does nothing and the container keeps its
                    // previous visibility.
                    showReplies(masterEntity?.results)
                } else {
                    binding.commentsContainer.visibility = View.GONE
                    binding.noRecords.visibility = View.VISIBLE
                }
            } else {
                appUtilities.handleHttpError(it.first, requireActivity())
            }
        }
    }

    private fun showReplies(data: List<BlogComments>?) {
        // A new adapter is built on every load, so a reload replaces the whole list rather than
        // updating it.
        if (data != null) {
            val linearLayoutManager = LinearLayoutManager(context)
            val blogComment = binding.blogComment
            blogComment.replyList.layoutManager = linearLayoutManager
            val adapter = BlogRepliesAdapter(
                ScreenNameResolver.getScreenName(this@BlogCommentReplyFragment),
                blogId,
                data,
                this@BlogCommentReplyFragment,
                postId,
                true
            )
            blogComment.replyList.adapter = adapter
            blogComment.replyList.visibility = View.VISIBLE
            // The reply button gets its click handler only after the replies have loaded.
            blogComment.reply.setOnClickListener(this@BlogCommentReplyFragment)
            binding.commentsContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Any map holding the key "is_delete" takes the delete path, whatever its value; otherwise the
     * "content" entry is sent as an edit.
     */
    private fun updateComment(
        commentId: Long,
        map: HashMap<String, String>
    ) {
        if (sessionUtils.isLoggedIn("BlogCommentReplyFragment")) {
            showProgress(binding.progressBarView)

            if (map.containsKey("is_delete")) {
                viewModel.getBlogStatus(commentId).observe(viewLifecycleOwner,
                    Observer<Int> { statusCode -> handleCommentResponse(statusCode) })
            } else {
                val jsonObject = JsonObject()
                // If "content" is absent, Gson stores a JsonNull under that property.
                jsonObject.addProperty("content", map["content"])
                viewModel.updateBlogStatus(commentId, jsonObject).observe(viewLifecycleOwner,
                    Observer<Int> { statusCode -> handleCommentResponse(statusCode) })
            }
        } else {
            loginUtils.openLoginScreen(requireActivity())
        }
    }

    private fun handleCommentResponse(statusCode: Int) {
        hideProgress(binding.progressBarView)
        // 200 and 204 both count as success; 201 does not.
        if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
            binding.addReply.commentEditText.text.clear()
            binding.addReply.commentEditText.hint = getString(R.string.add_reply)
            deviceUtils.hideKeyboard(context, view)
            loadReplies()
        } else {
            appUtilities.handleHttpError(statusCode, requireActivity())
        }
    }

    private fun handleReportResponse(statusCode: Int?) {
        // A null status is ignored, leaving the progress bar as it is.
        if (statusCode != null) {
            hideProgress(binding.progressBarView, true)
            if (statusCode == HttpURLConnection.HTTP_OK) {
                appUtilities.showToast(getString(R.string.report_as_spam_successfull))
            } else if (statusCode == HttpURLConnection.HTTP_CONFLICT) {
                appUtilities.showToast(getString(R.string.report_as_spam_not_allowed))
            } else {
                appUtilities.handleHttpError(statusCode, requireActivity())
            }
        }
    }

    /**
     * recordAsked takes priority over map. When it is false and map is null, nothing happens. The
     * isEditMode, blog, isMyBlog, blogId and comments parameters are not read.
     */
    override fun onCommentEditClick(
        commentId: Long,
        map: HashMap<String, String>?,
        isEditMode: Boolean?, blog: Blog?,
        isMyBlog: Boolean,
        blogId: Long?, comments: BlogComments?, recordAsked: Boolean
    ) {
        if (recordAsked) {
            if (sessionUtils.isLoggedIn("BlogCommentReplyFragment")) {
                showProgress(binding.progressBarView, true)
                // The report request goes through getBookmarkStatus and reports its result to
                // handleReportResponse.
                viewModel.getBookmarkStatus(commentId).observe(viewLifecycleOwner,
                    Observer<Int> { statusCode -> handleReportResponse(statusCode) })
            } else {
                loginUtils.openLoginScreen(requireActivity())
            }
        } else if (map != null) {
            // Edit and delete requests both arrive here through the map.
            updateComment(commentId, map)
        }
    }
}
