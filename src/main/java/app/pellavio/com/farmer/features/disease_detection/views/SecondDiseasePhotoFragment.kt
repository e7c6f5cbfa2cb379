/*
 * Second step of a photo-based crop disease query: it shows the first photo already held in the
 * activity-scoped FenbeRioViewModel and lets the user add a second one from the gallery or camera,
 * or continue without one. A photo result is merged into viewModel.questions as the second path,
 * and the flow moves on to DiseaseCropFragment. The continue button performs the same navigation
 * without adding a photo. A remote-config flag, observed for the view's lifetime, restyles the
 * buttons when it is true. The camera launcher is registered in onViewReady before any button can
 * start it.
 */
package app.pellavio.com.farmer.features.disease_detection.views

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import databinding.SecondDiseasePhotoBinding as FragmentSecondDiseasePhotoBinding
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton
import app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel
import app.pellavio.com.farmer.utilities.CameraLauncher
import callbacks.StringListListener
import com.facebook.drawee.view.SimpleDraweeView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class SecondDiseasePhotoFragment :
    HiltFenbeRioTabFragment<FragmentSecondDiseasePhotoBinding>(),
    View.OnClickListener {

    companion object SecondPhotoFactory {
        fun newInstance() = SecondDiseasePhotoFragment()
    }

    @Inject
    lateinit var pixUtils: CameraLauncher
    /**
     * Shared with the hosting activity, so photo paths and step values carry across the query
     * fragments.
     */
    private val viewModel: FenbeRioViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSecondDiseasePhotoBinding get() =
        FragmentSecondDiseasePhotoBinding::inflate

    override val screenName: String get() = "ScreenTakeSecondDiseasePhoto"

    override fun onViewReady(savedInstanceState: Bundle?) {
        pixUtils.registerLauncher(this)
        viewModel.setProgress(2)
        setActionBarTitle(getString(R.string.take_photo))
        observeImageState()
        setClickListeners(binding)
        showDiseasedPhoto(binding.diseasedCropPhoto)
    }

    private fun observeImageState() {
        // Only a true value restyles the buttons; a later false leaves the styling as it was.
        remoteConfigUtils.continueWithoutSecondPhoto
            .observe(viewLifecycleOwner) { node ->
                onImageStateChanged(node)
            }
    }

    private fun onImageStateChanged(node: Boolean) {
        if (node) {
            styleButtons(binding)
        }
    }

    private fun styleButtons(binding: FragmentSecondDiseasePhotoBinding) {
        handleContinueBtnStateText(binding.continueBtn)
        binding.selectPhotoFromCamera.apply {
            setBackResource(R.drawable.bg_border_outline_radius_12)
            // Resolves one color once and applies it to both the start icon tint and the text.
            ContextCompat.getColor(
                requireContext(),
                R.color.green_0B8040
            ).also { color ->
                setStartImageTint(color)
                setTextColor(color)
            }
        }
    }

    private fun handleContinueBtnStateText(button: ActionButton) {
        button.apply {
            requestLayout()
            setBackTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_0B8040
                )
            )
            setEndDrawable(null)
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
    }

    private fun setClickListeners(binding: FragmentSecondDiseasePhotoBinding) {
        binding.selectPhotoFromGallery.setOnClickListener(this)
        binding.selectPhotoFromCamera.setOnClickListener(this)
        binding.continueBtn.setOnClickListener(this)
    }

    /**
     * Shows the first stored path as a file URI. When questions is null, nothing is shown.
     */
    private fun showDiseasedPhoto(diseasedCropPhoto: SimpleDraweeView) = viewModel.questions?.also { photoPathList ->
        diseasedCropPhoto.setImageURI(Uri.fromFile(File(photoPathList[0])).toString())
    }

    private fun openGallery() =
        pixUtils.requestGalleryImages(
            object : StringListListener {
                override fun onResult(resultUri: ArrayList<String>) {
                    if (resultUri.isNotEmpty()) {
                        handleSecondPhotoResult(resultUri)
                        // A gallery pick resets a step of 1, as set by an earlier camera result,
                        // to -1. Other step values stay.
                        if (viewModel.currentStep == 1) {
                            viewModel.currentStep = -1
                        }
                    } else {
                        // An empty gallery result stores nothing and stays on this screen.
                        appUtilities.showToast(getString(R.string.try_again))
                    }
                }
            }
        )

    private fun openCamera() =
        pixUtils.requestImages(
            1,
            object : StringListListener {
                override fun onResult(resultUri: ArrayList<String>) {
                    // Camera results mark the step as 1 unless it is 0, which is left unchanged.
                    if (viewModel.currentStep != 0) {
                        viewModel.currentStep = 1
                    }
                    handleSecondPhotoResult(resultUri)
                }
            }
        )

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.selectPhotoFromGallery -> openGallery()
            R.id.selectPhotoFromCamera -> openCamera()
            R.id.continueBtn -> navigateToNextScreen()
        }
    }

    private fun navigateToNextScreen() {
        // Added to the back stack, so going back returns to this screen.
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                "DiseaseCropFragment",
                addToBackStack = true
            )
        )
    }

    private fun handleSecondPhotoResult(resultUri: ArrayList<String>) {
        trackSecondPhotoAdded()
        viewModel.questions?.let {
            mergePhotoUris(it, resultUri)
            viewModel.questions = it
        } ?: run {
            // When no list exists yet, the result list itself becomes questions.
            viewModel.questions = resultUri
        }
        navigateToNextScreen()
    }

    private fun trackSecondPhotoAdded() {
        mixpanelUtils.trackEvent("Disease Query Second Photo Added")
    }

    private fun mergePhotoUris(
        photoPathList: MutableList<String>,
        resultUri: ArrayList<String>
    ) {
        // Keeps only the first photo and appends the first new path, so the list ends with two
        // entries. ["a", "b"] merged with ["c"] becomes ["a", "c"], so a retaken photo replaces
        // the earlier second one.
        val firstItem = photoPathList[0]
        photoPathList.clear()
        photoPathList.add(firstItem)
        photoPathList.add(resultUri[0])
    }
}
