/*
 * Shows one paginated grid of brands, categories or crops, chosen by the "type" argument read in
 * onCreate. When the view is first ready, the fragment attaches the matching injected adapter,
 * requests the first page from that type's view model and starts observing its results. Each
 * successful page is appended to a list held by the fragment, pushed to the adapter, and moves
 * pageOffset forward by 20. The pagination callback then asks for further pages at that offset
 * until a page reports no next page. Because the lists and offset live on the fragment, a rebuilt
 * view resubmits them instead of fetching again.
 */
package app.pellavio.com.farmer.features.garrolio.views

import app.garrolio.adapters.GarroLioBrandAdapter
import app.garrolio.adapters.GarroLioCategoryAdapter
import app.garrolio.adapters.GarroLioCropAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.BrandViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.CategoryViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.catalog.BrandsQuery
import app.catalog.CategoriesQuery
import app.catalog.CropsQuery
import databinding.RecyclerviewLayoutBinding as LayoutRecyclerviewBinding
import app.ui.extensions.EmptyStateHelper
import filters.HyperlocalFilterType
import javax.inject.Inject
import app.garrolio.navigation.GarrolioNavigator
import networkresult.Resource
import app.paging.ScrollToTopController

class GarrolioListFragment :
    GarrolioFragmentBaseG<LayoutRecyclerviewBinding>(),
    View.OnClickListener,
    ScrollToTopController.LoadMoreCallback {
    @Inject
    lateinit var brandAdapter: GarroLioBrandAdapter

    @Inject
    lateinit var categoryAdapter: GarroLioCategoryAdapter

    @Inject
    lateinit var cropAdapter: GarroLioCropAdapter

    @Inject
    lateinit var garrolioHomeController: GarrolioNavigator

    /**
     * Set only in onCreate from the arguments. While it stays null, no adapter, pagination, load
     * or observer is set up, and the title falls back to the filter string.
     */
    private var listType: HyperlocalFilterType? = null
    /**
     * Offset of the next page to request, grown by 20 after each successful page. After two pages
     * it is 40, so the third request asks for 20 items starting at 40.
     */
    private var pageOffset = 0
    /**
     * Reported to the pagination controller through isLoading(). It is set on a Loading result and
     * cleared on success or error.
     */
    private var isLoading = false
    /**
     * Null until the first page succeeds, and isLastPage treats null as the last page.
     */
    private var hasNextPage: Boolean? = null
    /**
     * Lives as long as the fragment rather than its view, so onViewReady fetches and subscribes
     * only once per fragment instance.
     */
    private var initialLoadDone = false
    /**
     * Initialised only when listType is recognised, hence the isInitialized check in
     * onDestroyView.
     */
    private lateinit var paginate: ScrollToTopController
    /**
     * These lists accumulate every page received for the fragment's lifetime, and only the one
     * matching listType is ever filled.
     */
    private val brands = arrayListOf<BrandsQuery.BrandsBrand>()
    private val categories = arrayListOf<CategoriesQuery.CategoriesCategory>()
    private val crops = ArrayList<Crop>()

    private val brandViewModelProvider by viewModels<BrandViewModel>()
    private val categoryViewModelProvider by viewModels<CategoryViewModel>()
    private val cropViewModelProvider by viewModels<CropViewModel>()
    private val homeViewModelProvider by activityViewModels<HomeViewModel>()

    companion object {
        // Passes the bundle through unchanged. It must carry "type" as a string key or as a
        // HyperlocalFilterType for anything to load.
        fun newInstance(bundle: Bundle?): GarrolioListFragment {
            val fragment = GarrolioListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setupPagination() {
        // Built with setEnabled(false) and this fragment as the load-more callback. It is rebuilt
        // each time a new view is set up.
        paginate =
            ScrollToTopController
                .create(binding.recyclerView, this)
                .setEnabled(false)
                .build()
    }

    /**
     * An unrecognised or null list type never counts as empty.
     */
    private fun isListEmpty(): Boolean =
        when (listType) {
            HyperlocalFilterType.BRAND -> brands.isEmpty()
            HyperlocalFilterType.CATEGORY -> categories.isEmpty()
            HyperlocalFilterType.CROP -> crops.isEmpty()
            else -> false
        }

    /**
     * Results are ignored once the fragment is detached, and a null or unmatched result does
     * nothing.
     */
    private fun onBrandResult(result: Resource<*>?) {
        if (activity != null && isAdded) {
            when (result) {
                is Resource.Loading<*> -> {
                    isLoading = true
                    renderLoadingState(pageOffset, binding)
                }

                is Resource.Success<*> -> {
                    // The loading state is cleared before the payload cast. A null payload leaves
                    // the list, hasNextPage and the offset unchanged.
                    isLoading = false
                    toggleLoadingStateLegacy(pageOffset, binding)
                    (result.data as BrandsQuery.BrandsAllProductBrands?)?.let {
                        brands.addAll(it.brands)
                        hasNextPage = it.pageInfo.hasNextPage
                        // The empty state is updated before submitBrands advances the offset, so
                        // for the first page it sees pageOffset 0.
                        updateEmptyState(binding)
                        submitBrands(true)
                    }
                }

                is Resource.Error<*> -> {
                    isLoading = false
                    // The offset is left alone on error, so the next load-more requests the same
                    // page again.
                    sendRestRequest(result.error, result.code)
                    toggleLoadingStateLegacy(pageOffset, binding)
                }

                else -> {}
            }
        }
    }

    /**
     * Follows the same flow as onBrandResult, appending to the category list instead.
     */
    private fun onCategoryResult(result: Resource<*>?) {
        if (activity != null && isAdded) {
            when (result) {
                is Resource.Loading<*> -> {
                    isLoading = true
                    renderLoadingState(pageOffset, binding)
                }

                is Resource.Success<*> -> {
                    isLoading = false
                    toggleLoadingStateLegacy(pageOffset, binding)
                    (result.data as CategoriesQuery.CategoriesAllProductCategories?)?.let {
                        this@GarrolioListFragment.categories.addAll(it.categories)
                        hasNextPage = it.pageInfo.hasNextPage
                        updateEmptyState(binding)
                        submitCategories(true)
                    }
                }

                is Resource.Error<*> -> {
                    isLoading = false
                    sendRestRequest(result.error, result.code)
                    toggleLoadingStateLegacy(pageOffset, binding)
                }

                else -> {}
            }
        }
    }

    private fun observeCrops() {
        val viewModel = cropViewModelProvider
        // Like brands and categories, crops are observed against the fragment lifecycle, so the
        // observer survives the view being rebuilt.
        viewModel.cropResults.observe(this) { result ->
            onCropResult(viewModel, result)
        }
    }

    /**
     * Unlike brands and categories, crop payloads go through mapToCrops before being appended, so
     * crops holds Crop items rather than query types.
     */
    private fun onCropResult(
        viewModel: CropViewModel,
        result: Resource<*>?,
    ) {
        if (activity != null && isAdded) {
            when (result) {
                is Resource.Success<*> -> {
                    isLoading = false
                    toggleLoadingStateLegacy(pageOffset, binding)
                    (result.data as CropsQuery.AllProductCrops?)
                        ?.let {
                            val cropsList = viewModel.mapToCrops(it.crop)
                            this@GarrolioListFragment.crops.addAll(cropsList)
                            hasNextPage = it.pageInfo.hasNextPage
                            updateEmptyState(binding)
                            submitCrops(true)
                        }
                }

                is Resource.Error<*> -> {
                    isLoading = false
                    sendRestRequest(result.error, result.code)
                    toggleLoadingStateLegacy(pageOffset, binding)
                }

                is Resource.Loading<*> -> {
                    isLoading = true
                    renderLoadingState(pageOffset, binding)
                }

                else -> {}
            }
        }
    }

    /**
     * Defaults to a three-column grid built from the fragment's context.
     */
    private fun setupRecyclerView(
        adapter: RecyclerView.Adapter<*>,
        layoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, 3),
    ) = binding.recyclerView.apply {
        this.layoutManager = layoutManager
        this.adapter = adapter
    }

    /**
     * Used after view recreation to redisplay what is already held; passing false keeps pageOffset
     * where it is.
     */
    private fun submitCurrentList() {
        when (listType) {
            HyperlocalFilterType.BRAND -> submitBrands(false)
            HyperlocalFilterType.CATEGORY -> submitCategories(false)
            HyperlocalFilterType.CROP -> submitCrops(false)
            else -> {}
        }
    }

    /**
     * incrementOffset is true only for a freshly received page, so each page moves the offset
     * forward by exactly one page size.
     */
    private fun submitBrands(incrementOffset: Boolean) {
        brandAdapter.apply {
            submitList(brands)
            clickListener = this@GarrolioListFragment
        }

        // The 20 here matches the page size passed to each fetch.
        if (incrementOffset) pageOffset += 20
    }

    private fun submitCategories(incrementOffset: Boolean) {
        categoryAdapter.apply {
            submitList(categories)
            clickListener = this@GarrolioListFragment
        }

        if (incrementOffset) pageOffset += 20
    }

    private fun submitCrops(incrementOffset: Boolean) {
        cropAdapter.apply {
            // Crops are handed over as a copy made by toList, while brands and categories pass
            // their backing list itself.
            submitList(crops.toList())
            clickListener = this@GarrolioListFragment
        }

        if (incrementOffset) pageOffset += 20
    }

    /**
     * Runs on every onViewReady because each new binding needs its own adapter and pagination set
     * up.
     */
    private fun attachAdapter() {
        when (listType) {
            HyperlocalFilterType.BRAND -> {
                setupRecyclerView(brandAdapter)
                setupPagination()
            }

            HyperlocalFilterType.CATEGORY -> {
                setupRecyclerView(categoryAdapter)
                setupPagination()
            }

            HyperlocalFilterType.CROP -> {
                setupRecyclerView(cropAdapter)
                setupPagination()
            }

            else -> {}
        }
    }

    /**
     * Requests 20 brands at the current offset, using the stored coordinates or, failing those,
     * the default ones.
     */
    private fun loadBrands() {
        // When the home view model's getLoading() value is null, no fetch is made at all.
        // Otherwise that value is passed as the first argument.
        val isNetworkAvailable = homeViewModelProvider.getLoading().value
        isNetworkAvailable?.also { isAvailable ->
            brandViewModelProvider.fetchBrands(
                isAvailable,
                appPreference.latLng ?: appPreference.defaultLatLng ?: "",
                20,
                pageOffset,
            )
        }
    }

    private fun loadCategories() {
        val viewModel = categoryViewModelProvider
        // Unlike loadBrands, a null value becomes false here and the fetch still runs.
        val isNetworkAvailable = homeViewModelProvider.getLoading().value ?: false

        viewModel.fetchCategories(
            isNetworkAvailable,
            appPreference.latLng ?: appPreference.defaultLatLng ?: "",
            20,
            pageOffset,
        )
    }

    /**
     * Uses the same argument pattern as loadCategories, with the request going to the crop view
     * model's getCrops.
     */
    private fun loadCrops() {
        val viewModel = cropViewModelProvider
        val isNetworkAvailable = homeViewModelProvider.getLoading().value ?: false
        viewModel.getCrops(
            isNetworkAvailable,
            appPreference.latLng ?: appPreference.defaultLatLng ?: "",
            20,
            pageOffset,
        )
    }

    private fun observeBrands() {
        // This observer is bound to the fragment lifecycle, not the view's. The activity/isAdded
        // check in the handler still gates each result.
        brandViewModelProvider.getBrands().observe(this) { brands ->
            onBrandResult(brands)
        }
    }

    private fun observeCategories() {
        categoryViewModelProvider.getCategories().observe(this) { categories ->
            onCategoryResult(categories)
        }
    }

    /**
     * Starts the first fetch and then subscribes to its results. Thanks to initialLoadDone, this
     * happens once per fragment.
     */
    private fun loadInitialData() {
        when (listType) {
            HyperlocalFilterType.BRAND -> {
                loadBrands()
                observeBrands()
            }

            HyperlocalFilterType.CATEGORY -> {
                loadCategories()
                observeCategories()
            }

            HyperlocalFilterType.CROP -> {
                loadCrops()
                observeCrops()
            }

            else -> {}
        }
    }

    /**
     * Maps the lowercase string form of the "type" argument. Any other string leaves listType
     * null.
     */
    private fun typeFromString(value: String?): HyperlocalFilterType? =
        when (value) {
            "brand" -> HyperlocalFilterType.BRAND
            "category" -> HyperlocalFilterType.CATEGORY
            "crop" -> HyperlocalFilterType.CROP

            else -> null
        }

    /**
     * Gives the base class a screen name per list type, with a fixed fallback when the type is
     * unknown.
     */
    override val screenName: String get() =
        when (listType) {
            HyperlocalFilterType.BRAND -> "ScreenHypBrandList"

            HyperlocalFilterType.CATEGORY -> "ScreenHypCategoryList"

            HyperlocalFilterType.CROP -> "ScreenHypCropList"

            else -> "No Screen"
        }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> LayoutRecyclerviewBinding get() = LayoutRecyclerviewBinding::inflate

    /**
     * The action bar title follows listType, falling back to the generic filter string.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        enableBackNavigation()
        val title =
            when (listType) {
                HyperlocalFilterType.BRAND -> getString(R.string.all_brands)
                HyperlocalFilterType.CATEGORY -> getString(R.string.all_categories)
                HyperlocalFilterType.CROP -> getString(R.string.all_crops)
                else -> getString(R.string.filter)
            }
        setActionBarTitle(title)

        // Attaching the adapter here, before the load or resubmit below, means results always land
        // in an adapter bound to the current RecyclerView.
        binding.containerLayout.setBackgroundColor(Color.WHITE)
        attachAdapter()

        // The first call fetches. Later calls, after the view was destroyed and rebuilt, only
        // resubmit the lists already held and refresh the empty state.
        if (!initialLoadDone) {
            initialLoadDone = true
            loadInitialData()
        } else {
            submitCurrentList()
            updateEmptyState(binding)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            if (bundle.containsKey("type")) {
                // The type may arrive either as its string key or as the enum itself
                val value: Any? =
                    bundle.getString("type") ?: bundle.getSerializable("type")

                // A value of any other kind, or no value, leaves listType null.
                when (value) {
                    is String -> listType = typeFromString(value)
                    is HyperlocalFilterType -> listType = value
                    else -> {}
                }
            }
        }
    }

    /**
     * Dropping the RecyclerView's reference to the injected adapter matters because the adapter
     * field outlives the view. Pagination is detached from the old view before super runs.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        if (::paginate.isInitialized) {
            paginate.detach()
        }
        super.onDestroyView()
    }

    /**
     * Only clicks on views with the itemLayout id act. The tag that getSelectedTag reads from the
     * clicked view is passed to openProductList along with true.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.itemLayout -> {
                garrolioHomeController.openProductList(
                    homeViewModelProvider.getSelectedTag(view),
                    true,
                )
            }
        }
    }

    override fun isLoading(): Boolean = isLoading

    /**
     * Requests the next page at the current pageOffset for whichever list is shown, through the
     * same load functions used for the first page.
     */
    override fun onLoadMore() {
        when (listType) {
            HyperlocalFilterType.BRAND -> loadBrands()
            HyperlocalFilterType.CATEGORY -> loadCategories()
            HyperlocalFilterType.CROP -> loadCrops()
            else -> {}
        }
    }

    // Pagination stops unless the last page reported a following one
    override fun isLastPage(): Boolean = hasNextPage != true

    /**
     * Hands the helper the emptiness of the current list together with the current pageOffset and
     * the no-product message.
     */
    private fun updateEmptyState(binding: LayoutRecyclerviewBinding) {
        EmptyStateHelper.showEmptyState(
            binding,
            isListEmpty(),
            pageOffset,
            getString(R.string.no_product_available),
        )
    }
}
