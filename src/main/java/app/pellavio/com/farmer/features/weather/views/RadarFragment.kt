/*
 * Shows one weather alert for a crop together with recommended products and a cart badge. onCreate
 * reads the alert from the "data" argument. onViewReady then resolves the crop, binds the header
 * and the problem data, and starts or reuses the product load. Products from ProductViewModel get
 * cart quantities from CartViewModel, are sorted so stocked items come first, and are shown in an
 * ItemListAdapter whose item clicks come back to onClick. Cart LiveData updates refresh the badge
 * and re-apply quantities to the held product list.
 */
package app.pellavio.com.farmer.features.weather.views

import app.list.ItemListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.WeatherAlertsBinding as FragmentWeatherAlertsBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.garrolio.data.GarrolioProducts
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel
import app.pellavio.com.farmer.features.belrotra.views.ProductVariantBottomSheet
import app.pellavio.com.farmer.features.weather.data.WeatherAlerts
import app.pellavio.com.farmer.utilities.DateUtils
import crop.CropUtilities
import dagger.hilt.android.AndroidEntryPoint
import app.garrolio.diff.ProductDiffCallback
import belrotra.view.CropActionDisplay
import extensions.hide
import extensions.show
import app.garrolio.navigation.GarrolioCartTracker
import app.garrolio.navigation.GarrolioNavigator
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import networkresult.Resource
import app.farmer.viewholders.ViewHolderTypes

@AndroidEntryPoint
class RadarFragment : ViewBindingHiltFragmentC<FragmentWeatherAlertsBinding>(), View.OnClickListener {
    /**
     * Set only in onCreate from the "data" argument; onViewReady returns early while it is unset,
     * so nothing is bound without that argument.
     */
    private lateinit var weatherAlert: WeatherAlerts
    private lateinit var cropData: Crop

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var cropUtilities: CropUtilities

    @Inject
    lateinit var garrolioCartTracker: GarrolioCartTracker

    @Inject
    lateinit var garrolioNavigator: GarrolioNavigator

    /**
     * Created anew each time displayProducts shows a non-empty list; observeCartItems checks
     * isInitialized before submitting to it.
     */
    private lateinit var productAdapter: ItemListAdapter<Product>
    private lateinit var cartItemCountLiveData: LiveData<Int>
    /**
     * Overwritten in onViewReady only when homeViewModel's loading LiveData holds a value; it is
     * sent as IsGarrolioActive in analytics.
     */
    private var isGarrolioActive: Boolean = false
    /**
     * As a fragment field this outlives the view, so a recreated view does not start a second
     * product request.
     */
    private var initialLoadDone = false

    /**
     * Holds products with cart quantities applied; displayProducts replaces it with the
     * stocked-first order that later cart updates then keep.
     */
    private lateinit var productList: List<Product>
    private val productViewModel: ProductViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Kept as a field so onDestroy can remove this same instance; a null count becomes 0, which
     * hides the badge.
     */
    private val cartCountObserver = Observer<Int> { count ->
        updateCartBadge(count ?: 0)
    }

    companion object {
        /**
         * The bundle must carry a WeatherAlerts under "data", which onCreate casts.
         */
        fun newInstance(bundle: Bundle?) = RadarFragment().apply {
            arguments = bundle
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWeatherAlertsBinding get() =
        FragmentWeatherAlertsBinding::inflate

    override val screenName: String get() = "ScreenWeatherAlertDetails"

    override fun onViewReady(savedInstanceState: Bundle?) {
        enableBackNavigation()
        if (!::weatherAlert.isInitialized) return
        val actionType = weatherAlert.actionType ?: return
        mixpanelUtils.trackEvent(
            "Alert Viewed",
            hashMapOf("AlertType" to actionType, "isTouchpoint" to true),
            "ScreenWeatherAlertDetails"
        )
        // The !! throws when the alert has no cropId or the crop lookup yields null, so cropData
        // is set whenever this line completes.
        cropData = weatherAlert.cropId?.let { cropUtilities.getCropById(it.toLong()) }!!
        homeViewModel.getLoading().value?.let { isGarrolioActive = it }
        binding.includedHeader.buyNow.setOnClickListener(this)

        // getOrNull(0) gives null on an empty list, so the binding then receives null rather than
        // failing.
        val problem = weatherAlert.action?.problemManagement?.getOrNull(0)
        // data-binding variable holding the first problem-management entry
        binding.setVariable(45, problem)
        // Applies the variable at once instead of on the next frame, so later steps see the bound
        // views.
        binding.executePendingBindings()

        if (::cropData.isInitialized) bindHeader()
        // First view: request and observe. Recreated view with products already held: redraw them.
        // Otherwise the request is pending, so only observe it again.
        if (!initialLoadDone) {
            initialLoadDone = true
            loadProducts()
            observeProducts()
        } else if (::productList.isInitialized) {
            displayProducts(binding)
        } else {
            observeProducts()
        }
        observeCartCount()
        observeCartItems()
        loadAddress(binding)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            // The add-to-cart, plus/minus and variant-name clicks all open the variant sheet for
            // the Product stored in the view's tag; only some of them log an event.
            R.id.addToCart -> {
                openVariantBottomSheet(v)
                mixpanelUtils.trackEvent(
                    "Add To Cart Intent",
                    hashMapOf("source" to "ScreenWeatherAlertDetails")
                )
            }

            R.id.plus, R.id.minus -> openVariantBottomSheet(v)

            R.id.variantName -> {
                openVariantBottomSheet(v)
                mixpanelUtils.trackEvent("Variant Drop Down Selection", buildAnalyticsParams())
            }

            R.id.buyNow -> {
                garrolioNavigator.openGarroLioCartFragment()
                mixpanelUtils.trackEvent(
                    "View Cart Items Click",
                    hashMapOf("source" to "ScreenWeatherAlertDetails")
                )
            }

            R.id.productContainer -> {
                garrolioCartTracker.onProductCardClick(v)
                mixpanelUtils.trackEvent("View Product Detail Click", buildAnalyticsParams())
            }

            R.id.knowInfo -> {
                garrolioCartTracker.onProductCardClick(v)
                mixpanelUtils.trackEvent("Open Product Detail", buildAnalyticsParams())
            }
        }
    }

    /**
     * The title is set first because the action bar title is formatted from title.text.
     */
    private fun bindHeader() = with(binding) {
        title.text = cropData.displayName
        setActionBarTitle(
            String.format(
                getString(R.string.warning_for),
                title.text
            )
        )
        loadCropImage(this)
        setWeatherAlerts(weatherAlert)
        // With no action, a null handler is passed.
        setAlertsHandler(weatherAlert.action?.let {
            CropActionDisplay(
                it
            )
        })
        timeText.text = DateUtils.timeAgo(DateUtils.convertFormat(weatherAlert.createdAt), requireContext())
        loadAlertImage(this)
    }

    /**
     * Launches on Dispatchers.Default in a new scope that is not tied to the fragment lifecycle,
     * and returns the Job.
     */
    private fun loadCropImage(binding: FragmentWeatherAlertsBinding) =
        CoroutineScope(Dispatchers.Default).launch {
            frescoUtils.bindFrescoImage(
                binding.cropImage,
                ImageRequest(cropData.data?.image, R.drawable.ic_crop_placeholder)
            )
        }

    private fun loadAlertImage(binding: FragmentWeatherAlertsBinding) {
        // The == true check treats a null action, files or image list the same as an empty one,
        // and hides the image.
        if (weatherAlert.action?.files?.images?.isNotEmpty() == true) {
            binding.diseaseImage.visibility = View.VISIBLE
            CoroutineScope(Dispatchers.Default).launch {
                frescoUtils.bindFrescoImage(
                    binding.diseaseImage,
                    ImageRequest(weatherAlert.action?.files?.images!![0])
                )
            }
        } else {
            binding.diseaseImage.visibility = View.GONE
        }
    }

    private fun observeCartCount() {
        cartItemCountLiveData = cartViewModel.getCartCountLiveData()
        cartItemCountLiveData.observe(viewLifecycleOwner, cartCountObserver)
    }

    /**
     * For a count of 3, the text comes from number_of_items with "3" and the whole included header
     * shows; 0 hides the header, including buyNow.
     */
    private fun updateCartBadge(count: Int) {
        binding.includedHeader.apply {
            if (count > 0) {
                cartItemCount.text = getString(R.string.number_of_items, count.toString())
                root.visibility = View.VISIBLE
            } else {
                root.visibility = View.GONE
            }
        }
    }

    private fun observeCartItems() {
        // Each emission stores the items and calls getCartsById, then re-applies quantities to any
        // held list; toList hands the adapter a new list instance so its diff runs.
        cartViewModel.getCartItemsLiveData().observe(viewLifecycleOwner) { items ->
            cartViewModel.setCartItems(items)
            cartViewModel.getCartsById()
            if (::productList.isInitialized) {
                productList = cartViewModel.applyCartQuantities(productList)
                if (::productAdapter.isInitialized) productAdapter.submitList(productList.toList())
            }
        }
    }

    private fun loadProducts() {
        // The limit comes from remote config, falling back to 20. An unknown location is sent as
        // "". The ids are the first problem entry's product values as strings, or null when they
        // are not a List.
        productViewModel.loadDiseaseSolutionProducts(
            remoteConfigUtils.popularProductLimit.value ?: 20,
            0,
            appPreference.latLng ?: "",
            (weatherAlert.action?.problemManagement?.getOrNull(0)?.technicalContent?.products as? List<*>)
                ?.map { it.toString() }
        )
    }

    private fun observeProducts() {
        // Observed with viewLifecycleOwner, so each new view registers its own observer and an old
        // one is dropped with its view.
        productViewModel.getDiseaseSolutionProducts().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    // In this flow, Success data is expected to be GarrolioProducts, and the
                    // cast throws otherwise.
                    productList =
                        cartViewModel.applyCartQuantities((state.data as GarrolioProducts).products)
                    displayProducts(binding)
                    binding.shimmerContainer.hide()
                }

                is Resource.Error -> {
                    showApiError(state.error, state.code)
                    binding.shimmerContainer.hide()
                }

                is Resource.Loading -> binding.shimmerContainer.show()
            }
        }
    }

    private fun displayProducts(binding: FragmentWeatherAlertsBinding) {
        // An empty list only hides the group, so productAdapter may stay uninitialized.
        if (productList.isEmpty()) {
            binding.productGroup.hide()
        } else {
            val recyclerView = binding.productsLayout.recyclerView
            val newList = ArrayList<Product>()
            // Copies into an ArrayList because the logging and sorting helpers take ArrayList.
            productList.toCollection(newList)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.isNestedScrollingEnabled = false
            productAdapter =
                ItemListAdapter(ProductDiffCallback(), ViewHolderTypes.ViewType.DISEASE_PRODUCT_ITEM.id)
            // Logs from the copy taken before sorting, on a background coroutine.
            logEventOnProductLoad(newList)
            productList = sortProductsWithVariantsFirst(newList)
            recyclerView.adapter = productAdapter
            // Item clicks from the adapter are routed to this fragment's onClick.
            productAdapter.clickListener = this
            productAdapter.submitList(productList.toList())
            binding.productGroup.show()
        }
    }

    override fun onDestroy() {
        // The count LiveData was observed with viewLifecycleOwner, so this removal also covers a
        // view that is already gone.
        if (::cartItemCountLiveData.isInitialized) cartItemCountLiveData.removeObserver(
            cartCountObserver
        )
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun openVariantBottomSheet(view: View) {
        // as? gives null for a missing or non-Product tag, and then no sheet opens.
        val product: Product? = view.getTag(R.id.product) as? Product
        product?.let {
            ProductVariantBottomSheet.newInstance(
                bundleOf(
                    "data" to it,
                    "crop_name" to cropData.displayName,
                    "Crop Problem" to weatherAlert.action?.name,
                    "screen" to "ScreenWeatherAlertDetails"
                )
            ).show(requireActivity().supportFragmentManager, "Variant Bottom Sheet")
        }
    }

    /**
     * The !! calls throw when the alert action has no name or the crop has no displayName.
     */
    private fun buildAnalyticsParams(): HashMap<String, Any> = hashMapOf(
        "source" to "ScreenWeatherAlertDetails",
        "CropProblemName" to weatherAlert.action?.name!!,
        "CropName" to cropData.displayName!!,
        "IsGarrolioActive" to isGarrolioActive
    )

    /**
     * With vendorDetails [{id 12}, …] this returns 12; with no garrolio value or an empty list it
     * returns 0.
     */
    private fun getVendorId(): Long {
        val garrolio = homeViewModel.getGarrolio().value
        // Falls back to 0 when there is no garrolio data or no vendor.
        return garrolio?.vendorDetails?.getOrNull(0)?.id ?: 0L
    }

    /**
     * True if any product's first variant has a non-empty inventory list.
     */
    private fun hasVariantsInStock(list: ArrayList<Product>): Boolean =
        list.any { it.productVariants.getOrNull(0)?.inventories?.isNotEmpty() == true }

    private fun logEventOnProductLoad(list: ArrayList<Product>) =
        CoroutineScope(Dispatchers.Default).launch {
            mixpanelUtils.trackEvent(
                "Load Product List", hashMapOf(
                    "Add to cart" to hasVariantsInStock(list),
                    "IsGarrolioActive" to isGarrolioActive,
                    "vendorId" to getVendorId(),
                    "screen" to "ScreenWeatherAlertDetails"
                )
            )
        }

    /**
     * Runs only when a location is stored. The parsed coordinates are passed as latitude then
     * longitude.
     */
    private fun loadAddress(b: FragmentWeatherAlertsBinding) =
        appPreference.latLng?.let { updateAddressText(b, locationUtils.parseCoordinates(it)) }

    /**
     * The text joins the second and third parts of the returned address, for example "B, C".
     */
    private fun updateAddressText(b: FragmentWeatherAlertsBinding, coords: Pair<Double, Double>) =
        locationUtils.getAddressFromLocation(
            requireActivity(),
            coords.first,
            coords.second
        ).apply { b.symptomView.text = "$second, $third" }

    /**
     * A stable partition that keeps each group in its original order: [A no stock, B stock, C no
     * stock, D stock] becomes [B, D, A, C].
     */
    private fun sortProductsWithVariantsFirst(list: ArrayList<Product>): ArrayList<Product> {
        val stocked: ArrayList<Product> = ArrayList()
        val notStocked: ArrayList<Product> = ArrayList()
        for (p in list) {
            if (p.productVariants.getOrNull(0)?.inventories?.isNotEmpty() == true) stocked.add(p)
            else notStocked.add(p)
        }
        stocked.addAll(notStocked)
        return stocked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as cast throws if "data" is missing or of another type. With no arguments at all,
        // weatherAlert stays unset.
        arguments?.let { args ->
            weatherAlert = args["data"] as WeatherAlerts
        }
    }
}
