/*
 * Shows one verified identity proof: its front image, the user's name and phone, the proof number,
 * the proof's type name and its verification status. The proof comes from
 * UserIdentityProofViewModel.identityProofLiveData and the list of proof types from
 * MasterViewModel.idProofTypesState. Both view models are shared at activity scope. Either source
 * may arrive first, so both observers try to resolve the type name by matching the proof's
 * identityProofType against the type ids. Tapping the image opens a zoom dialog with the URL that
 * was last bound.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.pellavio.com.farmer.R
import databinding.BackArrowHeaderBinding
import databinding.IdProofVerifyDetailBinding as FragmentIdProofVerifyDetailBinding
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserIdentityProofViewModel
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.viewmodel.MasterViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import insurancestatus.applyDocumentStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import networkresult.Resource

@AndroidEntryPoint
class IdProofVerifiedDetailFragment :
    HiltSupportFragmentBaseC<FragmentIdProofVerifyDetailBinding>(),
    View.OnClickListener {

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var imageUtils: ImageUtils

    /**
     * Comes from the "id" argument, and Bundle.getLong gives 0 when the key is absent. Zero means
     * no proof was passed, so the proof observer is never registered and the types handler skips
     * filling in the card type.
     */
    private var proofId=0L
    // Document types are observed only once per fragment instance
    private var initialized = false
    private val userIdentityProofViewModel: UserIdentityProofViewModel by activityViewModels()

    /**
     * Holds the proof's frontUrl. showImage and the zoom dialog in onClick both read it, so the
     * zoomed image matches the displayed one.
     */
    private var imageUrl:String=""
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentIdProofVerifyDetailBinding get() = FragmentIdProofVerifyDetailBinding::inflate

    private val masterViewModel: MasterViewModel by activityViewModels()
    /**
     * Replaced only when the types request succeeds. If the proof arrives first, this list is
     * still empty and the types handler fills in the name later.
     */
    private var documentTypes: ArrayList<DocumentProofType> = arrayListOf()

    companion object {
        fun newInstance(bundle: Bundle?): IdProofVerifiedDetailFragment =
            IdProofVerifiedDetailFragment().apply {
                arguments = bundle
            }
    }
    override val screenName: String
        get() = "ScreenIdProofList"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            proofId=it.getLong("id")
        }
    }

    /**
     * The types observer is registered before the proof observer. LiveData delivers a held value
     * to a new observer, so any cached types are in place before the proof observer looks them up.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        hideActionBarBack()
        if (!initialized) {
            observeDocumentTypes()
            initialized = true
        }
        this.setupActionBar(binding)
        if(proofId!=0L){
            observeProof(binding)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backArrow -> {
                (requireActivity()).onBackPressed()
            }
            R.id.docImage -> {
                imageUtils.showZoomImageDialog(
                    requireContext(),
                    ImageRequest(imageUrl)
                )
            }
        }
    }

    /**
     * The header's back arrow and the content's docImage both use this fragment as their listener,
     * so both taps go through onClick.
     */
    private fun setupActionBar(binding: FragmentIdProofVerifyDetailBinding): BackArrowHeaderBinding {
        return binding.actionBar.run {
            this.heading.text = getString(R.string.identity_proof_verification)
            this.backArrow.setOnClickListener(this@IdProofVerifiedDetailFragment)
            binding.docImage.setOnClickListener(this@IdProofVerifiedDetailFragment)
            this
        }
    }
    /**
     * On success the data is cast to the type list, and the card type is set from the proof
     * already held. For example, if the types have ids 3 and 5 and the proof's type is 5, the name
     * of the id-5 entry is shown. On error, the message and code are passed to sendRestRequest.
     */
    private fun handleDocumentsState(resource: Resource<*>) {
        when (resource) {
            is Resource.Success<*> -> {
                hideProgress(binding.progressBar)
                this.documentTypes = resource.data as ArrayList<DocumentProofType>
                if(proofId!=0L) {
                    userIdentityProofViewModel.identityProofLiveData.value?.let { proof ->
                        for(i in documentTypes) {
                            if(i.id==proof.identityProofType) {
                                binding.cardType.text=i.name
                                break
                            }
                        }
                    }
                }
            }
            is Resource.Error<*> -> {
                hideProgress(binding.progressBar)
                sendRestRequest(resource.error, resource.code)
            }
            is Resource.Loading<*> -> {
                showProgress(binding.progressBar)
            }
        }
    }
    private fun observeDocumentTypes() {
        masterViewModel.idProofTypesState.observe(viewLifecycleOwner) { resource: Resource<*> ->
            handleDocumentsState(resource)
        }
    }
    /**
     * A null proof is ignored. A null frontUrl leaves the previous image and imageUrl in place.
     */
    private fun observeProof(binding: FragmentIdProofVerifyDetailBinding) {
        userIdentityProofViewModel.identityProofLiveData.observe(viewLifecycleOwner){proof ->
            proof?.let {
                it.frontUrl?.let {
                    imageUrl=it
                    showImage(binding)
                }
                // Name and phone come from the stored app user, not from the proof itself.
                val user= appPreference.user
                user?.let {
                    binding.name.text=it.fullName.toString()
                    binding.mobile.text=it.phoneNumber.toString()
                }
                binding.cardNumber.text=it.identityProofNumber
                // The card type is resolved from types already loaded, and again when types arrive.
                // The first matching id wins, and no match leaves the text unchanged.
                for(i in documentTypes) {
                    if(i.id==it.identityProofType) {
                        binding.cardType.text=i.name
                        break
                    }
                }
                // The verification status is drawn on the header's status view.
                binding.actionBar.status.applyDocumentStatus(requireContext(),it.verificationStatus)
            }
        }
    }

    /**
     * Runs in the fragment's lifecycleScope and draws the placeholder drawable until the image
     * loads.
     */
    private fun showImage(binding: FragmentIdProofVerifyDetailBinding) {
        lifecycleScope.launch {
            frescoUtils.bindFrescoImage(
                binding.docImage,
                ImageRequest(
                    imageUrl,
                    R.drawable.ic_user_placeholder
                )
            )
        }
    }

}
