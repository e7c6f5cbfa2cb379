/*
 * Shows a paged list of repayments from an activity-scoped PassbookViewModel. Setup wires the
 * RecyclerView and a disabled scroll controller, then waits on the view model's count; its first
 * non-null value becomes filterId and, once per view, starts the date-range observers and the
 * first load. Each load asks the view model for one page and observes its repayments LiveData
 * until Success or Error, then appends the results to a kept list, marks month headers and
 * advances page. The kept list, page and currentMonth outlive the view, and setupRecyclerView
 * resubmits that list to a recreated view's adapter.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.ItemListAdapter
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.Repayment
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.DateUtils
import databinding.PassbookOrderRepaymentBinding as FragmentPassbookOrderRepaymentBinding
import databinding.RecyclerviewLayoutBinding
import diffutil2.RepaymentDiffCallback
import app.ui.extensions.EmptyStateHelper
import extensions.hide
import extensions.show
import networkresult.Resource
import app.paging.ScrollToTopController
import app.farmer.viewholders.ViewHolderTypes

/**
 * Serves as its own load-more callback for ScrollToTopController and as the click listener the
 * item adapter calls.
 */
class PassbookRepaymentFragment :
    HiltFragmentBase6<FragmentPassbookOrderRepaymentBinding>(),
    ScrollToTopController.LoadMoreCallback,
    View.OnClickListener {

    private lateinit var passbookRepaymentAdapter: ItemListAdapter<Repayment>
    private var paginate: ScrollToTopController? = null

    /**
     * Set true on Loading and false on Success or Error; the scroll controller reads it through
     * isLoading().
     */
    private var isLoading = false
    private var isLastPage = false
    /**
     * Stays null until count emits a value; loadNextPage and resetAndLoad do nothing while it is
     * null.
     */
    private var filterId: Int? = null
    /**
     * Makes observeDateRange run once per view; onDestroyView clears it.
     */
    private var isInitialLoaded = false
    /**
     * Once a date range has arrived, a recreated view skips the unfiltered initial load.
     */
    private var hasDateRange: Boolean = false
    /**
     * One-based number of the next page to request.
     */
    private var page = 1
    private var repayments = arrayListOf<Repayment>()
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Page size, replaced in onCreate by the "limit" argument; a value of 3 switches to a
     * single-page, undated load.
     */
    private var limit: Int = 20
    /**
     * Month label of the last header shown; it carries over between pages so a month split across
     * two pages gets one header.
     */
    private var currentMonth: String = ""
    /**
     * Scoped to the activity, so filter, date range and results are shared with whatever else uses
     * that activity's view model.
     */
    private val viewModel: PassbookViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    companion object {
        fun newInstance(bundle: Bundle): PassbookRepaymentFragment {
            val fragment = PassbookRepaymentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPassbookOrderRepaymentBinding =
        FragmentPassbookOrderRepaymentBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupPaginate()
        observeFilterId()
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.viewDetails) {
            onViewDetailsClicked(v)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Bundle.getInt yields 0 when the key is absent.
        arguments?.let { bundle ->
            limit = bundle.getInt("limit")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        binding.repaymentList.recyclerView.adapter = null
        paginate?.detach()
        // Observers tied to viewLifecycleOwner die with the view, so clearing this lets the next
        // view register them again.
        isInitialLoaded = false
        super.onDestroyView()
    }

    override fun isLoading(): Boolean = isLoading

    override fun isLastPage(): Boolean {
        // With a limit of 3 only the first page is loaded
        return if (page == 2 && limit == 3) true else isLastPage
    }

    override fun onLoadMore() {
        loadNextPage()
    }

    override val screenName: String get() = "ScreenPassbookRepayment"

    private fun processResponse(it: MasterEntity<ArrayList<Repayment>>): MasterEntity<ArrayList<Repayment>> {
        // A null next link marks the final page; showRepayments reads this to decide whether to
        // advance page.
        isLastPage = null == it.next
        val repaymentList = ArrayList<Repayment>(limit)
        for (repayment in it.results ?: emptyList()){
            val monthYear = formatMonthYear(repayment.createdAt)
            // Only the first item of each new month gets dateInMonth; items in months A, A, B get
            // headers on the first and third only.
            if (currentMonth != monthYear) {
                currentMonth = monthYear
                repayment.dateInMonth = monthYear
            }
            repaymentList.add(repayment)
        }
        showRepayments(repaymentList)
        return it
    }

    private fun formatMonthYear(date: String?): String =
        DateUtils.convertFormat(date, outputFormat = "MMMM, yyyy")

    /**
     * Maps the view model's filter key to a label; an unknown key leaves the label empty.
     */
    private fun showFilterLabel(tv: TextView, filter: String?) {
        tv.text = when (filter) {
            "last30Days" -> getString(R.string.showing_results_of_s, getString(R.string.last_30_days))
            "last3Months" -> getString(R.string.showing_results_of_s, getString(R.string.last_n_months, 3))
            "last6Months" -> getString(R.string.showing_results_of_s, getString(R.string.last_n_months, 6))
            "last12Months" -> getString(R.string.showing_results_of_s, getString(R.string.last_n_months, 12))
            "customYear" -> String.format(
                getString(R.string.showing_results_from_s_to_s),
                startDate.replace("-", "/"), endDate.replace("-", "/")
            )
            else -> ""
        }
    }

    private fun showRepayments(repayments: ArrayList<Repayment>) {
        this.repayments.addAll(repayments)
        // A new copy is submitted each time, so the adapter gets a fresh list instance instead of
        // the one mutated here.
        passbookRepaymentAdapter.submitList(this.repayments.toMutableList())
        EmptyStateHelper.updateEmptyState(
            binding.repaymentList,
            this.repayments.isEmpty(), page-1,
            getString(R.string.no_repayment_found)
        )
        // Page advances only when more pages exist, so the last page number stays put.
        if (!isLastPage) {
            page = page.plus(1)
        }
    }

    /**
     * Clears accumulated rows and month tracking so the next load starts from page 1.
     */
    private fun resetAndLoad() {
        filterId?.let {
            repayments.clear()
            page = 1
            currentMonth = ""
            loadNextPage()
        }
    }

    private fun refreshList() {
        if (!isInitialLoaded) {
            isInitialLoaded = true
            observeDateRange()
        } else {
            if (::passbookRepaymentAdapter.isInitialized) {
                EmptyStateHelper.updateEmptyState(
                    binding.repaymentList,
                    repayments.isEmpty(), page-1,
                    getString(R.string.no_repayment_found)
                )
                passbookRepaymentAdapter.submitList(repayments.toMutableList())
            }
        }
    }

    private fun loadNextPage() {
        filterId?.let { filterId ->
            viewModel.getRepaymentTransactionData(page, limit, startDate, endDate, filterId)
            // A new observer is added per request and removes itself after a result.
            observeRepayments()
        }
    }

    private fun observeRepayments(): RecyclerviewLayoutBinding {
        val layoutBinding = binding.repaymentList
        val liveData = viewModel.repayments
        // An object expression is used so the observer can pass itself to removeObserver.
        liveData.observe(viewLifecycleOwner, object: Observer<Resource<MasterEntity<ArrayList<Repayment>>>>{
            override fun onChanged(resource: Resource<MasterEntity<ArrayList<Repayment>>>) {
                when (resource) {
                    is Resource.Loading -> {
                        // Loading leaves the observer attached so the following Success or Error
                        // still arrives.
                        isLoading = true
                        showProgress(layoutBinding.progressBarView)
                    }
                    is Resource.Success -> {
                        resource.data?.let { showResult(it) }
                        liveData.removeObserver(this)
                    }
                    is Resource.Error -> {
                        // On Error the list is hidden, the no-record text is shown and the
                        // progress bar is hidden.
                        hideListAndShowLoading(layoutBinding)
                        liveData.removeObserver(this)
                    }
                }
            }
        })
        return layoutBinding
    }

    private fun hideListAndShowLoading(layoutBinding: RecyclerviewLayoutBinding) {
        isLoading = false
        binding.repaymentList.recyclerView.hide()
        binding.repaymentList.noRecordText.show()
        hideProgress(layoutBinding.progressBarView)
    }

    private fun showResult(listResource: MasterEntity<ArrayList<Repayment>>) {
        isLoading = false
        hideProgress(binding.repaymentList.progressBarView)
        processResponse(listResource)
    }

    private fun observeDateRange(): TextView {
        val tvFilterDate = binding.headingText
        if (limit != 3) {
            // Each non-null date pair resets paging and reloads with the new range.
            viewModel.keyValue.observe(viewLifecycleOwner) {
                it?.let {
                    hasDateRange = true
                    startDate = it.first
                    endDate = it.second
                    this.repayments.clear()
                    page = 1
                    currentMonth = ""
                    loadNextPage()
                }
            }
            // An empty filter key hides the heading; any other key shows it with its label.
            viewModel.message.observe(viewLifecycleOwner) { filter ->
                if (filter.isNotEmpty()) {
                    tvFilterDate.show()
                } else {
                    tvFilterDate.hide()
                }
                showFilterLabel(tvFilterDate, filter)
            }
            // LiveData hands its current value to a new observer, so a stored range already
            // triggers the keyValue load; loading here as well would fetch twice.
            if (viewModel.keyValue.value == null && !hasDateRange) {
                resetAndLoad()
            }
        } else {
            // With limit 3 no date observers are registered and one load uses whatever startDate
            // and endDate hold.
            resetAndLoad()
        }
        return tvFilterDate
    }

    private fun setupRecyclerView(): RecyclerView {
        val repaymentList = binding.repaymentList.recyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        repaymentList.layoutManager = layoutManager
        passbookRepaymentAdapter = ItemListAdapter(
            RepaymentDiffCallback(),
            ViewHolderTypes.ViewType.PASSBOOK_REPAYMENT_VH.id
        )
        repaymentList.adapter = passbookRepaymentAdapter
        passbookRepaymentAdapter.clickListener = this
        // Restores rows kept from a previous view of this fragment.
        if (repayments.isNotEmpty()) {
            passbookRepaymentAdapter.submitList(repayments.toMutableList())
        }
        return repaymentList
    }

    private fun setupPaginate() {
        val rv = binding.repaymentList.recyclerView
        // Built disabled; it consults isLoading, isLastPage and onLoadMore on this fragment.
        paginate = ScrollToTopController.create(rv, this)
            .setEnabled(false)
            .build()
    }

    private fun observeFilterId() {
        viewModel.count.observe(viewLifecycleOwner) {
            handleFilterId(it)
        }
    }

    private fun handleFilterId(integer: Int?) {
        // A non-null count becomes the filter id; null only refreshes the empty state.
        if (integer != null) {
            filterId = integer
            refreshList()
        } else {
            EmptyStateHelper.updateEmptyState(
                binding.repaymentList,
                repayments.isEmpty(), page-1,
                getString(R.string.no_repayment_found)
            )
        }
    }

    private fun onViewDetailsClicked(v: View) {
        // The clicked view must carry its Repayment under the order_data tag; the cast relies on
        // that.
        val repayment = v.getTag(R.id.order_data) as Repayment
        // Sends an analytics event with the repayment's id, amount and date plus two user flags
        // from appPreference.
        mixpanelUtils.trackEvent(
            "GL Click On View Details Under Repayment", hashMapOf(
                "gl_synenix_id" to appPreference.getGlSynenixId(),
                "Payment ID" to repayment.id.toString(),
                "Payment Amount" to repayment.paymentAmount.toString(),
                "Payment Date" to repayment.paymentDate.toString(),
                "is_farmer_GL" to appPreference.isFarmerGl()
            )
        )
        // Opens the breakdown sheet with the repayment passed as the "repayment_details" argument.
        RepaymentBreakupBottomSheet.newInstance(bundleOf("repayment_details" to repayment))
            .show(requireActivity().supportFragmentManager, "repayment_details")
    }
}
