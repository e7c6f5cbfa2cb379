/*
 * Shows a location-based home feed and keeps it in step with the cart. The shared HomeViewModel
 * loading flag drives loading: when the stored location key changes, section ids are picked from
 * preferences and FarmerInfoViewModel is asked for feed metadata, which arrives in observeInfoFeed
 * and passes through parseFeedResults. That step drops empty sections and, for product scroll
 * sections, overlays cart quantities and caches the products by section id. Cart emissions then
 * recompute the section last touched (selectedItemId), resubmit the list, and refresh the footer
 * count and the minimum-order banner. isFeedLoaded, shared by onViewReady, the loading observer
 * and onResume, makes the first setupFeedUi call show loaders and later calls hide them.
 */
package app.pellavio.com.farmer.features.garrolio.views

import app.garrolio.adapters.GarroLioHomeAdapter
import app.garrolio.adapters.ResultsAdapter
import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.utilities.DialogUtils
import app.pellavio.com.farmer.utilities.GlideUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.cart.ProductMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import databinding.GarrolioHomeBinding as FragmentGarrolioHomeBinding
import databinding.LocationPermissionBinding
import enums.AddToCartSource
import sections.HomeSectionType as FeedViewType
import filters.HyperlocalFilterType
import extensions.hide
import extensions.enableNestedScroll as setNestedScrolling
import extensions.show
import javax.inject.Inject
import app.garrolio.navigation.GarrolioCartTracker
import app.garrolio.navigation.GarrolioNavigator
import networkresult.Resource

/**
 * Implements View.OnClickListener so one onClick serves the toolbar, footer and order button wired
 * in setClickListeners, and both feed adapters, which get this fragment as clickListener in
 * setupRecyclerView.
 */
class GarrolioHomeFragment :
    GarrolioFragmentBaseL<FragmentGarrolioHomeBinding>(),
    View.OnClickListener {
    companion object {
        fun newInstance(): GarrolioHomeFragment {
            return GarrolioHomeFragment()
        }
    }

    /**
     * Supplies the generated binding's inflate function, so the binding type and the layout stay
     * paired in one place.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGarrolioHomeBinding get() {
        return FragmentGarrolioHomeBinding::inflate
    }

    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    /**
     * The same name is handed to the navigator in onResume and to the feed adapter in
     * setupRecyclerView, and its literal value is repeated in buyNow and addAnalyticsParams
     * analytics.
     */
    override val screenName: String get() {
        return "ScreenHypHome"
    }

    /**
     * Reads the toolbar root's measured height, which is 0 until that view has been laid out.
     */
    fun getToolbarHeight(): Int {
        return binding.garrolioHomeToolbar.parent.height
    }

    @Inject
    lateinit var garroLioHomeAdapter: GarroLioHomeAdapter

    @Inject
    lateinit var cartFooterAdapter: ProductMapper

    @Inject
    lateinit var garrolioHomeController: GarrolioNavigator

    @Inject
    lateinit var garrolioProductListController: GarrolioCartTracker

    @Inject
    lateinit var glideUtils: GlideUtils

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var garrolioFeedAdapter: ResultsAdapter

    /**
     * Activity-scoped, so this fragment shares the same instance with anything else in the hosting
     * activity; cartViewModel below is scoped to this fragment only.
     */
    private val farmerInfoViewModel: FarmerInfoViewModel by activityViewModels()

    private val homeViewModel: HomeViewModel by activityViewModels()

    private val cartViewModel: CartViewModel by viewModels()
    private lateinit var cartItemCountLiveData: LiveData<Int>
    /**
     * False until the first setupFeedUi call; that call shows loaders, and every later call takes
     * the branch that hides them and rebinds vendor and footer.
     */
    private var isFeedLoaded: Boolean = false
    /**
     * Last non-null value taken from homeViewModel.getGarrolio() in bindGarrolioVendor;
     * updateCartFooter reads this copy, not the live value.
     */
    private var garrolio: Garrolio? = null
    /**
     * Set from the centres response in loadFeed; it picks NONHYP over NONHYPWITHOUTDC in
     * getFeedProductIds and makes the locationPermission click open the centre screen.
     */
    private var isDcAvailable: Boolean = false
    /**
     * Starts null, so the first loading emission always counts as a location change, even when
     * locationKey is the empty fallback.
     */
    private var lastLocationKey: String? = null
    private var isLocationPermissionDenied: Boolean = false

    /**
     * Observers are registered before the vendor is bound, so a value already held by the view
     * models is delivered to them as soon as the view lifecycle allows.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        hideActionBarBack()
        observeCart()
        observeGarrolioState()
        observeInfoFeed()
        bindGarrolioVendor(binding)
        // If loading already holds a value, the observer's first call may not set up the feed, so
        // it is set up here; otherwise observeGarrolioState does it on the first emission.
        if (homeViewModel.getLoading().value != null) {
            setupFeedUi()
        }

        // Without fine location the toolbar is hidden and the full-screen prompt is shown;
        // onResume and the loading observer later undo this once permission is granted.
        if (!permissionUtils.hasPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            showLocationPermissionUi()
        }
        binding.bannerMov.infoIcon.setOnClickListener {
            onDeliveryInfoClick()
        }
    }

    /**
     * The bottom bar is shown only while permission is not denied; returns null and does nothing
     * when the host is not a MainActivity.
     */
    fun updateActivityToolbar(): MainActivity? {
        return (activity as? MainActivity)?.also {
            it.showBottomBar(!isLocationPermissionDenied)
        }
    }

    private fun showLocationPermissionUi() {
        binding.garrolioHomeToolbar.parent.hide()

        isLocationPermissionDenied = true
        updateActivityToolbar()
        showLocationPrompt()
    }

    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.currentLocationView -> {
                garrolioHomeController.openChangeLocationFragment()
            }

            R.id.titleTv,
            R.id.couponBannerLayout,
            R.id.homeBannerImage,
            -> {
                // The deep link comes from a view tag set by the adapter; a null or empty tag
                // means neither navigation nor an analytics event.
                val deepLink = view.getTag(R.id.deepLink) as String?
                if (!deepLink.isNullOrEmpty()) {
                    deepLinkHandler.dispatchDeepLink(deepLink.toUri(), requireActivity())
                    trackEvent(view, "Feed Item Click")
                }
            }

            R.id.itemLayout -> {
                val deepLink = view.getTag(R.id.deepLink) as String?
                if (!deepLink.isNullOrEmpty()) {
                    deepLinkHandler.dispatchDeepLink(deepLink.toUri(), requireActivity())
                    trackEvent(view, "Feed Item Click")
                }
            }

            R.id.locationPermission -> {
                // Opens either the centre screen or a store listing, depending on isDcAvailable.
                openAppDownload()
            }

            R.id.searchByProduct -> {
                garrolioHomeController.openSearchActivity()
            }

            R.id.searchByCrop -> {
                garrolioHomeController.openFilterListFragment(HyperlocalFilterType.CROP)
            }

            R.id.searchView -> {
                garrolioHomeController.openSearchActivity()
                trackEvent(view, "Search Bar Click")
            }

            R.id.backIcon -> {
                requireActivity().onBackPressed()
            }

            R.id.speechIcon -> {
                garrolioHomeController.openSearchActivity(true)
                trackEvent(view, "Voice Search Clicked")
            }

            R.id.cartIcon -> {
                garrolioHomeController.openGarroLioCartFragment()
            }

            R.id.deliverToAddress -> {
                garrolioHomeController.openDeliveryAddressActivity()
            }

            R.id.whatsAppShare -> {
                mixpanelUtils.trackEvent("Need Help Click")
                shareContentUtils.openWhatsAppChat(requireActivity())
            }

            R.id.orderContainer -> {
                garrolioHomeController.openOrderListFragment()
            }

            R.id.productLayout, R.id.variantsLayout, R.id.productContainer -> {
                garrolioProductListController.onProductCardClick(view, true)
                trackEvent(view, "View Product Detail Click")
            }

            R.id.addToCart -> {
                garrolioProductListController.onAddToCartWithCropClick(
                    view,
                    AddToCartSource.GARROLIO_FEED.name,
                    additionalParams = HashMap<String, Any>().apply { addAnalyticsParams(view) },
                )
                // Remembers the section id from the data_type_id tag so the next cart emission in
                // observeCart rewrites that section; a missing tag keeps the previous id.
                selectedItemId = (view.getTag(R.id.data_type_id) as? String) ?: selectedItemId
            }

            R.id.plus -> {
                garrolioProductListController.onQuantityIncreaseClick(
                    view,
                    additionalParams = HashMap<String, Any>().apply { addAnalyticsParams(view) },
                )
                selectedItemId = (view.getTag(R.id.data_type_id) as? String) ?: selectedItemId
            }

            R.id.minus -> {
                garrolioProductListController.onQuantityDecreaseClick(
                    view,
                    additionalParams = HashMap<String, Any>().apply { addAnalyticsParams(view) },
                )
                selectedItemId = (view.getTag(R.id.data_type_id) as? String) ?: selectedItemId
            }

            R.id.buyNow -> {
                garrolioHomeController.openGarroLioCartFragment()
                trackEvent(
                    view,
                    "View Cart Items Click",
                    hashMapOf<String, Any>(
                        "source" to "ScreenHypHome",
                    ),
                )
            }

            R.id.seeAllButton -> {
                val deepLink =
                    view.getTag(R.id.deepLink) as String?
                if (!deepLink.isNullOrEmpty()) {
                    deepLinkHandler.dispatchDeepLink(deepLink.toUri(), requireActivity())
                    trackEvent(view, "Click on See All")
                }
            }
        }
    }

    /**
     * Returns null when no feed order is stored, and loadFeedItems then sends no request. Example:
     * isGarrolio false and isDcAvailable true picks NONHYP; sections without a sectionId are
     * dropped from the id list.
     */
    private fun getFeedProductIds(isGarrolio: Boolean): List<Int>? {
        val feedOrderData =
            appPreference.getFeedOrderData() ?: return null
        val feedIds =
            when {
                isGarrolio -> feedOrderData.HYP
                isDcAvailable -> feedOrderData.NONHYP
                else -> feedOrderData.NONHYPWITHOUTDC
            }
        return feedIds.mapNotNull {
            it.sectionId
        }
    }

    /**
     * vendor_id is 0 when no vendor is known, and lat_lng is the empty string when no location is
     * stored.
     */
    private fun buildRequestParams(): JsonObject {
        val requestParams = JsonObject()
        requestParams.addProperty("vendor_id", getVendorId())
        requestParams.addProperty("lat_lng", locationKey)
        return requestParams
    }

    /**
     * Uses only the first vendor entry; a missing garrolio value, empty vendor list or null id all
     * give 0.
     */
    private fun getVendorId(): Long {
        val vendorId =
            homeViewModel.getGarrolio().value
                ?.vendorDetails
                ?.getOrNull(0)
                ?.id ?: 0L
        return vendorId
    }

    /**
     * Rebinds vendor name and footer visibility from the current garrolio value; called after
     * every loading emission and after a cart change rewrites a section.
     */
    fun refreshViews() =
        binding.apply {
            bindGarrolioVendor(this)
            updateCartFooter(this)
        }

    /**
     * When centres are available, opens the centre screen and stops; otherwise hands a fixed store
     * listing URI to appUtilities.
     */
    private fun openAppDownload() {
        if (isDcAvailable) {
            garrolioHomeController.openCentreActivity()
            return
        }

        appUtilities.openUri(
            requireActivity(),
            Uri.parse("https://play.google.com/store/apps/details?id=com.example.businessapp&amp;hl=en"),
        )
    }

    /**
     * Copies the data into a fresh list before applying it; a null data payload leaves the feed
     * untouched. The same resource is returned unchanged.
     */
    private fun handleFeedResult(resource: Resource.Success<List<Results>>): Resource.Success<List<Results>> {
        resource.data?.let { data ->
            applyFeedResults(ArrayList<Results>().apply { addAll(data) })
        }
        return resource
    }

    private fun updateSelectedProducts(): ArrayList<Results> {
        // This is the same list object as feedResults, not a copy, so the assignment below changes
        // the field's contents in place.
        val updatedFeedResults = feedResults
        val productIndex = updatedFeedResults.indexOfFirst { it.id == selectedItemId }
        if (productIndex != -1) {
            updatedFeedResults[productIndex].data = productsByItemId[selectedItemId]
            // A separate copy is submitted so the adapter receives a new list instance rather than
            // the one just mutated.
            garrolioFeedAdapter.submitList(updatedFeedResults.toList())
        }
        return updatedFeedResults
    }

    /**
     * Only undoes the denied state when permission is now held; it never sets
     * isLocationPermissionDenied back to true.
     */
    private fun updateLocationPermissionState() {
        if (permissionUtils.hasPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            view?.findViewById<View>(R.id.fullScreenLocationParent)?.hide()
            binding.garrolioHomeToolbar.parent.show()
            isLocationPermissionDenied = false
            updateActivityToolbar()
        }
    }

    private fun observeGarrolioState() {
        val homeBinding = binding
        // The observer is bound to the view's lifecycle; it still returns early when this fragment
        // is detached, before touching the binding.
        homeViewModel.getLoading().observe(viewLifecycleOwner) { isLoading ->
            if (!isAdded) return@observe

            if (!isFeedLoaded) setupFeedUi()
            updateLocationPermissionState()

            // Example: the first emission with locationKey "12.9,77.5" differs from null and
            // loads; a later emission with the same key skips loading but still runs refreshViews.
            // If isLoading is null, the key is recorded but nothing loads.
            if (lastLocationKey != locationKey) {
                lastLocationKey = locationKey
                isLoading?.let {
                    homeBinding.garrolioFeedRecyclerView.hide()
                    // When true, garrolio section ids are loaded directly; when false, farmer
                    // info is fetched first so isDcAvailable is known before the non-garrolio
                    // section list is picked.
                    if (isLoading) {
                        loadFeedItems(isLoading)
                    } else {
                        loadFeed(isLoading)
                    }
                }
            }

            refreshViews()
        }
    }

    /**
     * Runs setupRecyclerView and applyFestiveHeader on every call, not only the first, because the
     * loading observer and onResume can both reach it.
     */
    private fun setupFeedUi() {
        setupRecyclerView()
        updateActivityToolbar()
        applyFestiveHeader()

        if (!isFeedLoaded) {
            isFeedLoaded = true
            binding.apply {
                garrolioFeedRecyclerView.hide()
                // The shimmer is used when location is allowed; with permission denied a progress
                // bar is shown instead.
                if (!isLocationPermissionDenied) {
                    shimmerContainer.show()
                } else {
                    showProgress(progressBarView)
                }
            }
        } else {
            binding.apply {
                shimmerContainer.hide()
                hideProgress(progressBarView)
                bindGarrolioVendor(this)
                updateCartFooter(this)
            }
        }
    }

    /**
     * The caller's map is mutated, so tag-based params are merged into any extras passed in before
     * the event is sent.
     */
    private fun trackEvent(
        view: View,
        eventName: String,
        map: HashMap<String, Any> = HashMap(),
    ) {
        map.addAnalyticsParams(view)
        mixpanelUtils.trackEvent(eventName, map)
    }

    /**
     * Each cart emission drives three things in order: the cached products of the selected
     * section, the footer item count, and the minimum-order banner.
     */
    private fun observeCart() {
        cartViewModel.getCartItemsLiveData().observe(viewLifecycleOwner) { cartItems ->
            cartViewModel.setCartItems(cartItems)
            // Only the section last touched through addToCart, plus or minus is recomputed; if
            // nothing is cached under selectedItemId this block is skipped.
            productsByItemId[selectedItemId]?.let {
                val updatedProducts = cartViewModel.getProductsWithCart(cartItems, it.toList())
                productsByItemId[selectedItemId] = updatedProducts.toList()
                if (productsByItemId[selectedItemId]?.isNotEmpty() == true) {
                    updateSelectedProducts()
                    refreshViews()
                }
            }

            // Counts units, not lines: two cart items with quantities 3 and 1 give 4.
            val totalCartItemCount =
                cartItems.sumOf {
                    it.quantity
                }
            updateCartCount(totalCartItemCount)

            val mov =
                cartViewModel
                    .getVendorMovFor(homeViewModel.getGarrolio().value, cartItems.firstOrNull())
            // The shipping banner is shown only for a zero minimum order value
            if (mov != null && mov == 0.0f) {
                binding.bannerMov.parent.show()

                // Stage choice: an empty cart gives FREE_SHIPPING with 0; amountToMov of 0 or less
                // gives UNLOCKED_SHIPPING; otherwise ADD_ITEMS with the remaining amount, for
                // example 120 gives ADD_ITEMS and 120.
                if (cartItems.isEmpty()) {
                    cartViewModel.bindMovBanner(
                        binding.bannerMov,
                        ShippingStage.FREE_SHIPPING,
                        0,
                    )
                } else {
                    val amountToMov = cartViewModel.amountToMov(cartItems)
                    if (amountToMov <= 0) {
                        cartViewModel.bindMovBanner(
                            binding.bannerMov,
                            ShippingStage.UNLOCKED_SHIPPING,
                            0,
                        )
                    } else {
                        cartViewModel.bindMovBanner(
                            binding.bannerMov,
                            ShippingStage.ADD_ITEMS,
                            amountToMov,
                        )
                    }
                }
            } else {
                binding.bannerMov.parent.hide()
            }
        }
    }

    /**
     * The listener fires on every layout change with a positive height, so the activity can redraw
     * the festive header once the toolbar has a real size; each call adds another listener.
     */
    private fun setupToolbarLayoutListener() {
        binding.garrolioHomeToolbar.parent.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            if (view.height > 0) {
                (activity as? MainActivity)?.refreshFestiveHeader()
            }
        }
    }

    /**
     * Does nothing unless the stored festive data exists and is active. The image callback can
     * arrive after the fragment has left its activity, so the view is touched only while it is
     * still attached and the activity is alive.
     */
    fun applyFestiveHeader() {
        val data = appPreference.getFestiveHeaderData()
        if (data != null && data.isActive) {
            glideUtils.loadImage(requireActivity(), data.urlStr) { resource, _ ->
                if (isAdded && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed && resource != null) {
                    (activity as? MainActivity)?.updateFestiveBackground(resource, getToolbarHeight(), false)
                    setupToolbarLayoutListener()
                    // Every toolbar icon and label gets the same accent colour from the stored
                    // data.
                    val color = Color.parseColor(data.accentColorStr)
                    binding.apply {
                        garrolioHomeToolbar.cartIcon.setColorFilter(color)
                        garrolioHomeToolbar.arrowDownIcon.setColorFilter(color)
                        garrolioHomeToolbar.backIcon.setColorFilter(color)
                        garrolioHomeToolbar.deliverToLabel.setTextColor(color)
                        garrolioHomeToolbar.currentLocation.setTextColor(color)
                        garrolioHomeToolbar.productWillDeliveredBy.setTextColor(color)
                        garrolioHomeToolbar.vendorName.setTextColor(color)
                    }
                }
            }
        }
    }

    /**
     * Both adapters share this fragment as click listener. Nested scrolling is turned off on the
     * feed list, and the location label is refreshed here.
     */
    private fun setupRecyclerView(): FragmentGarrolioHomeBinding =
        binding.apply {
            setClickListeners(this)
            garroLioHomeAdapter.clickListener = this@GarrolioHomeFragment

            garrolioFeedRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = garrolioFeedAdapter
                garrolioFeedAdapter.also {
                    it.clickListener = this@GarrolioHomeFragment
                    it.screenName = screenName
                }
                setNestedScrolling(false)
            }
            updateLocationText(this)
        }

    private fun setClickListeners(binding: FragmentGarrolioHomeBinding) {
        binding.garrolioFeedRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Scrolling down shrinks the orders button; scrolling up or a zero dy extends
                    // it.
                    if (dy > 0) {
                        binding.orderContainer.shrink()
                    } else {
                        binding.orderContainer.extend()
                    }
                }
            },
        )
        binding.whatsAppShare.setOnClickListener(this)
        binding.orderContainer.setOnClickListener(this)
        binding.cartFooter.buyNow.setOnClickListener(this)
        binding.garrolioHomeToolbar.apply {
            currentLocationView.setOnClickListener(this@GarrolioHomeFragment)
            searchBar.apply {
                searchView.setOnClickListener(this@GarrolioHomeFragment)
                speechIcon.setOnClickListener(this@GarrolioHomeFragment)
            }
            backIcon.setOnClickListener(this@GarrolioHomeFragment)
            cartIcon.setOnClickListener(this@GarrolioHomeFragment)
        }
    }

    /**
     * Loading shows the shimmer; Success parses the feed and then hides the loaders; Error hides
     * them and reports the code and message through showApiError.
     */
    fun observeInfoFeed() {
        val homeBinding = binding
        farmerInfoViewModel.metaDataFeedLiveData1.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    homeBinding.shimmerContainer.show()
                }

                is Resource.Success -> {
                    handleFeedResult(it)
                    homeBinding.shimmerContainer.hide()
                    hideProgress(binding.progressBarView)
                }

                is Resource.Error -> {
                    homeBinding.shimmerContainer.hide()
                    hideProgress(binding.progressBarView)
                    showApiError(it.code, it.message)
                }
            }
        }
    }

    /**
     * Backing list for the feed adapter; applyFeedResults replaces its contents and
     * updateSelectedProducts edits one entry in place.
     */
    private var feedResults = ArrayList<Results>()
    /**
     * Products of each product scroll section, keyed by section id, with cart quantities already
     * applied.
     */
    private var productsByItemId = HashMap<String, List<Product>>()
    private val cartCountObserver =
        Observer<Int> { totalCartItemCount ->
            updateCartCount(totalCartItemCount ?: 0)
        }
    /**
     * Section id of the last cart button pressed; observeCart recomputes only this section.
     */
    private var selectedItemId = ""

    private fun onDeliveryInfoClick() {
        // Falls back to 300 when the remote config holds no value yet.
        val minOrderValue = remoteConfigUtils.minimumOrderValue.value ?: 300L
        dialogUtils.showInfoDialog(
            requireActivity(),
            minOrderValue,
        )
    }

    /**
     * Hides the vendor group both when there is no garrolio value and when it has no usable
     * first-vendor name; otherwise it also caches the value in garrolio.
     */
    private fun bindGarrolioVendor(binding: FragmentGarrolioHomeBinding) =
        homeViewModel.getGarrolio().value?.let {
            garrolio = it
            binding.garrolioHomeToolbar.apply {
                // The vendor group is hidden both when there is no garrolio data and when the
                // first vendor has no company name.
                it.vendorDetails?.getOrNull(0)?.companyName?.let { storeName ->
                    vendorName.text = storeName
                    melvaLioGroup.show()
                } ?: run {
                    melvaLioGroup.hide()
                }
            }
        } ?: run {
            binding.garrolioHomeToolbar.melvaLioGroup.hide()
        }

    private fun showLocationPrompt() {
        view?.run {
            // Looks for the prompt's root first, so repeated calls never inflate a second prompt
            // into parentLayout.
            if (findViewById<View>(R.id.fullScreenLocationParent) != null) {
                return
            }

            LocationPermissionBinding
                .inflate(layoutInflater, binding.parentLayout, true)
                .apply {
                    permissionDescriptionText.text =
                        getString(R.string.please_allow_us_to_know_your_location_so_that_we_can_deliver_farm_produce_to_you)
                    allowPermissionButton.setOnClickListener {
                        // Permission is requested only while the fragment still has an activity.
                        if (activity != null) {
                            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                        }
                    }
                }
        }
    }

    /**
     * Visibility is decided from the raw results, but the adapter list is replaced only when
     * parsing keeps at least one section; otherwise the previous list stays.
     */
    private fun applyFeedResults(results: List<Results>) {
        showFeedResults(results)
        val updated = parseFeedResults(results)
        if (updated.isNotEmpty()) {
            feedResults.clear()
            feedResults.addAll(updated)
            garrolioFeedAdapter.submitList(feedResults.toList())
        }
        observeCart()
    }

    private fun showFeedResults(results: List<Results>) =
        binding.apply {
            shimmerContainer.hide()
            hideProgress(progressBarView)
            // The root is forced visible, and the list is hidden when the raw results are empty.
            garrolioFeedRecyclerView.also { recyclerView ->
                root.visibility = View.VISIBLE
                recyclerView.visibility =
                    if (results.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }

    /**
     * Each section's data is round-tripped through Gson and must serialize to a JSON array.
     * Example: three sections where one has empty data yield two; only product_scroll_1x sections
     * are converted to Product and get cart quantities.
     */
    private fun parseFeedResults(results: List<Results>): List<Results> {
        val updatedList = ArrayList<Results>()
        results.forEach { result ->
            val element = Gson().toJsonTree(result.data).asJsonArray
            if (!element.isEmpty) {
                if (result.viewType == FeedViewType.product_scroll_1x.name) {
                    val products =
                        Gson()
                            .fromJson(element, Array<Product>::class.java)
                            .toList()
                    val cartProducts = cartViewModel.applyCartQuantities(products)
                    // Writes the cart-adjusted products back into the same Results object, so the
                    // input list is changed as well.
                    result.data = cartProducts
                    productsByItemId[result.id] = cartProducts
                }
                updatedList.add(result)
            }
        }
        return updatedList
    }

    /**
     * The footer is shown with the formatted count only when the count is positive.
     * updateCartFooter also sets this view's visibility, so the later call decides.
     */
    private fun updateCartCount(totalCartItemCount: Int) =
        binding.apply {
            if (totalCartItemCount > 0) {
                cartFooter.cartItemCount.text =
                    getString(R.string.number_of_items, totalCartItemCount.toString())
                cartFooter.root.visibility = View.VISIBLE
            } else {
                cartFooter.root.visibility = View.GONE
            }
        }

    /**
     * Ties footer visibility to the cached garrolio having at least one vendor, independent of the
     * cart count.
     */
    private fun updateCartFooter(binding: FragmentGarrolioHomeBinding) =
        binding.cartFooter.root.apply {
            if (garrolio?.vendorDetails?.isNotEmpty() == true) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

    /**
     * Puts the second and third parts of the resolved triple into the toolbar, joined by a comma,
     * and returns the full triple.
     */
    private fun updateAddressText(
        binding: FragmentGarrolioHomeBinding,
        coordinates: Pair<Double, Double>,
    ): Triple<String, String, String> =
        locationUtils.getAddressFromLocation(
            requireActivity(),
            coordinates.first,
            coordinates.second,
        ).also {
            binding.garrolioHomeToolbar.currentLocation.text = "${it.second}, ${it.third}"
        }

    /**
     * Uses the saved location and falls back to the default; with neither, returns null and leaves
     * the label unchanged.
     */
    private fun updateLocationText(binding: FragmentGarrolioHomeBinding): Triple<String, String, String>? {
        val latLng = appPreference.latLng ?: appPreference.defaultLatLng
        return latLng?.let { updateAddressText(binding, locationUtils.parseCoordinates(it)) }
    }

    /**
     * Ids are sent comma-joined, so [4, 9, 12] becomes "4,9,12"; with no stored feed order no
     * request is made.
     */
    private fun loadFeedItems(isGarrolio: Boolean) {
        getFeedProductIds(isGarrolio)?.let { feedIds ->
            farmerInfoViewModel.getMetaDataFeed(
                feedIds.joinToString(","),
                buildRequestParams(),
            )
        }
    }

    /**
     * Gives a 1-based position; an id not in the feed gives -1 + 1 = 0.
     */
    private fun getItemPosition(itemId: String) = feedResults.indexOfFirst { it.id == itemId } + 1

    /**
     * Only non-empty tags are added, overwriting any existing key of the same name; the fixed keys
     * below are written every time.
     */
    fun HashMap<String, Any>.addAnalyticsParams(view: View) {
        val componentName = getTagString(view, R.id.component_name)
        val dataType = getTagString(view, R.id.data_type)
        val itemId = getTagString(view, R.id.data_type_id)
        val itemName = getTagString(view, R.id.item_name)
        val viewType = getTagString(view, R.id.view_type)

        if (!componentName.isNullOrEmpty()) {
            this["ComponentName"] = componentName
        }
        if (!dataType.isNullOrEmpty()) {
            this["DataType"] = dataType
        }
        if (!itemId.isNullOrEmpty()) {
            this["position"] = getItemPosition(itemId)
        }
        if (!itemName.isNullOrEmpty()) {
            this["ItemName"] = itemName
        }
        if (!viewType.isNullOrEmpty()) {
            this["ViewType"] = viewType
        }

        // A null loading value counts as not garrolio, and isDcAvailable is always reported true
        // while garrolio is active.
        val isGarrolioActive = homeViewModel.getLoading().value ?: false
        this["IsGarrolioActive"] = isGarrolioActive
        this["isDcAvailable"] = isGarrolioActive || isDcAvailable
        this["screenName"] = "ScreenHypHome"
        this["vendorId"] = getVendorId()
    }

    /**
     * Fetches centres for the saved or default location, then loads feed items whether or not the
     * call returned 200. A non-200 response leaves isDcAvailable at its previous value, and with
     * no location nothing is loaded.
     */
    private fun loadFeed(isGarrolio: Boolean) {
        (appPreference.latLng ?: appPreference.defaultLatLng)?.also { key ->
            farmerInfoViewModel.getDehaatCentres(key, appPreference.userId).observe(viewLifecycleOwner) { response ->
                if (response.first == 200) {
                    isDcAvailable = response.second?.isNotEmpty() == true
                    loadFeedItems(isGarrolio)
                } else {
                    appUtilities.handleHttpError(response.first, requireActivity())
                    loadFeedItems(isGarrolio)
                }
            }
        }
    }

    /**
     * Returns null for a missing tag or one that is not a String.
     */
    private fun getTagString(
        view: View,
        key: Int,
    ): String? =
        view.getTag(key) as? String

    /**
     * Empty string when neither a saved nor a default location exists; the loading observer
     * compares it with lastLocationKey.
     */
    private val locationKey: String
        get() = appPreference.latLng ?: appPreference.defaultLatLng ?: ""

    override fun onDestroyView() {
        // Detaches the injected adapter, a fragment field that outlives the view, from the
        // RecyclerView that is being destroyed.
        binding.garrolioFeedRecyclerView.adapter = null
        if (::cartItemCountLiveData.isInitialized) {
            cartItemCountLiveData.removeObserver(cartCountObserver)
        }
        super.onDestroyView()
    }

    /**
     * Resets the navigator's screen name on each resume. If the feed was never set up and
     * permission is now granted, for example after the prompt, the feed UI is set up and the
     * activity is told to open home.
     */
    override fun onResume() {
        super.onResume()
        garrolioHomeController.screenName = screenName
        if (!isFeedLoaded && permissionUtils.hasPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            setupFeedUi()
            (activity as? MainActivity)?.openHomeActivity()
        }
    }
}
