/*
 * Shows a paged feed of community posts, blog posts and news in a RecyclerView, and routes the row
 * taps it receives through one onClick switch that reads each row's data from view tags. Loading
 * starts in refreshFeed: its first call wires the observers, and each value from
 * remoteConfigUtils.homeFeedVersion then runs initFeed, which builds the adapter and calls
 * fetchFeed. Each 200 response is appended to feedItems and advances page. feedItems is the list
 * that the follow, delete, like and event handlers edit in place and then resubmit to the adapter.
 * communityPostId and blogId remember the last opened item, so bus events about that item can
 * trigger a reload. Text-to-speech and audio playback are bound per row and stopped on pause and
 * on view teardown.
 */
package app.galnetec

import community.CommunityPostActions
import app.farmer.viewholders.ResultsAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import app.pellavio.com.farmer.features.news.data.News
import app.pellavio.com.farmer.features.news.viewmodel.NewsViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.features.user_profile.views.UserUnfollowBottomSheet
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.rest.response.ReportPostReason
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.rest.response.TemplateData
import app.pellavio.com.farmer.utilities.AudioMediaPlayer
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.ScreenNameResolver as ScreenNameUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.pellavio.com.farmer.utilities.TtsUtils
import app.pellavio.com.farmer.viewmodel.EventBusViewModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import databinding.FeedFragmentBinding
import databinding.PostDeleteDialogBinding
import databinding.PostReportReasonsBinding
import app.event.BusEvent
import extensions.configure
import extensions.hide
import extensions.removeSafely
import extensions.show
import extensions.showSafely
import app.community.ui.PostBinderFactory
import java.lang.ref.SoftReference
import java.text.MessageFormat
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callbacks.BooleanStateListener
import callbacks.ImageBinder
import callbacks.ImageTextSeekListener
import callbacks.MessageListener
import callbacks.ValuePairListener
import types.ResultType
import app.community.adapter.ReportReasonAdapter
import app.navigation.ActivityTransactionData
import networkresult.Resource as RequestState
import app.text.format.TextSpanUtils

/**
 * Implements the text-to-speech init, audio and speech binding, click, message and swipe-refresh
 * callbacks itself, so the feed adapter, the report-reason adapter and the refresh layout are all
 * given this instance as their listener.
 */
class FeedFragment :
    FeedFragmentHiltBase<FeedFragmentBinding>(),
    TextToSpeech.OnInitListener,
    ImageTextSeekListener, ImageBinder,
    View.OnClickListener, MessageListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Context used to create the TextToSpeech engine in onViewReady.
     */
    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var loginUtils: LogoutUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var audioMediaPlayer: AudioMediaPlayer

    @Inject
    lateinit var communityUtilFactory: PostBinderFactory

    @Inject
    lateinit var communityLikeDao: CommunityLikeDao

    @Inject
    lateinit var blogLikeDao: BlogLikeDao

    @Inject
    lateinit var ttsUtils: TtsUtils

    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    /**
     * Held through a SoftReference, so get() can return null once the engine has been collected;
     * bindImageWithUrl checks for that before it speaks.
     */
    private var tts: SoftReference<TextToSpeech>? = null
    private val communityViewModel: CommunityViewModel by viewModels()
    private val eventBusViewModel: EventBusViewModel by viewModels()
    private lateinit var genericAdapter: ResultsAdapter
    /**
     * Last successful page response. Its next field tells the scroll listener whether another page
     * exists. It is set only in onFeedResult, so it stays uninitialized until the first 200
     * response.
     */
    private lateinit var masterEntity: MasterEntity<List<Results>>
    private val farmerInfoViewModel: FarmerInfoViewModel by activityViewModels()
    private val newsViewModel: NewsViewModel by viewModels()

    /**
     * True from fetchFeed until onFeedResult runs. fetchFeed and the scroll listener both check
     * it, so a new page request is not started while one is pending.
     */
    private var isLoading = false
    /**
     * Set by the first refreshFeed call, so the observers and the scroll listener are registered
     * once per fragment instance.
     */
    private var initialized = false
    /**
     * Id of the chosen report reason, set through showMessage; 0 means no reason is chosen yet and
     * blocks the report button.
     */
    private var reasonId = 0L
    /**
     * Id of the community post last opened from the feed, or -1 when none is pending;
     * onEventReceived compares incoming event ids against it.
     */
    private var communityPostId: Long = -1
    /**
     * Id of the blog last opened through openBlogDetail, or -1; it is matched against "blog_id" in
     * bus events.
     */
    private var blogId: Long = -1
    private var currentUserId = 0L
    private var ttsPlayImage: ImageView? = null
    private var ttsPauseImage: ImageView? = null
    /**
     * Utterance mode passed to speakHtml.
     */
    private var ttsMode = 0
    /**
     * Backing list handed to the adapter. appendResults gives every entry a random UUID id, and
     * the follow handlers use that id to find a row.
     */
    private val feedItems = ArrayList<Results>()
    private var blogTags = HashMap<Long, BlogTag>()
    /**
     * Sent as page_size and also used as the minimum item count before the scroll listener asks
     * for more: with 10, a list holding 8 items never triggers paging.
     */
    private var pageSize = 10
    /**
     * Next page number to request. It is reset to 1 on refresh and incremented after each
     * successful response.
     */
    private var page = 1
    /**
     * Set once in onViewReady from an installed-package check; shareNews uses it to pick the share
     * channel string.
     */
    private var hasWhatsapp = false

    /**
     * Fixed screen name, which is also passed to the adapter in setupRecycler.
     */
    override val screenName: String get() {
        return "ScreenHome"
    }

    companion object {
        fun newInstance(): FeedFragment {
            return FeedFragment()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FeedFragmentBinding =
        FeedFragmentBinding::inflate

    /**
     * Creates the speech engine and the package check once per view; the feed itself is not loaded
     * here.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        // The engine is created with this fragment as its init listener, and onInit ignores the
        // status it reports.
        tts = SoftReference(TextToSpeech(applicationContext, this))
        hasWhatsapp = deviceUtils.isPackageInstalled(requireContext(), "com.whatsapp")
    }

    override fun onInit(status: Int) {  /* NO-OP */
    }

    override fun onClick(v: View?) {
        // A null view is handed straight to handleViewClick, before the id switch dereferences it.
        if (v == null) {
            handleViewClick(this, v)
            return
        }
        // Row views carry their data in view tags such as community_data, blog_data, data and
        // position. Each branch reads the tags it needs, and the non-null casts throw if a tag is
        // missing or holds another type.
        when (v.id) {
            R.id.getStarted -> {
                onCreateClick()
            }

            // Taps on the body, images, read-more or comment area of a row all open that post's
            // details.
            R.id.parentContainer, io.ak1.pix.R.id.content, R.id.commentLayout,
            R.id.readMore, R.id.diseaseImage, R.id.postImage -> {
                onPostClick(v)
            }

            R.id.videoWebViewContainer -> {
                onVideoClick(v)
            }

            R.id.followStatus -> {
                // The isFollowed tag chooses between the unfollow sheet and a follow request.
                // listItemId holds the feed row id, which is later compared with the UUIDs in
                // feedItems.
                val user = v.getTag(R.id.user) as User
                val parentId = v.getTag(R.id.listItemId) as String?
                val isFollowed = v.getTag(R.id.isFollowed) as Boolean
                if (isFollowed) {
                    showUnfollowDialog(user, parentId)
                } else {
                    followUser(user, parentId)
                }
            }

            R.id.name, io.ak1.pix.R.id.image, R.id.address -> {
                onAuthorClick(v)
            }

            R.id.share -> {
                onShareClick(v)
            }

            R.id.likeCount -> {
                onLikeClick(v)
            }

            R.id.commentCount, R.id.comments -> {
                onCommentClick(v)
            }

            R.id.delete -> {
                // Deleting needs both the post id for the request and the adapter position, so the
                // row can be removed once the server answers 204.
                val post = v.getTag(R.id.community_data) as CommunityPost
                val id = post.id
                val position = v.getTag(io.ak1.pix.R.id.position) as Int
                showDeleteDialog(id, position)
            }

            R.id.report -> {
                val post = v.getTag(R.id.community_data) as CommunityPost
                observeReportReasons(post.id)
            }

            R.id.postCommentText, R.id.camera, R.id.mic -> {
                onPostCommentClick(v)
            }

            R.id.extendedFab -> {
                onAskClick()
            }

            R.id.shareNews -> {
                val news = v.getTag(R.id.data) as News
                shareNews(news)
            }
            R.id.newsContainer -> {
                val news = v.getTag(R.id.data) as News
                openNewsLink(news)
            }
            // Passes the post id, not a user id, to blockUser.
            R.id.block -> {
                val post = v.getTag(R.id.community_data) as CommunityPost
                blockUser((post.id))
            }
            else -> {
                handleViewClick(this, v)
            }
        }
    }

    private fun onAskClick() {
        // When sessionUtils.needsTokenRefresh returns true, the ask screen opens in
        // CommunityActivity; otherwise the login screen is shown instead.
        if (sessionUtils.needsTokenRefresh("HomeFragment")) {
            mixpanelUtils.trackEvent("Community Ask Query Clicked")
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(
                    targetActivityTag = "CommunityActivity",
                    bundle = bundleOf("fragment_tag" to "CommunityCreatePostTypeFragment")
                )
            )
        } else {
            loginUtils.openLoginScreen(requireActivity())
        }
    }

    private fun onCreateClick() {
        // Same session check as onAskClick, but it opens the create-post fragment.
        if (sessionUtils.needsTokenRefresh("HomeFragment")) {
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(
                    targetActivityTag = "CommunityActivity",
                    bundle = bundleOf("fragment_tag" to "CommunityCreatePostFragment")
                )
            )
        } else {
            loginUtils.openLoginScreen(requireActivity())
        }
    }

    /**
     * Builds a per-post action helper from the row's community_data and position tags. It returns
     * null when either tag is absent, so callers skip the action through their safe calls.
     */
    private fun getPostActions(view: View): CommunityPostActions? {
        if (
            view.getTag(
                R.id.community_data
            ) == null || view.getTag(io.ak1.pix.R.id.position) == null
        ) {
            return null
        }

        return communityUtilFactory.create(
            view.getTag(
                R.id.community_data
            ) as CommunityPost,
            view.getTag(io.ak1.pix.R.id.position) as Int,
            ScreenNameUtils.getScreenName(this),
            lifecycleScope
        )
    }

    private fun onLikeClick(view: View) {
        // Community likes go through saveLikes. On a blog row, the like-count tap opens the blog
        // likes list instead of toggling a like.
        if (view.getTag(R.id.community_data) != null) {
            val communityPostActions = getPostActions(view)
            communityPostActions?.saveLikes()
        } else if (view.getTag(R.id.blog_data) != null) {
            val blog = view.getTag(R.id.blog_data) as Blog
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(
                    targetActivityTag = "BlogActivity",
                    bundle = bundleOf(
                        "fragment_tag" to "BlogLikesFragment",
                        "id" to blog.id
                    )
                )
            )
        }
    }

    private fun onPostClick(view: View) {
        trackTouchpoint(view, "Community Feed Post Click")
        if (view.getTag(R.id.community_data) != null) {
            val communityPostActions = getPostActions(view)
            // Recording the id before opening details lets a later bus event for this post trigger
            // a reload through highlightPendingPost.
            rememberPostId(view)
            communityPostActions?.openPostDetailsByType("community")

        } else if (view.getTag(R.id.blog_data) != null) {
            val blog = view.getTag(R.id.blog_data) as Blog
            openBlogDetail(blog)
        }
    }

    private fun onPostCommentClick(view: View) {
        trackTouchpoint(view, "Community Post Comment")
        if (view.getTag(R.id.community_data) != null) {
            val communityPostActions = getPostActions(view)
            // The helper maps the tapped view to the detail action, so text, camera and mic taps
            // open the same detail screen in different modes.
            communityPostActions?.openPostDetails(
                "community",
                communityPostActions.resolveViewAction(view)
            )
        } else if (view.getTag(R.id.blog_data) != null) {
            openBlogDetail(view.getTag(R.id.blog_data) as Blog)
        }
    }

    private fun onCommentClick(view: View) {
        trackTouchpoint(view, "Community Post Comment")
        if (view.getTag(R.id.community_data) != null) {
            val communityPostActions = getPostActions(view)
            rememberPostId(view)
            communityPostActions?.openComments()
        } else if (view.getTag(R.id.blog_data) != null) {
            openBlogDetail(view.getTag(R.id.blog_data) as Blog)
        }
    }

    /**
     * Opens the author of a community post through its helper, or the author of a blog through
     * openProfile; a blog without a user opens nothing.
     */
    private fun onAuthorClick(view: View) {
        if (view.getTag(R.id.community_data) != null) {
            val communityPostActions = getPostActions(view)
            communityPostActions?.openProfile()
        } else if (view.getTag(R.id.blog_data) != null) {
            val blog = view.getTag(R.id.blog_data) as Blog
            blog.user?.let { openProfile(it.id) }
        }
    }

    private fun onShareClick(view: View) {
        trackTouchpoint(view, "Community Post Share")
        if (view.getTag(R.id.community_data) != null) {
            // Only community posts are shared from here. A share tap on a blog row records the
            // analytics event and does nothing else.
            communityViewModel.sharePost((view.getTag(R.id.community_data) as CommunityPost).id)
        }
    }

    /**
     * Video taps also remember the post id, so edits made in the pager can be matched by bus
     * events.
     */
    private fun onVideoClick(view: View) {
        trackTouchpoint(view, "Community Feed Post Click")
        if (view.getTag(R.id.community_data) != null) {
            val communityPostActions = getPostActions(view)
            rememberPostId(view)
            communityPostActions?.openVideoPager()
        }
    }

    override fun bindViews(
        playImageView: ImageView,
        totalDurationTextView: TextView,
        timeElapsedTextView: TextView,
        progressSeekBar: SeekBar,
        audio: String
    ) {
        // Resets the shared player before binding this row's views and starting its audio. The
        // screen-on flag set last is cleared in onPause through allowScreenOff.
        audioMediaPlayer.reset()
        audioMediaPlayer.bind(playImageView, totalDurationTextView, timeElapsedTextView, progressSeekBar)
        audioMediaPlayer.checkAndPlayAudio(audio)
        audioMediaPlayer.keepScreenOn(requireActivity())
    }

    override fun bindImageWithUrl(
        content: String,
        ttsPlay: ImageView,
        ttsPause: ImageView
    ) {
        // Stops any current speech before switching icons to the new row. ttsMode 0 means not yet
        // drawn, so the utterance id is drawn at most once per fragment instance.
        if (tts != null) {
            // The previous row's speech is stopped first, and the new row's icons are then kept in
            // ttsPlayImage and ttsPauseImage.
            stopSpeech()
            ttsPlayImage = ttsPlay
            ttsPauseImage = ttsPause
            val engine = tts!!.get()
            if (engine != null) {
                ttsUtils.displayPlayIcon(
                    requireActivity(),
                    engine,
                    ttsPlay,
                    ttsPause,
                    null
                )

                if (ttsMode == 0)
                    ttsMode = appUtilities.randomNumber()

                ttsUtils.speakHtml(
                    requireActivity(),
                    engine,
                    ttsPlay,
                    ttsPause,
                    null,
                    content,
                    ttsMode
                )
            }
        }
    }

    /**
     * Only stops speech; the given icons are not used.
     */
    override fun bindImages(ttsPlay: ImageView, ttsPause: ImageView) {
        stopSpeech()
    }

    /**
     * Builds a new adapter on each call; the adapter receives this fragment for three roles and
     * blogTags through TemplateData.
     */
    private fun setupRecycler() {
        val binding = binding
        val screenName = screenName
        // blogTags must already be loaded, which initFeed does before calling this.
        genericAdapter = ResultsAdapter(
            this, feedCallback = this, itemHandler = this,
            template = TemplateData(blogTags), screenName = screenName
        )

        binding.feedContent.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = genericAdapter
            this@FeedFragment.setupDefaults(this)
        }

        binding.feedContent.configure(
            requireContext(),
            this,
            R.string.ask,
            R.drawable.ic_question
        )

        // The spinner starts off, and pull-to-refresh calls onRefresh on this fragment.
        binding.refreshLayout.apply {
            isRefreshing = false
            setOnRefreshListener(this@FeedFragment)
        }
    }

    private fun setupScrollListener() {
        // Paging is driven only by this listener, which is added once from the first refreshFeed
        // call.
        val feedRecyclerView = binding.feedContent.recyclerView
        feedRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Fetch data only when scrolling down
                if (dy > 0) {
                    // A missing layout manager ends the check for this scroll event.
                    val layoutManager =
                        feedRecyclerView.layoutManager as LinearLayoutManager? ?: return

                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                    if (!isLoading) {
                        masterEntity.let {
                            // A null next means the last page has already been loaded, so further
                            // scrolling requests nothing.
                            if (it.next != null) {
                                // Example: 4 visible children, first visible position 6 and 10
                                // items give 4 + 6 = 10 >= 10, and 10 >= pageSize 10. The bottom
                                // spinner is shown and the next page is fetched; onFeedResult
                                // hides the spinner again.
                                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                    // End of the list reached
                                    if (pastVisibleItems >= 0 && totalItemCount >= pageSize) {
                                        this@FeedFragment.binding.feedContent.progressBarBottom.visibility =
                                            View.VISIBLE
                                        fetchFeed()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * blogTags has to be read before setupRecycler hands it to the adapter. Each call then
     * requests whatever page currently holds.
     */
    private fun initFeed() {
        blogTags = Farmer.instance.blogTagsById
        setupRecycler()
        fetchFeed()
    }

    /**
     * The first call performs the one-time setup, and the feed loads only when observeUserId
     * receives a value. Later calls with initial set reload from page 1. With an empty list they
     * register observeUserId again; otherwise they scroll to the top.
     */
    fun refreshFeed(initial: Boolean = false) {
        binding.shimmerContainer.stopShimmer()
        if (!initialized) {
            // The logged-in user is fetched only when needsTokenRefresh returns true and no user
            // id is stored yet (0).
            if (sessionUtils.needsTokenRefresh("HomeFragment") && appPreference.userId == 0L) {
                farmerInfoViewModel.fetchLoggedInUser()
            }
            initialized = true
            page = 1
            observeUserId()
            observeEvents()
            setupScrollListener()
            observeCommunityLikes()
            observeBlogLikes()
        } else if (initial) {
            page = 1
            fetchFeed()
        } else if (feedItems.isEmpty()) {
            feedItems.clear()
            page = 1
            observeUserId()
        } else {
            binding.feedContent.recyclerView.scrollToPosition(0)
            if (::genericAdapter.isInitialized && initialized.not()) {
                genericAdapter.submitList(feedItems)
            }

        }
    }

    /**
     * Every emission of remoteConfigUtils.homeFeedVersion stores the value in currentUserId and
     * runs initFeed, so each emission rebuilds the adapter and requests a page.
     */
    private fun observeUserId() {
        remoteConfigUtils.homeFeedVersion.observe(viewLifecycleOwner) {
            currentUserId = it
            initFeed()
        }
    }

    /**
     * Requests the page held in page. It returns at once while a request is pending, so a refresh
     * that arrives during a scroll-triggered load starts no request of its own.
     */
    private fun fetchFeed() {
        if (isLoading) {
            return
        }
        isLoading = true
        val params = buildFeedParams()

        // Each call attaches the shared feedResultObserver to the LiveData that getFeed returns.
        communityViewModel.getFeed(params).observe(viewLifecycleOwner, feedResultObserver)
    }

    /**
     * A single observer instance, reused by every getFeed call.
     */
    private val feedResultObserver =
        Observer<Pair<Int, MasterEntity<List<Results>>?>> { result ->
            onFeedResult(result)
        }

    private fun onFeedResult(result: Pair<Int, MasterEntity<List<Results>>?>?) {
        // isLoading is cleared and both spinners stopped before the status is checked, so a failed
        // request still allows the next fetch.
        isLoading = false
        with(binding) {
            feedContent.progressBarBottom.visibility = View.GONE
            if (refreshLayout.isRefreshing) refreshLayout.isRefreshing = false
            when (result?.first) {
                // Only a 200 with a body stores masterEntity and advances page. For example, a 200
                // for page 1 holding 10 results fills the list and sets page to 2.
                200 -> {
                    result?.second?.let {
                        masterEntity = it
                        onFeedLoaded(it.results)
                        page += 1
                    }
                }

                else -> appUtilities.handleHttpError(result?.first!!, requireActivity())
            }
        }
    }

    /**
     * page still holds the number just requested here, because onFeedResult increments it only
     * after this returns. Page 1 replaces the list and later pages append. An empty first page
     * shows the empty state without touching the adapter, and null results change nothing.
     */
    private fun onFeedLoaded(communities: List<Results>?) {
        communities?.let {
            if (page == 1) {
                if (it.isEmpty()) {
                    showEmptyState()
                    return
                }

                feedItems.clear()
                appendResults(communities)
            } else appendResults(communities)

            if (::genericAdapter.isInitialized) {
                genericAdapter.submitList(feedItems)
            }
            showFeedLoaded()
        }
    }

    /**
     * Each result gets a fresh random UUID as its id, overwriting the id from the response. Rows
     * from different pages therefore never share an id, even when the server repeats an item.
     */
    private fun appendResults(communities: List<Results>) {
        for (results in communities) {
            val uniqueId = UUID.randomUUID().toString()
            results.id = uniqueId
            feedItems.add(results)
        }
    }

    /**
     * Switches from the shimmer placeholder to the list.
     */
    private fun showFeedLoaded() {
        with(binding) {
            refreshLayout.show()
            feedContent.recyclerView.show()
            feedContent.noRecordText.hide()
            shimmerContainer.hide()
        }
    }

    /**
     * Hides the list and shows the no-record text; used for an empty first page and after the last
     * row is deleted.
     */
    private fun showEmptyState() {
        with(binding) {
            refreshLayout.show()
            feedContent.recyclerView.hide()
            feedContent.noRecordText.show()
            shimmerContainer.hide()
        }
    }

    /**
     * Builds the query map for getFeed from page, pageSize, the stored session values and
     * feed_version.
     */
    private fun buildFeedParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        var feedVersion = 0L

        remoteConfigUtils.homeFeedVersion.observe(viewLifecycleOwner) { feedVersion = it }

        params["page"] = this.page
        params["page_size"] = this.pageSize

        // The stored location is only used when no lat/lng is available
        appPreference.latLng?.let { params["lat_lng"] = it }
            ?: appPreference.defaultLatLng?.let { params["lat_lng"] = it }

        // session_id is left out when it is null.
        appPreference.sessionId?.let { params["session_id"] = it }
        params["session_count"] = appPreference.sessionCount
        params["feed_version"] = feedVersion

        return params
    }

    private fun observeReportReasons(postId: Long) {
        // The dialog opens for each non-empty emission of reportReasons; an empty list shows
        // nothing.
        communityViewModel.reportReasons.observe(viewLifecycleOwner) { reasons ->
            if (reasons.isNotEmpty()) {
                showReportDialog(reasons, postId)
            }
        }
    }

    override fun showMessage(reason: String?) {
        // ReportReasonAdapter receives this fragment as its listener and reports the chosen reason
        // id as text. Null resets it to 0, and a non-numeric string throws NumberFormatException.
        reasonId = reason?.toLong() ?: 0L
    }

    private fun showReportDialog(reasons: List<ReportPostReason>, postId: Long) {
        // Cleared so that a reason picked in an earlier dialog cannot be submitted for this post.
        reasonId = 0L
        val dialog = Dialog(requireContext())
        val binding = PostReportReasonsBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)

        binding.reportRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ReportReasonAdapter(reasons as ArrayList<ReportPostReason>, this@FeedFragment)
        }

        binding.cancelPost.setOnClickListener { dialog.dismiss() }
        binding.reportPost.setOnClickListener {
            // Submitting without a chosen reason keeps the dialog open and shows a toast.
            if (reasonId != 0L) {
                dialog.dismiss()
                reportPost(postId)
            } else {
                appUtilities.showToast(getString(R.string.please_choose_a_reason_first))
            }
        }

        // The transparent background, dimming, full width and bottom gravity place the dialog
        // along the bottom edge of the screen.
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(colorDrawable)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
        }
        dialog.showSafely(this)

    }

    /**
     * Sends {"reasons":[reasonId]}, a one-element array. A 200 shows the success toast; other
     * codes go to handleHttpError.
     */
    private fun reportPost(postId: Long) {
        val params = JsonObject()
        val reasons = JsonArray()
        reasons.add(reasonId)
        params.add("reasons", reasons)

        communityViewModel.reportPost(postId, params).observe(viewLifecycleOwner) { code ->
            when (code) {
                200 -> {
                    appUtilities.showToast(getString(R.string.report_successfully_submit))
                }

                else -> appUtilities.handleHttpError(code, requireActivity())
            }
        }
    }

    /**
     * Asks for confirmation. Delete dismisses the dialog first and then sends the request.
     */
    private fun showDeleteDialog(id: Long, position: Int) {

        val dialog = Dialog(requireContext())
        val binding = PostDeleteDialogBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)

        binding.cancelButton.setOnClickListener { dialog.dismiss() }
        binding.deleteButton.setOnClickListener {
            dialog.dismiss()
            deletePost(id, position)
        }

        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(colorDrawable)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
        }
        dialog.showSafely(this)
    }

    private fun deletePost(id: Long, position: Int) {
        // Only 204 counts as success. The row is removed at the position captured when delete was
        // tapped, and the empty state appears if that was the last row.
        communityViewModel.deletePost(id).observe(viewLifecycleOwner) { code ->
            when (code) {
                204 -> {
                    if (feedItems.removeSafely(position)) {
                        if (::genericAdapter.isInitialized) {
                            genericAdapter.submitList(feedItems)
                        }
                        if (feedItems.isEmpty()) {
                            showEmptyState()
                        }
                    }
                }

                else -> appUtilities.handleHttpError(code, requireActivity())
            }
        }
    }

    private fun blockUser(postId: Long) {
        // Clearing earlier observers first leaves only this observer on blockPostResult, so
        // repeated block taps do not stack toasts.
        communityViewModel.blockPostResult.removeObservers(viewLifecycleOwner)
        communityViewModel.blockPost(postId)
        communityViewModel.blockPostResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RequestState.Success -> {
                    appUtilities.showToast("Post Blocked Successfully")
                }

                is RequestState.Error -> {
                    // An Error state that carries 200 or 201 is treated as success and shows the
                    // same toast.
                    if (state.code != 200 && state.code != 201) {
                        showApiError(state.message, state.code)
                    } else {
                        appUtilities.showToast("Post Blocked Successfully")
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Detaches the adapter before super.onDestroyView and shuts down the speech engine if the
     * reference still exists.
     */
    override fun onDestroyView() {
        val binding = binding
        binding.feedContent.recyclerView.adapter = null
        tts?.let { ttsUtils.shutdownTts(it.get()) }
        super.onDestroyView()
    }

    private fun stopSpeech() {
        if (tts != null) {
            ttsUtils.stopSpeaking(tts!!.get())
        }
    }

    /**
     * Stops speech and pauses audio whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopSpeech()
        audioMediaPlayer.pause()
        // allowScreenOff needs an attached activity, so it is skipped once the fragment is
        // detached.
        if (isAdded && activity != null) {
            audioMediaPlayer.allowScreenOff(requireActivity())
        }
    }

    /**
     * Finds the row by the UUID that appendResults assigned and re-reads its data as a User array
     * through Gson. It then sets that user's userFollowed to the inverse of isFollowed, so true
     * stores false. indexOf relies on User.equals, so a user with no equal entry leaves the row
     * unchanged.
     */
    private fun updateFollowState(user: User, parentId: String?, isFollowed: Boolean) {
        var identifiedListItem: Results? = null

        for (item in feedItems) {
            if (item.id == parentId) {
                identifiedListItem = item
                break
            }
        }

        identifiedListItem?.let {
            val position = feedItems.indexOf(identifiedListItem)
            val gson = Gson()
            // asJsonArray throws IllegalStateException if the row data does not serialize to a
            // JSON array.
            val data = gson.toJsonTree(it.data).asJsonArray
            val users = gson.fromJson(data, Array<User>::class.java).toMutableList()
            val index = users.indexOf(user)

            if (index != -1) {
                users[index].userFollowed = isFollowed.not()
                feedItems[position].data = users
                if (::genericAdapter.isInitialized) {
                    genericAdapter.submitList(feedItems)
                }
            }
        }

    }

    /**
     * The analytics event is sent before the session check, so it is recorded even when the login
     * screen opens instead. Only a 201 marks the user as followed.
     */
    private fun followUser(user: User, parentId: String?) {
        mixpanelUtils.trackEvent("Community Farmer Follow", hashMapOf("isTouchpoint" to true))

        if (sessionUtils.needsTokenRefresh("HomeFragment")) {
            farmerInfoViewModel.followUser(user.id).observe(viewLifecycleOwner) { code ->
                when (code) {
                    201 -> {
                        markFollowed(user, parentId)
                    }

                    else -> appUtilities.handleHttpError(code, requireActivity())
                }
            }
        } else {
            loginUtils.openLoginScreen(requireActivity())
        }
    }

    /**
     * Uses the same lookup as updateFollowState but always sets userFollowed to true. A parentId
     * that matches no row returns at once.
     */
    private fun markFollowed(user: User, parentId: String?) {
        val position = feedItems.indexOfFirst { it.id == parentId }

        if (position == -1) return

        val gson = Gson()
        val data = gson
            .toJsonTree(feedItems[position].data)
            .asJsonArray

        val users = gson
            .fromJson(data, Array<User>::class.java)
            .toMutableList()

        val index = users.indexOf(user)

        if (index != -1) {
            users[index].userFollowed = true
            feedItems[position].data = users
            genericAdapter.submitList(feedItems)
        }
    }

    /**
     * The sheet's two callbacks map to follow states: onLoadingChanged calls updateFollowState
     * with true, which stores userFollowed false, and onRefreshChanged stores true. The callback
     * arguments are ignored.
     */
    private fun showUnfollowDialog(user: User, parentId: String?) {
        farmerInfoViewModel.setUser(user)
        val sheet = UserUnfollowBottomSheet()
        sheet.setListener(object : BooleanStateListener {
            override fun onLoadingChanged(isLoading: Boolean) {
                updateFollowState(user, parentId, true)
            }

            override fun onRefreshChanged(isRefreshing: Boolean) {
                updateFollowState(user, parentId, false)
            }
        })
        sheet.show(requireActivity().supportFragmentManager, "unfollow")
    }

    override fun onResume() {
        super.onResume()
        mixpanelUtils.trackEvent("Community Activity Started")
    }

    /**
     * Nothing is tracked for a view with neither community nor blog data, because getContentTags
     * then returns null. Tags are left out when the post has none.
     */
    private fun trackTouchpoint(view: View, eventName: String) {
        val eventMap = HashMap<String, Any>()
        getContentTags(view)?.let {
            eventMap["ContentType"] = it.first
            if (it.second != null) {
                eventMap["Tags"] = it.second!!
            }

            eventMap["isTouchpoint"] = true

            mixpanelUtils.trackEvent(eventName, eventMap)

        }
    }

    /**
     * Community rows are labelled "UGC" with their blogTags, and blog rows "PGC" with their tags.
     * The community tag is checked first, so it wins if a view carries both.
     */
    private fun getContentTags(view: View): Pair<String, ArrayList<Long>?>? {
        val communityPost = view.getTag(R.id.community_data) as CommunityPost?
        val blogPost = view.getTag(R.id.blog_data) as Blog?

        return when {
            view.getTag(R.id.community_data) != null -> Pair(
                "UGC",
                communityPost?.blogTags as ArrayList<Long>?
            )

            view.getTag(R.id.blog_data) == null -> null
            else -> Pair("PGC", blogPost?.tags as ArrayList<Long>?)
        }
    }

    /**
     * Ignored while the fragment is not added.
     */
    override fun onRefresh() {
        if (!isAdded) return
        // Audio is released and reset before reloading, so no row keeps playing across the
        // refresh.
        audioMediaPlayer.release()
        audioMediaPlayer.reset()
        // With a network connection, page resets to 1 and onFeedLoaded later replaces the whole
        // list. Without one, the spinner is stopped and a toast is shown.
        if (deviceUtils.isNetworkConnected()) {
            with(binding) {
                refreshLayout.isRefreshing = true
                page = 1
                fetchFeed()
            }
        } else {
            with(binding) {
                refreshLayout.isRefreshing = false
                appUtilities.showToast(getString(R.string.no_internet))
            }
        }
    }

    private fun openProfile(userId: Long) {
        // The user's own id opens ProfileActivity with no bundle; any other id opens
        // OtherUserProfileFragment with that id.
        if (userId == appPreference.userId) {
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(
                    targetActivityTag = "ProfileActivity",
                    bundle = null
                )
            )
        } else {
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(
                    targetActivityTag = "ProfileActivity",
                    bundle = bundleOf(
                        "fragment_tag" to "OtherUserProfileFragment",
                        "id" to userId
                    )
                )
            )
        }
    }

    private fun openBlogDetail(blog: Blog) {
        // Stored so a later "blog_id" bus event for this blog can reload the feed.
        blogId = blog.id
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "BlogActivity",
                bundle = bundleOf(
                    "fragment_tag" to "BlogDetailFragment",
                    "data" to blog
                )
            )
        )
    }

    /**
     * Views without community_data leave communityPostId unchanged.
     */
    private fun rememberPostId(view: View) {
        (view.getTag(
            R.id.community_data
        ) as CommunityPost?)?.let {
            communityPostId = it.id
        }
    }

    /**
     * Registered once from the first refreshFeed call; events under all three names go to
     * onEventReceived.
     */
    private fun observeEvents() {
        eventBusViewModel.observeModelChanges(
            arrayOf(
                "comment_count_changed",
                "community_post_deleted",
                "community_post_created"
            )
        ).observe(viewLifecycleOwner) { event ->
            onEventReceived(event)
        }
    }

    /**
     * Map values are compared with == against the Long ids, which calls equals, so a value boxed
     * as another numeric type, such as Integer, never matches. Any event with added_post true
     * reloads the feed from page 1.
     */
    private fun onEventReceived(event: BusEvent) {
        event.data?.let {
            if (it.containsKey("id")) {
                if (it["id"] == communityPostId) {
                    highlightPendingPost()
                }
            }

            if (it.containsKey("deleted_post")) {
                if (it["deleted_post"] == true &&
                    it.containsKey("id") &&
                    (it["id"] == communityPostId)
                ) {
                    removeDeletedPost()
                }
            }

            if (it.containsKey("added_post") && it["added_post"] == true) {
                refreshFeed(true)
            }

            if (it.containsKey("blog_id")) {
                if (it["blog_id"] == blogId) {
                    highlightPendingPost()
                }
            }
        }
    }

    /**
     * Finds the community row whose data parses to a post with the remembered id. It clears both
     * pending ids, removes that one row and submits a copy made with toList().
     */
    private fun removeDeletedPost() {
        if (communityPostId != -1L) {
            for (i in feedItems.indices) {
                // valueOf throws IllegalArgumentException for a type string that names no ResultType
                // constant.
                if (ResultType.valueOf(feedItems[i].viewType) == ResultType.COMMUNITY_POST) {
                    // The row data goes through a Gson JSON tree to become a CommunityPost;
                    // asJsonObject throws IllegalStateException if the data is not an object.
                    val data = Gson().toJsonTree(feedItems[i].data).asJsonObject
                    val post = Gson().fromJson(data, CommunityPost::class.java)
                    if (post.id == communityPostId) {
                        resetPendingIds()
                        feedItems.removeAt(i)
                        if (::genericAdapter.isInitialized) {
                            genericAdapter.submitList(feedItems.toList())
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * When the community post matches, both ids are cleared, so the blog scan below is skipped in
     * the same call. Any match reloads from page 1 through refreshFeed(true), and with no match
     * the ids are kept.
     */
    private fun highlightPendingPost() {
        if (communityPostId != -1L) {
            for (i in feedItems.indices) {
                if (ResultType.valueOf(feedItems[i].viewType) == ResultType.COMMUNITY_POST) {
                    val data = Gson().toJsonTree(feedItems[i].data).asJsonObject
                    val post = Gson().fromJson(data, CommunityPost::class.java)
                    if (post.id == communityPostId) {
                        resetPendingIds()
                        refreshFeed(true)
                        break
                    }
                }
            }
        }

        if (blogId != -1L) {
            for (i in feedItems.indices) {
                if (ResultType.valueOf(feedItems[i].viewType) == ResultType.BLOG_POST) {
                    val data = Gson().toJsonTree(feedItems[i].data).asJsonObject
                    val post = Gson().fromJson(data, Blog::class.java)
                    if (post.id == blogId) {
                        resetPendingIds()
                        refreshFeed(true)
                        return
                    }
                }
            }
        }
    }

    private fun resetPendingIds() {
        blogId = -1
        communityPostId = -1
    }

    /**
     * Merges likes stored with the observe flag true into matching community rows, sending one
     * analytics event per match. It then updates the adapter once and runs
     * deleteObserveLikes(true) in a coroutine on Dispatchers.IO that is not tied to the view
     * lifecycle.
     */
    private fun observeCommunityLikes() {
        communityLikeDao.observeLikesByObserve(true)
            .observe(viewLifecycleOwner) { communityLikesList ->
                if (!communityLikesList.isNullOrEmpty()) {
                    for (communityLike in communityLikesList) {
                        for (i in feedItems.indices) {
                            if (ResultType.valueOf(feedItems[i].viewType) == ResultType.COMMUNITY_POST) {
                                val data =
                                    Gson().toJsonTree(feedItems[i].data).asJsonObject
                                val post = Gson().fromJson(data, CommunityPost::class.java)
                                if (post.id == communityLike.postId) {
                                    mixpanelUtils.trackEvent(
                                        "Community Post Like", hashMapOf(
                                            "ContentType" to "UGC",
                                            "isTouchpoint" to true
                                        )
                                    )
                                    // A failed request undoes the local change. With a count of
                                    // 12, isLiked true makes the post unliked at 11, and isLiked
                                    // false makes it liked at 13. On success the post takes
                                    // isLiked from the stored like, and its count only if the
                                    // counts differ. A null likeCount stays null.
                                    post.isLiked = if (communityLike.isSuccess) communityLike.isLiked else !communityLike.isLiked
                                    if (!communityLike.isSuccess && communityLike.isLiked) {
                                        post.likeCount = post.likeCount?.minus(1)
                                    } else if (!communityLike.isSuccess) {
                                        post.likeCount = post.likeCount?.plus(1)
                                    } else if (post.likeCount != communityLike.likeCount) {
                                        post.likeCount = communityLike.likeCount
                                    }
                                    // The parsed and edited post object replaces the row's data,
                                    // so later scans parse this object instead of the original.
                                    feedItems[i].data = post
                                    break
                                }
                            }
                        }
                    }
                    if (::genericAdapter.isInitialized) {
                        genericAdapter.submitList(feedItems)
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        communityLikeDao.deleteObserveLikes(true)
                    }
                }
            }
    }

    /**
     * Applies the same merge to blog rows and is skipped while the fragment is not added. A null
     * isSuccess counts as a failure, a null isLiked counts as not liked, and a null likeCount on
     * success stores 0.
     */
    private fun observeBlogLikes() {
        blogLikeDao.observeLikes(true)
            .observe(viewLifecycleOwner) { blogLikesList ->
                if (isAdded && !blogLikesList.isNullOrEmpty()) {
                    for (blogLike in blogLikesList) {
                        for (i in feedItems.indices) {
                            if (ResultType.valueOf(feedItems[i].viewType) == ResultType.BLOG_POST) {
                                val data =
                                    Gson().toJsonTree(feedItems[i].data).asJsonObject
                                val post = Gson().fromJson(data, Blog::class.java)
                                if (post.id == blogLike.blog_id) {
                                    mixpanelUtils.trackEvent(
                                        "Community Post Like",
                                        hashMapOf("ContentType" to "PGC", "isTouchpoint" to true)
                                    )
                                    post.isLiked = if (blogLike.isSuccess == true) blogLike.isLiked else blogLike.isLiked != true
                                    if (blogLike.isSuccess != true && blogLike.isLiked == true) {
                                        post.likeCount = post.likeCount - 1
                                    } else if (blogLike.isSuccess != true) {
                                        post.likeCount = post.likeCount + 1
                                    } else if (post.likeCount != blogLike.likeCount) {
                                        post.likeCount = blogLike.likeCount ?: 0
                                    }
                                    feedItems[i].data = post
                                    break
                                }
                            }
                        }
                    }
                    if (::genericAdapter.isInitialized) {
                        genericAdapter.submitList(feedItems)
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        blogLikeDao.deleteObserveLikes(true)
                    }
                }
            }
    }

    /**
     * The title fills news_share_msg with the news title or an empty string. Content falls back to
     * not_available, and the link is newssharelink followed by the news id. hasWhatsapp chooses
     * the channel string.
     */
    private fun shareNews(news: News) {
        newsViewModel.loadNewsDetail(news.id)
        val title = MessageFormat.format(
            requireContext().getString(R.string.news_share_msg),
            news.title ?: "")
        val content = news.content ?: getString(R.string.not_available)
        val shareLink = "${getString(R.string.newssharelink)}${news.id}"


        shareContentUtils.shareDeeplink(
            requireContext(),
            shareLink,
            title,
            content,
            if (hasWhatsapp) "whatsapp" else "news",
            createShareListener(title, content, news)
        )

    }

    private fun createShareListener(title: String, content: String, news: News): ValuePairListener {
        return object : ValuePairListener {
            /**
             * The message is built only after shareDeeplink supplies a link; a null cacheUrl
             * shares nothing. The message is the title between asterisks, the content passed
             * through TextSpanUtils.truncate with 300, and the click_to_read_more text holding the
             * link, separated by blank lines.
             */
            override fun onPair(cacheUrl: String?, shareType: String) {
                if (cacheUrl == null) return
                val linkText =
                    MessageFormat.format(getString(R.string.click_to_read_more), cacheUrl)
                val message = MessageFormat.format(
                    "*{0}*\n\n{1}\n\n{2}",
                    title,
                    TextSpanUtils.truncate(content, 300),
                    linkText
                )
                // With an image, shareWithImage runs in a lifecycleScope coroutine, which is
                // cancelled when the fragment is destroyed; otherwise a plain share intent is
                // sent.
                if (!TextSpanUtils.isFalseValue(news.image)) {
                    val imageUrl = news.image!!
                    lifecycleScope.launch {
                        shareContentUtils.shareWithImage(requireContext(), message, shareType, imageUrl, true)
                    }
                } else {
                    shareContentUtils.sendShareIntent(requireContext(), message, shareType)
                }
            }
        }
    }

    /**
     * Opens the news sourceLink in WebViewActivity exactly as stored, including when it is null.
     */
    private fun openNewsLink(news: News) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "WebViewActivity",
                bundle = bundleOf("link" to news.sourceLink)
            )
        )
    }
}
