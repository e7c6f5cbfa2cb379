/*
 * Lets the farmer type or dictate a question about a diseased crop before moving on to the
 * sowing-date step. On setup it reports step 4, restores earlier text, lists the entries kept in
 * the shared view model, shows the selected crop and registers speech input. The proceed button
 * validates the text, saves it into the shared view model and navigates onward; the mic button
 * appends recognised speech to the text field. The view model is scoped to the activity, so the
 * crop and text survive moving between the flow's screens.
 */
package app.pellavio.com.farmer.features.disease_detection.views

import app.list.ItemListAdapter
import analytics.trackEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.FragmentAskDiseaseQuestionBinding
import app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.SpeechInput
import diffcallback.StringDiffCallback
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.FragmentTransactionData
import app.farmer.viewholders.ViewHolderTypes

class AskDiseaseQuestionFragment: DiseaseDetailBaseFragment<FragmentAskDiseaseQuestionBinding>(),
    View.OnClickListener {

    companion object Factory {
        /**
         * Passes the bundle through unchanged as the fragment's arguments.
         */
        fun newInstance(bundle: Bundle?) = AskDiseaseQuestionFragment().apply { arguments = bundle  }
    }

    @Inject
    lateinit var speechToTextUtils: SpeechInput

    private object FragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAskDiseaseQuestionBinding {
        override fun invoke(
            p1:LayoutInflater,
            p2:ViewGroup?,
            p3:Boolean
        ): FragmentAskDiseaseQuestionBinding = FragmentAskDiseaseQuestionBinding.inflate(p1, p2, p3)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAskDiseaseQuestionBinding =
        FragmentBindingInflater


    /**
     * Scoped to the host activity, which creates the same view model class, so both read and write
     * one instance.
     */
    private val viewModel: FenbeRioViewModel by activityViewModels()



    private fun getQuestions() = viewModel.questions

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var imageUtils: ImageUtils

    override fun onViewReady(
        savedInstanceState: Bundle?
    ) {
        enableBackNavigation()
        setActionBarTitle(getString(R.string.ask_question))
        // The activity's progress observer shows the step indicator and marks step 4 for any value
        // other than 0.
        viewModel.setProgress(4)
        // Saved text is only restored when it is non-empty, so an empty string leaves the field as
        // it is.
        viewModel.questionText?.apply {
            if(length > 0) binding.userQuestion.setText(this)
        }
        val binding = binding
        setupCapturedPhotos(binding)
        bindCrop(binding)
        setupClickListeners(binding)
        // Registration happens last, after the view and its listeners are set up.
        startSpeechListener()
    }

    private fun bindCrop(
        binding: FragmentAskDiseaseQuestionBinding
    ) {
        // Nothing is bound when no crop was selected, so the name and icon keep their layout
        // defaults.
        viewModel.selectedCrop?.also { crop ->
            binding.apply {
                cropName.text = crop.displayName
                // The image load runs in the fragment's lifecycleScope, so it is cancelled once
                // the fragment is destroyed.
                lifecycleScope.launch {
                    frescoUtils.bindFrescoImage(
                        cropIcon,
                        ImageRequest(
                            url = imageUtils.getImageUrlFromData(crop.data, 2),
                            placeholderResId = R.drawable.ic_crop_placeholder
                        )
                    )
                }
            }
        }
    }

    private fun submitQuestion() {
        // Nothing happens on empty input; validateInput has already shown the error on the field.
        if(validateInput()) {
            trackQuestionAdded()
            // Saved before navigating, so this screen can restore the text in onViewReady if the
            // user comes back.
            viewModel.questionText = binding.userQuestion.text.toString()
            appUtilities.getDeviceUtils().hideKeyboard(requireContext(), view)
            fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData("AddDiseaseSowingDateInFragment")
            )
        }
    }

    private fun setupClickListeners(
        binding: FragmentAskDiseaseQuestionBinding
    ) {
        binding.proceedButton.setOnClickListener(this)
        binding.micIcon.setOnClickListener(this)
    }

    private fun setupCapturedPhotos(
        binding: FragmentAskDiseaseQuestionBinding
    ): RecyclerView {
        return binding.capturedPhotoList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val adapter = ItemListAdapter(
                StringDiffCallback(),
                ViewHolderTypes.ViewType.DISEASED_CROP_PHOTO_VH.id
            ).also { adapter = it }
            // toList hands the adapter a copy, so later changes to the view model's list don't
            // change what was submitted. A null list submits null.
            adapter.submitList(getQuestions()?.toList())
        }
    }

    /**
     * On empty or null text the field takes focus and shows an error. The result is true only when
     * the text is non-null and non-empty: "" gives false with the error shown, and "leaf spots"
     * gives true.
     */
    private fun validateInput() = binding.userQuestion.apply {
        text.isNullOrEmpty().also { isEmpty ->
            if(isEmpty) {
                requestFocus()
                error = getString(R.string.write_something)
            }
        }
    }.text?.isNotEmpty() == true

    override fun onClick(p0: View?) {
        when(p0?.id) {
            R.id.micIcon -> startSpeechInput()
            R.id.proceed -> submitQuestion()
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter before super lets the RecyclerView drop its references to the item
        // views.
        binding.capturedPhotoList.adapter = null
        // The keyboard is hidden using whichever view in the activity has focus, because this
        // fragment's view is being torn down.
        requireActivity().also { activity ->
            appUtilities.getDeviceUtils().hideKeyboard(activity, activity.currentFocus)
        }

        super.onDestroyView()
    }

    private fun startSpeechInput() {
        speechToTextUtils.listen(
            callbackSuccess = {
                binding.userQuestion.append(it)
            },
            callbackError = {
                appUtilities.showToast(it)
            }
        )
    }

    private fun startSpeechListener() {
        speechToTextUtils.register(this)
    }

    override val screenName: String get() {
        return "ScreenAskQuestionInDD"
    }

    private fun trackQuestionAdded() {
        val eventName = "Disease Query Text Added"
        mixpanelUtils.trackEvent(eventName)

    }
}
