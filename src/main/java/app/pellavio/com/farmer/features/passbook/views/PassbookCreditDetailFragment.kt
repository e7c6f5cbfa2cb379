/*
 * Shows a farmer's credit details screen by chaining three loads from the activity-scoped view
 * model: application status first, then the credit line for the user's auth id, then transaction
 * data whose count decides what the credit section shows. Each stage starts from the success
 * branch of the previous observer. The credit-line and transaction observers remove themselves
 * after a success or an error, so each fires its follow-up once per request. Loaded results are
 * kept in fields so a recreated view can rebind without loading again. All clicks go through one
 * onClick, which logs an analytics event and then navigates, dials or opens a sheet.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.pellavio.com.farmer.R
import databinding.CustomerInfoBinding
import databinding.CreditDetailsBinding as FragmentCreditDetailsBinding
import app.pellavio.com.farmer.features.passbook.compound_views.PassbookHeaderView
import app.pellavio.com.farmer.features.passbook.data.ApplicationStatus
import app.pellavio.com.farmer.features.passbook.data.CreditLine
import app.pellavio.com.farmer.features.passbook.data.CreditLines
import app.pellavio.com.farmer.features.passbook.data.TransactionData
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.navigation.FragmentTransactionData
import app.ui.extensions.hide
import app.ui.extensions.show
import networkresult.Resource

class PassbookCreditDetailFragment : HiltPassbookListFragment<FragmentCreditDetailsBinding>(), View.OnClickListener {
    /**
     * Scoped to the hosting activity, so its LiveData values outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    private val viewModel: PassbookViewModel by activityViewModels()
    private var applicationStatus: ApplicationStatus? = null
    private var creditLines: CreditLines? = null
    /**
     * Stays true after the first onViewReady, so later view recreations rebind from the stored
     * fields instead of observing and requesting again.
     */
    private var isInitialized = false
    private var creditLine: CreditLine? = null
    /**
     * Only its count is read, in handleTransactionData.
     */
    private var transactionData: TransactionData? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreditDetailsBinding =
        FragmentCreditDetailsBinding::inflate
    override val screenName: String get() = "ScreenPassbookCreditDetail"

    companion object {
        fun newInstance(bundle: Bundle?): PassbookCreditDetailFragment =
            PassbookCreditDetailFragment().apply {
                arguments = bundle
            }
    }

    private fun FragmentCreditDetailsBinding.observeCreditLine() {
        // If the status, user or auth id is null, no request is made, but the observer below still
        // attaches and reacts to whatever value the LiveData already holds.
        applicationStatus?.user?.authId?.let { viewModel.getCreditLine(it) }
        val creditLineState = viewModel.creditLine
        creditLineState.observe(viewLifecycleOwner, object : Observer<Resource<CreditLine>> {
            override fun onChanged(uiState: Resource<CreditLine>) {
                when (uiState) {
                    is Resource.Loading -> showProgress(progressBarView, true)
                    is Resource.Success -> {
                        creditLine = uiState.data
                        fetchTransaction()
                        // Removing the observer here stops a later emission from starting a second
                        // transaction request; the progress bar is left showing until the
                        // transaction observer hides it.
                        creditLineState.removeObserver(this)
                    }
                    is Resource.Error -> {
                        hideProgress(progressBarView, true)
                        sendRestRequest(uiState.error, uiState.code)
                        creditLineState.removeObserver(this)
                    }
                    else -> {}
                }
            }
        })
    }

    private fun FragmentCreditDetailsBinding.fetchTransaction() {
        // Requests transaction data with fixed arguments; only the count from the result is used
        // on this screen.
        viewModel.getTransactionData(1, 1, "", "")
        observeTransactionData()
    }

    private fun FragmentCreditDetailsBinding.observeTransactionData() {
        val uiState = viewModel.transactionData
        uiState.observe(viewLifecycleOwner, object : Observer<Resource<TransactionData>> {
            override fun onChanged(it: Resource<TransactionData>) {
                when (it) {
                    is Resource.Loading -> {
                        showProgress(progressBarView, true)
                    }
                    is Resource.Success -> {
                        hideProgress(progressBarView, true)
                        transactionData = it.data
                        handleTransactionData()
                        // Removed only after a success or an error; Loading keeps the observer
                        // attached.
                        uiState.removeObserver(this)
                    }
                    is Resource.Error -> {
                        hideProgress(progressBarView, true)
                        uiState.removeObserver(this)
                    }
                    else -> {}
                }
            }
        })
    }

    private fun handleTransactionData() {
        // A null result or null count returns early and leaves the credit views as they are, which
        // also happens on a rebind if the first load never finished.
        val count = transactionData?.count ?: return
        // For example, a count of 3 shows the available-credit header, while a count of 0 shows
        // the congratulations text.
        if ((count) > 0) {
            setCreditLines(true)
        } else {
            setCreditLines(false)
        }
    }

    private fun FragmentCreditDetailsBinding.onApplicationStatusLoaded() {
        bindMelvaLio()
        observeCreditLine()
    }

    /**
     * Fills the centre details only when a centre is present. The sanctioned credit view is shown
     * even when no status is loaded.
     */
    private fun FragmentCreditDetailsBinding.bindMelvaLio(): CustomerInfoBinding {
        val dcBinding = dcLayout
        applicationStatus?.let {
            it.dehaatCenter?.let { dehaatCenter ->
                dcBinding.nameText.text = dehaatCenter.name
                dcBinding.addressText.text = dehaatCenter.fullAddress
                // The phone number view is made visible only when the coordinator has a number.
                dehaatCenter.coordinator?.phoneNumber?.let { phoneNumber ->
                    dcBinding.numberText.apply {
                        // Clicks go to onClick, which dials only when the clicked view's id is
                        // R.id.number.
                        setOnClickListener(this@PassbookCreditDetailFragment)
                        text = phoneNumber
                        show()
                    }
                }
            }
        }
        sanctionedCreditView.show()
        return dcBinding
    }

    private fun setCreditLines(hasTransactions: Boolean) {
        // Without a loaded credit line nothing is shown. Only the first entry of the list is used,
        // and an empty list leaves creditLines and the views unchanged.
        val line = creditLine ?: return
        if (line.creditLines.isNotEmpty()) {
            creditLines = line.creditLines[0]
            updateViews(hasTransactions)
        }
    }

    private fun updateViews(hasTransactions: Boolean) {
        creditLines?.let {
            updateCreditViews(hasTransactions)
        }
    }

    private fun updateCreditViews(hasTransactions: Boolean) {
        binding.apply {
            // No transactions hides the available-credit group and shows the congratulations text;
            // otherwise the header is filled in.
            if (!hasTransactions) {
                availableCreditGroup.hide()
                congratsText.show()
            } else {
                congratsText.hide()
                availableCreditGroup.show()
                sanctionedCreditView.setBackgroundTint(android.R.color.white)
                bindPassbookHeader()
            }
            dcLayoutGroup.show()
            // Runs in both branches, so the landing analytics event inside it fires on every call,
            // including rebinds after view recreation.
            bindSanctionedCredit()
        }
    }

    private fun FragmentCreditDetailsBinding.bindPassbookHeader(): PassbookHeaderView {
        val availableCreditViewBinding = availableCreditView
        creditLines?.let {
            availableCreditViewBinding.apply {
                setFirstViewKey(getString(R.string.available_credit_limit))
                setSecondViewKey(getString(R.string.total_outstanding))
                setThirdViewLabel(getString(R.string.view_breakup))
                // Both amounts are passed as plain toString text of the credit line's values.
                setFirstViewValue(it.availableCreditLimit.toString())
                setFirstViewValueFormatted(it.totalOutstandingAmount.toString())
                setSecondViewVisibility(View.VISIBLE)
            }
        }
        return availableCreditViewBinding
    }

    private fun FragmentCreditDetailsBinding.bindSanctionedCredit(): FragmentCreditDetailsBinding {
        sanctionedCreditView.apply {
            setCreditLimit(creditLines?.creditLimit.toString())
            // The same fixed rate is sent in the analytics properties, so both places must change
            // together.
            setInterestRate("1.75")
            setLender(getString(R.string.blacksoil_capital_private_limited))
        }
        // Sent with creditDetailsProperties, which is filled here because creditLines was checked
        // non-null by updateViews.
        mixpanelUtils.trackEvent(
            "GL Landing On Farmer Credit Screen",
            creditDetailsProperties()
        )
        return this
    }

    private fun creditDetailsProperties(): HashMap<String, Any> {
        // Gives an empty map when no credit line is loaded. A missing partner_id is sent as the
        // text "null".
        return creditLines?.let {
            hashMapOf(
                Pair("farmer_synenix_id", appPreference.getFarmerSynenixId()),
                Pair("Available Credit Limit", it.availableCreditLimit.toString()),
                Pair("Total Outstanding Credit", it.totalOutstandingAmount.toString()),
                Pair("Sanctioned Credit Limit", it.creditLimit.toString()),
                Pair("Approved Interest Rate", "1.75"),
                Pair("lender", getString(R.string.blacksoil_capital_private_limited)),
                Pair("shown_dc_id", applicationStatus?.dehaatCenter?.partner_id.toString())
            )
        } ?: HashMap()
    }

    private fun FragmentCreditDetailsBinding.setClickListeners() {
        // All three targets share this fragment's onClick, which tells them apart by view id.
        availableCreditView.setViewDetailsOnClickListener(this@PassbookCreditDetailFragment)
        sanctionedCreditView.setViewDetailsOnClickListener(this@PassbookCreditDetailFragment)
        btnViewPassbook.setOnClickListener(this@PassbookCreditDetailFragment)
    }

    private fun FragmentCreditDetailsBinding.observeApplicationStatus() {
        // This observer is never removed, so each later Success runs onApplicationStatusLoaded
        // again, which requests the credit line again and attaches new one-shot observers.
        viewModel.applicationStatus.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> showProgress(progressBarView, true)
                is Resource.Success -> {
                    applicationStatus = it.data
                    onApplicationStatusLoaded()
                }
                is Resource.Error -> {
                    hideProgress(progressBarView, true)
                    // A failed status load stops the chain, so the credit line and transactions
                    // are never requested.
                    sendRestRequest(it.error, it.code)
                }

                else -> {}
            }
        })
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.apply {
            if (!isInitialized) {
                isInitialized = true
                observeApplicationStatus()
            } else {
                // The rebind uses the stored applicationStatus, creditLine and transactionData and
                // makes no new requests.
                bindMelvaLio()
                handleTransactionData()
            }
            // Click listeners are set on every view creation, because the binding is new each
            // time.
            setClickListeners()
        }
        setActionBarTitle(getString(R.string.farmer_credits))
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // The breakup event is tracked on every click, but the bottom sheet opens only once a
            // credit line has been loaded.
            R.id.viewDetails -> {
                mixpanelUtils.trackEvent(
                    "GL Click On View Breakup In Farmer Credit",
                    creditDetailsProperties()
                )
                if (creditLines != null) {
                    OutstandingBreakupBottomSheet.newInstance().show(
                        requireActivity().supportFragmentManager,
                        getString(R.string.total_outstanding)
                    )
                }
            }
            R.id.viewApplication -> {
                mixpanelUtils.trackEvent(
                    "GL click on view application in farmer credit",
                    creditDetailsProperties()
                )
                // openApplication does nothing without a loaded status, so a click before then
                // only logs the event.
                openApplication()
            }
            R.id.btnViewPassbook -> {
                mixpanelUtils.trackEvent(
                    "GL click on view passbook in farmer credit",
                    creditDetailsProperties()
                )
                openPassbook()
            }
            R.id.number -> {
                // Dialling is given the coordinator's number from the stored status, which may be
                // null if nothing has loaded.
                appUtilities.dialPhone(
                    requireActivity(),
                    applicationStatus?.dehaatCenter?.coordinator?.phoneNumber
                )
            }
            else -> {}
        }
    }

    private fun openApplication() {
        // Passes the application id and the user's phone number as navigation arguments.
        val appStatus = applicationStatus ?: return
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                "FarmerAddDetailsFragment",
                bundleOf(
                    Pair("application_id", appStatus.id),
                    Pair("phoneNumber", appStatus.user.phoneNumber),
                )
            )
        )
    }

    private fun openPassbook() {
        // Navigation is blocked until the application status has loaded, even though the passbook
        // screen gets no arguments from here.
        applicationStatus ?: return
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("PassbookFragment")
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
