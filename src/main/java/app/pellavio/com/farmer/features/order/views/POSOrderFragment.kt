/*
 * Shows one POS order's details: total, subtotal, products, shipping address and seller. The order
 * is either fetched by id through the activity-scoped OrderViewModel or taken from its
 * posOrderSelected LiveData when there are no arguments. Either path stores the order and calls
 * bindOrderDetails. isNewOrder is fixed on the first onViewReady and picks the horizontal progress
 * bar when no id was given, or the overlay progress otherwise.
 */
package app.pellavio.com.farmer.features.order.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModel
import app.pellavio.com.farmer.features.order.data.POSOrder
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.cart.OrderStatusMapper
import databinding.OrderDetailBinding as FragmentOrderDetailBinding
import app.garrolio.diff.OrderProductDiffCallback
import app.fresco.FrescoUtils
import javax.inject.Inject
import app.list.ItemListAdapter
import networkresult.Resource
import app.farmer.viewholders.ViewHolderTypes

class POSOrderFragment : OrderDetailHiltFragment<FragmentOrderDetailBinding>() {

    companion object Factory {
        fun newInstance(bundle: Bundle?): POSOrderFragment {
            val fragment = POSOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var orderStatusMapper: OrderStatusMapper

    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderDetailBinding
        get() = FragmentOrderDetailBinding::inflate
    override val screenName: String
        get() = "ScreenPOSOrder"

    /**
     * Set on the first onViewReady; when this instance gets a new view, it makes onViewReady
     * rebind the held order at once.
     */
    private var dataLoaded = false
    private lateinit var order: POSOrder
    private var orderId: Long? = null

    private val orderViewModel by activityViewModels<OrderViewModel>()

    private var isNewOrder: Boolean = false

    /**
     * Hides whichever progress indicator isNewOrder picked, then binds the sections only if an
     * order has arrived; before that, only the progress is hidden.
     */
    private fun bindOrderDetails(): FragmentOrderDetailBinding {
        if (isNewOrder) {
            binding.progressBarHorizontal.visibility = View.GONE
        } else {
            this.hideProgress(binding.progressBarView)
        }

        if (this::order.isInitialized) {
            binding.apply {
                dataGroup.visibility = View.VISIBLE
                orderAmountView.setAmount(order.totalPrice)


                bindOrderSummary(this)
                bindProductList(this)
                bindShippingAddress(this)
                bindSellerInfo(this)
            }
        }

        return binding
    }

    private fun bindSellerInfo(binding: FragmentOrderDetailBinding) = binding.orderSellerView.also {
        it.visibility = View.VISIBLE
        it.setUtils(frescoUtils, intentUtils)
        it.bindOrder(order)
    }

    private fun bindOrderSummary(binding: FragmentOrderDetailBinding) {
        binding.orderPaymentView.apply {
            setSubTotal(order.totalPrice)
        }
    }

    private fun bindProductList(binding: FragmentOrderDetailBinding) =
        binding.orderProductsView.also {
            it.setHeader(getString(R.string.products))

            val adapter = ItemListAdapter(
                OrderProductDiffCallback(),
                ViewHolderTypes.ViewType.POS_ORDER_DETAIL_PRODUCT.id
            )
            it.bindRecyclerView(adapter, LinearLayoutManager(requireContext()))
            it.disableNestedScrolling()
            adapter.submitList(order.orderProducts.toMutableList())
        }


    /**
     * The let yields the non-null view, so the run branch, which hides the section, runs only when
     * data or its shipping address is null.
     */
    private fun bindShippingAddress(binding: FragmentOrderDetailBinding) = order.data?.shippingAddress?.let { address ->
        binding.orderShippingView.also {
            it.visibility = View.VISIBLE
            it.bindAddress(address)
        }
    } ?: run { binding.orderShippingView.visibility = View.GONE }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getLong returns 0 when "id" is missing, so any non-null arguments bundle sets
        // orderId and leads to the fetch path.
        arguments?.let {
            orderId = it.getLong("id")
        }

    }

    override fun onDestroyView() {
        // Each bind creates a fresh adapter in bindProductList, so the adapter attached to this
        // view is cleared as the view goes away.
        binding.orderProductsView.clearAdapter()
        super.onDestroyView()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.order_details))
        enableBackNavigation()

        if (orderId != null) {
            loadOrderById()
            observeOrderStatus()
        } else observeOrder()

        // isNewOrder comes only from the first orderId. If onOrderChanged later fills orderId, a
        // recreated view takes the fetch branch above, but isNewOrder keeps its first value.
        if (!dataLoaded) {
            dataLoaded = true
            isNewOrder = orderId == null
        } else bindOrderDetails()
    }

    private fun observeOrder() {
        orderViewModel.posOrderSelected.observe(viewLifecycleOwner) {
            onOrderChanged(it)
        }
    }

    private fun onOrderChanged(order: POSOrder?) {
        order?.let {
            this@POSOrderFragment.order = it
            orderId = it.id
            bindOrderDetails()
        }
    }

    private fun observeOrderStatus() {
        orderViewModel.posOrderByIdResult.observe(viewLifecycleOwner) {
            handleOrderStatus(it)
        }
    }

    private fun loadOrderById() {
        orderId?.let {
            orderViewModel.getPosOrderById(it)
        }
    }

    private fun handleOrderStatus(state: Resource<POSOrder>) {
        // Loading and Error pick the indicator by isNewOrder, as bindOrderDetails does, so the
        // indicator shown is the one later hidden.
        when(state) {
            is Resource.Loading -> if (isNewOrder) {
                binding.progressBarHorizontal.visibility = View.VISIBLE
            } else {
                showProgress(binding.progressBarView)
            }

            is Resource.Success -> {
                order = state.data!!
                bindOrderDetails()
            }

            is Resource.Error -> {
                if (isNewOrder) {
                    binding.progressBarHorizontal.visibility = View.GONE
                } else {
                    hideProgress(binding.progressBarView)
                }

                sendRestRequest(state.error, state.code)
            }
        }
    }
}
