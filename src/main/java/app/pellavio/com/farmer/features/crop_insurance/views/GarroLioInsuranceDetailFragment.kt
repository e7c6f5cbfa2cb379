/*
 * Shows the details of one selected crop insurance policy. The fragment watches selectedUserPolicy
 * on the activity-scoped view model. Each non-null value is stored in userPolicy, and bindContent
 * then refills the whole layout from it: dates, status badge, product list, risk attributes, crop
 * names, claim tiles and sum insured. bindContent also starts a document fetch on a
 * fragment-scoped view model, and the result decides whether infoGroup is shown and sets the
 * approval flag through setApproved. All clicks go to one onClick that branches on view id.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import badges.StatusBadge
import networkresult.Resource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel
import app.pellavio.com.farmer.features.digi_locker.data.AllDigitalDocument
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserDocumentsViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DownloadHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData
import app.farmer.viewholders.ViewHolderTypes
import app.text.format.DrawablePosition
import app.text.format.TextViewProperties
import app.list.ItemListAdapter
import databinding.ClaimViewBinding
import databinding.GarroLioInsuranceDetailBinding as FragmentGarroLioInsuranceDetailBinding
import app.selbenia.adapter.AttributeAdapter
import app.ui.extensions.applyTextViewProperties
import app.ui.extensions.hide
import app.ui.extensions.show
import app.selbenia.diff.PolicyOrderDetailsDiffCallback

@AndroidEntryPoint
class GarroLioInsuranceDetailFragment :
    HiltCropFragmentF<FragmentGarroLioInsuranceDetailBinding>(),
    View.OnClickListener {

    /**
     * Set only in updatePolicyData, just before bindContent runs. Any read before the first
     * non-null policy arrives, including in onPermissionsDenied, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userPolicy: UserPolicy

    /**
     * Scoped to the activity, so this fragment reads the policy selected elsewhere and writes the
     * approval flag back where other screens can read it.
     */
    private val insuranceViewModel: SelbeNiaViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the document data and its LiveData go away with the fragment.
     */
    private val documentsViewModel: UserDocumentsViewModel by viewModels()

    private lateinit var policyProductsAdapter: ItemListAdapter<PolicyOrderDetailsItem>
    /**
     * Nullable because setupRisks builds a new adapter on every rebind and replaces this one.
     */
    private var risksAdapter: AttributeAdapter? = null

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    @Inject
    lateinit var downloadUtils: DownloadHelper

    companion object {
        /**
         * The bundle is used as the arguments unchanged. A null bundle leaves the fragment with no
         * arguments.
         */
        fun newInstance(bundle: Bundle?): GarroLioInsuranceDetailFragment =
            GarroLioInsuranceDetailFragment().apply {
                arguments = bundle
            }
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentGarroLioInsuranceDetailBinding get() = FragmentGarroLioInsuranceDetailBinding::inflate

    override val screenName: String get() = "ScreenGarroLioInsuranceDetail"

    /**
     * Nothing is bound here. Content waits until observePolicy delivers a policy.
     */
    override fun onViewReady(bundle: Bundle?) {
        hideActionBarBack()
        observePolicy()
    }

    /**
     * Most sections read only the first entry of policyOrderDetails. The SKU list and the crop
     * names use every entry. userPolicy must be set before this runs.
     */
    private fun bindContent(): FragmentGarroLioInsuranceDetailBinding =
        binding.apply {
            // Gets null when the order list is null or empty.
            setPolicyOrderDetails(userPolicy.policyOrderDetails?.firstOrNull())

            setPolicyStartedStatus(this)

            userPolicy.policyOrderDetails?.let { orders ->
                orders.firstOrNull()?.let { policyDetails ->
                    val productData = policyDetails.groupInsuranceProduct
                    productData?.let {
                        with(durationView) {
                            // Blank dates are skipped, so durationView keeps whatever it showed
                            // before for that field.
                            if (!it.policyStartAt.isNullOrEmpty()) {
                                setStartDate(it.policyStartAt)
                            }
                            if (!it.policyEndAt.isNullOrEmpty()) {
                                setEndDate(it.policyEndAt)
                            }
                        }
                    }
                }
            }

            setClickListeners(this)
            setPolicyStatus(this)
            setupSkusRecycler(this)
            setupRisks(this)
            setProductNames(this)
            setupClaimViews(this)

            // Despite the view name, this shows the sum insured, formatted as rupees and placed
            // into the upto_sum_value string.
            policyNumberText.text =
                getString(
                    R.string.upto_sum_value,
                    amountUtilities.formatRupeesText(userPolicy.sumInsured.toString()),
                )

            observeDocuments()
        }

    /**
     * The four claim tiles use fixed icons and texts that do not depend on the policy.
     */
    private fun setupClaimViews(it: FragmentGarroLioInsuranceDetailBinding) =
        it.claimInsurance.apply {
            setClaimItem(
                claimSatelliteView,
                R.drawable.ic_claim_satellite,
                getString(R.string.satellite_claim_text),
            )
            setClaimItem(
                claimWhatsappView,
                R.drawable.ic_claim_whatsapp,
                getString(R.string.whatsapp_claim_text),
            )
            setClaimItem(
                claimKycView,
                R.drawable.ic_claim_kyc,
                getString(R.string.kyc_claim_text),
            )
            setClaimItem(
                claimPaymentView,
                R.drawable.ic_claim_payment,
                getString(R.string.payment_claim_text),
            )
        }

    private fun setClaimItem(
        claimItem: ClaimViewBinding,
        icon: Int,
        text: String,
    ) {
        with(claimItem) {
            image.setImageResource(icon)
            claimText.text = text
        }
    }

    private fun setupRisks(it: FragmentGarroLioInsuranceDetailBinding) {
        // The adapter is rebuilt from the current policy whenever the policy is rebound
        run {
            val policyOrder = userPolicy.policyOrderDetails?.firstOrNull()
            val product = policyOrder?.groupInsuranceProduct
            // Falls back to an empty list when the order, product or attributes are missing, so
            // the adapter always gets a list.
            val attributes = product?.attributeValues ?: emptyList()

            risksAdapter = AttributeAdapter(
                ArrayList(attributes),
            )
        }

        with(it.recyclerRisks) {
            adapter = risksAdapter
            // Returns from setupRisks itself, not only from the with block.
            return
        }
    }

    private fun setupSkusRecycler(it: FragmentGarroLioInsuranceDetailBinding) =
        it.recyclerSkus.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // A new adapter and layout manager are made on every rebind. The view type id selects
            // the POLICY_PRODUCTS holder for each row.
            policyProductsAdapter =
                ItemListAdapter(
                    PolicyOrderDetailsDiffCallback(),
                    ViewHolderTypes.ViewType.POLICY_PRODUCTS.id,
                )

            adapter = policyProductsAdapter

            // filterNotNull() submits a separate list instance rather than the policy's own list.
            policyProductsAdapter.submitList(userPolicy.policyOrderDetails?.filterNotNull())
        }

    private fun setPolicyStartedStatus(binding: FragmentGarroLioInsuranceDetailBinding) =
        with(binding) {
            val policyDetails = userPolicy.policyOrderDetails
            val policyStartAt = policyDetails?.firstOrNull()?.groupInsuranceProduct?.policyStartAt

            // Uses the same UTC timestamp pattern as setPolicyStatus. When isBeforeNow is true for
            // the start date the notice is hidden. Otherwise it is shown with the verified icon at
            // the start.
            if (DateUtils.isBeforeNow(
                    policyStartAt,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                )
            ) {
                tvPolicyStatusInfo.hide()
            } else {
                val startedWho =
                    TextViewProperties(
                        R.color.primaryTextColor,
                        R.drawable.ic_verified_green,
                        getString(R.string.your_policy_has_started),
                        DrawablePosition.START,
                    )
                tvPolicyStatusInfo.apply {
                    show()
                    applyTextViewProperties(startedWho)
                }
            }
        }

    /**
     * All five views share this fragment as their listener. onClick tells them apart by view id,
     * and ids with no matching branch do nothing.
     */
    private fun setClickListeners(it: FragmentGarroLioInsuranceDetailBinding) =
        with(it) {
            claimButton.setOnClickListener(this@GarroLioInsuranceDetailFragment)
            renewButton.setOnClickListener(this@GarroLioInsuranceDetailFragment)
            statusIcon.setOnClickListener(this@GarroLioInsuranceDetailFragment)
            downloadButton.setOnClickListener(this@GarroLioInsuranceDetailFragment)
            summaryPanel.backArrow.setOnClickListener(this@GarroLioInsuranceDetailFragment)
        }

    private fun setProductNames(it: FragmentGarroLioInsuranceDetailBinding) =
        with(it) {
            // Null entries and missing crop names are dropped, and duplicates are removed before
            // joining. For example, crops Wheat, Rice, Wheat become "Wheat, Rice". A null order
            // list gives "".
            val productNames =
                userPolicy.policyOrderDetails
                    ?.mapNotNull { policyDetails ->
                        policyDetails?.groupInsuranceProduct?.crop?.name
                    }
                    ?.distinct()
                    ?.joinToString() ?: ""
            productNamesText.text = productNames
        }

    private fun setPolicyStatus(binding: FragmentGarroLioInsuranceDetailBinding) =
        with(binding) {
            val summaryPanel = summaryPanel
            val policyOrder = userPolicy.policyOrderDetails?.getOrNull(0)
            val start = policyOrder?.groupInsuranceProduct?.policyStartAt
            val end = policyOrder?.groupInsuranceProduct?.policyEndAt

            val statusText = summaryPanel.status
            // Branches are checked in order, and the first match wins. The start-date check comes
            // before the end-date check, and the active style applies only when neither matches.
            // Each style sets the badge text and two colors.
            when {
                DateUtils.isBeforeNow(
                    start,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                ) -> {
                    statusText.text = getString(R.string.policy_not_started)
                    StatusBadge.applyStyle(
                        statusText,
                        requireContext(),
                        R.color.tertiary_french_blue_120,
                        R.color.tertiary_french_blue_10,
                    )
                }

                !DateUtils.isBeforeNow(
                    end,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                ) -> {
                    statusText.text = getString(R.string.policy_terminated)
                    StatusBadge.applyStyle(
                        statusText,
                        requireContext(),
                        R.color.neutral_20,
                        R.color.neutral_70,
                    )
                }

                else -> {
                    statusText.text = getString(R.string.active_policy)
                    StatusBadge.applyStyle(
                        statusText,
                        requireContext(),
                        R.color.tertiary_yellow_100,
                        R.color.tertiary_yellow_180,
                    )
                }
            }
        }

    /**
     * A null view or an unmatched id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_download -> {
                // Only asks for permissions here. The download itself is started from
                // onPermissionsDenied.
                requestPermissions(DownloadHelper.PERMISSIONS)
            }

            R.id.completeKYC -> {
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData("TorvoLinActivity"),
                )
            }

            R.id.backArrow -> {
                // Uses the activity's back handling to leave this screen.
                requireActivity().onBackPressed()
            }

            R.id.claimStatus, R.id.claimArrow -> {
                mixpanelUtils.trackEvent("Insurance Enrolment Card's Claim details CTA clicked")
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData("ClaimDetailFragment"),
                )
            }
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is removed with the view. A new view gets the
     * latest policy again.
     */
    private fun observePolicy() =
        with(insuranceViewModel) {
            selectedUserPolicy.observe(viewLifecycleOwner) {
                updatePolicyData(it)
            }
        }

    /**
     * A null policy is ignored, and the screen keeps its last binding.
     */
    private fun updatePolicyData(policy: UserPolicy?) {
        policy?.let {
            userPolicy = it
            bindContent()
        }
    }

    private fun startDownload(link: String?) {
        with(downloadUtils) {
            // The receiver is registered before the download starts. When the link is null, the
            // no-argument downloadFile overload is used instead.
            registerDownloadReceiver()
            link?.let { downloadFile(it) } ?: downloadFile()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
        // Passes the first order's hosted PDF link. It is null if any link in the chain is
        // missing.
        startDownload(userPolicy.policyOrderDetails?.firstOrNull()?.groupInsuranceProduct?.pdfHostedLink)
    }

    private fun observeDocuments() {
        with(documentsViewModel) {
            // Starts the fetch first, then observes the LiveData that carries the results to
            // onDocumentsChanged.
            getAllDigiDocuments()

            getAllDocumentsLiveData().observe(viewLifecycleOwner) { documents ->
                onDocumentsChanged(documents)
            }
        }
    }

    private fun onDocumentsChanged(it: Resource<AllDigitalDocument>) {
        // Loading needs no UI change. Errors pass their error and code on to sendRestRequest.
        when (it) {
            is Resource.Loading -> Unit
            is Resource.Success -> {
                with(binding) {
                    // A success with null data leaves the KYC views unchanged.
                    it.data?.let(::updateKycStatus)
                }
            }
            is Resource.Error -> sendRestRequest(it.error, it.code)
        }
    }

    private fun updateKycStatus(it: AllDigitalDocument) =
        with(binding) {
            with(it) {
                // Both flags have three states. null means no APPROVED or PENDING entry was seen,
                // false means only PENDING was seen, and true means an APPROVED entry was found.
                var isBankApproved: Boolean? = null
                var isAadharApproved: Boolean? = null

                if (userBankAccount.isNotEmpty()) {
                    // The first APPROVED entry wins and stops the loop. A PENDING entry sets
                    // false, and other statuses leave the flag as it was. For example, [PENDING,
                    // APPROVED] gives true, [REJECTED] gives null, and an empty list gives null.
                    for (bank in userBankAccount) {
                        if (bank.verificationStatus == "APPROVED") {
                            isBankApproved = true
                            break
                        } else if (bank.verificationStatus == "PENDING") {
                            isBankApproved = false
                        }
                    }
                }

                if (userIdentityProof.isNotEmpty()) {
                    for (identity in userIdentityProof) {
                        if (identity.verificationStatus == "APPROVED") {
                            isAadharApproved = true
                            break
                        } else if (identity.verificationStatus == "PENDING") {
                            isAadharApproved = false
                        }
                    }
                }

                // Only two true flags count as complete. A null flag is treated the same as false.
                val isKycDocsAvailable = isAadharApproved == true && isBankApproved == true

                // The visibility of infoGroup and the shared approval flag are always updated
                // together, so the view model matches what the screen shows.
                if (isKycDocsAvailable) {
                    infoGroup.hide()
                    insuranceViewModel.setApproved(true)
                } else {
                    infoGroup.show()
                    insuranceViewModel.setApproved(false)
                }
            }
        }
}
