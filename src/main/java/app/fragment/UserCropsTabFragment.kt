/*
 * Shows the user's crops as tabs over a ViewPager2 paged by CropPagerAdapter, with the tab strip
 * linked through TabLayoutMediator. Crop lists come from UserCropsViewModel's LiveData; each
 * emission replaces the held list and rebuilds the pager, and a location result rebuilds it too.
 * Coach-mark nudges are built once per instance and shown when the stored sequence for this screen
 * is nonzero and the fragment is resumed, and again on each "coach_mark_home_completed" bus event.
 * onResume reloads crops when a preference flag marks the home crops as changed.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.crops.adapters.CropPagerAdapter
import app.event.BusEvent
import app.fresco.FrescoUtils
import app.pellavio.com.farmer.R
import databinding.FragmentUserCropsTabBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.home.viewmodel.UserCropsViewModel
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.NudgeManager
import app.pellavio.com.farmer.viewmodel.EventBusViewModel
import app.navigation.ActivityTransactionData
import nudge.InAppNudge
import nudge.NudgeSequencer
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

/**
 * Acts as its own click listener: addCropsBack is handled here, and every other view id is passed
 * on to handleViewClick.
 */
class UserCropsTabFragment : UserCropsTabFragmentHiltBase<FragmentUserCropsTabBinding>(), View.OnClickListener {
    
    @Inject
    lateinit var imageUtils: ImageUtils
    
    @Inject
    lateinit var frescoUtils: FrescoUtils
    
    @Inject
    lateinit var inAppNudgeManager: NudgeSequencer
    
    @Inject
    lateinit var coachMarkUtils: NudgeManager
    
    /**
     * Stays null until ensureCropNudges runs, and showInAppNudge shows nothing while it is null.
     */
    private var myCropNudges: List<InAppNudge>? = null
    
    /**
     * Kept on the instance, so it survives view recreation; onResume also checks it, so no reload
     * happens before the first load.
     */
    private var isLoaded = false
    private val userCropsViewModel: UserCropsViewModel by viewModels()
    private val eventBusViewModel: EventBusViewModel by viewModels()
    
    /**
     * The same list object is handed to each new adapter; handleCropsUpdate clears and refills it
     * rather than replacing it.
     */
    private var crops: ArrayList<Crop> = ArrayList()
    
    /**
     * Starts at 0, so the first selection of page 0 is not tracked; only later page changes send
     * an event.
     */
    private var selectedTab = 0
    
    /**
     * Held so the previous mediator can be detached before a new one is attached in
     * setupViewPager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    
    override val bindingInflater get() = FragmentUserCropsTabBinding::inflate
    
    override val screenName: String get() = "ScreenUserCropsTab"
    
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupClickListeners()
        
        // Observers are bound to each new view; the block below runs only on the first
        // onViewReady of this instance, so crops are loaded and location and nudges are set up once.
        observeCrops()
        observeCoachMarkCompleted()
        if (!isLoaded) {
            isLoaded = true
            userCropsViewModel.loadUserCrops()
            getLocation()
            showInAppNudge(appPreference)
            ensureCropNudges()
        }
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addCropsBack -> {
                mixpanelUtils.trackEvent("Add Crops Button")
                activityHandler.startTargetActivity(
                    sourceActivity = requireActivity(),
                    activityTransactionData = ActivityTransactionData(
                        targetActivityTag = "KhetActivity",
                        bundle = bundleOf("fragment_tag" to "KhetCropSelectionFragment")
                    )
                )
            }
            else -> handleViewClick(this, v)
        }
    }
    
    override fun onResume() {
        super.onResume()
        
        // The flag is cleared before reloading, so a later resume does not reload again unless the
        // flag is set once more.
        if (isLoaded && appPreference.isUserHomeCropModified) {
            appPreference.setUserHomeCropModified(false)
            userCropsViewModel.loadUserCrops()
        }
    }
    
    /**
     * Builds a fresh adapter on every call; with user input disabled, pages cannot be swiped and
     * change only through the tabs.
     */
    private fun setupViewPager() {
        val adapter = CropPagerAdapter(childFragmentManager, lifecycle).apply {
            setCrops(crops)
        }
        
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false
        // Unregistering first keeps repeated calls from adding the same callback more than once.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.customView = adapter.createView(requireContext(), position, frescoUtils, imageUtils)
        }.also { it.attach() }
    }
    
    /**
     * Created once per instance, so unregisterOnPageChangeCallback always receives the same object
     * that was registered.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (position != selectedTab) {
                selectedTab = position
                mixpanelUtils.trackEvent("Crop Tab Change")
            }
        }
    }
    
    /**
     * success, location and error are ignored; any result rebuilds the pager from the crops held
     * at that moment, which may still be empty.
     */
    override fun onLocationResult(success: Boolean, location: String, error: Float?) {
        setupViewPager()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    private fun setupClickListeners() {
        binding.addCropsBack.setOnClickListener(this)
    }
    
    fun refreshCurrentTab() {
        if (activity == null || !isAdded) return
        
        // ViewPager2's FragmentStateAdapter tags its pages as "f" + position
        val currentFragment = childFragmentManager
            .findFragmentByTag("f${binding.viewPager.currentItem}")
        (currentFragment as? UserCropsFragment)?.let { fragment ->
            if (fragment.isAdded) fragment.scrollFeedToTop()
        }
    }
    
    private fun observeCoachMarkCompleted() {
        eventBusViewModel.observeModelChanges(arrayOf("coach_mark_home_completed"))
            .observe(viewLifecycleOwner) { event -> 
                handleCoachMarkEvent(event)
            }
    }
    
    private fun observeCrops() {
        userCropsViewModel.crops.observe(viewLifecycleOwner) { cropList ->
            handleCropsUpdate(cropList)
        }
    }
    
    /**
     * A missing key or a sequence of 0 returns at once; for example, a stored value of 2 passes 2
     * and the built nudges to takeLastNudges.
     */
    private fun showInAppNudge(appPreference: AppPreferences) {
        val sequence = appPreference.coachMarkData["UserCropsTabFragment"] ?: return
        if (sequence == 0) return
        
        myCropNudges?.let { nudges ->
            if (!isResumed) return@let
            // Each shown nudge decrements the count stored under this screen's key, and the end of
            // the sequence logs a completion event.
            inAppNudgeManager.showNudges(
                activity = requireActivity(),
                nudges = coachMarkUtils.takeLastNudges(sequence, nudges),
                doOnNudgeShown = {
                    coachMarkUtils.decrementNudgeCount("UserCropsTabFragment")
                },
                onSequenceEnd = {
                    trackCoachMarkCompleted()
                }
            )
        }
    }
    
    private fun handleCoachMarkEvent(event: BusEvent) {
        showInAppNudge(appPreference)
    }
    
    private fun trackCoachMarkCompleted() {
        mixpanelUtils.trackEvent("Home Coachmark Completed")
    }
    
    /**
     * Holds a single nudge anchored on addCropsText.
     */
    private fun buildCropNudges(): List<InAppNudge> {
        return buildList {
            add(coachMarkUtils.createNudge(binding.addCropsText, R.string.click_here_to_add_new_crops))
        }
    }
    
    private fun ensureCropNudges() {
        // Nudges are built and their count is initialised only once per instance, even though
        // views can be recreated.
        if (myCropNudges == null) {
            val nudges = buildCropNudges()
            coachMarkUtils.initNudgeCount("UserCropsTabFragment", nudges)
            myCropNudges = nudges
        }
    }
    
    private fun handleCropsUpdate(cropList: ArrayList<Crop>) {
        // Emissions that arrive while the fragment is detached are dropped, and the held list and
        // pager are left as they were.
        val isValidState = isAdded && activity != null
        if (isValidState) {
            crops.clear()
            crops.addAll(cropList)
            setupViewPager()
        }
    }
    
    companion object {
        /**
         * The bundle becomes the fragment's arguments as given; a null bundle leaves the arguments
         * null.
         */
        fun newInstance(bundle: Bundle?): UserCropsTabFragment {
            return UserCropsTabFragment().apply {
                arguments = bundle
            }
        }
    }
}
