/*
 * Shows a paged feed of community posts requested by the id that `remoteConfigUtils.weatherTagId`
 * emits, and lets the user like, report, block or delete those posts. Control starts in
 * `onViewReady`: the id emission runs `setupViews`, which builds the adapter and the
 * `ScrollToTopController`, whose load-more callback calls `loadPosts`. Every response passes
 * through `postsObserver` into `showPosts`, which fills the shared `communityPosts` list.
 * Deletions and edits from `viewModel.communityPosts` and like results from `communityLikeDao`
 * change that same list. `currentPage`, `loading` and `masterEntity` hold the paging state that
 * the callbacks read and the observer advances.
 */
package app.pellavio.com.farmer.features.weather.views

import app.community.adapter.CommunityPostAdapter
import app.community.adapter.ReportReasonAdapter
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import databinding.HomeCommunityBinding as FragmentHomeCommunityBinding
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao
import app.pellavio.com.farmer.features.community.data.CommunityLikes
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.rest.response.ReportPostReason
import app.pellavio.com.farmer.utilities.AudioMediaPlayer
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import callbacks.CommunityPostListener
import callbacks.ImageTextSeekListener
import callbacks.MessageListener
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.ui.extensions.EmptyStateHelper
import extensions.showDialog as showAsBottomSheet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import networkresult.Resource
import app.paging.ScrollToTopController

class WeatherPostFragment :
    ViewBindingHiltFragmentG<FragmentHomeCommunityBinding>(),
    CommunityPostListener,
    SwipeRefreshLayout.OnRefreshListener,
    MessageListener,
    View.OnClickListener,
    ImageTextSeekListener {
    override val screenName: String
        get() = "ScreenWeatherPost"

    @Inject
    lateinit var databaseUtils: DatabaseUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var audioMediaPlayer: AudioMediaPlayer

    @Inject
    lateinit var communityLikeDao: CommunityLikeDao

    private var postDeleted = false
    private lateinit var communityPostsAdapter: CommunityPostAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Reason chosen in the report dialog, set through `showMessage`; 0 means no reason has been
     * picked yet, and the report button refuses to send in that case.
     */
    private var selectedReasonId = 0L
    /**
     * Set to true before each request and back to false when a response arrives, so the pagination
     * callback does not start a second request for the same page.
     */
    private var loading = false
    /**
     * Kept on the fragment instance rather than the view, so it is still true after the view is
     * rebuilt.
     */
    private var initialized = false
    /**
     * Holds the most recent page response; its `next` field decides whether more pages exist.
     */
    private lateinit var masterEntity: MasterEntity<List<CommunityPost>>
    private var userId = 0L
    private var paginate: ScrollToTopController? = null
    /**
     * Connects `ScrollToTopController` to this fragment's paging state: it asks for the next page
     * through `loadPosts` and reads `loading` and `masterEntity` to decide whether it may.
     */
    private val paginationCallbacks = object : ScrollToTopController.LoadMoreCallback {
        override fun onLoadMore() {
            loadPosts()
        }

        override fun isLoading(): Boolean = loading

        // The last page is reached once a loaded page has no next link
        override fun isLastPage(): Boolean =
            this@WeatherPostFragment::masterEntity.isInitialized && masterEntity.next == null
    }


    private val viewModel: CommunityViewModel by activityViewModels()

    /**
     * Handles every page response, whatever the page number. It first clears all loading
     * indicators, then sends non-200 codes to `handleHttpError`. On a 200 it shows the posts and
     * moves `currentPage` forward.
     */
    private val postsObserver = Observer<Pair<Int?, MasterEntity<List<CommunityPost>>?>?> { result ->
        loading = false
        binding.communityPostRecyclerView.progressBarBottom.visibility = View.GONE
        hideProgress(binding.communityPostRecyclerView.progressBarView)
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }
        if (result == null || result.first != 200) {
            appUtilities.handleHttpError(result!!.first!!, requireActivity())
        } else {
            result.second?.let {
                masterEntity = it
                showPosts(it.results)
                // The increment comes after `showPosts`, so `showPosts` still sees the number of
                // the page that was just answered. For example, the first response arrives with
                // page 1, replaces the list and sets the page to 2, so the next `loadPosts`
                // requests page 2. The page advances even when page 1 is empty.
                currentPage++
            }
        }
    }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeCommunityBinding =
        FragmentHomeCommunityBinding::inflate

    companion object {
        fun newInstance() = WeatherPostFragment()
    }

    /**
     * Records posts removed by this screen, keyed by "deleted_post", as lists of the removed
     * posts.
     */
    private val pendingChanges = HashMap<String, ArrayList<CommunityPost>>()
    /**
     * The only list submitted to the adapter. Paging, deletions, post updates and like results all
     * change this list in place.
     */
    private var communityPosts = ArrayList<CommunityPost>()
    private var blogTags = ArrayList<BlogTag>()
    private var pageSize = 10
    private var currentPage = 1

    // region initialize views
    override fun onViewReady(savedInstanceState: Bundle?) {
        // A new view starts from page 1 with an empty list, so a later `setupViews` run rebuilds
        // the screen instead of reusing stale rows.
        currentPage = 1
        communityPosts.clear()
        showProgress(binding.communityPostRecyclerView.progressBarView)
        observeUserId()
        // These observers are registered once per view and are tied to the view lifecycle.
        observePostUpdates()
        observePostLikesData()
    }

    private fun observeUserId() {
        // Runs again on every emission. Each run stores the new id and repeats the view setup.
        remoteConfigUtils.weatherTagId.observe(viewLifecycleOwner) {
            userId = it
            setupViews()
        }
    }

    private fun setupViews() {
        binding.refreshLayout.apply {
            isRefreshing = false
            setOnRefreshListener(this@WeatherPostFragment)
        }

        binding.scrollToTop.setOnClickListener(this)

        if (!initialized) {
            initialized = true
            currentPage = 1
            setupScreen()
        } else {
            // On a repeat emission with posts already loaded, the list is only resubmitted. The
            // adapter and pagination are not built again, so the loaded pages stay.
            if (communityPosts.isEmpty()) {
                currentPage = 1
                setupScreen()
            } else if (this::communityPostsAdapter.isInitialized) {
                communityPostsAdapter.submitList(communityPosts)
            }
        }
    }

    private fun setupScreen() {
        // Takes a snapshot of the tag values at setup time for the adapter; later changes to
        // `blogTagsById` are not seen until the screen is set up again.
        blogTags = ArrayList(Farmer.instance.blogTagsById.values)
        setupRecyclerView()
        setupPagination()
    }

    private fun setupPagination() {
        paginate = ScrollToTopController.create(binding.communityPostRecyclerView.recyclerView, paginationCallbacks)
            .setEnabled(false)
            .setScrollToTopButton(binding.scrollToTop)
            .build()
    }
    // endregion

    private fun loadPosts() {
        loading = true
        // The bottom progress bar is shown only for later pages. Page 1 relies on the full-screen
        // progress view shown in `onViewReady` or on the refresh spinner.
        if (currentPage != 1) binding.communityPostRecyclerView.progressBarBottom.visibility =
            View.VISIBLE
        // The same `postsObserver` handles every page, tied to the view lifecycle so responses
        // stop arriving once the view is destroyed.
        viewModel.getLikedPosts(userId, currentPage, pageSize).observe(viewLifecycleOwner, postsObserver)
    }

    // region initialize views
    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(activity)
        // The fragment is passed both as post listener and as audio seek listener, so row taps
        // come back to `onPostClick` and audio rows come back to `bindViews`.
        communityPostsAdapter = CommunityPostAdapter(
            "ScreenWeatherPost",
            blogTags,
            this,
            this,
            "community"
        )
        binding.communityPostRecyclerView.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = communityPostsAdapter
            isNestedScrollingEnabled = false
            addDivider()
        }
    }
    // endregion


    // region Actions
    private fun likePost(post: CommunityPost) {
        // Sends the post's `isLiked` and `likeCount` as they are on the item. The result comes
        // back later through the like records that `observePostLikesData` reads.
        databaseUtils.postCommunityLikeOrUnlike(CommunityLikes().apply {
            postId = post.id
            isLiked = post.isLiked
            likeCount = post.likeCount
        })
    }
    // endregion

    // region Manage showing views


    private fun showPosts(posts: List<CommunityPost>?) {
        posts?.let {
            // Page 1 replaces the list, which keeps a refresh from adding duplicates; later pages
            // are appended. An empty page 1 shows the empty state and does not touch the adapter.
            if (currentPage == 1) {
                if (it.isEmpty()) {
                    showEmptyState()
                    return
                } else {
                    communityPosts.clear()
                    communityPosts.addAll(it)
                }
            } else {
                communityPosts.addAll(it)
            }
            if (this::communityPostsAdapter.isInitialized) {
                communityPostsAdapter.submitList(communityPosts)
            }
            showPostList()
        }
    }


    private fun showPostList() {
        binding.emptyFeed.root.visibility = View.GONE
        binding.communityPostRecyclerView.noRecordText.visibility = View.GONE
        binding.communityPostRecyclerView.recyclerView.visibility = View.VISIBLE
        hideProgress(binding.communityPostRecyclerView.progressBarView)
    }

    /**
     * The shared empty-feed layout stays hidden; this screen uses the recycler's own "no posts"
     * text instead.
     */
    private fun showEmptyState() {
        binding.emptyFeed.root.visibility = View.GONE
        binding.communityPostRecyclerView.noRecordText.apply {
            visibility = View.VISIBLE
            text = getString(R.string.currently_there_are_no_posts)
        }
        binding.communityPostRecyclerView.recyclerView.visibility = View.GONE
        hideProgress(binding.communityPostRecyclerView.progressBarView)
    }

    private fun blockPost(postId: Long) {
        viewModel.blockPost(postId)
        // Removing earlier observers first keeps repeated block actions from stacking observers
        // that would each show the toast for one result.
        viewModel.blockPostResult.removeObservers(viewLifecycleOwner)
        viewModel.blockPostResult.observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    appUtilities.showToast("Post Blocked Successfully")
                }

                is Resource.Error -> {
                    // An error result that carries a 200 or 201 code is still reported to the user
                    // as a successful block.
                    if (it.code == 200 || it.code == 201)
                        appUtilities.showToast("Post Blocked Successfully")
                    else
                        sendRestRequest(it.error, it.code)
                }
            }
        }
    }
    // endregion

    // region Dialog
    private fun showReportDialog(reportPostReasons: List<ReportPostReason>, postId: Long) {
        Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_post_report_reasons)
            setCancelable(true)
            setCanceledOnTouchOutside(false)

            val btnCancel = findViewById<TextView>(R.id.cancelPost)
            val btnDelete = findViewById<TextView>(R.id.reportPost)
            val rvReasonList = findViewById<RecyclerView>(R.id.reportRecyclerView)
            rvReasonList.layoutManager = LinearLayoutManager(requireContext())
            rvReasonList.adapter =
                ReportReasonAdapter(reportPostReasons as ArrayList<ReportPostReason>, this@WeatherPostFragment)
            btnCancel.setOnClickListener { dismiss() }
            // The dialog closes and the report is sent only after a reason has been chosen in
            // `ReportReasonAdapter`; otherwise a toast asks for one and the dialog stays open.
            btnDelete.setOnClickListener {
                if (selectedReasonId != 0L) {
                    dismiss()
                    reportPost(postId)
                } else appUtilities.showToast(getString(R.string.please_choose_a_reason_first))
            }
            // A transparent background, dimming behind, full width and bottom gravity make the
            // dialog sit at the foot of the screen like a sheet.
            val colorDrawable = ColorDrawable(Color.TRANSPARENT)
            window?.let {
                it.setBackgroundDrawable(colorDrawable)
                it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                it.setGravity(Gravity.BOTTOM)
            }
            showAsBottomSheet(this@WeatherPostFragment)
        }
    }

    private fun showDeleteDialog(postId: Long) {
        Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_post_delete)
            setCancelable(true)
            setCanceledOnTouchOutside(false)

            val btnCancel = findViewById<TextView>(R.id.cancelPost)
            val btnDelete = findViewById<TextView>(R.id.deletePost)
            btnCancel.setOnClickListener { dismiss() }
            btnDelete.setOnClickListener {
                dismiss()
                deletePost(postId)
            }
            val colorDrawable = ColorDrawable(Color.TRANSPARENT)
            window?.let {
                it.setBackgroundDrawable(colorDrawable)
                it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                it.setGravity(Gravity.BOTTOM)
            }
            showAsBottomSheet(this@WeatherPostFragment)
        }
    }
    // endregion

    // region Result from Remote
    private fun deletePost(postId: Long) {
        // A 204 code is the only case treated as success. The post is then removed locally and
        // recorded in `pendingChanges`; any other code goes to `handleHttpError`.
        viewModel.unlikePost(postId).observe(viewLifecycleOwner) { code ->
            if (code == 204) {
                // If the post is already gone from the list, for example after a post update,
                // nothing more is done.
                val pos = communityPosts.find { it.id == postId } ?: return@observe
                postDeleted = true
                if (pendingChanges.containsKey("deleted_post")) {
                    val list = pendingChanges["deleted_post"] ?: return@observe
                    list.add(pos)
                    pendingChanges["deleted_post"] = (list)
                } else pendingChanges["deleted_post"] = arrayListOf(pos)
                // The empty state appears only when this deletion removes the last post on the
                // screen.
                communityPosts.remove(pos)
                communityPostsAdapter.submitList(communityPosts)
                if (communityPosts.isEmpty()) showEmptyState()
            } else {
                appUtilities.handleHttpError(code!!, requireActivity())
            }
        }
    }

    private fun reportPost(postId: Long) {
        // Builds a request body of the form {"reasons":[id]}, for example {"reasons":[7]} when the
        // reason with id 7 was chosen.
        val payload = JsonObject()
        val payloadArray = JsonArray()
        payloadArray.add(selectedReasonId)
        payload.add("reasons", payloadArray)
        viewModel.updatePost(postId, payload).observe(viewLifecycleOwner) {
            if (it == 200) appUtilities.showToast(getString(R.string.report_successfully_submit))
            else appUtilities.handleHttpError(it!!, requireActivity())
        }
    }
    // endregion

    // region util methods

    private fun observePostUpdates() {
        // Applies the "deleted_post" and "modified_post" entries to the visible list. Modified
        // posts replace the matching item at the same position.
        viewModel.communityPosts.observe(viewLifecycleOwner) {
            if (it == null || it.isEmpty()) return@observe
            // This is the same list object as `communityPosts`, not a copy, so removals and
            // replacements change the list the adapter holds before it is resubmitted.
            val filteredList = communityPosts
            it.forEach { (key, value) ->
                if (key == "deleted_post") {
                    value.forEach { post ->
                        val pos = filteredList.find { it.id == post.id } ?: return@observe
                        filteredList.remove(pos)
                    }
                }
                if (key == "modified_post") {
                    value.forEach { post ->
                        val pos = filteredList.find { it.id == post.id } ?: return@observe
                        filteredList[communityPosts.indexOf(pos)] = post
                    }
                }
            }
            communityPosts = filteredList
            if (this::communityPostsAdapter.isInitialized)
                communityPostsAdapter.submitList(communityPosts)
            if (communityPosts.isEmpty()) {
                showEmptyState()
            }
        }
    }

    private fun observePostLikesData() {
        // Reads pending like records and changes the matching post in place. Each record updates
        // at most one post because the loop breaks at the first match.
        communityLikeDao.observeLikesByObserve(true).observe(viewLifecycleOwner) { list ->
            if (list == null || list.isEmpty()) return@observe
            list.forEach {
                val listedItems = communityPosts.size
                for (i in 0..listedItems - 1) {
                    val post = communityPosts[i]
                    if (post.id != it.postId) continue
                    // A failed request turns the like state back and undoes the optimistic count.
                    // For example, a failed like with a count of 5 becomes not liked with a count
                    // of 4. A successful record takes the count from the server, and a null count
                    // stays null.
                    post.isLiked = if (it.isSuccess) it.isLiked else !it.isLiked
                    if (!it.isSuccess && it.isLiked) post.likeCount = post.likeCount?.minus(1)
                    else if (!it.isSuccess) post.likeCount = post.likeCount?.plus(1)
                    else if (post.likeCount != it.likeCount) post.likeCount = it.likeCount
                    break
                }
            }
            if (this::communityPostsAdapter.isInitialized)
                communityPostsAdapter.submitList(communityPosts)
            // Deleting the processed records keeps the next emission from applying the same like
            // results a second time.
            CoroutineScope(Dispatchers.IO).launch { communityLikeDao.deleteObserveLikes(true) }
        }
    }
    // endregion

    // region Override methods

    override fun onDestroyView() {
        binding.communityPostRecyclerView.recyclerView.apply {
            // Detaching the adapter and the pagination controller keeps them from referring to the
            // destroyed view.
            adapter = null
        }
        paginate?.detach()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        audioMediaPlayer.pause()
    }

    override fun bindViews(
        playImageView: ImageView,
        totalDurationTextView: TextView,
        timeElapsedTextView: TextView,
        progressSeekBar: SeekBar,
        audio: String
    ) {
        // One shared player serves all rows, so binding a new row resets the player before it
        // attaches to the new views and plays `audio`.
        audioMediaPlayer.reset()
        audioMediaPlayer.bind(
            playImageView,
            totalDurationTextView,
            timeElapsedTextView,
            progressSeekBar
        )
        audioMediaPlayer.checkAndPlayAudio(audio)
    }


    override fun onRefresh() {
        // Returns early when the fragment is not attached, because the refresh needs the binding
        // and string resources.
        if (!isAdded) return
        audioMediaPlayer.release()
        audioMediaPlayer.reset()
        when {
            deviceUtils.isNetworkConnected() -> {
                binding.refreshLayout.isRefreshing = true
                // Going back to page 1 makes `showPosts` replace the list rather than append to
                // it.
                currentPage = 1
                loadPosts()
            }
            else -> {
                binding.refreshLayout.isRefreshing = false
                appUtilities.showToast(getString(R.string.no_internet))
            }
        }
    }

    // endregion

    // region views clicks
    override fun onPostClick(
        communityPost: CommunityPost,
        isDeleteDialog: Boolean,
        isReport: Boolean,
        isDirectDelete: Boolean,
        isBlock: Boolean
    ) {
        // The flags are checked in a fixed order: delete dialog, block, report, direct delete. A
        // tap with none of them set is treated as a like toggle.
        if (isDeleteDialog) {
            showDeleteDialog(communityPost.id)
        } else if (isBlock) {
            blockPost(communityPost.id)
        } else if (isReport) {
            observeReportReasons(communityPost.id)
        } else if (isDirectDelete) {
            viewModel.deletePost(communityPost.id)
        } else {
            likePost(communityPost)
        }
    }

    override fun showMessage(message: String?) {
        // The message carries the selected reason id as decimal text; a null message resets the
        // choice to 0.
        selectedReasonId = message?.toLong() ?: 0L
    }

    private fun observeReportReasons(id: Long) {
        // A new observer is added for each report tap, and the dialog opens each time a non-empty
        // reason list is delivered.
        viewModel.reportReasons.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) showReportDialog(it, id)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.scrollToTop -> {
                binding.communityPostRecyclerView.recyclerView.scrollToPosition(0)
            }
        }
    }
    // endregion
}
