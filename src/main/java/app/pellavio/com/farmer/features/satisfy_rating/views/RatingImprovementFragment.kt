package app.pellavio.com.farmer.features.satisfy_rating.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.navigation.FragmentTransactionData
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.satisfy_rating.viewmodel.RatingViewModel
import com.google.gson.JsonObject
import databinding.RatingImprovementBinding
import extensions.hideProgress
import extensions.showProgress

/**
 * Shows the rating chosen on the selection screen (icon, label, description, question and three
 * things to tick), takes a written comment and submits it; a successful submit opens the thank-you
 * screen.
 */
class RatingImprovementFragment : RatingBaseFragment<RatingImprovementBinding>(), View.OnClickListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RatingImprovementBinding
        get() = RatingImprovementBinding::inflate

    override val screenName: String
        get() = "ScreenRatingImprvmnt"

    private val viewModel: RatingViewModel by activityViewModels()

    override fun onViewReady(savedInstanceState: Bundle?) {
        viewModel.selectedRatingImprovement?.let { data ->
            // data binding variable id of the RatingImprovementData
            binding.setVariable(49, data)
            binding.executePendingBindings()
            binding.ratingImg.setImageResource(data.ratingIcon)
        }
        binding.submitBtn.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.submitBtn) submitRating()
    }

    /**
     * The rating goes under the survey's submit key; the ticked labels and the comment, one a
     * line, go as the feedback.
     */
    private fun submitRating() {
        val feedback = listOf(binding.firstCheckBox, binding.secondCheckBox, binding.thirdCheckBox)
            .filter { it.isChecked }
            .map { it.text.toString() }
            .plus(binding.tellUseMore.text?.toString()?.trim().orEmpty())
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        val body = JsonObject().apply {
            add("ratings", JsonObject().apply {
                addProperty(viewModel.ratingSubmitKey.toString(), viewModel.selectedRating)
            })
            addProperty("feedback", feedback)
        }
        binding.submitBtn.isEnabled = false
        showProgress(binding.progressBarView)
        viewModel.submitRating(body).observe(viewLifecycleOwner) { code -> onSubmitResult(code) }
    }

    private fun onSubmitResult(code: Int) {
        hideProgress(binding.progressBarView)
        binding.submitBtn.isEnabled = true
        if (code in 200..299) {
            viewModel.progressLiveData.value = true
            fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData(fragmentTag = "RatingThankYouFragment")
            )
        } else {
            appUtilities.handleHttpError(code, requireActivity())
        }
    }
}
