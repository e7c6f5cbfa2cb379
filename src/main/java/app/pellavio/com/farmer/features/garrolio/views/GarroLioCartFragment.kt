/*
 * Keeps the cart screen in step with four streams: the stored cart items, the server's latest
 * prices, the farmer's coupons and the server's coupon validation. Each stream stores its part in
 * a field or in CartViewModel and then calls showCart. showCart patches the prices into the items,
 * recomputes the totals through CartPriceCalculator, refreshes the free-delivery banner and
 * rebuilds the feed. pricesAskedFor and validatedFor remember the last keys sent, so repeated
 * redraws do not refire requests. placeOrder needs a delivery address and, on a 2xx reply, deletes
 * the ordered items and opens the order list.
 */
package app.pellavio.com.farmer.features.garrolio.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.AddToCartUtils
import app.cart.CartPriceCalculator
import app.farmer.viewholders.ViewHolderTypes.ViewType
import app.garrolio.adapters.GarroLioCartAdapter
import app.garrolio.navigation.GarrolioCartTracker
import app.navigation.FragmentTransactionData
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.coupons.data.Coupon
import app.pellavio.com.farmer.features.coupons.views.CouponsActivity
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.features.garrolio.data.CartProductLatestPrice
import app.pellavio.com.farmer.features.garrolio.data.GarroLioCartFeedItem
import app.pellavio.com.farmer.features.garrolio.data.PaymentDetail
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.DialogUtils
import com.google.gson.JsonObject
import databinding.GarrolioCartBinding
import java.util.Locale
import javax.inject.Inject
import networkresult.Resource

/**
 * The cart: the delivery address, the cart's products with their quantity controls and the
 * price summary; placing the order sends them to the server and empties the cart. The coupon row
 * opens the farmer's coupons, those this cart qualifies for (as the server validates it) to apply.
 */
class GarroLioCartFragment :
    GarrolioFragmentBaseH<GarrolioCartBinding>(),
    View.OnClickListener {
    /**
     * Scoped to the activity, so the cart, the selected coupon and the delivery address are shared
     * beyond this screen.
     */
    private val cartViewModel: CartViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val farmerInfoViewModel: FarmerInfoViewModel by activityViewModels()

    // The coupons screen hands back the chosen coupon, or null for the applied one taken off
    private val couponPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Any result other than OK, such as backing out, leaves the coupon as it was.
            // Otherwise the cart is redrawn at once with the new choice.
            cartViewModel.applyCoupon(result.data?.getSerializableExtra("coupon") as Coupon?)
            showCart()
        }
    }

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

    /**
     * The last items from the stored cart. showCart writes the latest prices into these same
     * objects.
     */
    private var cartItems: List<Cart> = emptyList()
    /**
     * The latest server prices are kept apart from the items, so they are applied again each time
     * the items reload.
     */
    private var latestPrices: List<CartProductLatestPrice> = emptyList()
    /**
     * The comma-joined ids last sent for prices; items 5 and 9 give "5,9". A change in quantity
     * alone leaves the key the same and fetches nothing.
     */
    private var pricesAskedFor = ""
    /**
     * Ids with their quantities last sent for validation. Items 5 (two) and 9 (one) give
     * "5x2,9x1", and raising item 9 to two gives "5x2,9x2", which validates again.
     */
    private var validatedFor = ""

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
            // With an empty list no prices are fetched, and showCart hides the cart rows and the
            // order button.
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
                // Loading and error states are ignored, so the previous prices stay in use.
                latestPrices = state.data.orEmpty()
                showCart()
            }
        }
        // Any code other than 200 leaves the eligible coupons unchanged.
        farmerInfoViewModel.coupons.observe(viewLifecycleOwner) { (code, coupons) ->
            if (code == 200) cartViewModel.setEligibleCoupons(coupons.orEmpty())
        }
        // The server tells which of the farmer's coupons this cart qualifies for and what each takes off
        cartViewModel.getValidateOrderLiveData().observe(viewLifecycleOwner) { state ->
            if (state is Resource.Success) {
                // Null data gives an empty list, and the find below then takes the selected coupon
                // off.
                val qualifying = state.data?.getCoupons().orEmpty()
                cartViewModel.setCoupons(qualifying)
                // The selected coupon is taken again by code from the fresh list, so its discount
                // matches the current cart. If it no longer qualifies, find gives null and the
                // coupon comes off.
                cartViewModel.applyCoupon(qualifying.find { it.couponCode == cartViewModel.getSelectedCoupon()?.couponCode })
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
            // The sorted coupons are wrapped in an ArrayList so they can go into the intent.
            R.id.btnChange, R.id.couponDescription -> couponPicker.launch(
                Intent(requireContext(), CouponsActivity::class.java)
                    .putExtra("coupon_list", ArrayList(cartViewModel.getSortedCoupons()))
                    .putExtra("use_prefetch_data", true),
            )
            binding.actionButton.id -> placeOrder()
        }
    }

    override fun onDestroyView() {
        // The injected adapter outlives the view, so the list lets go of it here.
        binding.cartContent.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun showCart() {
        // The latest price, discount and vendor replace the stored ones on the item whose id
        // equals the variantId. Items without a latest price keep their stored values. This runs
        // before calculate, so the totals use the new prices.
        latestPrices.forEach { latest ->
            cartItems.find { it.id == latest.variantId }?.apply {
                price = latest.price
                discount = latest.discount
                vendorId = latest.vendorId
            }
        }
        // The count is the sum of quantities, not of rows: 2 of one product and 3 of another show
        // 5.
        val count = cartItems.sumOf { it.quantity }
        binding.cartFooter.cartItemCount.text = getString(R.string.number_of_items, count.toString())
        binding.cartGroup.visibility = if (cartItems.isEmpty()) View.GONE else View.VISIBLE
        binding.actionButton.visibility = if (cartItems.isEmpty()) View.GONE else View.VISIBLE
        val coupon = cartViewModel.getSelectedCoupon()
        // The getters below take no arguments, so they read what this call just computed for these
        // items and this coupon.
        cartUtils.calculate(homeViewModel.getGarrolio().value, cartItems, coupon)
        binding.title.text = "${getString(R.string.rs)} ${cartUtils.getTotalPrice()}"
        binding.setCoupon(coupon)
        showMovBanner()
        val items = ArrayList<GarroLioCartFeedItem>()
        if (cartItems.isNotEmpty()) {
            // validate skips the request itself when the items and quantities are unchanged.
            validate()
            items.add(GarroLioCartFeedItem(ViewType.GARROLIO_CART_ADDRESS, deliveryAddress = cartViewModel.getDeliveryAddress()))
            items.add(GarroLioCartFeedItem(ViewType.GARROLIO_CART_PRODUCT_LIST, cartProductList = ArrayList(cartItems)))
            items.add(GarroLioCartFeedItem(ViewType.GARROLIO_CART_COUPON, coupon = coupon))
            items.add(
                GarroLioCartFeedItem(
                    ViewType.GARROLIO_CART_PAYMENT_DETAIL,
                    paymentDetail = PaymentDetail(
                        subTotal = String.format(Locale.ROOT, "%.2f", cartUtils.getPrice().toFloat()),
                        discount = cartUtils.getDiscount(),
                        shipping = cartUtils.getDeliveryFee() ?: "0",
                        payableAmount = cartUtils.getTotalPrice(),
                        couponDiscount = coupon?.discount ?: "",
                        couponName = coupon?.couponCode ?: "",
                    ),
                ),
            )
        }
        // For an empty cart the list is empty, which clears every row.
        garroLioCartAdapter.submitList(items)
    }

    /** Asks the server once for each set of items and quantities which coupons this cart qualifies for. */
    private fun validate() {
        val asked = cartItems.joinToString(",") { "${it.id}x${it.quantity}" }
        if (asked == validatedFor) return
        validatedFor = asked
        val json = JsonObject()
        // The order details are built as placeOrder builds them, so validation sees the cart as it
        // would be ordered.
        cartUtils.addOrderDetailsToJson(json, appPreference.cartVendorId.toString(), cartItems)
        cartViewModel.validateOrder(json)
    }

    /** The free-delivery banner, as the shop's home shows it for a vendor with no minimum order. */
    private fun showMovBanner() {
        val mov = cartViewModel.getVendorMovFor(homeViewModel.getGarrolio().value, cartItems.firstOrNull())
        // The banner shows only when the minimum is 0 and the cart has items; otherwise it is
        // hidden and nothing more is done.
        binding.cartHeader.parent.visibility = if (mov == 0f && cartItems.isNotEmpty()) View.VISIBLE else View.GONE
        if (mov != 0f || cartItems.isEmpty()) return
        val amountToMov = cartViewModel.amountToMov(cartItems)
        // With nothing left to add the banner shows the unlocked stage; otherwise it shows how
        // much more to add.
        if (amountToMov <= 0) cartViewModel.bindMovBanner(binding.cartHeader, ShippingStage.UNLOCKED_SHIPPING, 0)
        else cartViewModel.bindMovBanner(binding.cartHeader, ShippingStage.ADD_ITEMS, amountToMov)
    }

    private fun openDeliveryAddress() {
        fragmentHandler.navigate(requireActivity(), FragmentTransactionData("DeliveryAddressFragment"))
    }

    private fun placeOrder() {
        if (cartItems.isEmpty()) return
        val json = JsonObject()
        // Without an address nothing is sent; the farmer is told and taken to the address screen.
        if (cartUtils.addAddressToJson(json, cartViewModel.getDeliveryAddress()) == null) {
            appUtilities.showToast(getString(R.string.add_your_address))
            openDeliveryAddress()
            return
        }
        cartUtils.addOrderDetailsToJson(json, appPreference.cartVendorId.toString(), cartItems)
        cartUtils.addDeliveryFeeToJson(json)
        showProgress(binding.progress)
        // This holds the items as they were when ordered, since later cart emissions replace
        // cartItems before the reply arrives.
        val ordered = cartItems
        cartViewModel.getOrderValidation(json).observe(viewLifecycleOwner) { (code, _) ->
            hideProgress(binding.progress)
            // Any 2xx code counts as placed, and every other code goes to handleHttpError.
            if (code in 200..299) {
                // Only the items that were ordered are deleted from the stored cart.
                ordered.forEach { addToCartUtils.deleteCartItem(it.id) }
                appUtilities.showToast(getString(R.string.successfully_order_placed))
                fragmentHandler.navigate(requireActivity(), FragmentTransactionData("GarrolioOrderListFragment"))
            } else {
                appUtilities.handleHttpError(code, requireActivity())
            }
        }
    }
}
