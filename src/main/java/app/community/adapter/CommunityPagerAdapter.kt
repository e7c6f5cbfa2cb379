/*
 * Feeds a ViewPager2 with one VideoPlayFragment per community post and only grows by appending
 * pages. appendPosts adds posts at the end and announces just the new range, while createFragment
 * hands each fragment its post and page index in a bundle.
 */
package app.community.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.views.VideoPlayFragment

class CommunityPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val communityPosts = arrayListOf<CommunityPost>()

    fun appendPosts(communityList: ArrayList<CommunityPost>) {
        // With 3 posts already held, startIndex is 2, so the new posts are announced from index 3,
        // the old size; an empty adapter gives -1 and inserts from 0.
        val startIndex = communityPosts.size - 1
        communityPosts.addAll(communityList)
        notifyItemRangeInserted(startIndex + 1, communityList.size)
    }

    override fun getItemCount(): Int = communityPosts.size

    override fun createFragment(position: Int): VideoPlayFragment {
        val data = communityPosts[position]
        return VideoPlayFragment.newInstance(androidx.core.os.bundleOf("data" to data,
            "position" to position))
    }
}
