/*
 * Shows the details of one crop-insurance claim, driven by the policy selected in a view model
 * shared with the host activity. Once the view is ready, observeViewModel watches the selected
 * policy; each non-null value is stored in mUserPolicy, and bindPolicyDetails fills the screen by
 * calling the status, crop, claim-option and amount binders and wiring click listeners. The same
 * view model's kycVisible flag toggles the KYC prompts, picks the claim status and gates the
 * bank-account panel. The account shown is looked up in a second activity-scoped view model by the
 * id held on the latest claim.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.ClaimViewBinding
import databinding.GarroLioClaimDetailBinding as FragmentGarroLioClaimDetailBinding
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel
import app.pellavio.com.farmer.features.digi_locker.data.BankAccount
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserDocumentsViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DownloadHelper
import dagger.hilt.android.AndroidEntryPoint
import extensions.hide
import extensions.show
import insurancestatus.resolveClaimStatus
import app.navigation.ActivityTransactionData
import networkresult.Resource
import java.text.MessageFormat
import javax.inject.Inject

@AndroidEntryPoint
class GarroLioClaimDetailFragment :
    BaseFormFragment<FragmentGarroLioClaimDetailBinding>(), View.OnClickListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGarroLioClaimDetailBinding =
        FragmentGarroLioClaimDetailBinding::inflate
    /**
     * Set only in the selectedUserPolicy observer, and every binder reads it, so calling a binder
     * before the first non-null policy arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var mUserPolicy: UserPolicy

    companion object {
        /**
         * The bundle becomes the fragment arguments as is; a null bundle leaves arguments null.
         */
        fun newInstance(bundle: Bundle?) =
            GarroLioClaimDetailFragment()
                .apply {
                    arguments = bundle
                }
    }

    @Inject
    public lateinit var amountUtilities: CurrencyFormatter


    /**
     * Scoped to the activity, so this fragment sees the same selected policy and kycVisible value
     * as the activity's other screens.
     */
    private val selbeNiaViewModel by viewModels<SelbeNiaViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val userDocumentsViewModel by viewModels<UserDocumentsViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    @Inject
    lateinit var downloadUtils: DownloadHelper

    private fun bindPolicyDetails(): FragmentGarroLioClaimDetailBinding =
        binding.apply {
            // Only the first order detail feeds the order, duration and download views;
            // bindCropNames is the only step that reads every order.
            setPolicyOrderDetails(mUserPolicy.policyOrderDetails?.firstOrNull())
            mUserPolicy.policyOrderDetails?.firstOrNull()?.let {
                it.groupInsuranceProduct?.let { product ->
                    durationView.run {
                        // Null or empty dates are skipped, so the duration view keeps any date it
                        // already had.
                        if (!product.policyStartAt.isNullOrEmpty()) {
                            setStartDate(product.policyStartAt)
                        }
                        if (!product.policyEndAt.isNullOrEmpty()) {
                            setEndDate(product.policyEndAt)
                        }
                    }
                }
            }

            // Parses createdAt as a UTC timestamp with six fractional digits and a literal Z, and
            // shows only day/month/year.
            valueText.text =
                DateUtils.reformatDate(
                    mUserPolicy.createdAt,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                    "dd/MM/yyyy"
                )

            // bindClaimStatus reads kycVisible.value at this moment; if the flag has not been set
            // yet, the status section is left unbound.
            bindClaimStatus(this)
            bindCropNames(this)
            bindClaimActions(this)
            bindClaimAmount(this)
            actionButton.setOnClickListener(this@GarroLioClaimDetailFragment)
            completeKYC.completeKyc.setOnClickListener(this@GarroLioClaimDetailFragment)
            kycInstruction.text.setOnClickListener(this@GarroLioClaimDetailFragment)
            updateKycVisibilityObserver(this)
            // The latest claim is the last list element; on an empty list the index is -1,
            // getOrNull returns null, and no bank account is loaded.
            mUserPolicy.metaData.claimDetails
                .getOrNull(mUserPolicy.metaData.claimDetails.size - 1)
                ?.kycStatus?.userBankAccountDetail?.userBankAccountId?.let(
                    ::loadBankAccounts
                )
        }


    /**
     * The receiver is registered before the download starts; a null URL falls back to the
     * no-argument downloadFile.
     */
    private fun downloadDocument(aadharCardUrl: String?) {
        downloadUtils.registerDownloadReceiver()
        aadharCardUrl?.let {
            downloadUtils.downloadFile(it)
        } ?: downloadUtils.downloadFile()
    }

    /**
     * When permissions are denied, the hosted PDF of the first order's product is still downloaded
     * if a link exists.
     */
    override fun onPermissionsDenied(deniedPermissions: Array<String>) {
        mUserPolicy.policyOrderDetails?.firstOrNull()?.groupInsuranceProduct?.pdfHostedLink?.let {
            downloadDocument(it)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        hideActionBarBack()
        observeViewModel()
    }

    override val screenName: String
        get() = "ScreenGarroLioClaimDetail"

    /**
     * btn_download only asks for permissions; the outcome arrives later through the permission
     * callbacks.
     */
    override fun onClick(views: View?) {
        when (views?.id) {
            R.id.btn_download ->
                requestPermissions(DownloadHelper.PERMISSIONS)

            R.id.completeKYC, R.id.kycInstruction -> {
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData("TorvoLinActivity")
                )
            }

            R.id.backArrow -> requireActivity().onBackPressed()
        }
    }

    private fun observeViewModel() {

        // Null policies are ignored, so the screen keeps showing the previous policy.
        selbeNiaViewModel.selectedUserPolicy.observe(viewLifecycleOwner) { policy ->
            policy?.let {
                mUserPolicy = it
                bindPolicyDetails()
            }
        }
    }

    private fun updateKycVisibilityObserver(binding: FragmentGarroLioClaimDetailBinding) {
        selbeNiaViewModel.kycVisible.observe(viewLifecycleOwner) { kycVisible ->
            updateKycVisibility(binding, kycVisible)

        }
    }

    /**
     * Inverse mapping: true hides both KYC prompts, false shows them, and null leaves them
     * unchanged.
     */
    private fun updateKycVisibility(binding: FragmentGarroLioClaimDetailBinding, kycVisible: Boolean?) {
        kycVisible?.let {
            if (it) {
                binding.run {
                    kycInstruction.root.hide()
                    completeKYC.root.hide()
                }
            } else {
                binding.run {
                    kycInstruction.root.show()
                    completeKYC.root.show()
                }
            }
        }
    }

    private fun loadBankAccounts(accountId: Long) {
        // Loading and Error results change nothing; on Success the account whose id matches is
        // bound, and no match leaves the panel as it was.
        userDocumentsViewModel.getAllDocumentsLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    // Returns only from this observer lambda, not from loadBankAccounts.
                    val bankAccounts = result.data?.userBankAccount ?: return@observe
                    val account = bankAccounts.firstOrNull { it.id == accountId }
                    account?.let { bankAccount ->
                        bindBankAccount(bankAccount)
                    }
                }

                is Resource.Error -> {
                }
            }
        }
    }

    private fun bindBankAccount(bankAccount: BankAccount) {
        binding.accountDetail.run {
            // The panel appears only when kycVisible is exactly true; false or null hides it.
            if (selbeNiaViewModel.kycVisible.value == true) {
                root.show()
                // Mask every character except the last four
                accountNoView.setValue(
                    bankAccount.accountNumber.toString().replace("\\w(?=\\w{4})".toRegex(), "*")
                )
                // Replaces the last six characters with asterisks, e.g. ABCD0123456 becomes
                // ABCD0******; a code shorter than six characters is left unchanged.
                ifscCodeView.setValue(
                    bankAccount.ifscCode.replaceFirst(".{6}$".toRegex(), "******")
                )
                // A missing holder name shows as an empty value.
                accountHolderNameView.setValue(bankAccount.accountHolderName ?: "")
            } else {
                root.hide()
            }
        }
    }

    /**
     * With no claims, both the amount and its label are hidden; otherwise both are shown, even
     * when claimAmount is null and the text is set to null.
     */
    private fun bindClaimAmount(binding: FragmentGarroLioClaimDetailBinding) {
        with(binding) {
            mUserPolicy.metaData.claimDetails
                .getOrNull(mUserPolicy.metaData.claimDetails.size - 1)?.let {
                    // toInt drops any fraction before formatting, so 1500.75 is shown as the
                    // formatted 1500.
                    claimAmountVal.text =

                        it.claimAmount?.toInt()?.let { amount ->
                            amountUtilities.formatRupeesInt(amount)
                        }

                    claimAmountVal.show()
                    claimAmountTxt.show()
                } ?: run {
                claimAmountVal.hide()
                claimAmountTxt.hide()
            }
        }
    }

    private fun bindClaimActions(binding: FragmentGarroLioClaimDetailBinding) {
        // The four claim options get fixed icons and texts; nothing here depends on the policy.
        return binding.claimInsurance.run {
            bindClaimOption(
                claimSatelliteView,
                R.drawable.ic_claim_satellite,
                getString(R.string.satellite_claim_text)
            )
            bindClaimOption(
                claimWhatsappView,
                R.drawable.ic_claim_whatsapp,
                getString(R.string.whatsapp_claim_text)
            )

            bindClaimOption(claimKycView, R.drawable.ic_claim_kyc, getString(R.string.kyc_claim_text))
            bindClaimOption(
                claimPaymentView,
                R.drawable.ic_claim_payment,
                getString(R.string.payment_claim_text)
            )
        }

    }

    /**
     * Gathers crop display names from every order, drops nulls and duplicates, and joins them with
     * ", ". For example, Wheat, Rice, Wheat becomes "Wheat, Rice"; a null order list gives an
     * empty string.
     */
    private fun bindCropNames(binding: FragmentGarroLioClaimDetailBinding) {
        (mUserPolicy.policyOrderDetails?.mapNotNull { it?.groupInsuranceProduct?.crop?.displayName }
            ?.distinct()?.joinToString() ?: "").apply {
            binding.endDateText.text = this
        }
    }

    private fun bindClaimOption(claimView: ClaimViewBinding, iconRes: Int, text: String) {
        claimView.apply {
            image.setImageResource(iconRes)
            claimText.text = text
        }
    }


    private fun bindClaimStatus(binding: FragmentGarroLioClaimDetailBinding) {
        with(binding) {
            claimStatusBinding.apply {
                backArrow.setOnClickListener(this@GarroLioClaimDetailFragment)
                selbeNiaViewModel.kycVisible.value?.let {
                    // The returned pair gives the description text; the second call below applies
                    // the same resolution to the claimStatus view, and its result is not used.
                    val claimStatusResult = status.resolveClaimStatus(requireContext(), mUserPolicy, it)
                    this@GarroLioClaimDetailFragment.binding.claimStatus.resolveClaimStatus(
                        requireContext(),
                        mUserPolicy,
                        it
                    )
                    claimStatusResult?.let { statusResult ->
                        binding.descriptionText.text = statusResult.first
                        // The paid case is detected by comparing the resolved description with the
                        // claim-received string, so the match depends on both texts coming from
                        // the same locale resources.
                        if (statusResult.first == getString(R.string.claim_received_desc)) {
                            // A missing claim or UTR number is formatted by MessageFormat as the
                            // text null.
                            utrNumber.text = MessageFormat.format(
                                "{0} : {1}",
                                getString(R.string.utr_number),
                                mUserPolicy.metaData.claimDetails.getOrNull(mUserPolicy.metaData.claimDetails.size - 1)?.utrNumber
                            )

                            utrNumber.show()
                            transferDate.show()

                            transferDate.text = MessageFormat.format(
                                "{0} : {1}",
                                getString(R.string.date_of_processing),
                                mUserPolicy.metaData.claimDetails.getOrNull(mUserPolicy.metaData.claimDetails.size - 1)?.transferDate
                            )

                            // Replaces the account panel's description with the credited message
                            // only in the paid case; other statuses leave it unchanged.
                            accountDetail.claimAmountDescText.text =
                                getString(R.string.your_claim_amount_has_been_credited)
                        } else {
                            // For any other status, the UTR number and processing date stay
                            // hidden.
                            utrNumber.hide()
                            transferDate.hide()
                        }
                    }

                }
            }
        }
    }
}
