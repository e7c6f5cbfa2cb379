/*
 * Hosts two tabs for a product, an info page followed by a posts page, in a ViewPager linked to a
 * tab bar. onCreate reads the starting tab from the arguments. It builds the pages once, passing
 * the same arguments bundle unchanged to both child fragments. onViewReady then attaches them to
 * each new view.
 */
package app.pellavio.com.farmer.features.garrolio.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import databinding.TemplateViewpagerBinding as TemplateViewpager1Binding
import app.pellavio.com.farmer.features.community.views.CommunityHomeFragment
import app.pellavio.com.farmer.utilities.TabFragmentAdapter

class ProductDetailTabsFragment : GarrolioFragmentBaseE<TemplateViewpager1Binding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TemplateViewpager1Binding get() = TemplateViewpager1Binding::inflate
    override val screenName: String get() = "ScreenProductDetailTabs"

    companion object {
        fun newInstance(bundle: Bundle?): ProductDetailTabsFragment {
            val fragment = ProductDetailTabsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var selectedTab = 0
    private var productVariantId = 0L
    private lateinit var pagerAdapter: TabFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key reads as 0, so the first tab opens when no "tab" is given.
            selectedTab = it.getInt("tab")
            productVariantId = it.getLong("product_variant_id")
        }

        // The pages are built once per fragment instance, so a recreated view reuses them. Tab
        // indexes follow the order of the addFragment calls: 0 is info and 1 is post.
        pagerAdapter = TabFragmentAdapter(childFragmentManager)
        pagerAdapter.addFragment(
            ProductDetailFragment.newInstance(arguments),
            getString(R.string.info)
        )

        pagerAdapter.addFragment(CommunityHomeFragment.newInstance(arguments), getString(R.string.post))
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupViewPager()
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Set to the page count, which is 2 here, so both pages stay loaded while the user
            // switches between them.
            offscreenPageLimit = pagerAdapter.count
            currentItem = selectedTab
        }

        binding.tabs.apply {
            setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.green_0B8040))
            setTabTextColors(ContextCompat.getColor(requireContext(), R.color.greyUtilitiesSecondaryText), ContextCompat.getColor(requireContext(), R.color.green_0B8040))
            // This is called last, after the pager has its adapter and current item, so the tabs
            // are built from the pager's pages.
            setupWithViewPager(binding.viewPager)
        }

    }
}
