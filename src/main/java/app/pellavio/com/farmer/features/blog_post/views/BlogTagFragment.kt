/*
 * Shows a paged list of blog posts for one tag, which it reads from the "id" argument, and lets
 * the user share, like, open and listen to them. The flow is onCreate, then onViewReady, then
 * initData, then loadBlogs, then appendBlogs, which adds each page to the shared blogs list and
 * submits a copy to the adapter. The scroll listener and the pull-to-refresh handler both call
 * loadBlogs again, and the page, loading and refreshPending flags keep those requests in order. A
 * Room like observer edits the same blogs list in place, and item views call back into onClick
 * through the adapter.
 */
package app.pellavio.com.farmer.features.blog_post.views

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.database.AppDatabase
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.rest.response.TemplateData
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ScreenNameResolver
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.pellavio.com.farmer.utilities.TtsUtils
import blog.adapter.BlogAdapter
import callbacks.ImageBinder
import callbacks.ValuePairListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.BlogTagsListBinding
import extensions.enableNestedScroll
import extensions.show
import java.lang.ref.SoftReference
import java.text.MessageFormat
import javax.inject.Inject
import app.navigation.ActivityTransactionData
import text.TextUtils

@AndroidEntryPoint
class BlogTagFragment : HiltBlogPostDialogFragment<BlogTagsListBinding>(), ImageBinder, TextToSpeech.OnInitListener,
View.OnClickListener {

    @Inject
    lateinit var databaseUtils: DatabaseUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    @Inject
    lateinit var ttsUtils: TtsUtils

    private lateinit var blogAdapter: BlogAdapter

    /**
     * Every page received since the last refresh, in arrival order, is held here. The adapter only
     * ever gets a copy made with toList, so that each submitList hands it a new list to compare.
     */
    private val blogs = ArrayList<Blog>()

    /**
     * This is the next page to request. It starts at 1 and goes up by one after each successful
     * response.
     */
    private var page = 1

    private val pageSize = 10

    /**
     * While this is true, the scroll listener starts no new load. It starts out true, loadBlogs
     * sets it, and it is cleared when a response arrives. An empty later page sets it back to
     * true, which ends paging.
     */
    private var loading = true

    private var lastVisibleItem: Int = 0

    private var firstVisibleItem: Int = 0

    private var totalItemCount: Int = 0

    private var linearLayoutManager: LinearLayoutManager? = null

    private var initialLoadStarted = false

    private var tagName: String? = null

    private var tagId: Long = 0

    /**
     * This is set when a pull-to-refresh clears the list. It makes the first page that follows
     * rebuild the adapter, and it blocks scroll-triggered loads until that page arrives.
     */
    private var refreshPending = false

    private val viewModel: BlogViewModel by viewModels()

    /**
     * This is the last successful response. Its next field decides whether another page may be
     * requested.
     */
    private var masterEntity: MasterEntity<List<Blog>>? = null

    private var blogTags = HashMap<Long, BlogTag>()

    private var tts: SoftReference<TextToSpeech>? = null

    private var ttsRate = 0

    private var ttsPlayButton: ImageView? = null

    private var ttsPauseButton: ImageView? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BlogTagsListBinding get() {
        return BlogTagsListBinding::inflate
    }

    companion object {
        fun newInstance(bundle: Bundle?): BlogTagFragment {
            val f = BlogTagFragment()
            f.arguments = bundle
            return f
        }
    }

    private fun openLikes(view: View) {
        // Item views carry their Blog under the R.id.blog_data view tag. A view without one is
        // ignored.
        val tag = view.getTag(R.id.blog_data) ?: return
        val blog = tag as Blog
        openActivity(
            "BlogActivity", bundleOf(
                "fragment_tag" to "BlogLikesFragment",
                "id" to blog.id
            )
        )
    }

    private fun onBlogItemClicked(view: View) {
        val tag = view.getTag(R.id.blog_data) ?: return
        openBlogDetail(tag as Blog)
    }

    private fun onUserClicked(view: View) {
        val tag = view.getTag(R.id.blog_data) ?: return
        val user = (tag as Blog).user ?: return
        openProfile(user.id)
    }

    private fun openProfile(userId: Long) {
        // The signed-in user's own id opens ProfileActivity with no bundle. Any other id opens
        // OtherUserProfileFragment for that user.
        if (userId == appPreference.userId) {
            openActivity("ProfileActivity")
        } else {
            openActivity(
                "ProfileActivity", bundleOf(
                    "fragment_tag" to "OtherUserProfileFragment", "id" to userId
                )
            )
        }
    }

    private fun openActivity(targetActivityTag: String, bundle: Bundle? = null) {
        activityHandler.startTargetActivity(
            requireActivity(), ActivityTransactionData(
                targetActivityTag = targetActivityTag, bundle = bundle
            )
        )
    }

    private fun observeLikes() {
        AppDatabase.getDatabase(requireContext()).blogLikeDao.observeLikes(true)
            .observe(viewLifecycleOwner) { list ->
                if (list !=null && list.isNotEmpty()) {
                    for (likes in list) {

                        for (i in 0 until blogs.size) {
                            if (blogs[i].id== likes.blog_id) {

                                // This handles a record that is not confirmed (isSuccess not
                                // true). Its isLiked is inverted, and the count moves the opposite
                                // way. For example, a record with isLiked=true and isSuccess=false
                                // gives isLiked=false, and a likeCount of 5 becomes 4. A confirmed
                                // record copies isLiked and takes the stored likeCount, with null
                                // becoming 0.
                                blogs[i].isLiked = if (likes.isSuccess == true) likes.isLiked else likes.isLiked != true

                                if (likes.isSuccess != true && likes.isLiked == true) {

                                    blogs[i].likeCount--

                                } else if (likes.isSuccess == true) {

                                    if (blogs[i].likeCount != likes.likeCount) {
                                        blogs[i].likeCount = likes.likeCount ?: 0
                                    }
                                } else {

                                    blogs[i].likeCount++
                                }
                                // Only the first blog with a matching id is updated for each like
                                // record.
                                break

                            }
                        }
                    }

                    // Like changes can arrive before setupRecyclerView has created the adapter. In
                    // that case the blogs are still updated but nothing is submitted.
                    if (this::blogAdapter.isInitialized) {
                        blogAdapter.submitList(blogs.toList())
                    }
                }
            }
    }

    private fun loadBlogs() {

        loading = true
        // Each call registers a new observer on the LiveData returned for this tagId, page and
        // pageSize. The response is a pair of HTTP code and entity.
        viewModel.getUserBlogs(
            tagId, page, pageSize
        ).observe(viewLifecycleOwner) { l ->

            binding.apply {

                if (refreshLayout.isRefreshing) {
                    refreshLayout.setRefreshing(false)
                }
                progressBar.visibility = View.GONE

                loading = false

                // Only a 200 response advances page. A 200 with a null entity leaves page and
                // masterEntity unchanged, even though loading is now false.
                if (l.first == 200) {

                    l.second?.let { masterEntity ->

                        this@BlogTagFragment.masterEntity = masterEntity

                        appendBlogs(masterEntity.results)

                        page++
                    }


                } else {

                    // Any other status is passed to handleHttpError, and page stays the same. A
                    // later scroll therefore asks for the same page again.
                    appUtilities.handleHttpError(l.first, requireActivity())
                }
            }
        }
    }

    private fun initData() {
        blogTags = Farmer.instance.blogTagsById
        loadBlogs()
        // appendBlogs uses blogAdapter with no initialization check. So the response must be
        // delivered after this call has created the adapter.
        setupRecyclerView()
    }

    private fun openBlogDetail(blog: Blog) {
        activityHandler.startTargetActivity(
            requireActivity(), ActivityTransactionData(
                targetActivityTag = "BlogActivity",
                bundle = bundleOf("fragment_tag" to "BlogDetailFragment", "data" to blog)
            )
        )
    }

    private fun appendBlogs(list: List<Blog>?) {

        if (list != null) {

            blogs.addAll(list)

            // page still holds the number of the page just received, because it is only
            // incremented after this returns.
            if (page == 1) {

                if (list.isNotEmpty()) {

                    if (refreshPending) {
                        // A refresh clears the list, so the first refreshed page gets a new
                        // adapter before its content is submitted.
                        setupRecyclerView()
                        refreshPending = false
                    }

                    blogAdapter.submitList(blogs.toList())

                    showContent()

                } else {

                    // If the first page is empty, the empty state is shown. No empty list is
                    // submitted, and refreshPending stays set.
                    showEmpty()
                }


            } else {

                if (list.isNotEmpty()) {

                    blogAdapter.submitList(blogs.toList())

                } else {

                    // An empty later page marks paging as finished, so onScrolled never calls
                    // loadBlogs again.
                    loading = true
                }
            }
        }
    }

    private fun setupScrollListener() {

        binding.apply {

            blogList.recyclerView.apply {

                isVerticalScrollBarEnabled = true

                addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                        super.onScrolled(recyclerView, dx, dy)

                        // Only downward scrolls are checked. Upward scrolls never trigger a load.
                        if (dy > 0) {

                            // Despite the names, firstVisibleItem holds the number of attached
                            // children and lastVisibleItem holds the first visible position.
                            firstVisibleItem = linearLayoutManager?.childCount ?: 0

                            totalItemCount = linearLayoutManager?.itemCount ?: 0

                            lastVisibleItem = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0

                            if (!loading) {

                                masterEntity?.let { masterEntity ->
                                    if (masterEntity.next != null && ((firstVisibleItem + lastVisibleItem) >= totalItemCount) && (lastVisibleItem >= 0) && (totalItemCount >= pageSize)) {

                                        if (!refreshPending) {

                                            progressBar.visibility = View.VISIBLE
                                            loadBlogs()
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    private fun setupRefresh() {

        binding.apply {

            refreshLayout.apply {

                // This stops speech once, while the refresh listener is being set up. It does not
                // run on each refresh.
                stopTts()

                setRefreshing(false)

                setOnRefreshListener {

                    // Without a network connection the spinner is simply dismissed, and the
                    // current list stays as it is.
                    if (deviceUtils.isNetworkConnected()) {

                        // The list is emptied and an empty copy is submitted before page 1 is
                        // requested again. This way the new results replace the old ones instead
                        // of being appended to them.
                        blogs.clear()

                        if (this@BlogTagFragment::blogAdapter.isInitialized) {

                            blogAdapter.submitList(blogs.toList())

                        }

                        refreshPending = true

                        setRefreshing(true)

                        page = 1

                        loadBlogs()

                    } else {

                        setRefreshing(false)
                    }
                }
            }
        }
    }

    private fun shareTagLink() {

        // tagName is only set when loadTagName found a slug. Without one, the share menu item does
        // nothing.
        if (tagName == null) return

        // The tag id and name are appended to the string resource, which ends right before the id
        // value.
        shareLink(getString(R.string.blogTagShareLink) + "$tagId&name=$tagName")
    }

    private fun showContent() {

        binding.apply {

            refreshLayout.visibility = View.VISIBLE

            blogList.apply {

                recyclerView.visibility = View.VISIBLE

                noRecordText.visibility = View.GONE
            }

            // All four shimmer placeholders are stopped and hidden together once real content
            // exists.
            shimmerBack1.stopShimmer()
            shimmerBack2.stopShimmer()
            shimmerBack3.stopShimmer()
            shimmerBack4.stopShimmer()
            shimmerContainer.visibility = View.GONE
        }
    }

    private fun showEmpty() {

        binding.apply {

            refreshLayout.visibility = View.VISIBLE

            blogList.apply {

                recyclerView.visibility = View.GONE

                noRecordText.visibility = View.VISIBLE
            }
            shimmerContainer.visibility = View.GONE
        }
    }

    private fun stopTts() {

        if (tts != null) {

            ttsUtils.stopSpeaking(tts?.get())
        }
    }

    private fun setupRecyclerView() {

        // This returns early when the fragment is not attached, because requireActivity is needed
        // later through the click listener.
        if (activity == null || !isAdded) return

        binding.apply {

            refreshLayout.visibility = View.VISIBLE

            blogList.recyclerView.apply {

                // The same LinearLayoutManager from onViewReady is reused. The scroll listener
                // reads its positions.
                layoutManager = linearLayoutManager

                // A new adapter is built on every call. The fragment serves as both its
                // ImageBinder (extraInfo) and its click listener. The template wraps the tag map
                // taken from Farmer.instance.
                blogAdapter = BlogAdapter().apply {
                    screenName = ScreenNameResolver.getScreenName(this@BlogTagFragment)
                    extraInfo = this@BlogTagFragment
                    template = TemplateData(blogTags)
                    clickListener = this@BlogTagFragment
                }

                adapter = blogAdapter

                enableNestedScroll(false)

                addDivider()
            }
        }
    }

    private fun shareLink(deeplink: String) {

        if (tagName == null) return

        shareContentUtils.shareDeeplink(
            requireContext(), deeplink, tagName.toString(),
            "", "whatsapp", object : ValuePairListener {

                override fun onPair(shareUrl: String?, shareType: String) {

                    if (shareUrl != null) {

                        // MessageFormat joins two localized lines. The first names the tag, and
                        // the second carries the share URL.
                        val shareContent =
                            MessageFormat.format(
                                "{0}\n{1}",
                                MessageFormat.format(getString(R.string.find_all_tag_post), tagName),
                                MessageFormat.format(getString(R.string.click_tag_to_read), shareUrl)
                            )

                        shareContentUtils.shareLinkText(
                            shareContent,
                            requireActivity()
                        )
                    }
                }
            }
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?) {

        setHasOptionsMenu(true)

        // The TextToSpeech engine is held through a SoftReference. Every use goes through get and
        // tolerates null. The fragment is its init listener, and onInit does nothing.
        tts = SoftReference(TextToSpeech(requireContext(), this))

        linearLayoutManager = LinearLayoutManager(activity)

        // This needs the tagId that onCreate has already read from the arguments.
        loadTagName()

        binding.apply {

            shimmerBack1.startShimmer()
            shimmerBack2.startShimmer()
            shimmerBack3.startShimmer()
            shimmerBack4.startShimmer()

            // The mandi price entry is only shown on the tag that the shared state points at
            val mandiTagId = remoteConfigUtils.blogTagMandiId.value
            if (mandiTagId != null && mandiTagId == tagId) {
                cyneZaText.run {
                    setOnClickListener(this@BlogTagFragment)
                    show()
                }
                horizontalLine.show()
            }
        }

        // A new view over the same instance reuses the blogs already held instead of loading page 1
        // again.
        if (!initialLoadStarted) {

            initialLoadStarted = true
            page = 1
            initData()

        } else {

            setupRecyclerView()

            blogAdapter.submitList(blogs.toList())
        }

        setupRefresh()

        setupScrollListener()

        binding.scrollToTop.apply {

            setOnClickListener {

                // Tapping it scrolls to the top and hides the button. onClick has the same
                // behaviour for R.id.scrollToTop.
                binding.blogList.recyclerView.smoothScrollToPosition(0)

                hide()

            }
        }

        observeLikes()
    }

    /**
     * Initialization status is not checked. Speech is only started later, from bindImageWithUrl.
     */
    override fun onInit(status: Int) {

    }

    override val screenName: String get() = "ScreenBlogTag"

    private fun loadTagName() {

        // A null-like slug gives the generic "post" title and leaves tagName null. Otherwise the
        // slug is kept for sharing and shown capitalized.
        val slug = viewModel.getBlogSlug(tagId)

        setActionBarTitle(
            if (TextUtils.isNullCase(slug)) {

                getString(R.string.post)

            } else {

                tagName = slug

                TextUtils.capitalize(slug)
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.share, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.share) {

            shareTagLink()

        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Bundle.getLong gives 0 when there is no "id" argument, so tagId then stays 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        arguments?.let {
            tagId = it.getLong("id")
        }
    }

    override fun onDestroyView() {

        binding.apply {

            // The adapter is detached before the view goes away. On a new view, setupRecyclerView
            // attaches a fresh adapter to the blogs that were kept.
            blogList.recyclerView.adapter = null

            if (tts != null) {
                // The engine is shut down here, but the tts field keeps its reference.
                ttsUtils.shutdownTts(tts?.get())
            }
        }

        super.onDestroyView()
    }

    /**
     * The adapter calls this to read a post aloud. Any current speech is stopped first, and the
     * play and pause buttons of the new post take over.
     */
    override fun bindImageWithUrl(content: String, ttsPlay: ImageView, ttsPause: ImageView) {

        if (tts == null) {
            return
        }

        stopTts()

        ttsPlayButton = ttsPlay

        ttsPauseButton = ttsPause

        // The speech rate is drawn once from randomNumber and then reused for every later post on
        // this instance.
        if (ttsRate == 0) {

            ttsRate = appUtilities.randomNumber()
        }

        val tts = tts?.get() ?: return

        ttsUtils.setupProgressListener(
            requireActivity(),
            tts,
            ttsPlay,
            ttsPause,
            null
        )

        ttsUtils.speakHtml(requireActivity(), tts, ttsPlay, ttsPause, null, content, ttsRate)
    }

    /**
     * This stops any current speech and does nothing with the buttons it is given.
     */
    override fun bindImages(ttsPlay: ImageView, ttsPause: ImageView) {

        stopTts()
    }

    override fun onPause() {

        super.onPause()

        deviceUtils.hideKeyboard(requireContext(), requireView())

        stopTts()
    }

    override fun onClick(view: View?) {
        if (view == null) return

        when (view.id) {
            R.id.scrollToTop -> {
                binding.apply {

                    blogList.recyclerView.smoothScrollToPosition(0)

                    scrollToTop.hide()
                }
            }

            // These ids all open the blog detail screen. Each one depends on the Blog stored in
            // its view tag.
            R.id.parentContainer, R.id.content, R.id.commentLayout, R.id.readMore, R.id.videoWebViewContainer, R.id.diseaseImage, R.id.postImage, R.id.commentCount, R.id.comments -> {
                onBlogItemClicked(
                    view
                )
            }

            R.id.name, R.id.image, R.id.address -> {
                onUserClicked(
                    view
                )
            }

            R.id.likeCount -> {
                openLikes(
                    view
                )
            }

            // This is the mandi entry shown in onViewReady. It opens its activity without a
            // bundle.
            R.id.cyneZaText -> openActivity("CyneZaActivity")
        }
    }
}
