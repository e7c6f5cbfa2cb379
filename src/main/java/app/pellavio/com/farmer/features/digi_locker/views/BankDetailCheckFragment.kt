/*
 * Shows a bank-proof record in a bottom sheet and submits it as the user's bank account. Two
 * activity-scoped view models supply the data: the master view model provides document types, and
 * the bank view model provides the VerifyBank record, which fills the fields and the cached
 * strings. On confirm, the account is added or updated first. If the record carried a local image
 * path, that image is compressed, uploaded to S3 and saved as an account detail before the sheet
 * closes and opens the document-submit screen. Document types need to load before the record
 * renders, or no type is matched.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import analytics.MixpanelUtils
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import databinding.IdProofVerifyDetailBinding as FragmentIdProofVerifyDetailBinding
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.digi_locker.data.VerifyBank
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserBankViewModel
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.viewmodel.MasterViewModel
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import extensions.hide
import extensions.show
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import insurancestatus.applyDocumentStatus
import java.text.MessageFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.FragmentNavigator
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.s3upload.AmazonS3Uploader
import app.s3upload.UploadCallback

/**
 * Reuses the ID-proof detail layout and relabels its fields for bank data.
 */
@AndroidEntryPoint
class BankDetailCheckFragment :
    TorvoLinBaseBottomSheet<FragmentIdProofVerifyDetailBinding>(),
    View.OnClickListener {

    @Inject
    lateinit var appUtilities: AppUtilities

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var appPreference: AppPreferences

    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader

    @Inject
    lateinit var fragmentHandler: FragmentNavigator

    @Inject
    lateinit var mixpanelUtils: MixpanelUtils

    private val userBankViewModel: UserBankViewModel by activityViewModels()
    private val masterViewModel: MasterViewModel by activityViewModels()

    /**
     * Account id from the "id" argument; 0 means there is no existing account, so submit adds an
     * account instead of updating one.
     */
    private var detailId: Long = 0
    /**
     * Set from the first account detail returned by a save; while it is 0, updateBankDetails adds
     * a detail instead of updating one.
     */
    private var bankAccountId: Long = 0
    /**
     * Assigned in renderBankProof; docImage clicks check isInitialized before reading it.
     */
    private lateinit var verifyBank: VerifyBank

    /**
     * Stays -1 until a loaded document type matches the record's bankType; it is sent as
     * bank_document_type along with the uploaded image.
     */
    private var selectedDocTypeId = -1
    private var accountNumber = ""
    private var ifscCode = ""
    private var accountHolderName = ""
    /**
     * Remote image URL from the record; it goes into the account payload only when non-empty.
     */
    private var frontUrl = ""
    /**
     * Local image path from the record; a non-blank value adds the upload step after the account
     * is saved.
     */
    private var docPath = ""

    private var documentProofTypes = arrayListOf<DocumentProofType>()
    /**
     * Keeps the document-type observer from being registered again if setupViews runs more than
     * once.
     */
    private var observersAttached = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentIdProofVerifyDetailBinding
        get() = { inflater, parent, attach ->
            FragmentIdProofVerifyDetailBinding.inflate(inflater, parent, attach)
        }

    override val screenName: String get() = "ScreenIdProofList"

    override fun setupViews() {
        if (!observersAttached) {
            observeDocumentTypes()
            observersAttached = true
        }
        bindViews()
        observeBankProof()
    }

    /**
     * Reuses the layout's name, mobile and card-type fields for account number, holder name and
     * IFSC code, and hides the card-number row.
     */
    private fun bindViews() = with(binding) {
        confirmGroup.show()
        cross.setOnClickListener(this@BankDetailCheckFragment)
        back.setOnClickListener(this@BankDetailCheckFragment)
        confirm.setOnClickListener(this@BankDetailCheckFragment)
        docImage.setOnClickListener(this@BankDetailCheckFragment)
        actionBar.root.hide()
        cardNumber.hide()
        cardNumberText.hide()

        nameText.text = getString(R.string.account_number)
        mobileText.text = getString(R.string.account_holder_name)
        cardTypeText.text = getString(R.string.ifsc_code)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cross -> dismiss()

            R.id.back -> {
                mixpanelUtils.trackEvent("Insurance KYC Bank details Back CTA Clicked")
                dismiss()
            }

            R.id.confirm -> {
                mixpanelUtils.trackEvent("Insurance KYC Bank details Submit CTA Clicked")
                // Progress is later hidden by the save observers or by the upload failure
                // callback.
                showProgress(binding.progressBar)
                submitBankDetails(buildBankDetailsPayload())
            }

            // Opens a zoom dialog for the local image, then one for the remote URL, so a record
            // with both requests two dialogs in turn.
            R.id.docImage -> if (::verifyBank.isInitialized) {
                val bank = verifyBank
                bank.frontUrl?.let { imageUtils.compressImage(it) }?.let { file ->
                    imageUtils.showZoomImageDialog(
                        requireContext(),
                        ImageRequest(url = Uri.fromFile(file).toString())
                    )
                }
                bank.imageUrl?.let { url ->
                    imageUtils.showZoomImageDialog(requireContext(), ImageRequest(url = url))
                }
            }

            else -> Unit
        }
    }

    private fun observeDocumentTypes() {
        // Success replaces the list wholesale; renderBankProof searches this list, so a record
        // rendered before it arrives gets no type label.
        masterViewModel.bankDocTypesState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success<*> -> {
                    hideProgress(binding.progressBar)
                    @Suppress("UNCHECKED_CAST")
                    documentProofTypes = resource.data as ArrayList<DocumentProofType>
                }

                is Resource.Error -> hideProgress(binding.progressBar)
                is Resource.Loading -> showProgress(binding.progressBar)
            }
        }
    }

    private fun observeBankProof() {
        // Null values are ignored, so a record already rendered stays on screen.
        userBankViewModel.verifyResult.observe(viewLifecycleOwner) { bank ->
            bank?.let { renderBankProof(it) }
        }
    }

    private fun renderBankProof(bank: VerifyBank) = with(binding) {
        verifyBank = bank

        // The local file is compressed before display; if that throws, the error is logged and the
        // image is left unset, but docPath is still kept for upload.
        bank.frontUrl?.let { path ->
            docPath = path
            try {
                docImage.setImageURI(Uri.fromFile(imageUtils.compressImage(path)))
            } catch (error: Exception) {
                error.printStackTrace()
                firebaseUtils.logException(error)
            }
        }

        bank.imageUrl?.let { url ->
            frontUrl = url
            // The Fresco binding runs in its own main-dispatcher coroutine scope.
            CoroutineScope(Dispatchers.Main).launch {
                frescoUtils.bindFrescoImage(
                    docImage,
                    ImageRequest(url = url, placeholderResId = R.drawable.ic_user_placeholder)
                )
            }
        }

        // A null field is shown and submitted as an empty string.
        accountNumber = bank.accountNumber?.toString().orEmpty()
        name.setText(accountNumber)

        ifscCode = bank.ifscCode?.toString().orEmpty()
        cardType.setText(ifscCode)

        accountHolderName = bank.accountHolderName?.toString().orEmpty()
        mobile.setText(accountHolderName)

        // The first type whose id equals bankType wins; for example, types with ids 3 and 5 and
        // bankType 5 set selectedDocTypeId to 5 and the label to that type's name followed by the
        // photo string.
        for (docType in documentProofTypes) {
            if (docType.id == bank.bankType) {
                selectedDocTypeId = docType.id
                idProofText.text = MessageFormat.format(
                    "{0} {1}",
                    docType.name,
                    getString(R.string.photo)
                )
                break
            }
        }

        actionBar.status.applyDocumentStatus(requireContext(), bank.verificationStatus.toString())
    }

    /**
     * Uses the values cached in renderBankProof, not the current text of the fields.
     */
    private fun buildBankDetailsPayload(): JsonObject = JsonObject().apply {
        addProperty("account_number", accountNumber)
        addProperty("ifsc_code", ifscCode)
        addProperty("account_holder_name", accountHolderName)
        add("bank_ifsc_detail", JsonObject().apply {
            addProperty("bank_name", verifyBank.bankName)
            addProperty("branch_name", verifyBank.branchName)
        })
        // front_url is left out when there is no remote URL, for example when the record has only
        // a local image.
        if (frontUrl.length > 0) addProperty("front_url", frontUrl)
    }

    // Saves the account first; a local proof image is then uploaded and attached to it.
    private fun submitBankDetails(payload: JsonObject) {
        if (detailId != 0L) {
            userBankViewModel.updateUserBankAccount(detailId, payload)
        } else {
            userBankViewModel.addUserBankAccount(payload)
        }

        // Clears earlier observers first, so repeated confirms don't stack handlers that would
        // each upload or navigate.
        userBankViewModel.accountResult.removeObservers(viewLifecycleOwner)
        userBankViewModel.accountResult.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> showProgress(binding.progressBar)
                is Resource.Success -> {
                    val account = resource.data!!
                    // Only the first detail's id is kept; if there are no details, bankAccountId
                    // keeps its value, which is 0 on a first save.
                    account.userBankAccountDetails.firstOrNull()?.let {
                        bankAccountId = it.id
                    }

                    // With a local image, closing waits for the upload and the detail save;
                    // otherwise the sheet closes and opens the submit screen at once.
                    if (docPath.isNotBlank()) {
                        uploadDocument(docPath, account.id)
                    } else {
                        dismiss()
                        fragmentHandler.navigate(
                            requireActivity(),
                            FragmentTransactionData(
                                "IdProofDocumentSubmitFragment",
                                bundleOf("type" to "bank_document_type"),
                                false
                            )
                        )
                    }

                    hideProgress(binding.progressBar)
                }

                is Resource.Error -> {
                    hideProgress(binding.progressBar)
                    appUtilities.showToast(getString(R.string.try_again))
                }
            }
        }
    }

    /**
     * The S3 key is KYC_FARMER/<userId>/<compressed file name>; if compression returns null,
     * nothing is uploaded.
     */
    private fun uploadDocument(docPath: String, accountId: Long) {
        val file = imageUtils.compressImage(docPath)
        file?.let { imageFile ->
            amazonS3Uploader.uploadFileWithKey(
                imageFile,
                "KYC_FARMER/${appPreference.userId}/${file.name}",
                object : UploadCallback {
                    override fun onSuccess(uploadFilePath: String) {
                        // The callback can arrive after the sheet is gone, so it acts only while
                        // the fragment is attached.
                        if (activity != null && isAdded) {
                            updateBankDetails(
                                accountId,
                                buildDocumentPayload(selectedDocTypeId, uploadFilePath)
                            )
                        }
                    }

                    override fun onFailure(message: String?) {
                        if (activity != null && isAdded) {
                            hideProgress(binding.progressBar)
                            appUtilities.showToast(getString(R.string.try_again))
                        }
                    }
                }
            )
        }
    }

    /**
     * docTypeId is -1 when no document type matched the record.
     */
    private fun buildDocumentPayload(docTypeId: Int?, frontUrl: String): JsonObject = JsonObject().apply {
        addProperty("bank_document_type", docTypeId)
        addProperty("front_url", frontUrl)
    }

    private fun updateBankDetails(accountId: Long, payload: JsonObject) {
        // Updates the detail returned by the account save if there was one; otherwise adds a new
        // detail under the saved account id.
        if (bankAccountId != 0L) {
            userBankViewModel.updateUserBankAccountDetails(bankAccountId, payload)
        } else {
            userBankViewModel.addUserBankAccountDetails(accountId, payload)
        }

        // Progress is hidden on every emission and shown again for Loading.
        userBankViewModel.accountDetailResult.observe(viewLifecycleOwner) { resource ->
            hideProgress(binding.progressBar)
            when (resource) {
                is Resource.Loading -> showProgress(binding.progressBar)
                is Resource.Success<*> -> {
                    dismiss()
                    fragmentHandler.navigate(
                        requireActivity(),
                        FragmentTransactionData(
                            "IdProofDocumentSubmitFragment",
                            bundleOf("type" to "bank_document_type"),
                            false
                        )
                    )
                }

                is Resource.Error -> hideProgress(binding.progressBar)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the "id" key are missing, detailId stays 0, which means add mode.
        arguments?.let { args -> detailId = args.getLong("id") }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // Returns early when there is no dialog, so no window styling is applied.
        val dialog = dialog ?: return
        // Pins the sheet to the bottom at full width and content height, with a half-strength dim
        // behind it and a transparent window background.
        dialog.window?.let { window ->
            val params = window.attributes
            window.setGravity(Gravity.BOTTOM)
            params.dimAmount = 0.5f
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    companion object {
        /**
         * The bundle's "id" turns on update mode (see onCreate).
         */
        fun newInstance(bundle: Bundle?): BankDetailCheckFragment =
            BankDetailCheckFragment().apply { arguments = bundle }
    }
}
