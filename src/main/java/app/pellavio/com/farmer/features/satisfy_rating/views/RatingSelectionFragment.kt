/*
 * Lets the user pick one of three satisfaction faces and passes the choice on to the rating flow.
 * When the view is ready, it wires the three buttons and observes the survey load. A successful
 * response fills acceptedRatingList and sets hasSurvey. Each click writes a rating value, matching
 * texts and a loading flag to the activity-scoped RatingViewModel. It navigates to the improvement
 * screen only once a survey has arrived, and otherwise shows a retry toast.
 */
package app.pellavio.com.farmer.features.satisfy_rating.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import databinding.FragmentRatingSelectionBinding
import app.pellavio.com.farmer.features.satisfy_rating.data.RatingImprovementData
import app.pellavio.com.farmer.features.satisfy_rating.data.RatingSurvey
import app.pellavio.com.farmer.features.satisfy_rating.viewmodel.RatingViewModel
import javax.net.ssl.HttpsURLConnection
import app.navigation.FragmentTransactionData

class RatingSelectionFragment : RatingListBaseFragment<FragmentRatingSelectionBinding>(),
    View.OnClickListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRatingSelectionBinding
        get() = FragmentRatingSelectionBinding::inflate

    override val screenName: String
        get() = "ScreenRatingSelection"

    /**
     * Becomes true only after an HTTP 200 response with at least one survey question, and is never
     * reset; openImprovementScreen checks it before navigating.
     */
    private var hasSurvey: Boolean = false

    /**
     * Texts for the improvement screen, read from resources, so the fragment must be attached when
     * a click calls this.
     */
    private fun happyRatingData(): RatingImprovementData {
        return RatingImprovementData(
            R.drawable.ic_selected_happy,
            getString(R.string.happy),
            getString(R.string.happy_rating_desc),
            getString(R.string.happy_rating_question),
            getString(R.string.dehaat_customer_experience),
            getString(R.string.quality_of_advisory_provided),
            getString(R.string.overall_experience_with_dehaat)
        )
    }

    private fun neutralRatingData(): RatingImprovementData {
        return RatingImprovementData(
            R.drawable.ic_selected_neutral,
            getString(R.string.neutral),
            getString(R.string.neutral_rating_desc),
            getString(R.string.neutral_rating_question),
            getString(R.string.resolution_time),
            getString(R.string.dehaat_customer_experience),
            getString(R.string.quality_of_advisory_provided)
        )
    }

    private fun unhappyRatingData(): RatingImprovementData {
        return RatingImprovementData(
            R.drawable.ic_selected_unhappy,
            getString(R.string.unhappy),
            getString(R.string.unhappy_rating_description),
            getString(R.string.unhappy_rating_question),
            getString(R.string.delay_in_resolution_time),
            getString(R.string.dehaat_customer_experience),
            getString(R.string.quality_of_advisory_provided)
        )
    }

    private fun setClickListeners() {
        binding.apply {
            unhappy.setOnClickListener(this@RatingSelectionFragment)
            neutral.setOnClickListener(this@RatingSelectionFragment)
            happy.setOnClickListener(this@RatingSelectionFragment)
        }
    }

    /**
     * Uses only the first survey question: its id becomes the submit key and its nested values
     * fill acceptedRatingList. A null nested list keeps the previous contents, and an empty outer
     * list leaves hasSurvey false.
     */
    private fun handleSurvey(survey: RatingSurvey) {
        survey.questions?.run {
            if (isNotEmpty()) {
                hasSurvey = true
                viewModel.ratingSubmitKey = this[0].id
                this[0].questions?.run {
                    acceptedRatingList.clear()
                    if (isEmpty()) {
                        // Three zeros keep indices 0, 1 and 2 valid for the three faces when the
                        // survey gives no values.
                        acceptedRatingList.add(0)
                        acceptedRatingList.add(0)
                        acceptedRatingList.add(0)
                    } else {
                        acceptedRatingList.addAll(this)
                        // Example: values [1,2,3,4,5] become [5,4,3,2,1]. Unhappy then picks 5,
                        // neutral picks index 5/2 = 2, which holds 3, and happy picks 1.
                        acceptedRatingList.reverse()
                    }
                }
            }
        }
    }

    private fun openImprovementScreen() {
        if (hasSurvey) {
            fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData(fragmentTag = "RatingImprovementFragment")
            )
        } else {
            appUtilities.showToast(getString(R.string.please_try_after_some_time))
        }
    }

    private fun observeSurvey() {
        // Observing with viewLifecycleOwner stops the callback when the view is destroyed.
        // surveyId is read from the shared view model at this moment.
        viewModel.loadSurvey(viewModel.surveyId).observe(viewLifecycleOwner) {
            onSurveyResult(it)
        }
    }

    /**
     * The pair holds the HTTP status and the parsed survey. A 200 with a null survey changes
     * nothing, and any other status goes to the shared error handler.
     */
    private fun onSurveyResult(result: Pair<Int, RatingSurvey?>) {
        if (result.first == HttpsURLConnection.HTTP_OK) {
            result.second?.run { handleSurvey(this) }
        } else
            appUtilities.handleHttpError(result.first, requireActivity())
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setClickListeners()
        observeSurvey()
    }

    /**
     * Each face takes a value by position (first, middle, last), but only if the list is
     * non-empty; otherwise selectedRating keeps its old value. All view model fields are written
     * before navigating so the next screen can read them.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.unhappy -> {
                if (acceptedRatingList.size != 0)
                    viewModel.selectedRating = acceptedRatingList[0]
                viewModel.selectedRatingImprovement = unhappyRatingData()
                viewModel.loading = false
                openImprovementScreen()
            }
            R.id.neutral -> {
                if (acceptedRatingList.size != 0)
                    viewModel.selectedRating = acceptedRatingList[acceptedRatingList.size / 2]
                viewModel.selectedRatingImprovement = neutralRatingData()
                viewModel.loading = false
                openImprovementScreen()
            }
            R.id.happy -> {
                if (acceptedRatingList.size != 0)
                    viewModel.selectedRating = acceptedRatingList[acceptedRatingList.size - 1]
                viewModel.selectedRatingImprovement = happyRatingData()
                // Only the happy choice sets loading to true.
                viewModel.loading = true
                openImprovementScreen()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Filled only by handleSurvey; its order decides which value each face submits.
     */
    private val acceptedRatingList = ArrayList<Int>()

    private val viewModel: RatingViewModel by activityViewModels()

    companion object Factory {
        // The bundle, which may be null, is set as the fragment's arguments unchanged.
        fun newInstance(bundle: Bundle?) = RatingSelectionFragment().apply {
            arguments = bundle
        }
    }
}
