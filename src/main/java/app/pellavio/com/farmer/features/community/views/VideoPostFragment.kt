/*
 * Shows a paged list of video posts, either for the community whose id came in the arguments or,
 * when that id is 0, for the general video feed. Every page request goes through loadPaged, and
 * its LiveData is observed with one shared observer that hands the result to onPageLoaded, which
 * replaces or appends to communityPostList and advances the page cursor. The ScrollToTopController
 * asks isLoading and isLastPage before calling onLoadMore for the next page. The same
 * communityPostList is also changed in place by the ViewModel's post changes, the local like
 * table, and the delete action, and each change resubmits it to the adapter. onCreate must run
 * before onViewReady, because it sets communityId and creates the list that onViewReady clears.
 */
package app.pellavio.com.farmer.features.community.views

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
import databinding.HomeCommunityBinding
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
import app.pellavio.com.farmer.utilities.ScreenNameResolver
import callbacks.CommunityPostListener
import callbacks.ImageTextSeekListener
import callbacks.MessageListener
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import extensions.enableNestedScroll
import extensions.showDialog
import networkresult.Resource
import app.paging.ScrollToTopController
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the receiver for every callback it registers: adapter post clicks and audio binding,
 * pull to refresh, the chosen report reason, the scroll-to-top click and the paginator's load-more
 * calls.
 */
class VideoPostFragment : BaseCommunityFragment<HomeCommunityBinding>(), CommunityPostListener,
    SwipeRefreshLayout.OnRefreshListener, MessageListener,
    View.OnClickListener, ImageTextSeekListener, ScrollToTopController.LoadMoreCallback {

    @Inject
    lateinit var databaseUtils: DatabaseUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * One player is shared by all rows, so binding a row's audio resets whatever was playing
     * before.
     */
    @Inject
    lateinit var audioMediaPlayer: AudioMediaPlayer

    @Inject
    lateinit var communityLikeDao: CommunityLikeDao

    /**
     * Scoped to the host activity, so post changes published by other screens of the same activity
     * arrive through communityPosts.
     */
    private val viewModel: CommunityViewModel by activityViewModels()

    private var hasDeletedPosts = false

    /**
     * Holds posts removed by a successful delete under the key "deleted_post", the same key
     * observeNewPosts looks for.
     */
    private val pendingChanges = HashMap<String, ArrayList<CommunityPost>>()

    private lateinit var communityPostsAdapter: CommunityPostAdapter
    /**
     * Created once in onCreate and then mutated in place, so every observer and the adapter work
     * on the same list object.
     */
    private lateinit var communityPostList: ArrayList<CommunityPost>
    private lateinit var linearLayoutManager: LinearLayoutManager

    private var blogTags = ArrayList<BlogTag>()

    /**
     * Sent as the page size with every request.
     */
    private var pageSize = 10
    /**
     * 1-based number of the next page to fetch; it moves on only after a successful response, so
     * after page 1 arrives it is 2 and the next load shows the bottom spinner.
     */
    private var page = 1

    /**
     * Reports to the paginator through isLoading, so it does not start a second request while one
     * is in flight.
     */
    private var loading = false
    /**
     * Guards the one-time adapter and paginator setup in loadPosts; onViewReady does not reset it.
     */
    private var initialLoadStarted = false
    /**
     * Reset in onViewReady so each new view lifecycle attaches the post and like observers again.
     */
    private var observersAttached = false
    /**
     * Last successful page response; its next field being null marks the last page.
     */
    private lateinit var masterEntity: MasterEntity<List<CommunityPost>>

    /**
     * Id of the reason picked in the report dialog; 0 means nothing is picked, and the report
     * button refuses to send.
     */
    private var selectedReasonId = 0L
    /**
     * 0 selects the general video feed; any other value selects that community's video posts.
     */
    private var communityId = 0L

    private lateinit var paginate: ScrollToTopController

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> HomeCommunityBinding
        get() = HomeCommunityBinding::inflate

    /**
     * Depends on communityId, so it gives the right name only after onCreate has read the
     * arguments.
     */
    override val screenName: String get() = buildScreenName()

    /**
     * False when there are no arguments or the flag is missing.
     */
    override val isTrackingSuppressed: Boolean
        get() = arguments?.getBoolean("isPartOfTab") ?: false

    // ── Paged Data ────────────────────────────────────────────────────────────

    /** Observer for every page response (success or error). */
    private val pageResultObserver = Observer<Pair<Int, MasterEntity<List<CommunityPost>>?>> { result ->
        onPageLoaded(result)
    }

    /**
     * Loads the page at the current [page] cursor, either for the community
     * given in the arguments or for the general video feed.
     */
    private fun loadPaged() {
        // The bottom spinner is only for later pages; the first page uses the full progress view
        // or the refresh indicator.
        if (page != 1) {
            binding.communityPostRecyclerView.progressBarBottom.visibility = View.VISIBLE
        }
        if (communityId != 0L) {
            fetchPostsForCommunityVideo()
        } else {
            fetchTrendingVideoPosts()
        }
    }

    /**
     * Sets [loading] before the request so the paginator does not start a second
     * one; the observer resets it when the response arrives.
     */
    private fun fetchTrendingVideoPosts() {
        loading = true
        viewModel.getVideoPosts(page, pageSize)
            .observe(viewLifecycleOwner, pageResultObserver)
    }

    private fun fetchPostsForCommunityVideo() {
        loading = true
        // The post type sent with the request is built by upper-casing "video" in the device
        // locale.
        val type = "video".uppercase(Locale.getDefault())
        viewModel.getPostsByType(communityId, page, pageSize, type)
            .observe(viewLifecycleOwner, pageResultObserver)
    }

    /**
     * Sets up the list on the first call, reloads from page 1 when [refresh] is set,
     * and rebuilds the list when it is empty.
     */
    private fun loadPosts(refresh: Boolean = false) {
        // Cases are checked in order, so the first call always takes the setup branch even when
        // refresh is true.
        when {
            !initialLoadStarted -> {
                initialLoadStarted = true
                showProgress(binding.communityPostRecyclerView.progressBarView)
                page = 1
                initialize()
            }
            // The list is not cleared here; the old posts stay visible until the page 1 response
            // replaces them in updatePostList.
            refresh -> {
                page = 1
                loadPaged()
            }
            // An empty list rebuilds the adapter and paginator from page 1 instead of only
            // reloading.
            communityPostList.isEmpty() -> {
                communityPostList.clear()
                page = 1
                initialize()
            }
            else -> {
                if (this::communityPostsAdapter.isInitialized && !initialLoadStarted) {
                    communityPostsAdapter.submitList(communityPostList)
                }
            }
        }
        // Observers are attached at most once per view, whichever branch ran above.
        if (!observersAttached) {
            observersAttached = true
            observeNewPosts()
            observeLikes()
        }
    }

    // ── Setup ─────────────────────────────────────────────────────────────────

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(activity)

        // The adapter is told whether it is showing a community feed or the video feed, following
        // communityId.
        val fragmentName = when {
            communityId != 0L -> "community"
            else -> "video"
        }

        // This fragment is passed twice as a callback receiver, so row events come back to the
        // methods below; the tag list is passed as it stands when the adapter is built.
        communityPostsAdapter = CommunityPostAdapter(
            ScreenNameResolver.getScreenName(this),
            blogTags,
            this,
            this,
            fragmentName
        )

        binding.communityPostRecyclerView.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = communityPostsAdapter
            enableNestedScroll(false)
        }
        binding.communityPostRecyclerView.recyclerView.addDivider()
    }

    private fun setupPaginate() {
        // The paginator calls back into this fragment's LoadMoreCallback methods and drives the
        // scroll-to-top button; onDestroyView detaches it.
        paginate = ScrollToTopController.create(binding.communityPostRecyclerView.recyclerView, this)
            .setEnabled(false)
            .setScrollToTopButton(binding.scrollToTop)
            .build()
    }

    // ── Data Loading ──────────────────────────────────────────────────────────

    private fun initialize() {
        // Tags are copied from the application-wide map only while the local list is still empty.
        if (blogTags.isEmpty()) {
            blogTags = ArrayList(Farmer.instance.blogTagsById.values)
        }
        // Tags must be filled before the adapter is built, because the adapter receives the tag
        // list at construction.
        setupRecyclerView()
        setupPaginate()
    }

    // ── Observers ─────────────────────────────────────────────────────────────

    /** Applies post deletions and modifications published by the ViewModel. */
    private fun observeNewPosts() {
        viewModel.communityPosts.observe(viewLifecycleOwner) { newPosts ->
            if (newPosts.isNullOrEmpty()) return@observe

            // This is the same object as communityPostList, not a copy, so every edit below
            // changes the displayed list directly.
            val updatedList = communityPostList

            for ((key, postsToChange) in newPosts) {
                // Deletions match by id; a post that is not in the current list is skipped.
                if (key == "deleted_post") {
                    for (postToDelete in postsToChange) {
                        val postInList = updatedList.firstOrNull { it.id == postToDelete.id }
                            ?: continue
                        updatedList.remove(postInList)
                    }
                }

                if (key == "modified_post") {
                    for (modifiedPost in postsToChange) {
                        val postInList = updatedList.firstOrNull { it.id == modifiedPost.id }
                            ?: continue
                        // A modified post replaces the entry at the matched position, so a changed
                        // post with id 7 at index 3 stays at index 3.
                        updatedList[communityPostList.indexOf(postInList)] = modifiedPost
                    }
                }
            }

            communityPostList = updatedList
            if (this::communityPostsAdapter.isInitialized) {
                communityPostsAdapter.submitList(communityPostList)
            }

            // A delete that empties the list switches to the empty state instead of leaving a
            // blank list.
            if (communityPostList.isEmpty()) {
                showEmptyState()
            }
        }
    }

    /** Syncs like state changes from the local database back into the list. */
    private fun observeLikes() {
        // Only rows saved with the observe flag set to true are delivered here.
        communityLikeDao.observeLikesByObserve(true).observe(viewLifecycleOwner) { likes ->
            if (likes.isNullOrEmpty()) return@observe

            for (itemLike in likes) {
                for (i in 0 until communityPostList.size) {
                    val post = communityPostList[i]
                    if (post.id != itemLike.postId) continue

                    // A failed request reverts the stored like: a failed like marks the post
                    // unliked and lowers its count, say 5 to 4, while a failed unlike marks it
                    // liked and raises it; a successful one copies the stored count when it
                    // differs. A null count stays null.
                    post.isLiked = if (itemLike.isSuccess) itemLike.isLiked else !itemLike.isLiked
                    when {
                        !itemLike.isSuccess && itemLike.isLiked     -> post.likeCount = post.likeCount?.minus(1)
                        !itemLike.isSuccess                         -> post.likeCount = post.likeCount?.plus(1)
                        post.likeCount != itemLike.likeCount        -> post.likeCount = itemLike.likeCount
                        else                                        -> { /* in sync — no update needed */ }
                    }
                    // Found the matching post — stop scanning for this like.
                    break
                }
            }

            if (this::communityPostsAdapter.isInitialized) {
                communityPostsAdapter.submitList(communityPostList)
            }

            // The applied rows are removed afterwards on the IO dispatcher, so the next emission
            // does not apply them again.
            CoroutineScope(Dispatchers.IO).launch {
                communityLikeDao.deleteObserveLikes(true)
            }
        }
    }

    /**
     * Copies the post's current like flag and count into a local like row; observeLikes later
     * reconciles that row with the list.
     */
    private fun saveLikeLocally(post: CommunityPost) {
        val like = CommunityLikes().also {
            it.postId   = post.id
            it.isLiked  = post.isLiked
            it.likeCount = post.likeCount
        }
        databaseUtils.postCommunityLikeOrUnlike(like)
    }

    /** Fetches report reasons then delegates to [showReportDialog]. */
    private fun observeReportReasons(postId: Long) {
        // The dialog opens only once the ViewModel's reason list is non-empty; the reason list is
        // not requested from here.
        viewModel.reportReasons.observe(viewLifecycleOwner) { reasons ->
            if (reasons.isNotEmpty()) {
                showReportDialog(reasons, postId)
            }
        }
    }

    // ── Post-load result ──────────────────────────────────────────────────────

    /**
     * Called on every page response (success or error).
     *
     * **Page 1** – replaces the contents of [communityPostList].
     * **Page 2+** – appends the new posts to [communityPostList].
     */
    private fun onPageLoaded(result: Pair<Int, MasterEntity<List<CommunityPost>>?>?) {
        binding.apply {
            // Cleared before anything else, whether the response succeeded or failed, so the
            // paginator can ask again.
            loading = false
            communityPostRecyclerView.progressBarBottom.visibility = View.GONE
            hideProgress(communityPostRecyclerView.progressBarView)
            if (refreshLayout.isRefreshing) refreshLayout.isRefreshing = false

            // Only a 200 counts as success; any other code goes to the shared HTTP error handling.
            if (result != null && result.first == HttpURLConnection.HTTP_OK) {
                val response = result.second
                if (response != null) {
                    masterEntity = response
                    updatePostList(response.results)
                    // Incremented after updatePostList, which still sees the old value, so it can
                    // tell page 1 from later pages.
                    page++
                }
            } else {
                appUtilities.handleHttpError(result!!.first, requireActivity())
            }
        }
    }

    /**
     * A null result list changes nothing here, but the caller still moves the page cursor forward.
     */
    private fun updatePostList(list: List<CommunityPost>?) {
        if (list == null) return

        // For page 1 an empty result shows the empty state and leaves the current list as it was.
        if (page == 1) {
            // Server signalled no items — show the empty state view
            if (list.isEmpty()) {
                showEmptyState()
                return
            }
            communityPostList.clear()
            communityPostList.addAll(list)
        } else {
            // Append new page items to the existing list
            communityPostList.addAll(list)
        }

        if (this::communityPostsAdapter.isInitialized) {
            communityPostsAdapter.submitList(communityPostList)
        }
        showContent()
    }
    // ── UI State Helpers ──────────────────────────────────────────────────────

    private fun showContent() = binding.apply {
        emptyFeed.root.visibility = View.GONE
        communityPostRecyclerView.noRecordText.visibility = View.GONE
        communityPostRecyclerView.recyclerView.visibility = View.VISIBLE
        hideProgress(communityPostRecyclerView.progressBarView)
    }

    /**
     * Uses the list's "no posts" text for the empty state and keeps the separate empty-feed view
     * hidden.
     */
    private fun showEmptyState() = binding.apply {
        emptyFeed.root.visibility = View.GONE
        communityPostRecyclerView.noRecordText.visibility = View.VISIBLE
        communityPostRecyclerView.noRecordText.text = getString(R.string.currently_there_are_no_posts)
        communityPostRecyclerView.recyclerView.visibility = View.GONE
        hideProgress(communityPostRecyclerView.progressBarView)
    }

    private fun scrollToTop() {
        binding.communityPostRecyclerView.recyclerView.scrollToPosition(0)
    }

    /**
     * Only records the screen load; the list itself is reloaded by loadPosts.
     */
    private fun resetAndLoad() {
        trackScreenLoad()
    }

    private fun refreshPosts() {
        resetAndLoad()
        loadPosts()
    }

    // ── Post Actions ──────────────────────────────────────────────────────────

    private fun blockPost(postId: Long) {
        viewModel.blockPost(postId)
        // Earlier observers are removed first, so repeated blocks do not stack up toasts from
        // older observers.
        viewModel.blockPostResult.removeObservers(viewLifecycleOwner)
        viewModel.blockPostResult.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> Unit
                is Resource.Success -> appUtilities.showToast("Post Blocked Successfully")
                is Resource.Error -> {
                    // An error carrying 200 or 201 is still reported as a successful block.
                    when (resource.code) {
                        HttpURLConnection.HTTP_OK,
                        HttpURLConnection.HTTP_CREATED -> appUtilities.showToast("Post Blocked Successfully")
                        else -> showApiError(resource.message, resource.code)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Only 204 counts as a successful delete; any other code goes to the shared HTTP error
     * handling.
     */
    private fun deletePost(postId: Long) {
        viewModel.deletePost(postId).observe(viewLifecycleOwner) { responseCode ->
            when (responseCode) {
                HttpURLConnection.HTTP_NO_CONTENT -> {
                    val postToRemove = communityPostList.find { it.id == postId }
                        ?: return@observe

                    hasDeletedPosts = true

                    // Adds to the existing "deleted_post" list when there is one, otherwise starts
                    // a new one.
                    if (pendingChanges.containsKey("deleted_post")) {
                        val deletedPosts = pendingChanges["deleted_post"] ?: return@observe
                        deletedPosts.add(postToRemove)
                        pendingChanges["deleted_post"] = deletedPosts
                    } else {
                        pendingChanges["deleted_post"] = arrayListOf(postToRemove)
                    }

                    communityPostList.remove(postToRemove)
                    if (this::communityPostsAdapter.isInitialized) {
                        communityPostsAdapter.submitList(communityPostList)
                    }
                    if (communityPostList.isEmpty()) showEmptyState()
                }
                else -> appUtilities.handleHttpError(responseCode, requireActivity())
            }
        }
    }

    private fun reportPost(postId: Long) {
        // The body sent is {"reasons": [selectedReasonId]}, a single reason id.
        val payload = JsonObject().apply {
            add("reasons", JsonArray().apply { add(selectedReasonId) })
        }
        viewModel.updatePost(postId, payload).observe(viewLifecycleOwner) { responseCode ->
            if (responseCode == HttpURLConnection.HTTP_OK) {
                appUtilities.showToast(getString(R.string.report_successfully_submit))
            } else {
                appUtilities.handleHttpError(responseCode, requireActivity())
            }
        }
    }

    // ── Dialogs ───────────────────────────────────────────────────────────────

    /** Shows a confirmation dialog before deleting a post. */
    private fun showDeleteDialog(postId: Long) {
        // Back press closes the dialog, but a touch outside does not.
        val dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_post_delete)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }
        val cancelButton = dialog.findViewById<TextView>(R.id.cancelPost)
        val deleteButton = dialog.findViewById<TextView>(R.id.deletePost)

        cancelButton.setOnClickListener { dialog.dismiss() }
        deleteButton.setOnClickListener {
            dialog.dismiss()
            deletePost(postId)
        }

        // Gives a full-width, transparent-background dialog pinned to the bottom with the content
        // behind dimmed.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        dialog.showDialog(this)
    }

    private fun showReportDialog(reasons: List<ReportPostReason>, postId: Long) {
        val dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_post_report_reasons)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }
        val cancelButton    = dialog.findViewById<TextView>(R.id.cancelPost)
        val reportButton    = dialog.findViewById<TextView>(R.id.reportPost)
        val reasonsRecycler = dialog.findViewById<RecyclerView>(R.id.reportRecyclerView)

        reasonsRecycler.layoutManager = LinearLayoutManager(requireContext())
        // The reason adapter reports the picked reason through this fragment's showMessage.
        reasonsRecycler.adapter = ReportReasonAdapter(reasons as ArrayList<ReportPostReason>, this)

        cancelButton.setOnClickListener { dialog.dismiss() }
        reportButton.setOnClickListener {
            // Nothing is sent until a reason has been picked; otherwise a toast asks for one.
            if (selectedReasonId != 0L) {
                dialog.dismiss()
                reportPost(postId)
            } else {
                appUtilities.showToast(getString(R.string.please_choose_a_reason_first))
            }
        }

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        dialog.showDialog(this)
    }

    /**
     * Name used for screen tracking, chosen by whether a community id was given.
     */
    fun buildScreenName(): String = when {
        communityId != 0L -> "ScreenCrpPrflVdoFd"
        else              -> "ScreenVideoHome"
    }

    // ── Fragment Lifecycle ────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong returns 0 for a missing "id", and null arguments leave communityId at 0, so
        // either case gives the general feed.
        arguments?.getLong("id")?.let { communityId = it }
        // Created once per fragment instance, so it outlives view recreation; onViewReady clears
        // it for each new view.
        communityPostList = ArrayList()
    }

    /**
     * Resets the page cursor, observer flag and list for the new view before wiring refresh and
     * scroll-to-top.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        page = 1
        observersAttached = false
        communityPostList.clear()
        binding.apply {
            refreshLayout.isRefreshing = false
            refreshLayout.setOnRefreshListener(this@VideoPostFragment)
            this.scrollToTop.setOnClickListener(this@VideoPostFragment)
        }
        // Only the community feed starts loading here.
        if (communityId != 0L) refreshPosts()
    }

    override fun onDestroyView() {
        // The adapter is detached so the destroyed view's rows are not kept by it.
        binding.communityPostRecyclerView.recyclerView.adapter = null
        if (this::paginate.isInitialized) {
            paginate.detach()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Audio stops whenever the fragment leaves the foreground.
        audioMediaPlayer.pause()
    }

    // ── Callbacks ─────────────────────────────────────────────────────────────

    override fun onClick(view: View?) {
        if (view?.id == R.id.scrollToTop) {
            scrollToTop()
        }
    }

    /**
     * Resets the shared player, binds it to this row's controls and plays the given audio.
     */
    override fun bindViews(
        playImageView: ImageView,
        totalDurationTextView: TextView,
        timeElapsedTextView: TextView,
        progressSeekBar: SeekBar,
        audio: String
    ) {
        audioMediaPlayer.apply {
            reset()
            bind(playImageView, totalDurationTextView, timeElapsedTextView, progressSeekBar)
            checkAndPlayAudio(audio)
        }
    }

    override fun onRefresh() {
        // Ignored once the fragment is no longer attached to its activity.
        if (!isAdded) return

        // Playback is stopped and the player released before the list reloads.
        audioMediaPlayer.apply {
            release()
            reset()
        }

        when {
            // Reloads from page 1 only with a network connection; otherwise the spinner is cleared
            // and a toast is shown.
            deviceUtils.isNetworkConnected() -> {
                binding.refreshLayout.isRefreshing = true
                loadPosts(true)
            }
            else -> {
                binding.refreshLayout.isRefreshing = false
                appUtilities.showToast(getString(R.string.no_internet))
            }
        }
    }

    override fun onPostClick(
        communityPost: CommunityPost,
        isDelete: Boolean,
        isReport: Boolean,
        isChildDelete: Boolean,
        isChildReport: Boolean
    ) {
        // Flags are checked in this order, so delete wins over report; a child report blocks the
        // post, a child delete blocks a comment with the post's id, and no flag means a like
        // change.
        when {
            isDelete        -> showDeleteDialog(communityPost.id)
            isReport        -> observeReportReasons(communityPost.id)
            isChildReport   -> blockPost(communityPost.id)
            isChildDelete   -> viewModel.blockComment(communityPost.id)
            else            -> saveLikeLocally(communityPost)
        }
    }

    /** Receives the id of the report reason picked in the report dialog. */
    override fun showMessage(msg: String?) {
        // The message carries the reason id as text; null resets the selection to 0.
        selectedReasonId = msg?.toLong() ?: 0L
    }

    // ── LoadMoreCallback implementation ───────────────────────────────────────
    override fun isLoading(): Boolean = loading
    /**
     * False until the first successful page arrives, then true once the server returns no next
     * page.
     */
    override fun isLastPage(): Boolean = this::masterEntity.isInitialized && masterEntity.next == null
    /**
     * Requests the page at the current cursor.
     */
    override fun onLoadMore() = loadPaged()

    companion object {
        // The bundle can carry "id" for a community feed and "isPartOfTab" to suppress tracking.
        fun newInstance(bundle: Bundle?) = VideoPostFragment().apply {
            arguments = bundle
        }
    }
}
