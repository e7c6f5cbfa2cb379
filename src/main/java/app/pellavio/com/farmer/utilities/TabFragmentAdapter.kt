/*
 * Backs a pager with two parallel lists that addFragment fills, one fragment and one capitalised
 * title per page. The count, titles and items all index into these lists, and addFragment is the
 * only place that writes to them, so the lists stay the same length. Any exception from
 * restoreState is printed and swallowed, so a failed restore doesn't crash the pager.
 */
package app.pellavio.com.farmer.utilities

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.text.format.TextSpanUtils

class TabFragmentAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(TextSpanUtils.capitalizeFirst(title))
    }

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment = fragments[position]
}
