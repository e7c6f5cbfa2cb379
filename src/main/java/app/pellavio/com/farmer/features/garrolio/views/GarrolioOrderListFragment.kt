/*
 * Shows a paged list of orders held by the activity-scoped OrderViewModel, and opens a detail
 * screen when an order is tapped. loadPage asks the view model for a page of 20 orders. Results
 * arrive through the observed LiveData in handleUiState, which appends them to the local orders
 * list, submits a copy to the adapter and advances pageNumber. The scroll controller calls
 * onLoadMore, and this class reports isLoading and isLastPage back to it. An "order_cancelled" bus
 * event clears the list and loads again from page 1.
 */
package app.pellavio.com.farmer.features.garrolio.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.ItemListAdapter
import app.pellavio.com.farmer.R
import databinding.RecyclerviewLayoutBinding as LayoutRecyclerviewBinding
import app.pellavio.com.farmer.features.garrolio.data.GarrolioOrder
import app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.viewmodel.EventBusViewModel
import app.garrolio.diff.GarrolioOrderDiffCallback
import app.event.BusEvent
import extensions.hideProgress
import extensions.showProgress
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.paging.ScrollToTopController
import app.ui.extensions.EmptyStateHelper
import app.farmer.viewholders.ViewHolderTypes.ViewType

class GarrolioOrderListFragment : GarrolioFragmentBaseC<LayoutRecyclerviewBinding>(), View.OnClickListener,
    ScrollToTopController.LoadMoreCallback {

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> LayoutRecyclerviewBinding get() = LayoutRecyclerviewBinding::inflate

    override val screenName: String get() = "ScreenHypOrderList"

    /**
     * The next page to request. It is incremented only after a page is appended, so after an error
     * the same page is requested again.
     */
    private var pageNumber = 1
    private var isLoading = false
    private var isLastPage = false
    private var hasInitialized = false
    /**
     * Set by a cancellation reset. The next onViewReady then calls observeOrders again and clears
     * the flag.
     */
    private var needsReload = false
    private var orders = mutableListOf<GarrolioOrder>()
    private lateinit var orderAdapter: ItemListAdapter<GarrolioOrder>
    private val orderViewModel: OrderViewModel by activityViewModels()

    companion object {
        fun newInstance() = GarrolioOrderListFragment()
    }

    private val eventBusViewModel by viewModels<EventBusViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderAdapter = ItemListAdapter<GarrolioOrder>(
            GarrolioOrderDiffCallback(),
            ViewType.GARROLIO_ORDER.id,
        )
        orderAdapter.clickListener = this
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.my_orders))
        enableBackNavigation()

        // These fields live on the fragment, not the view, so the first load and the observers are
        // set up once per fragment instance, not each time the view is recreated.
        if (!hasInitialized) {
            hasInitialized = true
            loadPage()
            observeOrders()
            observeOrderCancelled()
        } else if (needsReload) {
            observeOrders()
            needsReload = false
        }

        // This runs on every view creation because each view has a new binding. The adapter, made
        // in onCreate, keeps its list.
        setupRecycler()
    }

    private fun loadPage() {
        // Set at once: the first Loading state reaches handleUiState only once the screen starts,
        // after the scroll listener has looked for a page to load.
        isLoading = true
        orderViewModel.getGarrolioOrders(page = pageNumber, limit = 20)
    }

    private fun setupRecycler() = binding.apply {
        containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.neutral_20))
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = orderAdapter
            // Near the end of the list the next page is asked for (onLoadMore).
            ScrollToTopController.create(this, this@GarrolioOrderListFragment).build()
        }
    }

    private fun observeOrders() {
        // The fragment is the lifecycle owner, so updates can arrive while this fragment has no
        // view. handleUiState checks for detachment.
        orderViewModel.garrolioOrdersResult.observe(this, ::handleUiState)
    }

    private fun handleUiState(state: Resource<MasterEntity<List<GarrolioOrder>>>) {
        // Skips the update when the fragment is not added, since binding and getString are used
        // below.
        if (!isAdded) return

        when (state) {
            is Resource.Loading -> {
                isLoading = true
                showProgress(binding.progressBarView)
            }

            is Resource.Success -> handleOrdersResult(state)

            is Resource.Error -> handleOrdersError(state)
        }
    }

    private fun handleOrdersResult(
        result: Resource.Success<MasterEntity<List<GarrolioOrder>>>
    ) {
        isLoading = false
        hideProgress(binding.progressBarView)

        // A null next link, or null data, marks the last page. This is reported through
        // isLastPage.
        isLastPage = result.data?.next == null
        result.data?.results?.let(::appendOrders)
    }

    private fun handleOrdersError(
        result: Resource.Error<MasterEntity<List<GarrolioOrder>>>
    ) {
        isLoading = false
        hideProgress(binding.progressBarView)
        // pageNumber is left unchanged, so the next load asks for the same page.
        sendRestRequest(result.error, result.code)
    }

    private fun appendOrders(pageData: List<GarrolioOrder>) {
        orders.addAll(pageData)
        // A copy is submitted, so the adapter gets a new list rather than the instance that later
        // pages add to.
        orderAdapter.submitList(orders.toList())
        EmptyStateHelper.showEmptyState(
            binding,
            orders.isEmpty(),
            pageNumber - 1,
            getString(R.string.no_orders)
        )
        pageNumber++
    }


    private fun observeOrderCancelled() {
        eventBusViewModel.observeModelChanges(arrayOf("order_cancelled"))
            .observe(this, ::onOrderCancelled)
    }

    private fun onOrderCancelled(event: BusEvent) {
        // The adapter is not resubmitted here, so the old rows stay visible until the reloaded
        // first page arrives and replaces them.
        pageNumber = 1
        needsReload = true
        orders.clear()
        loadPage()
    }

    private fun openOrderDetail(orderId: Long) {
        selectOrderById(orderId)

        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                fragmentTag = "GarrolioOrderDetailFragment"
            )
        )
    }

    private fun selectOrderById(orderId: Long) {
        val index = orders.indexOfFirst { it.id == orderId }
        // If the id is not in the loaded list, no order is selected, but the detail screen is
        // still opened.
        if (index != -1) {
            orderViewModel.setGarrolioOrderSelected(orders[index])
        }
    }


    override fun onLoadMore() {
        loadPage()
    }

    override fun isLoading(): Boolean = isLoading

    override fun isLastPage(): Boolean = isLastPage

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both views must carry the order id as a Long tag under R.id.order_id. The cast
            // throws if the tag is missing or is not a Long.
            R.id.order_layout, R.id.productDetail -> openOrderDetail(v.getTag(R.id.order_id) as Long)
        }
    }
}
