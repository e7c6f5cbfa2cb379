/*
 * Loads the list of credit centres from DCViewModel and shows at most two of them in a recycler,
 * with an action button when there are more. If the list is empty, an empty-state layout with an
 * interest button is shown instead. dataLoaded lets the fragment fetch and register its observer
 * only on the first view creation. On later view recreations the cached creditDcs are resubmitted
 * to the newly built adapter. All clicks, from list items and from buttons, go to one onClick that
 * branches on view id.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.farmer.viewholders.ViewHolderTypes
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.compound_views.VerticalStepsView
import app.pellavio.com.farmer.features.passbook.viewmodel.DCViewModel
import app.navigation.FragmentTransactionData
import extensions.hide
import extensions.show
import app.catalog.AllDCsQuery
import databinding.FragmentPassbookHomeBinding
import diffutil2.LandUnitDiffCallback
import app.list.ItemListAdapter
import networkresult.Resource

class PassbookHomeFragment : HiltFragmentBase2<FragmentPassbookHomeBinding>(), View.OnClickListener {
    private val viewModel by viewModels<DCViewModel>()

    private lateinit var creditDCsAdapter: ItemListAdapter<AllDCsQuery.DcEdge>

    /**
     * Replaced wholesale on each successful load and kept across view recreation so the list can
     * be redrawn without fetching again.
     */
    private var creditDcs = mutableListOf<AllDCsQuery.DcEdge>()

    /**
     * A fragment field, so it survives a destroyed and recreated view while the fragment instance
     * lives, for example on the back stack.
     */
    private var dataLoaded = false

    override val screenName: String
        get() = "ScreenPassbookHome"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPassbookHomeBinding
        get() = FragmentPassbookHomeBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.farmer_credits))
        setupSteps(binding)
        setupRecycler(binding)
        // The first view creation triggers the request and starts observing.
        if (!dataLoaded) {
            viewModel.getAllDCs(3, 0)
            observeViewModel()
            dataLoaded = true
        } else {
            // setupRecycler has just built a fresh adapter for the new view, so the cached list
            // must be submitted to it again.
            if (::creditDCsAdapter.isInitialized) {
                submitCreditDcs(creditDCsAdapter)
                if (creditDcs.size > 0) {
                    binding.rootContainer.show()
                    binding.melvaLioGroup.show()
                }
            }
        }
    }

    private fun observeViewModel() = with(viewModel) {
        allDcs.observe(viewLifecycleOwner) {
            observeState(it)
        }
    }

    private fun observeState(it: Resource<AllDCsQuery.AllDcs>) {
        when (it) {
            is Resource.Success -> {
                hideProgress(binding.progressBarView)
                // If data or its edges are null, neither the list nor the empty-state layout is
                // shown.
                it.data?.dcEdges?.let {
                    creditDcs = it.toMutableList()
                    showCreditDcs()
                }
            }
            is Resource.Error -> {
                hideProgress(binding.progressBarView)
                // The error and its code are handed to sendRestRequest after the progress bar is
                // hidden.
                sendRestRequest(it.error, it.code)
            }
            is Resource.Loading -> {
                showProgress(binding.progressBarView)
            }
            else -> Unit
        }
    }

    private fun setupRecycler(it: FragmentPassbookHomeBinding) {
        it.benefitsList.layoutManager = LinearLayoutManager(requireContext())

        // Recreated on every view creation, which is why onViewReady resubmits the cached list.
        creditDCsAdapter = ItemListAdapter(
            LandUnitDiffCallback(),
            ViewHolderTypes.ViewType.CREDIT_DEHAAT_CENTER.id
        )
        it.benefitsList.adapter = creditDCsAdapter
        // Item clicks (mobileNo, navigate, viewMore) come back to this fragment's onClick.
        creditDCsAdapter.clickListener = this@PassbookHomeFragment
        it.noServiceLayout.btnInterest.setOnClickListener(this@PassbookHomeFragment)
    }

    private fun setupSteps(it: FragmentPassbookHomeBinding) {
        setStepStatus(it.step1, "1", View.VISIBLE)
        setStepStatus(it.step2, "2", View.VISIBLE)
        setStepStatus(it.step3, "3", View.VISIBLE)
        setStepStatus(it.step4, "4", View.GONE)
        it.actionButton.setOnClickListener(this@PassbookHomeFragment)
    }

    private fun updateInterestButton(): FragmentPassbookHomeBinding = binding.apply {
        // The button only appears when some centres are hidden. For example, 3 centres give two
        // listed rows and a visible button, while 2 centres give two rows and no button.
        if (creditDcs.size > 2)
            actionButton.show()
        else
            actionButton.hide()
    }

    private fun setStepStatus(it: VerticalStepsView, s: String, visible: Int) {
        it.setStatus(getString(R.string.step, s))
        it.setVerticalLineVisibility(visible)

    }

    /**
     * Also refreshes the action button, so the list and the button stay in step.
     */
    private fun submitCreditDcs(creditDCsAdapter: ItemListAdapter<AllDCsQuery.DcEdge>) {
        updateInterestButton()
        // Show at most two centres here
        if (creditDcs.size > 2)
            creditDCsAdapter.submitList(creditDcs.take(2).toMutableList())
        else
            creditDCsAdapter.submitList(creditDcs.toMutableList())
    }

    private fun showCreditDcs() {
        if (creditDcs.size > 0) {
            submitCreditDcs(creditDCsAdapter)
            binding.rootContainer.show()
            binding.melvaLioGroup.show()
        } else {
            binding.noServiceLayout.root.show()
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter, which is a fragment field, from the RecyclerView of the view being
        // destroyed.
        binding.benefitsList.adapter = null
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.mobileNo -> {
                // The phone number comes from the view's R.id.number tag.
                appUtilities.dialPhone(requireActivity(), view.getTag(R.id.number).toString())
            }
            R.id.navigate -> {
                // Expects a two-element list in the R.id.location tag. Any other size is ignored,
                // and the second element is passed before the first.
                val loc = view.getTag(R.id.location) as ArrayList<*>
                if (loc.size == 2)
                    intentUtils.navigateToLocation(
                        requireContext(),
                        loc[1] as Double,
                        loc[0] as Double
                    )
            }

            R.id.btnInterest -> {
                // Only shows a toast and records a tracking event. Nothing else is sent.
                appUtilities.showToast((getString(R.string.thanku_for_interest)))
                mixpanelUtils.trackEvent(
                    "Garrolio Service Interest",
                    hashMapOf("serviceName" to "FARMER_CREDIT")
                )
            }

            R.id.viewMore -> {
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData("CreditMelvaLioFragment")
                )
            }
        }
    }

    companion object {

        fun newInstance(args: Bundle?): PassbookHomeFragment =
            PassbookHomeFragment().apply {
                arguments = args
            }
    }
}
