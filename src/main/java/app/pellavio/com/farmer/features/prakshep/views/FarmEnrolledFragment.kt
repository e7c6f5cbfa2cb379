/*
 * Shows the screen that follows a farm enrollment and collects a one-tap rating of the tagging
 * process. onCreate reads the farm id from the arguments. The add button stays disabled until a
 * smiley is picked, and that choice sets a level from 1 to 3. A click sends the farm id and level
 * to the activity-scoped view model, and this fragment observes rateTaggingResult. A success
 * clears the activity back stack, opens the farm list if it is not already present, and marks
 * farms as modified; an error goes to sendRestRequest.
 */
package app.pellavio.com.farmer.features.prakshep.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel
import app.pellavio.com.farmer.utilities.FeedbackSmileyView
import databinding.FarmEnrolledBinding as FragmentFarmEnrolledBinding
import app.navigation.FragmentTransactionData
import networkresult.Resource

class FarmEnrolledFragment : PrakshepFormFragment<FragmentFarmEnrolledBinding>(), View.OnClickListener {
    /**
     * Scoped to the host activity, so the view model and its LiveData outlive this fragment's
     * view.
     */
    private val viewModel: PrakshepViewModel by activityViewModels()

    /**
     * Stays 0 when the arguments have no FARM_ID, because getLong falls back to 0.
     */
    private var farmId: Long = 0L
    /**
     * Stays 0 until a smiley is chosen, and the button is disabled until then.
     */
    private var feedbackLevel = 0

    override val screenName: String = "ScreenPrakshepFarmEnrolled"

    companion object Factory {
        fun newInstance(bundle: Bundle): FarmEnrolledFragment {
            val fragment = FarmEnrolledFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFarmEnrolledBinding =
        FragmentFarmEnrolledBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        // requireArguments throws if the fragment was created without a bundle; newInstance always
        // sets one.
        farmId = bundle.getLong("FARM_ID")
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        hideActionBarBack()
        binding.addFarmButton.setOnClickListener(this)
        binding.addFarmButton.disableWithTint()
        // Maps the choice to a level (HAPPY 3, NEUTRAL 2, UNHAPPY 1) and enables the add button.
        binding.feedbackSmiley.clickCallback = { choice ->
            binding.addFarmButton.enableWithTint()
            val level = when (choice) {
                FeedbackSmileyView.Choice.HAPPY   -> 3
                FeedbackSmileyView.Choice.NEUTRAL -> 2
                FeedbackSmileyView.Choice.UNHAPPY -> 1
            }
            setFeedbackLevel(level)
            binding.addFarmButton.enableWithTint()
        }
        observeViewModel()
        setupToolbar()
    }

    private fun setupToolbar() {
        // Sets both preference flags each time the view is ready; nothing here changes the
        // toolbar.
        appPreference.setUserHomeCropModified(true)
        appPreference.setUserLandModified(true)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.addFarmButton) {
            // Sends the level chosen most recently, and the answer arrives through
            // rateTaggingResult.
            viewModel.rateFarmTaggingProcess(farmId, feedbackLevel)
        }
    }

    fun setFeedbackLevel(level: Int) {
        this.feedbackLevel = level
    }

    private fun navigateToFarmList() {
        // Takes the parent manager before popping, then uses it to look up the farm list by tag.
        val fm = parentFragmentManager
        // Pops the whole back stack of the activity
        requireActivity().supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        val existingFragment = fm.findFragmentByTag("MyFarmListFragment")
        // Navigates only when no fragment with that tag is found, so a second copy of the list is
        // not added.
        if (existingFragment == null) {
            fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData(
                    fragmentTag = "MyFarmListFragment",
                    addToBackStack = false
                )
            )
        }
        // Sets the farm-modified flag on the shared view model after navigation has been
        // requested.
        viewModel.setFarmModified(true)
    }

    private fun observeViewModel() {
        // Because the view model outlives the view, a new view gets the latest stored result as
        // soon as it starts observing.
        viewModel.rateTaggingResult.observe(viewLifecycleOwner, { response ->
            when (response) {
                is Resource.Loading -> showProgress(binding.progressBarView)
                is Resource.Error -> {
                    hideProgress(binding.progressBarView)
                    // Passes the error and its code to the base class handler, and the screen
                    // stays open.
                    sendRestRequest(response.error, response.code)
                }
                is Resource.Success -> {
                    hideProgress(binding.progressBarView)
                    this.navigateToFarmList()
                }
            }
        })
    }

    override fun onDestroyView() {
        // Adds nothing beyond the superclass behaviour.
        super.onDestroyView()
    }
}
