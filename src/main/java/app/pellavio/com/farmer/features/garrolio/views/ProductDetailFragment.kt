/*
 * Shows one product's details for the variant id passed in the arguments, and lets the user share
 * it, add it to the cart and see a cart badge and a shipping banner. The product is requested once
 * per fragment instance. Its result is paired with the home view model's loading flag, and views
 * are bound when that flag is set. The cart items LiveData is observed twice: once to copy cart
 * quantities into the shown product and refresh the variant list, and once to drive the
 * minimum-order banner. The cart count LiveData feeds both the menu badge and the floating button,
 * and its observer is removed when the view is destroyed.
 */
package app.pellavio.com.farmer.features.garrolio.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.garrolio.adapters.VariantAdapter
import app.pellavio.com.farmer.R
import databinding.ProductDetailBinding as FragmentProductDetailBinding
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel
import app.pellavio.com.farmer.utilities.DialogUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import enums.AddToCartSource
import app.garrolio.navigation.GarrolioCartTracker
import app.garrolio.navigation.GarrolioNavigator
import extensions.combineWith
import extensions.hide
import extensions.enableNestedScroll
import extensions.setTextOrHide
import extensions.show
import app.cart.AddToCartUtils
import app.cart.ProductMapper
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import java.text.MessageFormat
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import callbacks.ValuePairListener
import networkresult.Resource
import app.text.format.TextSpanUtils
import extensions.hideProgressView
import extensions.showProgressView

/**
 * Handles clicks from its own views and from the injected variant adapter through one onClick,
 * dispatching on the clicked view's id.
 */
class ProductDetailFragment : GarrolioFragmentBaseD<FragmentProductDetailBinding>(),
    View.OnClickListener {
    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    @Inject
    lateinit var productMapper: ProductMapper

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var productsVariantsAdapter: VariantAdapter

    @Inject
    lateinit var addToCartUtils: AddToCartUtils

    @Inject
    lateinit var garrolioProductListController: GarrolioCartTracker

    @Inject
    lateinit var garrolioHomeController: GarrolioNavigator

    @Inject
    lateinit var dialogUtils: DialogUtils

    /**
     * Read from the arguments in onCreate and passed to the details request; stays 0 when no
     * arguments are set.
     */
    private var productVariantId: Long = 0
    /**
     * Only set by a Success emission with data; every reader checks isInitialized first except the
     * add-to-cart click.
     */
    private lateinit var singleProduct: Product
    private var dataLoaded = false
    /**
     * Only set once the options menu is created, so badge updates before that are skipped.
     */
    private var cartCountText: TextView? = null
    /**
     * Kept so onDestroyView can detach cartCountObserver from the same LiveData it was attached
     * to.
     */
    private var cartItemCountLiveData: LiveData<Int>? = null

    private val productViewModel: ProductViewModel by viewModels()
    private val cartViewModel: CartViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Cart entries keyed by id, replaced from the view model on every cart list emission.
     */
    private var cartItems: HashMap<Long, Cart> = hashMapOf()


    /**
     * A null count is treated as 0: count 3 shows badge "3" and the button, while null or 0 hides
     * both.
     */
    private val cartCountObserver: Observer<Int?> = Observer { count ->
        updateCartBadge(count ?: 0)
        binding.fab.visibility = if (count != null && count > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Bound to the view lifecycle, so it is registered again on each view creation. Each cart list
     * is pushed into the view model before the map is read back. Quantities are reapplied to the
     * product and the variant list is resubmitted only once the product exists. An empty cart
     * clears the badge directly.
     */
    private fun observeCartItems() {
        cartViewModel.getCartItemsLiveData().observe(viewLifecycleOwner) { cartList ->
            cartViewModel.setCartItems(cartList)
            cartItems = cartViewModel.getCartsById()
            if (this::singleProduct.isInitialized) {
                singleProduct = cartViewModel.applyCartQuantitiesToProduct(singleProduct)
                productsVariantsAdapter.submitList(singleProduct.productVariants.toList())
            }
            if (cartItems.isEmpty()) {
                updateCartBadge(0)
            }
        }
    }

    /**
     * Listeners, cart observers and the banner observer are set up before the product is fetched
     * or rebound. The product observer is registered last.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        enableBackNavigation()
        setupListeners()
        observeCartItems()
        setupCartBanner()
        // Fetch the product only once; on view recreation rebind the already loaded product
        if (!dataLoaded) {
            // This flag lives on the fragment, not the view, so it survives view recreation.
            // Because it is set before the request, the fetch runs only on the first view.
            dataLoaded = true
            loadProduct()
        } else if (this::singleProduct.isInitialized) {
            bindProductViews(binding)
        }
        observeProduct()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.whatsappShare -> onClickWhatsappShare()
            R.id.addToCart -> {
                // Attaches the current product to the button under the product key so the tracker
                // can read which product was added.
                view.setTag(R.id.product, singleProduct)
                garrolioProductListController.onAddToCartWithCropClick(view, AddToCartSource.PRODUCT_DETAILS.name)
            }

            // The clicked view is passed through unchanged; the tracker works out which quantity
            // to change from it.
            R.id.plus -> garrolioProductListController.onQuantityIncreaseClick(view)
            R.id.minus -> garrolioProductListController.onQuantityDecreaseClick(view)
            R.id.goToCart -> garrolioHomeController.openGarroLioCartFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the screen name on both controllers on every resume, so their events name this
        // screen even after returning from another one.
        setMenuVisibility(true)
        garrolioHomeController.screenName = screenName
        garrolioProductListController.screenName = screenName
    }


    override val screenName: String get() = "ScreenHypProductDetail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is missing.
            productVariantId = it.getLong(ARG_PRODUCT_VARIANT_ID)
        }
        // Set in onCreate, before any view exists, so variant row clicks reach onClick from the
        // first bind.
        productsVariantsAdapter.clickListener = this
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductDetailBinding get() =
        FragmentProductDetailBinding::inflate


    private fun loadProduct() {
        productViewModel.loadProductDetails(productVariantId.toFloat())
    }

    /**
     * Receives the details resource and the loading flag as one pair. The details branch runs
     * first and the loading branch second. When loading is non-null, the progress view ends hidden
     * even if the Loading case just showed it.
     */
    private fun observeProduct() {
        productViewModel.getProductDetails()
            .combineWith(homeViewModel.getLoading()) { details, loading ->
                details to loading
            }
            .observe(viewLifecycleOwner) { (details, loading) ->
                binding.apply {
                    // Loading shows the progress view and hides the details. Success with data
                    // stores the product with cart quantities applied and logs an event, while
                    // Success without data shows a toast. Error hides progress and reports the
                    // code and message. Null is ignored.
                    when (details) {
                        is Resource.Loading -> {
                            showProgressView(progressBarView)
                            detailsGroup.visibility = View.GONE
                        }
                        is Resource.Success -> details.data?.let { product ->
                            singleProduct = cartViewModel.applyCartQuantitiesToProduct(product)
                            sendProductDetailEvent()
                        } ?: appUtilities.showToast(
                            getString(R.string.tech_prob)
                        )
                        is Resource.Error -> {
                            hideProgressView(progressBarView)
                            showApiError(details.code, details.message)
                        }
                        null -> Unit
                    }
                }
                // Views are bound only here, so a stored product appears only once a non-null flag
                // arrives. True also starts the cart count observer and allows the menu; false
                // hides the menu.
                if (loading != null) {
                    productsVariantsAdapter.setSelected(loading)
                    setHasOptionsMenu(loading)
                    if (loading) {
                        observeCartItemCount()
                    }
                    if (this::singleProduct.isInitialized) {
                        bindProductViews(binding)
                    }
                    hideProgressView(binding.progressBarView)
                }
            }

    }

    /**
     * Runs on every Success emission, so a re-emitted result logs the event again.
     */
    private fun sendProductDetailEvent() {
        if (this::singleProduct.isInitialized) singleProduct.let { product ->
            mixpanelUtils.trackEvent(
                "Open Product Detail", hashMapOf(
                    "TemplateID" to product.id,
                    "Brand" to product.brand?.name.orEmpty(),
                    "ProductTemplateName" to product.name,
                    "ProductCategory" to (product.category?.appDisplayName.orEmpty()),
                    "isTouchpoint" to true
                )
            )
        }
    }


    /**
     * Builds the link from a string resource plus the product id. When the link comes back, the
     * message is the bold name, the description cut to 300 characters and a read-more line holding
     * the link. A null link shares nothing. The image path is used only when the image URL passes
     * the isFalseValue check.
     */
    private fun onClickWhatsappShare() {
        if (this::singleProduct.isInitialized) singleProduct.let { product ->
            val text =
                product.description ?: getString(R.string.not_available)
            // A product with id 42 gives the productShareLink resource followed by "42".
            val shareUri =
                getString(R.string.productShareLink) + product.id
            val context = requireContext()
            shareContentUtils.shareDeeplink(
                context,
                shareUri,
                product.name,
                text,
                "whatsapp",
                object : ValuePairListener {
                    override fun onPair(
                        link: String?,
                        shareType: String,
                    ) {
                        link?.run {
                            val click = MessageFormat.format(
                                getString(R.string.click_to_read_more),
                                this
                            )
                            val truncatedText =
                                TextSpanUtils.truncate(text, 300)
                            val formattedText = MessageFormat.format(
                                "*{0}*\n\n{1}\n\n{2}",
                                product.name,
                                truncatedText,
                                click
                            )
                            if (!TextSpanUtils.isFalseValue(product.imageUrl)) {
                                // Runs in the fragment's lifecycle scope because sharing with an
                                // image is a suspend call.
                                lifecycleScope.launch {
                                    shareContentUtils.shareWithImage(
                                        requireContext(),
                                        formattedText,
                                        shareType,
                                        product.imageUrl!!,
                                        true
                                    )
                                }
                            } else {
                                shareContentUtils.sendShareIntent(
                                    requireContext(),
                                    formattedText,
                                    shareType
                                )
                            }
                        }
                    }
                })
        }
    }

    private fun setupListeners() = binding.apply {
        // Any scroll below the top shrinks the floating button, and returning to scrollY 0 extends
        // it again.
        scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > 0) {
                fab.shrink()
            } else {
                fab.extend()
            }
        }
        fab.setOnClickListener(this@ProductDetailFragment)
        productIcon.setOnClickListener(this@ProductDetailFragment)
    }

    /**
     * Needs singleProduct to be set; callers check isInitialized first. Makes the details group
     * visible, undoing the Loading case.
     */
    private fun bindProductViews(binding: FragmentProductDetailBinding) {
        binding.detailsGroup.visibility = View.VISIBLE
        binding.bindProduct(singleProduct)
        binding.setupVariantsRecycler()
        binding.setProductImage()
        binding.bindSellerInfo()
        setActionBarTitle(singleProduct.name)
        binding.bindDescription()
        binding.bindBrand()
    }

    /**
     * Calls setTextOrHide with the description; a null description is passed as is.
     */
    private fun FragmentProductDetailBinding.bindDescription() {
        productDescription.setTextOrHide(singleProduct.description)
    }

    private fun FragmentProductDetailBinding.bindBrand() {
        productBrand.setTextOrHide(singleProduct.brand?.name)
    }


    /**
     * A new layout manager is created on each bind because the view may be new.
     */
    private fun FragmentProductDetailBinding.setupVariantsRecycler() {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = productsVariantsAdapter
            enableNestedScroll(false)
            // toList passes a copy, so later changes to the product's variant list do not change
            // what the adapter holds.
            productsVariantsAdapter.submitList(singleProduct.productVariants.toList())
        }
    }

    /**
     * Runs in the fragment's lifecycle scope; the placeholder resource is passed in the request
     * along with the product's image URL.
     */
    private fun FragmentProductDetailBinding.setProductImage() {
        lifecycleScope.launch {
            frescoUtils.bindFrescoImage(
                view = productImage,
                request = ImageRequest(
                    url = singleProduct.imageUrl,
                    placeholderResId = R.drawable.default_product
                )
            )
        }
    }

    /**
     * Seller data comes only from the first inventory of the first variant. With no variants, no
     * inventories or a null vendor, the whole block is hidden. For example, one variant whose
     * first inventory has a vendor shows that vendor's address, name and owner.
     */
    private fun FragmentProductDetailBinding.bindSellerInfo() {
        includedInfo.apply {
            setSeller(false)
            if (singleProduct.productVariants.isEmpty()) {
                root.visibility = View.GONE
                return
            }

            val variant = singleProduct.productVariants[0]
            val inventories = variant.inventories
            if (inventories.isNullOrEmpty()) {
                root.visibility = View.GONE
                return
            }

            val inventory = inventories[0]
            val vendor = inventory?.vendor

            if (vendor != null) {
                root.visibility = View.VISIBLE
                sellerAddress.setTextOrHide(vendor.address)
                sellerName.setTextOrHide(vendor.name)
                ownerName.setTextOrHide(vendor.ownerName)
            } else {
                root.visibility = View.GONE
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so that building the menu again does not add items twice.
        menu.clear()
        // Inflate menu resource file.
        inflater.inflate(R.menu.garrolio_cart_menu, menu)

        // Get the cart item count text view
        val cartView = menu.findItem(R.id.cartItem).actionView
        // Stores the badge view so updateCartBadge and the count observer can reach it later.
        cartCountText = cartView.findViewById<View>(R.id.cartItemCount) as TextView

        // Set click listener for cart icon
        cartView.setOnClickListener {
            garrolioHomeController.openGarroLioCartFragment()
        }

        // Handle search menu item
        menu.findItem(R.id.searchItem).setOnMenuItemClickListener {
            garrolioHomeController.openSearchActivity(false)
            true
        }

        // Observe the cart item count for the badge
        if (homeViewModel.getLoading().value == true) {
            observeCartItemCount()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        // The adapter is injected into the fragment and outlives the view, so it is detached to
        // drop its link to the old RecyclerView.
        binding.recyclerView.adapter = null
        cartItemCountLiveData?.removeObserver(cartCountObserver)
        super.onDestroyView()
    }

    /**
     * Replaces the stored reference with the current count LiveData and attaches the shared
     * observer to the view lifecycle.
     */
    private fun observeCartItemCount() {
        cartItemCountLiveData = cartViewModel.getCartCountLiveData()
        cartItemCountLiveData?.observe(viewLifecycleOwner, cartCountObserver)
    }

    /**
     * The action button shows a loading dialog, then 300 ms later dismisses it and finishes the
     * host activity. The banner is recomputed on every cart list emission.
     */
    private fun setupCartBanner() {
        binding.bannerMov.actionButton.setOnClickListener {
            val dialog = dialogUtils.showLoadingDialog(requireActivity()).apply { show() }
            binding.root.postDelayed({ dialog.dismiss(); requireActivity().finish() }, 300L)
        }
        cartViewModel.getCartItemsLiveData().observe(viewLifecycleOwner) { cart ->
            updateShippingBanner(cart)
        }
    }

    /**
     * The banner is shown only when getVendorMovFor returns exactly 0.0f; any other value hides
     * it. With the banner shown, an empty cart gives FREE_SHIPPING with 0. Otherwise the value
     * from amountToMov decides: for example, 150 gives ADD_ITEMS with 150, while 0 or less gives
     * UNLOCKED_SHIPPING with 0.
     */
    private fun updateShippingBanner(cartItems: List<Cart>) {
        val garrolio = homeViewModel.getGarrolio().value

        // Only the first cart entry, or null for an empty cart, is passed along with the
        // garrolio value.
        val amountToMov = cartViewModel.getVendorMovFor(
            garrolio,
            cartItems.firstOrNull()
        )

        if (amountToMov == 0.0f) {

            binding.bannerMov.parent.show()

            if (cartItems.isEmpty()){
                cartViewModel.bindMovBanner(
                    binding.bannerMov, ShippingStage.FREE_SHIPPING, 0)
            } else {
                val cartCount = cartViewModel.amountToMov(cartItems)

                if (cartCount <= 0){
                    cartViewModel.bindMovBanner(
                        binding.bannerMov, ShippingStage.UNLOCKED_SHIPPING, 0)
                } else {
                    cartViewModel.bindMovBanner(
                        binding.bannerMov, ShippingStage.ADD_ITEMS, cartCount)
                }
            }

        } else {
            binding.bannerMov.parent.hide()
        }
    }

    /**
     * Does nothing until the menu has set cartCountText. A count of 0 or less hides the badge but
     * leaves its last text in place.
     */
    private fun updateCartBadge(count: Int) {
        cartCountText?.apply {
            if (count > 0) {
                text = count.toString()
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }


    companion object {

        /**
         * Callers building the bundle for newInstance must store the variant id as a long under
         * this key for onCreate to find it.
         */
        private const val ARG_PRODUCT_VARIANT_ID = "product_variant_id"

        /**
         * Uses the given bundle as the arguments directly, and a null bundle leaves the variant id
         * at 0.
         */
        fun newInstance(bundle: Bundle?) = ProductDetailFragment().apply {
            arguments = bundle
        }
    }
}
