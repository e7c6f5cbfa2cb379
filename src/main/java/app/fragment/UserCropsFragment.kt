/*
 * Shows a feed of cards for the single crop passed in the "crop" argument, and routes taps on
 * those cards to other screens. The feed load starts from the first land-unit emission and from
 * event-bus changes. Each successful load goes through handleSuccess and bindFeed into the adapter
 * and the feedItems cache. bindFeed then checks the banners in the background for the one-time
 * welcome popup and the stored referral banner. The initialized flag survives view recreation, so
 * a rebuilt view is redrawn from the cached items and land names before the observers are attached
 * again.
 */
package app.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bundle.bundleOf as toBundle
import app.galnetec.CustomerCareBottomSheet
import app.crops.adapters.HomeCardAdapter
import types.ResultType
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import databinding.UserCropsBinding as FragmentUserCropsBinding
import databinding.DaltenorWelcomeBinding
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.home.data.UserCropsData
import app.pellavio.com.farmer.features.home.viewmodel.UserCropsViewModel
import app.pellavio.com.farmer.features.belrotra.viewmodel.BelroTraViewModel
import app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel
import app.pellavio.com.farmer.rest.response.HomeBanner
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.viewmodel.EventBusViewModel
import app.navigation.ActivityTransactionData
import extensions.configure
import app.ui.extensions.hide
import app.ui.viewholders.buildCropParams
import app.ui.viewholders.showDatePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import networkresult.Resource

/**
 * Acts as the click listener for every card the adapter binds. Card views carry their data in view
 * tags, and onClick reads those tags back.
 */
class UserCropsFragment : HiltFragmentBase<FragmentUserCropsBinding>(), View.OnClickListener {

    private val userCropsViewModel: UserCropsViewModel by viewModels()
    private val belroTraViewModel: BelroTraViewModel by viewModels()
    private val eventBusViewModel: EventBusViewModel by viewModels()
    private val landUnitsViewModel: LandUnitsViewModel by viewModels()

    @Inject
    lateinit var userCropsFeedAdapter: HomeCardAdapter

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var loginUtils: LogoutUtils

    /**
     * Last non-empty feed, kept across view recreation. The adapter only ever receives copies of
     * it, so clearing or refilling this list never changes what the adapter is showing.
     */
    private val feedItems = mutableListOf<Results>()
    /**
     * The same map instance is handed to the adapter as labelMap, so entries added here are
     * visible to the adapter without reassigning it.
     */
    private val landNames = HashMap<Long, String>()
    /**
     * Never reset, so land units fill landNames at most once for the fragment's whole lifetime,
     * even after the view is recreated.
     */
    private var landUnitsObserved = false
    /**
     * Set on the first onViewReady and never cleared. It also gates scrollFeedToTop.
     */
    private var initialized = false
    /**
     * Read once in onCreate. When it is null, refreshing, saving a sowing date and opening the
     * sowing date picker all do nothing.
     */
    private var crop: Crop? = null
    /**
     * Held so onDestroyView and a later showDaltenorPopup can dismiss it.
     */
    private var daltenorDialog: Dialog? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserCropsBinding get() = FragmentUserCropsBinding::inflate
    override val screenName get() = "ScreenUserCrops"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any Bundle can be passed to newInstance, and the crop is read here under the key "crop".
        arguments?.let {
            crop = it.getParcelable("crop")
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupRecycler()
        // Both branches attach the same four observers, because each binds to viewLifecycleOwner
        // and a new view needs new bindings.
        if (!initialized) {
            initialized = true
            observeLandUnits()
            observeUserCrops()
            observeCommunityPostCreated()
            observeSowingDateUpdates()
        } else {
            // The rebuilt view is restored from the cached feedItems and landNames without
            // refetching, and the observers are bound to it again.
            showFeedState(feedItems)
            userCropsFeedAdapter.labelMap = landNames
            // The copy reaches the adapter before observeUserCrops clears feedItems, so the
            // restored list stays on screen until the next successful load.
            userCropsFeedAdapter.submitList(feedItems.toMutableList())
            observeLandUnits()
            observeUserCrops()
            observeCommunityPostCreated()
            observeSowingDateUpdates()
        }
    }

    override fun onDestroyView() {
        // Dismissing here keeps the popup window from outliving the view that created it.
        daltenorDialog?.dismiss()
        daltenorDialog = null
        super.onDestroyView()
    }

    fun scrollFeedToTop() {
        // Returns quietly before the first view setup or while detached, so callers need no
        // lifecycle check of their own.
        if (activity == null || !isAdded || !initialized) return
        binding.cropDataList.recyclerView.smoothScrollToPosition(0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.blogImage,
            R.id.blogContent,
            R.id.userCropRelatedExpertPostContainer -> openBlog(v)

            R.id.postImage,
            R.id.postContent,
            R.id.userCropRelatedNearbyPostContainer -> {
                // The tag must hold a CommunityPost for these ids, or the cast throws. The
                // position tag may be absent, and then an empty string is tracked in its place.
                val blog = v.getTag(R.id.data) as CommunityPost
                val post = v.getTag(io.ak1.pix.R.id.position) as Int?
                mixpanelUtils.trackEvent("Nearby Farmer Problems Thumb Nail Click", hashMapOf("blogId" to blog.id, "position" to (post ?: "")))
                openCommunityPost(blog.id)
            }

            R.id.postUserName -> openUserProfile(v.getTag(R.id.data) as CommunityPost)
            R.id.sowingDate -> {
                // The existing sowing date from the tag preselects the picker. The chosen date is
                // saved together with the crop age tag, which is null when the tag is not an Int.
                showDatePicker(this, v.getTag(R.id.sowingDate) as String?) { sowingDate ->
                    saveSowingDate(sowingDate, v.getTag(R.id.crop_age) as? Int)
                }
            }

            R.id.addSowingDateButton -> showSowingDatePicker()
            R.id.cropActionContainer,
            R.id.cropActionImage -> {
                // With no sowing date yet, the tap asks for one first. With a date, it opens the
                // crop actions directly with the crop age from the tag.
                val currentSowingDate = v.getTag(R.id.sowingDate) as String?
                if (currentSowingDate.isNullOrEmpty()) {
                    showSowingDatePicker()
                } else {
                    openBelroTra(cropAge = v.getTag(R.id.crop_age) as Int?)
                }
            }

            // The tag may arrive as a decimal text. For example, "42.0" becomes 42.0f and then 42L
            // in openProductDetail.
            R.id.cropRelatedProductSubContainer -> openProductDetail(v.getTag(R.id.product_id).toString())
            R.id.cropDiseaseButton -> openDiseaseList()
            R.id.captureImageButton -> openFenbeRio()
            R.id.askExpertButton -> callAgriExpert()
            io.ak1.pix.R.id.image -> openCommunityPost(v.getTag(R.id.data) as Long)
            R.id.extendedFab -> onAskQueryClicked()
            else -> super.handleViewClick(this, v)
        }
    }

    private fun observeLandUnits() {
        landUnitsViewModel.getLandUnits().observe(viewLifecycleOwner) { units ->
            // Only the first emission fills the land name map
            if (landUnitsObserved) return@observe
            landUnitsObserved = true
            units.forEach { unit -> landNames[unit.id] = unit.name.orEmpty() }
            userCropsFeedAdapter.labelMap = landNames
            // On a first view, this is the call that starts the initial feed load.
            refreshUserCrops()
        }
    }

    private fun observeCommunityPostCreated() {
        eventBusViewModel.observeModelChanges(arrayOf("community_post_created"))
            .observe(viewLifecycleOwner) { modelChanged ->
                val data: Map<String, Any> = modelChanged.data ?: return@observe
                // A matching event without the "added_post" key, or with any value other than
                // true, is ignored.
                if (data.containsKey("added_post") && data["added_post"] == true) {
                    refreshUserCrops()
                }
            }
    }

    private fun observeSowingDateUpdates() {
        eventBusViewModel.observeModelChanges(arrayOf("sowing_date_updated"))
            .observe(viewLifecycleOwner) { modelChanged ->
                val data: Map<String, Any> = modelChanged.data ?: return@observe
                // The update counts only when its crop_id equals this fragment's crop id. Updates
                // for other crops leave the feed alone.
                if (data.containsKey("crop_id") && (data["crop_id"] as Long?) == crop?.crop_id) {
                    refreshUserCrops()
                }
            }
    }

    private fun observeUserCrops() {
        // Clears the cache before observing, so it is filled again only by the next successful
        // load.
        feedItems.clear()
        userCropsViewModel.feed.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> showProgress(binding.cropDataList.progressBarView)
                is Resource.Success -> handleSuccess(resource)

                is Resource.Error -> {
                    hideProgress(binding.cropDataList.progressBarView)
                    // Loading state is handled only by the progress view; errors hide it and hand
                    // the message and code to sendRestRequest.
                    sendRestRequest(resource.error, resource.code)
                }
            }
        }
    }

    private fun handleSuccess(resource: Resource.Success<UserCropsData>) {
        hideProgress(binding.cropDataList.progressBarView)
        // A success with a null payload or null list changes nothing, and the progress view is
        // still hidden.
        resource.data?.data?.let { newList ->
            bindFeed(ArrayList<Results>().apply { addAll(newList) })
        }

    }

    private fun refreshUserCrops() {
        crop?.let { currentCrop ->
            userCropsViewModel.loadUserCropsFeed(currentCrop.crop_id)
        }
    }

    private fun onAskQueryClicked() {
        // The target screen opens only when needsTokenRefresh returns true; otherwise the login
        // screen opens and no event is tracked.
        if (sessionUtils.needsTokenRefresh("UserCropsFragment")) {
            mixpanelUtils.trackEvent("Home Ask Query Clicked")
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(
                    "CommunityActivity",
                    toBundle("fragment_tag" to "CommunityCreatePostTypeFragment")
                )
            )

        } else {
            loginUtils.openLoginScreen(requireActivity())
        }
    }

    private fun openAddTreeAge() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "PerennialCropActivity",
                toBundle(
                    "fragment_tag" to "AddTreeAgeFragment",
                    "crop" to crop
                )
            )
        )
    }

    private fun openBelroTra(cropAge: Int?) {
        // Both the crop id and the age may be null. They are placed in the bundle as they are.
        val bundle = toBundle(
            "fragment_tag" to "CropActionsFragment",
            "id" to crop?.crop_id,
            "crop_age" to cropAge
        )
        activityHandler.startTargetActivity(
            requireActivity(), ActivityTransactionData(
                "BelroTraActivity", bundle
            )
        )
    }

    private fun openFenbeRio() {
        // Tracked before the session check, so taps that end on the login screen are counted too.
        mixpanelUtils.trackEvent("Take Photo Of Disease")
        if (sessionUtils.needsTokenRefresh("UserCropsFragment")) {
            val bundle = toBundle(
                "id" to crop?.crop_id,
                "fragment_tag" to "CropCureFragment",
                "open_camera" to true
            )
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(
                    "FenbeRioActivity",
                    bundle
                )
            )
        } else {
            loginUtils.openLoginScreen(activity)
        }
    }

    private fun openDiseaseList() {
        mixpanelUtils.trackEvent("Disease List")
        if (sessionUtils.needsTokenRefresh("UserCropsFragment")) {
            val bundle =
                toBundle(
                    "fragment_tag" to "CropProblemFragment", "id" to crop?.crop_id
                )
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData("CropProfileActivity", bundle)
            )
        } else {
            loginUtils.openLoginScreen(activity)
        }
    }

    private fun callAgriExpert() {
        // Opens the bottom sheet with no session check.
        mixpanelUtils.trackEvent("Call Agri Expert For Disease")
        val customerCareBottomSheet = CustomerCareBottomSheet()
        customerCareBottomSheet.show(requireActivity().supportFragmentManager, "Home Customer Care Tag")
    }

    private fun openBlog(v: View) {
        val blog = v.getTag(R.id.data) as Blog
        // Same tag layout as the community-post branch of onClick: the data tag holds a Blog here,
        // and a missing position is tracked as an empty string.
        val pos = v.getTag(io.ak1.pix.R.id.position) as Int?
        mixpanelUtils.trackEvent("Agri Expert Advise Blog Thumb Nail Click", hashMapOf("blogId" to blog.id, "position" to (pos ?: "")))
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData("BlogActivity", toBundle("fragment_tag" to "BlogDetailFragment", "data" to blog))
        )
    }

    private fun openCommunityPost(id: Long) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "CommunityActivity",
                toBundle(
                    "fragment_tag" to "CommunityPostDetailsFragment",
                    "id" to id,
                    "type" to "community"
                )
            )
        )
    }

    private fun openProductDetail(productVariantId: String) {
        if (sessionUtils.needsTokenRefresh("UserCropsFragment")) {
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(
                    "GarrolioActivity",
                    toBundle(
                        "fragment_tag" to "ProductDetailTabsFragment",
                        "product_variant_id" to productVariantId.toFloat().toLong()
                    )
                )
            )
        } else {
            loginUtils.openLoginScreen(activity)
        }
    }

    private fun openUserProfile(community: CommunityPost) {
        // A post by the current user opens the plain profile screen with no bundle. Any other
        // author opens OtherUserProfileFragment with the author's id.
        val loggedInUser = community.user?.id == appPreference.userId
        if (loggedInUser) {
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData("ProfileActivity", null)
            )
        } else {
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(
                    "ProfileActivity",
                    toBundle("fragment_tag" to "OtherUserProfileFragment", "id" to community.user?.id)
                )
            )
        }
    }

    /**
     * Always hides the shimmer and shows the list container. Only the choice between the list and
     * the "no record" text depends on whether items is empty.
     */
    private fun showFeedState(items: List<Results>) = with(binding) {
        shimmerContainer.hide()
        cropDataList.root.visibility = View.VISIBLE
        if (items.isEmpty()) {
            cropDataList.recyclerView.visibility = View.GONE
            cropDataList.noRecordText.visibility = View.VISIBLE
        } else {
            cropDataList.noRecordText.visibility = View.GONE
            cropDataList.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * cropAge defaults to null, which is the case when the save starts from showSowingDatePicker.
     */
    private fun saveSowingDate(sowingDate: String, cropAge: Int? = null) {
        crop?.let { currentCrop ->
            showProgress(binding.cropDataList.progressBarView)
            belroTraViewModel.submitJson(buildCropParams(currentCrop.crop_id, cropAge, sowingDate))
                .observe(viewLifecycleOwner) { response ->
                    hideProgress(binding.cropDataList.progressBarView)
                    // Only status 200 counts as saved. The feed is then refreshed and BelroTra
                    // opens with the same crop age.
                    if (response == 200) {
                        refreshUserCrops()
                        openBelroTra(cropAge)
                    } else {
                        // Any status other than 200 goes to the shared HTTP error handling. The
                        // response is asserted non-null, so a null emission throws here.
                        appUtilities.handleHttpError(response!!, requireActivity())
                    }
                }
        }
    }

    private fun showDaltenorPopup() {
        // Only one popup is kept at a time. A showing one is dismissed before its replacement is
        // built.
        daltenorDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        val dialog = Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so it closes only through the icon or the action button.
        dialog.setCancelable(false)

        val binding = DaltenorWelcomeBinding.inflate(LayoutInflater.from(requireContext()))

        binding.icon.setOnClickListener { dialog.dismiss() }

        binding.actionButton.setOnClickListener {
            dialog.dismiss()
            mixpanelUtils.trackEvent("DaltenorPopUpClick")
            if (activity != null) {
                activityHandler.startTargetActivity(
                    requireActivity(), ActivityTransactionData("DaltenorActivity")
                )
            }
        }

        dialog.setContentView(binding.root)
        dialog.window!!.apply {
            val params = attributes
            params.gravity = Gravity.CENTER
            // Clears only the blur bit and keeps the other window flags, for example 0b0110 and
            // not 0b0100 gives 0b0010.
            params.flags = params.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
            attributes = params
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        dialog.show()
        // The flag is set only after show(), and it stops later checkAndShowDaltenorPopup calls.
        appPreference.setDaltenorPopupShown(true)
        daltenorDialog = dialog
    }

    private fun showSowingDatePicker() {
        crop?.let { currentCrop ->
            if (currentCrop.isPerennial) {
                openAddTreeAge()
            } else {
                showDatePicker(this) { sowingDate -> saveSowingDate(sowingDate) }
            }
        }
    }

    private fun bindFeed(newData: List<Results>) {
        // An empty list only switches to the "no record" state. The cache and the adapter keep the
        // previous items.
        showFeedState(newData)
        if (newData.isNotEmpty()) {
            feedItems.clear()
            feedItems.addAll(newData)
            userCropsFeedAdapter.submitList(feedItems.toMutableList())
            // The banner checks do Gson work off the main thread. checkAndShowDaltenorPopup
            // switches back to Main itself before showing the dialog.
            lifecycleScope.launch(Dispatchers.IO) {
                checkAndShowDaltenorPopup(newData)
                handleReferralBanner(newData)
            }
        }
    }

    private fun setupRecycler() {
        // The shimmer shows until showFeedState hides it on the first bind or restore.
        binding.shimmerContainer.applyDefaultShimmers()
        with(binding.cropDataList) {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = linearLayoutManager
            // Sets the click listener, screen name and crop before the adapter is attached, so the
            // first bound cards already have them.
            userCropsFeedAdapter.clickListener = this@UserCropsFragment
            userCropsFeedAdapter.screenName = screenName
            userCropsFeedAdapter.setCrop(crop)
            recyclerView.adapter = userCropsFeedAdapter

            binding.cropDataList.recyclerView.addDivider(R.drawable.divider_16)

            // Depends on the daltenor remote config flag
            if (remoteConfigUtils.daltenorEnabledLiveData.value == true) {
                (activity as? MainActivity)?.inflateHomeFam()

            } else {
                configure(requireContext(), this@UserCropsFragment, R.string.ask, R.drawable.ic_question)
            }
        }
    }

    private suspend fun checkAndShowDaltenorPopup(resultList: List<Results>) {
        // showDaltenorPopup sets this flag, so after one showing the popup is not offered again
        // while the preference stays true.
        if (appPreference.isDaltenorPopupShown) return

        val gson = Gson()
        for (result in resultList) {
            if (result.viewType == ResultType.BANNER.toString()) {
                // Each banner payload is converted back to JSON and parsed as a list of
                // HomeBanner, because result.data is not typed as one.
                val banners: List<HomeBanner> = gson.fromJson(gson.toJson(result.data), object : TypeToken<List<HomeBanner>>() {}.type)
                val bannerName = banners.firstOrNull()
                // Only the first banner of each BANNER result is compared. The loop ends at the
                // first match, so the popup is shown at most once per bind.
                if (bannerName?.name == "subscription_plan_banner") {
                    withContext(Dispatchers.Main) { showDaltenorPopup() }
                    break
                }
            }
        }
    }

    // Stores the referral banner, or clears it for each result that is not one
    private fun handleReferralBanner(resultList: List<Results>) {
        // Example: for [card, referral banner], null is saved for the card, then the banner is
        // saved and the method returns. An empty list saves nothing and leaves the stored banner
        // as it was.
        val gson = Gson()
        for (result in resultList) {
            if (result.viewType == ResultType.BANNER.toString()) {
                val banners: List<HomeBanner> = gson.fromJson(gson.toJson(result.data), object : TypeToken<List<HomeBanner?>?>() {}.type)
                val referralBanner = banners.firstOrNull()
                // A BANNER result whose first entry has another name falls through to the null
                // save like any other result.
                if (referralBanner?.name == "Referral Banner for DFA App") {
                    appPreference.saveReferrerBanner(referralBanner)
                    return
                }
            }
            appPreference.saveReferrerBanner(null)
        }
    }

    companion object {
        /**
         * The bundle becomes the fragment arguments, which onCreate reads the crop from.
         */
        fun newInstance(bundle: Bundle) = UserCropsFragment().apply {
            arguments = bundle
        }
    }
}
