/*
 * Shows one repayment's breakdown in a bottom-sheet-styled dialog. onCreate takes the Repayment
 * parcel from the arguments and sets the dialog style. setupViews then copies the date, payee and
 * amounts into the layout and wires the close icon to dismiss.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.pellavio.com.farmer.R
import databinding.BottomsheetRepaymentBreakupBinding
import app.pellavio.com.farmer.features.passbook.data.Repayment
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.pellavio.com.farmer.utilities.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import extensions.hide
import extensions.show
import java.text.MessageFormat
import javax.inject.Inject

@AndroidEntryPoint
class RepaymentBreakupBottomSheet :
    HiltPassbookDetailViewFragment<BottomsheetRepaymentBreakupBinding>() {

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    /**
     * Assigned only in onCreate. If the "repayment_details" argument is missing, it stays unset
     * and setupViews fails on first read.
     */
    private lateinit var repayment: Repayment

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    BottomsheetRepaymentBreakupBinding
        get() = { inflater, parent, shouldAttach ->
            BottomsheetRepaymentBreakupBinding.inflate(inflater, parent, shouldAttach)
        }


    /**
     * Reorders the payment date from year-month-day to day/month/year. Each breakdown row is set
     * only when both the field and its formatted text are non-null, so missing parts keep the
     * layout's default. The total is set even when null, which clears it.
     */
    private fun bindRepayment(binding: BottomsheetRepaymentBreakupBinding): Repayment {
        binding.paidDate.text = DateUtils.convertFormat(
            repayment.paymentDate,
            "yyyy-MM-dd",
            "dd/MM/yyyy"
        )
        // The payee shows as the name followed by the role in parentheses, with no space between
        // them. Without a payee, the paid-to label is hidden.
        repayment.paidTo?.let { paidTo ->
            binding.paidValue.text = MessageFormat.format(
                "{0}({1})", paidTo.fullName,
                paidTo.role
            )
            binding.paidToText.show()
        } ?: binding.paidToText.hide()
        binding.totalAmountValue.text =
            repayment.paymentAmount?.let { amountUtilities.formatRupees(it.toDouble()) }
        repayment.principal?.let {
            amountUtilities.formatRupees(it.toDouble())?.let { value ->
                binding.principalSettled.setValue(value)
            }
        }
        repayment.interest?.let {
            amountUtilities.formatRupees(it.toDouble())?.let { value ->
                binding.interestSettled.setValue(value)
            }
        }
        repayment.processingFee?.let {
            amountUtilities.formatRupees(it.toDouble())?.let { value ->
                binding.processingFee.setValue(value)
            }
        }
        repayment.penalInterest?.let {
            amountUtilities.formatRupees(it.toDouble())?.let { value ->
                binding.penaltySettled.setValue(value)
            }
        }
        repayment.advanceAmount?.let {
            amountUtilities.formatRupees(it.toDouble())?.let { value ->
                binding.advancePayment.setValue(value)
            }
        }
        return repayment
    }

    override fun setupViews() {
        bindRepayment(binding)
        binding.crossIcon.setOnClickListener { onCloseClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<Repayment>("repayment_details")?.let { details ->
            repayment = details

        }
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        /**
         * Callers pass the Repayment parcel under "repayment_details".
         */
        fun newInstance(bundle: Bundle?): RepaymentBreakupBottomSheet {
            val fragment = RepaymentBreakupBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val screenName: String get() {
        return "ScreenPassbookRepaymentBottomsheet"
    }


}
