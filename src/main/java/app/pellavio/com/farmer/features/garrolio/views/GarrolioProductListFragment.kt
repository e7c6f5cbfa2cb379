package app.pellavio.com.farmer.features.garrolio.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.AddToCartUtils
import app.cart.ProductMapper
import app.farmer.viewholders.ViewHolderTypes.ViewType
import app.garrolio.diff.FilterDetailDiffCallback
import app.list.ItemListAdapter
import app.navigation.FragmentTransactionData
import app.garrolio.adapters.GarroLioProductAdapter
import app.garrolio.navigation.GarrolioCartTracker
import app.garrolio.navigation.GarrolioNavigator
import app.paging.ScrollToTopController
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FilterDetail
import app.pellavio.com.farmer.features.garrolio.data.GarrolioProducts
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel
import app.pellavio.com.farmer.utilities.DialogUtils
import databinding.GarrolioRecyclerBinding
import enums.AddToCartSource
import filters.HyperlocalFilterType
import javax.inject.Inject
import networkresult.Resource

/**
 * The products of one brand, category or crop ("id", "name" and "type" as GarrolioNavigator
 * opens it; type is the ViewType id of the kind), a page of 20 at a time, with the cart controls
 * of each product and a button to the cart. "Filter" opens the brand, category and crop ticks;
 * what is ticked there narrows the list and shows as removable chips.
 */
class GarrolioProductListFragment :
    GarrolioFragmentBaseF<GarrolioRecyclerBinding>(),
    View.OnClickListener,
    ScrollToTopController.LoadMoreCallback {
    private val productViewModel: ProductViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val cartViewModel: CartViewModel by activityViewModels()

    @Inject
    lateinit var garrolioProductListControllerSupport: AddToCartUtils

    @Inject
    lateinit var dialogManager: DialogUtils

    @Inject
    lateinit var garrolioHomeController: GarrolioNavigator

    @Inject
    lateinit var garrolioProductAdapter: GarroLioProductAdapter

    @Inject
    lateinit var garrolioProductListController: GarrolioCartTracker

    @Inject
    lateinit var garrolioHeaderController: ProductMapper

    private var products: MutableList<Product> = mutableListOf()
    private var currentOffset: Int = 0
    private var isLoading: Boolean = false
    private var hasMorePages: Boolean = false
    private var paginate: ScrollToTopController? = null
    private var filterKey: String? = null
    private var shownPage: Resource<GarrolioProducts>? = null
    private val selectedFilterAdapter =
        ItemListAdapter<FilterDetail>(FilterDetailDiffCallback(), ViewType.SELECTED_GARROLIO_PRODUCT_FILTER.id)

    private val cartCountObserver =
        Observer<Int?> { count ->
            binding.goToCart.visibility = if ((count ?: 0) > 0) View.VISIBLE else View.GONE
        }

    override val screenName: String
        get() = "ScreenHypProductList"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> GarrolioRecyclerBinding
        get() = GarrolioRecyclerBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        arguments?.getString("name")?.let { setActionBarTitle(it) }
        enableBackNavigation()
        binding.goToCart.setOnClickListener(this)
        binding.filter.setOnClickListener(this)
        selectedFilterAdapter.clickListener = this
        binding.selectedFilter.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = selectedFilterAdapter
        }
        homeViewModel.getFilters().observe(viewLifecycleOwner) { showFilters(it) }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            garrolioProductAdapter.clickListener = this@GarrolioProductListFragment
            garrolioProductAdapter.setQuantityVisible(true)
            adapter = garrolioProductAdapter
            paginate =
                ScrollToTopController
                    .create(this, this@GarrolioProductListFragment)
                    .setEnabled(false)
                    .build()
        }
        productViewModel.getProducts().observe(viewLifecycleOwner) { handleProducts(it) }
        cartViewModel.getCartItemsLiveData().observe(viewLifecycleOwner) { items ->
            products = cartViewModel.getProductsWithCart(items, products).toMutableList()
            garrolioProductAdapter.submitList(products.toList())
        }
        cartViewModel.getCartCountLiveData().observe(viewLifecycleOwner, cartCountObserver)
        if (products.isEmpty()) {
            filterKey = chosenFilters(homeViewModel.getFilters().value).joinToString { "${it.type}:${it.id}" }
            loadProducts()
        } else {
            garrolioProductAdapter.submitList(products.toList())
        }
    }

    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.productLayout, R.id.variantsLayout -> garrolioProductListController.onProductCardClick(view, false)
            R.id.addToCart -> garrolioProductListController.onAddToCartWithCropClick(view, AddToCartSource.PRODUCT_LIST.name)
            R.id.plus -> garrolioProductListController.onQuantityIncreaseClick(view)
            R.id.minus -> garrolioProductListController.onQuantityDecreaseClick(view)
            R.id.goToCart -> garrolioHomeController.openGarroLioCartFragment()
            R.id.filter -> fragmentHandler.navigate(requireActivity(), FragmentTransactionData("GarrolioFilterFragment"))
            R.id.cross -> {
                val chip = view.tag as FilterDetail
                homeViewModel.getFilters().value?.let { filters ->
                    filters[chip.type]?.removeAll { it.id == chip.id }
                    homeViewModel.getFilters().value = filters
                }
            }
        }
    }

    override fun onLoadMore() {
        loadProducts()
    }

    override fun isLoading(): Boolean = isLoading

    override fun isLastPage(): Boolean = !hasMorePages

    override fun onDestroyView() {
        // The injected adapter outlives the view, so the list lets go of it here.
        binding.recyclerView.adapter = null
        binding.selectedFilter.adapter = null
        paginate?.detach()
        super.onDestroyView()
    }

    /** The ticked filters: the count beside "Filter", a chip each; a changed choice loads the list again. */
    private fun showFilters(filters: HashMap<HyperlocalFilterType, ArrayList<FilterDetail>?>?) {
        val chosen = chosenFilters(filters)
        binding.filterCount.text = if (chosen.isEmpty()) "" else chosen.size.toString()
        selectedFilterAdapter.submitList(chosen)
        val key = chosen.joinToString { "${it.type}:${it.id}" }
        if (key != filterKey) {
            products.clear()
            currentOffset = 0
            garrolioProductAdapter.submitList(emptyList())
            loadProducts()
        }
        filterKey = key
    }

    private fun chosenFilters(filters: HashMap<HyperlocalFilterType, ArrayList<FilterDetail>?>?) =
        filters?.values.orEmpty().flatMap { it.orEmpty() }.filter { it.isSelected }

    private fun loadProducts() {
        val ids = arguments?.get("id")?.let { listOf(it.toString()) }
        val type = arguments?.getInt("type")
        val filters = homeViewModel.getFilters().value
        // The ticked ones of a kind, else the kind this list was opened for
        fun chosen(kind: HyperlocalFilterType, viewType: ViewType) =
            filters?.get(kind).orEmpty().filter { it.isSelected }.map { it.id }.ifEmpty { null }
                ?: ids.takeIf { type == viewType.id }
        productViewModel.loadProducts(
            20,
            currentOffset,
            appPreference.latLng ?: appPreference.defaultLatLng ?: "",
            homeViewModel.getLoading().value,
            chosen(HyperlocalFilterType.BRAND, ViewType.GARROLIO_HOME_BRAND),
            chosen(HyperlocalFilterType.CATEGORY, ViewType.GARROLIO_HOME_CATEGORY),
            chosen(HyperlocalFilterType.CROP, ViewType.GARROLIO_HOME_CROP),
        )
    }

    private fun handleProducts(resource: Resource<GarrolioProducts>) {
        when (resource) {
            is Resource.Loading -> {
                isLoading = true
                if (currentOffset == 0) showProgress(binding.progressBarView) else showProgressBar(binding.progressBarBottom)
            }

            // The list's last answer, replayed to a view made again, is already in it
            is Resource.Success -> {
                if (resource === shownPage) return
                shownPage = resource
                isLoading = false
                toggleLoadingState(if (currentOffset == 0) 0 else 1, binding)
                val page = resource.data
                hasMorePages = page?.pageInfo?.hasNextPage ?: false
                products.addAll(cartViewModel.applyCartQuantities(page?.products.orEmpty()))
                currentOffset += 20
                garrolioProductAdapter.submitList(products.toList())
                binding.noRecordText.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
            }

            is Resource.Error -> {
                isLoading = false
                toggleLoadingState(if (currentOffset == 0) 0 else 1, binding)
                sendRestRequest(resource.error, resource.code)
            }
        }
    }
}
