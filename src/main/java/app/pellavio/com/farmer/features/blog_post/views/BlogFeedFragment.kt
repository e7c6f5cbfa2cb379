/*
 * Shows a paged feed of blog posts, either every post from `getUserBlogs` or, when the fragment's
 * "id" argument is nonzero, the posts from `getBlogsByTag` for that id. `onCreate` reads that id,
 * then `onViewReady` starts the shimmer placeholders, builds the list, and triggers `loadBlogs`.
 * `handleBlogsResult` and `appendBlogs` fill the shared `blogs` list and advance `page`, and a
 * scroll listener requests the next page near the bottom. Pull-to-refresh resets the feed to page
 * 1. Like changes stored in `BlogLikeDao` are merged into the loaded posts, and clicks on a post
 * open its detail, its author's profile or its likes. A `TextToSpeech` instance reads post content
 * aloud and is stopped on pause and shut down when the view is destroyed.
 */
package app.pellavio.com.farmer.features.blog_post.views

import app.galnetec.BaseBindingFragment
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import databinding.AgriInfoFragmentBinding as FragmentAgriInfoBinding
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao
import app.pellavio.com.farmer.features.blog_post.data.BlogLikes
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.rest.response.TemplateData
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ScreenNameResolver
import app.pellavio.com.farmer.utilities.TtsUtils
import blog.adapter.BlogAdapter
import callbacks.ImageBinder
import dagger.hilt.android.AndroidEntryPoint
import fragmentextensions.setupRecyclerViewScrolling
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.ActivityTransactionData
import app.ui.extensions.hide
import app.ui.extensions.show
import java.lang.ref.SoftReference
import javax.inject.Inject

@AndroidEntryPoint
class BlogFeedFragment : HiltBlogFeedFragment<FragmentAgriInfoBinding>(),
    View.OnClickListener, ImageBinder, TextToSpeech.OnInitListener {

    @Inject
    lateinit var applicationContext: Context
    private var blogAdapter: BlogAdapter? = null

    @Inject
    lateinit var databaseUtils: DatabaseUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var blogLikeDao: BlogLikeDao

    @Inject
    lateinit var ttsUtils: TtsUtils
    private var visibleItemCount: Int = 0
    private var firstVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set on the first fresh creation so a later `onViewReady` without saved state does not repeat
     * the initial fetch.
     */
    private var isFirstLoad: Boolean = false
    /**
     * True while the feed is being re-fetched after recreation; the scroll listener will not
     * request further pages until the first page arrives.
     */
    private var isAwaitingFirstPage = false
    /**
     * Response of the last successful page; it stays null until one arrives, and the scroll
     * listener reads its `next` to decide whether more pages exist.
     */
    private var masterEntity: MasterEntity<List<Blog>>? = null
    /**
     * Held softly, so `get()` can return null after garbage collection; every use goes through
     * `get()` and tolerates null.
     */
    private var tts: SoftReference<TextToSpeech>? = null
    /**
     * Chosen once from `appUtilities.randomNumber()` when still 0, then reused for every later
     * reading.
     */
    private var ttsSpeedOrLang: Int = 0
    private var ttsPlayView: ImageView? = null
    private var ttsPauseView: ImageView? = null
    private var blogId: Long = 0

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAgriInfoBinding =
        FragmentAgriInfoBinding::inflate

    @SuppressLint("ClickableViewAccessibility")

    private var blogs: ArrayList<Blog> = ArrayList()
    private var page: Int = 1

    private var pageSize: Int = 10

    /**
     * Starts true so no scroll-triggered load can run before the first response is handled.
     */
    private var isLoading: Boolean = true

    private val blogViewModelProvider: BlogViewModel by viewModels()

    /**
     * Passed to the adapter's `TemplateData` when it is built; `fetchFeed` replaces it before
     * loading, and the adapter rebuilt on the first page picks up the new map.
     */
    private var tagsById: HashMap<Long, BlogTag> = HashMap()
    private val infoViewModelProvider: FarmerInfoViewModel by viewModels()

    private fun openBlogLikes(view: View) {
        val blog = view.getTag(R.id.blog_data) as Blog?
        blog?.let {
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(
                    "BlogActivity",
                    Bundle().apply {
                        putString("fragment_tag", "BlogLikesFragment")
                        putLong("id", it.id)
                    }
                )
            )
        }
    }


    private fun openBlogDetailFromView(view: View) {
        val blog = view.getTag(R.id.blog_data) as Blog?
        blog?.let {
            openBlogDetail(it)
        }
    }

    private fun openAuthorProfile(view: View) {
        val blog = view.getTag(R.id.blog_data) as Blog?
        blog?.user?.let { user ->
            openProfile(user.id)
        }
    }

    private fun openProfile(userId: Long) {
        if (userId == appPreference.userId) {
            activityHandler.startTargetActivity(
                requireActivity(), ActivityTransactionData(
                    "ProfileActivity", null
                )
            )
        } else {
            activityHandler.startTargetActivity(
                requireActivity(), ActivityTransactionData(
                    "ProfileActivity", Bundle().apply {
                        putString("fragment_tag", "OtherUserProfileFragment")
                        putLong("id", userId)
                    }
                )
            )
        }
    }

    /**
     * Merges pending like records into the loaded posts; a null or empty list does nothing. For an
     * unsynced record with isLiked true on a post with 5 likes, the post becomes not liked with 4
     * likes.
     */
    private fun observeBlogLikesData(blogLikes: List<BlogLikes>?) {
        if (!blogLikes.isNullOrEmpty()) {
            for (blogLike in blogLikes) {
                for (i in blogs.indices) {
                    if (blogs[i].id == blogLike.blog_id) {
                        blogs[i].isLiked = if (blogLike.isSuccess == true) blogLike.isLiked else blogLike.isLiked != true
                        // Unsynced likes adjust the count locally; synced ones take the stored count.
                        if (blogLike.isSuccess != true && blogLike.isLiked == true) {
                            blogs[i].likeCount -= 1
                        } else if (blogLike.isSuccess != true) {
                            blogs[i].likeCount += 1
                        } else {
                            if (blogs[i].likeCount != blogLike.likeCount) {
                                blogs[i].likeCount = blogLike.likeCount ?: 0
                            }
                        }
                        // Only the first post with a matching id is updated for each record.
                        break
                    }
                }
            }
            // A copy is submitted so the adapter receives a list instance separate from the
            // mutable `blogs`.
            blogAdapter?.submitList(blogs.toList())
            // After being applied, the observed records are deleted off the main thread, so each
            // one is merged only once.
            CoroutineScope(Dispatchers.IO).launch {
                blogLikeDao.deleteObserveLikes(true)
            }
        }
    }

    private fun loadBlogs() {
        isLoading = true
        // A nonzero `blogId` from the arguments selects the tag feed; otherwise the general feed
        // is loaded with a null user.
        val blogLiveData = if (blogId != 0L) {
            blogViewModelProvider.getBlogsByTag(blogId, page, pageSize)
        } else {
            blogViewModelProvider.getUserBlogs(null, page, pageSize)
        }

        // Each call observes the LiveData for that page, bound to the view lifecycle.
        blogLiveData.observe(viewLifecycleOwner) { response ->
            handleBlogsResult(response)
        }
    }

    private fun handleBlogsResult(response: Pair<Number, MasterEntity<List<Blog>>?>) {
        with(binding) {
            refreshLayout.apply {
                if (isRefreshing) {
                    isRefreshing = false
                }
            }
            blogListView.progressBarBottom.hide()
            isLoading = false

            // Only a 200 with a body advances `page`; on any other status `page` is unchanged, so
            // the next load asks for the same page again.
            if (response.first.toInt() == 200) {
                response.second?.let { entity ->
                    if (page == 1 && blogs.size != 0) {
                        blogs.clear()
                    }
                    masterEntity = entity
                    appendBlogs(entity.results)
                    // Incremented after `appendBlogs`, so `appendBlogs` still sees the page number
                    // that was just loaded (1 → 2).
                    page += 1
                }
            } else {
                appUtilities.handleHttpError(response.first.toInt(), requireActivity())
            }

            shimmerBack1.stopShimmer()
            shimmerBack2.stopShimmer()
            shimmerBack3.stopShimmer()
            shimmerBack4.stopShimmer()
        }
    }

    private fun openBlogDetail(blog: Blog) {
        activityHandler.startTargetActivity(
            requireActivity(), ActivityTransactionData(
                "BlogActivity", Bundle().apply {
                    putString("fragment_tag", "BlogDetailFragment")
                    putParcelable("data", blog)
                }
            )
        )
    }


    /**
     * On page 1, a non-empty result rebuilds the adapter and shows the list, and an empty one
     * shows the no-records text. On later pages, an empty result sets `isLoading`, which stops the
     * scroll listener from requesting more.
     */
    private fun appendBlogs(results: List<Blog>?) {
        results?.let {
            blogs.addAll(it)
            if (page == 1) {
                if (it.isNotEmpty()) {
                    setupRecyclerView()
                    if (isAwaitingFirstPage) {
                        isAwaitingFirstPage = false
                    }
                    blogAdapter?.submitList(blogs.toList())
                    showList()
                } else {
                    showEmptyState()
                }
            } else {
                if (it.isNotEmpty()) {
                    blogAdapter?.submitList(blogs.toList())
                } else {
                    isLoading = true
                }
            }
        }
    }

    /**
     * Offline, only the spinner is stopped and the current list stays.
     */
    private fun onRefreshRequested(binding: FragmentAgriInfoBinding) {
        stopSpeech()
        if (deviceUtils.isNetworkConnected()) {
            blogs.clear()
            blogAdapter?.submitList(blogs.toList())
            binding.refreshLayout.isRefreshing = true
            page = 1
            // Drops cached row views so rows from the cleared feed are not reused for the new one.
            binding.blogListView.recyclerView.recycledViewPool.clear()
            loadBlogs()
        } else {
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun showList() {
        with(binding) {
            blogListView.recyclerView.show()
            blogListView.noRecordText.hide()
            shimmerContainer.hide()
        }
    }

    private fun showEmptyState() {
        with(binding) {
            blogListView.recyclerView.hide()
            blogListView.noRecordText.show()
            shimmerContainer.hide()
        }
    }

    private fun stopSpeech() {
        if (tts != null) {
            ttsUtils.stopSpeaking(tts?.get())
        }
    }

    /**
     * Needs `linearLayoutManager` to be assigned first, and does nothing when the fragment is
     * detached. Each call creates a new adapter wired to this fragment for clicks and speech.
     */
    private fun setupRecyclerView() {
        activity?.let {
            if (isAdded) {
                val blogListView = binding.blogListView
                blogListView.recyclerView.apply {
                    layoutManager = linearLayoutManager
                    visibility = View.VISIBLE
                    blogAdapter = BlogAdapter().apply {
                        screenName = ScreenNameResolver.getScreenName(this@BlogFeedFragment)
                        extraInfo = this@BlogFeedFragment
                        template = TemplateData(tagsById)
                        clickListener = this@BlogFeedFragment
                    }
                    adapter = blogAdapter
                    this@BlogFeedFragment.setupRecyclerViewScrolling(this)
                }
            }
        }
    }

    private fun fetchFeed() {
        tagsById = Farmer.instance.blogTagsById
        loadBlogs()
    }

    /**
     * Creates the speech engine before anything can bind content to it.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        tts = SoftReference(TextToSpeech(applicationContext, this))

        with(binding) {
            shimmerBack1.startShimmer()
            shimmerBack2.startShimmer()
            shimmerBack3.startShimmer()
            shimmerBack4.startShimmer()
            // Must come before `setupRecyclerView`, which reads this lateinit field.
            linearLayoutManager = LinearLayoutManager(activity)
            setupRecyclerView()
            // Fetches the logged-in user when the home screen has been visited but no user id is
            // stored yet.
            if (sessionUtils.hasVisited("DehaatHomeFragment") && appPreference.userId == 0L) {
                infoViewModelProvider.fetchLoggedInUser()
            }

            // A fresh creation fetches page 1 once. Otherwise a non-empty retained list is
            // resubmitted as is while `cachedUserId` is 0; any other state clears the feed, blocks
            // paging until page 1 returns and fetches again.
            if (savedInstanceState == null && !isFirstLoad) {
                isFirstLoad = true
                page = 1
                fetchFeed()
            } else {
                if (appPreference.cachedUserId == 0L && blogs.isNotEmpty()) {
                    blogAdapter?.submitList(blogs.toList())

                } else {
                    blogs.clear()
                    isAwaitingFirstPage = true
                    page = 1
                    appPreference.cachedUserId = 0L
                    fetchFeed()
                }
            }

            refreshLayout.apply {
                isRefreshing = false
                setOnRefreshListener { onRefreshRequested(this@with) }
            }

            blogListView.recyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                        totalItemCount = linearLayoutManager.itemCount
                        visibleItemCount = linearLayoutManager.childCount

                        if (!isLoading && masterEntity != null) {
                            // With `pageSize` 10, 10 items loaded, the first visible item at 6 and
                            // 4 visible, 4 + 6 >= 10 holds, so the next page loads if `next` is
                            // present.
                            if (!isAwaitingFirstPage && masterEntity?.next != null &&
                                (visibleItemCount + firstVisibleItem) >= totalItemCount &&
                                firstVisibleItem >= 0 && totalItemCount >= pageSize
                            ) {
                                blogListView.progressBarBottom.show()
                                loadBlogs()
                            }
                        }
                    }
                }
            })
            scrollToTop.setOnClickListener(this@BlogFeedFragment)
            observeLikes()
        }
    }

    /**
     * Clicks from post rows are routed by view id; the row views carry their `Blog` under
     * `R.id.blog_data`.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.scrollToTop -> binding.apply {
                blogListView.recyclerView.smoothScrollToPosition(0)
                scrollToTop.hide()
            }

            R.id.parentContainer, R.id.content, R.id.commentLayout,
            R.id.readMore, R.id.videoWebViewContainer,
            R.id.diseaseImage, R.id.postImage, R.id.commentCount,
            R.id.comments -> openBlogDetailFromView(view!!)


            R.id.name, R.id.image, R.id.address -> openAuthorProfile(view!!)
            R.id.likeCount -> openBlogLikes(view!!)
        }
    }

    /**
     * Without a "id" argument, `blogId` stays 0 and the general feed is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            blogId = it.getLong("id")
        }
    }

    /**
     * Detaches the adapter and the refresh listener and shuts down speech before the view goes
     * away.
     */
    override fun onDestroyView() {
        with(binding) {
            blogListView.recyclerView.adapter = null
            refreshLayout.setOnRefreshListener(null)
            if (tts != null) {
                ttsUtils.shutdownTts(tts?.get())
            }
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        stopSpeech()
    }


    /**
     * Stops any current reading before starting a new one with the given play and pause icons.
     * Nothing is spoken if the softly held engine has been cleared.
     */
    override fun bindImageWithUrl(content: String, ttsPlay: ImageView, ttsPause: ImageView) {
        if (tts == null) return
        stopSpeech()
        ttsPlayView = ttsPlay
        ttsPauseView = ttsPause
        val ttsInstance = tts?.get()
        ttsInstance?.let { tts ->
            ttsUtils.setupProgressListener(requireActivity(), tts, ttsPlay, ttsPause, null)
            if (ttsSpeedOrLang == 0) {
                ttsSpeedOrLang = appUtilities.randomNumber()
            }
            ttsUtils.speakHtml(requireActivity(), tts, ttsPlay, ttsPause, null, content, ttsSpeedOrLang)
        }
    }

    override fun onInit(status: Int) {}

    private fun observeLikes() {
        blogLikeDao.observeLikes(true).observe(viewLifecycleOwner) { response ->
            observeBlogLikesData(response)
        }
    }

    /**
     * Only stops speech; the icons passed in are not used.
     */
    override fun bindImages(ttsPlay: ImageView, ttsPause: ImageView) {
        stopSpeech()
    }

    /**
     * The screen name depends on `blogId`, so it is only meaningful after `onCreate` has read the
     * arguments.
     */
    override val screenName: String get() = getFeedScreenName()

    fun getFeedScreenName(): String {
        return if (blogId != 0L) {
            "ScreenCrpPrflBlgFd"
        } else {
            "ScreenBlogFeed"
        }
    }

    companion object {
        /**
         * The bundle becomes the arguments, and its "id" long chooses the tag feed when it is
         * nonzero.
         */
        fun newInstance(bundle: Bundle?): BlogFeedFragment {
            val fragment = BlogFeedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
