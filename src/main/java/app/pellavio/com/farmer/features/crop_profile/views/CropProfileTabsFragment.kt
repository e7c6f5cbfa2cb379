/*
 * Shows one crop's profile as four tabs (info, agri info, video and community) in a ViewPager tied
 * to a tab strip. onCreate reads the crop id and starting tab from the arguments and builds the
 * page adapter, handing the same argument bundle to every child page. onViewReady sets the action
 * bar title only the first time it runs on this instance, then attaches the adapter and styles the
 * tabs on every call. The title is looked up from CropViewModel by crop id, with the generic crop
 * string as fallback.
 */
package app.pellavio.com.farmer.features.crop_profile.views

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.TemplateViewpagerBinding as TemplateViewpager1Binding
import app.pellavio.com.farmer.features.blog_post.views.BlogFeedFragment
import app.pellavio.com.farmer.features.community.views.CommunityCropPostFragment
import app.pellavio.com.farmer.features.community.views.VideoPostFragment
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.utilities.TabFragmentAdapter
import app.text.format.TextSpanUtils

class CropProfileTabsFragment : ViewBindingHiltFragment<TemplateViewpager1Binding>() {

    override val bindingInflater: BindingInflater<TemplateViewpager1Binding> = TemplateViewpager1Binding::inflate

    private val viewModel: CropViewModel by viewModels()

    private lateinit var pagerAdapter: TabFragmentAdapter
    /**
     * Index of the page to open first; Bundle.getInt gives 0 when "tab" is absent, so the info
     * page is the default.
     */
    private var tab: Int = 0
    /**
     * Bundle.getLong gives 0 when "id" is absent.
     */
    private var cropId: Long = 0

    /**
     * Lives on the fragment instance, not the view, so a rebuilt view of the same instance skips
     * the title lookup.
     */
    private var tabsLoaded = false

    override val screenName: String
        get() = "ScreenCropProfileTabs"

    private fun setTitleFromCrop() {
        val cropName = viewModel.getCropName(cropId)
        // The non-null assertion throws if getCropName returns null and isFalseValue does not flag
        // it.
        setActionBarTitle(
            if (TextSpanUtils.isFalseValue(cropName))
                getString(R.string.crop) else cropName!!
        )
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            adapter = pagerAdapter
            // With four pages the limit is 4, so every page stays alive while switching tabs
            // instead of being rebuilt.
            offscreenPageLimit = pagerAdapter.count
            currentItem = tab
        }

        binding.tabs.apply {
            setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_0B8040
                )
            )
            setTabTextColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.greyUtilitiesSecondaryText
                ),
                ContextCompat.getColor(requireContext(), R.color.green_0B8040)
            )
            // Runs after the adapter is attached so the tab strip is filled from that adapter's
            // pages.
            setupWithViewPager(binding.viewPager)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        if (tabsLoaded.not()) {
            tabsLoaded = true
            setTitleFromCrop()
        }
        setupViewPager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            cropId = getLong("id")
            tab = getInt("tab")
        }

        // Built once per instance with childFragmentManager and reused whenever the view is
        // rebuilt; the add order fixes the indexes the "tab" argument selects: 0 info, 1 agri
        // info, 2 video, 3 community.
        pagerAdapter = TabFragmentAdapter(childFragmentManager).apply {
            // Crop Information
            addFragment(
                CropInfoFragment.newInstance(arguments),
                getString(R.string.info)
            )

            // Blog
            addFragment(
                BlogFeedFragment.newInstance(arguments),
                getString(R.string.agri_info)
            )

            // Video Posts
            addFragment(
                VideoPostFragment.newInstance(arguments),
                getString(R.string.video)
            )

            // Community Posts
            addFragment(
                CommunityCropPostFragment.newInstance(arguments),
                getString(R.string.community)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle should carry a Long "id" and may carry an Int "tab"; it is passed unchanged
         * to all four pages.
         */
        fun newInstance(bundle: Bundle?) = CropProfileTabsFragment().apply {
            arguments = bundle
        }
    }
}
