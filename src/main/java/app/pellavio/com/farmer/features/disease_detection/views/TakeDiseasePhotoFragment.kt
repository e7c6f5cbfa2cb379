/*
 * Runs the first photo step of the disease query flow. Tapping a source button records the choice
 * in cameraPending and requests camera permissions. The pick itself starts in onPermissionsDenied,
 * which reads cameraPending to choose between the two pick methods. Each pick method sends a
 * non-empty result through handlePickedImage, which stores the image in the activity-scoped view
 * model and navigates to SecondDiseasePhotoFragment. An empty result shows a retry toast and
 * leaves the user on this screen.
 */
package app.pellavio.com.farmer.features.disease_detection.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import databinding.TakeDiseasePhotoBinding as FragmentTakeDiseasePhotoBinding
import app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel
import app.pellavio.com.farmer.utilities.CameraLauncher
import callbacks.StringListListener
import config.constants.FeatureFlags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class TakeDiseasePhotoFragment: HiltFenbeRioPageFragment<FragmentTakeDiseasePhotoBinding>() ,
    View.OnClickListener {

    private val viewModel: FenbeRioViewModel by activityViewModels()

    @Inject
    lateinit var pixUtils: CameraLauncher
    companion object Factory {
        fun create(): TakeDiseasePhotoFragment {
            return TakeDiseasePhotoFragment()
        }
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTakeDiseasePhotoBinding
        get() = FragmentTakeDiseasePhotoBinding::inflate

    override val screenName: String
        get() = "ScreenTakeDiseasePhoto"

    /**
     * Set on every tap before the permission request and read later in onPermissionsDenied. It
     * starts false, so the gallery pick runs if no tap was recorded.
     */
    private var cameraPending: Boolean = false
    override fun onPermissionsDenied(permissions: Array<String>) {
        if (cameraPending) {
            pickImageFromCamera()
        } else {
            pickImageFromGallery()
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The launcher is registered before the click listeners are bound, so it exists by the
        // time any tap can start a request.
        pixUtils.registerLauncher(this)
        enableBackNavigation()
        val title = getString(R.string.take_photo)
        setActionBarTitle(title)
        viewModel.setProgress(1)
         bindClickListeners(binding)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The gallery button passes true, which makes onPermissionsDenied call
            // pickImageFromCamera, and that calls requestGalleryImages. The camera button passes
            // false, which leads to requestImages.
            R.id.selectPhotoFromGallery -> selectPhotoSource(cameraFlag = true)
            R.id.selectPhotoFromCamera -> selectPhotoSource(cameraFlag = false)
        }
    }
    private fun selectPhotoSource(cameraFlag: Boolean) {
        cameraPending = cameraFlag
        requestPermissions(FeatureFlags.cameraPermissions())
    }
    private fun bindClickListeners(binding: FragmentTakeDiseasePhotoBinding) {
        binding.selectPhotoFromGallery.setOnClickListener(this)
        binding.selectPhotoFromCamera.setOnClickListener(this)
    }

    private fun pickImageFromGallery() {
        // Asks for exactly one image. On success currentStep is set to 0 only after
        // handlePickedImage has already requested navigation.
        pixUtils.requestImages(
            imageCount = 1,
            cameraResultListener = object : StringListListener {
                override fun onResult(resultUri: ArrayList<String>) {
                    if (resultUri.size > 0) {
                        handlePickedImage(resultUri)
                        viewModel.currentStep = 0
                    } else {
                        appUtilities.showToast(getString(R.string.try_again))
                    }
                }

            }
        )
    }
    private fun handlePickedImage(uris: ArrayList<String>) {
        trackFirstPhotoAdded()
        // If a questions list already exists, its contents are replaced by the first URI only and
        // the same list object is kept. Otherwise the whole result list is stored, so a result of
        // two URIs would keep both.
        viewModel.questions?.let { questionsMap ->
            replaceWithFirst(questionsMap,uris)
            viewModel.questions = questionsMap
        } ?: run {
            viewModel.questions = uris
        }
        navigateToSecondPhotoScreen()
    }

    private fun navigateToSecondPhotoScreen() {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                fragmentTag = "SecondDiseasePhotoFragment"
            )
        )
    }

    /**
     * Indexing uris[0] relies on both callers checking size > 0 first.
     */
    private fun replaceWithFirst(questionsMap: MutableList<String>, uris: ArrayList<String>) {
        questionsMap.clear()
        questionsMap.add(uris[0])
    }

    private fun pickImageFromCamera(){
        pixUtils.requestGalleryImages(
            cameraResultListener = object : StringListListener {
                override fun onResult(resultUri: ArrayList<String>) {
                    if(resultUri.size>0) {
                        // Here -1 is set before handlePickedImage, so it is already in place when
                        // navigation is requested, unlike the 0 set on the other path.
                        viewModel.currentStep = -1
                        handlePickedImage(resultUri)
                    }else{
                        appUtilities.showToast(getString(R.string.try_again))
                    }
                }
            }
        )
    }

    /**
     * Fires on every successful pick, including repeat picks after returning to this screen.
     */
    private fun trackFirstPhotoAdded() {
        mixpanelUtils.trackEvent(
            "Disease Query First Photo Added"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
