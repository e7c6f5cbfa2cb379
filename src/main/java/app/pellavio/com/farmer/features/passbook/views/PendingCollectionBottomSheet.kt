/*
 * Shows a group leader's pending collection from the PassbookViewModel shared with the rest of the
 * activity. The sheet sends no request of its own. In setupViews it hides the EMI, details and
 * surplus rows, then observes the view model's aggregatedAmount. Each successful value fills three
 * rows: total loan, total repayment and pending collection, each formatted as rupees.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.AggregatedAmount
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import dagger.hilt.android.AndroidEntryPoint
import databinding.PendingCollectionBreakupBinding
import extensions.hide
import javax.inject.Inject
import networkresult.Resource

/**
 * The group leader's pending collection, opened from the group summary: what the group owes, what
 * was collected and what is still to be collected, from the aggregated amount the summary loaded.
 */
@AndroidEntryPoint
class PendingCollectionBottomSheet :
    HiltPassbookDialogViewFragment<PendingCollectionBreakupBinding>() {
    /**
     * Scoped to the activity, so this is the same instance the group summary loaded, and its
     * aggregatedAmount is already filled.
     */
    private val viewModel by activityViewModels<PassbookViewModel>()

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    companion object {
        fun newInstance(bundle: Bundle? = null) =
            PendingCollectionBottomSheet().apply { arguments = bundle }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PendingCollectionBreakupBinding =
        PendingCollectionBreakupBinding::inflate

    override val screenName: String get() {
        return "ScreenPassbookPendingCollectionBottomsheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun setupViews() {
        binding.crossIcon.setOnClickListener {
            dismiss()
        }
        // The aggregated amount carries no EMI figures, so the EMI rows and their toggles stay
        // hidden.
        binding.emiGroup.hide()
        binding.viewDetailsView.hide()
        binding.hideDetailsView.hide()
        binding.surplusAmountView.hide()
        // Only a Success with non-null data rebinds; loading or error states keep what is shown.
        // LiveData hands the latest value to a new observer, so an amount loaded earlier appears
        // at once.
        viewModel.aggregatedAmount.observe(viewLifecycleOwner) { state ->
            if (state is Resource.Success) state.data?.let { bindAmounts(it) }
        }
    }

    private fun bindAmounts(amount: AggregatedAmount) = binding.apply {
        // Each Double goes to the formatter as its toString, so 1500.0 is passed as "1500.0".
        totalDemandView.setValue(amountUtilities.formatRupeesText(amount.totalLoan.toString()))
        totalCollectionView.setValue(amountUtilities.formatRupeesText(amount.totalRepayment.toString()))
        toBeCollectedTextView.setValue(amountUtilities.formatRupeesText(amount.pendingCollection.toString()))
    }
}
