/*
 * Shows a two-tab pager of user lists once a location is known. onCreate reads the starting tab
 * from the "tab" argument. onViewReady sets the action bar title and calls getLocation. Each
 * location result builds a fresh TabFragmentAdapter with two UserFollowingFragment pages, each
 * given the location string, and then links the tab strip to the pager. The adapter is detached in
 * onDestroyView.
 */
package app.pellavio.com.farmer.features.online_user.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.pellavio.com.farmer.R
import databinding.TemplateViewpagerBinding as TemplateViewpager1Binding
import app.pellavio.com.farmer.features.user_profile.views.UserFollowingFragment
import app.pellavio.com.farmer.utilities.TabFragmentAdapter

class OnlineUsersFragment : OnlineUserHiltFragment<TemplateViewpager1Binding>() {

    private var tabsShown = false
    /**
     * This is the index of the page to open first. getInt returns 0 when the "tab" key is missing,
     * so the near-me tab is the default.
     */
    private var selectedTab = 0

    companion object {
        fun newInstance(bundle: Bundle?) = OnlineUsersFragment().apply { arguments = bundle }
    }

    override val screenName: String
        get() = "ScreenOnlineUsers"

    private fun addTabs(adapter: TabFragmentAdapter, location:String) {
        // The order of the adds fixes the page order: index 0 is users near me and index 1 is
        // online users. Both pages get the same "lat_lng" value and differ only in which flag is
        // set.
        adapter.addFragment(
            UserFollowingFragment.newInstance(bundleOf("lat_lng" to location, "users_near_me" to true)),
            getString(R.string.users_near_me)
        )
        adapter.addFragment(
            UserFollowingFragment.newInstance(bundleOf("lat_lng" to location, "online_users" to true)),
            getString(R.string.online_users)
        )
    }

    private fun showTabs(location: String) {
        binding.wrapperProgressBar.root.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
        setupPager(location)
        binding.tabs.setupWithViewPager(binding.viewPager)
        tabsShown = true
    }

    private fun setupPager(location: String) {
        val adapter = TabFragmentAdapter(childFragmentManager)
        addTabs(adapter, location)

        // Set up the ViewPager with the sections adapter.
        binding.viewPager.apply {
            this.adapter = adapter
            // The limit equals the page count, so with two pages neither tab is rebuilt when the
            // user swipes between them.
            offscreenPageLimit = adapter.count
            // ViewPager clamps an out-of-range index, so a "tab" of 5 opens the last page.
            setCurrentItem(selectedTab)
        }
    }

    override fun onLocationResult(isReady: Boolean, location:String, accuracy: Float?) {
        binding.viewPager.visibility = View.GONE
        binding.wrapperProgressBar.root.visibility = View.VISIBLE
        // Every result rebuilds the pager with a new adapter. isReady and accuracy are not read
        // here.
        showTabs(location = location)
    }

    /**
     * The cast throws if any activity other than OnlineUserActivity hosts this fragment.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as OnlineUserActivity).supportActionBar?.title =
            getString(R.string.users_near_me)
        getLocation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            selectedTab = it.getInt("tab")
        }
    }

    override fun onDestroyView() {
        // This detaches the adapter, which holds childFragmentManager, from the pager before the
        // view is torn down.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TemplateViewpager1Binding
        get() = {
                layoutInflater, viewGroup, boolean ->
            TemplateViewpager1Binding.inflate(layoutInflater, viewGroup, boolean)
        }
}
