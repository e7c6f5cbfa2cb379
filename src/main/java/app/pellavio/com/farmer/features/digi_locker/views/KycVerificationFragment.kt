/*
 * Shows the verification status of the user's bank account and identity proof, and sends taps to
 * the matching form or detail screen. onViewReady sets up the click listeners and then starts the
 * document load. Each Success from the documents LiveData is stored in allDigitalDocument and then
 * drawn into the two status views. The click handler reads that same field, so a tap made before
 * the first Success opens the blank form. Before routing, the chosen entry is handed to a view
 * model scoped to the host activity, so other fragments in that activity get the same instance.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import analytics.trackEvent
import app.bundle.bundleOf as toBundle
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.digi_locker.data.AllDigitalDocument
import app.pellavio.com.farmer.features.digi_locker.data.BankAccount
import app.pellavio.com.farmer.features.digi_locker.data.IdentityProof
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserBankViewModel
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserDocumentsViewModel
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserIdentityProofViewModel
import app.navigation.FragmentTransactionData
import databinding.KycVerificationBinding
import insurancestatus.applyDocumentStatus
import networkresult.Resource

class KycVerificationFragment : TorvoLinBaseFragment2<KycVerificationBinding>(), View.OnClickListener {
    /**
     * Holds the last successfully loaded documents and stays null until then; both status drawing
     * and click routing read it.
     */
    private var allDigitalDocument: AllDigitalDocument? = null

    companion object {
        fun newInstance(): KycVerificationFragment = KycVerificationFragment()
    }

    private val userDocumentsViewModel by activityViewModels<UserDocumentsViewModel>()
    private val userIdentityViewModel by activityViewModels<UserIdentityProofViewModel>()
    private val userBankViewModel by activityViewModels<UserBankViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KycVerificationBinding =
        KycVerificationBinding::inflate

    override val screenName: String get() = "ScreenKycVerification"

    private fun observeDocuments() {
        // The fetch is triggered first, and the observer below then renders each Loading, Success
        // or Error state; it is tied to the view lifecycle, so it stops delivering after the view
        // is destroyed.
        userDocumentsViewModel.getAllDigiDocuments()

        userDocumentsViewModel.getAllDocumentsLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> showProgress(binding.progressBarView, true)
                is Resource.Success -> {
                    allDigitalDocument = state.data
                    updateVerificationStatuses(binding)
                }

                is Resource.Error -> {
                    // On failure only the progress bar is hidden and the error and code go to
                    // sendRestRequest; documents stored from an earlier Success are kept, so the
                    // statuses and click routing still use them.
                    hideProgress(binding.progressBarView, true)
                    sendRestRequest(state.error, state.code)
                }
            }
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupClickListeners()
        enableBackNavigation()
        observeDocuments()
    }

    private fun setupClickListeners() {
        binding.bankVerificationContainer.setOnClickListener(this)
        binding.idProofVerificationContainer.setOnClickListener(this)
        binding.bankVerificationTv.setOnClickListener(this)
        // the locker's land records (khata khasra), which its documents hold beside bank and ID proof
        binding.root.findViewById<View>(R.id.landRecordContainer).setOnClickListener { openFragment("KhataKhasraListFragment") }
        setActionBarTitle(getString(R.string.kyc_verification))
    }

    private fun openFragment(destination: String, bundle: Bundle? = null) {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                destination,
                bundle,
            ),
        )
    }

    private fun updateVerificationStatuses(binding: KycVerificationBinding) {
        hideProgress(binding.progressBarView, true)
        // Non-null here because the only caller runs right after the Success branch assigns the
        // field.
        val data: AllDigitalDocument = this.allDigitalDocument!!

        val bank = binding.bankVerificationStatus
        val ctx = requireContext()

        // Only the first bank account counts; an empty list passes "PENDING", so the view looks
        // exactly like an account whose own status is PENDING.
        if (data.userBankAccount.isNotEmpty()) {
            val bankAccount: BankAccount = data.userBankAccount[0]
            bank.applyDocumentStatus(ctx, bankAccount.verificationStatus)
        } else {
            bank.applyDocumentStatus(ctx, "PENDING")
        }

        val idProof = binding.idProofVerificationStatus
        val ctx2 = requireContext()

        // Same rule for identity proofs: the first entry's status is used, or "PENDING" when the
        // list is empty.
        if (data.userIdentityProof.isNotEmpty()) {
            val identityProof: IdentityProof = data.userIdentityProof[0]
            idProof.applyDocumentStatus(ctx2, identityProof.verificationStatus)
        } else {
            idProof.applyDocumentStatus(ctx2, "PENDING")
        }
    }

    override fun onClick(v: View?) {
        // Both bank views share one branch; the land-record container has its own lambda, so it
        // never arrives here.
        when (v?.id) {
            R.id.bankVerificationContainer,
            R.id.bankVerificationTv,
            -> {
                mixpanelUtils.trackEvent("Insurance KYC Verify Bank details CTA Clicked")
                val bankAccounts = allDigitalDocument
                // No documents loaded or no account opens the form with no arguments; a first
                // account whose status is exactly "APPROVED" opens the verified detail screen; any
                // other status opens the form. In both of the last two cases the account id goes
                // in the bundle under "id".
                if (bankAccounts == null || bankAccounts.userBankAccount.isEmpty()) {
                    openFragment("BankVerificationFormFragment")
                } else {
                    val bankAccount = bankAccounts.userBankAccount[0]
                    if (bankAccount.verificationStatus == "APPROVED") {
                        openFragment(
                            "BankVerifiedDetailFragment",
                            toBundle("id" to bankAccount.id),
                        )
                    } else {
                        openFragment(
                            "BankVerificationFormFragment",
                            toBundle("id" to bankAccount.id),
                        )
                    }
                    // The selection is stored after navigation is requested; because the view
                    // model is activity-scoped, the fragment that opens can obtain this same
                    // instance.
                    val userBankViewModel = userBankViewModel
                    userBankViewModel.setSelectedAccount(bankAccount)
                }
            }

            R.id.idProofVerificationContainer -> {
                mixpanelUtils.trackEvent("Insurance KYC Verify Id Proof CTA Clicked")
                val allDigitalDocument = allDigitalDocument
                // Mirrors the bank branch: missing data gives the blank ID-proof form, and
                // "APPROVED" picks the detail screen over the form, both with the proof's id.
                if (allDigitalDocument == null || allDigitalDocument.userIdentityProof.isEmpty()) {
                    openFragment("IdProofVerificationFormFragment")
                } else {
                    val identityProof = allDigitalDocument.userIdentityProof[0]
                    if (identityProof.verificationStatus == "APPROVED") {
                        openFragment(
                            "IdProofVerifiedDetailFragment",
                            toBundle("id" to identityProof.id),
                        )
                    } else {
                        openFragment(
                            "IdProofVerificationFormFragment",
                            toBundle("id" to identityProof.id),
                        )
                    }
                    val userIdentityViewModel = userIdentityViewModel
                    userIdentityViewModel.setIdentityProof(identityProof)
                }
            }
        }
    }
}
