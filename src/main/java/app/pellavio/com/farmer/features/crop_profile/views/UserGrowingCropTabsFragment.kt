/*
 * Shows two lists of users growing a crop, one near the device location and one overall, as tabs
 * that appear only once a location is known. onCreate reads the crop id; onViewReady sets the
 * title from CropViewModel and asks for the location. onLocationResult hides the pager behind a
 * progress view, parses the location text into latitude and longitude, then builds a new adapter
 * of two UserFollowingFragment pages. Each page gets "lat_lng", a mode flag and the crop id, and
 * the crop name saved by the title step fills both tab labels.
 */
package app.pellavio.com.farmer.features.crop_profile.views

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.TemplateViewpagerBinding as TemplateViewpager1Binding
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.features.user_profile.views.UserFollowingFragment
import app.pellavio.com.farmer.utilities.TabFragmentAdapter
import app.text.format.TextSpanUtils

class UserGrowingCropTabsFragment : ListHiltFragment<TemplateViewpager1Binding>() {

    override val bindingInflater: BindingInflater<TemplateViewpager1Binding> = TemplateViewpager1Binding::inflate

    private val viewModel: CropViewModel by viewModels()

    override val screenName: String
        get() = "ScreenUsrGrwnCrpTb"

    private var cropId: Long = 0
    /**
     * Assigned only when the view model returns a name; setupTabs fills in the generic crop string
     * otherwise.
     */
    private lateinit var cropName: String
    private var locationLoaded = false

    private fun setTitleFromCrop() {
        // A null name leaves both the title and cropName untouched. A non-null name that
        // isFalseValue flags still goes into cropName, so the tab labels show it while the title
        // shows the generic string.
        viewModel.getCropName(cropId)?.run {
            cropName = this
            setActionBarTitle(
                if (TextSpanUtils.isFalseValue(this))
                    getString(R.string.crop) else this
            )
        }
    }

    private fun showLocationTabs(lat: Double, lon: Double) {
        binding.apply {
            // Reverses the swap made in onLocationResult: the progress view goes away and the
            // pager shows.
            wrapperProgressBar.root.visibility = View.GONE
            viewPager.visibility = View.VISIBLE
        }

        setupTabs(lat, lon)

        locationLoaded = true
    }

    private fun setupTabs(lat: Double, lon: Double) {
        // Required because reading an uninitialized lateinit property throws
        // UninitializedPropertyAccessException.
        if (!::cropName.isInitialized)
            cropName = getString(R.string.crop)

        // %s uses each Double's toString, so latitude 12.5 and longitude 77.25 give "12.5,77.25"
        // with dot decimals in any locale.
        val latLng = String.format("%s,%s", lat, lon)

        // Setup tabs
        val pagerAdapter = TabFragmentAdapter(childFragmentManager).apply {
            // Fragment for User Growing nearby crop
            addFragment(
                UserFollowingFragment.newInstance(
                    bundleOf(
                        "lat_lng" to latLng,
                        "users_growing_near_me" to true,
                        "id" to cropId
                    )
                ),
                String.format(
                    getString(R.string.near_by_farmers_growing_crop),
                    cropName
                )
            )

            // Fragment for total users growing the crop
            addFragment(
                UserFollowingFragment.newInstance(
                    bundleOf(
                        "lat_lng" to latLng,
                        "users_growing" to true,
                        "id" to cropId
                    )
                ),
                getString(R.string.total_farmers_growing_crop, cropName)
            )
        }

        // Add adapter to ViewPager
        binding.viewPager.apply {
            // Each location result attaches a brand-new adapter, replacing any earlier one.
            adapter = pagerAdapter
            // Two pages, so the limit of 2 keeps both alive.
            offscreenPageLimit = pagerAdapter.count
        }

        // Setup tab layout
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    /**
     * The pager is hidden and the progress view shown first, and showLocationTabs undoes that in
     * the same call after parsing.
     */
    override fun onLocationResult(isSuccessful: Boolean, location: String, accuracy: Float?) {
        binding.apply {
            viewPager.visibility = View.GONE
            wrapperProgressBar.root.visibility = View.VISIBLE
        }

        locationUtils.parseCoordinates(location).apply {
            // first is passed as latitude and second as longitude, matching the order written into
            // "lat_lng".
            showLocationTabs(first, second)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setTitleFromCrop()

        // The tabs are built only in onLocationResult, so until then the view has no adapter.
        getLocation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            cropId = getLong("id")
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away so the destroyed pager no longer holds it
        // or its pages.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle should carry a Long "id"; it becomes the crop id passed to both pages.
         */
        fun newInstance(bundle: Bundle?) = UserGrowingCropTabsFragment().apply {
            arguments = bundle
        }
    }
}
