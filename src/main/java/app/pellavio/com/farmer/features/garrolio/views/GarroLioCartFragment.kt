package app.pellavio.com.farmer.features.garrolio.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.AddToCartUtils
import app.cart.CartPriceCalculator
import app.farmer.viewholders.ViewHolderTypes.ViewType
import app.garrolio.adapters.GarroLioCartAdapter
import app.garrolio.navigation.GarrolioCartTracker
import app.navigation.FragmentTransactionData
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.features.garrolio.data.CartProductLatestPrice
import app.pellavio.com.farmer.features.garrolio.data.GarroLioCartFeedItem
import app.pellavio.com.farmer.features.garrolio.data.PaymentDetail
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.DialogUtils
import com.google.gson.JsonObject
import databinding.GarrolioCartBinding
import javax.inject.Inject
import networkresult.Resource

/**
 * The cart: the delivery address, the cart's products with their quantity controls and the
 * price summary; placing the order sends them to the server and empties the cart.
 */
class GarroLioCartFragment :
    GarrolioFragmentBaseH<GarrolioCartBinding>(),
    View.OnClickListener {
    private val cartViewModel: CartViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    @Inject
    lateinit var addToCartUtils: AddToCartUtils

    @Inject
    lateinit var cartUtils: CartPriceCalculator

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var dialogManager: DialogUtils

    @Inject
    lateinit var garroLioCartAdapter: GarroLioCartAdapter

    @Inject
    lateinit var garrolioProductListController: GarrolioCartTracker

    private var cartItems: List<Cart> = emptyList()
    private var latestPrices: List<CartProductLatestPrice> = emptyList()
    private var pricesAskedFor = ""

    override val screenName: String
        get() = "ScreenHypCart"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> GarrolioCartBinding
        get() = GarrolioCartBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        hideActionBarBack()
        binding.cartFooter.backIcon.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.cartContent.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            garroLioCartAdapter.clickListener = this@GarroLioCartFragment
            adapter = garroLioCartAdapter
        }
        cartViewModel.getCartItemsLiveData().observe(viewLifecycleOwner) { items ->
            cartItems = items
            cartViewModel.setCartItems(items)
            // The prices kept with the items are from when they were added; the server's current ones are asked for each set of items.
            val ids = items.joinToString(",") { it.id.toString() }
            if (items.isNotEmpty() && ids != pricesAskedFor) {
                pricesAskedFor = ids
                cartViewModel.fetchCartProductsLatestPrice(ids)
            }
            showCart()
        }
        cartViewModel.getLatestPricesLiveData().observe(viewLifecycleOwner) { state ->
            if (state is Resource.Success) {
                latestPrices = state.data.orEmpty()
                showCart()
            }
        }
    }

    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.backIcon -> requireActivity().onBackPressed()
            R.id.plus -> garrolioProductListController.onQuantityIncreaseClick(view)
            R.id.minus -> garrolioProductListController.onQuantityDecreaseClick(view)
            R.id.deleteVariant -> garrolioProductListController.onProductIdClick(view)
            R.id.changeAddressLabel -> openDeliveryAddress()
            binding.actionButton.id -> placeOrder()
        }
    }

    override fun onDestroyView() {
        // The injected adapter outlives the view, so the list lets go of it here.
        binding.cartContent.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun showCart() {
        latestPrices.forEach { latest ->
            cartItems.find { it.id == latest.variantId }?.apply {
                price = latest.price
                discount = latest.discount
                vendorId = latest.vendorId
            }
        }
        val count = cartItems.sumOf { it.quantity }
        binding.cartFooter.cartItemCount.text = getString(R.string.number_of_items, count.toString())
        binding.cartGroup.visibility = if (cartItems.isEmpty()) View.GONE else View.VISIBLE
        binding.actionButton.visibility = if (cartItems.isEmpty()) View.GONE else View.VISIBLE
        cartUtils.calculate(homeViewModel.getGarrolio().value, cartItems, cartViewModel.getSelectedCoupon())
        binding.title.text = "${getString(R.string.rs)} ${cartUtils.getTotalPrice()}"
        val items = ArrayList<GarroLioCartFeedItem>()
        if (cartItems.isNotEmpty()) {
            items.add(GarroLioCartFeedItem(ViewType.GARROLIO_CART_ADDRESS, deliveryAddress = cartViewModel.getDeliveryAddress()))
            items.add(GarroLioCartFeedItem(ViewType.GARROLIO_CART_PRODUCT_LIST, cartProductList = ArrayList(cartItems)))
            val coupon = cartViewModel.getSelectedCoupon()
            items.add(
                GarroLioCartFeedItem(
                    ViewType.GARROLIO_CART_PAYMENT_DETAIL,
                    paymentDetail = PaymentDetail(
                        cartUtils.getPrice(),
                        cartUtils.getDiscount(),
                        cartUtils.getDeliveryFee() ?: "0",
                        cartUtils.getTotalPrice(),
                        coupon?.discount ?: "0",
                        coupon?.couponCode ?: "",
                    ),
                ),
            )
        }
        garroLioCartAdapter.submitList(items)
    }

    private fun openDeliveryAddress() {
        fragmentHandler.navigate(requireActivity(), FragmentTransactionData("DeliveryAddressFragment"))
    }

    private fun placeOrder() {
        if (cartItems.isEmpty()) return
        val json = JsonObject()
        if (cartUtils.addAddressToJson(json, cartViewModel.getDeliveryAddress()) == null) {
            appUtilities.showToast(getString(R.string.add_your_address))
            openDeliveryAddress()
            return
        }
        cartUtils.addOrderDetailsToJson(json, appPreference.cartVendorId.toString(), cartItems)
        cartUtils.addDeliveryFeeToJson(json)
        showProgress(binding.progress)
        val ordered = cartItems
        cartViewModel.getOrderValidation(json).observe(viewLifecycleOwner) { (code, _) ->
            hideProgress(binding.progress)
            if (code in 200..299) {
                ordered.forEach { addToCartUtils.deleteCartItem(it.id) }
                appUtilities.showToast(getString(R.string.successfully_order_placed))
                fragmentHandler.navigate(requireActivity(), FragmentTransactionData("GarrolioOrderListFragment"))
            } else {
                appUtilities.handleHttpError(code, requireActivity())
            }
        }
    }
}
