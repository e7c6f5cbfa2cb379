/*
 * Pages news items in a ViewPager2 with one fragment per item; items are only ever appended.
 */
package news.pager

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.pellavio.com.farmer.features.news.data.News
import app.pellavio.com.farmer.features.news.views.NewsViewFragment

class NewsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val newsItems = mutableListOf<News>()

    fun addNews(list: ArrayList<News>) {
        val currentSize = this.newsItems.size
        this.newsItems.addAll(list)
        // Notifies only the new range: with 3 existing items and 2 added, this reports an
        // insertion of 2 items starting at position 3, which are positions 3 and 4.
        notifyItemRangeInserted(currentSize, list.size)
    }

    override fun getItemCount(): Int = newsItems.size

    override fun createFragment(position: Int): NewsViewFragment =
        NewsViewFragment.newInstance(bundle = bundleOf(newsItems[position].run {
            Pair("news", this)
        }))

}
