package app.pellavio.com.farmer.features.satisfy_rating.views

import android.view.LayoutInflater
import androidx.activity.viewModels
import app.pellavio.com.farmer.features.satisfy_rating.viewmodel.RatingViewModel
import app.navigation.FragmentTransactionData
import dagger.hilt.android.AndroidEntryPoint
import databinding.TemplateFrameContainerBinding

/**
 * Hosts the rating flow (router tag "RatingActivity"): it starts at the rating selection, which
 * goes on to the improvement and thank-you screens; the intent's extras go on to the fragment.
 * The survey to answer is the intent's "id" (where the router puts a link's survey_id).
 */
@AndroidEntryPoint
class RatingActivity : RatingBaseActivity<TemplateFrameContainerBinding>() {

    override val bindingInflater: (LayoutInflater) -> TemplateFrameContainerBinding =
        TemplateFrameContainerBinding::inflate

    private val viewModel: RatingViewModel by viewModels()

    override fun initViews() {
        viewModel.surveyId = intent.getLongExtra("id", 0)
        fragmentHandler.navigate(this, FragmentTransactionData("RatingSelectionFragment", intent?.extras, false, true))
    }
}
