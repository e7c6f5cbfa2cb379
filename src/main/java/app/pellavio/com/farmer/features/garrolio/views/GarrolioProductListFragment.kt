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
import app.garrolio.adapters.GarroLioProductAdapter
import app.garrolio.navigation.GarrolioCartTracker
import app.garrolio.navigation.GarrolioNavigator
import app.paging.ScrollToTopController
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.GarrolioProducts
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel
import app.pellavio.com.farmer.utilities.DialogUtils
import databinding.GarrolioRecyclerBinding
import enums.AddToCartSource
import javax.inject.Inject
import networkresult.Resource

/**
 * The products of one brand, category or crop ("id", "name" and "type" as GarrolioNavigator
 * opens it; type is the ViewType id of the kind), a page of 20 at a time, with the cart controls
 * of each product and a button to the cart.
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
        paginate?.detach()
        super.onDestroyView()
    }

    private fun loadProducts() {
        val ids = arguments?.get("id")?.let { listOf(it.toString()) }
        val type = arguments?.getInt("type")
        productViewModel.loadProducts(
            20,
            currentOffset,
            appPreference.latLng ?: appPreference.defaultLatLng ?: "",
            homeViewModel.getLoading().value,
            ids.takeIf { type == ViewType.GARROLIO_HOME_BRAND.id },
            ids.takeIf { type == ViewType.GARROLIO_HOME_CATEGORY.id },
            ids.takeIf { type == ViewType.GARROLIO_HOME_CROP.id },
        )
    }

    private fun handleProducts(resource: Resource<GarrolioProducts>) {
        when (resource) {
            is Resource.Loading -> {
                isLoading = true
                if (currentOffset == 0) showProgress(binding.progressBarView) else showProgressBar(binding.progressBarBottom)
            }

            is Resource.Success -> {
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
