/*
 * Holds the cart's working state: a map of cart lines by id, the coupon lists and chosen coupon,
 * the delivery address and a product query. It also exposes LiveData for latest prices and order
 * validation. Cart lines go in through setCartItems or getProductsWithCart, and
 * applyCartQuantities then copies products and fills each variant's quantity from that map. Both
 * network calls post Loading at once, then the mapped result from a coroutine in viewModelScope.
 * getSortedCoupons needs setCoupons and setEligibleCoupons to have been called, and it writes
 * flags on those same Coupon objects.
 */
package app.pellavio.com.farmer.features.garrolio.viewmodel

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.coupons.data.Coupon
import app.pellavio.com.farmer.features.delivery_address.data.DeliveryAddress
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.features.garrolio.data.CartProductLatestPrice
import app.pellavio.com.farmer.features.garrolio.data.GarroLioCartFeedItem
import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import app.pellavio.com.farmer.features.garrolio.data.GarrolioOrder
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.data.ResponseValidateOrder
import app.pellavio.com.farmer.features.garrolio.data.Variant
import app.pellavio.com.farmer.features.garrolio.views.ShippingStage
import app.pellavio.com.farmer.utilities.AppRemoteConfig
import app.pellavio.com.farmer.utilities.DateUtils
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import databinding.BannerMovBinding
import kotlinx.coroutines.launch
import app.network2.FarmerRestClient
import networkresult.Resource
import networkresult.ResponseMapperBase
import networkresult.safeApiCall
import api.queries.GarrolioCartRepository
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class CartViewModel @Inject constructor(
    private val cartRepository: GarrolioCartRepository,
    private val remoteConfigUtils: AppRemoteConfig
) : ViewModel() {
    private var validateResponse: ResponseValidateOrder? = null

    /**
     * Field-injected rather than passed to the constructor; as a lateinit it throws if
     * fetchCartProductsLatestPrice reads it before injection has run.
     */
    @Inject
    lateinit var nonCoreAppRestClient: FarmerRestClient

    private var selectedCoupon: Coupon? = null
    private var deliveryAddress: DeliveryAddress? = null

    private val latestPricesLiveData =
        MutableLiveData<Resource<ArrayList<CartProductLatestPrice>>>()
    private val validateOrderLiveData = MutableLiveData<Resource<ResponseValidateOrder>>()

    /**
     * Coupons set through setCoupons; applyCoupon flags these, and getSortedCoupons treats a code
     * found here as eligible and copies this entry's discount.
     */
    private var coupons: List<Coupon> = emptyList()

    /**
     * Source list for getSortedCoupons, which may hold several coupons with the same code.
     */
    private var eligibleCoupons: List<Coupon> = emptyList()

    /**
     * Starts at None; this class never changes it afterwards, callers set it through
     * getValidationStatus.
     */
    private val validationStatus = MutableLiveData<ValidationStatus>().apply {
        value = ValidationStatus.None
    }

    enum class ValidationStatus {
        VendorMismatch,
        ValidationFailed,
        ApiError,
        CART_01,
        None
    }

    private var productsQuery: String = ""


    /**
     * Gives the sort key used by getSortedCoupons to pick one coupon per code.
     */
    private fun parseCouponDate(coupon: Coupon): Long {
        return DateUtils.parseToEpochSeconds(coupon.expiryDate, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Replaces the whole map, so lines from earlier calls are dropped; with duplicate ids the last
     * one wins, e.g. ids 5, 7, 5 leave two entries, 5 holding the third line.
     */
    fun setCartItems(list: List<Cart>) {
        cartsById = HashMap<Long, Cart>().apply {
            list.forEach { put(it.id, it) }
        }
    }

    /**
     * Loading is posted right away; each call launches its own coroutine, so with overlapping
     * calls the one that finishes last sets the final value.
     */
    fun validateOrder(json: JsonObject) {
        validateOrderLiveData.value = Resource.Loading()
        viewModelScope.launch {
            val apiResponse = safeApiCall { cartRepository.validateOrder(json) }
            validateOrderLiveData.value =
                object : ResponseMapperBase<ResponseValidateOrder, ResponseValidateOrder>(apiResponse) {
                    override suspend fun mapData(data: ResponseValidateOrder): Resource<ResponseValidateOrder> =
                        Resource.Success(data)
                }.toUiState()
        }
    }

    /**
     * Keys are Cart.id, and the lookups in applyCartQuantities compare them with Variant.id.
     */
    private var cartsById: HashMap<Long, Cart> = HashMap()

    /**
     * Flags are written in place on the objects in coupons, so anyone holding those objects sees
     * the change; only the coupon whose code equals the given one ends up applied.
     */
    fun applyCoupon(coupon: Coupon?) {
        coupons.forEach { applicableCoupon ->
            applicableCoupon.isApplied = applicableCoupon.couponCode == coupon?.couponCode
        }
        selectedCoupon = coupon
    }

    /**
     * Returns copies with quantities from cartsById; e.g. variants A in cart with 2, B with 3, C
     * absent give A=2, B=3, C=0 and product quantity 5.
     */
    fun applyCartQuantities(products: List<Product?>): List<Product> {
        val updatedProducts = mutableListOf<Product>()

        try {
            products.forEach { product ->
                val updatedProduct = product?.copy() ?: return@forEach

                // Reset before summing so a quantity already on the input product is not added to.
                updatedProduct.quantity = 0

                val updatedVariants = mutableListOf<Variant>()

                updatedProduct.productVariants.forEach { variant ->
                    val updatedVariant = variant.copy()

                    if (getCartsById().containsKey(updatedVariant.id)) {
                        getCartsById()[updatedVariant.id]?.let { cartItem ->
                            updatedVariant.quantity = cartItem.quantity
                            updatedProduct.quantity += updatedVariant.quantity
                        }
                    } else {
                        // Variants with no cart line are forced to 0 rather than keeping the
                        // copied quantity.
                        updatedVariant.quantity = 0
                    }

                    updatedVariants.add(updatedVariant)
                }

                updatedProduct.productVariants = updatedVariants
                updatedProducts.add(updatedProduct)
            }
        } catch (npe: NullPointerException) {
            // Products finished before the exception stay in the returned list; the rest are lost.
            npe.printStackTrace()
        }

        return updatedProducts
    }


    /**
     * Same per-variant logic as applyCartQuantities for one non-null product, without catching
     * exceptions.
     */
    fun applyCartQuantitiesToProduct(product: Product): Product {
        val updatedProduct = product.copy()
        updatedProduct.quantity = 0

        val updatedVariants = mutableListOf<Variant>()

        updatedProduct.productVariants.forEach { variant ->
            val updatedVariant = variant.copy()

            if (getCartsById().containsKey(updatedVariant.id)) {
                getCartsById()[updatedVariant.id]?.let { cartItem ->
                    updatedVariant.quantity = cartItem.quantity
                    updatedProduct.quantity += updatedVariant.quantity
                }
            } else {
                updatedVariant.quantity = 0
            }

            updatedVariants.add(updatedVariant)
        }

        updatedProduct.productVariants = updatedVariants
        return updatedProduct
    }

    /**
     * Sets the stage on the binding, then the left icon and HTML text for that stage; any other
     * stage leaves the icon and text from the last bind in place. Strings are read through the
     * Farmer.instance context.
     */
    fun bindMovBanner(bannerMovBinding: BannerMovBinding, type: ShippingStage, pendingAmount: Int) {
        val ctx = Farmer.instance
        bannerMovBinding.viewModel = type
        when (type) {
            ShippingStage.FREE_SHIPPING -> {
                bannerMovBinding.bannerText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_coupon_two_ticket,
                    0,
                    0,
                    0
                )
                bannerMovBinding.bannerText.text = HtmlCompat.fromHtml(
                    ctx.getString(R.string.mov_banner_text_1, (remoteConfigUtils.minimumOrderValue.value?.toInt() ?: 300)),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )

            }

            ShippingStage.ADD_ITEMS -> {
                bannerMovBinding.bannerText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_coupon_two_ticket,
                    0,
                    0,
                    0
                )
                bannerMovBinding.bannerText.text = HtmlCompat.fromHtml(
                    ctx.getString(R.string.mov_banner_text_2, pendingAmount),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            ShippingStage.UNLOCKED_SHIPPING -> {
                bannerMovBinding.bannerText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_lock_discount,
                    0,
                    0,
                    0
                )
                bannerMovBinding.bannerText.text = HtmlCompat.fromHtml(
                    ctx.getString(R.string.mov_banner_text_3),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )

            }

            else -> {

            }
        }
    }

    /**
     * New list in the same order, holding item.copy() of each element.
     */
    fun copyFeedItems(garroLioCartFeedItem: ArrayList<GarroLioCartFeedItem>) =
        arrayListOf<GarroLioCartFeedItem>().apply {
            garroLioCartFeedItem.forEach { item ->
                this.add(
                    item.copy()
                )
            }
        }

    /**
     * Same Loading-then-result pattern as validateOrder; products is handed to the client
     * unchanged.
     */
    fun fetchCartProductsLatestPrice(products: String) {
        latestPricesLiveData.value = Resource.Loading()
        viewModelScope.launch {
            val apiResponse = safeApiCall { nonCoreAppRestClient.getCartProductLatestPrices(products) }
            latestPricesLiveData.value =
                object : ResponseMapperBase<ArrayList<CartProductLatestPrice>, ArrayList<CartProductLatestPrice>>(apiResponse) {
                    override suspend fun mapData(data: ArrayList<CartProductLatestPrice>): Resource<ArrayList<CartProductLatestPrice>> =
                        Resource.Success(data)
                }.toUiState()
        }
    }

    // Amount still missing to reach the minimum order value (300 when remote config has none)
    fun amountToMov(cartItems: List<Cart>): Int {
        // Each line adds (price - discount) * quantity with both parts cut to Int first, e.g.
        // price 120, discount 20, quantity 3 adds 300; once the total passes the minimum the
        // result is negative, e.g. 450 against 300 gives -150.
        var totalAmount = 0
        cartItems.forEach {
            totalAmount += ((it.price.toInt()
                .minus(it.discount?.toInt() ?: 0)) * it.quantity)
        }
        val amount = remoteConfigUtils.minimumOrderValue.value?.toInt() ?: 300
        return amount - totalAmount
    }

    /**
     * Returns null when garrolio is null, no vendor matches the cart's vendorId, or the value is
     * missing or not numeric.
     */
    fun getVendorMovFor(garrolio: Garrolio?, cart: Cart?): Float? {
        // The first vendor whose id equals cart's vendorId wins, and the value comes from its
        // ownerImage field; a null cart compares ids with null.
        return garrolio?.vendorDetails?.find {
            it.id == cart?.vendorId
        }?.ownerImage?.toFloatOrNull()
    }

    fun getProductsWithCart(cartList: List<Cart>, productList: List<Product>): List<Product> {
        val list = productList.toList()
        // Replaces the stored map as a side effect, so later applyCartQuantitiesToProduct calls
        // use this cartList.
        setCartItems(cartList)
        return applyCartQuantities(list)
    }

    /**
     * Keeps the earliest-dated coupon per code from eligibleCoupons, marks it eligible if its code
     * is in coupons (taking that discount) and applied if it matches selectedCoupon, then sorts.
     */
    fun getSortedCoupons(): List<Coupon> {
        val couponsApplied = coupons

        val uniqueCouponsFinal = mutableListOf<Coupon>()
        // Shadows the field: from here on coupons means eligibleCoupons, while couponsApplied is
        // the field.
        val coupons = this.eligibleCoupons

        val groupedCoupons = coupons.groupBy { it.couponCode }

        // Keep one coupon per code: the one with the earliest date
        groupedCoupons.forEach { (_, group) ->
            val sortedGroup = group.sortedBy { parseCouponDate(it) }
            val firstOccurrence = sortedGroup.firstOrNull()
            firstOccurrence?.let { uniqueCouponsFinal.add(it) }
        }

        uniqueCouponsFinal.forEach {
            // Flags are reset first so values from an earlier call do not carry over.
            it.isApplied = false
            it.isEligibleCoupon = false
            val appliedCouponsCodes = couponsApplied.find { applied ->
                it.couponCode == applied.couponCode
            }
            if (appliedCouponsCodes != null) {
                it.isEligibleCoupon = true
                it.discount = appliedCouponsCodes.discount

                if (it.couponCode == selectedCoupon?.couponCode) {
                    it.isApplied = true
                }
            }
        }

        // Applied coupon first, then eligible ones, then by discount
        val sortedAndUniqueFilteredCoupons = uniqueCouponsFinal.sortedWith(
            compareBy(
                { it.isApplied == false },
                { !it.isEligibleCoupon },
                { it.discount }
            )
        ).toMutableList()

        return sortedAndUniqueFilteredCoupons
    }

    fun clearValidateOrder() {
        // Observers receive null here, not a Resource, and must handle it.
        validateOrderLiveData.value = null

    }

    fun setDeliveryAddress(deliveryAddress: DeliveryAddress) {
        this.deliveryAddress = deliveryAddress
    }

    fun setCoupons(coupons: List<Coupon>) {
        this.coupons = coupons
    }

    fun setSelectedCoupon(coupon: Coupon?) {
        this.selectedCoupon = coupon
    }

    fun setProductsQuery(query: String) {
        this.productsQuery = query
    }

    fun setEligibleCoupons(coupons: List<Coupon>) {
        this.eligibleCoupons = coupons
    }

    fun setValidateResponse(response: ResponseValidateOrder?) {
        this.validateResponse = response
    }

    /**
     * Delegates to the repository's placeOrder and returns its LiveData as is.
     */
    fun getOrderValidation(jsonObject: JsonObject) : MutableLiveData<Pair<Int, GarrolioOrder?>> {
        return cartRepository.placeOrder(jsonObject)
    }

    fun getCartItemsLiveData(): LiveData<List<Cart>> {
        return cartRepository.getCartItems()
    }

    fun getSelectedCoupon(): Coupon? {
        return selectedCoupon
    }

    fun getProductsQuery(): String {
        return productsQuery
    }

    fun getDeliveryAddress(): DeliveryAddress? {
        return deliveryAddress
    }

    fun getCartCountLiveData(): LiveData<Int> {
        return cartRepository.getCartCount()
    }

    /**
     * Returns the live map itself, so changes made by callers alter what later applyCartQuantities
     * calls see.
     */
    fun getCartsById(): HashMap<Long, Cart> {
        return cartsById
    }

    /**
     * Exposed as MutableLiveData so callers can set the status.
     */
    fun getValidationStatus(): MutableLiveData<ValidationStatus> {
        return validationStatus
    }

    fun getLatestPricesLiveData(): LiveData<Resource<ArrayList<CartProductLatestPrice>>> {
        return latestPricesLiveData
    }

    fun getValidateOrderLiveData(): LiveData<Resource<ResponseValidateOrder>> {
        return validateOrderLiveData
    }
}
