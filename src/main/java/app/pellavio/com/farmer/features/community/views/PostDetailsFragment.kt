/*
 * Shows a post in a two-tab ViewPager, with the post itself at index 0 and related posts at index
 * 1. onCreate copies the arguments into fields. onViewReady then hides the activity action bar,
 * sets the toolbar and builds both tabs from one shared bundle. A page listener calls onPause on
 * whichever tab is not at the reported position, and refreshCurrentPost reaches into the tab at
 * index 0.
 */
package app.pellavio.com.farmer.features.community.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import app.pellavio.com.farmer.R
import databinding.CommunityPostDetailsBinding
import app.pellavio.com.farmer.utilities.TabFragmentAdapter

class PostDetailsFragment : CommunityBaseFragmentD<CommunityPostDetailsBinding>() {

    companion object{
        /**
         * The given bundle, possibly null, becomes the arguments that onCreate reads; a null
         * bundle leaves every field at its default.
         */
        fun create(bundle: Bundle?) : PostDetailsFragment{
           val postDetails = PostDetailsFragment()
            postDetails.arguments = bundle
            return postDetails
        }
    }

    private var commonViewPagerAdapter : TabFragmentAdapter? = null
    /**
     * Defaults stand when a key is absent; Bundle.getLong and getInt also yield 0 for missing
     * keys, so a bundle with no id gives postId 0.
     */
    private var postId = 0L
    private var slug = ""
    private var postType = "community"
    private var openedFromNotification = false
    private var initialTab = 0
    private var showRating = false
    private var ticketId = 0L

    override fun onViewReady(bundle: Bundle?) {
        (requireActivity() as CommunityActivity).supportActionBar?.hide()
        setupToolbar()

        // This sets openedFromNotification only when no saved state is passed, and setupViewPager
        // uses that value to decide whether the open_mic, open_camera or show_comment flag is
        // forwarded.
        if(bundle == null){
            if(openedFromNotification == false){
                openedFromNotification = true
            }
        }
        setupViewPager()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CommunityPostDetailsBinding get() {
        return CommunityPostDetailsBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewReady in the fragment lifecycle, so setupViewPager sees the parsed
        // values.
        arguments?.let{
            postId = it.getLong("id")

            it.getString("slug")?.let{ tempSlug ->
               slug = tempSlug
            }

            it.getString("type")?.let{ type ->
                postType = type
            }

            if(it.containsKey("ticket_id")){
                ticketId = it.getLong("ticket_id")
            }

            if(it.containsKey("show_rating")){
                showRating = it.getBoolean("show_rating")
            }

            initialTab = it.getInt("tab")
        }
    }

    private fun setupToolbar(): Toolbar {
        return binding.toolbar.also {
            it.title = getString(R.string.post)
            it.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }


    private fun setupViewPager() {
        // Both tabs are created from this same bundle, so they receive identical id, type, rating
        // and ticket values.
        val bundle = bundleOf(
            "open_related_posts" to true,
            "id" to postId,
            "type" to postType,
            "show_rating" to showRating,
            "ticket_id" to ticketId,
        )
        if (slug.isNotBlank()) {
            bundle.putString("slug", slug)
        }
        if (!openedFromNotification) {
            val args = arguments
            if (args != null) {
                // Only key presence is checked, and true is always put; with several keys present,
                // open_mic wins, then open_camera, then show_comment.
                if (args.containsKey("open_mic")) {
                    bundle.putBoolean("open_mic", true)
                } else if (args.containsKey("open_camera")) {
                    bundle.putBoolean("open_camera", true)
                } else if (args.containsKey("show_comment")) {
                    bundle.putBoolean("show_comment", true)
                }
            }
        }
        // Tabs already restored in the child fragment manager are reused so the adapter holds the shown instances.
        val restored = childFragmentManager.fragments
        // Insertion order fixes the indices that updatePagerPause and refreshCurrentPost rely on:
        // 0 is the current post and 1 is the related posts.
        commonViewPagerAdapter = TabFragmentAdapter(childFragmentManager).also {
            it.addFragment(restored.firstOrNull { f -> f is CurrentCommunityPostDetailsFragment } ?: CurrentCommunityPostDetailsFragment.create(bundle), getString(R.string.current_post))
            it.addFragment(restored.firstOrNull { f -> f is CommunityHomeFragment } ?: CommunityHomeFragment.create(bundle), getString(R.string.related_posts))
        }
        binding.viewPager.also {
            it.adapter = commonViewPagerAdapter
            // The limit equals the tab count, 2, so neither page is torn down while the other is
            // shown.
            it.offscreenPageLimit = commonViewPagerAdapter!!.count
            // initialTab comes from the tab argument; with none it is 0, the current post.
            it.currentItem = initialTab

            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Fires repeatedly while dragging, with position as the leftmost visible page,
                    // so the pause call can run many times in one swipe.
                    updatePagerPause(position)
                }

                override fun onPageSelected(position: Int) {
                    updatePagerPause(position)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Calls onPause directly on the tab not at position; any position other than 0 or 1 does
     * nothing, as does a call before the adapter is built.
     */
    private fun updatePagerPause(position: Int) {
        if (position == 0) {
            commonViewPagerAdapter?.getItem(1)?.onPause()
        } else if (position == 1) {
            commonViewPagerAdapter?.getItem(0)?.onPause()
        }
    }

    override val screenName: String get() {
        return "ScreenCommunityPstDtls"
    }

    /**
     * Does nothing until setupViewPager has built the adapter, or if index 0 is not a
     * CurrentCommunityPostDetailsFragment.
     */
    fun refreshCurrentPost() {
        val fragment = commonViewPagerAdapter?.getItem(0)
        if (fragment is CurrentCommunityPostDetailsFragment) {
            fragment.refreshPost()
        }
    }
}
