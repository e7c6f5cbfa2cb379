/*
 * Shows the farmers assigned to the user as a paged list, pageSize items per request, using the
 * activity-scoped PassbookViewModel. ScrollToTopController calls onLoadMore, which requests the
 * current page and attaches a one-shot observer to the farmers LiveData. That observer toggles the
 * loading flag and progress bar, appends successful results and then removes itself. The
 * accumulated farmers list and page counter belong to the fragment, so the adapter is refilled
 * from them when the view is rebuilt. Tapping a row's profile view passes its FarmerInfo to the
 * view model and navigates to the profile screen.
 */
package app.pellavio.com.farmer.features.passbook.views

import app.galnetec.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.TransactionListFragmentBinding as FragmentGlTransactionListBinding
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import diffutil2.FarmerInfoDiffCallback
import app.ui.extensions.EmptyStateHelper
import extensions.show
import app.list.ItemListAdapter
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.paging.ScrollToTopController
import app.farmer.viewholders.ViewHolderTypes

class FarmerListFragment :
    FarmerListBase<FragmentGlTransactionListBinding>(),
    ScrollToTopController.LoadMoreCallback,
    View.OnClickListener {

    private lateinit var farmerListAdapter: ItemListAdapter<FarmerInfo>
    private lateinit var paginate: ScrollToTopController
    /**
     * Set on Loading and cleared on Success or Error; reported to the pagination controller
     * through isLoading.
     */
    private var loading = false
    /**
     * Becomes true once a response has no next link (entity.next == null); reported through
     * isLastPage.
     */
    private var lastPage = false
    private val viewModel: PassbookViewModel by activityViewModels()
    /**
     * 1-based number of the next page to request; only appendFarmers advances it, so a response
     * with null results leaves it unchanged and the same page is asked for again.
     */
    private var page = 1
    /**
     * Every farmer received so far across all pages; it lives on the fragment instance rather than
     * the view, so it outlives onDestroyView.
     */
    private var farmers = arrayListOf<FarmerInfo>()
    private var pageSize = 20

    companion object {
        fun newInstance() = FarmerListFragment()
    }

    private fun appendFarmers(list: java.util.ArrayList<FarmerInfo>) {
        farmers.addAll(list)
        // A fresh copy is submitted each time, so the adapter never holds the list that the next
        // page will add to.
        farmerListAdapter.submitList(farmers.toMutableList())

        with(binding.transactionList) {
            // page is advanced only after this call, so currentPage is the page just loaded minus
            // one: the first load passes 0.
            EmptyStateHelper.update(view = this, isEmpty = farmers.isEmpty(), currentPage = page - 1, message = getString(R.string.no_farmer_is_assigned_to_you))
        }

        page++
    }

    private fun loadFarmers() {
        viewModel.fetchFarmerList(page = page, limit = pageSize)
        // Each load adds its own observer; the previous one has already removed itself after its
        // Success or Error.
        observeFarmers()
    }

    private fun processFarmerList(entity: MasterEntity<ArrayList<FarmerInfo>>) {
        // Loading is cleared before results are checked, so it also ends when results is null.
        loading = false
        with(binding.transactionList) {
            hideProgress(progressBarView, true)
        }
        lastPage = (entity.next == null)
        entity.results?.let {
            appendFarmers(it)
        }
    }

    private fun setupPagination() {
        paginate = ScrollToTopController.create(binding.transactionList.recyclerView, this)
            .setEnabled(false)
            .build()
    }

    private fun setupRecyclerView(): RecyclerView {
        val recyclerView = binding.transactionList.recyclerView

        binding.farmerListText.show()

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        farmerListAdapter = ItemListAdapter(
            diff = FarmerInfoDiffCallback(),
            viewType = ViewHolderTypes.ViewType.GL_FARMER_DETAIL_LIST_NO_ORDER.id
        )

        recyclerView.adapter = farmerListAdapter

        farmerListAdapter.clickListener = this

        // When the view is recreated after pages have loaded, the kept farmers list is shown again
        // without a new request.
        if (farmers.isNotEmpty()) farmerListAdapter.submitList(farmers.toMutableList())

        return recyclerView
    }


    private fun observeFarmers() {
        with(binding.transactionList) {
            with(viewModel.farmers) {
                observe(
                    viewLifecycleOwner,
                    object : Observer<Resource<MasterEntity<java.util.ArrayList<FarmerInfo>>>> {
                        override fun onChanged(value: Resource<MasterEntity<java.util.ArrayList<FarmerInfo>>>) {
                            when (value) {
                                is Resource.Loading -> {
                                    loading = true
                                    showProgress(progressBarView, true)
                                }

                                is Resource.Success -> {
                                    value.data?.let { processFarmerList(entity = it) }
                                    // Removing the observer after a terminal state keeps one
                                    // active observer per load, because loadFarmers adds a new one
                                    // on every call.
                                    removeObserver(this)
                                }

                                is Resource.Error<*> -> {
                                    loading = false
                                    hideProgress(progressBarView, true)
                                    sendRestRequest(value.error, value.code)
                                    removeObserver(this)
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGlTransactionListBinding get() = FragmentGlTransactionListBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupRecyclerView()
        setActionBarTitle(getString(R.string.farmer_list))
        setupPagination()
    }

    override fun onLoadMore() {
        loadFarmers()
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun isLastPage(): Boolean {
        return lastPage
    }

    override val screenName: String get() {
        return "ScreenFarmerDetailList"
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.viewProfile -> {
                // The row's FarmerInfo is read from its R.id.data tag and stored in the shared
                // view model before navigating; the cast requires that tag to hold a FarmerInfo.
                viewModel.setFarmerInfo(view.getTag(R.id.data) as FarmerInfo)
                fragmentHandler.navigate(requireActivity(), FragmentTransactionData(
                    fragmentTag = "FarmerProfileFragment"
                ))
            }
        }
    }

    override fun onDestroyView() {
        binding.transactionList.recyclerView.adapter = null
        // paginate is only created in onViewReady, so the check covers a view destroyed before
        // that ran; the controller is detached along with the adapter before super runs.
        if (::paginate.isInitialized) paginate.detach()
        super.onDestroyView()
    }
}
