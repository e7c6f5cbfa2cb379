/*
 * Shows the weather tabs Today, Every Hour, Ten Days and Post in a ViewPager linked to a
 * TabLayout. onCreate reads the starting tab from the arguments. onViewReady records the first
 * view, sets the title and toolbar, and calls getLocation. The location callback then stores the
 * location and builds the pager. Each forecast tab receives the location as "lat_lng", while the
 * post tab gets no arguments.
 */
package app.pellavio.com.farmer.features.weather.views

import analytics.trackEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.TabFragmentAdapter
import databinding.WeatherTabsBinding
import extensions.setupDefaultToolbar

class WeatherFragmentSubcomponent :
    ViewBindingHiltFragmentH<WeatherTabsBinding>() {
    private lateinit var pagerAdapter: TabFragmentAdapter
    private var location: String? = null
    /**
     * This is the index of the page selected after the pager is built; it is 0 when the arguments
     * lack "tab", because getInt defaults to 0.
     */
    private var initialTab = 0
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> WeatherTabsBinding get() {
        return WeatherTabsBinding::inflate
    }
    
    companion object Factory {
        fun newInstance(bundle: Bundle?) = WeatherFragmentSubcomponent().apply {
            arguments = bundle
        }
    }
    
    override val screenName: String get() = "ScreenWeatherToday"
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            initialTab = it.getInt("tab")
        }
    }
    
    
    override fun onLocationResult(
        locationPermissionGranted: Boolean,
        location: String,
        ipLocation: Float?
    ) {
        // The location is stored so that setupPager can pass it to the child tabs.
        this.location = location
        if (this.location == null) {
            binding.viewPager.visibility = View.GONE
            binding.wrapperProgressBar.root.visibility = View.VISIBLE
        }
        // This runs on every location result, so each callback rebuilds the adapter and creates
        // new child fragments.
        showTabs()
    }


    private fun trackCardViewOnce() {
        // The preference flag limits the event to the first view, for as long as the flag stays
        // true.
        if (!appPreference.isWeatherViewed) {
            appPreference.isWeatherViewed = true
            val hashMap = mapOf("isTouchpoint" to true)
            mixpanelUtils.trackEvent("Weather Card View", hashMap)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Track the card view only once
        trackCardViewOnce()

        setActionBarTitle(getString(R.string.weather))

        setupDefaultToolbar()
        // The tabs are built once a location arrives in onLocationResult.
        getLocation()
    }

    
    
    /**
     * Show tabs once the location is known
     */
    private fun showTabs() {
        binding.wrapperProgressBar.root.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
        setupPager(binding)
    }
    
    /**
     * Setup tab layout with ViewPager
     */
    private fun setupPager(binding: WeatherTabsBinding) {
        // A new adapter on each call replaces the previous one on the pager.
        pagerAdapter = TabFragmentAdapter(childFragmentManager)

        // Pass location to child fragments (may be null)
        val args = bundleOf("lat_lng" to location)

        // Tab 1: Today
        val todayFragment = WeatherTodayFragment.newInstance(args)
        pagerAdapter.addFragment(todayFragment, getString(R.string.today))

        // Tab 2: Every Hour
        val everyHrFragment = WeatherHourlyFragment.newInstance(args)
        pagerAdapter.addFragment(everyHrFragment, getString(R.string.every_hour))

        // Tab 3: 10 Days
        val dailyFragment = WeatherDailyFragment.newInstance(args)
        pagerAdapter.addFragment(dailyFragment, getString(R.string.ten_days))

        // Tab 4: Post 
        val postFragment = WeatherPostFragment.newInstance()
        pagerAdapter.addFragment(postFragment, getString(R.string.post))
        
        binding.viewPager.apply {
            adapter = pagerAdapter
            // With the limit equal to the page count, all four pages stay alive, so swiping does
            // not recreate the tabs.
            offscreenPageLimit = pagerAdapter.count
            // ViewPager clamps an initialTab outside 0..3 to the nearest page; for example, a
            // value of 7 selects the Post tab.
            currentItem = initialTab
        }
        
        // The tabs follow the pager's pages, so the order of the addFragment calls sets the tab
        // order.
        binding.tabs.setupWithViewPager(binding.viewPager)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
