/*
 * Shows one order as a bottom sheet. onCreate reads the Transaction passed in the arguments, and
 * setupViews fills the item count, date, total, product list and payment list from it. While
 * binding, the payment details are scanned for a credit loan id. The View details button is hidden
 * when none is found, and otherwise it opens a lender credit sheet for that id. loanId doubles as
 * the flag for whether such a loan exists, so each use checks isInitialized first.
 */
package app.pellavio.com.farmer.features.passbook.views

import app.list.ItemListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView
import app.pellavio.com.farmer.features.passbook.data.OrderDetail
import app.pellavio.com.farmer.features.passbook.data.PaymentDetail
import app.pellavio.com.farmer.features.passbook.data.Transaction
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.pellavio.com.farmer.utilities.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import databinding.ProductBottomSheetBinding as FragmentProductBottomSheetBinding
import diffutil2.OrderDetailDiffCallback
import diffutil2.PaymentDetailDiffCallback
import extensions.hide
import javax.inject.Inject
import app.farmer.viewholders.ViewHolderTypes

@AndroidEntryPoint
class ProductBottomSheetFragment :
    HiltPassbookListViewFragment<FragmentProductBottomSheetBinding>(), View.OnClickListener {
    /**
     * Set only in onCreate from the order_details argument; setupViews reads it unguarded, so the
     * argument must be present.
     */
    private lateinit var orderResultData: Transaction
    /**
     * Left uninitialized when no credit payment carries a loan id.
     */
    private lateinit var loanId: String

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    @Inject
    lateinit var appPreference: AppPreferences

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentProductBottomSheetBinding
        get() = FragmentProductBottomSheetBinding::inflate

    override val screenName: String
        get() = "ScreenProductBottomSheet"

    private fun bindListeners() = binding.apply {
        viewDetails.setOnClickListener(this@ProductBottomSheetFragment)
        closeIcon.setOnClickListener(this@ProductBottomSheetFragment)
    }

    private fun bindOrderDetails() = with(binding) {

        val data = orderResultData

        // The count passed is null when the order or its details are missing.
        totalItem.text = String.format(
            getString(R.string.total_items_s),
            data.order?.orderDetails?.size
        )
        // Reformats createdAt to day/month/four-digit year for display.
        dateText.text = DateUtils.convertFormat(data.createdAt, outputFormat = "dd/MM/yyyy")
        setupOrderRecycler(data.order?.orderDetails)
        bindTotalAmount(this, data.totalAmount)
        setupPaymentRecycler(data.paymentDetails)
        resolveLoanId(data.paymentDetails)
        if (!::loanId.isInitialized) {
            hide(viewDetails)
        }

    }

    private fun openLenderDetails() {
        val data = orderResultData
        // Missing order details yield the text "null" for the SKU count, since toString on a null
        // size returns that string.
        mixpanelUtils.trackEvent(
            "GL Click On View Details Under Order Details Page",
            hashMapOf(
                "gl_synenix_id" to appPreference.userId,
                "Order ID" to data.id.toString(),
                "Order Amount" to data.totalAmount.toString(),
                "Order date" to data.createdAt.toString(),
                "no of SKUs in order" to data.order?.orderDetails?.size.toString(),
                "is_farmer_GL" to appPreference.isFarmerGl()

            )
        )
        // Shown on the activity's fragment manager, so the lender sheet is a separate sheet rather
        // than a child of this one.
        LenderCreditBottomSheet.newInstance(bundleOf("loan_id" to loanId))
            .show(
                requireActivity().supportFragmentManager,
                "lender_details"
            )
    }

    // Takes the first loan id of a credit payment.
    private fun resolveLoanId(list: ArrayList<PaymentDetail>) {

        // Every payment is checked, so later matches overwrite earlier ones: with modes named
        // Credit and CREDIT_LINE, each having loan ids, the second payment's first id is kept.
        list.forEach { data ->
            if (data.paymentMode?.name?.contains("credit", true) == true) {
                // Credit payments without loan ids leave any earlier value in place.
                if (data.loanIds.size > 0) {
                    loanId = data.loanIds[0]
                }
            }
        }
    }

    private lateinit var paymentadater: ItemListAdapter<PaymentDetail>
    /**
     * A new adapter is created on each call, and the list is copied before it is submitted.
     */
    private fun setupPaymentRecycler(list: ArrayList<PaymentDetail>): RecyclerView =
        binding.amountTypeList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            paymentadater = ItemListAdapter(
                PaymentDetailDiffCallback(),
                ViewHolderTypes.ViewType.PAYMENT_MODE_VH.id
            )
            adapter = paymentadater
            paymentadater.submitList(list.toMutableList())
        }

    private lateinit var orderAdapter: ItemListAdapter<OrderDetail>

    private fun setupOrderRecycler(orderDetails: ArrayList<OrderDetail>?): RecyclerView =
        binding.productDetailsList.apply {
            orderAdapter =
                ItemListAdapter(OrderDetailDiffCallback(), ViewHolderTypes.ViewType.ORDER_PRODUCT_VH.id)
            adapter = orderAdapter
            // Stops the list from taking part in nested scrolling with an enclosing scroll
            // container.
            isNestedScrollingEnabled = false
            // A null list leaves the adapter empty.
            orderDetails?.let {
                orderAdapter.submitList(it.toMutableList())
            }
        }

    private fun bindTotalAmount(binding: FragmentProductBottomSheetBinding, amount: String?): HorizontalKeyValueView {
        return binding.totalAmountView.apply {
            setKey(getString(R.string.total_amount))
            // With a null amount the key is still shown, but no value is set.
            amount?.let {
                setValue(amountUtilities.formatRupeesText(it))
            }
        }
    }

    /**
     * bindOrderDetails runs first and may hide viewDetails; its listener is still attached, and
     * onClick guards on loanId.
     */
    override fun setupViews() {
        bindOrderDetails()
        bindListeners()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.viewDetails -> {
                if (::loanId.isInitialized)
                    openLenderDetails()
            }

            R.id.cross -> {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * The bundle should hold a Transaction under order_details, which onCreate reads.
         */
        fun newInstance(bundle: Bundle): ProductBottomSheetFragment {
            val fragment = ProductBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<Transaction>("order_details")?.let { data ->
            orderResultData = data
        }
        // Called in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
