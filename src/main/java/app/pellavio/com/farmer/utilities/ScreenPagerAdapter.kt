/*
 * ViewPager2 adapter backed by a list of fragments, with a parallel list of titles passed through
 * TextSpanUtils.capitalizeFirst. Position n shows the nth added fragment under the nth title.
 */
package app.pellavio.com.farmer.utilities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.text.format.TextSpanUtils

class ScreenPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun addFragment(
        fragment: Fragment,
        title: String,
    ) {
        fragments.add(fragment)
        titles.add(TextSpanUtils.capitalizeFirst(title))
    }

    /**
     * Returns the live list itself, so it reflects later addFragment calls.
     */
    fun getTitles() = titles

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Hands back the stored instance rather than building a new one, so a position always gets the
     * same Fragment object that was added.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
