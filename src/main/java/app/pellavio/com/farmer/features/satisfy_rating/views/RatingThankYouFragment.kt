/*
 * Shows the closing screen of the rating flow. The done button finishes the activity. Each true
 * value from the shared progressLiveData may show a rating dialog, at most once per 30 days, based
 * on a date stored in appPreference.
 */
package app.pellavio.com.farmer.features.satisfy_rating.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import databinding.RatingThankyouBinding as FragmentRatingThankyouBinding
import app.pellavio.com.farmer.features.satisfy_rating.viewmodel.RatingViewModel
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DialogUtils

class RatingThankYouFragment : RatingSummaryBaseFragment<FragmentRatingThankyouBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRatingThankyouBinding
        get() = FragmentRatingThankyouBinding::inflate

    override val screenName: String
        get() = "ScreenRatingThnkyou"

    private val viewModel: RatingViewModel by activityViewModels()

    /**
     * Must be assigned before progressLiveData emits true once 30 days have passed; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dialogUtils: DialogUtils

    private fun onRatingSubmitted(success: Boolean) {
        if (success) {
            // The date is saved only after the dialog is shown, so a false value or a recent date
            // leaves it unchanged. Example: 29 days skips the dialog, while 30 days shows it and
            // restarts the count.
            if (DateUtils.daysSince(appPreference.ratingThankYouDate) >= 30) {
                dialogUtils.showRatingDialog(requireActivity(), "ScreenRatingThnkyou")
                appPreference.ratingThankYouDate = DateUtils.formatNow()
            }
        }
    }


    private fun onCloseClicked(view: View) {
        requireActivity().finish()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.doneBtn.setOnClickListener { view -> onCloseClicked(view) }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { onRatingSubmitted(it) }
    }

    fun closeActivity() {
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
