/*
 * Shows the confirmation screen after a cash collection, filled from the activity-scoped
 * PassbookViewModel it shares with the other passbook screens. The label stream sets the source,
 * which picks the texts. statusMessage supplies the amount, shown in rupees, and farmerInfo
 * supplies the name line when no description argument was passed. Done logs an analytics event and
 * pops the whole back stack.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import databinding.CashCollectedSuccessBinding as FragmentCashCollectedSuccessBinding
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import dagger.hilt.android.AndroidEntryPoint
import extensions.hide
import extensions.show
import analytics.MixpanelUtils
import javax.inject.Inject

@AndroidEntryPoint
class CashCollectedSuccessFragment :
    HiltFragmentBase3<FragmentCashCollectedSuccessBinding>() {


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCashCollectedSuccessBinding =
        FragmentCashCollectedSuccessBinding::inflate

    private val viewModel: PassbookViewModel by activityViewModels()
    private var amount: Double = 0.0
    private var description: String? = null
    private var farmerInfo: FarmerInfo? = null
    /**
     * Set only by the label observer; bindSourceText runs only after that, through
     * updateVerificationTime, so it never reads this before assignment.
     */
    private lateinit var source: String

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Read before the observers are registered, so updateVerificationTime sees it on its first
        // run; absent arguments leave it null.
        arguments?.let { description = it.getString("description") }
        hideActionBarBack()
        observeSource()
        observeAmount()

        binding.doneButton.setOnClickListener {
            mixpanelUtils.trackEvent(
                "GL Click On Done Button Post Collection",
                hashMapOf("gl_synenix_id" to appPreference.userId)
            )
            clearBackStack()
        }

    }

    private fun observeAmount() {
        viewModel.statusMessage.observe(this) {
            // Null emissions are skipped, so the last shown amount stays on screen.
            if (it != null) {
                amount = it.toDouble()
                binding.cashLineText.text = amountUtilities.formatRupees(amount)
            }
        }
    }

    /**
     * Any source other than "repayment" shows the verification time and prefers the passed
     * description. Without a description, or for repayments, the name line comes from farmerInfo
     * instead.
     */
    private fun updateVerificationTime() = binding.apply {
        if (source != "repayment") {
            verificationTimeText.show()
            description?.let {
                collectionAmountText.text = it
            } ?: run {
                observeFarmerInfo()
            }
        } else {
            verificationTimeText.hide()
            observeFarmerInfo()
        }
    }

    private fun observeFarmerInfo() {
        // Cleared first because each label emission can call this again; otherwise the observers
        // would pile up and bind the text once per emission.
        viewModel.farmerInfo.removeObservers(viewLifecycleOwner)
        viewModel.farmerInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                farmerInfo = it
                binding.bindSourceText()
            }
        }
    }

    private fun FragmentCashCollectedSuccessBinding.bindSourceText() {
        // Repayments use the received-from text and all other sources use the deposited-to text,
        // both formatted with the farmer's full name.
        collectionAmountText.text = when (source) {
            "repayment" -> getString(R.string.received_from_s, farmerInfo?.user?.fullName)
            else -> getString(R.string.deposited_to, farmerInfo?.user?.fullName)
        }
    }

    private fun observeSource() {
        viewModel.label.observe(this) {
            source = it
            updateVerificationTime()
        }
    }

    companion object Factory {
        /**
         * Any bundle passed here becomes the arguments that onViewReady reads "description" from.
         */
        fun newInstance(bundle: Bundle?): CashCollectedSuccessFragment {
            val fragment = CashCollectedSuccessFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun clearBackStack() {
        // The count is read once up front and one pop is requested per entry, so with three
        // entries three pops are queued, undoing every back-stack transaction.
        val fragmentManager = requireActivity().supportFragmentManager
        for (index in 0 until fragmentManager.backStackEntryCount) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override val screenName: String get() {
        return "ScreenCashCollect"
    }


}
