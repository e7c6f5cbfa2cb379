/*
 * Shows a group-level cash and loan summary backed by the activity-scoped PassbookViewModel. The
 * fragment asks the view model to fetch aggregated amounts and observes the resulting Resource
 * states to show progress, cache the payload and fill the amount texts, deposit button and loan
 * totals. A single onClick routes taps to bottom sheets, tracked analytics events or named
 * fragment navigations. The deposit-method bottom sheet calls back into openDepositFragment with
 * the chosen type. Three fields carry state across view recreation and resumes: the cached
 * payload, a flag marking the first view setup and a flag that requests a reload on the next
 * resume.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView
import databinding.MyGroupFragmentBinding as FragmentMyGroupBinding
import app.pellavio.com.farmer.features.passbook.data.AggregatedAmount
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.pellavio.com.farmer.utilities.DateUtils
import callbacks.ValueConsumer
import extensions.hide
import extensions.show
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.text.format.TextSpanUtils
import java.text.MessageFormat
import javax.inject.Inject

class GroupSummaryFragment : PassbookHiltFragment<FragmentMyGroupBinding>(), View.OnClickListener {

    companion object {
        fun create(): GroupSummaryFragment = GroupSummaryFragment()
    }

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    override val screenName: String
        get() = "ScreenMyGroup"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyGroupBinding =
        FragmentMyGroupBinding::inflate

    // Shared with the host activity
    private val viewModel: PassbookViewModel by activityViewModels()

    /**
     * Last successful payload. It stays null until the first Success, and while it is null
     * bindAmounts does nothing and analytics events get empty params.
     */
    private var aggregatedAmount: AggregatedAmount? = null
    /**
     * Deposit, farmer-list and collect-cash actions set this before leaving. Historical collection
     * and leader roles do not set it, so returning from those screens triggers no reload.
     */
    private var returningFromNavigation: Boolean = false
    /**
     * Lives on the fragment instance rather than the view, so it outlasts onDestroyView. Only the
     * first onViewReady fetches and observes; later view recreations take the else branch.
     */
    private var isViewReadyAlready: Boolean = false

    override fun onViewReady(savedInstanceState: Bundle?) {
        enableBackNavigation()
        setActionBarTitle(getString(R.string.transactions))
        // Starts disabled; bindAmounts enables it from the cash-in-hand value once a payload
        // exists.
        binding?.depositButton?.setEnabledState(false)

        if (!isViewReadyAlready) {
            isViewReadyAlready = true
            loadAggregatedAmount()
            observeViewModel()
        } else {
            // Repaints the new view from the cached payload without a network call.
            bindAmounts(binding)
        }

        setClickListeners()

        // Stamps the current date, formatted as day, full month name and four-digit year, into the
        // summary caption.
        binding?.creditSummaryDateText?.text = getString(
            R.string.credit_summary_till_s,
            DateUtils.formatNow("dd MMMM yyyy")
        )
    }

    override fun onResume() {
        super.onResume()
        // Reload once the user has left for a screen that can change the amounts
        if (returningFromNavigation) {
            returningFromNavigation = false
            loadAggregatedAmount()
            observeViewModel()
        }

    }

    private fun loadAggregatedAmount() {
        viewModel.fetchAggregatedAmount()
    }

    private fun observeViewModel() {
        // onResume can call this again on the same view lifecycle, so removing first keeps a
        // single observer and stops handleAmountState from running once per registration.
        viewModel.aggregatedAmount.removeObservers(viewLifecycleOwner)
        viewModel.aggregatedAmount.observe(viewLifecycleOwner) { handleAmountState(it) }
    }

    private fun handleAmountState(state: Resource<AggregatedAmount>) {
        // Ignores emissions that arrive while the fragment is detached or the activity is
        // finishing.
        if (!isAdded || activity?.isFinishing == true) return

        // Binding may already be null after the view is torn down.
        val binding = binding ?: return
        when (state) {
            is Resource.Loading -> showProgress(binding.progressBarView)
            is Resource.Success -> {
                hideProgress(binding.progressBarView, true)
                aggregatedAmount = state.data
                bindAmounts(binding)
            }
            is Resource.Error -> {
                hideProgress(binding.progressBarView, true)
                // Hands the error and code to the base class's sendRestRequest; the cached payload
                // is left as it was.
                sendRestRequest(state.error, state.code)
            }
        }
    }

    private fun bindAmounts(binding: FragmentMyGroupBinding?) {
        aggregatedAmount?.let { payload ->
            binding?.pendingDepositsAmountText?.text = amountUtilities.formatRupeesText(payload.cashInHand.toString())
            binding?.pendingCollectAmountText?.text = amountUtilities.formatRupeesText(payload.pendingCollection.toString())
            binding?.depositButton?.setButtonText(MessageFormat.format("{0} ({1})", getString(R.string.deposit),amountUtilities.formatRupeesText(payload.cashInHand.toString())))
            // Uses the same isNumericOrFalse test as openDepositBottomSheet: the button is enabled
            // exactly when that test returns false for the cash-in-hand text.
            binding?.depositButton?.setEnabledState(!TextSpanUtils.isNumericOrFalse(payload.cashInHand.toString()))
            // With no due date the label keeps whatever text it already had.
            if(payload.dueDate != null)
                // Converts the server's yyyy-MM-dd value to a dd/MMMM/yyyy display form.
                binding?.groupDueDateText?.text = MessageFormat.format("{0} {1}",getString(R.string.group_due_date), DateUtils.reformatDate(payload.dueDate, "yyyy-MM-dd", "dd/MMMM/yyyy"))
            binding?.totalLoanView?.setAmountValue(payload.totalLoan)
            binding?.totalRepaymentView?.setAmountValue(payload.totalRepayment)
            binding?.totalOutstandingView?.setAmountValue(payload.totalOutstanding)
        }
    }

    /**
     * Formats a nullable total and strikes it through. A null amount reaches the formatter as the
     * text "null", because Kotlin's toString on null yields that string.
     */
    private fun HorizontalKeyValueView.setAmountValue(amount: Double?) {
        setValue(amountUtilities.formatRupeesText(amount.toString()))
        applyStrikeThrough()
    }


    /**
     * Dispatches on the tapped view's id; ids not listed fall through and nothing happens.
     */
    override fun onClick(v: View?) {
        val resId = v?.id ?: return
        when (resId) {
            R.id.pendingCollectShowDetails-> showPendingCollectionDetails()
            R.id.deposit-> openDepositBottomSheet()
            R.id.historicalDepositText -> navigateToHistoricalCollection()
            R.id.collectCash -> navigateToCollectCash()
            R.id.viewFarmerList -> navigateToFarmerList()
            R.id.historicalCollectionText -> navigateToHistoricalCollection()
            R.id.responsibilityLeader -> fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData("GroupLeaderRolesFragment"))
            R.id.groupSummaryArrow-> toggleLoanDetails()
        }
    }

    private fun openDepositBottomSheet() {
        mixpanelUtils.trackEvent(
            "GL Click On Deposit Button",
            buildAnalyticsParams()
        )
        // Set before the cash check, so the toast path also causes a reload on the next resume.
        returningFromNavigation = true
        if (TextSpanUtils.isNumericOrFalse(aggregatedAmount?.cashInHand.toString())){
            appUtilities.showToast(getString(R.string.you_dont_have_cash_in_hand))
        } else {
            val depositTypeBottomSheet = DepositTypeBottomSheet.newInstance()
            // The chosen method comes back through depositMethodListener into openDepositFragment.
            depositTypeBottomSheet.setCallback(depositMethodListener)
            depositTypeBottomSheet.show(
                requireActivity().supportFragmentManager,
                getString(R.string.deposit_medium)
            )
        }
    }


    private fun navigateToFarmerList() {
        mixpanelUtils.trackEvent(
            "GL Click On View Farmer List",
            buildAnalyticsParams()
        )
        returningFromNavigation = true
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("GLFarmerDetailListFragment")
        )
    }

    private fun navigateToCollectCash() {
        mixpanelUtils.trackEvent(
            "GL Click On Collect Button",
            buildAnalyticsParams()
        )
        returningFromNavigation = true
        // Opens the same farmer list fragment as navigateToFarmerList, but tracks a different
        // event.
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("GLFarmerDetailListFragment")
        )
    }

    private fun navigateToHistoricalCollection() {
        mixpanelUtils.trackEvent(
            "GL Click on Historical Collection Button",
            buildAnalyticsParams()
        )
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("GLTransactionFragment")
        )
    }

    private fun buildAnalyticsParams(): HashMap<String, Any?> {
        // Returns an empty map before the first successful load, so early taps are tracked without
        // amount details.
        val amount = aggregatedAmount ?: return HashMap()
        return hashMapOf(
            "gl_synenix_id" to appPreference.getSynenixId(),
            "Pending Collection" to amount.pendingCollection.toString(),
            "Cash In Hand Amount" to amount.cashInHand.toString()
        )
    }

    private fun showPendingCollectionDetails() {
        mixpanelUtils.trackEvent(
            "GL Click on View Details under Pending Collection",
            buildAnalyticsParams()
        )
        PendingCollectionBottomSheet
            .newInstance()
            .show(requireActivity().supportFragmentManager, getString(R.string.pending_collection))
    }

    /**
     * Flips the loan-details group: the arrow shows ic_angle_up when the group is hidden and
     * ic_angle_down when it is shown. The `!!` throws if the view is gone.
     */
    private fun toggleLoanDetails(): Group {
        val group = binding?.viewLoanDetailsGroup!!
        if (group.visibility == View.VISIBLE) {
            binding?.groupSummaryArrow?.setImageResource(R.drawable.ic_angle_up)
            group.hide()
        } else {
            binding?.groupSummaryArrow?.setImageResource(R.drawable.ic_angle_down)
            group.show()
        }
        return group
    }

    private fun openDepositFragment(transactionType: String) {

        // One specific transaction type selects CashDepositDRFragment; every other value goes to
        // CashDepositFragment.
        val fragment =
            if (transactionType == "dehaatRepresentative") {
                "CashDepositDRFragment"
            } else {
                "CashDepositFragment"
            }
        mixpanelUtils.trackEvent(
            "GL Selects Method Of Deposit",
            hashMapOf(
                "gl_synenix_id" to appPreference.getSynenixId(),
                "Deposit Method" to transactionType,
                "Cash In Hand Amount" to aggregatedAmount?.cashInHand.toString()
            )
        )
        // The target screen receives the method and the cached cash-in-hand amount, which is null
        // if no payload has loaded.
        val bundle = bundleOf(
            "transaction_type" to transactionType,
            "amount" to aggregatedAmount?.cashInHand
        )
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(fragment, bundle)
        )
    }

    /**
     * Returns the binding from apply, or null with no listeners attached when there is no view.
     */
    private fun setClickListeners(): FragmentMyGroupBinding? = binding?.apply {
        pendingCollectShowDetailsText.setOnClickListener(this@GroupSummaryFragment)
        historicalCollectionText.setOnClickListener(this@GroupSummaryFragment)
        historicalDepositText.setOnClickListener(this@GroupSummaryFragment)
        collectCashButton.setOnClickListener(this@GroupSummaryFragment)
        viewFarmerListButton.setOnClickListener(this@GroupSummaryFragment)
        responsibilityLeaderText.setOnClickListener(this@GroupSummaryFragment)
        groupSummaryArrow.setOnClickListener(this@GroupSummaryFragment)
        depositButton.setOnClickListener(this@GroupSummaryFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Held as a field so the same instance is handed to every DepositTypeBottomSheet this fragment
     * opens.
     */
    private val depositMethodListener = object : ValueConsumer<String> {
        override fun accept(transactionType: String) {
            openDepositFragment(transactionType)
        }
    }
}
