/*
 * Shows a paged list of POS orders in a RecyclerView, using the activity-scoped OrderViewModel for
 * both fetching and selection. onViewReady requests the first page and subscribes to
 * posOrdersResult once per fragment instance. Each Resource state then toggles the loading flag
 * and progress view. On Success, the results are appended to orders, page is advanced, and
 * lastPage is set from response.next. isLoading, isLastPage and onLoadMore let the scroll
 * controller request later pages. A row click stores the matching order in the view model, then
 * navigates to the detail screen.
 */
package app.pellavio.com.farmer.features.order.views

import app.galnetec.BaseBindingFragment
import app.list.ItemListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.RecyclerviewLayoutBinding as LayoutRecyclerviewBinding
import app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModel
import app.pellavio.com.farmer.features.order.data.POSOrder
import app.pellavio.com.farmer.rest.response.MasterEntity
import order.adapter.POSOrderDiffCallback
import app.ui.extensions.EmptyStateHelper
import extensions.hideProgressView
import ui.FragmentExtensions.configureList
import extensions.showProgressView
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.paging.ScrollToTopController
import app.farmer.viewholders.ViewHolderTypes

class PosOrderListFragment : OrderEditHiltFragment<LayoutRecyclerviewBinding>(),
        View.OnClickListener,
        ScrollToTopController.LoadMoreCallback {

    /**
     * Set true on Loading and false on Success or Error. isLoading reports it so no further page
     * is requested while one is in flight.
     */
    private var loading: Boolean = false
    private var dataRequested: Boolean = false
    /**
     * Scoped to the activity, so the orders result and the selected order are shared beyond this
     * fragment.
     */
    private val viewModel by viewModels<OrderViewModel>(ownerProducer = { requireActivity() },
            factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    private var lastPage: Boolean = false
    /**
     * The next page to request, starting at 1. It advances only after a page is appended, so an
     * Error leaves it unchanged and the next request repeats the same page.
     */
    private var page: Int = 1
    /**
     * Holds the orders from every page received so far. It feeds each adapter submission and the
     * lookup done on click.
     */
    private val orders: MutableList<POSOrder> = mutableListOf()
    private lateinit var orderAdapter: ItemListAdapter<POSOrder>

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> LayoutRecyclerviewBinding
        get() = LayoutRecyclerviewBinding::inflate
    override val screenName: String
        get() = "ScreenPOSOrderList"

    override fun isLoading(): Boolean = loading

    override fun isLastPage(): Boolean = lastPage


    override fun onLoadMore() {
        loadNextPage()
    }

    private fun loadFirstPage() {
        // Every request asks for 20 orders per page.
        viewModel.getPosOrders(page, 20)
    }

    private fun loadNextPage() {
        viewModel.getPosOrders(page, 20)
    }


    private fun appendOrders(list: List<POSOrder>) {
        orders.addAll(list)

        // Submit a detached copy; the adapter's list must not be mutated in place.
        orderAdapter.submitList(orders.toList())

        // The page has not been incremented yet, so page - 1 is the index of the page just
        // appended. For example, the first response arrives with page 1, giving pageIndex 0.
        EmptyStateHelper.updateEmptyState(
            binding = binding,
            isEmpty = orders.isEmpty(),
            pageIndex = page - 1,
            emptyText = getString(R.string.no_orders)
        )

        // After page 1 is appended, the next onLoadMore requests page 2.
        page++
    }


    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = orderAdapter
            // Receives this fragment, which implements ScrollToTopController.LoadMoreCallback.
            configureList(this@PosOrderListFragment, this)
        }
    }

    private fun showOrders(state: Resource.Success<MasterEntity<List<POSOrder>>>) {
        loading = false
        hideProgressView(this, binding.progressBarView)

        // Throws if a Success arrives with null data.
        val response = state.data!!
        // A null next marks the final page, so isLastPage returns true from then on.
        lastPage = response.next == null
        // Null results leave orders and page unchanged.
        response.results?.let {
            appendOrders(it)
        }
    }

    private fun observeUiState() {
        // Bound to the fragment's own lifecycle rather than the view's; dataRequested keeps this
        // to a single registration.
        viewModel.posOrdersResult.observe(this) { uiState -> onUiStateChanged(uiState) }
    }

    private fun onUiStateChanged(uiState: Resource<MasterEntity<List<POSOrder>>>) {
        // Observation is tied to this fragment's lifecycle. Results that arrive while this
        // fragment is not added are ignored.
        if (!isAdded) return
        when (uiState) {
            is Resource.Loading -> {
                loading = true
                showProgressView(this, binding.progressBarView)
            }

            is Resource.Success -> showOrders(uiState)
            is Resource.Error -> {
                loading = false
                hideProgressView(this, binding.progressBarView)
                // The error and code go to the inherited sendRestRequest; page and orders are left
                // as they were.
                sendRestRequest(uiState.error, uiState.code)
            }
        }
    }

    private fun openOrderDetail(id: Long) {
        selectOrder(id)
        fragmentHandler.navigate(
            requireActivity(), FragmentTransactionData(
                "POSOrderDetailFragment"
            )
        )
    }

    private fun selectOrder(id: Long) {
        // An unknown id leaves the previous selection in place, and navigation still proceeds.
        val order = orders.find { it.id == id }
        order?.let {
            viewModel.setPosOrderSelected(it)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.my_orders))
        // Fetch and observe once per fragment instance. dataRequested prevents a second request and
        // observer when the view is rebuilt on the same fragment instance.
        if (!dataRequested) {
            dataRequested = true
            loadFirstPage()
            observeUiState()
        }
        // This runs on every view creation, unlike the fetch, so each rebuilt RecyclerView gets
        // the existing adapter.
        setupRecyclerView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.order_layout, R.id.productName -> {
                // The row's R.id.order_id tag must hold a Long, or the cast throws.
                val orderId = v.getTag(R.id.order_id) as Long
                openOrderDetail(orderId)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so it survives view recreation and is reattached in
        // setupRecyclerView.
        orderAdapter = ItemListAdapter(
            POSOrderDiffCallback(),
            ViewHolderTypes.ViewType.POS_ORDER.id
        ).apply {
            clickListener = this@PosOrderListFragment
        }
    }


    override fun onDestroyView() {
        // The adapter outlives the view; detaching it stops it from keeping the destroyed
        // RecyclerView reachable.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }


    companion object Factory {
        fun create() = PosOrderListFragment()
    }

}
