/*
 * Collects and checks bank details on one screen, then passes them on through a view model shared
 * with the activity. Document types come from MasterViewModel and are copied into docTypes.
 * markSelected, the photo picker and the click handlers change those copies in place, and each
 * change ends with submitDocTypes. Submitting first runs isFormValid and then an IFSC lookup in
 * RazorpayViewModel, and only a successful lookup opens the check sheet. When an id is passed, the
 * stored account fills the form, and its verification status decides through isEditable whether
 * document taps take effect.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.BankVerificationFormBinding as FragmentBankVerificationFormBinding
import app.pellavio.com.farmer.features.digi_locker.data.BankAccount
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.digi_locker.data.VerifyBank
import app.pellavio.com.farmer.features.digi_locker.viewmodel.RazorpayViewModel
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserBankViewModel
import app.pellavio.com.farmer.utilities.CameraLauncher
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.viewmodel.MasterViewModel
import app.bundle.bundleOf as toBundle
import app.farmer.viewholders.ViewHolderTypes
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.list.ItemListAdapter
import app.s3upload.AmazonS3Uploader
import callbacks.StringListListener
import insurancestatus.applyDocumentStatus
import networkresult.Resource
import torvolin.diff.DocumentProofTypeDiffCallback
import javax.inject.Inject

/**
 * The bank verification form: account holder, account number (typed twice), IFSC code and a photo
 * of one bank document type. Submitting looks the IFSC code up, hands the entered details to
 * [UserBankViewModel.verifyResult] and opens [BankDetailCheckFragment], which saves the account
 * and uploads the photo. Arguments may carry a Long "id" of an account being corrected; its
 * details come from [UserBankViewModel.selectedAccount].
 */
class BankVerificationFragment :
    TorvoLinDocumentBaseFragment<FragmentBankVerificationFormBinding>(), View.OnClickListener {

    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader
    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var frescoUtils: FrescoUtils
    @Inject
    lateinit var imageUtils: ImageUtils
    @Inject
    lateinit var cameraLauncher: CameraLauncher

    /**
     * The document type list's adapter; TorvoLinFragmentFieldInjector may replace it.
     */
    @JvmField
    var docTypeAdapter = ItemListAdapter(
        DocumentProofTypeDiffCallback(), ViewHolderTypes.ViewType.BANK_DOCUMENT_TYPE.id
    )

    /**
     * Scoped to the activity, so the selected account and the verify result set here outlive this
     * fragment.
     */
    private val userBankViewModel by activityViewModels<UserBankViewModel>()
    private val masterViewModel by activityViewModels<MasterViewModel>()
    /**
     * Scoped to this fragment, so the IFSC lookup's result belongs to this screen alone.
     */
    private val razorpayViewModel by viewModels<RazorpayViewModel>()

    /**
     * A non-zero value switches the form to correcting. The form is filled from selectedAccount
     * and the id is sent on to the check sheet.
     */
    private var accountId = 0L
    /**
     * This is an index into docTypes. It stays -1 until a type is chosen, so
     * docTypes.getOrNull(-1) gives null and validation fails.
     */
    private var selectedPosition = -1
    /**
     * Local path of a photo picked on this screen, or the selected type's preview after a type
     * tap. It is null when there is none.
     */
    private var pickedImagePath: String? = null
    /**
     * Server URL of the stored photo. openDetailCheck sends it as imageUrl only when no new photo
     * is picked.
     */
    private var uploadedImageUrl: String? = null
    /**
     * Status of the account being corrected. It stays null for a new account, which isEditable
     * treats as editable.
     */
    private var verificationStatus: String? = null
    /**
     * Working copies of the master types, changed in place (selection, preview, imageUrl). The
     * adapter only ever receives copies of them.
     */
    private var docTypes: ArrayList<DocumentProofType> = ArrayList()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBankVerificationFormBinding
        get() = FragmentBankVerificationFormBinding::inflate

    override val screenName: String get() = "ScreenBankVerification"

    companion object {
        fun newInstance(bundle: Bundle?): BankVerificationFragment =
            BankVerificationFragment().apply { arguments = bundle }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 (no "id") opens the form for a new account.
        arguments?.let { accountId = it.getLong("id") }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // pickDocumentImage asks for photos through this launcher, so it is registered before any
        // tap can reach it.
        cameraLauncher.registerLauncher(this)
        hideActionBarBack()
        binding.actionBar.heading.text = getString(R.string.bank_verification)
        binding.actionBar.backArrow.setOnClickListener(this)
        binding.submit.setOnClickListener(this)
        binding.accountHolderName.setLabel(getString(R.string.account_holder_name))
        binding.accountNumber.setLabel(getString(R.string.account_number))
        binding.confirmAccountNumber.setLabel(getString(R.string.account_number))
        binding.ifscCode.setLabel(getString(R.string.ifsc_code))
        binding.proofTypeRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = docTypeAdapter
        }
        // Item views call onClick, which tells them apart by view id and reads their list index
        // from the R.id.position tag.
        docTypeAdapter.clickListener = this
        observeDocTypes()
        observeBankData()
        // Each non-null emission of selectedAccount refills the form; null emissions are ignored.
        if (accountId != 0L) {
            userBankViewModel.selectedAccount.observe(viewLifecycleOwner) { account ->
                account?.let { fillAccount(it) }
            }
        } else {
            // A new account shows the PENDING status.
            binding.actionBar.status.applyDocumentStatus(requireContext(), "PENDING")
        }
    }

    private fun observeDocTypes() {
        masterViewModel.bankDocTypesState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    hideProgress(binding.progressBar)
                    // Copies, so selections made here do not change the shared master list.
                    docTypes = userBankViewModel.copyProofTypes(state.data ?: ArrayList())
                    // The types may arrive after fillAccount has already selected on the old list.
                    // The selection is therefore made again on the fresh copies, so either arrival
                    // order ends with the account's type selected.
                    userBankViewModel.selectedAccount.value?.takeIf { accountId != 0L }?.let { selectDocType(it) }
                    submitDocTypes()
                }

                is Resource.Error -> {
                    hideProgress(binding.progressBar)
                    sendRestRequest(state.error, state.code)
                }

                is Resource.Loading -> showProgress(binding.progressBar)
            }
        }
    }

    /**
     * The status is stored first, so isEditable reflects the account before any tap.
     */
    private fun fillAccount(account: BankAccount) {
        verificationStatus = account.verificationStatus
        binding.accountHolderName.setText(account.accountHolderName.orEmpty())
        // The same text goes into both number fields, so the match check in isFormValid passes
        // until the farmer edits one of them.
        binding.accountNumber.setText(account.accountNumber.toString())
        binding.confirmAccountNumber.setText(account.accountNumber.toString())
        binding.ifscCode.setText(account.ifscCode)
        binding.actionBar.status.applyDocumentStatus(requireContext(), account.verificationStatus)
        selectDocType(account)
        submitDocTypes()
    }

    // Marks the document type of the account's first detail and keeps its photo URL.
    private fun selectDocType(account: BankAccount) {
        // With no detail nothing is selected, and the farmer must choose a type and add a photo.
        val detail = account.userBankAccountDetails.firstOrNull() ?: return
        val index = docTypes.indexOfFirst { it.id == detail.bankDocumentType }
        // If the type is not in the list, or the list is still empty, the selection and
        // uploadedImageUrl stay as they were.
        if (index != -1) {
            uploadedImageUrl = detail.frontUrl
            docTypes[index].imageUrl = detail.frontUrl
            markSelected(index)
        }
    }

    /**
     * Only one type is ever marked. Position 2 of 4 gives the flags false, false, true, false.
     */
    private fun markSelected(position: Int) {
        selectedPosition = position
        docTypes.forEachIndexed { index, type -> type.isSelectedButton = index == position }
    }

    /**
     * The adapter gets copies, so the list it holds never shares objects with docTypes, which are
     * later changed in place.
     */
    private fun submitDocTypes() = docTypeAdapter.submitList(docTypes.map { it.copy() })

    /**
     * Only a new form (null status) or a REJECTED account is editable. Any other status, such as
     * PENDING, turns the document taps into no-ops, while the text fields stay open.
     */
    private fun isEditable() = verificationStatus == null || verificationStatus == "REJECTED"

    private fun pickDocumentImage(position: Int) {
        // One image is requested, and only the first returned path is used. An empty result
        // changes nothing.
        cameraLauncher.requestImages(1, object : StringListListener {
            override fun onResult(resultUri: ArrayList<String>) {
                resultUri.getOrNull(0)?.let { imagePath ->
                    pickedImagePath = imagePath
                    // Picking a photo for a type also selects that type.
                    markSelected(position)
                    docTypes[position].preview = imagePath
                    submitDocTypes()
                }
            }
        })
    }

    /**
     * Every field is checked instead of stopping at the first failure, so all errors show at once.
     */
    private fun isFormValid(): Boolean {
        var valid = true
        listOf(binding.accountHolderName, binding.accountNumber, binding.confirmAccountNumber, binding.ifscCode)
            .forEach { field ->
                if (field.getText().isBlank()) {
                    field.showError()
                    valid = false
                } else {
                    field.clearError()
                }
            }
        // The raw texts are compared without trimming, so "123 " and "123" count as a mismatch.
        if (binding.accountNumber.getText() != binding.confirmAccountNumber.getText()) {
            binding.confirmAccountNumber.showError(
                getString(R.string.invalid_placeholder, getString(R.string.account_number))
            )
            valid = false
        }
        val docType = docTypes.getOrNull(selectedPosition)
        // A type passes only if it is selected and has either a new preview or a stored URL. With
        // selectedPosition at -1, docType is null and the list gets the error border.
        if (docType == null || (docType.preview.isNullOrEmpty() && docType.imageUrl.isNullOrEmpty())) {
            binding.proofTypeRecyclerView.setBackgroundResource(R.drawable.error_border)
            valid = false
        } else {
            binding.proofTypeRecyclerView.setBackgroundResource(R.drawable.border_grey)
        }
        return valid
    }

    private fun submit() {
        // When offline, only the toast shows and the form is not validated.
        if (!deviceUtils.isNetworkConnected()) {
            appUtilities.showToast(getString(R.string.no_internet))
            return
        }
        if (isFormValid()) {
            // The code is trimmed and uppercased before the lookup, so " abcd0123 " becomes
            // "ABCD0123".
            razorpayViewModel.getBankData(binding.ifscCode.getText().trim().uppercase())
        }
    }

    // The IFSC lookup names the bank and branch; only then are the details handed to the check sheet.
    private fun observeBankData() {
        razorpayViewModel.getBankDataLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> showProgress(binding.progressBar)
                is Resource.Error -> {
                    hideProgress(binding.progressBar)
                    // Any lookup error is shown on the IFSC field, whatever its cause.
                    binding.ifscCode.showError(getString(R.string.invalid_placeholder, getString(R.string.ifsc_code)))
                }

                is Resource.Success -> {
                    hideProgress(binding.progressBar)
                    // A success with null data opens nothing.
                    state.data?.let { bank -> openDetailCheck(bank.bank, bank.branch) }
                }
            }
        }
    }

    private fun openDetailCheck(bankName: String, branchName: String) {
        // frontUrl carries a newly picked photo, and imageUrl carries the stored URL only when no
        // photo was picked. At most one of the two is set.
        userBankViewModel.setVerifyResult(
            VerifyBank(
                accountNumber = binding.accountNumber.getText().trim(),
                frontUrl = pickedImagePath,
                verificationStatus = verificationStatus,
                accountHolderName = binding.accountHolderName.getText().trim(),
                ifscCode = binding.ifscCode.getText().trim().uppercase(),
                imageUrl = if (pickedImagePath == null) uploadedImageUrl else null,
                bankType = docTypes.getOrNull(selectedPosition)?.id,
                bankName = bankName,
                branchName = branchName
            )
        )
        // The id goes on only when correcting. A new account opens the sheet with no arguments.
        BankDetailCheckFragment.newInstance(if (accountId != 0L) toBundle("id" to accountId) else null)
            .show(requireActivity().supportFragmentManager, getString(R.string.bank_verification))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Choosing a type also takes that type's own preview and stored URL as the current
            // photo. Switching between types therefore keeps each type's photo.
            R.id.bankDocumentTypeButton -> if (isEditable()) {
                // Item views must carry their list index as an Int under R.id.position.
                val position = v.getTag(R.id.position) as Int
                markSelected(position)
                pickedImagePath = docTypes[position].preview
                uploadedImageUrl = docTypes[position].imageUrl
                submitDocTypes()
            }

            R.id.viewSample -> {
                // The sample opens whatever the verification status is.
                val docType = docTypes[v.getTag(R.id.position) as Int]
                SampleBottomSheetFragment.newInstance(
                    toBundle(
                        "heading" to "${docType.name} ${getString(R.string.sample)}",
                        "subHeading" to "${getString(R.string.this_is_sample)} ${docType.name}",
                        "sampleImageUrl" to docType.sampleImage,
                    )
                ).show(requireActivity().supportFragmentManager, getString(R.string.sample_image))
            }

            R.id.addPhoto -> if (isEditable()) pickDocumentImage(v.getTag(R.id.position) as Int)

            // This clears both photos of the tapped type. The current photo is cleared only when
            // that type is the selected one, so deleting another type's photo keeps the current
            // one.
            R.id.deleteImagePreview -> if (isEditable()) {
                val position = v.getTag(R.id.position) as Int
                docTypes[position].preview = null
                docTypes[position].imageUrl = null
                if (position == selectedPosition) {
                    pickedImagePath = null
                    uploadedImageUrl = null
                }
                submitDocTypes()
            }

            // Zoom opens only for the server image, never for a locally picked one.
            R.id.previewImage -> if (pickedImagePath == null && uploadedImageUrl != null) {
                imageUtils.showZoomImageDialog(requireContext(), ImageRequest(url = uploadedImageUrl))
            }

            R.id.submit -> submit()

            // Back leaves through the activity's back handling.
            R.id.backArrow -> requireActivity().onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the screen pauses, so it does not stay over the next
        // screen.
        deviceUtils.hideKeyboard(requireContext(), requireView())
    }
}
