package app.pellavio.com.farmer.features.community.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.community.adapter.CommunityPostAdapter
import app.paging.ScrollToTopController
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao
import app.pellavio.com.farmer.features.community.data.CommunityLikes
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AudioMediaPlayer
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import callbacks.CommunityPostListener
import callbacks.ImageTextSeekListener
import community.CommunityPostActions
import databinding.HomeCommunityBinding
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope

/**
 * A page of community posts. The arguments choose which: "open_my_posts" with "id" lists that
 * user's posts, "id" alone the posts under that tag, and no id the whole community. Likes are
 * kept in the like table; posts changed here go back to the caller as "modified_post".
 */
class CommunityHomeFragment : CommunityBaseFragmentB<HomeCommunityBinding>(), CommunityPostListener,
    ImageTextSeekListener, SwipeRefreshLayout.OnRefreshListener, ScrollToTopController.LoadMoreCallback {

    companion object {
        fun newInstance(bundle: Bundle?): CommunityHomeFragment =
            CommunityHomeFragment().apply { arguments = bundle }

        fun create(bundle: Bundle?): CommunityHomeFragment = newInstance(bundle)
    }

    @Inject
    lateinit var mediaHelper: AudioMediaPlayer

    @Inject
    lateinit var likeDao: CommunityLikeDao

    @Inject
    lateinit var sessionStore: DatabaseUtils

    @Inject
    lateinit var dateFormatter: DeviceUtils

    @Inject
    lateinit var networkMonitor: LogoutUtils

    @Inject
    lateinit var imageLoader: ShareContentUtils

    private val viewModel: CommunityViewModel by activityViewModels()

    private val posts = ArrayList<CommunityPost>()
    private val pendingChanges = HashMap<String, ArrayList<CommunityPost>>()
    private var postsAdapter: CommunityPostAdapter? = null
    private var paginate: ScrollToTopController? = null
    private var masterEntity: MasterEntity<List<CommunityPost>>? = null
    private var pageNumber = 1
    private val pageSize = 10
    private var loadingPage = false
    private var ownPosts = false
    private var id = 0L

    /** The screen name follows what the page lists. */
    val screenNameForState: String
        get() = if (ownPosts) "ScreenCommunityMyPosts" else "ScreenCommunityHome"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> HomeCommunityBinding get() =
        HomeCommunityBinding::inflate

    override val screenName: String
        get() = screenNameForState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            ownPosts = it.getBoolean("open_my_posts")
            id = it.getLong("id")
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        postsAdapter = CommunityPostAdapter(screenNameForState, arrayListOf(), this, this, "community")
        pageNumber = 1
        masterEntity = null
        binding.communityPostRecyclerView.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = postsAdapter
        }
        paginate = ScrollToTopController.create(binding.communityPostRecyclerView.recyclerView, this)
            .setScrollToTopButton(binding.scrollToTop)
            .build()
        binding.refreshLayout.setOnRefreshListener(this)
        observeLikes()
        // The paginator asked for the first page when it was built.
    }

    private fun pageSource(): LiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>> = when {
        ownPosts -> viewModel.getPostsByUser(id, pageNumber, pageSize)
        id != 0L -> viewModel.getPostsByCategoryId(pageNumber, pageSize, id)
        else -> viewModel.getFeed(pageNumber, pageSize)
    }

    private fun fetchPosts() {
        loadingPage = true
        pageSource().observe(viewLifecycleOwner) { result -> onPage(result) }
    }

    /** The page number moves on only after a 200 with a body; page 1 replaces the list. */
    private fun onPage(result: Pair<Int, MasterEntity<List<CommunityPost>>?>) {
        loadingPage = false
        binding.refreshLayout.isRefreshing = false
        if (result.first != 200) {
            appUtilities.handleHttpError(result.first, requireActivity())
            return
        }
        val page = result.second ?: return
        masterEntity = page
        if (pageNumber == 1) posts.clear()
        posts.addAll(page.results.orEmpty())
        pageNumber++
        binding.emptyFeed.root.visibility = if (posts.isEmpty()) View.VISIBLE else View.GONE
        postsAdapter?.submitList(ArrayList(posts))
    }

    /** Likes saved on any screen show here as soon as the like table has them. */
    private fun observeLikes() {
        likeDao.observeLikesByObserve(true).observe(viewLifecycleOwner) { likes ->
            var changed = false
            likes.orEmpty().forEach { like ->
                posts.find { it.id == like.postId }?.let { post ->
                    post.isLiked = like.isLiked
                    post.likeCount = like.likeCount
                    changed = true
                }
            }
            if (changed) postsAdapter?.submitList(ArrayList(posts))
        }
    }

    /** The post row's menu: delete and block go to the server; a report is made on the post's own screen. */
    override fun onPostClick(
        communityPost: CommunityPost,
        isDelete: Boolean,
        isReport: Boolean,
        isDirectDelete: Boolean,
        isBlock: Boolean
    ) {
        val actions = CommunityPostActions(requireContext(), communityPost, posts.indexOf(communityPost), screenNameForState, lifecycleScope)
        when {
            isDelete || isDirectDelete -> viewModel.deletePost(communityPost.id).observe(viewLifecycleOwner) { code ->
                if (code != 204) return@observe
                posts.remove(communityPost)
                pendingChanges.getOrPut("deleted_post") { arrayListOf() }.add(communityPost)
                postsAdapter?.submitList(ArrayList(posts))
            }
            isBlock -> viewModel.blockPost(communityPost.id)
            isReport -> actions.openPostDetailsByType(communityPost.type)
            else -> {
                // The adapter has already asked a signed-out user to sign in.
                actions.saveLikes()
                pendingChanges.getOrPut("liked_post") { arrayListOf() }.add(communityPost)
            }
        }
    }

    override fun bindViews(
        playImageView: ImageView,
        totalDurationTextView: TextView,
        timeElapsedTextView: TextView,
        progressSeekBar: SeekBar,
        audio: String,
    ) {
        mediaHelper.apply {
            reset()
            bind(playImageView, totalDurationTextView, timeElapsedTextView, progressSeekBar)
            checkAndPlayAudio(audio)
        }
    }

    override fun onRefresh() {
        pageNumber = 1
        fetchPosts()
    }

    override fun onLoadMore() = fetchPosts()

    override fun isLoading(): Boolean = loadingPage

    override fun isLastPage(): Boolean = masterEntity != null && masterEntity?.next == null

    override fun onPause() {
        super.onPause()
        mediaHelper.release()
    }

    override fun onDestroyView() {
        paginate?.detach()
        super.onDestroyView()
    }

    /** Hands the posts changed here back to the screen that opened this one (request code 7). */
    fun sendModifiedResult() {
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtra("modified_post", pendingChanges)
        )
    }
}
