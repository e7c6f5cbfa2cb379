/*
 * Builds a two-tab passbook screen. onCreate reads the NEW_GROUP and fragment_tag arguments and
 * fills the lazily created adapter, and onViewReady attaches it to the pager and tab strip. The
 * group tab depends on the flag, and the credits tab depends on which screen opened the passbook.
 * navigateBack sends the user to the first tab, or closes the activity from there.
 */
package app.pellavio.com.farmer.features.passbook.views

import app.pellavio.com.farmer.features.passbook.views.PassbookCreditDetailFragment as CreditFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.pellavio.com.farmer.R
import databinding.PassbookTabsBinding as FragmentPassbookTabsBinding
import app.pellavio.com.farmer.utilities.TabFragmentAdapter

class PassbookTabsFragment : HiltFragmentBase8<FragmentPassbookTabsBinding>() {

    private var newGroup: Boolean = false
    private var fragmentTag: String? = null
    private val pagerAdapter: TabFragmentAdapter by lazy {
        TabFragmentAdapter(childFragmentManager)
    }

    override val screenName: String
        get() = "ScreenPassbookTabs"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPassbookTabsBinding get() =
        FragmentPassbookTabsBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.my_passbook))
        setupViewPager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            newGroup = getBoolean("NEW_GROUP")
            fragmentTag = getString("fragment_tag")
        }
        // Filling the adapter in onCreate rather than when the view is built adds the tabs once
        // per fragment instance, even if the view is recreated.
        createPagerAdapter()
    }

    private fun createPagerAdapter(): TabFragmentAdapter {
        pagerAdapter.apply {
            // A missing NEW_GROUP key reads as false, which gives the group summary tab.
            if (newGroup) {
                addFragment(FarmerListFragment.newInstance(), getString(R.string.my_group))
            } else
                addFragment(GroupSummaryFragment.create(), getString(R.string.my_group))
            // The credits tab depends on the screen that opened the passbook
            if (fragmentTag?.contains("PassbookHomeFragment") == true)
                // The first matching tag wins; when none matches, or the tag is null, no credits
                // tab is added and the pager holds one page.
                addFragment(PassbookHomeFragment.newInstance(arguments), getString(R.string.my_credits))
            else if (fragmentTag?.contains("CreditFragment") == true)
                addFragment(CreditFragment.newInstance(arguments), getString(R.string.my_credits))
            else if (fragmentTag?.contains("FarmerApplicationStatusFragment") == true)
                addFragment(PassbookStatusFragment.newInstance(arguments), getString(R.string.my_credits))
        }
        return pagerAdapter
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            adapter = pagerAdapter
            // The limit equals the page count (for example 2), so every tab stays alive when it is
            // off screen.
            offscreenPageLimit = pagerAdapter.count
        }
        binding.tabs.setupWithViewPager(binding.viewPager)

    }

    companion object {
        fun newInstance(arguments: Bundle?) = PassbookTabsFragment().apply {
            this.arguments = arguments
        }
    }

    fun navigateBack() {
        with(binding.viewPager) {
            // From any tab but the first, back returns to tab 0; only on tab 0 does it finish the
            // activity.
            if (currentItem != 0) currentItem = 0
            else requireActivity().finish()
        }
    }
}
