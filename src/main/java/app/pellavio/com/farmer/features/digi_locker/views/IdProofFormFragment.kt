/*
 * Fragment that lets the user pick one identity-proof type from a list supplied by
 * MasterViewModel, type its number and attach an image, then hands a VerifyIdentityProof to the
 * activity-scoped UserIdentityProofViewModel and opens a detail-check sheet. onCreate reads an
 * optional "id" into proofId. onViewReady registers the camera launcher, observes the proof types
 * that build the adapter and, when proofId is set, observes the saved proof to preselect its row
 * and style the status badge. Clicks from both the rows and the screen's buttons go through
 * onClick, which keeps selectedPosition, idProofTypeList, documentNumber, pickedImagePath and
 * uploadedImageUrl in step with the adapter. Changing the selection, adding a photo and deleting
 * an image work only while no saved proof is loaded or its status is REJECTED.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import app.s3upload.AmazonS3Uploader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.IdProofFormBinding as FragmentIdProofFormBinding
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.digi_locker.data.IdentityProof
import app.pellavio.com.farmer.features.digi_locker.data.VerifyIdentityProof
import app.torvolin.adapters.IdNumberViewHolder
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserIdentityProofViewModel
import app.pellavio.com.farmer.utilities.CameraLauncher
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.InputValidator2
import app.pellavio.com.farmer.viewmodel.MasterViewModel
import app.bundle.bundleOf as toBundle
import callbacks.StringListListener
import config.constants.FeatureFlags
import torvolin.diff.DocumentProofTypeDiffCallback
import extensions.hide
import extensions.show
import insurancestatus.setAgentNotes
import insurancestatus.setStatusBadge
import app.list.ItemListAdapter
import app.fresco.ImageRequest
import app.fresco.FrescoUtils
import networkresult.Resource
import translation.TitleResolver
import app.farmer.viewholders.ViewHolderTypes
import java.text.MessageFormat
import javax.inject.Inject

/**
 * Acts as the single View.OnClickListener for its own buttons and, through the adapter's
 * clickListener, for every row control, so onClick dispatches everything by view id.
 */
class IdProofFormFragment :
    HiltSupportFragmentBaseB<FragmentIdProofFormBinding>(), View.OnClickListener {

    @Inject
    lateinit var kycUtils: InputValidator2
    @Inject
    lateinit var imageUtils: ImageUtils
    @Inject
    lateinit var pixUtils: CameraLauncher
    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader
    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var titleUtils: TitleResolver
    @Inject
    lateinit var frescoUtils: FrescoUtils

    /**
     * Scoped to the host activity, so the VerifyIdentityProof set here stays available after this
     * fragment's sheet opens.
     */
    private val userProofViewModel by activityViewModels<UserIdentityProofViewModel>()

    private val masterViewModel by activityViewModels<MasterViewModel>()
    private var permissionGranted = false
    /**
     * Zero means a new submission; any other value comes from the "id" argument and triggers
     * loading the saved proof.
     */
    private var proofId = 0L
    /**
     * Server URL of the saved proof's image; cleared when the user deletes the preview.
     */
    private var uploadedImageUrl: String? = null
    /**
     * Local path of an image picked in this session; at submit it takes priority over
     * uploadedImageUrl.
     */
    private var pickedImagePath: String? = null
    /**
     * Index into idProofTypeList of the active row; it must stay in range of the list currently
     * held by the adapter.
     */
    private var selectedPosition = 0
    private var documentNumber: String? = null
    private var idProofTypeList: ArrayList<DocumentProofType> = ArrayList()
    private lateinit var kycDocumentProofListAdapter: ItemListAdapter<DocumentProofType>
    /**
     * Guards the proof-type observer so it is registered once per view; onDestroyView resets it.
     */
    private var proofsLoaded = false
    private lateinit var identityProof: IdentityProof

    companion object Factory {
        /**
         * The args bundle may carry a Long under "id", which onCreate reads into proofId.
         */
        fun newInstance(args: Bundle?): IdProofFormFragment {
            return IdProofFormFragment().apply {
                arguments = args
            }
        }
    }

    private fun resetInputViews() {
        binding.name.clearError()
        binding.phoneNumber.clearError()
    }

    /**
     * Moves the selection while keeping what was typed. Example: row 1 is selected and the user
     * taps row 3. onClick has already set selectedPosition to 3; the loop finds row 1 by its
     * isSelectedButton flag, copies its typed number into the model, resets its flags if it is
     * empty, and clears every flag, then row 3 is flagged.
     */
    private fun refreshDocumentNumbers() {
        idProofTypeList = userProofViewModel.resetDocumentProofTypes(idProofTypeList)
        idProofTypeList.forEachIndexed { index, type ->
            if (type.isSelectedButton) {
                documentNumber = getDocumentNumberAt(index)
                idProofTypeList[index].identityProofNumber = documentNumber
                if (documentNumber.isNullOrEmpty()) {
                    idProofTypeList[index].isTextChanged = false
                    idProofTypeList[index].isEmptyNumber = false
                }
            }
            type.isSelectedButton = false
        }
        idProofTypeList[selectedPosition].isSelectedButton = true

        // map { it } builds a new list holding the same element objects, so the adapter receives a
        // distinct list instance on every submit.
        kycDocumentProofListAdapter.submitList(idProofTypeList.map { it })
    }

    /**
     * Removes the selected row's local preview and server image while keeping the number typed in
     * it; the delete handler also nulls uploadedImageUrl.
     */
    private fun clearSelectedDocument() {
        idProofTypeList = userProofViewModel.resetDocumentProofTypes(idProofTypeList)
        idProofTypeList[selectedPosition].preview = null
        idProofTypeList[selectedPosition].imageUrl = null
        idProofTypeList[selectedPosition].identityProofNumber = getDocumentNumberAt(selectedPosition)
        kycDocumentProofListAdapter.submitList(idProofTypeList.map { it })
    }

    /**
     * Despite its name, this stores the picked image path as the selected row's preview; the
     * number is left unchanged.
     */
    private fun updateDocumentNumber(imagePath: String?) {
        idProofTypeList = userProofViewModel.resetDocumentProofTypes(idProofTypeList)
        idProofTypeList[selectedPosition].preview = imagePath
        kycDocumentProofListAdapter.submitList(idProofTypeList.map { it })
    }

    private fun pickDocumentImage() {
        // Requests a single image; only the first returned path is used, and an empty result
        // leaves all state unchanged.
        pixUtils.requestImages(1, object : StringListListener {
            override fun onResult(resultUri: ArrayList<String>) {
                resultUri.getOrNull(0)?.let { imagePath ->
                    pickedImagePath = imagePath
                    updateDocumentNumber(imagePath)
                }
            }
        })
    }

    /**
     * Runs on every successful proof-type load and builds a fresh adapter each time. The adapter
     * title is copied from the saved proof only if it has already arrived; otherwise
     * observeIdentityProof sets it later.
     */
    private fun setupProofTypeList() {
        binding.proofTypeRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            kycDocumentProofListAdapter = ItemListAdapter(
                diff = DocumentProofTypeDiffCallback(),
                viewType = ViewHolderTypes.ViewType.ID_PROOF_TYPE.id,
            )
            adapter = kycDocumentProofListAdapter
            kycDocumentProofListAdapter.clickListener = this@IdProofFormFragment
            if (::identityProof.isInitialized) {
                kycDocumentProofListAdapter.title = identityProof.verificationStatus
            }
            kycDocumentProofListAdapter.submitList(idProofTypeList.map { it })
        }
    }

    private fun showSampleImage(position: Int): DocumentProofType {
        val proofType = idProofTypeList[position]
        // Both texts join two parts with a space via "{0} {1}", e.g. a type named "PAN" gives the
        // heading "PAN" followed by the localized sample word.
        showSampleDialog(
            bundle = toBundle(
                "heading" to MessageFormat.format(
                    "{0} {1}",
                    proofType.name,
                    getString(R.string.sample),
                ),
                "subHeading" to MessageFormat.format(
                    "{0} {1}",
                    getString(R.string.this_is_sample),
                    proofType.name,
                ),
                "sampleImageUrl" to proofType.sampleImage,
            ),
        )
        return proofType
    }

    private fun bindUserDetails() {
        appPreference.user?.let { user ->
            binding.name.setText(user.fullName.toString())
            binding.phoneNumber.setText(user.phoneNumber.toString())
        }
    }

    private fun showSampleDialog(bundle: Bundle) {
        SampleBottomSheetFragment.newInstance(bundle).show(
            requireActivity().supportFragmentManager,
            getString(R.string.sample_image),
        )
    }

    /**
     * Called before every selection change, photo add and submit, so text typed into a visible row
     * reaches the model before the list is resubmitted.
     */
    private fun getDocumentNumberAt(position: Int): String? {
        // If the row at position is not laid out, the number last stored in the model is returned.
        val viewHolder =
            binding.proofTypeRecyclerView.findViewHolderForLayoutPosition(position) as? IdNumberViewHolder
                ?: return idProofTypeList[position].identityProofNumber
        return viewHolder.getIdNumber()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentIdProofFormBinding get() =
        FragmentIdProofFormBinding::inflate

    /**
     * Chooses a rule by a case-insensitive match on the type name: a name containing "aadhar" uses
     * isValidAadhaar, one containing "voter", such as "Voter ID", uses isValidAlphaNumericId, and
     * any other type only needs a non-empty number. It reads the documentNumber field, which the
     * submit click refreshes first.
     */
    private fun isDocumentValid(): Boolean {
        var result = true
        val proofType = idProofTypeList[selectedPosition]

        if (proofType.name.contains("aadhar", true)) {
            result = kycUtils.isValidAadhaar(documentNumber)
        } else if (proofType.name.contains("voter", true)) {
            result = kycUtils.isValidAlphaNumericId(documentNumber)
        } else if (documentNumber.isNullOrEmpty()) {
            result = false
        }

        return result
    }

    /**
     * Passes only if the selected row carries its selection flag and has either a local preview or
     * a server imageUrl.
     */
    private fun isDocumentFilled(): Boolean {
        val selectedProof = idProofTypeList[selectedPosition]

        if (selectedProof.isSelectedButton) {
            if (!selectedProof.preview.isNullOrEmpty()) {
                return true
            }
            if (!selectedProof.imageUrl.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Offline, only a toast is shown. Online it validates the number, flags the row through
     * isEmptyNumber and resubmits. It then checks that an image is attached, showing a toast and a
     * red border when it is not. Only when both checks pass does it store a VerifyIdentityProof
     * and open the detail-check sheet.
     */
    private fun submitVerification() {
        if (deviceUtils.isNetworkConnected()) {
            idProofTypeList = userProofViewModel.resetDocumentProofTypes(idProofTypeList)
            val selectedProof = idProofTypeList[selectedPosition]
            val numberValid = isDocumentValid()
            var isFormValid = numberValid
            selectedProof.isEmptyNumber = !numberValid
            kycDocumentProofListAdapter.submitList(idProofTypeList.map { it })

            if (!isDocumentFilled()) {
                isFormValid = false
                val proofName =
                    titleUtils.resolveTitle(selectedProof.name, selectedProof.metadata?.translations?.translatedTitle)
                appUtilities.showToast(
                    String.format(
                        getString(R.string.error_msg_for_id_proof_document),
                        proofName,
                    ),
                )
                // The border stays red until a later submit finds an image and resets it to grey.
                binding.proofTypeRecyclerView.setBackgroundResource(R.drawable.error_border)
            } else {
                binding.proofTypeRecyclerView.setBackgroundResource(R.drawable.border_grey)
            }

            // A newly picked local file is sent as frontUrl; otherwise the previously uploaded URL
            // is sent as imageUrl with frontUrl null.
            if (isFormValid) {
                if (pickedImagePath != null) {
                    userProofViewModel.setVerifyIdentityProof(
                        VerifyIdentityProof(
                            identityProofNumber = documentNumber,
                            frontUrl = pickedImagePath,
                            verificationStatus = if (::identityProof.isInitialized) identityProof.verificationStatus else null,
                            identityProofType = idProofTypeList[selectedPosition].id,
                        ),
                    )
                } else if (uploadedImageUrl != null) {
                    userProofViewModel.setVerifyIdentityProof(
                        VerifyIdentityProof(
                            identityProofNumber = documentNumber,
                            frontUrl = null,
                            verificationStatus = if (::identityProof.isInitialized) identityProof.verificationStatus else null,
                            identityProofType = idProofTypeList[selectedPosition].id,
                            imageUrl = uploadedImageUrl,
                        ),
                    )
                }

                // The sheet receives the saved proof's id only when one was loaded; a new
                // submission opens it with no arguments.
                if (::identityProof.isInitialized) {
                    IdProofDetailCheckFragment.newInstance(
                        bundle = toBundle("id" to identityProof.id),
                    ).show(
                        requireActivity().supportFragmentManager,
                        getString(R.string.identity_proof_verification),
                    )
                } else {
                    IdProofDetailCheckFragment.newInstance(bundle = null).show(
                        requireActivity().supportFragmentManager,
                        getString(R.string.identity_proof_verification),
                    )
                }
            }
        } else {
            appUtilities.showToast(getString(R.string.no_internet))
        }
    }

    /**
     * After a denied permission request this still records the grant flag, both in the field and
     * in appPreference, and opens the picker.
     */
    override fun onPermissionsDenied(permissions: Array<String>) {
        permissionGranted = true
        appPreference.setPermissionGranted(true)
        pickDocumentImage()
    }

    /**
     * Only PENDING, REJECTED and DOCUMENT_SUBMITTED change the UI; any other status leaves the
     * button and badge as they were. DOCUMENT_SUBMITTED hides submit, and REJECTED relabels it for
     * resubmission.
     */
    private fun updateStatusUi() {
        when (identityProof.verificationStatus) {
            "PENDING" -> {
                binding.submit.show()
                binding.actionBar.status.setStatusBadge(
                    requireContext(),
                    getString(R.string.pending),
                    R.color.neutral_100,
                    R.color.tertiary_yellow_100,
                )
            }

            "REJECTED" -> {
                binding.submit.show()
                // Agent notes appear only when the proof carries them.
                identityProof.metaData.agentNotes?.let {
                    binding.agentNotes.show()
                    binding.agentNotes.setAgentNotes(it)
                }
                binding.actionBar.status.setStatusBadge(
                    requireContext(),
                    getString(R.string.rejected),
                    R.color.white,
                    R.color.error_100,
                )
                binding.submit.setButtonText(getString(R.string.re_submit))
            }

            "DOCUMENT_SUBMITTED" -> {
                binding.submit.hide()
                binding.actionBar.status.setStatusBadge(
                    requireContext(),
                    getString(R.string.document_submitted),
                    R.color.neutral_100,
                    R.color.tertiary_olive_20,
                )
            }
        }
    }

    override fun onViewReady(bundle: Bundle?) {
        // Activity-result launchers must be registered before the fragment starts, so this comes
        // first.
        pixUtils.registerLauncher(this)
        hideActionBarBack()
        // The proof-type observer is registered at most once per fragment view.
        if (!proofsLoaded) {
            observeMasterState()
            proofsLoaded = true
        }
        bindClickListeners()
        binding.actionBar.heading.text = getString(R.string.identity_proof_verification)
        bindUserDetails()
        resetInputViews()
        // For a new proof no saved status exists, so the badge defaults to PENDING.
        if (proofId != 0L) {
            observeIdentityProof()
        } else {
            binding.actionBar.status.setStatusBadge(
                requireContext(),
                getString(R.string.pending),
                R.color.neutral_100,
                R.color.tertiary_yellow_100,
            )
        }
    }

    override val screenName: String get() = "ScreenIdProofForm"

    private fun bindClickListeners() {
        binding.submit.setOnClickListener(this)
        binding.actionBar.backArrow.setOnClickListener(this)
    }

    /**
     * Null emissions are ignored. The status badge is updated only when a proof type matching the
     * saved one is found in the list loaded at that moment.
     */
    private fun observeIdentityProof() {
        userProofViewModel.identityProofLiveData.observe(viewLifecycleOwner) { identityProof ->
            if (identityProof != null) {
                this.identityProof = identityProof
                uploadedImageUrl = identityProof.frontUrl
                // The adapter does not exist yet if the proof types have not arrived;
                // setupProofTypeList copies the title when it builds the adapter.
                if (::kycDocumentProofListAdapter.isInitialized) {
                    kycDocumentProofListAdapter.title = this.identityProof.verificationStatus
                }
                // Preselect the first proof type that matches the saved proof
                for (index in idProofTypeList.indices) {
                    val type = idProofTypeList[index]
                    if (type.id == identityProof.identityProofType) {
                        type.isSelectedButton = true
                        type.imageUrl = uploadedImageUrl
                        type.identityProofNumber = identityProof.identityProofNumber
                        documentNumber = identityProof.identityProofNumber
                        selectedPosition = index
                        updateStatusUi()
                        return@observe
                    }
                }
            }
        }
    }

    /**
     * On Success the data is cast to ArrayList and the adapter is rebuilt. On Error, progress is
     * hidden and the error and code are passed to sendRestRequest.
     */
    private fun observeMasterState() {
        masterViewModel.idProofTypesState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    hideProgress(binding.progressBar)
                    idProofTypeList = state.data as ArrayList<DocumentProofType>
                    setupProofTypeList()
                }
                is Resource.Error -> {
                    hideProgress(binding.progressBar)
                    sendRestRequest(state.error, state.code)
                }
                is Resource.Loading -> {
                    showProgress(binding.progressBar)
                }
            }
        }
    }

    /**
     * Row controls carry their index in the R.id.position tag, and each handler reads the row from
     * it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.idProofDocumentTypeButton -> {
                if (!::identityProof.isInitialized || identityProof.verificationStatus == "REJECTED") {
                    selectedPosition = v.getTag(R.id.position) as Int
                    refreshDocumentNumbers()
                }
            }

            R.id.viewSample -> {
                // The local value shadows the field, so viewing a sample never changes the active
                // row, and it works in every status.
                val selectedPosition = v.getTag(R.id.position) as Int
                showSampleImage(selectedPosition)
            }

            R.id.addPhoto -> {
                if (!::identityProof.isInitialized || identityProof.verificationStatus == "REJECTED") {
                    selectedPosition = v.getTag(R.id.position) as Int
                    idProofTypeList[selectedPosition].identityProofNumber =
                        getDocumentNumberAt(selectedPosition)
                    // The picker is launched from the permission result, for example from
                    // onPermissionsDenied.
                    requestPermissions(FeatureFlags.cameraPermissions() + FeatureFlags.galleryPermissions())
                }
            }

            R.id.deleteImagePreview -> {
                if (!::identityProof.isInitialized || identityProof.verificationStatus == "REJECTED") {
                    selectedPosition = v.getTag(R.id.position) as Int
                    clearSelectedDocument()
                    uploadedImageUrl = null
                }
            }

            R.id.submit -> {
                // The number is read from the row at tap time, so text typed since the last
                // selection change is validated.
                documentNumber = getDocumentNumberAt(selectedPosition)
                idProofTypeList[selectedPosition].identityProofNumber = documentNumber
                submitVerification()
            }

            R.id.previewImage -> {
                // Zooms only the server image, and only while no local image has been picked.
                if (pickedImagePath == null) {
                    imageUtils.showZoomImageDialog(
                        requireContext(),
                        ImageRequest(url = uploadedImageUrl),
                    )
                }
            }

            R.id.backArrow -> {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Bundle.getLong returns 0 when "id" is absent, so proofId stays 0 and the screen treats
        // the proof as new.
        arguments?.getLong("id")?.let {
            proofId = it
        }
    }

    override fun onDestroyView() {
        // The adapter is detached from the RecyclerView before the view goes away. The reset flag
        // makes the next view register a fresh observer bound to its own viewLifecycleOwner.
        binding.proofTypeRecyclerView.adapter = null
        proofsLoaded = false
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the fragment pauses.
        deviceUtils.hideKeyboard(requireContext(), requireView())
    }
}
