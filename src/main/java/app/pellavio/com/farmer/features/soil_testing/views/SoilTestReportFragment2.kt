/*
 * Shows the activity's soil test observation cards as a list and lets the farmer open one report
 * or start a customer care chat. Each view creation builds a fresh adapter and floating button,
 * then observes the cards' resource state from the activity-scoped view model. Loading is
 * requested only when neither this fragment nor the model has started it. Successful non-empty
 * results are cached in items and submitted, and a tapped report is stored in the view model
 * before navigating to its detail screen.
 */
package app.pellavio.com.farmer.features.soil_testing.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.RecyclerviewLayoutBinding as LayoutRecyclerviewBinding
import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import app.pellavio.com.farmer.features.soil_testing.viewmodel.BrateRoViewModel
import app.diffutil.SoilCardObservationDiffCallback
import app.list.ItemListAdapter
import app.navigation.FragmentTransactionData
import app.galnetec.CustomerCareBottomSheet
import app.farmer.viewholders.ViewHolderTypes

class SoilTestReportFragment2 : BaseSoilTestDetailFragment<LayoutRecyclerviewBinding>(),
    View.OnClickListener {
    companion object {
        fun newInstance(): SoilTestReportFragment2 {
            return SoilTestReportFragment2()
        }
    }

    override val screenName: String
        get() = "ScreenSilTstRprtLst"

    private val viewModel by activityViewModels<BrateRoViewModel>()

    /**
     * Stays true across view recreations of the same fragment instance, telling onViewReady
     * whether items may already hold data from an earlier view.
     */
    private var initialized = false

    private lateinit var reportAdapter: ItemListAdapter<SoilCardObservationData>

    /**
     * Cache of the last non-empty result, which outlives the view so a rebuilt adapter can be
     * refilled without reloading.
     */
    private val items = arrayListOf<SoilCardObservationData>()


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LayoutRecyclerviewBinding =
        LayoutRecyclerviewBinding::inflate

    private fun setupFab(binding: LayoutRecyclerviewBinding) {
        binding.extendedFab.apply {
            icon = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_headphone
            )
            text = getString(R.string.take_farm_advise)
            // Fab taps reach onClick under the extendedFab id.
            setOnClickListener(this@SoilTestReportFragment2)
            show()
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.soil_test_report))
        setupRecyclerView()
        if (!initialized) {
            initialized = true
            // The model is activity-scoped, so another screen may already have loaded the cards,
            // and then no reload is requested.
            if (!viewModel.isInitialized) {
                viewModel.loadObservationCards()
            }
            observeViewModel()
        } else {
            // setupRecyclerView has just made a new adapter, so the cached items are pushed into
            // it as a copy that later changes to items won't alter.
            if (::reportAdapter.isInitialized) {
                reportAdapter.submitList(items.toList())
            }
            observeViewModel()
        }
    }

    /**
     * Runs on every onViewReady, so each view gets a new adapter; the previous one was detached in
     * onDestroyView.
     */
    private fun setupRecyclerView(): LayoutRecyclerviewBinding = binding.apply {
        setupFab(binding)
        reportAdapter = ItemListAdapter(
            diff = SoilCardObservationDiffCallback(),
            viewType = ViewHolderTypes.ViewType.SOIL_TEST_REPORT.id
        ).apply {
            clickListener = this@SoilTestReportFragment2
            screenName = this@SoilTestReportFragment2.screenName
        }

        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = reportAdapter
            addDivider(R.drawable.divider)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.viewReport -> {
                // The clicked view must carry a SoilCardObservationData under the report_data tag,
                // otherwise this cast throws.
                val item = view.getTag(R.id.report_data) as SoilCardObservationData
                // The full item goes into the shared view model, which outlives this fragment,
                // while only its id goes in the navigation bundle.
                viewModel.currentObservation = item
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData(
                        fragmentTag = "SoilTestReportFragment",
                        bundle = bundleOf("id" to item.id)
                    )
                )
            }
            R.id.extendedFab -> {
                showCustomerCareChat()
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is destroyed, since the adapter field outlives the
        // view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observer is dropped with each view and re-registered
        // by onViewReady for the next one.
        viewModel.observationCards.observe(viewLifecycleOwner) { uiState ->
            onUiStateChanged(uiState)
        }
    }

    private fun onUiStateChanged(uiState: networkresult.Resource<List<SoilCardObservationData>>) {
        when (uiState) {
            is networkresult.Resource.Success -> {
                showReports(uiState)
            }

            is networkresult.Resource.Loading -> {
                showProgress(binding.progressBarView)
            }

            is networkresult.Resource.Error -> {
                hideProgress(binding.progressBarView)
                sendRestRequest(uiState.error, uiState.code)
            }
        }
    }

    private fun showReports(uiState: networkresult.Resource.Success<List<SoilCardObservationData>>) {
        hideProgress(binding.progressBarView)
        // Null or empty data only hides the spinner and keeps what was shown; a refresh returning
        // 0 cards leaves the earlier 5 on screen.
        uiState.data?.let {
            if (it.isNotEmpty()) {
                items.clear()
                items.addAll(it)
                reportAdapter.submitList(items.toList())
            }
        }
    }

    private fun showCustomerCareChat() {
        val customerCare = CustomerCareBottomSheet()
        customerCare.show(
            requireActivity().supportFragmentManager,
            "Customer Care Tag"
        )
    }
}
