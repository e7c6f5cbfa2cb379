/*
 * Runs a product search screen with two lists: typing three or more characters, or dictating a
 * query, requests 20-product pages from ProductViewModel and accumulates them in a local list
 * shown by the product adapter, while clearing the query swaps back to a category feed. An
 * emission of HomeViewModel's getLoading value becomes the in-stock filter, which rebuilds both
 * RecyclerViews, refetches categories and, when true, shows the cart button from the cart count.
 * Cart changes from CartViewModel are merged into the accumulated products. The query, the page
 * offset, the loading flag and the product list are shared by all of these paths, so a new search
 * must reset the offset before it requests a page.
 */
package app.pellavio.com.farmer.features.garrolio.views

import app.garrolio.adapters.GarroLioHomeAdapter
import app.garrolio.adapters.GarroLioProductAdapter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.compound_views.ProgressView
import databinding.GarrolioSearchBinding as FragmentGarrolioSearchBinding
import databinding.RecyclerviewLayoutBinding
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.features.garrolio.data.GarroLioHomeFeedItem
import app.pellavio.com.farmer.features.garrolio.data.GarrolioProducts
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.data.Variant
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.CategoryViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.SpeechInput
import app.cart.AddToCartUtils
import app.cart.ProductMapper
import app.catalog.CategoriesQuery
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.garrolio.navigation.GarrolioCartTracker
import app.garrolio.navigation.GarrolioNavigator
import dagger.hilt.android.AndroidEntryPoint
import extensions.enableNestedScroll
import app.ui.extensions.hide
import app.ui.extensions.show
import java.util.ArrayList
import javax.inject.Inject
import networkresult.Resource
import app.paging.ScrollToTopController
import enums.AddToCartSource
import ui.FragmentExtensions
import app.farmer.viewholders.ViewHolderTypes

/**
 * Acts as its own click, query-text and load-more listener, so the adapters, the search bar and
 * the pagination controller all call back into this one instance.
 */
@AndroidEntryPoint
class GarrolioSearchFragment :
    GarrolioFragmentBaseJ<FragmentGarrolioSearchBinding>(),
    View.OnClickListener,
    SearchView.OnQueryTextListener,
    ScrollToTopController.LoadMoreCallback {
    /**
     * Scoped to this fragment, so search results are not shared, while the next three view models
     * are shared with other fragments of the same activity.
     */
    private val productViewModel: ProductViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val categoryViewModel: CategoryViewModel by activityViewModels()
    private val cartViewModel: CartViewModel by activityViewModels()

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var networkMonitor: AddToCartUtils

    @Inject
    lateinit var garroLioHomeAdapter: GarroLioHomeAdapter

    @Inject
    lateinit var productAdapter: GarroLioProductAdapter

    @Inject
    lateinit var toastHelper: ProductMapper

    @Inject
    lateinit var speechToTextUtils: SpeechInput

    /**
     * Handles navigation: opening a category's product list and opening the cart.
     */
    @Inject
    lateinit var garrolioHomeController: GarrolioNavigator

    /**
     * Receives the product card, add-to-cart and quantity clicks that arrive through the product
     * adapter.
     */
    @Inject
    lateinit var garrolioProductListController: GarrolioCartTracker

    /**
     * Accumulated search results across pages. The adapter is always given a copy made with
     * toList(), and onCartItemsChanged replaces this list with a cart-merged one.
     */
    private var products: MutableList<Product> = mutableListOf()
    private var isInitialized: Boolean = false
    /**
     * Offset of the next page request: 0 for the first page, then 20, 40 and so on, because
     * appendProducts adds 20 after each page.
     */
    private var currentOffset: Int = 0
    /**
     * Read from the "open_mic" argument. When true, dictation starts as soon as the view is ready
     * and onResume does not focus the search field.
     */
    private var openMicOnStart: Boolean = false

    private var paginate: ScrollToTopController? = null
    /**
     * True from a Loading state until Success or Error. While it is set, onQueryTextChange starts
     * no new search, and the pagination controller is told a load is running.
     */
    private var isLoading: Boolean = false
    /**
     * Taken from pageInfo.hasNextPage of the last response; isLastPage reports the negation.
     */
    private var hasMorePages: Boolean = false
    /**
     * Query of the current search. An empty value means category mode, and a repeat of the same
     * text does not restart the search.
     */
    private var searchKeyword: String = ""
    /**
     * Null until the filter LiveData emits. Only a true value turns on the quantity controls and
     * the cart-count observation.
     */
    private var inStockOnly: Boolean? = null

    /**
     * Home feed for the category list. Its first item holds the categories.
     */
    private var feedItems = ArrayList<GarroLioHomeFeedItem>()

    // ---- Observers ----
    private val cartCountObserver: Observer<Int?> =
        Observer { count: Int? ->
            if (count != null) {
                // A null or zero count hides the cart button; only a positive count shows it.
                binding.goToCart.visibility = if (count > 0) View.VISIBLE else View.GONE
            } else {
                binding.goToCart.visibility = View.GONE
            }
        }

    companion object {
        /**
         * The bundle becomes the arguments that onCreate reads for "open_mic".
         */
        fun newInstance(bundle: android.os.Bundle?): GarrolioSearchFragment =
            GarrolioSearchFragment().apply {
                this.arguments = bundle
            }
    }

    override val screenName: String
        get() = "ScreenHypSearch"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGarrolioSearchBinding
        get() = FragmentGarrolioSearchBinding::inflate

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean yields false when the key is absent, so the microphone stays off by
            // default.
            openMicOnStart = it.getBoolean("open_mic")
        }
    }

    override fun onViewReady(savedInstanceState: android.os.Bundle?) {
        speechToTextUtils.register(this)
        hideActionBarBack()
        setupListeners(binding)

        // The first view creation registers the filter, product and cart observers once. The
        // isInitialized field outlives the view, so a rebuilt view (back stack) only
        // rewires the lists and, when stock filtering is on, the cart count.
        if (!isInitialized) {
            isInitialized = true
            observeFilterState()
            observeProductState()
            observeCart()
        } else {
            // A rebuilt view has new RecyclerViews, so the layout managers, adapters and
            // pagination controller are attached again.
            setupRecyclerViews()

            if (inStockOnly == true) {
                observeCartCount()
            }
        }

        if (openMicOnStart) {
            setupSpeechInput()
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.speechIcon -> setupSpeechInput()
            R.id.backIcon -> {
                binding.searchBar.searchView.clearFocus()
                requireActivity().onBackPressed()
            }

            R.id.productLayout, R.id.variantsLayout -> {
                // Both areas of a product card go to the same handler with the flag false.
                garrolioProductListController.onProductCardClick(v, false)
            }

            R.id.addToCart -> {
                garrolioProductListController.onAddToCartWithCropClick(
                    v,
                    AddToCartSource.SEARCH.name,
                )
            }

            R.id.plus -> {
                garrolioProductListController.onQuantityIncreaseClick(v)
            }

            R.id.minus -> {
                garrolioProductListController.onQuantityDecreaseClick(v)
            }

            R.id.itemLayout -> {
                val deepLinkTag = v.getTag(R.id.deepLink)
                var navigated = false

                // A deep link tag takes precedence over opening the tapped category's products. The
                // tag must be a String or the cast throws.
                if (deepLinkTag != null) {
                    val uri = Uri.parse(deepLinkTag as String)
                    deepLinkHandler.dispatchDeepLink(uri, requireActivity())
                    navigated = true
                }

                if (!navigated) {
                    // Without a deep link, opens the product list for the tag that homeViewModel
                    // resolves from the tapped view.
                    garrolioHomeController.openProductList(homeViewModel.getSelectedTag(v), true)
                }
            }

            R.id.seeMoreLayout -> {
                garrolioHomeController.openProductList(homeViewModel.getSelectedTag(v), true)
            }

            R.id.goToCart -> {
                garrolioHomeController.openGarroLioCartFragment()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground.
        deviceUtils.hideKeyboard(requireContext(), requireView())
    }

    override fun onResume() {
        super.onResume()
        // Unless dictation opened at start, each resume expands the search field and shows the
        // keyboard.
        if (!openMicOnStart) {
            focusSearchView(binding)
        }
    }

    override fun onDestroyView() {
        val rv: RecyclerView = binding.searchItemList.recyclerView
        // The adapter is a fragment field reused by later views, so it is detached here from the
        // RecyclerView that is being destroyed.
        rv.adapter = null
        paginate?.detach()
        // The lateinit field is set only once observeCartCount has run. This check avoids an
        // access exception when the stock filter was never on.
        if (::cartItemCountLiveData.isInitialized) {
            cartItemCountLiveData.removeObserver(cartCountObserver)
        }
        super.onDestroyView()
    }

    /**
     * Requests the next page. currentOffset was already advanced past the last page received.
     */
    override fun onLoadMore() {
        searchProducts()
    }

    override fun isLoading(): Boolean = this.isLoading

    override fun isLastPage(): Boolean = !hasMorePages

    private fun handleSearchUiState(resource: Resource<*>) {
        // Product updates are observed with the fragment as owner. The early return skips binding
        // access while it is not added.
        if (!isAdded) return

        when (resource) {
            is Resource.Loading -> {
                isLoading = true
                // The query listener stays off while a page loads, so typing cannot start an
                // overlapping search. The Success path turns it back on in
                // handleSearchStateAppended, and Error turns it back on directly.
                setSearchListener(false)
                toggleLoadingStateLegacy(currentOffset, binding.searchItemList)
            }

            is Resource.Success -> {
                isLoading = false
                // The success payload of the products LiveData is treated as GarrolioProducts.
                val productResponse = resource as Resource.Success<GarrolioProducts>
                renderLoadingState(currentOffset, binding.searchItemList)
                handleSearchStateAppended(productResponse)
            }

            is Resource.Error -> {
                isLoading = false
                renderLoadingState(currentOffset, binding.searchItemList)
                setSearchListener(true)
                sendRestRequest(resource.error, resource.code)
            }
        }
    }

    /**
     * Clearing isIconified expands the search field before the keyboard is shown for it.
     */
    private fun focusSearchView(binding: FragmentGarrolioSearchBinding): SearchView {
        val searchView = binding.searchBar.searchView
        searchView.isIconified = false
        val ctx = requireContext()
        deviceUtils.showKeyboard(ctx, searchView)
        return searchView
    }

    private fun setupListeners(binding: FragmentGarrolioSearchBinding) {
        binding.searchBar.apply {
            speechIcon.setOnClickListener(this@GarrolioSearchFragment)
            backIcon.setOnClickListener(this@GarrolioSearchFragment)
        }
        if (::productAdapter.isInitialized) {
            productAdapter.clickListener = this
        }

        val fab: ExtendedFloatingActionButton = binding.goToCart

        // The cart button shrinks while the results scroll down and extends otherwise.
        attachScrollListener(binding, fab)

        fab.setOnClickListener(this)
        setSearchListener(true)
    }

    private fun setSearchListener(add: Boolean): SearchView {
        val searchView = binding.searchBar.searchView
        if (add) {
            searchView.setOnQueryTextListener(this)
        } else {
            searchView.setOnQueryTextListener(null)
        }

        return searchView
    }

    /**
     * Submitting does nothing extra; searches are driven only by text changes.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    /**
     * The rules below are worked through for typing "ure": "u" and "ur" change nothing and keep
     * the current results; "ure" starts a search unless a page is loading or "ure" is already the
     * keyword; clearing the field returns to categories. The method always returns false.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (!isAdded || activity?.isFinishing == true) return false
        val binding = this.binding

        if (newText == null) {
            return false
        }

        when {
            // Start new search
            newText.isNotEmpty() && newText.length >= 3 && !isLoading && searchKeyword != newText -> {
                startSearch(binding, newText)
            }

            // Reset when cleared
            newText.isEmpty() -> {
                // Clearing the field drops the keyword and results and shows the category list
                // again.
                searchKeyword = ""
                resetSearchResults()
                binding.searchItemList.root.hide()
                binding.categoryRv.show()
            }
        }

        return false
    }

    private fun startSearch(
        binding: FragmentGarrolioSearchBinding,
        query: String,
    ) {
        // The keyword is set and the offset reset before searchProducts runs, because that method
        // reads both.
        searchKeyword = query
        resetSearchResults()
        searchProducts()
        binding.searchItemList.root.show()
        binding.categoryRv.hide()
    }

    /**
     * Also submits an empty copy, so old results vanish before the first page arrives.
     */
    private fun resetSearchResults() {
        currentOffset = 0
        products.clear()
        productAdapter.submitList(products.toList())
    }

    /**
     * This runs before appendProducts advances the offset, so currentOffset is 0 here only for the
     * first page. An empty first page shows the no-results text; an empty later page keeps the
     * list.
     */
    private fun updateEmptyStateFlag() {
        when {
            products.isEmpty() && currentOffset == 0 -> showNoResults()

            else -> showResults()
        }
    }

    /**
     * The page size of 20 matches the step by which appendProducts advances currentOffset. A blank
     * keyword sends no request.
     */
    private fun searchProducts() {
        if (searchKeyword.isNotBlank()) {
            // The location falls back from the user's to the default one, then to an empty
            // string.
            productViewModel.searchProducts(
                20,
                currentOffset,
                searchKeyword,
                inStockOnly,
                appPreference.latLng ?: appPreference.defaultLatLng.orEmpty(),
            )
        }
    }

    private fun handleSearchStateAppended(productState: Resource.Success<GarrolioProducts>) {
        setSearchListener(true)
        // The non-null assertion throws if a Success state carries no data.
        val productsData = productState.data!!
        // A missing pageInfo counts as the last page.
        hasMorePages = productsData.pageInfo?.hasNextPage ?: false
        // Cart quantities are merged into the new page before it is appended.
        appendProducts(cartViewModel.applyCartQuantities(productsData.products))
    }

    private fun appendProducts(newList: List<Product>) {
        when {
            // A "Product Search" event is tracked only for the first page. With results, the event
            // describes the first product, and its stock check from isOutOfStock is recorded only
            // when a vendor is known.
            newList.isNotEmpty() && currentOffset == 0 -> {
                val firstProduct = newList[0]
                val isAlreadyInCart = isOutOfStock(firstProduct.productVariants)
                mixpanelUtils.trackEvent(
                    "Product Search",
                    buildProductTrackingParams(firstProduct, isAlreadyInCart),
                )
            }

            newList.isEmpty() && currentOffset == 0 -> {
                mixpanelUtils.trackEvent(
                    "Product Search",
                    hashMapOf(
                        "ProductSearchKeyword" to searchKeyword,
                        "isTouchpoint" to true,
                    ),
                )
            }

            else -> {
            }
        }

        products.addAll(newList)

        productAdapter.submitList(products.toList())
        updateEmptyStateFlag()
        // Advanced after updateEmptyStateFlag, so that check still sees the offset of the page
        // just received.
        currentOffset += 20
    }

    // True when no variant has any entries left
    private fun isOutOfStock(variants: List<Variant>): Boolean =
        variants.firstOrNull { !it.inventories.isNullOrEmpty() } == null

    private fun observeCart() {
        // Observed with the fragment as owner, so this observer, registered once, keeps receiving
        // updates across view rebuilds.
        cartViewModel.getCartItemsLiveData().observe(this) { items ->
            onCartItemsChanged(items)
        }
    }

    /**
     * Merges the latest cart items into the current products. The merged list then replaces
     * products, so later pages append to it.
     */
    private fun onCartItemsChanged(items: List<Cart>) {
        val updatedList = cartViewModel.getProductsWithCart(items, products)
        productAdapter.submitList(updatedList.toList())

        products = updatedList.toMutableList()
    }

    private fun showNoResults(): TextView {
        val searchListRoot =
            binding.searchItemList.apply {
                recyclerView.visibility = View.GONE
                noRecordText.apply {
                    text = getString(R.string.no_products_found_for_searched_keyword)
                    visibility = View.VISIBLE
                }
            }
        return searchListRoot.noRecordText
    }

    private fun showResults(): RecyclerviewLayoutBinding {
        val searchListRoot =
            binding.searchItemList.apply {
                recyclerView.visibility = View.VISIBLE
                noRecordText.visibility = View.GONE
            }
        return searchListRoot
    }

    // ---- Home feed ----
    private fun submitHomeFeed() {
        // The adapter receives a copy of the feed made by homeViewModel rather than feedItems
        // itself.
        val copyItems = homeViewModel.copyFeedItems(feedItems)

        garroLioHomeAdapter.submitList(copyItems.toList())
    }

    private fun setupCategoryVisibility(rv: RecyclerView) {
        // While a keyword is active the category list stays hidden, so a rebuilt view does not
        // show it over the search results.
        if (searchKeyword.isNotEmpty()) {
            rv.hide()
        } else {
            rv.show()
        }
    }

    /**
     * A dictated query is put into the field without submitting it, and startSearch is called
     * directly, so the three-character and loading checks of onQueryTextChange do not apply.
     * Errors are shown as a toast.
     */
    private fun setupSpeechInput() {
        speechToTextUtils.listen(
            { query ->
                with(binding) {
                    searchBar.searchView.setQuery(query, false)
                    startSearch(this, query)
                }
            },
            { message ->
                appUtilities.showToast(message)
            },
        )
    }

    private fun attachScrollListener(
        binding: FragmentGarrolioSearchBinding,
        fab: ExtendedFloatingActionButton,
    ) {
        binding.searchItemList.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A dy of zero also extends the button.
                    if (dy > 0) {
                        fab.shrink()
                    } else {
                        fab.extend()
                    }
                }
            },
        )
    }

    // ---- Observers ----
    private fun observeProductState() {
        // The fragment is the owner here, which is why handleSearchUiState checks isAdded before
        // touching the binding.
        productViewModel.getProducts().observe(this) { state ->
            handleSearchUiState(state)
        }
    }

    private fun observeFilterState() {
        // Each emitted value becomes the in-stock filter, then both lists are rebuilt and the
        // categories are fetched again.
        homeViewModel.getLoading().observe(viewLifecycleOwner) { inStockValue ->
            inStockOnly = inStockValue
            setupRecyclerViews()
            loadCategories()

            if (inStockOnly == true) {
                observeCartCount()
            }
        }
    }

    private fun loadCategories() {
        // Requests six categories from offset 0, using the current filter value (false when unset)
        // and the user's location, falling back to the default location and then to an empty
        // string.
        categoryViewModel.fetchCategories(
            homeViewModel.getLoading().value ?: false,
            appPreference.latLng ?: appPreference.defaultLatLng ?: "",
            6,
            0,
        )
        observeSearchProgress()
    }

    private fun observeSearchProgress(): ProgressView {
        val pv = binding.searchItemList.progressBarView
        // Removing earlier observers first keeps repeated loadCategories calls from stacking
        // observers on the same owner.
        categoryViewModel.getCategories().removeObservers(viewLifecycleOwner)
        categoryViewModel.getCategories().observe(viewLifecycleOwner) { state ->
            handleSearchState(pv, state)
        }
        return pv
    }

    private fun handleSearchState(
        pv: ProgressView,
        state: Resource<CategoriesQuery.CategoriesAllProductCategories?>?,
    ) {
        when (state) {
            is Resource.Loading -> showProgress(pv, true)

            is Resource.Success -> {
                hideProgress(pv, true)
                val body = state.data
                val categories = body?.categories
                // A response without body or categories leaves the feed unchanged.
                categories?.let { appendCategoryFeed(it) }
            }

            is Resource.Error -> {
                hideProgress(pv, true)
                sendRestRequest(state.error, state.code)
            }

            else -> Unit
        }
    }

    private fun appendCategoryFeed(categories: List<CategoriesQuery.CategoriesCategory>) {
        if (categories.isNotEmpty()) {
            // The first feed item is created once as the category holder; later fetches only
            // replace its categories.
            if (feedItems.isEmpty()) {
                feedItems.add(GarroLioHomeFeedItem(viewType = ViewHolderTypes.ViewType.GARROLIO_HOME_CATEGORY))
            }
            feedItems[0]
                .categories = categories
            submitHomeFeed()
        }
        // The search field is refocused after every category response, even an empty one.
        focusSearchView(binding)
    }

    private fun setupRecyclerViews(): FragmentGarrolioSearchBinding {
        binding.searchItemList.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            productAdapter.clickListener = this@GarrolioSearchFragment
            // Quantity controls are shown only when the in-stock filter is true.
            productAdapter.setQuantityVisible(inStockOnly == true)
            adapter = productAdapter
            FragmentExtensions.configureList(this@GarrolioSearchFragment, this)
            enableNestedScroll(false)
            // A new controller is built on each setup and is built with setEnabled(false).
            // onDestroyView detaches the one held here.
            paginate =
                ScrollToTopController
                    .create(this, this@GarrolioSearchFragment)
                    .setEnabled(false)
                    .build()
        }

        garroLioHomeAdapter.clickListener = this
        binding.categoryRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = garroLioHomeAdapter
            FragmentExtensions.configureList(this@GarrolioSearchFragment, this)
            setupCategoryVisibility(this)
        }
        return binding
    }

    /**
     * Set only by observeCartCount, hence the isInitialized check in onDestroyView.
     */
    private lateinit var cartItemCountLiveData: LiveData<Int>

    private fun observeCartCount() {
        // Tied to the view's lifecycle, so this observation ends with the view. onDestroyView also
        // removes it explicitly.
        cartItemCountLiveData = cartViewModel.getCartCountLiveData()
        cartItemCountLiveData.observe(viewLifecycleOwner, cartCountObserver)
    }

    private fun buildProductTrackingParams(
        product: Product,
        isInCart: Boolean,
    ): HashMap<String, Any?> {
        val productCategory = product.category?.appDisplayName.orEmpty()

        val params =
            hashMapOf<String, Any?>(
                "ProductSearchKeyword" to searchKeyword,
                "TemplateID" to product.id,
                "Brand" to (product.brand?.name ?: ""),
                "ProductTemplateName" to product.name,
                "ProductCategory" to productCategory,
                "isTouchpoint" to true
            )

        // Vendor fields, together with the isOutOfStock value, are added only when the home data
        // lists at least one vendor; only the first vendor is used.
        val vendor = homeViewModel.getGarrolio().value?.vendorDetails?.firstOrNull()
        if (vendor != null) {
            params["isOutOfStock"] = isInCart
            params["vendorId"] = vendor.id
            params["vendorName"] = vendor.companyName
        }

        return params
    }
}
