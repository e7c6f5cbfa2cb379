/*
 * Displays one order's details and lets the user cancel it with a chosen reason or ask for help
 * over WhatsApp. The order comes either from an id in the fragment arguments, fetched through the
 * activity-scoped OrderViewModel, or from that view model's selected order, which is shown at once
 * and then refetched by id. Both paths end in the garrolioOrderByIdResult observer, which stores
 * the order and calls bindOrderDetails to fill each section view. Cancelling goes through a lazily
 * built bottom dialog: its radio selection sets cancelReason, then submitCancellation posts it and
 * rebinds from the returned order.
 */
package app.pellavio.com.farmer.features.garrolio.views

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.OrderStatusMapper
import app.event.BusEvent
import app.eventbus.EventBus
import app.farmer.viewholders.ViewHolderTypes
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.garrolio.diff.OrderProductDiffCallback
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.GarrolioOrder
import app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModel
import app.pellavio.com.farmer.rest.response.HomeBanner
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.list.ItemListAdapter
import app.ui.extensions.hide
import app.ui.extensions.show
import com.google.gson.JsonObject
import databinding.OrderCancelReasonDialogBinding
import databinding.OrderDetailBinding
import java.text.MessageFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import networkresult.Resource

/**
 * Shows the full detail of a single [GarrolioOrder].
 *
 * The order is loaded by the id passed in the arguments (key: `"id"`). Without an id, the order
 * selected in the shared [OrderViewModel] is shown and then refreshed by its id.
 */
class OrderDetailFragment : GarrolioFragmentBaseB<OrderDetailBinding>(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Set from the selected order, a by-id result or a cancel result. bindOrderDetails checks
     * isInitialized before using it, while the WhatsApp and section binders assume it is already
     * set.
     */
    private lateinit var order: GarrolioOrder
    /**
     * Read from the "id" argument in onCreate, or taken from the selected order. The by-id fetch,
     * the cancel request and the cancel tracking all do nothing when it is null.
     */
    private var orderId: Long? = null
    /**
     * True only on the path that shows the selected order first. It makes showLoader, hideLoader
     * and bindOrderDetails use the horizontal progress bar instead of progressBarView.
     */
    private var isLoadingError = false
    private val viewModel: OrderViewModel by activityViewModels()
    /**
     * Holds the English text of the checked reason. A blank value blocks submission.
     */
    private var cancelReason = ""
    private lateinit var dialog: Dialog
    private lateinit var dialogBinding: OrderCancelReasonDialogBinding
    /**
     * Makes the initial load run once per fragment instance, so a recreated view only rebinds the
     * order already held.
     */
    private var initialLoadDone = false

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var orderUtils: OrderStatusMapper
    @Inject
    lateinit var shareContentUtils: ShareContentUtils
    /**
     * observeOrderViewModel is registered on every call, so a fetch started here or later is
     * received. With no saved args and no earlier load, an order id starts the fetch; without an
     * id the fragment waits for the selected order. Any other case just rebinds what is held.
     */
    override fun onViewReady(bundleArgs: Bundle?) {
        setActionBarTitle(getString(R.string.order_details))
        enableBackNavigation()
        observeOrderViewModel()
        if (bundleArgs == null && !initialLoadDone) {
            initialLoadDone = true
            var hasOrderToLoad = false
            if (orderId != null) {
                isLoadingError = false
                hasOrderToLoad = loadOrderById()
            }
            if (!hasOrderToLoad) {
                isLoadingError = true
                observeOrderLoad()
            }
        } else {
            bindOrderDetails()
        }
    }

    /**
     * Formats the string resource with order.id through MessageFormat and hands it to
     * ShareContentUtils with the fixed number.
     */
    private fun sendWhatsAppMessage(messageId: Int) {
        shareContentUtils.sendWhatsAppMessage(
            requireActivity(),
            "910000000000",
            MessageFormat.format(getString(messageId), order.id)
        )
    }

    /**
     * Built once by showCancelDialog and reused, so the selected reason survives closing and
     * reopening the dialog.
     */
    private fun setupCancelDialog() {
        dialog = Dialog(requireContext())
        val layoutInflater = LayoutInflater.from(requireContext())
        dialogBinding = OrderCancelReasonDialogBinding.inflate(layoutInflater, null, false).apply {
            cancelReasonGroup.setOnCheckedChangeListener(this@OrderDetailFragment)
            cross.setOnClickListener { dialog.dismiss() }
            submit.setOnClickListener {
                // Submission needs a reason picked in onCheckedChanged; until then only a toast is
                // shown.
                if (cancelReason.isBlank()) {
                    appUtilities.showToast(
                        getString(R.string.please_select_the_reason_for_cancellation_of_order)
                    )
                } else {
                    submitCancellation()
                }
            }
        }
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)

        // A back press closes the dialog but taps outside it do not. The window is full width,
        // wraps its height, sits at the bottom and dims the screen behind a transparent
        // background.
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogBinding.root)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            val window = window
            if (window != null) {
                window.setBackgroundDrawable(colorDrawable)
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setGravity(Gravity.BOTTOM)
            }
        }

    }

    private fun bindDeliveryView(binding: OrderDetailBinding) {
        binding.orderDeliveryView.apply {
            setClickListener(this@OrderDetailFragment)
            setUtils(orderUtils)
            bind(order)
        }
    }

    /**
     * Returns the binding for chaining, though the callers here ignore it. The loader is hidden
     * first, so this also ends any loading state. Sections are filled only once an order exists;
     * otherwise the layout is left as it was.
     */
    private fun bindOrderDetails(): OrderDetailBinding {
        return binding.apply {
            if (isLoadingError) {
                progressBarHorizontal.visibility = View.GONE
            } else {
                hideProgress(progressBarView)
            }
            if (this@OrderDetailFragment::order.isInitialized) {
                parentLayout.show()
                dataGroup.visibility = View.VISIBLE
                orderAmountView.setAmount(order.totalPrice)
                bindPlacedView(this)
                bindDeliveryView(this)
                bindProductList(this)
                bindShippingView(this)
                bindSellerView(this)
                bindPaymentView(this)
            }
        }
    }

    /**
     * Missing shipping charges are shown as "0.00", and a missing coupon as an empty discount and
     * code.
     */
    private fun bindPaymentView(binding: OrderDetailBinding) {
        binding.orderPaymentView.bind(
            order.price,
            order.discount,
            order.data?.vendor?.shippingCharges ?: "0.00",
            order.totalPrice, order.coupon?.discount ?: "", order.coupon?.code ?: ""
        )

    }

    private fun bindPlacedView(binding: OrderDetailBinding) {

        binding.orderPlacedView.apply {
            setUtils(orderUtils)
            bind(order.status)
        }
    }

    /**
     * A fresh adapter is made on every bind, and toMutableList gives submitList its own list
     * rather than the order's.
     */
    private fun bindProductList(binding: OrderDetailBinding) {
        binding.orderProductsView.run {
            setHeader(getString(R.string.products))
            val diffCall = OrderProductDiffCallback()
            val adapter = ItemListAdapter(diffCall, ViewHolderTypes.ViewType.GARROLIO_ORDER_DETAIL_PRODUCT.id)
            bindRecyclerView(adapter, LinearLayoutManager(requireContext()))
            disableNestedScrolling()
            adapter.submitList(order.orderProducts.toMutableList())
        }

    }

    /**
     * Hidden when the order has no data or no shipping address.
     */
    private fun bindShippingView(binding: OrderDetailBinding) {
        order.data?.shippingAddress?.let {
            binding.orderShippingView.apply {
                visibility = View.VISIBLE
                bindAddress(it)
            }
        } ?: run {
            binding.orderShippingView.visibility = View.GONE
        }
    }

    /**
     * Hidden when the order has no data or no vendor.
     */
    private fun bindSellerView(binding: OrderDetailBinding) {
        order.data?.vendor?.let {
            binding.orderSellerView.apply {
                visibility = View.VISIBLE
                setUtils(frescoUtils, intentUtils)
                bindData(it)
            }
        } ?: run {
            binding.orderSellerView.visibility = View.GONE
        }
    }

    //region Order Loading  --------------------------------------------------------------------------------------

    /**
     * Requests the order with [orderId] from the API; the result is handled by [observeOrderViewModel].
     * Returns false when there is no [orderId].
     */
    private fun loadOrderById(): Boolean {
        val id = orderId ?: return false
        viewModel.getGarrolioOrderById(id)
        return true
    }

    /**
     * Each non-null selected order is shown at once and its id adopted. It is then refetched by
     * id, so the observer in observeOrderViewModel replaces it with the server copy.
     */
    private fun observeOrderLoad() {
        viewModel.garrolioOrderSelected.observe(viewLifecycleOwner) { garrolioOrder ->
            garrolioOrder?.let {
                order = it
                orderId = it.id
                bindOrderDetails()
                loadOrderById()
            }
        }
    }

    private fun showLoader(binding: OrderDetailBinding) {
        if (isLoadingError) binding.progressBarHorizontal.visibility = View.VISIBLE else showProgress(binding.progressBarView)
    }

    private fun hideLoader(binding: OrderDetailBinding) {
        if (isLoadingError) binding.progressBarHorizontal.visibility = View.GONE else hideProgress(binding.progressBarView)
    }

    //endregion

    //region Cancel order flow -----------------------------------------------------------------------------------
    private fun showCancelDialog() {
        // Created on first use only, so repeated taps reuse one dialog.
        if (!this::dialog.isInitialized) setupCancelDialog()
        dialog.show()
    }

    /**
     * Tracking runs before the request. Both the request and the tracking event need orderId, but
     * the result observer is registered either way.
     */
    private fun submitCancellation() {
        trackCancelOrderEvent()
        orderId?.let { id ->
            JsonObject().apply {
                addProperty("status", "USER_CANCELLED")
                addProperty("reason", cancelReason)
                viewModel.cancelOrder(id, this@apply)
            }
        }
        // Removing earlier observers first keeps a second tap on submit from stacking another
        // handler that would dismiss and rebind twice.
        viewModel.cancelOrderResult.removeObservers(viewLifecycleOwner)
        viewModel.cancelOrderResult.observe(viewLifecycleOwner) { resource ->
            val bindingTemp = binding
            when (resource) {
                is Resource.Loading -> showLoader(bindingTemp)
                is Resource.Success<GarrolioOrder> -> {
                    dialog.dismiss()
                    // A success must carry data; a null payload throws here.
                    this@OrderDetailFragment.order = resource.data!!
                    bindOrderDetails()
                    trackOrderCancelled()
                }

                is Resource.Error<*> -> {
                    hideLoader(bindingTemp)
                    sendRestRequest(resource.error, resource.code)
                }
            }
        }
    }

    //endregion

    private fun trackOrderCancelled() {
        // Published only after a successful cancellation, through the injected event bus.
        BusEvent("order_cancelled").also { eventBus.publishEvent(it) }
    }

    /**
     * Reports the order id, a constant touchpoint flag and the reason text. Nothing is sent
     * without an orderId.
     */
    private fun trackCancelOrderEvent() {
        orderId?.let {
            val eventValueMap = hashMapOf(
                "OrderId" to it,
                "isTouchpoint" to true,
                "cancellationReason" to cancelReason
            )
            mixpanelUtils.trackEvent("Order Cancelled", eventValueMap)
        }
    }

    /**
     * Central handler for by-id fetches. Loading shows the loader chosen by isLoadingError.
     * Success replaces the order, rebinds it and loads the referral banner. An error hides the
     * loader and passes the error and code to sendRestRequest.
     */
    private fun observeOrderViewModel() {
        viewModel.garrolioOrderByIdResult.observe(viewLifecycleOwner) { resource ->
            binding.apply {
                when (resource) {
                    is Resource.Loading -> showLoader(this)
                    is Resource.Success -> {
                        order = resource.data!!
                        bindOrderDetails()
                        loadReferralBanner()
                    }
                    is Resource.Error<*> -> {
                        hideLoader(this)
                        sendRestRequest(resource.error, resource.code)
                    }
                }
            }
        }
    }

    //region Referral banner -------------------------------------------------------------------------------------
    private fun loadReferralBanner() {
        // The banner comes from stored preferences, not from the order; with none stored, the
        // referral group is hidden.
        val banner = appPreference.getReferrerBanner()
        if (banner != null) {
            binding.referralGroup.show()
            CoroutineScope(Dispatchers.Main).launch {
                frescoUtils.bindFrescoImage(
                    binding.wrapperReferralBanner.image,
                    ImageRequest(banner.bannerUrl)
                )
            }
            binding.wrapperReferralBanner.image.setOnClickListener { openBannerDeepLink(banner, it) }
        } else {
            binding.referralGroup.hide()
        }
    }

    private fun openBannerDeepLink(banner: HomeBanner, view: View) {
        val deepLink = Uri.parse(banner.deep_link)
        deepLinkHandler.dispatchDeepLink(deepLink, requireActivity())
    }
    //endregion

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // A copy of the current configuration forced to English, so the reason text that is sent
        // and tracked is English whatever the app language.
        val configuration = Configuration(resources.configuration).apply {
            setLocale(Locale.ENGLISH)
        }
        with(dialogBinding) {
            // Any checked id other than the first three maps to the "ordered by mistake" text.
            cancelReason = when (checkedId) {
                R.id.cancelReason1 -> {
                    context?.createConfigurationContext(configuration)?.getString(R.string.purchased_product_from_somewhere_else_already).toString()
                }
                R.id.cancelReason2 -> {
                    context?.createConfigurationContext(configuration)?.getString(R.string.delivery_time_too_high).toString()
                }
                R.id.cancelReason3 -> {
                    context?.createConfigurationContext(configuration)?.getString(R.string.product_is_not_needed_anymore).toString()
                }
                else -> {
                    context?.createConfigurationContext(configuration)?.getString(R.string.ordered_by_mistake).toString()
                }
            }
        }
    }

    /**
     * Receives clicks from the delivery view, which gets this fragment as its listener; other ids
     * are ignored.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.btnCancelOrder -> showCancelDialog()
            R.id.needHelp -> sendWhatsAppMessage(R.string.need_help_order_message)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read before the view exists, so onViewReady already knows whether to fetch by id.
            orderId = it.getLong("id")
        }
    }

    /**
     * Detaching the product adapter and dismissing any open dialog keeps them from outliving the
     * view.
     */
    override fun onDestroyView() {
        binding.orderProductsView.clearAdapter()
        if (this::dialog.isInitialized) dialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle becomes the arguments read in onCreate; pass an "id" entry to load that order
         * by id.
         */
        fun newInstance(bundle: Bundle?) = OrderDetailFragment().apply {
            arguments = bundle
        }
    }

    override val screenName: String
        get() = "ScreenHypOrderDetail"

    /**
     * Supplies the inflate function the base class uses to create the binding.
     */
    override val bindingInflater: (
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ) -> OrderDetailBinding
        get() = OrderDetailBinding::inflate
}
