/*
 * Lets the user rate a report with a smiley and, for neutral or unhappy ratings, pick a reason
 * from a server-supplied list or type their own. The reasons are requested when the fragment is
 * created. The observed result fills the adapter, with an "other" entry added at the end. Smiley
 * taps, reason selections and typing in the text box all lead to updateSubmitButton, which enables
 * submit only when the input is complete. Submitting sends the rating, and a successful result
 * shows a toast and closes the screen.
 */
package app.pellavio.com.farmer.features.prakshep.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel
import app.pellavio.com.farmer.utilities.FeedbackSmileyView
import databinding.LanviNixFeedbackBinding
import lanvinix.feedback.LanviNixFeedbackAdapter
import networkresult.Resource

class LanviNixFeedbackFragment : PrakshepHiltBaseFragment3<LanviNixFeedbackBinding>(),
    View.OnClickListener {

    private val viewModel: PrakshepViewModel by viewModels()
    /**
     * Filled from the "REPORT_ID" argument in onCreate and sent as farmId when submitting.
     */
    private var reportId: Long = 0L
    /**
     * 0 means no smiley has been chosen yet; 1, 2 and 3 are set by the unhappy, neutral and happy
     * choices.
     */
    private var feedbackLevel = 0

    // The last item is the "other" option, which needs free text input
    private val positionCallback = { position: Int ->
        with(binding) {
            // With four server reasons plus the appended "other", itemCount is 5, so only position
            // 4 shows the text box.
            if (position == adapter.itemCount - 1) {
                emptyGroup.isVisible = true
                edtUserInput.parent.requestChildFocus(edtUserInput, edtUserInput)
            } else {
                emptyGroup.isVisible = false
            }
            // Any change in selection can change whether submit is allowed.
            refreshSubmitState()
        }
    }

    /**
     * Created lazily, so positionCallback, declared above, is already initialised when the adapter
     * receives it.
     */
    private val adapter: LanviNixFeedbackAdapter by lazy {
        LanviNixFeedbackAdapter(positionCallback)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LanviNixFeedbackBinding get() {
        return LanviNixFeedbackBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if no arguments bundle was set, and a missing key yields 0. newInstance is the
        // place that attaches the bundle.
        reportId = requireArguments().getLong("REPORT_ID")
        // Requested in onCreate rather than onViewReady, so recreating the view does not fetch the
        // reasons again.
        viewModel.getFeedbackReasons()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.rate_our_service_small_caps))
        setupSmileyView()
        setupRecyclerView()
        observeOptions()
        observeSubmitState()
        attachTextWatcher()
        setupSubmitButton()
        // Starts disabled because feedbackLevel is still 0 until a smiley is tapped.
        binding.btnSubmit.disableWithTint()
    }

    override val screenName: String get() = "ScreenLanviNixFeedbackFragment"

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSubmit -> {
                viewModel.rateLanviNix(
                    farmId = reportId,
                    rating = feedbackLevel,
                    feedbackText = when {
                        // A happy rating sends empty text. "Other" sends the trimmed typed text,
                        // and any other selection sends that reason's label. The CharSequence
                        // result is converted with toString.
                        feedbackLevel == 3 -> ""
                        adapter.isLastSelected() -> binding.edtUserInput.text.trim()
                        else -> adapter.getSelectedItem()
                    }.toString()
                )
            }
        }
    }


    private fun setupSubmitButton() {
        binding.btnSubmit.setOnClickListener(this)
    }

    private fun observeOptions() {
        viewModel.feedbackReasons.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    hideProgress(binding.progressBarView)
                    // A null list becomes empty, so "other" is always present as at least one
                    // option.
                    val items = state.data.orEmpty().toMutableList()
                    items.add(getString(R.string.other))
                    adapter.replaceItems(items)
                }

                is Resource.Loading -> {}

                is Resource.Error -> {
                    hideProgress(binding.progressBarView)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    private fun observeSubmitState() {
        viewModel.rateReportResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> showProgress(binding.progressBarView)

                is Resource.Error -> hideProgress(binding.progressBarView)

                is Resource.Success -> {
                    // Checks that the fragment is still attached before it uses resources and
                    // leaves the screen.
                    if (activity != null && isAdded) {
                        hideProgress(binding.progressBarView)
                        appUtilities.showToast(getString(R.string.feedback_submitted_successfully))
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }

    private fun setupSmileyView() {
        binding.smileyView.clickCallback = {
            when (it) {
                FeedbackSmileyView.Choice.HAPPY -> {
                    // A happy rating needs no reason, so the list and the text box are both
                    // hidden.
                    binding.contentGroup.isVisible = false
                    binding.emptyGroup.isVisible = false
                    feedbackLevel = 3
                }

                FeedbackSmileyView.Choice.NEUTRAL -> {
                    binding.contentGroup.isVisible = true
                    binding.emptyGroup.isVisible = false
                    // Switching between neutral and unhappy drops the earlier selection, so a
                    // reason has to be picked again for the new level.
                    adapter.clearSelection()
                    feedbackLevel = 2
                }

                FeedbackSmileyView.Choice.UNHAPPY -> {
                    binding.contentGroup.isVisible = true
                    binding.emptyGroup.isVisible = false
                    adapter.clearSelection()
                    feedbackLevel = 1
                }
            }
            refreshSubmitState()
        }
    }

    private fun refreshSubmitState() {
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        with(binding.btnSubmit) {
            when {
                // For neutral or unhappy, submit needs a selection. If that selection is "other",
                // it also needs non-blank text, so typing only spaces keeps the button disabled.
                feedbackLevel == 1 || feedbackLevel == 2 -> {
                    if (adapter.selectedPosition != RecyclerView.NO_POSITION) {
                        if (adapter.isLastSelected()) {
                            if (!binding.edtUserInput.text.isBlank()) {
                                enableWithTint()
                            } else {
                                disableWithTint()
                            }
                        } else {
                            enableWithTint()
                        }
                    } else {
                        disableWithTint()
                    }
                }

                // Reached only when feedbackLevel is 0, which means no smiley has been chosen.
                feedbackLevel != 3 -> disableWithTint()

                else -> enableWithTint()
            }
        }
    }

    private fun attachTextWatcher() {
        binding.edtUserInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Rechecks on every keystroke, so the first non-blank character typed after
                // picking "other" enables submit.
                refreshSubmitState()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    companion object {
        /**
         * The bundle must carry a Long under "REPORT_ID", because onCreate reads the report id
         * from it.
         */
        fun newInstance(bundle: Bundle) = LanviNixFeedbackFragment().apply {
            arguments = bundle
        }
    }
}
