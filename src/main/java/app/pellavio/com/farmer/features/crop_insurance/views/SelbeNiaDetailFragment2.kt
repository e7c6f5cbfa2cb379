/*
 * Shows one group insurance policy, taking the UserPolicy either from the fragment arguments or,
 * when none was passed, from SelbeNiaViewModel by the id argument and the Resource it publishes.
 * Both paths set userPolicyData and groupInsurancePolicy from the first order detail, and then
 * bindPolicyDetails fills the header, price, status, number, attributes and date range. Clicks on
 * the download and terms views store a flag and request DownloadHelper.PERMISSIONS.
 * onPermissionsDenied reads that flag to pick which file DownloadHelper fetches, and onDestroyView
 * unregisters the receiver that each download registers.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import app.selbenia.adapter.AttributeAdapter
import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DownloadHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.GroupInsuranceDetailBinding as FragmentGroupInsuranceDetailBinding
import app.ui.extensions.applyTextViewProperties
import javax.inject.Inject
import app.navigation.ActivityTransactionData
import networkresult.Resource
import app.text.format.DrawablePosition
import app.text.format.TextProperties
import app.text.format.TextSpanUtils
import app.text.format.TextViewProperties

/**
 * Hilt injects downloadUtils and amountUtilities, and the fragment handles its own clicks as a
 * View.OnClickListener.
 */
@AndroidEntryPoint
class SelbeNiaDetailFragment2 : HiltFragmentFive<FragmentGroupInsuranceDetailBinding>(),
    View.OnClickListener {

    /**
     * Set either in onCreate from the "data" argument or in handleUiState on success; onViewReady
     * checks isInitialized to choose between binding now and fetching.
     */
    private lateinit var userPolicyData: UserPolicy
    /**
     * Taken from the first policy order detail; bindPolicyDetails and bindPolicyType return early
     * while it is null.
     */
    private var groupInsurancePolicy: GroupInsuranceProduct? = null
    /**
     * Read from the "id" argument, where Bundle.getLong gives 0 if the key is absent; this is the
     * id passed to getSingleUserPolicy.
     */
    private var policyId: Long = 0
    /**
     * True after a tnc click and false after a downloadPolicy click; onPermissionsDenied uses it
     * to choose between the default file and pdfHostedLink.
     */
    private var termsAccepted: Boolean = false
    private val viewModel: SelbeNiaViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGroupInsuranceDetailBinding =
        FragmentGroupInsuranceDetailBinding::inflate

    override val screenName: String
        get() = "ScreenUserPolicySelbeNiaDetail"

    @Inject
    lateinit var downloadUtils: DownloadHelper
    @Inject
    lateinit var amountUtilities: CurrencyFormatter
    companion object {
        /**
         * A null bundle leaves arguments null, so onCreate reads nothing and policyId stays 0.
         */
        fun newInstance(bundle: Bundle?) = SelbeNiaDetailFragment2().apply {
            arguments = bundle
        }

    }

    @SuppressLint("StringFormatInvalid")
    private fun bindPurchaseInfo(binding: FragmentGroupInsuranceDetailBinding) {
        // A missing link anywhere in the chain, or a blank name, returns early and leaves
        // binding.crop as the layout set it.
        val productName =
            userPolicyData.policyOrderDetails
                ?.firstOrNull()
                ?.orderDetails
                ?.productName
                ?.takeIf { it.isNotBlank() } ?: return

        val fullText = getString(R.string.bought_with_product, productName)
        // TextSpanUtils bolds the keyword inside fullText, so only productName stands out in the
        // sentence.
        val properties = TextProperties(
            keyword = productName,
            styleId = Typeface.BOLD,
            text = fullText
        )

        binding.crop.text = TextSpanUtils.buildSpannable(requireContext(), properties)
    }

    @SuppressLint("StringFormatInvalid")
    private fun bindPolicyDetails(binding: FragmentGroupInsuranceDetailBinding) {
        // The helpers below also read userPolicyData directly, so both fields must be set before
        // this runs, as both callers do.
        val policy = groupInsurancePolicy ?: return
        // Buttons & visibility
        binding.downloadPolicy.setButtonText(getString(R.string.download_my_policy_details))
        binding.contactSupport.visibility = View.VISIBLE
        binding.horizontalLin2.visibility = View.VISIBLE
        binding.policyView.visibility = View.VISIBLE

        // Purchase and type info
        bindPurchaseInfo(binding)
        bindPolicyType(binding)

        // Price and status
        bindPaidStatus(binding)
        bindPolicyStatus(binding)

        // policy number
        bindPolicyNumber(binding)
        // claim amount
        binding.claimAmount.text = amountUtilities.formatRupeesText(policy.sumInsured ?: "")

        // T&C underline
        binding.tnc.paintFlags = binding.tnc.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Attributes RecyclerView
        setupProductAttributes()

        // Date range
        binding.policyDurationView.apply {
            // Null or empty dates are skipped, so the duration view keeps what it already showed.
            policy.policyStartAt?.takeIf { it.isNotEmpty() }?.let { setStartDate(it) }
            policy.policyEndAt?.takeIf { it.isNotEmpty() }?.let { setEndDate(it) }
        }
    }

    private fun bindPaidStatus(binding: FragmentGroupInsuranceDetailBinding) {
        val status = binding.policyTypeStatus
        // A null cost counts as 0f and picks the free branch: with cost 0 the price row is hidden,
        // while with 150 it shows totalPremium rather than the cost itself.
        val costToFarmer = groupInsurancePolicy?.costToFarmer?.toFloat() ?: 0f

        if (costToFarmer > 0f) {
            binding.priceContainer.visibility = View.VISIBLE
            binding.priceText.text = amountUtilities.formatRupeesText(
                groupInsurancePolicy?.totalPremium ?: ""
            )
            status.text = getString(R.string.paid)
            status.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rect_back_e4ac3d)
        } else {
            binding.priceContainer.visibility = View.GONE
            status.text = getString(R.string.free)
            status.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rect_back_e95122)
        }
    }


    private fun bindPolicyType(binding: FragmentGroupInsuranceDetailBinding) {
        val policy = groupInsurancePolicy ?: return
        // A null type gives an empty title and an empty label.
        val productName = policy.typeOfPolicy?.type ?: ""
        setActionBarTitle(productName)
        binding.type.text = productName

    }

    private fun downloadPolicyPdf(policyUrl: String?) {
        // Registers on every call; onDestroyView unregisters it.
        downloadUtils.registerDownloadReceiver()
        // Without a url, the no-argument downloadFile is used.
        if (policyUrl != null) {
            downloadUtils.downloadFile(policyUrl)
        } else {
            downloadUtils.downloadFile()
        }
    }

    private fun openKycVerification() {
        // Opens TorvoLinActivity and tells it which fragment to show through the "fragment_tag"
        // extra.
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "TorvoLinActivity",
                bundle = bundleOf(
                    "fragment_tag" to "KycVerificationFragment"
                )
            )
        )
    }

    /** UI state **/
    private fun observePolicyState() = viewModel.singleUserPolicy.observe(viewLifecycleOwner) {
        handleUiState(it)
    }

    private fun handleUiState(uiState: Resource<UserPolicy>) {
        when (uiState) {
            is Resource.Loading -> {
                showProgress(binding.progressBarView)
            }

            is Resource.Success -> {
                hideProgress(binding.progressBarView)

                // A success with null data returns without binding, with the progress bar already
                // hidden.
                userPolicyData = uiState.data ?: return

                val policyOrderDetailsList = userPolicyData.policyOrderDetails

                val groupInsuranceProduct = policyOrderDetailsList?.firstOrNull()?.groupInsuranceProduct!!

                // Stored before binding because bindPolicyDetails returns early without it.
                groupInsurancePolicy = groupInsuranceProduct

                bindPolicyDetails(binding)
            }

            is Resource.Error -> {
                hideProgress(binding.progressBarView)
                // The error and its code go to sendRestRequest.
                sendRestRequest(uiState.error, uiState.code)
            }
        }
    }

    /** helper functions **/
    private fun setupProductAttributes() {
        binding.benefitsView.recyclerView.apply {
            // A horizontal list, not reversed.
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

            val attributes = groupInsurancePolicy?.attributeValues ?: emptyList()

            // Attributes are copied into a new ArrayList; a null list gives an empty adapter.
            adapter = AttributeAdapter(
                policyAttributeList = ArrayList(attributes),
            )
        }
    }

    private fun setupClickListeners(): FragmentGroupInsuranceDetailBinding {
        binding.completeKYC.setOnClickListener(this)
        binding.tnc.setOnClickListener(this)
        binding.downloadPolicy.setOnClickListener(this)
        binding.contactSupport.setOnClickListener(this)

        // Links contactSupport to scrollView through bindScrollFab.
        binding.scrollView.bindScrollFab(binding.contactSupport)
        return binding
    }
    /**
     * The label and value switch together: a present policyId shows the policy number label,
     * otherwise the enrollment label with enrollmentNumber, which may be null.
     */
    @SuppressLint("StringFormatInvalid")

    private fun bindPolicyNumber(binding: FragmentGroupInsuranceDetailBinding) {
        val policyNumber = userPolicyData.policyOrderDetails?.firstOrNull()?.policyId
        if (policyNumber != null) {
            binding.policyNumberText.text = getString(R.string.policy_number)
            binding.policyNumber.text = policyNumber
        } else {
            binding.policyNumberText.text = getString(R.string.enrollment_number)
            binding.policyNumber.text = userPolicyData.policyOrderDetails?.firstOrNull()?.enrollmentNumber
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun bindPolicyStatus(binding: FragmentGroupInsuranceDetailBinding) {
        val policyStartAt=userPolicyData.policyOrderDetails?.firstOrNull()?.groupInsuranceProduct?.policyStartAt
        // The start date is parsed with a pattern ending in a literal Z, and the branch picks
        // message, icon and colour as one Triple destructured into three values.
        val (message, iconRes, colorRes) = if (DateUtils.isBeforeNow(policyStartAt, "yyyy-MM-dd'T'HH:mm:ss'Z'")) {
            Triple(
                getString(R.string.policy_not_started_yet),
                R.drawable.ic_error_digi,
                R.color.red_error
            )
        } else {
            Triple(
                getString(R.string.your_policy_has_started),
                R.drawable.ic_verified_green,
                R.color.primaryTextColor
            )
        }

        // Draws the icon at the text start and colours the text with colorRes.
        binding.policyStatusLine.applyTextViewProperties(
            textViewProperties = TextViewProperties(
                colorId = colorRes,
                drawableId = iconRes,
                textToDisplay = message,
                drawablePosition = DrawablePosition.START
            )
        )
    }


    override fun onViewReady(savedInstanceState: Bundle?) {
        // Data from the arguments or an earlier success binds at once without a request; otherwise
        // it fetches, and observing with viewLifecycleOwner ties updates to the view.
        if (::userPolicyData.isInitialized) bindPolicyDetails(binding)
        else {
            viewModel.getSingleUserPolicy(policyId)
            observePolicyState()
        }
        // Listeners are set on both paths.
        setupClickListeners()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.downloadPolicy -> setTermsAccepted(false)
            R.id.tnc -> setTermsAccepted(true)
            R.id.completeKYC -> openKycVerification()
            else -> handleViewClick(this, view)
        }
    }

    private fun setTermsAccepted(boolean: Boolean) {
        termsAccepted = boolean
        // The download asks for storage first; onPermissionsDenied reads the value just stored.
        requestPermissions(DownloadHelper.PERMISSIONS)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            policyId = bundle.getLong("id")
            bundle.getParcelable<UserPolicy>("data")?.let {
                userPolicyData = it
                val policyOrderDetailsList = userPolicyData.policyOrderDetails
                // The same extraction that handleUiState does on success.
                groupInsurancePolicy = policyOrderDetailsList?.firstOrNull()?.groupInsuranceProduct!!
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before super drops the RecyclerView's reference to it when the view
        // goes away.
        binding.benefitsView.recyclerView.adapter = null
        // Pairs with registerDownloadReceiver in downloadPolicyPdf.
        downloadUtils.unregisterDownloadReceiver()
        super.onDestroyView()
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
        // After a tnc click the flag is true and downloadFile runs without a url; after a
        // downloadPolicy click pdfHostedLink is downloaded, and nothing happens if it is null.
        if (termsAccepted) downloadPolicyPdf(null) else
            groupInsurancePolicy?.pdfHostedLink?.let { downloadPolicyPdf(it) }
    }
}
