/*
 * Shows community video posts in a full-screen pager whose pages share one YouTube player view.
 * When the view is ready it picks a feed: a passed post shown first with related posts after it, a
 * post fetched by id, or the general video feed. Responses arrive through LiveData and are
 * appended to a ViewPager2 adapter. Child pages ask for the player through whenPlayerReady, and
 * one holder keeps the player view, its controller and at most one pending callback. Page changes
 * are handled after a 100 ms delay, and the next page is requested near the end of the list.
 */
package app.pellavio.com.farmer.features.community.views

import app.community.adapter.CommunityPagerAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import app.pellavio.com.farmer.features.community.viewmodel.VideoViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import databinding.VideoPagerBinding
import app.ui.extensions.setLongClickListenerRecursive
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoPagerFragment : CommunityBaseFragmentH<VideoPagerBinding>(),
    PlayerReadyListenerHolder {

    companion object {
        /**
         * The bundle is read in onCreate, with a parcelable post under "data" and a long id under
         * "id".
         */
        fun newInstance(bundle: Bundle?): VideoPagerFragment {
            return VideoPagerFragment().apply {
                arguments = bundle
            }
        }
    }

private var post: CommunityPost? = null
    private var videoPagerAdapter: CommunityPagerAdapter?= null
    private val communityViewModel: CommunityViewModel by viewModels()
    private val videoViewModel: VideoViewModel by activityViewModels()
    /**
     * Zero means no id was given, since Bundle.getLong returns 0 for a missing key.
     */
    private var postId = 0L
    /**
     * Index of the last selected page, compared with the adapter size to decide when to fetch
     * more.
     */
    private var currentPage = 0
    /**
     * Last successful page response; its next field decides whether more pages exist.
     */
    private var masterEntity: MasterEntity<List<CommunityPost>>? = null
    /**
     * Set once a request is issued and cleared by pageObserver on any response, so only one page
     * load runs at a time.
     */
    private var isLoading = false
    override val screenName get() = "ScreenVideoPager"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VideoPagerBinding
        get() = VideoPagerBinding::inflate

    /**
     * The action bar turns black with a white cross for the video screen.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as CommunityActivity).supportActionBar?.apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(),
                R.color.black)))
            setHomeAsUpIndicator(R.drawable.ic_cross_white)
        }
        // The passed post goes into the list and is shown as the first page; related posts are
        // appended later when they arrive.
        if (post != null) {
            loadPosts()
            posts.add(post!!)
            showPosts(posts)
        } else if (postId != 0L) {
            loadPostById()
        } else {
            loadPosts()
        }
        // The player is prepared on every path, whatever data source was chosen.
        initPlayer()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {
            post = it.getParcelable("data")
            postId = it.getLong("id")
        }
    }

    /**
     * Only one callback can wait; a later call replaces an earlier one that has not run. With no
     * controller yet, onReady in initPlayer invokes it.
     */
    override fun whenPlayerReady(callback: (YouTubePlayerHolder) -> Unit) {
        playerHolder.readyCallback = callback
        // An already prepared player is handed over right away
        if (playerHolder.playerController != null) hidePlayer()
    }

    /**
     * The fragment instance outlives its view, so paging state is reset and the adapter dropped. A
     * recreated view then starts again at page 1 with a new adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        videoPagerAdapter = null
        posts.clear()
        page = 1
        currentPage = 0
    }


    /**
     * Fades the shared view out over 100 ms, then detaches it from its current parent before
     * invoking the pending callback, so the next page can attach it.
     */
    private fun hidePlayer() {
        val playerView = playerHolder.playerView ?: return
        // Stop the playback when we finish using the player
        playerHolder.playerController?.pause()
        playerView.clearAnimation()
        playerView.animate()
            .alpha(0F)
            .setDuration(100)
            .apply {
                setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        val player = playerHolder
                        val view = playerView
                        (view.parent as? ViewGroup)?.removeView(player.playerView)
                        player.readyCallback?.invoke(player)
                        player.readyCallback = null
                        // A ViewPropertyAnimator keeps its listener for later animations of the
                        // same view, so it is cleared to stop this end handler from running again.
                        setListener(null)
                        player.playerView?.setLongClickListenerRecursive { true }
                    }
                })
            }
            .start()
    }

    /**
     * The view is inflated without a parent; child pages attach it once they receive the holder.
     */
    private fun initPlayer() {
        val player = playerHolder
        player.playerView =
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_yt_player, null, false)
                    as YouTubePlayerView

        // Adding the view as a lifecycle observer makes it follow the fragment view's lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(playerHolder.playerView!!)
        playerHolder.playerView!!.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                playerHolder.playerController = youTubePlayer
                // The pending callback runs once and is cleared so a later ready event cannot
                // repeat it.
                playerHolder.readyCallback?.invoke(playerHolder)
                playerHolder.readyCallback = null
                hideProgress()
                playerHolder.playerView!!.setLongClickListenerRecursive { true }
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
                super.onError(youTubePlayer, error)
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
                super.onStateChange(youTubePlayer, state)
                // When a video ends, startSeconds is truncated to Int and passed to
                // updatePosition. For example, 3.0 gives 3, and if the position LiveData then
                // emits 3, observeCurrentVideo moves to page 4.
                if (state == PlayerState.ENDED) { playerHolder.startSeconds?.apply {
                    videoViewModel.updatePosition(this.toInt())
                }
                }
            }
        })
    }


    private fun loadNextPageIfNeeded() {
        // With 10 items this fires only when page 8 is selected. The check is an exact match, so
        // jumping past that index does not trigger a load.
        if (currentPage == videoPagerAdapter!!.getItemCount() - 2) {
            if (masterEntity != null) {
                if (masterEntity?.next != null && !isLoading) {
                    loadPosts()
                }
            }
        }
    }


    /**
     * Every response clears isLoading. A 200 response with results appends them and advances page,
     * while an empty result keeps page unchanged but still stores the response.
     */
    private val pageObserver = Observer<Pair<Int, MasterEntity<List<CommunityPost>>?>> {
        isLoading = false
        if (it.first == 200) {
            val data = it.second
            if (data != null) {
                masterEntity = data
                data.results.apply {
                    if (isNullOrEmpty().not()) {
                        showPosts(this)
                        page++
                    }
                }
            }
        } else {
            appUtilities.handleHttpError(it.first, requireActivity())
        }
    }

    private fun hideProgress() {
        // The spinner stays up until a post is known (or the plain video feed is shown) and the
        // player view exists. Both the player-ready and post-by-id paths call this.
        if ((post != null || postId == 0L) && playerHolder.playerView != null) {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Once fetched, the post is stored first so that loadPosts chooses the tagged or author feed,
     * and it is added as the first page.
     */
    private fun loadPostById(){
        communityViewModel.getPostById(postId).observe(this.viewLifecycleOwner) {
            hideProgress()
            if (it.first == 200) {
                it.second?.let { data ->
                    post = data
                    loadPosts()
                    posts.add(data)
                    showPosts(posts)
                }
            } else {
                appUtilities.handleHttpError(it.first, requireActivity())
            }
        }
    }

    private fun observeCurrentVideo() {
        videoViewModel.position.observe(this.viewLifecycleOwner) {
            // The jump is immediate rather than a smooth scroll, and it targets the page after the
            // reported position.
            binding.viewPager.setCurrentItem(it + 1, false)
                                                      }
    }
    /**
     * Initial page list; later pages go straight to the adapter through showPosts.
     */
    private val posts = arrayListOf<CommunityPost>()
    private var page: Int = 1
    private var pageSize: Int = 10

    /**
     * isLoading is set after the request is issued, and pageObserver clears it.
     */
    private fun loadPosts() {
        // Video posts are used when there is no post and no id. Otherwise posts tagged with the
        // post's slug are loaded, and if the slug is blank, posts by the same author.
        if (post == null && postId == 0L) {
            communityViewModel.getVideoPosts(page, pageSize).observe(this.viewLifecycleOwner, pageObserver)
        } else if(post?.slug.isNullOrBlank().not()) {
            communityViewModel.getTaggedPosts(post?.slug!!, page, pageSize).observe(this.viewLifecycleOwner, pageObserver)
        } else if (post != null) {
            communityViewModel.getPostsByAuthor(post?.id!!, page, pageSize).observe(this.viewLifecycleOwner, pageObserver)
        }
        isLoading = true
    }

    private val playerHolder: YouTubePlayerHolder by
    lazy { YouTubePlayerHolder() }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectPageDelayed(position)
        }
    }


    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * The delay gives ViewPager2 time to create and tag the child fragment before selectPage looks
     * it up. The Boolean from postDelayed is not used by the caller.
     */
    private fun selectPageDelayed(position: Int): Boolean {
        return mainHandler.postDelayed({
            selectPage(position)
        }, 100)
    }

    private fun selectPage(position: Int) {
        // The delayed task can run after the fragment is detached, when childFragmentManager must
        // not be used.
        if (!isAdded) {
            return
        }
        // Looks up the child page by the "f" plus position tag.
        val fragmentTag = "f$position"
        val fragment = childFragmentManager.findFragmentByTag(fragmentTag) as? VideoPlayFragment
        if (fragment != null) {
            // The feed callback is registered on every selection, but the overlay and paging
            // checks run only when the position actually changes.
            fragment.registerFeedCallback()
            if (position != currentPage) {
                if(fragment.isOverlayVisible()) {
                    fragment.hideOverlay()
                }
                currentPage = position
                loadNextPageIfNeeded()
            }
        } else {
            val message = "Expected VideoPlayFragment but found null."
            firebaseUtils.logException(IllegalStateException(message))
        }
    }

    /**
     * The first call builds the adapter, registers the page callback and starts observing the
     * video position, so each of these happens once per view. Later calls only append. appendPosts
     * takes an ArrayList, so the list is cast.
     */
    private fun showPosts(posts: List<CommunityPost>?) {
        posts?.let { posts ->
            if (videoPagerAdapter == null) {
                val viewPager = binding.viewPager
                videoPagerAdapter = CommunityPagerAdapter(childFragmentManager, lifecycle).apply {
                    appendPosts(posts as ArrayList<CommunityPost>)
                }
                viewPager.adapter = videoPagerAdapter
                viewPager.registerOnPageChangeCallback(pageChangeCallback)
                observeCurrentVideo()
            } else {
                videoPagerAdapter?.appendPosts(posts as ArrayList<CommunityPost>)
            }

        }
    }
}
