package app.pellavio.com.farmer.features.satisfy_rating.views

import android.view.LayoutInflater
import app.navigation.FragmentTransactionData
import dagger.hilt.android.AndroidEntryPoint
import databinding.TemplateFrameContainerBinding

/**
 * Hosts the rating flow (router tag "RatingActivity"): it starts at the rating selection, which
 * goes on to the improvement and thank-you screens; the intent's extras go on to the fragment.
 */
@AndroidEntryPoint
class RatingActivity : RatingBaseActivity<TemplateFrameContainerBinding>() {

    override val bindingInflater: (LayoutInflater) -> TemplateFrameContainerBinding =
        TemplateFrameContainerBinding::inflate

    override fun initViews() {
        fragmentHandler.navigate(this, FragmentTransactionData("RatingSelectionFragment", intent?.extras, false, true))
    }
}
