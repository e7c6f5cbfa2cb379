/*
 * Shows a cash deposit made through a field representative. The amount comes from the fragment
 * arguments, and the assigned extension agent is loaded through the activity-scoped
 * PassbookViewModel. onViewReady calls bindDepositView, which calls fetchData, and the agent's
 * state then reaches onDepositStateChanged, which stores the agent, fills the farmer card and
 * enables the deposit button. Tapping the title uses that stored agent to request an OTP. When the
 * OTP succeeds, the screen moves to CollectOTPFragment.
 */
package app.pellavio.com.farmer.features.passbook.views

import analytics.trackEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import databinding.FarmerInfoBinding
import databinding.DepositViaRepresentativeBinding as FragmentDepositViaRepresentativeBinding
import app.pellavio.com.farmer.features.passbook.data.ExtensionAgent
import app.pellavio.com.farmer.features.passbook.data.ExtensionAgentResponse
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.navigation.FragmentTransactionData
import app.passbook.mapper.FarmerInfoMapper
import extensions.hide
import networkresult.Resource
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.MessageFormat
import javax.inject.Inject

@AndroidEntryPoint
class CashDepositDRFragment : HiltFragmentBase5<FragmentDepositViaRepresentativeBinding>() {

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var passbookMapper: FarmerInfoMapper

    /**
     * Scoped to the hosting activity, so the farmer info, status message and label set here
     * outlive this fragment.
     */
    private val viewModel: PassbookViewModel by activityViewModels()
    /**
     * Set once in onCreate and stays 0.0 when there are no arguments. Bundle.getDouble also
     * returns 0.0 for a missing key.
     */
    private var amount: Double = 0.0
    /**
     * Null until a successful agent response arrives, and both the tap and OTP paths do nothing
     * with a null agent.
     */
    private var extensionAgent: ExtensionAgent? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentDepositViaRepresentativeBinding
        get() = { inflater, parent, shouldAttach ->
            FragmentDepositViaRepresentativeBinding.inflate(inflater, parent, shouldAttach)
        }


    /**
     * Finds the button in the inflated view rather than through binding, enables it and restores
     * full opacity.
     */
    private fun enableDepositButton() =
        requireView().findViewById<AppCompatTextView>(R.id.depositAmtBtn).apply {
            isEnabled = true
            alpha = 1.0f
        }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun fetchData() {
        viewModel.getExtensionAgentInfo()
        observeState()
    }

    /**
     * Shows the formatted amount in the amount field and in the title as "<deposit label>
     * (<amount>)". It then starts the agent load and wires the title tap to the proceed flow.
     */
    private fun bindDepositView(): FragmentDepositViaRepresentativeBinding {
        binding.depositAmount.setValue(amountUtilities.formatRupees(amount))
        binding.titleText.text = MessageFormat.format(
            "{0} ({1})",
            getString(R.string.deposit),
            amountUtilities.formatRupees(amount)
        )
        fetchData()
        binding.titleText.setOnClickListener { onDepositClick(it) }
        return binding
    }


    private fun onDepositStateChanged(state: Resource<ExtensionAgentResponse>) {
        when (state) {
            is Resource.Loading -> showProgress(binding.progressBar)
            is Resource.Success -> {
                hideProgress(binding.progressBar)
                // A success with no data or no agent clears the stored agent and leaves the button
                // untouched.
                extensionAgent = state.data?.extensionAgent
                extensionAgent?.let { agent ->
                    bindExtensionAgent(agent)
                    enableDepositButton()
                }
            }

            is Resource.Error -> {
                hideProgress(binding.progressBar)
                sendRestRequest(state.error, state.code)

            }
        }

    }

    private fun observeOtpState() {
        // Earlier observers are removed first so each tap leaves one observer. Without this, one
        // success could navigate several times.
        viewModel.otpGenerated.removeObservers(viewLifecycleOwner)
        viewModel.otpGenerated.observe(viewLifecycleOwner) { state -> onOtpStateChanged(state) }
    }


    private fun onOtpStateChanged(state: Resource<*>) {
        when (state) {
            is Resource.Loading -> showProgress(binding.progressBar)
            is Resource.Success -> {
                hideProgress(binding.progressBar)
                extensionAgent?.let {
                    // This is set before navigate is called, so it is already on the shared view
                    // model when CollectOTPFragment starts.
                    viewModel.setFarmerInfo(passbookMapper.toFarmerInfo(it))
                }
                fragmentHandler.navigate(requireActivity(), FragmentTransactionData("CollectOTPFragment"))
            }

            is Resource.Error -> {
                hideProgress(binding.progressBar)
                sendRestRequest(state.error, state.code)

            }
        }
    }

    /**
     * Returns null and sends nothing when no agent is loaded. Otherwise it sends the agent phone,
     * source "deposit" and the amount, then subscribes to the OTP state. For example, an amount of
     * 500.0 stores the status message "500.0".
     */
    private fun onProceedClicked(): ExtensionAgent? =
        extensionAgent?.also { agent ->
            JsonObject().apply {
                addProperty("phone_number", agent.phoneNumber)
                addProperty("source", "deposit")
                addProperty("amount", amount)
            }.also { data ->
                viewModel.setStatusMessage(amount.toString())
                viewModel.setRepaymentLabel("deposit")
                viewModel.generateOTP(data)
                observeOtpState()
                mixpanelUtils.trackEvent(
                    textMsg = "GL Click On Proceed Button In Deposit",
                    hashMapOf(
                        "gl_synenix_id" to appPreference.getSynenixId(),
                        "deposit_amount" to amount.toString(),
                        "Deposit Method" to "fieldRepresentative"
                    )
                )
            }

        }

    private fun bindExtensionAgent(agent: ExtensionAgent): FarmerInfoBinding {
        binding.farmerInfo.let {
            it.farmerName.text = agent.fullName
            it.phoneNumber.text = MessageFormat.format("{0}-{1}", getString(R.string.number_prefix), agent.phoneNumber)
            requireView().findViewById<TextView>(R.id.description1).text =
                getString(R.string.instruction_step1, agent.phoneNumber)
            // Runs on the main thread in the view's lifecycle scope, so it is cancelled if the
            // view goes away first.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                frescoUtils.bindFrescoImage(
                    it.farmerImage,
                    ImageRequest(
                        agent.photoS3Path
                    )
                )
            }
            it.fatherName.hide()
        }
        return binding.farmerInfo
    }


    override fun onViewReady(savedInstanceState: Bundle?) {
        enableBackNavigation()
        setActionBarTitle(getString(R.string.deposit_cash))
        bindDepositView()
        requireBinding()
    }

    /**
     * Reading the argument here, before the view exists, means amount is ready when
     * bindDepositView formats it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            amount = it.getDouble("amount")
        }
    }

    private fun observeState() {
        viewModel.extensionAgent.observe(viewLifecycleOwner) { agent -> onDepositStateChanged(agent) }
    }

    private fun onDepositClick(view: View) {
        onProceedClicked()
    }

    private fun requireBinding(): FragmentDepositViaRepresentativeBinding = binding

    companion object {
        /**
         * The bundle should carry the deposit amount as a double under "amount".
         */
        fun newInstance(bundle: Bundle?): CashDepositDRFragment {
            val fragment = CashDepositDRFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val screenName: String get() {
        return "ScreenCashDepositDr"
    }

}
