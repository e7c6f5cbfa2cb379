/*
 * Shows a paged list of farmers and routes taps on a row's buttons to collection, profile or
 * instalment-breakdown screens. Pages are requested through the activity-scoped PassbookViewModel.
 * Each request attaches a one-shot observer to the farmers LiveData, which appends the results to
 * farmerList, resubmits a copy to the adapter and advances page. The loading and lastPage flags
 * are what this fragment reports to ScrollToTopController through its LoadMoreCallback methods.
 * Row clicks store the chosen FarmerInfo in the shared view model before navigating, so the next
 * screen can read it from there.
 */
package app.pellavio.com.farmer.features.passbook.views

import app.galnetec.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import databinding.TransactionListFragmentBinding as FragmentGlTransactionListBinding
import diffutil2.FarmerInfoDiffCallback
import app.ui.extensions.EmptyStateHelper
import app.list.ItemListAdapter
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.paging.ScrollToTopController
import app.farmer.viewholders.ViewHolderTypes

class FarmerDetailListFragment : FarmerListBase<FragmentGlTransactionListBinding>(),
    View.OnClickListener, ScrollToTopController.LoadMoreCallback {
    companion object {
        fun newInstance() = FarmerDetailListFragment()
    }

    override val screenName: String
        get() = "ScreenFarmerDetailList"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGlTransactionListBinding
        get() = FragmentGlTransactionListBinding::inflate

    /**
     * Scoped to the activity, so the FarmerInfo set here is the same instance the destination
     * fragments and the bottom sheet see.
     */
    private val viewModel: PassbookViewModel by activityViewModels()
    private lateinit var farmerListAdapter: ItemListAdapter<FarmerInfo>
    private var paginate: ScrollToTopController? = null
    private var loading = false
    private var lastPage = false
    /**
     * Next page to request; starts at 1 and is incremented only after a page's results have been
     * appended.
     */
    private var page = 1
    /**
     * Holds every page received so far; as a fragment field it outlives the view, which lets
     * setupRecyclerView restore it.
     */
    private var farmerList = ArrayList<FarmerInfo>()
    private val pageSize = 20

    override fun onViewReady(bundle: Bundle?) {
        setupRecyclerView()
        enableBackNavigation()
        setActionBarTitle(getString(R.string.farmer_list))
        setupPaginator()
    }


    private fun setupRecyclerView(): RecyclerView {
        val recyclerView = binding.transactionList.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        farmerListAdapter = ItemListAdapter(
            FarmerInfoDiffCallback(),
            ViewHolderTypes.ViewType.GL_FARMER_DETAIL_LIST.id
        )
        recyclerView.adapter = farmerListAdapter
        farmerListAdapter.clickListener = this
        // When the view is recreated, rows already loaded are shown again without refetching.
        if (farmerList.isNotEmpty()) {
            farmerListAdapter.submitList(farmerList.toMutableList())
        }
        return recyclerView
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.collect -> {
                // The row is expected to carry its FarmerInfo under the R.id.data tag; if the tag
                // is missing or of another type, the cast throws.
                val farmerInfo = view.getTag(R.id.data) as FarmerInfo
                mixpanelUtils.trackEvent(
                    "GL Click on Collect Button In Farmer List In GL",
                    buildFarmerProperties(farmerInfo)
                )
                viewModel.setFarmerInfo(farmerInfo)
                fragmentHandler.navigate(
                    requireActivity(), transactionData = FragmentTransactionData(
                        fragmentTag = "FarmerCollectionFragment",
                    )
                )
            }

            R.id.creditDetail -> {
                val farmerInfo = view.getTag(R.id.data) as FarmerInfo
                viewModel.setFarmerInfo(farmerInfo)
                mixpanelUtils.trackEvent(
                    "GL Click On Loan History In Farmer List",
                    buildFarmerProperties(farmerInfo)
                )
                // The id is null when the farmer has no user, and the bundle then carries a null
                // user_id.
                val bundle = bundleOf("user_id" to farmerInfo.user?.id)
                fragmentHandler.navigate(
                    requireActivity(), transactionData = FragmentTransactionData(
                        fragmentTag = "FarmerProfileFragment",
                        bundle = bundle
                    )
                )
            }

            R.id.installmentViewDetails -> {
                val farmerInfo = view.getTag(R.id.data) as FarmerInfo
                viewModel.setFarmerInfo(farmerInfo)
                FarmerEMIBreakupBottomsheetFragment.newInstance().show(
                    requireActivity().supportFragmentManager,
                    getString(R.string.pending_collection)
                )
            }
        }
    }

    private fun buildFarmerProperties(farmerInfo: FarmerInfo): HashMap<String, Any> {
        // Kotlin's toString on a null value yields the text "null", so a farmer without a user is
        // reported with farmer_synenix_id "null".
        return hashMapOf(
            "gl_synenix_id" to appPreference.getSynenixId(),
            "farmer_synenix_id" to farmerInfo.user?.id.toString(),
            "Due Date" to farmerInfo.dueDate.toString(),
            "Total EMI Amount" to farmerInfo.netDemand.toString(),
            "EMI Paid Amount" to farmerInfo.paidEmi.toString(),
            "Pending EMI Amount" to farmerInfo.pendingEmi.toString(),
            "EMI Tag" to farmerInfo.dfaTag.toString()
        )
    }

    override fun onDestroyView() {
        // Detaching the adapter first stops the destroyed RecyclerView from being referenced by
        // the adapter field, which survives into the next view.
        binding.transactionList.recyclerView.adapter = null
        paginate?.detach()
        super.onDestroyView()
    }

    private fun loadPage() {
        // The request is issued before the observer is attached; its result only reaches the list
        // through observeFarmers.
        viewModel.fetchFarmerList(page, pageSize)
        observeFarmers()
    }

    override fun onLoadMore() {
        loadPage()
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun isLastPage(): Boolean {
        return lastPage
    }

    private fun observeFarmers() {
        val viewBinding = binding.transactionList
        val farmers = viewModel.farmers
        // An object expression is used instead of a lambda so that removeObserver(this) can refer
        // to this observer.
        farmers.observe(viewLifecycleOwner, object : Observer<Resource<MasterEntity<ArrayList<FarmerInfo>>>> {
            override fun onChanged(resource: Resource<MasterEntity<ArrayList<FarmerInfo>>>) {
                when (resource) {
                    is Resource.Loading -> {
                        // Loading keeps the observer registered; only Success or Error ends it.
                        loading = true
                        showProgress(viewBinding.progressBarView, true)
                    }

                    // Each page request registers its own observer, so it is removed once the request finishes
                    is Resource.Success -> {
                        resource.data?.let { handleFarmerList(it) }
                        farmers.removeObserver(this)
                    }

                    is Resource.Error -> {
                        loading = false
                        hideProgress(viewBinding.progressBarView, true)
                        // Error is handed to the shared REST error handling; page is not advanced,
                        // so the same page is requested on the next load.
                        sendRestRequest(resource.error, resource.code)
                        farmers.removeObserver(this)
                    }
                }
            }
        })
    }

    private fun handleFarmerList(masterEntity: MasterEntity<ArrayList<FarmerInfo>>) {
        loading = false
        hideProgress(binding.transactionList.progressBarView, true)
        // A null next link marks this as the final page, and isLastPage then reports true.
        lastPage = masterEntity.next == null
        // Only the first page sends the count event, so later pages do not repeat it.
        if (page == 1) {
            mixpanelUtils.trackEvent(
                "GL Click On Loan History In Farmer List",
                hashMapOf(
                    "gl_synenix_id" to appPreference.getSynenixId(),
                    "no of farmers in the list" to masterEntity.count
                )
            )
        }
        masterEntity.results?.let { appendFarmers(it) }
    }

    private fun appendFarmers(farmers: ArrayList<FarmerInfo>) {
        farmerList.addAll(farmers)
        // A fresh copy is submitted so the adapter receives a different list instance than the one
        // it already holds.
        farmerListAdapter.submitList(farmerList.toMutableList())
        val viewBinding = binding.transactionList
        EmptyStateHelper.showEmptyState(
            view = viewBinding,
            isListEmpty = farmerList.isEmpty(),
            listPage = page - 1,
            message = getString(R.string.no)
        )
        page++
    }

    private fun setupPaginator() {
        val recyclerView = binding.transactionList.recyclerView
        // The controller reaches onLoadMore, isLoading and isLastPage through this callback; the
        // reference is kept so onDestroyView can detach it.
        paginate = ScrollToTopController.create(recyclerView, this)
            .setEnabled(false)
            .build()
    }
}
