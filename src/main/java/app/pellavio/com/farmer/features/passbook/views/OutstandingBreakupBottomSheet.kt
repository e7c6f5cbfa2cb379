/*
 * Shows a breakdown of the borrower's outstanding dues from the first credit line in the
 * activity-shared PassbookViewModel's creditLine LiveData. setupViews starts a one-shot observer
 * that waits past Loading emissions and stops after the first Success or Error. On Success,
 * handleSuccess stores the first credit line and bindData formats each amount as rupees into its
 * row. An advance row shows any negative total as a positive credit.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.pellavio.com.farmer.R
import databinding.BottomsheetOutstandingBreakupBinding as BottomsheetOustandingBreakupBinding
import app.pellavio.com.farmer.features.passbook.data.CreditLine
import app.pellavio.com.farmer.features.passbook.data.CreditLines
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import networkresult.Resource

@AndroidEntryPoint
class OutstandingBreakupBottomSheet :
    PassbookDetailBottomSheetBase<BottomsheetOustandingBreakupBinding>() {
    private val viewModel by activityViewModels<PassbookViewModel>()

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    /**
     * Holds the first entry of a Success response; it stays null if the response had no data or an
     * empty list, and bindData then leaves every row as laid out.
     */
    private var creditLines: CreditLines? = null

    companion object {
        fun newInstance(bundle: Bundle? = null) =
            OutstandingBreakupBottomSheet().apply { arguments = bundle }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetOustandingBreakupBinding =
        BottomsheetOustandingBreakupBinding::inflate

    override val screenName: String get() {
        return "ScreenPassbookOutstandingBottomsheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun setupViews() {
        observeState()
        binding.cross.setOnClickListener {
            dismiss()
        }
    }

    /**
     * formatRupeesText takes a string, so each numeric total is converted with toString before
     * formatting.
     */
    private fun bindData() = binding.apply {
        creditLines?.also {
            lenderOutstanding.setValue(amountUtilities.formatRupeesText(it.totalOutstandingAmount.toString()))
            principalAmount.setValue(amountUtilities.formatRupeesText(it.totalOutstandingPrincipalAmount.toString()))
            interestAmount.setValue(amountUtilities.formatRupeesText(it.totalOutstandingInterestAmount.toString()))
            processingFee.setValue(amountUtilities.formatRupeesText(it.totalOutstandingProcessingFee.toString()))
            lateFee.setValue(amountUtilities.formatRupeesText(it.totalOutstandingPenaltyAmount.toString()))
            // A negative total outstanding is shown as an advance: -500 becomes 500 through the
            // multiplication by -1 and is formatted with formatRupeesFloat, while a total of 0 or
            // more shows "0".
            if (it.totalOutstandingAmount < 0) {
                advanceAmount.setValue(amountUtilities.formatRupeesFloat (-1 * it.totalOutstandingAmount))
            } else {
                advanceAmount.setValue(amountUtilities.formatRupeesText("0"))
            }
        }
    }

    private fun handleSuccess(state: Resource.Success<CreditLine>) {
        // A Success with null data returns here without binding and keeps the observer's removal
        // in onChanged.
        val creditLine = state.data ?: return
        // Only the first credit line is shown; an empty list leaves creditLines null and binds
        // nothing.
        if(creditLine.creditLines.isNotEmpty()) {
            creditLines = creditLine.creditLines.first()
            bindData()
        }
    }

    private fun observeState() {
        val creditLineLiveData = viewModel.creditLine
        creditLineLiveData.observe(viewLifecycleOwner, object : Observer<Resource<CreditLine>> {
            override fun onChanged(value: Resource<CreditLine>) {
                // Loading emissions keep the observer attached, so it can see the following
                // Success or Error.
                if (value !is Resource.Loading) {
                    if (value is Resource.Success<CreditLine>) {
                        handleSuccess(value)
                        // The observer is removed after the first result, so later updates to
                        // creditLine are not re-bound while the sheet is open.
                        creditLineLiveData.removeObserver(this)
                    } else if (value is Resource.Error) {
                        creditLineLiveData.removeObserver(this)
                    }
                }
            }
        })
    }

}
