/*
 * Shows a paged list of passbook transactions or one farmer's orders, with a month label on the
 * first item of each month. Date-range emissions from the activity-scoped view model clear the
 * list and load from page 1. The paginator's callback loads later pages. Each load starts a
 * request and attaches a one-shot observer to the view model's transaction data. A success result
 * gets its month labels, is appended to the kept list and moves the page counter forward. An error
 * result hides the list and shows the no-record text.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.PassbookOrderRepaymentBinding as FragmentPassbookOrderRepaymentBinding
import databinding.RecyclerviewLayoutBinding
import app.pellavio.com.farmer.features.passbook.data.Transaction
import app.pellavio.com.farmer.features.passbook.data.TransactionData
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.DateUtils
import app.diffutil.TransactionDiffCallback
import extensions.hide
import extensions.show
import app.ui.extensions.showEmptyState
import app.list.ItemListAdapter
import networkresult.Resource
import app.paging.ScrollToTopController
import app.farmer.viewholders.ViewHolderTypes

class PassbookOrderFragment : HiltFragmentBase4<FragmentPassbookOrderRepaymentBinding>(),
    ScrollToTopController.LoadMoreCallback, View.OnClickListener {

    private val viewModel: PassbookViewModel by activityViewModels()
    private lateinit var orderAdapter: ItemListAdapter<Transaction>

    // Configure paginator for infinite scrolling
    private var paginator: ScrollToTopController? = null

    // Keep track of loading state to prevent multiple loads
    private var loading = false

    // Whether the last page has been loaded
    private var lastPage = false

    // Current page index
    private var page = 1

    // List to hold orders
    private val transactions = ArrayList<Transaction>()

    /**
     * Set by each key-value emission. Both must be non-empty before a reload starts, and both feed
     * every request and the custom-range heading.
     */
    private var fromDate = ""
    private var toDate = ""

    // items in a page
    private var pageSize = 20
    /**
     * Carried across pages, so a month that spans two pages is labelled only once. Cleared when a
     * new date range starts.
     */
    private var lastMonthHeading = ""
    /**
     * Makes the first key-value emission with an empty range do nothing. Later empty emissions
     * redisplay the current list.
     */
    private var firstEmission = false

    // farmer's id
    private var userId: Long? = null

    companion object {
        fun newInstance(bundle: Bundle): PassbookOrderFragment {
            return PassbookOrderFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 when "limit" is absent. A value of 3 turns off the date-range and
            // heading observers and caps paging at one page.
            pageSize = it.getInt("limit")
            // getLong gives 0 when "user_id" is absent, so userId is then 0 rather than null.
            // loadOrders treats 0 the same as null.
            userId = it.getLong("user_id")
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupRecyclerView()
        initPaginator()
        setupHeading()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPassbookOrderRepaymentBinding
        get() = FragmentPassbookOrderRepaymentBinding::inflate

    override val screenName: String
        get() = "ScreenPassbookOrder"

    override fun isLoading() = loading

    override fun isLastPage(): Boolean {
        // With a page size of 3, the first appended page moves page from 1 to 2, so paging stops
        // after that page even when the server reports more.
        return if (page == 2 && pageSize == 3) true else lastPage
    }

    override fun onLoadMore() {
        loadOrders()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.viewDetails -> onViewDetailsClicked(v!!)
        }
    }

    /**
     * Appends a list of [transactions] to the existing list of transactions and updates the empty state.
     * If it’s not the last page, increment the current page number.
     */
    private fun appendTransactions(transactions: List<Transaction>) {
        // The parameter hides the field, so `this.` is needed to append to the kept list.
        this.transactions.addAll(transactions)
        // A new copy is submitted, so the adapter gets a different list from the one this fragment
        // keeps appending to.
        orderAdapter.submitList(this.transactions.toMutableList())
        // Runs before the increment below, so page - 1 is the number of pages loaded before this
        // one.
        binding.repaymentList.showEmptyState(this.transactions.isEmpty(), page - 1, getString(R.string.no_orders))
        // lastPage has already been set by handleData for this response, so the counter stops
        // moving once the server returns no next page.
        if (!lastPage) page++
    }

    /**
     *  Fetch orders for the current page of results
     */
    private fun loadOrders() {
        // A non-zero user id fetches that farmer's orders. Otherwise the general transaction data
        // is fetched. Both use the same page, size and date range.
        if (userId != null && userId != 0L) viewModel.getFarmerOrder(userId!!, page, pageSize, fromDate, toDate)
        else viewModel.getTransactionData(page, pageSize, fromDate, toDate)
        observeOrders()
    }

    /**
     * Shows the empty state and passes the error on when loading fails
     */
    private fun showError(loadingView: RecyclerviewLayoutBinding, it: Resource.Error<TransactionData>) {
        // Clearing the flag lets the paginator ask again after a failure.
        loading = false
        binding.repaymentList.recyclerView.hide()
        binding.repaymentList.noRecordText.show()
        hideProgress(loadingView.progressBarView)
        sendRestRequest(it.error, it.code)
    }

    private fun onOrdersLoaded(data: TransactionData) {
        loading = false
        hideProgress(binding.repaymentList.progressBarView)
        handleData(data)
    }

    private fun setupRecyclerView(): RecyclerView {
        val recyclerView = binding.repaymentList.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        orderAdapter = ItemListAdapter(
            TransactionDiffCallback(), ViewHolderTypes.ViewType.PASSBOOK_ORDER_REPAYMENT_VH.id
        )
        recyclerView.adapter = orderAdapter
        orderAdapter.clickListener = this
        if (transactions.isNotEmpty()) orderAdapter.submitList(transactions.toMutableList())
        return recyclerView
    }

    private fun setupHeading(): TextView {
        val heading = binding.headingText
        // The observers are only registered when the page size is not 3.
        if (pageSize != 3) viewModel.keyValue.observe(viewLifecycleOwner) {
            if (it != null) {
                fromDate = it.first
                toDate = it.second
                // A complete range restarts paging. The list, the month label and the page are all
                // reset before the first page is fetched again.
                if (it.first.isNotEmpty() && it.second.isNotEmpty()) {
                    transactions.clear()
                    lastMonthHeading = ""
                    page = 1
                    loadOrders()
                } else {
                    if (firstEmission.not()) firstEmission = true
                    else {
                        orderAdapter.submitList(transactions.toMutableList())
                        binding.repaymentList.showEmptyState(
                            transactions.isEmpty(), page - 1, getString(R.string.no_orders)
                        )
                    }
                }
            }
        }
        if (pageSize != 3) viewModel.message.observe(viewLifecycleOwner) { msg ->
            if (msg.isNotEmpty()) heading.show() else heading.hide()
            setHeadingText(heading, msg)
        }
        return heading
    }

    private fun setHeadingText(
        heading: TextView,
        txt: String?
    ) {
        // Maps the message key to heading text. A null or unknown key gives an empty heading. For
        // "customYear", dashes in both dates become slashes.
        heading.text = txt?.let {
            when (it) {
                "customYear" -> {
                    String.format(
                        getString(R.string.showing_results_from_s_to_s),
                        fromDate.replace("-", "/"), toDate.replace("-", "/")
                    )
                }

                "last30Days" -> {
                    getString(R.string.showing_results_of_s, getString(R.string.last_30_days))
                }

                "last3Months" -> {
                    getString(R.string.showing_results_of_s, getString(R.string.last_n_months, 3))
                }

                "last6Months" -> {
                    getString(R.string.showing_results_of_s, getString(R.string.last_n_months, 6))
                }

                "last12Months" -> {
                    getString(R.string.showing_results_of_s, getString(R.string.last_n_months, 12))
                }

                else -> ""
            }
        } ?: ""
    }

    private fun observeOrders() {
        val loadingView = binding.repaymentList
        val liveData = viewModel.transactionData
        // An object expression is used instead of a lambda so that `this` is the observer itself
        // and can be removed. It stays attached through Loading, and is removed after the first
        // Success or Error.
        liveData.observe(viewLifecycleOwner, object : Observer<Resource<TransactionData>> {
            override fun onChanged(value: Resource<TransactionData>) {
                when (value) {
                    is Resource.Loading -> {
                        loading = true
                        showProgress(loadingView.progressBarView)
                    }

                    is Resource.Success -> {
                        // A Success without data calls nothing here, so the loading flag stays as
                        // Loading left it.
                        value.data?.let { onOrdersLoaded(it) }
                        liveData.removeObserver(this)
                    }

                    is Resource.Error -> {
                        showError(loadingView, value)
                        liveData.removeObserver(this)
                    }
                }
            }
        })
    }

    private fun onViewDetailsClicked(v: View) {
        // The clicked view must carry a Transaction under this tag key. Any other value makes the
        // cast throw.
        val data: Transaction = v.getTag(R.id.order_data) as Transaction
        mixpanelUtils.trackEvent(
            "GL Click On View Details Under Order", hashMapOf(
                "gl_synenix_id" to appPreference.getSynenixId(),
                "farmer_synenix_id" to userId.toString(),
                "mapped_dc_id" to data.dehaatCenter.toString(),
                "is_farmer_GL" to appPreference.isFarmerGl()
            )
        )
        // bundleOf throws IllegalArgumentException if the transaction's type cannot be stored in a
        // Bundle.
        ProductBottomSheetFragment.newInstance(bundleOf("order_details" to data))
            .show(requireActivity().supportFragmentManager, "order_details")
    }

    private fun handleData(
        data: TransactionData?
    ): TransactionData? {
        data?.let {
            // A null next link marks the last page. appendTransactions reads this flag.
            lastPage = (it.next == null)
            val transactions = ArrayList<Transaction>(pageSize)
            for (transaction in it.results) {
                // For items from Jan, Jan, Feb the label goes on the first Jan and the Feb item.
                // If the previous page ended in Jan, neither Jan item gets one.
                val monthYear = formatMonth(transaction.createdAt)
                if (lastMonthHeading != monthYear) {
                    lastMonthHeading = monthYear
                    transaction.dateInMonth = monthYear
                }
                transactions.add(transaction)
            }
            appendTransactions(transactions)
        }
        return data
    }

    private fun formatMonth(str: String?): String {
        // Converts the creation time to a month name and year. The result is compared across
        // items, so equal months must give equal strings.
        return DateUtils.convertFormat(str, outputFormat = "MMMM, yyyy")
    }

    private fun initPaginator() {
        // Built with setEnabled(false). The reference is kept so it can be detached when the view
        // goes.
        paginator = ScrollToTopController.create(binding.repaymentList.recyclerView, this)
            .setEnabled(false).build()
    }

    override fun onDestroyView() {
        // The adapter is cleared and the paginator detached before super, while the binding can
        // still be reached.
        binding.repaymentList.recyclerView.adapter = null
        paginator?.detach()
        super.onDestroyView()
    }
}
