/*
 * Lets the user enter a payment amount for one farmer and submit it as a collection. Farmer data
 * comes from the activity-scoped PassbookViewModel's farmerInfo LiveData; each non-null value is
 * cached in a field and drawn into the header, pending EMI, due date and tag views. Tapping
 * sendOTP validates the amount and asks the view model for the farmer's credit line. Only when
 * that succeeds is a collection payload posted, and its result is then observed to open the
 * success screen. Both result observers remove themselves after Success or Error, so each reacts
 * to one outcome per attach.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.pellavio.com.farmer.R
import databinding.FragmentFarmerCollectionBinding
import app.pellavio.com.farmer.features.passbook.data.Collection
import app.pellavio.com.farmer.features.passbook.data.CreditLine
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.pellavio.com.farmer.utilities.DecimalInputFilter
import com.google.gson.JsonObject
import app.farmer.ui.FarmerViewBinder
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.text.format.TextSpanUtils

class FarmerCollectionFragment : BaseFragment4<FragmentFarmerCollectionBinding>(), View.OnClickListener {

    /**
     * Last non-null farmer value received from the view model; display, the credit-line lookup,
     * analytics and the payload all read it, so before one arrives they skip their work or send
     * null fields.
     */
    private var farmerInfo: FarmerInfo? = null
    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    /**
     * Scoped to the activity, so the farmer info and the request results are held in the same view
     * model instance other fragments of that activity use.
     */
    private val viewModel by activityViewModels<PassbookViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFarmerCollectionBinding =
        FragmentFarmerCollectionBinding::inflate

    override val screenName: String get() {
        return "ScreenFarmerCollection"
    }

    companion object {
        fun createInstance(): FarmerCollectionFragment {
            return FarmerCollectionFragment()
        }
    }

    override fun onViewReady(bundle: Bundle?) {
        setupBinding()
        enableBackNavigation()
        setActionBarTitle(getString(R.string.enter_the_payment_amount))
        observeFarmerInfo()
    }

    private fun setupBinding(): FragmentFarmerCollectionBinding = binding.apply {
        sendOTP.setOnClickListener(this@FarmerCollectionFragment)
    }

    private fun observeFarmerInfo() {
        // Null emissions reach onFarmerInfoChanged but are dropped there, leaving the previous
        // farmer and views unchanged.
        viewModel.farmerInfo.observe(this@FarmerCollectionFragment) { farmerInfo ->
            onFarmerInfoChanged(farmerInfo)
        }
    }

    private fun onFarmerInfoChanged(farmerInfo: FarmerInfo?) {
        farmerInfo?.let {
            this.farmerInfo = it
            displayFarmerData(binding)
        }
    }

    private fun displayFarmerData(binding: FragmentFarmerCollectionBinding) = binding.apply {
        farmerInfo?.let { info ->
            FarmerViewBinder.bindFarmerInfo(
                farmerInfoBinding = farmerInfoLayout,
                context = requireContext(),
                farmerInfo = info
            )
            // Launched on the main dispatcher inside the view's lifecycle scope, so the image bind
            // is cancelled if the view is destroyed before it runs.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                frescoUtils.bindFrescoImage(
                    farmerInfoLayout.farmerImage,
                    ImageRequest(info.user?.image)
                )
            }
            bindAmountFields(binding)
            FarmerViewBinder.setFormattedDate(date, info.dueDate)
            // Without a tag, the tag view keeps its layout defaults.
            info.dfaTag?.let { tag ->
                val (text, icon, color) =
                    FarmerViewBinder.getDemandStatusStyle(tag, requireContext())
                // The style triple gives display text, a start drawable resource and a colour
                // resource id, which ContextCompat resolves to an actual colour.
                binding.tag.apply {
                    this.text = text
                    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                    setTextColor(ContextCompat.getColor(context, color))
                }
            }
        }
    }

    private fun bindAmountFields(binding: FragmentFarmerCollectionBinding) {
        binding.apply {
            farmerInfo?.let {
                pendingEmi.apply {
                    // The pending EMI is converted to a string, formatted as rupees, and shown
                    // struck through.
                    setValue(amountUtilities.formatRupeesText(it.pendingEmi.toString()))
                    applyStrikeThrough()
                }
                // Assigning a new array replaces any filters already on the field, so repeated
                // farmer updates do not stack filters.
                amount.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sendOTP -> {
                validateAndSubmit()
            }
        }
    }

    private fun validateAndSubmit() = binding.apply {
        // Submission continues only when the text is non-blank and isNumericOrFalse returns false;
        // a blank field, or one for which it returns true, shows the toast instead.
        if (!amount.text.isBlank() && !TextSpanUtils.isNumericOrFalse(amount.text.toString())
        ) {
            observeCreditLine()
        } else {
            appUtilities.showToast(getString(R.string.enter_the_payment_amount))
        }
    }

    /**
     * Each tap attaches a fresh anonymous observer that stays through Loading and detaches on
     * Success or Error; getCreditLine is requested only when the farmer has an authId, but the
     * observer is attached either way.
     */
    private fun observeCreditLine(): PassbookViewModel = viewModel.also { viewmodel ->

        farmerInfo?.user?.authId?.let { authId ->
            viewmodel.getCreditLine(authId)
        }
        val creditLiveData = viewmodel.creditLine
        creditLiveData.observe(
            viewLifecycleOwner,
            object : Observer<Resource<CreditLine>> {
                override fun onChanged(uiState: Resource<CreditLine>) {
                    when (uiState) {
                        is Resource.Loading -> {
                            showProgress(binding.progressBarView)
                        }

                        is Resource.Success -> {
                            hideProgress(binding.progressBarView)
                            submitCollection()
                            creditLiveData.removeObserver(this)
                        }

                        is Resource.Error -> {
                            hideProgress(binding.progressBarView)
                            // A 400 response shows the credit-line alert and disables sendOTP at
                            // half opacity, blocking further submits from this view; any other
                            // error code goes to sendRestRequest.
                            if (uiState.code == 400) {
                                appUtilities.showToast(getString(R.string.alert_credit_line))
                                binding.sendOTP.apply {
                                    isEnabled = false
                                    alpha = 0.5f
                                }
                            } else {
                                sendRestRequest(uiState.error, uiState.code)
                            }
                            creditLiveData.removeObserver(this)
                        }
                    }
                }
            },
        )
    }

    private fun submitCollection() {
        // The event is sent only when farmer data exists; each value goes through toString, so a
        // missing field is sent as the text "null".
        farmerInfo?.let {
            mixpanelUtils.trackEvent(
                "GL Click On Collect Button Inside Collect Screen",
                hashMapOf(
                    "gl_synenix_id" to appPreference.getSynenixId(),
                    "farmer_synenix_id" to farmerInfo?.user?.id.toString(),
                    "Due Date" to farmerInfo?.dueDate.toString(),
                    "Total EMI Amount" to farmerInfo?.netDemand.toString(),
                    "EMI Paid Amount" to farmerInfo?.paidEmi.toString(),
                    "Pending EMI Amount" to farmerInfo?.pendingEmi.toString(),
                    "EMI Tag" to farmerInfo?.dfaTag.toString(),
                    "Amount Entered" to binding.amount.text.toString()

                )
            )
        }
        // The amount is sent as the raw field text, so an entry of 1500.50 goes out as the string
        // "1500.50", not a number.
        val payload = JsonObject().apply {
            addProperty("transaction_type", "Collection")
            addProperty("farmer_id", farmerInfo?.user?.id)
            addProperty("amount", binding.amount.text.toString())
        }
        // The entered amount and the "repayment" label are stored in the shared view model before
        // the post starts.
        binding.amount.text.toString().let { viewModel.setStatusMessage(it) }
        viewModel.setRepaymentLabel("repayment")

        viewModel.postCollectionRequest(payload)
        // The observer is attached after the post is started; LiveData gives a new observer its
        // latest value, so a result set before attaching is still delivered.
        observeCollection()

    }

    private fun observeCollection() {
        val collectionPost = viewModel.collectionPost
        collectionPost.observe(viewLifecycleOwner, object : Observer<Resource<Collection>> {
            override fun onChanged(value: Resource<Collection>) {
                when (value) {
                    is Resource.Loading -> {
                        showProgress(binding.progressBarView)
                    }

                    is Resource.Success -> {
                        // Navigation is requested before the progress view is hidden, and the
                        // success screen is named by a class-name string.
                        navigateToSuccess()
                        hideProgress(binding.progressBarView)
                        collectionPost.removeObserver(this)
                    }

                    is Resource.Error -> {
                        hideProgress(binding.progressBarView)
                        sendRestRequest(value.error, value.code)
                        collectionPost.removeObserver(this)
                    }
                }
            }
        })
    }

    private fun navigateToSuccess() {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("CashCollectSuccessFragment", addToBackStack = false)
        )
    }


}
