/*
 * Shows one blog post in detail. It reads which post to show from its arguments (a passed Blog, an
 * id or a slug), fetches that post through BlogViewModel, and binds the content, tags,
 * attachments, counts and related posts into the binding. A fetched post arrives through
 * blogObserver into onBlogResponse, which stores it in the shared blog field and binds it;
 * showContent then starts the related-posts fetch, whose result goes through onRelatedBlogsLoaded
 * into relatedBlogsAdapter. toggleLike changes likes locally first and saves them through
 * databaseUtils, and the row observed from blogLikeDao is then applied by applyLikeState.
 * Text-to-speech is created when remote config ttsFab emits, wired to controls in onInit, stopped
 * on refresh and pause, and shut down in onDestroyView.
 */
package app.pellavio.com.farmer.features.blog_post.views

import app.galnetec.BaseBindingFragment
import blog.adapter.BlogFilesAdapter
import blog.adapter.BlogTagAdapter
import blog.adapter.RelatedBlogAdapter
import app.eventbus.EventBus
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.pellavio.com.farmer.R
import databinding.CommentItemBinding
import databinding.BlogDetailBinding as FragmentBlogDetailBinding
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao
import app.pellavio.com.farmer.features.blog_post.data.BlogLikes
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel
import app.pellavio.com.farmer.features.notification.data.NotificationDao
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AttachmentUtils
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.ProductItemDecoration
import app.pellavio.com.farmer.utilities.ScreenNameResolver
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.pellavio.com.farmer.utilities.ShareDialogUtils
import app.pellavio.com.farmer.utilities.SmartlookUtils
import app.pellavio.com.farmer.utilities.TtsUtils
import app.pellavio.com.farmer.utilities.WebViewLoader
import app.pellavio.com.farmer.viewmodel.EventBusViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import java.lang.ref.SoftReference
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callbacks.GenericConsumer
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData
import app.text.format.TextSpanUtils

/**
 * Plays three roles: item consumer for RelatedBlogAdapter (accept opens another detail screen),
 * click listener for the header, author and TTS views, and init listener for the TextToSpeech
 * engines it creates.
 */
@AndroidEntryPoint
class BlogDetailFragment : HiltBlogDetailFragment<FragmentBlogDetailBinding>(), GenericConsumer<Blog>, View.OnClickListener, TextToSpeech.OnInitListener {

    /**
     * 0 means no id is known yet. onViewReady fetches only when this is non-zero or slug is
     * non-blank, and onBlogResponse replaces it with the id of every fetched Blog.
     */
    private var blogId: Long = 0
    /**
     * A non-empty slug takes precedence over blogId in loadBlog, and a blank slug makes
     * loadRelatedBlogs query by id instead.
     */
    private var slug: String = ""
    /**
     * Null until a Blog is passed in or fetched. Most bindings and actions read it with safe
     * calls, so while it is null they fall back to defaults such as 0 counts or an empty name.
     */
    private var blog: Blog? = null

    /**
     * Kept in a fragment field, so a rebuilt view can redraw the related posts without fetching
     * them again; reloadBlog clears it on refresh.
     */
    private var relatedBlogs = ArrayList<Blog>()
    /**
     * Read from the arguments, 0 when absent; bindAttachments scrolls the attachment pager to this
     * index.
     */
    private var position = 0

    private val blogViewModel: BlogViewModel by viewModels()
    private lateinit var relatedBlogsAdapter: RelatedBlogAdapter
    /**
     * Because the engine sits behind a SoftReference, every use calls get() and skips the work on
     * null. It stays uninitialised until ttsFab first emits, so each access first checks
     * isInitialized.
     */
    private lateinit var tts: SoftReference<TextToSpeech>
    /**
     * 0 means not chosen yet; startSpeech fills it on the first play and reuses it for later
     * plays.
     */
    private var speechRate = 0

    @Inject
    lateinit var webViewUtils: WebViewLoader

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var analytics: EventBus

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var ttsUtils: TtsUtils

    @Inject
    lateinit var blogLikeDao: BlogLikeDao

    @Inject
    lateinit var notificationDao: NotificationDao

    @Inject
    lateinit var shareContentUtils: ShareContentUtils
    /**
     * Outlives onDestroyView because it is a fragment field, and it decides in onViewReady whether
     * to rebind stored data or fetch.
     */
    private var hasLoadedOnce = false
    private val eventBusViewModel: EventBusViewModel by viewModels()

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var popupWindowUtils: ShareDialogUtils

    @Inject
    lateinit var loginUtils: LogoutUtils

    @Inject
    lateinit var databaseUtils: DatabaseUtils

    /**
     * Set in onViewReady before setupShareButton reads it to pick the icon; shareBlog later passes
     * it to shareWithPreview.
     */
    private var isWhatsAppInstalled = false

    @Inject
    lateinit var smartLookUtils: SmartlookUtils

    /**
     * Held in a field so the same observer instance is attached with viewLifecycleOwner each time
     * loadBlog runs.
     */
    private val blogObserver = Observer<Pair<Int, Blog?>> { onBlogResponse(it) }

    /**
     * Same pattern as blogObserver, attached by loadRelatedBlogs to each related-posts request.
     */
    private val relatedBlogsObserver = Observer<Pair<Int, MasterEntity<List<Blog>>?>> { onRelatedBlogsLoaded(it) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBlogDetailBinding =
        FragmentBlogDetailBinding::inflate

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // A passed Blog is checked first, so it wins over the id and slug keys; the slug
            // branch runs only when neither is present.
            if (args.getParcelable<Parcelable>("data") != null) {
                val data = args.getParcelable<Parcelable>("data") as Blog
                blog = data
                blogId = data.id
            } else if (args.containsKey("id")) {
                blogId = args.getLong("id")
            } else {
                slug = args.getString("slug").toString()
            }
            // Read whichever branch ran above, so any caller may set the attachment position.
            position = args.getInt("position")
        }
    }

    override val screenName: String get() = "ScreenSingleBlogDetail"
    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as BlogActivity).supportActionBar?.let { toolbarActionBar ->
            toolbarActionBar.setTitle(getString(R.string.blog_details))
            toolbarActionBar.show()
        }
        // Must run before setupShareButton below, which reads this flag to choose the share icon.
        isWhatsAppInstalled =
            deviceUtils.isPackageInstalled(requireContext(), "com.whatsapp")
        // Each emission builds a new TextToSpeech with this fragment as its init listener, then
        // sets showFab, which swaps the inline play button for shareButton; onInit reads showFab
        // to pick which controls to wire.
        remoteConfigUtils.ttsFab.observe(viewLifecycleOwner) { value ->
            tts = SoftReference(TextToSpeech(applicationContext, this))
            showFab = value
        }
        val binding = binding
        smartLookUtils.whitelistView(binding.description)
        setupShareButton(binding)
        val swipeRefreshLayout = binding.refreshLayout
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.setOnRefreshListener {
            // Speech is stopped before any refresh. Without a network the spinner is turned off at
            // once; otherwise reloadBlog fetches and onBlogResponse turns the spinner off.
            stopSpeech()
            if (deviceUtils.isNetworkConnected()) {
                swipeRefreshLayout.isRefreshing = true
                reloadBlog()
            } else {
                swipeRefreshLayout.isRefreshing = false
            }
        }
        // A view rebuilt for a fragment instance that still holds its fields (back stack) rebinds
        // from those fields instead of fetching again.
        if (hasLoadedOnce) {
            bindBlogData()
            setupRelatedBlogsAdapter()
            bindRelatedBlogs(binding)
        } else {
            // First view for this instance: start from an empty related list and mark the instance
            // as loaded.
            relatedBlogs = ArrayList()
            hasLoadedOnce = true
            // Nothing is fetched when there is neither an id nor a slug. A passed Blog is drawn at
            // once, and loadBlog still fetches it so onBlogResponse can redraw it from the server
            // copy.
            if (blogId != 0L || !slug.isBlank()) {
                if (blog != null) {
                    bindBlogData()
                }
                loadBlog()
            }
        }
        // Every view registered here is dispatched by id in onClick.
        binding.footer.setOnClickListener(this)
        binding.actionLayout.like.setOnClickListener(this)
        binding.actionLayout.likeCount.setOnClickListener(this)
        binding.actionLayout.commentCount.setOnClickListener(this)
        binding.actionLayout.comments.setOnClickListener(this)
        binding.userImage.setOnClickListener(this)
        binding.userName.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.ttsBinding.playButton.setOnClickListener(this)
        binding.ttsBinding.pauseButton.setOnClickListener(this)
        observeCommentCount()
    }

    private fun observeCommentCount() {
        // Only events whose blog_id equals the current blogId are applied. Because == here calls
        // equals on the map value, the stored id must be a Long to match: an Int 5 does not equal
        // 5L.
        eventBusViewModel.observeModelChanges(arrayOf("comment_count_changed"))
            .observe(viewLifecycleOwner) { event ->
                val map = event.data
                if (map != null && map.containsKey("blog_id") && map["blog_id"] == blogId) {
                    // A count that is missing or not an Int is shown as 0.
                    val commentCount = map["comment_count"] as? Int
                    updateCommentCount(commentCount ?: 0)
                }
            }
    }

    // Switches between the inline play button and the floating TTS control
    private var showFab by Delegates.observable(false) { _, _, newValue ->
        val binding = binding
        if (newValue) {
            binding.ttsBinding.playButton.visibility = View.GONE
            binding.shareButton.visibility = View.VISIBLE
        } else {
            binding.ttsBinding.playButton.visibility = View.VISIBLE
            binding.shareButton.visibility = View.GONE
        }

    }

    override fun onClick(view: View?) {
        // Ids that are not listed are ignored.
        when (view?.id) {
            R.id.like -> toggleLike()
            R.id.likeCount -> openLikesScreen()
            R.id.commentCount -> openCommentsScreen()
            R.id.comments -> openCommentsAndShowInput()
            R.id.share -> shareBlog()
            R.id.ttsPlay -> startSpeech()
            R.id.ttsPause -> stopSpeech()
            R.id.ttsControl -> toggleSpeech()
            R.id.userImage, R.id.userName -> openAuthorProfile()
            R.id.viewMoreRelatedBlogsLabel -> openRelatedPostsScreen()
        }
    }

    /**
     * Requires a login (otherwise the login screen opens), a network, a non-zero id and a loaded
     * blog. The local state flips first: isLiked false likes and adds 1; true or null unlikes and
     * subtracts 1. For example, a liked post with 1 like becomes unliked with 0.
     */
    private fun toggleLike() {
        if (sessionUtils.isLoggedIn("BlogDetailFragment")) {
            if (deviceUtils.isNetworkConnected() && blogId != 0L && blog != null) {
                val header = binding.actionLayout
                if (blog?.isLiked == false) {
                    applyLikeUpdate(header)
                } else {
                    unlikeBlog(header)
                }
                val likeCount = blog?.likeCount ?: 0
                // The plural string is used only above 1, so counts of 0 and 1 both take the
                // singular form.
                header.likeCount.text = "$likeCount " + if (likeCount > 1) getString(R.string.likes) else getString(R.string.like_singular)
                updateActionsVisibility()
                // Saved after the local change so the stored row carries the new isLiked and
                // likeCount.
                saveLikeToDatabase()
            } else {
                appUtilities.showToast(getString(R.string.no_internet))
            }
        } else {
            loginUtils.openLoginScreen(requireActivity())
        }
    }

    override fun onInit(status: Int) {
        // Acts only on a successful init while the fragment is attached and the engine field is
        // set. Progress is tied to shareButton when showFab is on, otherwise to the inline play
        // and pause buttons.
        if (status == TextToSpeech.SUCCESS && ::tts.isInitialized && isAdded && activity != null) {
            val binding = binding
            tts.get()?.let {
                if (showFab) {
                    ttsUtils.setupProgressListener(
                        requireActivity(), it, null, null, binding.shareButton
                    )
                } else {
                    val ttsBinding = binding.ttsBinding
                    ttsUtils.setupProgressListener(
                        requireActivity(), it, ttsBinding.playButton, ttsBinding.pauseButton, null
                    )
                }
            }
        }
    }

    /**
     * Stops speech if it is playing and starts it otherwise; nothing happens when the engine is
     * not created yet or its reference was cleared.
     */
    private fun toggleSpeech() {
        val binding = binding
        if (::tts.isInitialized) {
            val speech = tts.get()
            if (speech != null) {
                if (speech.isSpeaking) {
                    speech.stop()
                } else {
                    startSpeech()
                }
            }
        }
    }

    private fun startSpeech() {
        if (!::tts.isInitialized) return
        // The HTML content is reduced to plain text; blank text means nothing is spoken.
        val text = TextSpanUtils.toHtmlSpannedTrimmed(blog?.content).toString()
        if (text.isBlank()) return
        // Chosen once per fragment instance and reused for every later play.
        if (speechRate == 0) speechRate = appUtilities.randomNumber()
        val binding = binding
        val speech = tts.get() ?: return
        if (showFab) {
            ttsUtils.speakHtml(
                requireActivity(), speech, null, null, binding.shareButton, text, speechRate
            )
        } else {
            val ttsBinding = binding.ttsBinding
            ttsUtils.speakHtml(
                requireActivity(), speech, ttsBinding.playButton, ttsBinding.pauseButton, null, text, speechRate
            )
        }
    }

    private fun stopSpeech() {
        if (::tts.isInitialized) {
            ttsUtils.stopSpeaking(tts.get())
        }
    }

    /**
     * The first keyword in blog.data is used as the preview image, or an empty string when there
     * are none. The link path is built from the slug, and the message comes from
     * buildShareMessage.
     */
    private fun shareBlog() {
        val text = TextSpanUtils.toHtmlSpannedTrimmed(blog?.content).toString()
        val message = buildShareMessage()
        val images = blog?.data?.keywords
        val blogImage = if (images != null && images.isNotEmpty()) images[0] else ""
        val share = binding.actionLayout.share
        shareContentUtils.shareWithPreview(
            requireActivity(),
            blog?.name ?: "",
            text,
            share,
            blogImage,
            message,
            "agrofeed/post/${blog?.slug}",
            isWhatsAppInstalled,
            popupWindowUtils
        )
    }


    /**
     * Same target as openCommentsScreen, plus show_comment true; comment_count is null when no
     * blog is loaded yet.
     */
    private fun openCommentsAndShowInput() {
        fragmentHandler.navigate(
            requireActivity(), FragmentTransactionData(
                "BlogCommentsFragment", bundleOf(
                    "id" to blogId,
                    "show_comment" to true,
                    "comment_count" to blog?.commentCount
                )
            )
        )
    }

    /**
     * The clicked related post is passed as data, so the new instance's onCreate takes the
     * passed-Blog branch and draws it before fetching.
     */
    override fun accept(itemData: Blog) {
        fragmentHandler.navigate(
            requireActivity(), FragmentTransactionData(
                "BlogDetailFragment", bundleOf("data" to itemData)
            )
        )
    }

    private fun openCommentsScreen() {
        fragmentHandler.navigate(
            requireActivity(), FragmentTransactionData(
                "BlogCommentsFragment", bundleOf(
                    "id" to blogId,
                    "comment_count" to blog?.commentCount
                )
            )
        )
    }

    private fun openLikesScreen() {
        // Does nothing until a blog is loaded.
        blog?.let {
            fragmentHandler.navigate(
                requireActivity(), FragmentTransactionData(
                    "BlogLikesFragment", bundleOf("id" to it.id)
                )
            )
        }
    }

    private fun openRelatedPostsScreen() {
        fragmentHandler.navigate(
            requireActivity(), FragmentTransactionData(
                "RelatedBlogPostsFragment", bundleOf("data" to blog)
            )
        )
    }

    private fun openAuthorProfile() {
        // The user's own profile opens with no arguments. Any other author, or a missing author,
        // opens OtherUserProfileFragment with the author id, which may be null.
        if (blog?.user != null && (blog!!.user!!.id == appPreference.userId)) {
            activityHandler.startTargetActivity(
                requireActivity(), ActivityTransactionData(
                    "ProfileActivity", null
                )
            )
        } else {
            activityHandler.startTargetActivity(
                requireActivity(), ActivityTransactionData(
                    "ProfileActivity", bundleOf(
                        "fragment_tag" to "OtherUserProfileFragment",
                        "id" to blog?.user?.id
                    )
                )
            )
        }
    }

    private fun saveLikeToDatabase() {
        // Snapshots the current local state; a null blog saves false and 0.
        val likes = BlogLikes()
        likes.blog_id = blogId
        likes.isLiked = blog?.isLiked ?: false
        likes.likeCount = blog?.likeCount ?: 0
        databaseUtils.postBlogLikeOrUnlike(likes)

    }

    private fun noDataForBlog() {
        // Hides the body, shows the error view and stops the spinner. The notification update runs
        // in a new scope on the IO dispatcher, so it is not cancelled with the view. The id is
        // also recorded as removed in appPreference.
        val binding = binding
        binding.blogDetailBody.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        hideProgress(binding.progressBarView)
        CoroutineScope(Dispatchers.IO).launch {
            notificationDao.updateContentId("NEW_BLOG_PUBLISHED", blogId)
        }
        appPreference.markBlogRemoved(blogId)

    }

    private fun bindBlogData() {
        // Tags and the author image come first; the image is bound asynchronously in
        // lifecycleScope. Then the data binding, the relative date, counts, the share listener,
        // the HTML description and attachments follow, and the spinner is hidden last.
        loadTags()
        val binding = binding
        lifecycleScope.launch {
            frescoUtils.bindFrescoImage(
                binding.userImage,
                ImageRequest(
                    blog?.user?.image,
                    R.drawable.ic_user_placeholder
                )
            )
        }
        binding.setBlog(blog)
        // published_date is parsed as a UTC timestamp with a literal Z, then turned into relative
        // text by timeAgo.
        val finalDate = DateUtils.convertFormat(
            blog?.published_date,
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )
        val tvCount = binding.actionLayout.date
        tvCount.text = DateUtils.timeAgo(finalDate, context)
        bindCounts()
        binding.actionLayout.share.setOnClickListener(this)
        webViewUtils.loadHtml(binding.description, blog?.content)
        bindAttachments()
        hideProgress(binding.progressBarView)
    }

    private fun loadRelatedBlogs() {
        // Requests page 1 with 5 items; a blank slug queries by id.
        if (slug.isBlank()) {
            blogViewModel.getRelatedBlogsById(blogId, 1, 5)
                .observe(viewLifecycleOwner, relatedBlogsObserver)
        } else {
            blogViewModel.getRelatedBlogsBySlug(slug, 1, 5)
                .observe(viewLifecycleOwner, relatedBlogsObserver)
        }
    }

    private fun loadBlog() {
        // The spinner and hidden scroll view are shown only when there is nothing to display yet,
        // so a passed Blog stays visible while it refreshes. Each call observes a new LiveData
        // with the shared blogObserver.
        val binding = binding
        if (blog == null) {
            showProgress(binding.progressBarView)
            binding.scrollView.visibility = View.INVISIBLE
        }
        if (slug.isNotEmpty()) {
            blogViewModel.getBlogBySlug(slug).observe(viewLifecycleOwner, blogObserver)
        } else {
            blogViewModel.getBlogById(blogId).observe(viewLifecycleOwner, blogObserver)
        }
    }

    private fun reloadBlog() {
        // Clears the old related list; showContent fetches a new one after the post arrives.
        relatedBlogs.clear()
        loadBlog()
    }

    private fun loadTags() {
        // Tag ids are resolved synchronously by getTagsByIds; an empty or missing list, or ids
        // that match no tag, hide the tag row.
        if (blog?.tags.isNullOrEmpty()) {
            binding.tagList.visibility = View.GONE
        } else {
            // The cast requires blog.tags to be an ArrayList of Long ids.
            val tags = ArrayList(blogViewModel.getTagsByIds(blog?.tags!! as ArrayList<Long>))
            if (tags.isNotEmpty()) {
                bindTags(tags)
            } else {
                binding.tagList.visibility = View.GONE
            }
        }
    }

    private fun bindTags(tags: ArrayList<BlogTag>) {
        // Skipped when the fragment is detached; tags are shown in a horizontal list bound to this
        // blogId.
        if (context == null || !isAdded) return
        val tagList = binding.tagList
        tagList.visibility = View.VISIBLE
        tagList.layoutManager =
            LinearLayoutManager(tagList.context, LinearLayoutManager.HORIZONTAL, false)
        tagList.adapter = BlogTagAdapter(blogId, null, tags, ScreenNameResolver.getScreenName(this))
    }

    override fun onPause() {
        // Hides the keyboard and stops speech when leaving, but only while an activity is
        // attached.
        super.onPause()
        if (activity != null) {
            deviceUtils.hideKeyboard(requireContext(), requireView())
            stopSpeech()
        }
    }

    override fun onDestroyView() {
        // The engine is shut down before the adapters are detached from all four lists, one of
        // whose adapters was given this fragment as its consumer.
        if (::tts.isInitialized) ttsUtils.shutdownTts(tts.get())
        val binding = binding
        binding.contentList.setAdapter(null)
        binding.commentList.setAdapter(null)
        binding.tagList.setAdapter(null)
        binding.recommendedList.setAdapter(null)
        super.onDestroyView()
    }

    private fun updateCommentCount(commentCount: Int) {
        // Writes the new count into the model first, so bindCounts and later navigation use it.
        blog?.commentCount = commentCount
        bindCounts()
    }

    private fun buildShareMessage(): String {
        // A slug link is preferred; a blank or null slug uses the id link. For example, slug "x"
        // gives blogShareSlugLink followed by x.
        val likeImageUrl = if (blog?.slug.isNullOrBlank()) {
            getString(R.string.blogsharelink) + blog?.id
        } else {
            getString(R.string.blogShareSlugLink) + blog?.slug
        }

        return likeImageUrl
    }

    private fun bindCommentCount(headerBinding: CommentItemBinding, commentCount: Int?): TextView {
        val commentCountText = headerBinding.commentCount
        // A count above 0 is shown, plural only above 1; 0 or null becomes INVISIBLE, which keeps
        // its space but fails the divider check in updateActionsVisibility.
        if (commentCount != null && commentCount > 0) {
            commentCountText.text =
                "$commentCount " + if (commentCount > 1) getString(R.string.comments) else getString(
                    R.string.comment_singular
                )
            commentCountText.visibility = View.VISIBLE
        } else {
            commentCountText.visibility = View.INVISIBLE
        }
        return commentCountText
    }

    private fun bindLikeCount(headerBinding: CommentItemBinding, likeCount: Int?): TextView {
        val likeCountText = headerBinding.likeCount
        // Same rule as bindCommentCount: positive counts are shown, with the plural only above 1,
        // and 0 or null is INVISIBLE.
        if (likeCount != null && likeCount > 0) {
            likeCountText.text =
                "$likeCount " + if (likeCount > 1) getString(R.string.likes) else getString(R.string.like_singular)
            likeCountText.visibility = View.VISIBLE
        } else {
            likeCountText.visibility = View.INVISIBLE
        }
        return likeCountText
    }

    private fun onBlogResponse(response: Pair<Int, Blog?>) {
        val binding: FragmentBlogDetailBinding = binding
        val refreshLayout: SwipeRefreshLayout = binding.refreshLayout
        // The spinner is cleared for every response, including errors.
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        // A 200 response with a body binds the post; a 200 without a body and a 404 both show the
        // error view; any other code goes to handleHttpError.
        if (response.first == 200) {
            response.second?.let { blogResponse ->
                binding.blogDetailBody.visibility = View.VISIBLE
                binding.errorContainer.visibility = View.GONE
                // Every Blog that arrives is bound to the views, so a refresh, or the fetch after a
                // passed Blog, redraws the content, counts and attachments from it.
                blog = blogResponse
                bindBlogData()
                // Refreshed from the response so that follow status, the like observer and related
                // posts all use the server id.
                blogId = blog?.id ?: 0L
                showContent()
                if (sessionUtils.isLoggedIn("BlogDetailFragment")) {
                    // Follow status is requested only for a logged-in user.
                    blogViewModel.getFollowStatus(blogId)
                }
                // Must follow the blogId update above, since the like row is looked up by blogId.
                // Each successful response attaches another observer.
                observeLikes()
            } ?: noDataForBlog()
        } else if (response.first == 404) {
            noDataForBlog()
        } else {
            appUtilities.handleHttpError(response.first, requireActivity())
        }
    }

    private fun showContent() {
        // Runs on every successful response, so the related adapter is recreated and refetched
        // each time.
        val binding: FragmentBlogDetailBinding = binding
        binding.statusText.visibility = View.VISIBLE
        binding.scrollView.visibility = View.VISIBLE
        setupRelatedBlogsAdapter()
        loadRelatedBlogs()
    }

    private fun onRelatedBlogsLoaded(response: Pair<Int, MasterEntity<List<Blog>>?>) {
        hideProgress(binding.progressBarView)
        // A 200 response without a body leaves the related list unchanged. The cast requires
        // results to be an ArrayList.
        if (response.first == 200) {
            if (response.second != null) {
                relatedBlogs = response.second?.results as ArrayList<Blog>
                bindRelatedBlogs(binding)
            }
        } else {
            appUtilities.handleHttpError(response.first, requireActivity())
        }
    }

    private fun bindRelatedBlogs(binding: FragmentBlogDetailBinding) {
        // With related posts, the list and footer are shown and relatedTitle is hidden; with none,
        // the reverse. statusText is hidden in both cases.
        if (relatedBlogs.isNotEmpty()) {
            relatedBlogsAdapter.submitList(relatedBlogs)
            binding.relatedTitle.visibility = View.GONE
            binding.footer.visibility = View.VISIBLE
            binding.recommendedList.visibility = View.VISIBLE
        } else {
            binding.relatedTitle.visibility = View.VISIBLE
            binding.footer.visibility = View.GONE
            binding.recommendedList.visibility = View.GONE
        }
        binding.statusText.visibility = View.GONE
    }

    private fun bindAttachments() {
        val binding: FragmentBlogDetailBinding = binding
        // Attachments are gathered from blog.data. A null blog, missing data or a detached
        // fragment leaves commentList, which holds the attachment pager, hidden.
        val attachments = blog?.data?.let {
            AttachmentUtils.collectAttachments(
                it
            )
        } ?: ArrayList()
        if (activity == null || !isAdded || attachments.isEmpty()) {
            binding.commentList.visibility = View.GONE
            return
        }
        val _filesRecycler: RecyclerView = binding.commentList
        // A redraw replaces the page dots of the previous draw instead of adding a second set
        while (_filesRecycler.itemDecorationCount > 0) _filesRecycler.removeItemDecorationAt(0)
        // Page indicators are added only when there is more than one attachment.
        if (attachments.size > 1) {
            _filesRecycler.addItemDecoration(ProductItemDecoration(-567986586, 855638016))
        }
        val snapHelper: SnapHelper = PagerSnapHelper()
        // A snap helper can only attach when no fling listener is set yet
        if (_filesRecycler.onFlingListener == null) {
            snapHelper.attachToRecyclerView(_filesRecycler)
        }
        _filesRecycler.visibility = View.VISIBLE
        // Builds a horizontal pager with a fresh adapter on each call and then scrolls to the
        // position taken from the arguments.
        _filesRecycler.layoutManager =
            LinearLayoutManager(_filesRecycler.context, LinearLayoutManager.HORIZONTAL, false)
        _filesRecycler.adapter = BlogFilesAdapter(
            ScreenNameResolver.getScreenName(this),
            blogId,
            blog,
            null,
            attachments
        )
        _filesRecycler.smoothScrollToPosition(position)
    }

    private fun bindCounts() {
        val headerBinding: CommentItemBinding = binding.actionLayout
        // A null isLiked leaves the like icon as it is; the counts and the divider are redrawn in
        // every case.
        if (blog?.isLiked != null) {
            if (blog?.isLiked == true) {
                setDrawableStart(headerBinding.like, R.drawable.ic_like_blue_big)
            } else {
                setDrawableStart(headerBinding.like, R.drawable.ic_unlike_blue_big)
            }
        }
        bindLikeCount(headerBinding, blog?.likeCount)
        bindCommentCount(headerBinding, blog?.commentCount)
        updateActionsVisibility()
    }

    private fun applyLikeState(target: Blog, state: BlogLikes) {
        // For a successful row, isLiked and likeCount are copied, with a null count as 0.
        // Otherwise the stored state is inverted and the count is moved the other way: a liked row
        // whose count is 6 gives isLiked false and 5, which undoes toggleLike's local +1.
        target.isLiked = if (state.isSuccess == true) state.isLiked else state.isLiked != true
        if (state.isSuccess != true && state.isLiked == true) {
            target.likeCount = target.likeCount - 1
        } else if (state.isSuccess != true) {
            target.likeCount = target.likeCount + 1
        } else if (target.likeCount != state.likeCount) {
            target.likeCount = state.likeCount ?: 0
        }
        val headerBinding: CommentItemBinding = binding.actionLayout
        // Unlike bindLikeCount, the text is set but visibility is not changed, so a count of 0
        // shows the singular string.
        headerBinding.likeCount.text = "${target.likeCount} " +
                if (target.likeCount > 1) getString(R.string.likes) else getString(R.string.like_singular)
        if (target.isLiked == true) {
            setDrawableStart(headerBinding.like, R.drawable.ic_like_blue_big)
        } else {
            setDrawableStart(headerBinding.like, R.drawable.ic_unlike_blue_big)
        }
        updateActionsVisibility()
    }

    private fun applyLikeUpdate(header: CommentItemBinding) {
        // Local state only; for example a count of 4 becomes 5. toggleLike checks first that blog
        // is not null.
        setDrawableStart(header.like, R.drawable.ic_like_blue_big)
        blog?.isLiked = true
        blog?.likeCount = blog?.likeCount?.plus(1) ?: 0
    }

    private fun unlikeBlog(header: CommentItemBinding) {
        // The mirror of applyLikeUpdate: a count of 5 becomes 4, and the icon switches to the
        // unliked drawable.
        setDrawableStart(header.like, R.drawable.ic_unlike_blue_big)
        blog?.isLiked = false
        blog?.likeCount = blog?.likeCount?.minus(1) ?: 0
    }

    private fun setDrawableStart(textView: TextView, drawableResId: Int): TextView {
        // Replaces the start drawable and clears the other three sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)
        return textView
    }

    private fun updateActionsVisibility() {
        val headerBinding: CommentItemBinding = binding.actionLayout
        val divider = headerBinding.dot
        // The dot separator is shown only when both counts are VISIBLE; an INVISIBLE count hides
        // it.
        if (headerBinding.likeCount.visibility == View.VISIBLE && headerBinding.commentCount.visibility == View.VISIBLE) {
            divider.visibility = View.VISIBLE
        } else {
            divider.visibility = View.GONE
        }
    }

    private fun setupShareButton(binding: FragmentBlogDetailBinding): TextView {
        val shareButton: TextView = binding.actionLayout.share
        // The icon depends on isWhatsAppInstalled, so that flag must be set before this runs.
        val drawableResId =
            if (isWhatsAppInstalled) R.drawable.ic_whatsapp_small else R.drawable.ic_community_share
        shareButton.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)
        return shareButton
    }

    private fun setupRelatedBlogsAdapter() {
        // A new adapter is attached on each call, but only while the fragment is attached.
        if (activity != null && isAdded) {
            relatedBlogsAdapter = RelatedBlogAdapter(this)
            binding.recommendedList.setAdapter(relatedBlogsAdapter)
        }
    }

    private fun observeLikes() {
        // Only non-null rows marked observe true are applied, and only while a blog is loaded.
        blogLikeDao.observeLike(blogId)
            .observe(viewLifecycleOwner) { blogLikes: BlogLikes? ->
                val currentBlog: Blog? = blog
                if (currentBlog != null && blogLikes != null) {
                    if (blogLikes.observe == true) {
                        applyLikeState(currentBlog, blogLikes)
                    }
                }
            }
    }
    companion object Factory {
        /**
         * The bundle becomes the arguments read in onCreate: data, id or slug, plus position.
         */
        fun newInstance(bundle: Bundle): BlogDetailFragment {
            val fragment = BlogDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
