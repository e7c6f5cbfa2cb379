/*
 * Shows a paged feed of community posts for one crop, whose id comes from the "id" argument, and
 * keeps that feed in step with likes, deletions, edits, reports and blocks. Setup starts in
 * onViewReady, which only proceeds when the crop id is non-zero. It then runs refreshPosts and
 * loadPosts, which build the adapter and the ScrollToTopController; the controller calls
 * onLoadMore to fetch further pages. Each page reaches handlePostsPage and then updatePostList,
 * which either replaces or appends to communityPostList. Like changes come back through a DAO
 * LiveData, and deletions or edits come through the shared view model's communityPosts map; both
 * patch that same list and resubmit it to the adapter.
 */
package app.pellavio.com.farmer.features.community.views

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
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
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
import app.community.adapter.CommunityPostAdapter
import app.community.adapter.ReportReasonAdapter
import app.paging.ScrollToTopController
import callbacks.CommunityPostListener
import callbacks.ImageTextSeekListener
import callbacks.MessageListener
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import databinding.HomeCommunityBinding
import extensions.enableNestedScroll
import extensions.DialogExtensions.showDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import networkresult.Resource
import java.util.ArrayList
import java.util.HashMap

class CommunityCropPostFragment : CommunityBaseFragmentA<HomeCommunityBinding>(), CommunityPostListener,
    SwipeRefreshLayout.OnRefreshListener, MessageListener, View.OnClickListener, ImageTextSeekListener,
    ScrollToTopController.LoadMoreCallback {

    companion object {
        /**
         * The bundle may carry "id" (read as the crop id in onCreate) and "isPartOfTab" (read by
         * isTrackingSuppressed).
         */
        fun newInstance(bundle: Bundle?): CommunityCropPostFragment {
            val fragment = CommunityCropPostFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var databaseUtils: DatabaseUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var audioMediaPlayer: AudioMediaPlayer

    @Inject
    lateinit var communityLikeDao: CommunityLikeDao

    /**
     * Set once a delete has been confirmed by the server with status 204.
     */
    private var postDeleted: Boolean = false

    /**
     * Built only in setupPagination, so onDestroyView checks that it is initialized before
     * detaching it.
     */
    private lateinit var paginate: ScrollToTopController

    /**
     * This is the single list backing the adapter; every path that changes posts mutates it in
     * place and then resubmits it.
     */
    private lateinit var communityPostList: ArrayList<CommunityPost>

    private val viewModel: CommunityViewModel by activityViewModels()

    private var communityPostsAdapter: CommunityPostAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Maps a change kind to the posts it affected; deletePost appends to the "deleted_post" entry.
     */
    private val pendingChanges = HashMap<String, ArrayList<CommunityPost>>()
    /**
     * Holds the LiveData currently observed for likes, so the next call to observePostLikes can
     * unregister it first.
     */
    private var postLikes: LiveData<*>? = null

    /**
     * Holds the report reason chosen through showMessage; 0 means none has been chosen and blocks
     * submission.
     */
    private var reasonId = 0L
    /**
     * Is true from the moment fetchPosts starts until handlePostsPage runs; isLoading reports it
     * so the paginator does not request twice.
     */
    private var isLoadingMore = false
    /**
     * Is false only until the first loadPosts call, which decides whether the adapter and
     * paginator still need to be built.
     */
    private var initialLoadStarted = false
    private var cropId = 0L

    private var blogTags: ArrayList<BlogTag> = arrayListOf()
    /**
     * Pages are 1-based; handlePostsPage increments pageNumber after each successful page, so the
     * next fetch asks for the following page.
     */
    private var pageSize = 10
    private var pageNumber = 1
    private var masterEntity: MasterEntity<List<CommunityPost>>? = null

    /**
     * blogTags must already be filled when this runs, because the adapter receives that list
     * reference at construction; loadInitialData fills it just before.
     */
    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(activity)

        communityPostsAdapter = CommunityPostAdapter(
            ScreenNameResolver.getScreenName(this),
            blogTags, this, this, "community"
        )

        binding.communityPostRecyclerView.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = communityPostsAdapter
            enableNestedScroll(false)
            addDivider()
        }
    }

    /**
     * Writes the post's current like state and count to local storage through databaseUtils, which
     * records it as a like-or-unlike; results come back later through observePostLikes.
     */
    private fun saveLike(post: CommunityPost) {
        val communityLikes = CommunityLikes().apply {
            postId = post.id
            isLiked = post.isLiked
            likeCount = post.likeCount
        }
        databaseUtils.postCommunityLikeOrUnlike(communityLikes)
    }

    /**
     * On page 1 a non-empty result replaces the whole list, and an empty one shows the empty state
     * and leaves the list as it was. Later pages append, so an empty later page changes nothing
     * but still resubmits the list.
     */
    private fun updatePostList(list: List<CommunityPost>?) {
        list?.let { posts ->
            when (pageNumber) {
                1 -> {
                    if (posts.isEmpty()) {
                        showEmptyState()
                        return
                    }
                    communityPostList.clear()
                    communityPostList.addAll(posts)
                }

                else -> communityPostList.addAll(posts)
            }

            communityPostsAdapter?.submitList(communityPostList)
            showContent()
        }
    }

    private fun blockPost(postId: Long) {
        viewModel.blockPost(postId)

        // Earlier observers are dropped first so that repeated blocks show only one toast per
        // result.
        viewModel.blockPostResult.removeObservers(viewLifecycleOwner)
        viewModel.blockPostResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> Unit

                is Resource.Success -> appUtilities.showToast("Post Blocked Successfully")

                is Resource.Error -> {
                    // 200 and 201 still count as a successful block
                    if (result.code == 200 || result.code == 201) {
                        appUtilities.showToast("Post Blocked Successfully")
                    } else {
                        showApiError(result.message, result.code)
                    }
                }
            }
        }
    }

    private fun observeNewPosts() {
        // loadPosts calls this on every load or refresh, so the old observer is removed to apply
        // each change only once.
        viewModel.communityPosts.removeObservers(viewLifecycleOwner)
        viewModel.communityPosts.observe(viewLifecycleOwner) { newPosts ->
            applyNewPostChanges(newPosts)
        }
    }

    /**
     * Only the keys "deleted_post" and "modified_post" act; deletions and edits are matched by id,
     * and posts not in the list are skipped. An edited post takes the place of its old entry at
     * the same index, so the feed order is kept.
     */
    private fun applyNewPostChanges(newPosts: HashMap<String, ArrayList<CommunityPost>>?) {
        if (newPosts.isNullOrEmpty()) return

        // This is the same object as communityPostList, not a copy, so the edits below change the
        // live list directly.
        val adapterList = communityPostList

        newPosts.forEach { (key, posts) ->
            when (key) {
                "deleted_post" -> {
                    posts.forEach { deleted ->
                        val index = adapterList.firstOrNull { it.id == deleted.id } ?: return@forEach
                        adapterList.remove(index)
                    }
                }

                "modified_post" -> {
                    posts.forEach { modified ->
                        val index = adapterList.firstOrNull { it.id == modified.id } ?: return@forEach
                        adapterList[communityPostList.indexOf(index)] = modified
                    }
                }
            }
        }

        communityPostList = adapterList
        communityPostsAdapter?.submitList(communityPostList)

        if (communityPostList.isEmpty()) {
            showEmptyState()
        }
    }

    private fun observePostLikes() {
        postLikes?.removeObservers(viewLifecycleOwner)
        // Watches only the like rows flagged true and replaces any earlier subscription.
        postLikes = communityLikeDao.observeLikesByObserve(true).also {
            it.observe(viewLifecycleOwner) { communityLikes ->
                applyLikeUpdates(communityLikes)
            }
        }
    }

    /**
     * A successful row adopts the stored like flag and count. A failed row flips the stored flag
     * back and undoes the count change. For example, a failed like (isLiked true) on a post
     * showing 6 sets it to not liked with 5, and a failed unlike showing 5 sets it to liked with
     * 6.
     */
    private fun applyLikeUpdates(list: List<CommunityLikes>?) {
        if (list.isNullOrEmpty()) return

        list.forEach { likeResult ->
            for (i in 0 until communityPostList.size) {
                val post = communityPostList[i]
                if (post.id == likeResult.postId) {
                    post.isLiked = if (likeResult.isSuccess) likeResult.isLiked else !likeResult.isLiked
                    when {
                        !likeResult.isSuccess && likeResult.isLiked -> post.likeCount = post.likeCount?.dec()
                        !likeResult.isSuccess -> post.likeCount = post.likeCount?.inc()
                        else -> {
                            if (post.likeCount != likeResult.likeCount)
                                post.likeCount = likeResult.likeCount
                        }
                    }
                    // Post ids are treated as unique, so the scan stops at the first match.
                    break
                }
            }
        }

        communityPostsAdapter?.submitList(communityPostList)

        // The handled rows are deleted after they are applied, so the same result is not applied
        // again when the LiveData emits next.
        CoroutineScope(Dispatchers.IO).launch {
            communityLikeDao.deleteObserveLikes(true)
        }
    }

    private fun observePostReports(postId: Long) {
        // A non-empty reason list from the shared view model opens the report dialog for this
        // post.
        viewModel.reportReasons.observe(viewLifecycleOwner) { reasonList ->
            if (reasonList.isNotEmpty()) {
                showReportDialog(reasonList, postId)
            }
        }
    }

    private fun loadInitialData() {
        if (blogTags.isEmpty()) {
            // Tags are read from the application-wide map only when none are loaded yet.
            blogTags = ArrayList(Farmer.instance.blogTagsById.values)
        }
        setupRecyclerView()
        setupPagination()
    }

    /**
     * Records the screen load and then starts loading posts.
     */
    private fun refreshPosts() {
        reloadData()
        loadPosts()
    }

    private fun reportPost(postId: Long) {
        // Builds a request body shaped like {"reasons":[reasonId]}, holding the single chosen
        // reason.
        val requestBody = JsonObject()
        val reasons = JsonArray()
        reasons.add(reasonId)
        requestBody.add("reasons", reasons)
        viewModel.reportPost(postId, requestBody).observe(viewLifecycleOwner) { responseCode ->
            if (responseCode == 200) {
                appUtilities.showToast(getString(R.string.report_successfully_submit))
            } else {
                appUtilities.handleHttpError(responseCode, requireActivity())
            }
        }
    }

    private fun showContent() {
        with(binding) {
            emptyFeed.root.visibility = View.GONE
            communityPostRecyclerView.apply {
                recyclerView.visibility = View.VISIBLE
                hideProgress(progressBarView)
            }
        }
    }

    /**
     * The list and page are reset each time the view is recreated; when cropId is 0, loading stops
     * here and only the listeners are attached.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        pageNumber = 1
        communityPostList.clear()
        with(binding) {
            refreshLayout.apply {
                isRefreshing = false
                setOnRefreshListener(this@CommunityCropPostFragment)
            }
            this.scrollToTop.setOnClickListener(this@CommunityCropPostFragment)
        }
        if (cropId != 0L) {
            refreshPosts()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.scrollToTop -> scrollToTop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cropId = it.getLong("id")
        }
        communityPostList = ArrayList()
    }

    override fun onDestroyView() {
        // The adapter is detached before super, so the RecyclerView no longer holds an adapter
        // whose listeners point at this fragment.
        binding.communityPostRecyclerView.recyclerView.adapter = null
        if (::paginate.isInitialized) {
            paginate.detach()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops any audio that is playing once the fragment leaves the foreground.
        audioMediaPlayer.release()
    }

    override fun bindViews(
        playImageView: ImageView,
        totalDurationTextView: TextView,
        timeElapsedTextView: TextView,
        progressSeekBar: SeekBar,
        audio: String,
    ) {
        // One shared player serves every row: reset drops the previous row's binding before the
        // new row's views and audio are attached.
        audioMediaPlayer.apply {
            reset()
            bind(playImageView, totalDurationTextView, timeElapsedTextView, progressSeekBar)
            checkAndPlayAudio(audio)
        }
    }


    override fun onRefresh() {
        // Refresh can fire after the fragment is detached; in that case it does nothing.
        if (!isAdded) return

        audioMediaPlayer.apply {
            pause()
            reset()
        }
        if (deviceUtils.isNetworkConnected()) {
            binding.refreshLayout.isRefreshing = true
            // Before the first load has started, this still takes the initial setup branch in
            // loadPosts instead of refetching.
            loadPosts(reload = true)
        } else {
            binding.refreshLayout.isRefreshing = false
            appUtilities.showToast(getString(R.string.no_internet))
        }
    }

    override fun onPostClick(
        communityPost: CommunityPost,
        isDeleteCall: Boolean,
        isReportCall: Boolean,
        isCommentBlocked: Boolean,
        isPostBlocked: Boolean
    ) {
        // The first true flag wins, in this order: delete, report, block post, block comment. With
        // no flag set, the click is treated as a like toggle.
        when {
            isDeleteCall -> showDeleteDialog(communityPost.id)
            isReportCall -> observePostReports(communityPost.id)
            isPostBlocked -> blockPost(communityPost.id)
            isCommentBlocked -> viewModel.blockComment(communityPost.id)

            else -> saveLike(communityPost)
        }
    }

    private fun reloadData() {
        trackScreenLoad()
    }

    private fun showDeleteDialog(postId: Long) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_post_delete)
        // Back can close the dialog, but a touch outside it cannot.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)

        val cancelPost = dialog.findViewById<TextView>(R.id.cancelPost)
        val deletePost = dialog.findViewById<TextView>(R.id.deletePost)

        cancelPost.setOnClickListener {
            dialog.dismiss()
        }
        deletePost.setOnClickListener {
            dialog.dismiss()
            deletePost(postId)
        }
        // The window is made transparent, full width and bottom aligned, so the layout's own
        // background forms a sheet dimmed over the feed.
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        dialog.window?.apply {
            setBackgroundDrawable(colorDrawable)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }

        showDialog(dialog, this)
    }

    /**
     * Hides the recycler and shows the "no posts" text inside the list container, not the separate
     * emptyFeed view.
     */
    private fun showEmptyState() {
        with(binding) {
            emptyFeed.root.visibility = View.GONE
            communityPostRecyclerView.apply {
                noRecordText.visibility = View.VISIBLE
                noRecordText.text = getString(R.string.currently_there_are_no_posts)
                recyclerView.visibility = View.GONE
                hideProgress(progressBarView)
            }
        }
    }

    private fun showReportDialog(list: List<ReportPostReason>, postId: Long) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_post_report_reasons)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)

        val cancelPost = dialog.findViewById<TextView>(R.id.cancelPost)
        val reportPost = dialog.findViewById<TextView>(R.id.reportPost)
        val reportRecyclerView = dialog.findViewById<RecyclerView>(R.id.reportRecyclerView)

        reportRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val reportReasonsAdapter = ReportReasonAdapter(list as ArrayList<ReportPostReason>, this)

        reportRecyclerView.adapter = reportReasonsAdapter

        cancelPost.setOnClickListener {
            dialog.dismiss()
        }
        reportPost.setOnClickListener {
            // Submitting is blocked until showMessage has stored a non-zero reason id from the
            // reasons list.
            if (reasonId != 0L) {
                dialog.dismiss()
                reportPost(postId)
            } else {
                appUtilities.showToast(getString(R.string.please_choose_a_reason_first))
            }
        }
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        dialog.window?.apply {
            setBackgroundDrawable(colorDrawable)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        showDialog(dialog, this)
    }

    /**
     * The first call builds the list machinery and shows the main spinner. After that, reload=true
     * restarts from page 1 through fetchPosts, and a normal call with an empty list runs the setup
     * again. The new-post and like observers are re-registered on every path.
     */
    private fun loadPosts(reload: Boolean = false) {
        if (!initialLoadStarted) {
            initialLoadStarted = true
            showProgress(binding.communityPostRecyclerView.progressBarView)
            pageNumber = 1
            loadInitialData()
        } else {
            if (reload) {
                pageNumber = 1
                fetchPosts()
            } else {
                if (communityPostList.isEmpty()) {
                    communityPostList.clear()
                    pageNumber = 1
                    loadInitialData()
                } else if (communityPostsAdapter != null && !initialLoadStarted)
                    communityPostsAdapter?.submitList(communityPostList)
            }
        }
        observeNewPosts()
        observePostLikes()
    }


    private fun setupPagination() {
        // The controller is given this fragment as its LoadMoreCallback, so it calls onLoadMore,
        // isLoading and isLastPage, and it also drives the scrollToTop button.
        paginate = ScrollToTopController.create(binding.communityPostRecyclerView.recyclerView, this)
            .setEnabled(false)
            .setScrollToTopButton(binding.scrollToTop)
            .build()
    }

    /**
     * Clears every loading indicator first, whatever the outcome. Only status 200 with a body
     * updates the list, stores the page for isLastPage and advances pageNumber; any other status
     * goes to the shared HTTP error handler.
     */
    private fun handlePostsPage(pair: Pair<Int, MasterEntity<List<CommunityPost>>?>?) {
        with(binding) {
            isLoadingMore = false
            communityPostRecyclerView.progressBarBottom.visibility = View.GONE
            val code = pair?.first
            hideProgress(communityPostRecyclerView.progressBarView)
            if (refreshLayout.isRefreshing) refreshLayout.isRefreshing = false
            if (code == 200) {
                pair!!.second?.let { masterObj ->
                    masterEntity = masterObj
                    updatePostList(masterObj.results)
                    pageNumber++
                }
            } else {
                appUtilities.handleHttpError(pair!!.first, requireActivity())
            }
        }
    }

    private fun deletePost(postId: Long) {
        viewModel.deletePost(postId).observe(viewLifecycleOwner) { status ->

            if (status == 204) {
                val deletedPost = communityPostList.firstOrNull { it.id == postId } ?: return@observe
                postDeleted = true
                // Adds to the existing "deleted_post" entry if there is one, or starts a new entry
                // with this post.
                if (pendingChanges.containsKey("deleted_post")) {
                    val deletedPostList = pendingChanges["deleted_post"] ?: return@observe
                    deletedPostList.add(deletedPost)
                    pendingChanges["deleted_post"] = deletedPostList
                } else {
                    pendingChanges["deleted_post"] = arrayListOf(deletedPost)
                }
                communityPostList.remove(deletedPost)
                communityPostsAdapter?.submitList(communityPostList)

                if (communityPostList.isEmpty()) {
                    showEmptyState()
                }
            } else {
                appUtilities.handleHttpError(status, requireActivity())
            }
        }
    }

    private fun fetchPosts() {
        isLoadingMore = true
        // The bottom spinner is for pages after the first; page 1 uses the main spinner or the
        // refresh indicator instead.
        if (pageNumber != 1) binding.communityPostRecyclerView.progressBarBottom.visibility = View.VISIBLE

        // Asks only for audio, image and text posts for this crop, and sends the result to
        // pageObserver.
        viewModel.getPostsByType(cropId, pageNumber, pageSize, "AUDIO,IMAGE,TEXT")
            .observe(viewLifecycleOwner, pageObserver)
    }

    /**
     * One observer instance is reused for every page request, and each result goes to
     * handlePostsPage.
     */
    private val pageObserver = Observer<Pair<Int, MasterEntity<List<CommunityPost>>?>> { pair ->
        handlePostsPage(pair)
    }

    private fun scrollToTop() {
        binding.communityPostRecyclerView.recyclerView.scrollToPosition(0)
    }

    override fun showMessage(message: String?) {
        // Reason rows send their id as text, which is parsed here; null resets it to 0, meaning no
        // choice.
        reasonId = message?.toLong() ?: 0L
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> HomeCommunityBinding get() {
        return HomeCommunityBinding::inflate
    }

    override fun onLoadMore() {
        fetchPosts()
    }

    override val screenName: String get() {
        return "ScreenCommunityCropPost"
    }

    override fun isLoading(): Boolean {
        return this.isLoadingMore
    }

    /**
     * Before any page has arrived this returns false, so paging can continue; after that, a page
     * with a null next marks the last page.
     */
    override fun isLastPage(): Boolean {
        if (this.masterEntity != null) {
            return this.masterEntity!!.next == null
        }
        return false
    }

    /**
     * Read from the "isPartOfTab" argument; it is false when the argument is missing.
     */
    override val isTrackingSuppressed: Boolean
        get() = this.arguments?.getBoolean("isPartOfTab") ?: false

}
