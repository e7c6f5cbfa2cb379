/*
 * Shows the confirmation screen after a question is posted and offers two ways out. On view setup
 * it sets the activity-scoped progress value to 0, binds both buttons to this fragment's onClick
 * and reads the crop id from the arguments. One button opens CropProfileActivity on the crop
 * problem fragment for that id. The other publishes a status-bar event on the event bus and then
 * opens MainActivity on the community tab.
 */
package app.pellavio.com.farmer.features.disease_detection.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import databinding.FragmentDiseaseQuesPostedCongratsBinding
import app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel
import app.bundle.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.eventbus.EventBus
import app.event.BusEvent
import javax.inject.Inject
import app.navigation.ActivityTransactionData

@AndroidEntryPoint
class QuestionPostedCongratsFragment: DiseaseHistoryBaseFragment<FragmentDiseaseQuesPostedCongratsBinding>(),
    View.OnClickListener {
    private val viewModel: FenbeRioViewModel by activityViewModels()

    private var cropId: Long=0

    @Inject
    lateinit var eventBus: EventBus

    /**
     * The caller's bundle is attached unchanged, and onViewReady expects it to carry the key
     * "crop_id" holding a Long.
     */
    companion object Factory {
        fun create(arguments: Bundle?): QuestionPostedCongratsFragment {
            return QuestionPostedCongratsFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDiseaseQuesPostedCongratsBinding
        get() = FragmentDiseaseQuesPostedCongratsBinding::inflate

    override val screenName: String
        get() = "ScreenQuesPostedCongrats"

    override fun onViewReady(savedInstanceState: Bundle?) {
        hideActionBarBack()
        // The view model is shared by the activity, so the other screens of the flow read this
        // same progress value.
        viewModel.setProgress(0)
        binding.viewMoreDiseaseYourArea.viewMoreCta.setOnClickListener(this)
        binding.viewPostCta.setOnClickListener(this)
        // If the arguments or the "crop_id" entry are null, this falls back to 0L. openCropProblem
        // sends whatever value was read here.
        cropId = (arguments?.get("crop_id")?: 0L) as Long
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.viewMoreCta -> openCropProblem()
            R.id.viewPostCta -> {
                // The event is published before the activity is started, so subscribers receive it
                // before the navigation.
                publishStatusBarUpdate()
                openCommunityHome()
            }
        }
    }

    private fun openCommunityHome() {
        activityHandler.startTargetActivity(
            sourceActivity = requireActivity(),
            activityTransactionData = ActivityTransactionData(
                targetActivityTag = "MainActivity",
                bundle = bundleOf("tab" to "CommunityHomeFragment")
            )
        )
    }

    private fun openCropProblem() {
        activityHandler.startTargetActivity(
            requireActivity(), ActivityTransactionData(
                "CropProfileActivity",
                bundleOf(
                    "fragment_tag" to "CropProblemFragment",
                    "id" to cropId
                )
            )
        )
    }

    private fun publishStatusBarUpdate() {
        eventBus.publishEvent(BusEvent(eventName = "query_status_bar_updated"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
