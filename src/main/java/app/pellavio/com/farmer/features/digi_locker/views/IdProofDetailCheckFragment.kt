/*
 * Shows an identity proof to the user in a dialog anchored to the bottom of the screen, and
 * submits it once the user confirms. Two activity-scoped LiveData streams feed it, and they can
 * arrive in either order: the loaded proof fills the fields, and the proof-type list turns the
 * proof's numeric type into a display name. So both handlers try to resolve the type. On confirm,
 * a proof with a local image is compressed and uploaded to S3 first, and the returned path becomes
 * front_url. A proof without a local image is submitted directly. A successful add or update
 * closes the dialog and navigates to the submit screen.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import databinding.IdProofVerifyDetailBinding as FragmentIdProofVerifyDetailBinding
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.digi_locker.data.VerifyIdentityProof
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserIdentityProofViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.viewmodel.MasterViewModel
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import insurancestatus.applyDocumentStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.MixpanelUtils
import app.navigation.FragmentNavigator
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.s3upload.AmazonS3Uploader
import app.s3upload.UploadCallback
import extensions.hide
import extensions.show
import java.io.File

@AndroidEntryPoint
class IdProofDetailCheckFragment : HiltFragmentBaseAlt<FragmentIdProofVerifyDetailBinding>(),
    View.OnClickListener {

    /**
     * Read from the "id" argument in onCreate, where Bundle.getLong gives 0 if the key is missing.
     * 0 means there is no existing record, so submitVerification adds a proof instead of updating
     * one.
     */
    private var documentId: Long = 0
    /**
     * Assigned only in onProofLoaded. The type handler and the image click check isInitialized,
     * because either can run before any proof arrives.
     */
    private lateinit var verifyIdentityProof: VerifyIdentityProof
    /**
     * Stays -1 unless a loaded proof's type matches an entry in documentProofTypes; whatever value
     * it holds is what gets sent.
     */
    private var identityProofType: Int = -1
    private var identityProofNumber: String = ""
    /**
     * Remote image path, taken from the proof's imageUrl or from a finished upload. buildProofJson
     * leaves it out while it is empty.
     */
    private var frontUrl: String = ""
    /**
     * Local image path from the proof's frontUrl. If it is non-blank, confirm uploads this file
     * before submitting.
     */
    private var documentPath: String = ""

    private var documentProofTypes: ArrayList<DocumentProofType> = arrayListOf()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentIdProofVerifyDetailBinding get() {
        return FragmentIdProofVerifyDetailBinding::inflate
    }

    override val screenName: String get() {
        return "ScreenIdProofList"
    }

    private val userViewModel: UserIdentityProofViewModel by activityViewModels()
    private val masterViewModel: MasterViewModel by activityViewModels()

    /**
     * Keeps the proof-type observer from being registered more than once if setupViews runs again.
     */
    private var registered = false

    companion object {
        fun newInstance(bundle: Bundle?): IdProofDetailCheckFragment {
            val instance = IdProofDetailCheckFragment()
            instance.arguments = bundle
            return instance
        }
    }

    override fun setupViews() {
        if (!registered) {
            observeProofTypes()
            registered = true
        }
        initViews(binding)
        observeProof(
            binding
        )
    }

    private fun initViews(b: FragmentIdProofVerifyDetailBinding) {
        b.confirmGroup.show()
        b.cross.setOnClickListener(this)
        b.back.setOnClickListener(this)
        b.confirm.setOnClickListener(this)
        b.docImage.setOnClickListener(this)
        b.actionBar.root.hide()
    }

    /**
     * Example: with type 3, number "ABC123" and frontUrl still empty, this gives
     * {"identity_proof_type":3,"identity_proof_number":"ABC123"} with no front_url key.
     */
    private fun buildProofJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("identity_proof_type", identityProofType)
        json.addProperty("identity_proof_number", identityProofNumber)
        if (frontUrl.isNotEmpty()) {
            json.addProperty("front_url", frontUrl)
        }

        return json
    }

    private fun observeProofTypes() {
        masterViewModel.idProofTypesState.observe(viewLifecycleOwner) {
            onProofTypesState(it)
        }
    }

    /**
     * On success it stores the list, but matches a type only if a proof has already loaded.
     * Otherwise the loop in onProofLoaded does the matching later against this stored list.
     */
    private fun onProofTypesState(it: Resource<ArrayList<DocumentProofType>>?) {
        when (it) {
            is Resource.Success -> {
                hideProgress(binding.progressBar)
                documentProofTypes = it.data as ArrayList<DocumentProofType>
                if (::verifyIdentityProof.isInitialized) {
                    documentProofTypes.firstOrNull { type -> type.id == verifyIdentityProof.identityProofType }?.let { type ->
                        identityProofType = type.id
                        binding.cardType.text = type.name
                    }
                }
            }

            is Resource.Error -> {
                hideProgress(binding.progressBar)
            }

            is Resource.Loading -> {
                showProgress(binding.progressBar)
            }

            else -> {}
        }
    }

    private fun observeProof(b: FragmentIdProofVerifyDetailBinding) {
        userViewModel.verifyIdentityProofLiveData.observe(viewLifecycleOwner) {
            onProofLoaded(b, it)
        }
    }

    /**
     * Null emissions are ignored. frontUrl and imageUrl are handled independently, so a proof with
     * both keeps a pending upload and also shows the remote image.
     */
    private fun onProofLoaded(b: FragmentIdProofVerifyDetailBinding, it: VerifyIdentityProof?) {
        if (it == null) {
            return
        }
        verifyIdentityProof = it
        // A local file still to be uploaded before submitting
        it.frontUrl?.let {
            documentPath = it
            imageUtils.compressImage(it)?.let { file -> b.docImage.setImageURI(Uri.fromFile(file)) }
        }
        // An already uploaded image
        it.imageUrl?.let {
            frontUrl = it
            // The remote image is bound from a coroutine on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                frescoUtils.bindFrescoImage(b.docImage, ImageRequest(it, R.drawable.ic_user_placeholder))
            }
        }
        val user: User? = appPreference.user
        if (user != null) {
            b.name.text = user.fullName.toString()
            b.mobile.text = user.phoneNumber.toString()
        }
        identityProofNumber = it.identityProofNumber.toString()
        b.cardNumber.text = identityProofNumber
        // The type name can only be resolved if the proof types have already loaded; otherwise
        // they are resolved when the proof types arrive.
        for (documentProofType in documentProofTypes) {
            if (documentProofType.id == it.identityProofType) {
                identityProofType = documentProofType.id
                b.cardType.text = documentProofType.name
                break
            }
        }

        // The status badge is updated only when the proof carries a status.
        if (it.verificationStatus != null)
            b.actionBar.status.applyDocumentStatus(requireContext(), it.verificationStatus.toString())
    }

    /**
     * Each call observes a freshly returned LiveData, so every confirm gets its own result
     * handling.
     */
    private fun submitVerification(json: JsonObject) {
        val liveData =
            if (documentId != 0L)        userViewModel.updateIdProofNumber(documentId, json)
            else        userViewModel.addIdProof(json)
        liveData.observe(viewLifecycleOwner){onSubmitResult(it)}
    }

    private fun onSubmitResult(it: Resource<*>?) {
        when (it) {
            is Resource.Loading<*> -> {
                showProgress(binding.progressBar)
            }

            is Resource.Success<*> -> {
                // Closes this dialog and then opens the submit screen, passing the proof type key
                // so that screen knows which document was sent.
                dismiss()
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData(
                        "IdProofDocumentSubmitFragment",
                        bundleOf("type" to "identity_proof_type"),
                        false
                    )
                )

                // Hides the spinner only after navigating; failures hide it in the Error branch
                // instead.
                hideProgress(binding.progressBar)
            }

            is Resource.Error<*> -> {
                hideProgress(binding.progressBar)
            }

            else -> {}
        }
    }

    @Inject
    lateinit var mixpanelUtils: MixpanelUtils

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var appPreference: AppPreferences

    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader

    @Inject
    lateinit var appUtilities: AppUtilities

    @Inject
    lateinit var fragmentHandler: FragmentNavigator
    /**
     * Example: user id 42 and compressed file "img.jpg" upload to key "KYC_FARMER/42/img.jpg". A
     * failed compression ends here with a retry toast and no network call.
     */
    private fun uploadDocumentAndSubmit(uri: String) {
        val documentImageFile: File? = imageUtils.compressImage(uri)
        if (documentImageFile != null) {
            val amazonPath = "KYC_FARMER/${appPreference.userId}/${documentImageFile.name}"
            amazonS3Uploader.uploadFileWithKey(documentImageFile, amazonPath,
                object : UploadCallback {
                    override fun onFailure(msg: String?) {
                        // The upload finishes asynchronously, so both callbacks touch the view
                        // only while the fragment is still attached.
                        if (activity != null && isAdded) {
                            hideProgress(binding.progressBar)
                            appUtilities.showToast(getString(R.string.try_again))
                        }
                    }

                    override fun onSuccess(uploadFilePath: String) {
                        if (activity != null && isAdded) {
                            // The uploaded path replaces any earlier frontUrl, so the JSON points
                            // at the newly uploaded file.
                            frontUrl = uploadFilePath
                            submitVerification(buildProofJson())
                        }
                    }
                })
        } else {
            hideProgress(binding.progressBar)
            appUtilities.showToast(getString(R.string.try_again))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cross -> {
                dismiss()
            }

            R.id.back -> {
                mixpanelUtils.trackEvent("Insurance KYC Id Proof Back CTA Clicked")
                dismiss()
            }

            R.id.confirm -> {
                mixpanelUtils.trackEvent("Insurance KYC Id Proof Submit CTA Clicked")
                // The spinner starts before either branch; it is hidden by the upload failure
                // paths or by onSubmitResult.
                showProgress(binding.progressBar)
                // A local image always takes priority: it is uploaded even if the proof already
                // has a remote URL.
                if (documentPath.isNotBlank()) {
                    uploadDocumentAndSubmit(documentPath)
                } else {
                    submitVerification(buildProofJson())
                }
            }

            R.id.docImage -> {
                // Clicks before a proof loads do nothing. If a proof has both a local and a remote
                // image, a zoom dialog opens for each.
                if (::verifyIdentityProof.isInitialized) {
                    val proof = verifyIdentityProof
                    proof.frontUrl?.let {
                        imageUtils.compressImage(it)?.let { file ->
                            imageUtils.showZoomImageDialog(requireContext(), ImageRequest(url = Uri.fromFile(file).toString()))
                        }
                    }
                    proof.imageUrl?.let {
                        imageUtils.showZoomImageDialog(requireContext(), ImageRequest(it))
                    }
                }
            }
        }
    }

    /**
     * The document id has to be read here, before setupViews, because submitVerification relies on
     * it to choose between update and add.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            documentId = it.getLong("id")
        }
        setStyle(
            STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme
        )
    }

    /**
     * Runs once the dialog exists, and styles its window as a full-width, content-height sheet at
     * the bottom with half dimming. The transparent background lets the layout's own background
     * show through.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        window?.run {
            val params = attributes
            setGravity(Gravity.BOTTOM)
            params.dimAmount = 0.5f
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
