/*
 * Shows the detail sheet for one crop problem, built from the crop id, a CropAction and an
 * optional Synenix flag taken from the fragment arguments. onViewReady binds the first
 * problem-management entry (description, image carousel or default image, text-to-speech buttons),
 * the nearest centre, the location subtitle and the cart bar. Suggested products go one of two
 * ways: the Synenix path parses them from the technical content with Gson, and the normal path
 * loads them through ProductViewModel. In the normal path observeProducts stores them in
 * `products` with cart quantities applied, and updateDiseaseProducts sorts and shows them.
 * observeCart re-applies quantities to that same `products` list whenever the cart changes. Every
 * view and adapter item click goes through the single onClick handler.
 */
package app.pellavio.com.farmer.features.belrotra.views

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio
import app.pellavio.com.farmer.features.garrolio.data.GarrolioProducts
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import app.pellavio.com.farmer.features.belrotra.data.TechnicalContent
import app.pellavio.com.farmer.features.belrotra.data.Product as CropProduct
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.ProductItemDecoration
import app.pellavio.com.farmer.utilities.TtsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import databinding.FragmentCropDiseaseDetailsBinding
import java.lang.ref.SoftReference
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import networkresult.Resource
import belrotra.adapter.CropDiseaseImagesAdapter
import belrotra.adapter.CropDiseaseProductsAdapter
import belrotra.view.CropActionDisplay
import app.navigation.ActivityTransactionData
import app.garrolio.navigation.GarrolioCartTracker
import app.garrolio.navigation.GarrolioNavigator
import app.list.ItemListAdapter
import app.garrolio.diff.ProductDiffCallback
import app.farmer.viewholders.ViewHolderTypes
import app.galnetec.CustomerCareBottomSheet
import app.ui.extensions.hide
import app.ui.extensions.show
import extensions.isFalseValue

/**
 * Acts as its own TextToSpeech init listener and as the click listener for the sheet's views and
 * the product adapter, so one onClick dispatches by view id.
 */
class CropDiseaseDetailFragment : BaseHiltBottomSheet<FragmentCropDiseaseDetailsBinding>(), TextToSpeech.OnInitListener,
    View.OnClickListener {

    /**
     * Assigned only when the arguments hold a "data" parcelable, which is why several readers
     * check isInitialized before using it.
     */
    private lateinit var cropAction: CropAction
    private var cropId: Long = 0
    /**
     * True whenever the "IS_SYNENIX" key is present, whatever value it holds.
     */
    private var isSynenix: Boolean = false
    /**
     * Copied from the home view model's loading value in bindCropAction and sent with the
     * analytics events.
     */
    private var isGarrolioActive: Boolean = false
    private var tts: SoftReference<TextToSpeech?>? = null
    private var ttsEngine: TextToSpeech? = null
    /**
     * Zero means no language has been chosen yet; speakProblem fills it once and reuses it for
     * later playback.
     */
    private var languageId: Int = 0
    /**
     * Kept in a field so onDestroy can remove the same observer it was given.
     */
    private lateinit var cartItemCountLiveData: LiveData<Int>
    private lateinit var diseaseProductAdapter: ItemListAdapter<Product>
    /**
     * Products currently on screen, with cart quantities applied. It stays null until the first
     * successful load and, as a fragment field, it outlives a recreated view.
     */
    private var products: List<Product>? = null

    @Inject
    lateinit var ttsUtils: TtsUtils

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var garrolioProductListController: GarrolioCartTracker

    @Inject
    lateinit var garrolioHomeController: GarrolioNavigator

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCropDiseaseDetailsBinding
        get() = FragmentCropDiseaseDetailsBinding::inflate

    private val farmerInfoViewModel by viewModels<FarmerInfoViewModel>()
    private val cropViewModel by viewModels<CropViewModel>()
    private val productViewModel by viewModels<ProductViewModel>()
    /**
     * Scoped to the activity, so the loading and Garrolio state come from the host rather than
     * from this sheet.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val cartViewModel by viewModels<CartViewModel>()
    private var cropName = ""
    /**
     * Makes sure the product request goes out only once per fragment instance.
     */
    private var hasFetchedProblems = false

    /**
     * Used as the "source" or "screen" value in analytics and passed to the variant sheet.
     */
    override val screenName get() = "ScreenCropDiseaseDetail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave cropId at 0, isSynenix false and cropAction uninitialized.
        arguments?.let {
            cropId = it.getLong("id")
            isSynenix = it.containsKey("IS_SYNENIX")
            it.getParcelable<CropAction>("data")?.let { action ->
                cropAction = action
            }
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // A new engine is created on each view creation and also held strongly in `ttsEngine`.
        // Readiness is reported later through `onInit`.
        tts = SoftReference(TextToSpeech(applicationContext, this).also { ttsEngine = it })
        enableBackNavigation()
        setupTitle()
        // Order matters: the Synenix path always wins. Otherwise the first view creation fetches,
        // and a recreated view reuses the `products` field, because `hasFetchedProblems` lives on
        // the fragment and outlives the view.
        when {
            isSynenix -> bindProductList()
            !hasFetchedProblems -> {
                hasFetchedProblems = true
                fetchProblemProducts()
            }

            // A recreated view with no stored products hides the product group and then waits for
            // the observer. With stored products, the list is drawn again only when the observer
            // delivers a value.
            products.isNullOrEmpty() -> {
                updateDiseaseProducts()
                observeProducts()
            }
            else -> observeProducts()
        }
        // Runs after the product branch; it binds the problem content, which also starts the
        // centre lookup and sets the click listeners.
        bindCropAction()
        observeCart()
        observeCartCount()
        updateLocation(binding)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ttsPlay -> {
                mixpanelUtils.trackEvent(
                    "Text To Voice Click", analyticsParams()
                )
                speakProblem()
            }

            R.id.ttsPause -> stopSpeech()
            // Opens the activity registered under "FenbeRioActivity" and passes the current crop
            // id as "crop".
            R.id.takeDiseasePhotoBannerView -> {
                activityHandler.startTargetActivity(
                    requireActivity(), ActivityTransactionData(
                        targetActivityTag = "FenbeRioActivity",
                        bundle = bundleOf("crop" to cropId),
                    )
                )
            }

            R.id.farmAdvise -> CustomerCareBottomSheet().show(
                requireActivity().supportFragmentManager,
                "Customer Care Tag"
            )

            // All cart-related clicks open the variant sheet. A view that has no Product in its
            // R.id.product tag does nothing.
            R.id.addToCart -> {
                openVariantSheet(view)
                mixpanelUtils.trackEvent(
                    "Add To Cart Intent", hashMapOf<String, Any>().apply {
                        put("source", screenName)
                    }
                )
            }

            // Plus and minus do not change the quantity here; they open the variant sheet like the
            // other cart actions.
            R.id.plus, R.id.minus -> openVariantSheet(view)

            R.id.variantName -> {
                openVariantSheet(view)
                mixpanelUtils.trackEvent(
                    "Variant Drop Down Selection", analyticsParams()
                )
            }

            R.id.buyNow -> {
                garrolioHomeController.openGarroLioCartFragment()
                mixpanelUtils.trackEvent(
                    "View Cart Items Click", hashMapOf<String, Any>().apply {
                        put("source", screenName)
                    }
                )
            }

            // The card and the info button both hand the view to onProductCardClick; only the
            // analytics event name differs.
            R.id.productContainer -> {
                garrolioProductListController.onProductCardClick(view)
                mixpanelUtils.trackEvent(
                    "View Product Detail Click", analyticsParams()
                )
            }

            R.id.knowInfo -> {
                garrolioProductListController.onProductCardClick(view)
                mixpanelUtils.trackEvent(
                    "Open Product Detail", analyticsParams()
                )
            }
        }
    }

    /**
     * On each cart emission, the cart entries are stored and refreshed, and the current products
     * get their quantities re-applied. A new list instance is then submitted. `products` becomes
     * non-empty in observeProducts just before updateDiseaseProducts creates the adapter, so the
     * isNotEmpty check avoids reading the lateinit adapter before it exists.
     */
    private fun observeCart() {
        cartViewModel.getCartItemsLiveData().observe(viewLifecycleOwner) { entries ->
            cartViewModel.setCartItems(entries)
            cartViewModel.getCartsById()
            products?.let { products ->
                if (products.isNotEmpty()) {
                    this.products = cartViewModel.applyCartQuantities(products)
                    diseaseProductAdapter.submitList(this.products?.toList())
                }
            }
        }

    }

    override fun onDestroy() {
        // observeCartCount may not have run if the view was never created, so the lateinit field
        // is checked before removal.
        if (::cartItemCountLiveData.isInitialized) {
            cartItemCountLiveData.removeObserver(cartCountObserver)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The engine is also held strongly, so the soft reference is not cleared before shutdown.
        tts?.let { ttsUtils.shutdownTts(it.get()) }
        super.onDestroyView()
    }

    override fun onInit(status: Int) {
        // Init can finish after the sheet has been detached, so the binding is touched only while
        // the fragment is added and has an activity.
        if (status == TextToSpeech.SUCCESS && tts != null && isAdded && activity != null) {
            binding.contentSection.apply {
                tts?.get()?.let {
                    ttsUtils.setupProgressListener(requireActivity(), it, playButton, pauseButton, null)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the sheet leaves the foreground.
        stopSpeech()
    }

    private fun fetchDehaatCentres() {
        // The lookup runs only when a location is stored. The result pair carries the HTTP code
        // first and the centre list second.
        val location = appPreference.latLng
        if (location != null) {
            farmerInfoViewModel.getDehaatCentres(location, appPreference.distance)
                .observe(viewLifecycleOwner) { result ->
                if (result.first == HttpURLConnection.HTTP_OK) {
                    handleCentreResult(result.second)
                } else {
                    appUtilities.handleHttpError(result.first, requireActivity())
                }
            }
        }
    }

    private fun handleCentreResult(entries: ArrayList<MelvaLio>?) {
        if (!entries.isNullOrEmpty()) {
            // Picks the centre with the smallest distance from the stored coordinates. For
            // example, distances 3.2, 1.5 and 7.0 select the second entry.
            val nearest = findNearestCentre(entries) ?: entries[0]
            showNearestCentre(nearest)
        }
    }

    private fun findNearestCentre(entries: ArrayList<MelvaLio>): MelvaLio? {
        val coordinates = locationUtils.getStoredCoordinates()

        return entries.minByOrNull {
            locationUtils.distanceBetween(coordinates.first, coordinates.second, it.latitude, it.longitude)
        }
    }

    private fun showNearestCentre(centre: MelvaLio) {
        binding.apply {
            titleText.visibility = View.VISIBLE
            summarySection.apply {
                root.visibility = View.VISIBLE
                // Binds the chosen centre into the summary layout and flushes the binding right
                // away, so the views show it before the buttons are wired.
                setVariable(25, centre)
                executePendingBindings()
                secondaryButton.setOnClickListener {
                    intentUtils.openMaps(requireContext(), centre.latitude, centre.longitude)
                    mixpanelUtils.trackEvent(
                        "Navigate Button", hashMapOf<String, Any>().apply {
                            put("source", screenName)
                        }
                    )
                }
                primaryButton.apply {
                    // The call button is hidden when the centre's phone number is a false value.
                    visibility = if (centre.phoneNumber.isFalseValue()) View.GONE else View.VISIBLE
                    setOnClickListener {
                        appUtilities.dialPhone(activity, centre.phoneNumber)
                        mixpanelUtils.trackEvent(
                            "Call Shop Button", hashMapOf<String, Any>().apply {
                                put("source", screenName)
                            }
                        )
                    }
                }
            }
        }
    }

    private fun setupTitle() {
        // Falls back to the generic crop string when the view model has no name for cropId.
        cropName = cropViewModel.getCropName(cropId) ?: getString(R.string.crop)
        setActionBarTitle(cropName)
        // The page-view event is sent only when a CropAction with a name is present.
        if (::cropAction.isInitialized) {
            cropAction.name?.let { problemName ->
                mixpanelUtils.trackEvent(
                    "Disease Page View", hashMapOf<String, Any?>().apply {
                        put("CropProblemName", problemName)
                        put("CropName", cropName)
                        put("isTouchpoint", true)
                    }
                )
            }
        }
    }

    private fun fetchProblemProducts() {
        ((if (::cropAction.isInitialized) cropAction.problemManagement.getOrNull(0) else null)?.technicalContent?.products as? List<*>)?.let {
            if (it.isNotEmpty()) {
                // The limit comes from remote config, or 20 when it has no value.
                val limit = remoteConfigUtils.popularProductLimit.value ?: 20
                productViewModel.loadDiseaseSolutionProducts(
                    limit = limit, offset = 0, latLng = appPreference.latLng ?: "", cropIds = it.map { id -> id.toString() }
                )
                observeProducts()
            } else {
                updateDiseaseProducts()
            }
        } ?: updateDiseaseProducts()
    }

    private fun observeProducts() {
        // The shimmer shows while loading and hides on success or error. Errors go to showApiError
        // with the response code and message.
        productViewModel.getDiseaseSolutionProducts().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success<*> -> {
                    binding.shimmerContainer.hide()
                    // Assumes a success payload is GarrolioProducts. Any other type throws
                    // ClassCastException.
                    val data = resource.data as GarrolioProducts
                    val updated = data.products
                    // Cart quantities are applied before display, so the counts match the cart the
                    // moment the list appears.
                    products = cartViewModel.applyCartQuantities(updated)
                    updateDiseaseProducts()
                }

                is Resource.Error<*> -> {
                    binding.shimmerContainer.hide()
                    showApiError(resource.code, resource.message)
                }

                is Resource.Loading<*> -> binding.shimmerContainer.show()
            }
        }
    }

    /**
     * Converts the untyped products into typed CropProduct objects by serialising them to JSON and
     * parsing them back. The TypeToken keeps the generic list type, and Gson builds an ArrayList
     * for a List target. Null products serialise to JSON null and come back as null.
     */
    private fun parseProducts(technicalContent: TechnicalContent): List<CropProduct>? {
        val gson = Gson()
        val productsJson = gson.toJson(technicalContent.products)
        val productListType = object : TypeToken<List<CropProduct>>() {}.type
        return gson.fromJson(productsJson, productListType)
    }

    private fun bindCropAction() {
        binding.apply {
            // Hidden by default; only showProductSuggestions shows it, and only when images exist.
            detailsGroup.visibility = View.GONE
            if (this@CropDiseaseDetailFragment::cropAction.isInitialized && cropAction.problemManagement.isNotEmpty()) {
                contentSection.apply {
                    playButton.visibility = View.VISIBLE
                    playButton.setOnClickListener(this@CropDiseaseDetailFragment)
                    pauseButton.setOnClickListener(this@CropDiseaseDetailFragment)
                }
                cartSection.buyNow.setOnClickListener(this@CropDiseaseDetailFragment)
                // Left unchanged when the loading value is null.
                homeViewModel.getLoading().value?.let { isGarrolioActive = it }
                // Binds both the display wrapper and the first problem-management entry into the
                // layout, then flushes them before the images and text below are set.
                setViewModel(CropActionDisplay(cropAction))
                setVariable(45, cropAction.problemManagement[0])
                executePendingBindings()

                // With images, a swipe carousel is shown. Without images, a single default
                // drawable is shown, chosen by whether the first entry is scouting.
                if (cropAction.files.images.isNotEmpty()) {
                    showProductSuggestions()
                } else {
                    cropImage.apply {
                        visibility = View.VISIBLE
                        if (cropAction.problemManagement[0].isScouting) setActualImageResource(R.drawable.default_action_monitor) else setActualImageResource(
                            R.drawable.default_action_problem_prevention
                        )
                    }
                }
                cropText.text = cropAction.problemManagement[0].description
                contentLayout.show()
                noRecordText.hide()
            } else {
                contentLayout.hide()
                noRecordText.show()
            }
            // These run in both branches. The centre summary starts hidden and appears only once
            // fetchDehaatCentres finds a centre.
            summarySection.root.setBackgroundResource(R.drawable.bg_border_outline_r_12_olivine)
            titleText.visibility = View.GONE
            summarySection.root.visibility = View.GONE
            fetchDehaatCentres()
            setClickListeners()
        }
    }

    private fun showProductSuggestions() {
        binding.apply {
            detailsGroup.visibility = View.VISIBLE
            val recyclerView = cropImagesList.apply {
                visibility = View.VISIBLE
                // attachToRecyclerView throws if a fling listener is already set, so the snap
                // helper is attached only once per RecyclerView.
                androidx.recyclerview.widget.PagerSnapHelper().also {
                    if (onFlingListener == null) {
                        it.attachToRecyclerView(this)
                    }
                }
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                val photoList = cropAction.files.images
                // The item decoration is added only when there are at least two images.
                if (photoList.size > 1) {
                    val greenColor = ContextCompat.getColor(this.context, R.color.green_0B8040)
                    val greyColor = ContextCompat.getColor(this.context, R.color.grey_9E9E9E)
                    addItemDecoration(ProductItemDecoration(greenColor, greyColor))
                }
                adapter = CropDiseaseImagesAdapter(photoList)
                isNestedScrollingEnabled = false
            }
            setupRecycler(binding, recyclerView)
        }
    }

    /**
     * Wires the two arrow buttons to scroll the carousel, and recomputes their visibility on every
     * scroll. It also computes it once up front, because no scroll event arrives before the first
     * user gesture.
     */
    private fun setupRecycler(binding: FragmentCropDiseaseDetailsBinding, recyclerView: RecyclerView) =
        binding.run {
            backImage.setOnClickListener { onLeftArrowClick(recyclerView) }
            closeImage.setOnClickListener { onRightArrowClick(recyclerView) }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    updateLeftArrow(recyclerView)
                    updateRightArrow(recyclerView)
                }
            })

            updateLeftArrow(recyclerView)
            updateRightArrow(recyclerView)

            recyclerView
        }

    private fun onLeftArrowClick(recyclerView: RecyclerView) {
        mixpanelUtils.trackEvent(
            "Left Scroll", hashMapOf<String, Any>().apply {
                put("screen", "ScreenCropDiseaseDetail")
            }
        )
        scrollToPrevious(recyclerView)
    }

    private fun onRightArrowClick(recyclerView: RecyclerView) {
        mixpanelUtils.trackEvent(
            "Right Scroll", hashMapOf<String, Any>().apply {
                put("screen", "ScreenCropDiseaseDetail")
            }
        )
        scrollToNext(recyclerView)
    }

    private fun scrollToNext(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Scrolls to the item just after the last visible one.
        recyclerView.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition() + 1)
    }

    private fun scrollToPrevious(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Steps back one item from the first visible one, clamped at 0. For example, first visible
        // 3 scrolls to 2, and first visible 0 stays at 0.
        if (layoutManager.findFirstVisibleItemPosition() > 0) {
            recyclerView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() - 1)
        } else {
            recyclerView.smoothScrollToPosition(0)
        }
    }

    private fun updateLeftArrow(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Hidden only when item 0 is completely visible, so a partly shown first item keeps the
        // arrow.
        binding.backImage.visibility = if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun updateRightArrow(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        binding.closeImage.visibility = if (isAtEnd(recyclerView, layoutManager)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun isAtEnd(recyclerView: RecyclerView, layoutManager: LinearLayoutManager): Boolean {
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = recyclerView.adapter?.itemCount
        // With no adapter the result is false, so the right arrow stays visible. For example, with
        // 4 items and last visible position 3, 3 >= 3 gives true and the arrow hides.
        return totalItemCount != null && lastVisibleItemPosition >= totalItemCount - 1
    }

    /**
     * Each call builds a new adapter, logs the load, stores the in-stock-first order back into
     * `products` and submits a copy. With a null or empty list it only hides the product group.
     */
    private fun updateDiseaseProducts() = products.let { suggestions ->
        val binding: FragmentCropDiseaseDetailsBinding = binding

        if (suggestions.isNullOrEmpty()) {
            binding.productGroup.hide()
        } else {
            val list = ArrayList(suggestions)
            binding.solutionsList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                isNestedScrollingEnabled = false

                diseaseProductAdapter = ItemListAdapter(
                    ProductDiffCallback(), ViewHolderTypes.ViewType.DISEASE_PRODUCT_ITEM.id
                )

                // Logs the list in the order it arrived, before sorting.
                logProductLoad(list)
                products = sortProductsByVariant(list)
                adapter = diseaseProductAdapter
                diseaseProductAdapter.clickListener = this@CropDiseaseDetailFragment
                // The cast holds because `products` was just assigned the ArrayList returned by
                // sortProductsByVariant.
                diseaseProductAdapter.submitList((products as ArrayList<Product>).toList())
                binding.productGroup.show()
            }
        }
    }

    /**
     * On the Synenix path the list comes from the parsed technical content rather than from the
     * network, and it uses an adapter tied to the first problem-management entry instead of the
     * cart-aware one.
     */
    private fun bindProductList() {
        binding.apply {
            val technicalContent = cropAction.problemManagement[0].technicalContent
            // A null technical content or a null parse result both become an empty list, which
            // hides the product group.
            val products = (technicalContent?.let { parseProducts(it) } ?: ArrayList()) as ArrayList<CropProduct>

            if (products.isEmpty()) {
                productGroup.hide()
            } else {
                solutionsList.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = CropDiseaseProductsAdapter(
                        products = ArrayList(products), problemManagement = cropAction.problemManagement[0]
                    )
                }
                productGroup.show()
                // The Synenix list hides the price and subtitle fields. `updateLocation` still sets
                // the subtitle text, but it stays hidden.
                footerBarrier.visibility = View.GONE
                priceText.visibility = View.GONE
                subtitleText.visibility = View.GONE
            }
        }
    }

    private fun showLocation(
        binding: FragmentCropDiseaseDetailsBinding, coords: Pair<Double, Double>
    ): Triple<String, String, String> {
        // The subtitle is built from the second and third parts of the resolved address. For
        // example, parts (x, "Pune", "Maharashtra") show "Pune, Maharashtra".
        val address = locationUtils.getAddressFromLocation(requireActivity(), coords.first, coords.second)
        binding.subtitleText.text = "${address.second}, ${address.third}"
        return address
    }

    private fun setClickListeners() {
        binding.apply {
            // Both views report to the shared onClick handler.
            spacerView.setOnClickListener(this@CropDiseaseDetailFragment)
            adviceSection.farmAdvise.setOnClickListener(this@CropDiseaseDetailFragment)
        }
    }

    private fun speakProblem() {
        // Speaks the first entry's description, treated as HTML, and passes the play and pause
        // buttons so the progress listener can switch them. Nothing is spoken when the description
        // is null.
        if (tts != null && ::cropAction.isInitialized && cropAction.problemManagement.isNotEmpty()) {
            if (languageId == 0) languageId = appUtilities.randomNumber()
            binding.contentSection.apply {
                tts?.get()?.let { safeTts ->
                    cropAction.problemManagement[0].description?.let { description ->
                        ttsUtils.speakHtml(
                            context = requireActivity(),
                            ttsManager = safeTts,
                            playBtn = playButton,
                            pauseBtn = pauseButton,
                            title = null,
                            description = description,
                            languageId = languageId
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns Unit when no engine has been created.
     */
    private fun stopSpeech() = if (tts != null) ttsUtils.stopSpeaking(tts?.get()) else Unit

    /**
     * The product comes from the clicked view's R.id.product tag. The variant sheet receives it
     * with the crop name, the problem name and this screen's name.
     */
    private fun openVariantSheet(view: View?) {
        (view?.getTag(R.id.product) as? Product)?.let { product ->
            val bundle = bundleOf(
                "data" to product,
                "crop" to cropViewModel.getCropName(cropId),
                "Crop Problem" to cropAction.name,
                "screen" to screenName
            )
            ProductVariantBottomSheet.newInstance(bundle)
                .show(requireActivity().supportFragmentManager, "Variant Bottom Sheet")
        }
    }

    private fun observeCartCount() {
        cartItemCountLiveData = cartViewModel.getCartCountLiveData()
        cartItemCountLiveData.observe(viewLifecycleOwner, cartCountObserver)
    }

    /**
     * A positive count shows the cart bar with the item count. Zero hides the bar.
     */
    private fun updateCartCount(count: Int) = binding.run {
        if (count > 0) {
            cartSection.cartItemCount.text = getString(R.string.number_of_items, count.toString())
            cartSection.root.visibility = View.VISIBLE
        } else {
            cartSection.root.visibility = View.GONE
        }
    }

    /**
     * A single observer instance, so onDestroy can remove exactly this one. A null count is
     * treated as 0.
     */
    private val cartCountObserver = Observer<Int> { count ->
        updateCartCount(count ?: 0)
    }

    /**
     * Coordinates are parsed from the stored location. Nothing is shown when none is stored.
     */
    private fun updateLocation(binding: FragmentCropDiseaseDetailsBinding) = appPreference.latLng?.let { latLng ->
        showLocation(
            binding, locationUtils.parseCoordinates(latLng)
        )
    }

    /**
     * Common analytics fields shared by the click events above.
     */
    private fun analyticsParams() = hashMapOf<String, Any>().apply {
        put("source", "ScreenCropDiseaseDetail")
        put("CropProblemName", cropAction.name!!)
        put("CropName", cropName)
        put("IsGarrolioActive", isGarrolioActive)
    }


    /**
     * Runs on a new IO-dispatcher scope, so the stock check and the event send happen off the main
     * thread.
     */
    private fun logProductLoad(products: ArrayList<Product>) = CoroutineScope(Dispatchers.IO).launch {
        val addToCart = hasVariantStock(products)
        mixpanelUtils.trackEvent(
            "Load Product List", hashMapOf<String, Any?>().apply {
                put("Add to cart", addToCart)
                put("IsGarrolioActive", isGarrolioActive)
                put("vendorId", getVendorId())
                put("screen", "ScreenCropDiseaseDetail")
            }
        )
    }

    /**
     * The id of the first vendor in the Garrolio data, or 0 when there is none.
     */
    private fun getVendorId(): Long = homeViewModel.getGarrolio().value?.vendorDetails?.getOrNull(0)?.id ?: 0L

    /**
     * A stable partition: products whose first variant has inventories come first, and the rest
     * follow in their original order. For example, [A out, B in, C out, D in] becomes [B, D, A,
     * C].
     */
    private fun sortProductsByVariant(products: ArrayList<Product>): ArrayList<Product> {
        val inStock = ArrayList<Product>()
        val outStock = ArrayList<Product>()
        products.forEach { product ->
            if (!product.productVariants.getOrNull(0)?.inventories.isNullOrEmpty()) {
                inStock.add(product)
            } else {
                outStock.add(product)
            }
        }
        inStock.addAll(outStock)
        return inStock
    }

    /**
     * True as soon as any product's first variant has a non-empty inventory list. An empty product
     * list gives false.
     */
    private fun hasVariantStock(products: ArrayList<Product>) = products.any { product ->
        val variant = product.productVariants.getOrNull(0)
        !variant?.inventories.isNullOrEmpty()
    }

    companion object {
        /**
         * Reads "id", "data" and "IS_SYNENIX" from the bundle in onCreate.
         */
        fun newInstance(bundle: Bundle?): CropDiseaseDetailFragment {
            return CropDiseaseDetailFragment().apply {
                arguments = bundle
            }
        }
    }

}
