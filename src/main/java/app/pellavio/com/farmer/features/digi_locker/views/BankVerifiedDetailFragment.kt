/*
 * Shows the details of a verified bank account by reusing the ID-proof detail layout with
 * relabelled fields. onCreate reads an account id, and onViewReady observes the activity-shared
 * selected account only when that id is nonzero. Each emitted account fills the number, holder
 * name, status badge and document image, then starts an IFSC lookup through a fragment-scoped view
 * model whose result fills the bank and branch line. documentUrl is set when an account binds and
 * is read both by the image loader and by the zoom dialog opened on tap.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.digi_locker.data.BankAccount
import app.pellavio.com.farmer.features.digi_locker.data.Razorpay
import app.pellavio.com.farmer.features.digi_locker.viewmodel.RazorpayViewModel
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserBankViewModel
import app.pellavio.com.farmer.utilities.ImageUtils
import extensions.hide
import databinding.IdProofVerifyDetailBinding as FragmentIdProofVerifyDetailBinding
import insurancestatus.applyDocumentStatus
import java.text.MessageFormat
import javax.inject.Inject
import kotlinx.coroutines.launch
import networkresult.Resource

class BankVerifiedDetailFragment :
    TorvoLinUploadBaseFragment<FragmentIdProofVerifyDetailBinding>(), View.OnClickListener {

    companion object {
        /**
         * The bundle becomes the arguments unchanged; a null bundle, or one without "id", leaves
         * accountId at 0, so no account is observed.
         */
        fun newInstance(bundle: Bundle?): BankVerifiedDetailFragment {
            val fragment = BankVerifiedDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentIdProofVerifyDetailBinding
        get() = FragmentIdProofVerifyDetailBinding::inflate

    override val screenName: String
        get() = "ScreenIdProofList"

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var imageUtils: ImageUtils

    private var accountId: Long = 0L
    private var documentUrl = ""
    /**
     * Scoped to the activity so it sees the account selected on another screen, while the Razorpay
     * model belongs to this fragment alone.
     */
    private val userBankViewModel: UserBankViewModel by activityViewModels()
    private val razorpayViewModel: RazorpayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { accountId = it.getLong("id") }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        hideActionBarBack()
        setupViews(binding)
        // Observing happens here rather than in onCreate because it is tied to viewLifecycleOwner,
        // which exists only once the view is created.
        if (accountId != 0L) observeBankAccount()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backArrow -> requireActivity().onBackPressed()
            R.id.docImage -> imageUtils.showZoomImageDialog(
                requireContext(), ImageRequest(documentUrl)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadRazorpayDetails(ifscCode: String) {
        razorpayViewModel.getBankData(ifscCode)
        // Clearing earlier observers first keeps repeated calls from stacking observers on the
        // same LiveData, so each emission updates the view once.
        razorpayViewModel.getBankDataLiveData().removeObservers(viewLifecycleOwner)
        razorpayViewModel.getBankDataLiveData().observe(viewLifecycleOwner) {
            showIfscDetails(ifscCode, it)
        }
    }

    /**
     * Only Success changes the view; Error and Loading leave the IFSC line as it was. For code C,
     * bank B and branch R the text reads "C", a newline, then "B , R".
     */
    private fun showIfscDetails(ifscCode: String, data: Resource<Razorpay>) {
        when (data) {
            is Resource.Success -> {
                binding.cardType.text = MessageFormat.format(
                    "{0}\n{1} , {2}",
                    ifscCode,
                    data.data?.bank,
                    data.data?.branch
                )
            }

            is Resource.Error -> {

            }

            is Resource.Loading -> {

            }
        }
    }

    /**
     * The expression body applies to the action bar binding, so heading and backArrow resolve
     * there, while the other views are reached through binding explicitly.
     */
    private fun setupViews(binding: FragmentIdProofVerifyDetailBinding) = binding.actionBar.apply {
        heading.text = getString(R.string.bank_verification)
        backArrow.setOnClickListener(this@BankVerifiedDetailFragment)
        binding.docImage.setOnClickListener(this@BankVerifiedDetailFragment)
        // The card-number row has no bank counterpart, so it is hidden, and the remaining fields
        // are relabelled: name holds the account number, mobile holds the holder name, and card
        // type holds the IFSC.
        binding.cardNumber.hide()
        binding.cardNumberText.hide()
        binding.idProofText.hide()
        binding.nameText.text = MessageFormat.format("{0} *", getString(R.string.account_number))
        binding.mobileText.text = MessageFormat.format("{0} *", getString(R.string.account_holder_name))
        binding.cardTypeText.text = MessageFormat.format("{0} *", getString(R.string.ifsc_code))
        binding.verifiedText.text = getString(R.string.bank_verification_is_complete)
    }

    private fun observeBankAccount() {
        userBankViewModel.selectedAccount.observe(viewLifecycleOwner) { account ->
            bindBankAccount(account)
        }
    }

    private fun bindBankAccount(account: BankAccount?) {
        // A null emission is ignored, so the previously bound values stay on screen.
        account?.let { bankAccount ->
            if (bankAccount.userBankAccountDetails.isNotEmpty()) {
                // Only the first detail entry's front image is shown; with no entries, documentUrl
                // and the image keep their earlier state.
                documentUrl = bankAccount.userBankAccountDetails[0].frontUrl
                showImage(binding)
            }
            binding.name.text = bankAccount.accountNumber.toString()
            binding.mobile.text = bankAccount.accountHolderName ?: "--"
            binding.actionBar.status.applyDocumentStatus(
                requireContext(), bankAccount.verificationStatus
            )
            // This runs on every selectedAccount emission, so each call triggers a new IFSC lookup
            // and replaces the previous observer.
            loadRazorpayDetails(bankAccount.ifscCode)
        }
    }

    private fun showImage(binding: FragmentIdProofVerifyDetailBinding) {
        // Loading runs in a coroutine on the fragment's lifecycleScope, with a placeholder
        // drawable shown until the image arrives.
        lifecycleScope.launch {
            frescoUtils.bindFrescoImage(
                binding.docImage,
                ImageRequest(documentUrl, R.drawable.ic_user_placeholder)
            )
        }
    }
}
