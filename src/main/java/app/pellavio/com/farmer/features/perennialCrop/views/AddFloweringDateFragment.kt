/*
 * Second step of the perennial crop flow, where the farmer enters a flowering or transplantation
 * date for a tree crop. onCreate reads the weather-module flag from the arguments, and onViewReady
 * marks step two in the host activity and fills the screen from the activity-scoped
 * PerennialCropViewModel. Picking a date sends the crop id, age and date through BelroTraViewModel
 * and observes the result code. On 200 it publishes a "sowing_date_updated" event. It then either
 * finishes the activity or moves to BelroTraActivity, depending on the flag.
 */
package app.pellavio.com.farmer.features.perennialCrop.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.event.BusEvent
import app.eventbus.EventBus
import app.pellavio.com.farmer.R
import databinding.AddFloweringDateBinding as FragmentAddFloweringDateBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.belrotra.viewmodel.BelroTraViewModel
import app.pellavio.com.farmer.features.perennialCrop.viewmodel.PerennialCropViewModel
import app.navigation.ActivityTransactionData
import app.ui.viewholders.buildCropParams
import app.ui.viewholders.showDatePicker

class AddFloweringDateFragment : PerennialCropBaseFragment<FragmentAddFloweringDateBinding>(), View.OnClickListener {

    companion object {

        fun newInstance(bundle: Bundle?) = AddFloweringDateFragment().also { fragment ->
            fragment.arguments = bundle
        }

    }

    /**
     * Must be assigned before a submit succeeds, or publishing the event throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventBus: EventBus
    private var isWeatherModule: Boolean = false
    /**
     * Shared with PerennialCropActivity, which puts the crop into it before this fragment is
     * shown.
     */
    private val viewModel: PerennialCropViewModel by activityViewModels()
    /**
     * Fragment-scoped, so it is not shared with other screens.
     */
    private val belroTraViewModel: BelroTraViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddFloweringDateBinding =
        FragmentAddFloweringDateBinding::inflate

    /**
     * The weather module identifies crops by id, the other entry points by crop_id, and the same
     * value is used for the request, the event and the next screen.
     */
    private fun selectedCropId(crop: Crop): Long = if (isWeatherModule) crop.id.toLong() else crop.crop_id

    override fun onViewReady(bundle: Bundle?) {

        setActionBarTitle(getString(R.string.my_crops))
        updateActivityStep()
        bindViews()

    }

    private fun bindViews() = with(binding) {
        // The age screen is left by going back, so this text is whatever the view model holds on
        // return.
        treeAge.text = viewModel.dateText
        updateLabel()
        editAgeIV.setOnClickListener(this@AddFloweringDateFragment)
        enterDateCTAView.setOnClickListener(this@AddFloweringDateFragment)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Going back returns to the previous step so the age can be changed.
            R.id.editAgeIV -> requireActivity().onBackPressed()
            R.id.enterDateCTAView -> openDatePicker()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isWeatherModule = it.getBoolean("IS_WEATHER_MODULE",false)
        }
    }

    override fun onDestroyView() {

        hideProgress(binding.progressBarView, true)
        super.onDestroyView()
    }

    /**
     * With no crop in the view model, picking a date does nothing and no progress is shown.
     */
    private fun openDatePicker() = showDatePicker(this) { selectedDate ->
        viewModel.crop?.let { crop ->
            showProgress(binding.progressBarView, true)
            // Observing with viewLifecycleOwner stops result callbacks once this view is
            // destroyed.
            belroTraViewModel.submitJson(
                buildCropParams(
                    selectedCropId(crop),
                    viewModel.cropAge,
                    selectedDate
                )
            )
                .observe(viewLifecycleOwner) { code -> onSubmitResult(code) }
        }
    }

    private fun onSubmitResult(code: Int?) {
        hideProgress(binding.progressBarView, true)
        // Any result other than 200 goes to the shared HTTP error handling, and no event is
        // published.
        if (code != 200) {
            appUtilities.handleHttpError(code!!, requireActivity())
        } else {
            onSubmitSuccess()
        }
    }

    private fun onSubmitSuccess() {

        viewModel.crop?.let { crop ->

            val cropId = selectedCropId(crop)

            // Published before leaving the screen, so listeners hear of the new date whichever
            // branch follows.
            eventBus.publishEvent(
                BusEvent(
                    eventName = "sowing_date_updated",
                    data = hashMapOf("crop_id" to cropId)
                )
            )
            // The weather module just returns to its caller. Otherwise BelroTraActivity opens on
            // CropActionsFragment and this activity finishes.
            if (isWeatherModule) {
                requireActivity().finish()
            } else {
                // closeSourceActivity ends this flow, so Back from CropActionsFragment does not
                // return here.
                activityHandler.startTargetActivity(requireActivity(), ActivityTransactionData(
                    targetActivityTag = "BelroTraActivity",
                    bundle = bundleOf("fragment_tag" to "CropActionsFragment",
                        "id" to cropId,
                        "crop_age" to viewModel.cropAge),
                    closeSourceActivity = true
                ))

            }

        }
    }

    private fun updateLabel() {
        // A crop whose age equals its maturity age asks for a flowering date, any other age for a
        // transplantation date.
        binding.addFloweringDateLabel.text =
            getString(if (viewModel.isAgeAtMaturity()) R.string.enter_flowering_date else R.string.add_transplatation_date)
    }

    /**
     * Casts the host, so this fragment only works inside PerennialCropActivity.
     */
    private fun updateActivityStep() {
        (activity as PerennialCropActivity).showSecondStepVisiting()
    }

    /**
     * Screen name reported for this screen.
     */
    override val screenName: String get() = "ScreenAddFloweringDate"

}
