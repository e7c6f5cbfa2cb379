/*
 * Shows a paged list of passbook transactions with the active filters shown as removable chips
 * above it. Filter selections come from the activity-scoped home view model through an observer
 * bound to the view. Each selection turns date and type choices into request parameters, resets
 * paging to page 1 and starts a fetch. Fetch results from the passbook view model's collections
 * stream are appended to a local list, and the fragment tells the scroll controller whether a load
 * is running and whether the last page was reached. Removing a chip edits the shared filter map
 * and reassigns it, which starts the same reload.
 */
package app.pellavio.com.farmer.features.passbook.views

import app.galnetec.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.TransactionListFragmentBinding as FragmentGlTransactionListBinding
import app.pellavio.com.farmer.features.garrolio.data.FilterDetail
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.passbook.data.Collection
import app.pellavio.com.farmer.features.passbook.data.Meta
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.DateUtils
import com.google.gson.JsonObject
import app.garrolio.diff.FilterDetailDiffCallback
import diffutil2.CollectionDiffCallback
import app.ui.extensions.showEmptyState
import filters.HyperlocalFilterType
import app.list.ItemListAdapter
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.paging.ScrollToTopController
import app.text.format.TextSpanUtils
import app.farmer.viewholders.ViewHolderTypes
import java.util.ArrayList

/**
 * Lists collection and deposit transactions, with removable chips for the selected filters.
 */
class PassbookTransactionsFragment :
    PassbookTransactionsFragmentBase<FragmentGlTransactionListBinding>(),
    ScrollToTopController.LoadMoreCallback,
    View.OnClickListener {

    /**
     * Scoped to the host activity, so the same instance and its collections stream are shared with
     * other fragments of that activity.
     */
    private val passbookViewModel: PassbookViewModel by activityViewModels()

    /**
     * Activity-scoped holder of the filter selection map; read here, edited by removeFilter and
     * cleared in onDestroy.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    private lateinit var transactionAdapter: ItemListAdapter<Collection>
    /**
     * Assigned in setupFilterList, which onViewReady runs before observing filters, so
     * applySelections always finds it initialised.
     */
    private lateinit var selectedFilterAdapter: ItemListAdapter<FilterDetail>
    private lateinit var paginate: ScrollToTopController

    /**
     * Sent as the page size with every request.
     */
    private val pageSize = 20

    /** 1-based page for next network request. */
    private var page = 1

    /**
     * Holds every page loaded so far and is kept as a field, so it outlives the view; a selection
     * change clears it before refetching.
     */
    private val transactions = arrayListOf<Collection>()
    /**
     * Extra request parameters; only the "type" key is ever written, holding the date range as a
     * JSON string.
     */
    private val filterMap = mutableMapOf<String, Any>()

    /**
     * True from a Loading emission until the matching success or error.
     */
    private var loading = false
    /**
     * Set when a response has no next page.
     */
    private var lastPage = false

    /**
     * Stays null until a transaction type filter is applied.
     */
    private var transactionType: String? = null

    private val selectionObserver =
        Observer<HashMap<HyperlocalFilterType, ArrayList<FilterDetail>?>?> { selectedFilters ->
            applySelections(selectedFilters)
        }

    override val screenName get() = "ScreenGLTransactions"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGlTransactionListBinding
        get() = FragmentGlTransactionListBinding::inflate

    /**
     * Both lists and the controller are set up before filters are observed, because the first
     * delivered selection submits chips and fetches at once.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupTransactionList()
        enableBackNavigation()
        setActionBarTitle(getString(R.string.collections_and_deposits))
        setupPaginator()
        setupFilterList()
        // Uses the view as owner, so the current selection is delivered once this view is started
        // and stops arriving when this view is destroyed.
        homeViewModel.getFilters().observe(viewLifecycleOwner, selectionObserver)
        setHasOptionsMenu(true)
    }

    /**
     * Shows chips from the current selection right away, before the observer delivers it.
     */
    private fun setupFilterList() = binding.apply {
        selectedFilter.adapter = ItemListAdapter<FilterDetail>(
            FilterDetailDiffCallback(),
            ViewHolderTypes.ViewType.SELECTED_GARROLIO_PRODUCT_FILTER.id,
        ).also {
            selectedFilterAdapter = it
            it.clickListener = this@PassbookTransactionsFragment
            homeViewModel.getFilters().value?.let { map ->
                it.submitList(flattenFilters(map.values).toMutableList())
            }
        }
    }

    /**
     * Null lists are skipped, e.g. {DATE: [a], TRANSACTION_TYPE: null} gives [a].
     */
    private fun flattenFilters(
        values: kotlin.collections.Collection<ArrayList<FilterDetail>?>,
    ): ArrayList<FilterDetail> {
        val out = arrayListOf<FilterDetail>()
        values.forEach { list -> list?.let { out.addAll(it) } }
        return out
    }

    private fun setupTransactionList(): RecyclerView {
        return binding.transactionList.recyclerView.also { rv ->
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = ItemListAdapter<Collection>(
                CollectionDiffCallback(),
                ViewHolderTypes.ViewType.TRANSACTION_VH.id,
            ).also {
                transactionAdapter = it
                it.clickListener = this@PassbookTransactionsFragment
                // Only true when the view is rebuilt after pages were already loaded into the
                // field.
                if (transactions.isNotEmpty()) {
                    it.submitList(transactions.toMutableList())
                }
            }
        }
    }

    /**
     * The controller is built disabled.
     */
    private fun setupPaginator() {
        paginate = ScrollToTopController.create(binding.transactionList.recyclerView, this)
            .setEnabled(false)
            .build()
    }

    override fun onDestroyView() {
        // Adapters are dropped and the controller detached so nothing keeps a reference to the
        // destroyed view hierarchy.
        binding.transactionList.recyclerView.adapter = null
        binding.selectedFilter.adapter = null
        if (::paginate.isInitialized) {
            paginate.detach()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the shared selection so a later instance starts without the filters chosen here.
        homeViewModel.getFilters().value = null
        super.onDestroy()
    }

    private fun applySelections(
        selectedFilters: HashMap<HyperlocalFilterType, ArrayList<FilterDetail>?>?,
    ) {
        // The selection observer is bound to the view, so the latest selection is redelivered when
        // a new view is started.
        if (!isAdded) return
        val chips = arrayListOf<FilterDetail>()
        // A null or empty map gives no chips and leaves filterMap and transactionType as they
        // were.
        if (selectedFilters?.isNotEmpty() == true) {
            selectedFilters[HyperlocalFilterType.DATE]?.let { dates ->
                val copy = ArrayList(dates)
                chips.addAll(copy)
                // E.g. a custom range gives {"transaction_date_gte": start,
                // "transaction_date_lte": end} stored as text.
                filterMap["type"] = dateFilterJson(copy).toString()
            }
            selectedFilters[HyperlocalFilterType.TRANSACTION_TYPE]?.let { txTypes ->
                val copy = ArrayList(txTypes)
                chips.addAll(copy)
                transactionType = typeLabel(copy)
            }
        }
        selectedFilterAdapter.submitList(chips.toMutableList())
        // Any selection change restarts from the first page with an empty list, so results never
        // mix two filter sets.
        page = 1
        transactions.clear()
        fetchTransactions()
    }

    /**
     * The first filter whose name matches a known label decides the range; note the 30-day option
     * calls lastNDaysJson(1), one month back. With no match an empty object is returned, sent as
     * "{}".
     */
    private fun dateFilterJson(filters: ArrayList<FilterDetail>): JsonObject {
        for (f in filters) {
            when (f.name) {
                getString(R.string.last_30_days) -> return lastNDaysJson(1)
                getString(R.string.last_n_months, 3) -> return lastNDaysJson(3)
                getString(R.string.last_n_months, 6) -> return lastNDaysJson(6)
                getString(R.string.last_n_months, 12) -> return lastNDaysJson(12)
                getString(R.string.select_custom_date) -> return JsonObject().apply {
                    addProperty("transaction_date_gte", f.date?.first)
                    addProperty("transaction_date_lte", f.date?.second)
                }
            }
        }
        return JsonObject()
    }

    /**
     * The range runs from the given number of months ago up to now, both formatted as yyyy-MM-dd.
     */
    private fun lastNDaysJson(months: Int): JsonObject = JsonObject().apply {
        addProperty("transaction_date_gte", DateUtils.formatMonthsAgo(months, "yyyy-MM-dd"))
        addProperty("transaction_date_lte", DateUtils.formatNow("yyyy-MM-dd"))
    }

    /**
     * Only the first entry counts; any name other than the collection label gets the deposit
     * label.
     */
    private fun typeLabel(filters: ArrayList<FilterDetail>): String {
        if (filters.isEmpty()) return ""
        return when (filters[0].name) {
            getString(R.string.collection) -> "Collection"
            else -> TextSpanUtils.capitalizeFirst("deposit")
        }
    }

    /**
     * Starts the request, then attaches a fresh observer for its result.
     */
    private fun fetchTransactions() {
        passbookViewModel.getGLTransactionData(page, pageSize, transactionType, filterMap)
        observeTransactions()
    }

    private fun observeTransactions() {
        val listLayout = binding.transactionList
        val liveData = passbookViewModel.collections
        // Drops observers left from earlier fetches so each emission is handled once.
        liveData.removeObservers(viewLifecycleOwner)
        liveData.observe(
            viewLifecycleOwner,
            object : Observer<Resource<MasterEntity<ArrayList<Collection>>>> {
                override fun onChanged(resource: Resource<MasterEntity<ArrayList<Collection>>>) {
                    when (resource) {
                        is Resource.Loading -> {
                            loading = true
                            showProgress(listLayout.progressBarView)
                        }

                        is Resource.Success -> {
                            resource.data?.let { handleTransactions(it) }
                            // Once a request has succeeded or failed the observer detaches, so
                            // each request is handled at most once.
                            liveData.removeObserver(this)
                        }

                        is Resource.Error -> {
                            loading = false
                            hideProgress(listLayout.progressBarView)
                            sendRestRequest(resource.error, resource.code)
                            liveData.removeObserver(this)
                        }
                    }
                }
            },
        )
    }

    private fun handleTransactions(result: MasterEntity<ArrayList<Collection>>) {
        loading = false
        hideProgress(binding.transactionList.progressBarView)
        // E.g. a response with next = null marks the last page and stops further loads.
        lastPage = result.next == null
        result.results?.let { appendTransactions(it) }
    }

    private fun appendTransactions(list: ArrayList<Collection>) {
        transactions.addAll(list)
        transactionAdapter.submitList(transactions.toMutableList())
        // page is still the number just loaded, so page - 1 is 0 for the first page.
        binding.transactionList.showEmptyState(
            transactions.isEmpty(),
            page - 1,
            getString(R.string.no_transactions),
        )
        // Advanced only after a success, so a failed request is retried with the same page number.
        page++
    }

    override fun onLoadMore() {
        // Fetches the next page using the current filters.
        fetchTransactions()
    }

    override fun isLoading() = loading

    override fun isLastPage() = lastPage

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter item opens the filter screen; the result of the superclass is returned either
        // way.
        if (item.itemId == R.id.filter) {
            openFilter()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openFilter() {
        fragmentHandler.navigate(requireActivity(), FragmentTransactionData("GLTransactionFilterFragment"))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cross -> {
                // The chip's close button carries its FilterDetail as the view tag.
                removeFilter(view.tag as FilterDetail)
            }

            R.id.viewDetails -> {
                // The view details button carries its Meta list under R.id.data; it is stored in
                // the activity-scoped view model before navigating to the receipt screen.
                val collectionIds =
                    view.getTag(R.id.data) as ArrayList<Meta>
                mixpanelUtils.trackEvent(
                    "GL Click on View Details in Collection & Deposit List",
                    hashMapOf("gl_synenix_id" to appPreference.getGlSynenixId()),
                )
                passbookViewModel.setMetaList(collectionIds)
                fragmentHandler.navigate(requireActivity(), FragmentTransactionData("DepositReceiptFragment"))
            }
        }
    }

    /**
     * Removes the chip from its list inside the shared map, then reassigns the same map to the
     * value. That notifies selectionObserver, which rebuilds chips and refetches. Filters of any
     * other type are ignored.
     */
    private fun removeFilter(removeFilter: FilterDetail) {
        val selectedFilters =
            homeViewModel.getFilters()
        selectedFilters.value?.let { map ->
            when (removeFilter.type) {
                HyperlocalFilterType.DATE -> {
                    map[HyperlocalFilterType.DATE]?.let { list ->
                        list.remove(removeFilter)
                        map[HyperlocalFilterType.DATE] = list
                        selectedFilters.value = map
                    }
                }

                HyperlocalFilterType.TRANSACTION_TYPE -> {
                    map[HyperlocalFilterType.TRANSACTION_TYPE]?.let { list ->
                        list.remove(removeFilter)
                        map[HyperlocalFilterType.TRANSACTION_TYPE] = list
                        selectedFilters.value = map
                    }
                }

                else -> {}
            }
        }
    }

    companion object {
        fun newInstance() = PassbookTransactionsFragment()
    }
}
