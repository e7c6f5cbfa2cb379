/*
 * Shows one loan's credit details in a bottom sheet, fetched by the loan id passed in the
 * arguments. onCreate reads loan_id and sets the sheet style. setupViews then asks a
 * fragment-scoped PassbookViewModel for the credit and observes its lenderCredit LiveData. On
 * success the first result is stored and bindCredit writes its date, amounts and status into the
 * layout, putting a dash or zero in place of missing values. Loading and Error only show or hide
 * the progress bar.
 */
package app.pellavio.com.farmer.features.passbook.views

import app.pellavio.com.farmer.features.passbook.views.PassbookBottomSheetBase as PassbookBottomSheetFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.LenderCreditBottomSheetBinding as FragmentLenderCreditBottomSheetBinding
import app.pellavio.com.farmer.features.passbook.data.LenderCredit
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.pellavio.com.farmer.utilities.DateUtils
import javax.inject.Inject
import networkresult.Resource

class LenderCreditBottomSheet :
    PassbookBottomSheetFragment<FragmentLenderCreditBottomSheetBinding>() {

    /**
     * Set only in onCreate from the "loan_id" argument and read by setupViews, so the bundle given
     * to newInstance must carry that key.
     */
    private lateinit var loanId: String
    private lateinit var lenderCredit: LenderCredit

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    /**
     * viewModels() gives this sheet its own view model instance rather than the activity's.
     */
    private val viewModel: PassbookViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLenderCreditBottomSheetBinding get() = FragmentLenderCreditBottomSheetBinding::inflate

    override val screenName: String get() {
        return "ScreenLenderCreditBottomSheet"
    }

    override fun setupViews() {
        viewModel.getLenderCredit(loanId)
        observeLenderCredit()

        binding.cross.setOnClickListener {
            dismiss()
        }
    }

    // Unknown status codes are shown as they come from the server
    private fun getLoanStatusText(status: String): String {
        // PARTIALLY_PAID is labelled as active and PAID as closed, and both overdue codes share
        // one label.
        return when (status) {
            "DISBURSED" -> getString(R.string.disbursed)
            "YET_TO_BE_DISBURSED" -> getString(R.string.yet_to_be_disbursed)
            "PARTIALLY_PAID" -> getString(R.string.active)
            "PAID" -> getString(R.string.closed_loan_status)
            "OVERDUE", "OVERDUE_AND_PARTIALLY_PAID" -> getString(R.string.overdue)
            else -> status
        }
    }

    private fun observeLenderCredit() {
        viewModel.lenderCredit.observe(viewLifecycleOwner) { uiState ->
            with(binding.progressBar) {
                when (uiState) {
                    is Resource.Loading -> {
                        showProgress(this, true)
                    }

                    is Resource.Success -> {
                        hideProgress(this, true)
                        // Only the first result is shown; an empty results list keeps the layout defaults.
                        uiState.data!!.results.firstOrNull()?.let {
                            lenderCredit = it

                            bindCredit(binding)
                        }
                    }

                    is Resource.Error<*> -> {
                        hideProgress(this, true)
                    }
                }
            }
        }
    }

    /**
     * Reads the lenderCredit field, so it must run only after a result has been stored. The
     * binding parameter shadows the fragment's own binding, and the return value is that same
     * field.
     */
    private fun bindCredit(binding: FragmentLenderCreditBottomSheetBinding) : LenderCredit{
        with(binding) {
            // A disbursal date in yyyy-MM-dd form is rewritten as two-digit day, short month name
            // and four-digit year; a null date shows the dash placeholder.
            loanDisbursalDate.setValue(
                lenderCredit.disbursalDate?.let {
                    DateUtils.convertFormat(
                        timeString = it,
                        inputFormat = "yyyy-MM-dd",
                        outputFormat = "dd MMM yyyy"
                    )
                } ?: getString(R.string.dash_dash)
            )

            // creditUtilised goes to the float formatter with no default, while each text amount
            // below falls back to "0" when null.
            creditUtilised.setValue(
                amountUtilities.formatRupeesFloat(lenderCredit.creditUtilised)
            )

            outstanding.setValue(
                amountUtilities.formatRupeesText(lenderCredit.outstanding ?: "0")
            )

            // A null status shows the dash placeholder; any other value goes through
            // getLoanStatusText.
            loanStatus.setValue(
                lenderCredit.loanStatus?.let {
                    getLoanStatusText(it)
                } ?: getString(R.string.dash_dash)
            )

            interestAmountOS.setValue(
                amountUtilities.formatRupeesText(lenderCredit.interestAmountOS ?: "0")
            )

            lateFeeAmountOS.setValue(
                amountUtilities.formatRupeesText(lenderCredit.lateFeeAmountOS ?: "0")
            )

            processingFee.setValue(
                amountUtilities.formatRupeesText(lenderCredit.processingFee ?: "0")
            )

            return lenderCredit
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getString("loan_id")?.let {
            loanId = it
        }
        // setStyle only takes effect when called before the dialog is created, as it is here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    companion object {
        fun newInstance(bundle: Bundle) =
            LenderCreditBottomSheet().apply {
                arguments = bundle
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
