/*
 * Hosts a two-page tabbed pager, scanned products first and my policies second, and opens it on
 * the page given by the "tab" argument. It can also show a product-added toast. onCreate reads the
 * arguments before any view exists. onViewReady then builds the adapter, pager, page listener, tab
 * styling and tab mediator in that order. currentTab is shared by the argument read, onPause and
 * the posted scroll, so a rebuilt view reopens on the page last shown rather than the argument's
 * page. onDestroyView unhooks the adapter and mediator.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.pellavio.com.farmer.R
import databinding.ViewPagerBinding as TemplateViewpager2Binding
import app.pellavio.com.farmer.utilities.ScreenPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PolicyTabFragment : HiltFragmentOne<TemplateViewpager2Binding>() {
    /**
     * Starting page index: set from arguments in onCreate, overwritten with the visible page in
     * onPause, and read by the posted scroll when the view is built.
     */
    private var currentTab = 0
    /**
     * Last position reported by onPageSelected; written only by the page callback.
     */
    private var selectedPage = 0

    private lateinit var pagerAdapter: ScreenPagerAdapter

    /**
     * Set when a drag turns into a settle and cleared when that settle reaches idle, e.g.
     * DRAGGING→SETTLING gives true, SETTLING→IDLE gives false.
     */
    private var swipingToEnd = false
    /**
     * Previous scroll state, kept so each new state can be compared with the one before it.
     */
    private var scrollPosition = ViewPager2.SCROLL_STATE_IDLE
    private var tabMediator: TabLayoutMediator? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TemplateViewpager2Binding
        get() = TemplateViewpager2Binding::inflate

    override val screenName get() = "ScreenPolicyTab"

    override fun onViewReady(savedInstanceState: Bundle?) {
        enableBackNavigation()
        setActionBarTitle(getString(R.string.policies))
        setupViewPager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readTabArgument()
        showProductAddedMessage()
    }

    override fun onDestroyView() {
        // Clearing the adapter and detaching the mediator unhooks the pager and tabs from the
        // child fragments and from each other before the view goes away.
        binding.viewPager.adapter = null
        tabMediator?.detach()
        super.onDestroyView()
    }

    override fun onPause() {
        // Saving the visible page here makes the next setupViewPager scroll back to it.
        currentTab = binding.viewPager.currentItem
        super.onPause()
    }

    private fun setupPagerAdapter() {
        pagerAdapter = ScreenPagerAdapter(childFragmentManager, lifecycle).apply {
            addFragment(
                fragment = ScannedProductsFragment.create(),
                title = getString(R.string.scanned_products)
            )
            addFragment(
                fragment = MyPoliciesFragment.create(),
                title = getString(R.string.my_policies)
            )
        }
    }

    private fun setupViewPager() = with(binding) {
        setupPagerAdapter()
        viewPager.adapter = pagerAdapter
        // The limit equals the page count of 2, so both pages are kept created while the pager
        // lives.
        viewPager.offscreenPageLimit = pagerAdapter.itemCount
        attachPageListener(viewPager)
        // Posted so the jump runs after this setup returns, with the adapter already set.
        viewPager.post { scrollToInitialTab(viewPager, this@PolicyTabFragment) }
        styleTabLayout(tabs)
        // Titles are read once; the mediator indexes them by tab position, which matches the order
        // pages were added.
        val titles = pagerAdapter.getTitles()
        tabMediator = TabLayoutMediator(tabs, viewPager) { tab, position ->
            bindTabTitle(tab, titles, position)
        }
        tabMediator?.attach()
    }

    private fun attachPageListener(pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (scrollPosition == ViewPager2.SCROLL_STATE_DRAGGING && state == ViewPager2.SCROLL_STATE_SETTLING) {
                    swipingToEnd = true
                } else if (scrollPosition == ViewPager2.SCROLL_STATE_SETTLING && state == ViewPager2.SCROLL_STATE_IDLE) {
                    swipingToEnd = false
                }
                scrollPosition = state
            }

            override fun onPageSelected(position: Int) {
                if (selectedPage != position) {
                    selectedPage = position
                }
            }
        })
    }

    private fun readTabArgument() {
        // Missing arguments or a missing key both give page 0.
        currentTab = arguments?.getInt("tab", 0) ?: 0
    }

    private fun showProductAddedMessage() {
        // Only an explicit true shows the toast; null arguments make the comparison false.
        if (arguments?.getBoolean("show_product_added_message", false) == true) {
            appUtilities.showToast(getString(R.string.product_added_success))
        }
    }

    private fun scrollToInitialTab(pager: ViewPager2, fragment: PolicyTabFragment) {
        // Uses the smooth-scrolling default; ViewPager2 clamps an index outside 0..1 to the
        // nearest page.
        pager.setCurrentItem(fragment.currentTab)
    }

    private fun styleTabLayout(layout: TabLayout) {
        // Indicator and selected text share the green; unselected text is grey.
        layout.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.green_0B8040
            )
        )
        layout.setTabTextColors(
            ContextCompat.getColor(
                requireContext(), R.color.greyUtilitiesSecondaryText
            ),
            ContextCompat.getColor(requireContext(), R.color.green_0B8040)
        )
    }

    private fun bindTabTitle(tab: TabLayout.Tab, titles: List<CharSequence>, position: Int) {
        tab.text = titles[position]
    }

    companion object {
        /**
         * The bundle becomes the arguments, so its "tab" and "show_product_added_message" keys set
         * the initial page and toast.
         */
        fun createInstance(bundle: Bundle?) = PolicyTabFragment().apply { arguments = bundle }
    }
}
