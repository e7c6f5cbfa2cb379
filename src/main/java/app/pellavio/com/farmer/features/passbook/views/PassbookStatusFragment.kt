/*
 * Renders a credit application's progress as a series of step views, plus a contact card for the
 * extension agent. It observes applicationStatus on the activity-scoped PassbookViewModel, so the
 * status is shared across the activity and this fragment makes no request itself. Each Success
 * stores the status in currentStatus and then calls showStatus, which always binds the registered
 * step and the contact card and then chooses further steps from the status string. Taps on the
 * contact number dial the agent, and the view-form button opens the add-details screen for this
 * application.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import databinding.FarmerApplicationStatusBinding as FragmentFarmerApplicationStatusBinding
import app.pellavio.com.farmer.features.passbook.data.ApplicationStatus
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import extensions.hide
import app.navigation.FragmentTransactionData
import networkresult.Resource

class PassbookStatusFragment : BaseStatusBindingFragment<FragmentFarmerApplicationStatusBinding>(),
    View.OnClickListener {

    private val viewModel: PassbookViewModel by activityViewModels()
    /**
     * Last successful status; the bind helpers and onClick read this field rather than a
     * parameter, so it must be set before showStatus runs, and it stays null until the first
     * Success.
     */
    private var currentStatus: ApplicationStatus? = null
    override val screenName: String = "ScreenPassbookApplicationStatus"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFarmerApplicationStatusBinding =
        FragmentFarmerApplicationStatusBinding::inflate


    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.farmer_credits))
        loadStatus()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.contactNumber.setOnClickListener(this)
    }

    /**
     * Only attaches the observer, so the screen shows whatever the shared view model emits.
     */
    private fun loadStatus() {
        observeStatus()
    }

    private fun observeStatus() {
        viewModel.applicationStatus.observe(viewLifecycleOwner) { result ->
            handleStatusResult(result)
        }
    }

    private fun handleStatusResult(result: Resource<ApplicationStatus>) {
        val binding = binding

        when (result) {
            is Resource.Loading -> {
                showProgress(binding.progressBarView, true)
            }

            is Resource.Success -> {
                hideProgress(binding.progressBarView, true)
                // Assigned before showStatus because the bind helpers read currentStatus; a
                // Success with null data clears it and renders nothing.
                currentStatus = result.data
                result.data?.let { showStatus(it) }
            }

            is Resource.Error -> {
                hideProgress(binding.progressBarView, true)
                sendRestRequest(result.error, result.code)
            }
        }
    }

    private fun showStatus(applicationStatus: ApplicationStatus) {
        with(binding) {

            bindRegisteredStep()
            bindUser()
            // The match is exact and case-sensitive, and for any other value only the registered
            // step and contact card are filled. For example, "Rejected" binds the approval step
            // first and then overlays the rejected state on top of it.
            when (applicationStatus.status) {
                "draft" -> bindDraftStep()
                "E_Sign_Pending" -> bindApprovalStep()
                "Rejected" -> {
                    bindApprovalStep()
                    bindRejectedState()
                }
            }
        }
    }

    /**
     * Reached only for "Rejected" after bindApprovalStep, so the e-sign step filled there is
     * hidden here, along with the completed step, while the banner and the rejected step take
     * over.
     */
    private fun FragmentFarmerApplicationStatusBinding.bindRejectedState() {


        bindStatusText(
            getString(R.string.your_application_is_rejected),
            R.color.red,
            R.color.orange_ffcebe,
            R.drawable.ic_red_cross_small
        )
        bindRejectedStep()
        bindVerticalLine()
        esignStatus.hide()
        completedStatus.visibility = View.GONE

    }

    /**
     * Shows the e-sign step's connector line and paints it with the red_error colour resource,
     * loaded as a drawable.
     */
    private fun FragmentFarmerApplicationStatusBinding.bindVerticalLine() {
        esignStatus.setVerticalLineVisibility(View.VISIBLE)
        esignStatus.setVerticalLine(
            ContextCompat.getDrawable(
                requireContext(),
                R.color.red_error
            )
        )
    }

    /**
     * Does nothing until a status is stored. It reuses the registration string with the agent's
     * name as the draft step's sub-heading and shows the connector lines of the e-sign and
     * rejected steps.
     */
    private fun FragmentFarmerApplicationStatusBinding.bindDraftStep() {

        currentStatus?.let {
            draftStatus.setSubHeading(
                getString(
                    R.string.successfully_registered_by,
                    it.extensionAgent.fullName
                )
            )
            esignStatus.setVerticalLineVisibility(View.VISIBLE)
            rejectedStatus.setVerticalLineVisibility(View.VISIBLE)

        }
    }

    /**
     * Runs for every status. It marks the first step done, with the agent's name in its heading
     * and a completed tick, and is skipped entirely when no status is stored.
     */
    private fun FragmentFarmerApplicationStatusBinding.bindRegisteredStep() {

        currentStatus?.let {
            draftStatus.setHeading(
                getString(
                    R.string.successfully_registered_by,
                    it.extensionAgent.fullName
                )
            )
            draftStatus.setTickIcon(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_steps_completed)
            )
            draftStatus.setVerticalLineVisibility(View.VISIBLE)
        }
    }

    /**
     * Unlike the other step binders it does not read currentStatus. It marks the e-sign step done
     * and shows its view-form button, whose taps reach onClick under R.id.viewForm.
     */
    private fun FragmentFarmerApplicationStatusBinding.bindApprovalStep() {
        esignStatus.setHeading(esignStatus.context.getString(R.string.your_application_is_sent_for_approval))
        esignStatus.setTickIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_steps_completed)
        )
        esignStatus.setViewFormVisibility(View.VISIBLE)
        esignStatus.setViewFormOnClickListener(this@PassbookStatusFragment)
    }

    /**
     * Colours both the status and heading text with red_error, swaps the tick for the large red
     * cross, and sets the rejected message with the assistance string as its sub-heading.
     */
    private fun FragmentFarmerApplicationStatusBinding.bindRejectedStep() {


        with(rejectedStatus) {
            val color = ContextCompat.getColor(requireContext(), R.color.red_error)
            setStatusTextColor(color)
            setHeadingTextColor(color)
            setTickIcon(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_red_cross
                )
            )
            setHeading(
                getString(
                    R.string.your_application_is_rejected
                )
            )
            setSubHeading(
                context.getString(R.string.connect_to_your_fsfe_for_assistance)
            )


        }


    }

    /**
     * Fills the contact card from the stored status's extension agent and returns that agent, or
     * null when there is no status or agent.
     */
    private fun FragmentFarmerApplicationStatusBinding.bindUser(): User? {
        currentStatus?.extensionAgent?.let {
            contactName.text = it.fullName
            contactNumber.text = it.phoneNumber
            return it

        }
        return null
    }

    /**
     * The two colour arguments are colour resource ids resolved through ContextCompat, and icon is
     * a drawable resource id drawn at the left of the text; the zeros leave the other three sides
     * empty.
     */
    private fun FragmentFarmerApplicationStatusBinding.bindStatusText(
        statusText: String, statusTextColor: Int, containerBackgroundColor: Int, icon: Int
    ) = with(applicationStatusText) {
        setTextColor(ContextCompat.getColor(requireContext(), statusTextColor))
        setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), containerBackgroundColor
            )
        )
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)

        text = statusText
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Dials the agent of the stored status; with no status stored, the number passed is
            // null.
            R.id.contactNumber -> appUtilities.dialPhone(
                requireActivity(), currentStatus?.extensionAgent?.phoneNumber
            )

            R.id.viewForm -> {
                // Navigates only once a status is stored, passing the application id and the
                // applicant's phone number from user rather than the agent's.
                currentStatus?.let {
                    fragmentHandler.navigate(
                        requireActivity(), FragmentTransactionData(
                            "FarmerAddDetailsFragment", bundleOf(
                                "application_id" to it.id,
                                "phoneNumber" to it.user.phoneNumber
                            )
                        )
                    )
                }
            }
        }
    }

    companion object {


        /**
         * The bundle, which may be null, becomes the fragment's arguments unchanged.
         */
        fun newInstance(bundle: Bundle?): PassbookStatusFragment {
            return PassbookStatusFragment().apply {
                arguments = bundle
            }
        }
    }


}
