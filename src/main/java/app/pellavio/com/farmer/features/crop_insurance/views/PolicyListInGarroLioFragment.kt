/*
 * Shows the user's policies grouped under status headers and opens a chosen policy's detail screen
 * within the same activity. The activity-scoped SelbeNiaViewModel supplies the policies LiveData.
 * It is requested once per fragment instance in onViewReady and kept in policiesLiveData, and
 * loadPolicies attaches a view-lifecycle observer to it for each new view. Every Resource goes to
 * handlePoliciesState. On Success, that method numbers the policies, sorts them into three groups
 * by their first order's product start and end dates, and flattens the groups with headers into
 * one list for the adapter. A tap on a row's checkDetails stores the policy in the shared view
 * model before navigating.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import app.selbenia.adapter.PolicyListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.FragmentPoliciesListInGarrolioBinding as PoliciesListBinding
import app.pellavio.com.farmer.features.crop_insurance.data.PolicyListItem
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import dagger.hilt.android.AndroidEntryPoint
import extensions.hide
import extensions.show
import javax.inject.Inject
import androidx.lifecycle.LiveData
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.farmer.viewholders.ViewHolderTypes

@AndroidEntryPoint
class PolicyListInGarroLioFragment :
    BaseGarroLioFragment<PoliciesListBinding>(), View.OnClickListener {

    /* ----------fields---------- */
    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var mPolicyAdapter: PolicyListAdapter

    /* ----------observers---------- */
    private val viewModel: SelbeNiaViewModel by activityViewModels()

    // Set once the policies have been requested for this fragment instance
    private var loadRequested = false

    // Source requested once for this fragment instance and observed again by each new view
    private var policiesLiveData: LiveData<Resource<ArrayList<UserPolicy>>>? = null

    /* ----------methods---------- */

    private fun showRecyclerView() = with(binding) {
        viewNoData.hide()
        wrapperRecycler.root.show()
    }

    private fun setupRecyclerView() {
        mPolicyAdapter.clickListener = this@PolicyListInGarroLioFragment
        mPolicyAdapter.screenName = screenName

        binding.wrapperRecycler.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mPolicyAdapter
        }
    }

    private fun openPolicyDetail(policy: UserPolicy) {
        // The policy is stored before navigating because FragmentTransactionData here carries only
        // the destination name, with no arguments.
        viewModel.setSelectedUserPolicy(policy)
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("GarroLioInsurancePolicyDetailFragment")
        )
    }

    private fun handlePoliciesState(policies: Resource<ArrayList<UserPolicy>>) {
        when (policies) {
            is Resource.Loading -> {
                showProgress(binding.wrapperRecycler.progressBarView)
            }

            is Resource.Error -> {
                hideProgress(binding.wrapperRecycler.progressBarView)
                // Reporting is left to showApiError with the error and its code; the list keeps
                // its last contents.
                showApiError(policies.error, policies.code)
            }

            is Resource.Success -> {
                hideProgress(binding.wrapperRecycler.progressBarView)
                // Final flattened list of headers and rows handed to the adapter.
                val list = mutableListOf<PolicyListItem>()

                val activePoliciesList = arrayListOf<PolicyListItem>()
                val inactivePoliciesList = arrayListOf<PolicyListItem>()
                val policiesYetToStartList = arrayListOf<PolicyListItem>()
                // The counter starts again at 0 on each Success. So when the same Success is
                // delivered again to a new view, it assigns the same ids 1..n in the same order.
                var policyNumber = 0
                policies.data?.forEach {
                    // Writes the 1-based position into the UserPolicy itself, which changes the
                    // objects held in the LiveData's value.
                    it.policyId = ++policyNumber
                    // Only the first order detail's product dates are considered; a missing detail
                    // or product leaves the string null, and the outcome is then up to
                    // DateUtils.isBeforeNow.
                    val policyStartAtDateString =
                        it.policyOrderDetails?.firstOrNull()?.groupInsuranceProduct?.policyStartAt
                    // Branches as follows: if isBeforeNow(start) is true, the policy goes to the
                    // yet-to-start group. Otherwise, if isBeforeNow(end) is false, it goes to the
                    // inactive group; otherwise it goes to the active group. The pattern expects
                    // text ending in a literal Z.
                    if (DateUtils.isBeforeNow(
                            policyStartAtDateString,
                            "yyyy-MM-dd'T'HH:mm:ss'Z'"
                        )
                    ) {
                        policiesYetToStartList.add(
                            PolicyListItem(
                                viewType = ViewHolderTypes.ViewType.POLICY_IN_HYPER_LOCAL,
                                data = it
                            )
                        )
                    } else {
                        val policyEndAtDateString =
                            it.policyOrderDetails?.firstOrNull()?.groupInsuranceProduct?.policyEndAt
                        if (!DateUtils.isBeforeNow(
                                policyEndAtDateString,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'"
                            )
                        ) {
                            inactivePoliciesList.add(
                                PolicyListItem(
                                    viewType = ViewHolderTypes.ViewType.POLICY_IN_HYPER_LOCAL,
                                    data = it
                                )
                            )
                        } else {
                            activePoliciesList.add(
                                PolicyListItem(
                                    viewType = ViewHolderTypes.ViewType.POLICY_IN_HYPER_LOCAL,
                                    data = it
                                )
                            )
                        }
                    }
                }
                // Groups appear in the order active, yet to start, inactive, and each gets a
                // POLICY_STATUS header only when it has rows. For example, two active and one
                // inactive policy give header, row, row, header, row.
                if (activePoliciesList.isNotEmpty()) {
                    list.add(
                        PolicyListItem(
                            viewType = ViewHolderTypes.ViewType.POLICY_STATUS,
                            data = getString(R.string.active_policies)
                        )
                    )
                    list.addAll(activePoliciesList)
                }
                if (policiesYetToStartList.isNotEmpty()) {
                    list.add(
                        PolicyListItem(
                            viewType = ViewHolderTypes.ViewType.POLICY_STATUS,
                            data = getString(R.string.policies_yet_to_start)
                        )
                    )
                    list.addAll(policiesYetToStartList)
                }
                if (inactivePoliciesList.isNotEmpty()) {
                    list.add(
                        PolicyListItem(
                            viewType = ViewHolderTypes.ViewType.POLICY_STATUS,
                            data = getString(R.string.inactive_policies)
                        )
                    )
                    list.addAll(inactivePoliciesList)
                }

                // A Success with null or empty data reaches here with an empty list and therefore
                // shows the no-data view.
                submitPolicyList(list)
            }
        }
    }

    private fun submitPolicyList(list: List<PolicyListItem>) {
        if (list.isNotEmpty()) {
            showRecyclerView()
            // A copy is submitted, so the adapter does not share the list built in
            // handlePoliciesState.
            mPolicyAdapter.submitList(list.toList())
        } else {
            showNoData()
        }
    }

    private fun showNoData() = with(binding) {
        viewNoData.show()
        // The no-data view's call-to-action is hidden, so this screen offers no action when there
        // are no policies.
        viewNoData.hideCTA()
        wrapperRecycler.root.hide()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        enableBackNavigation()
        setActionBarTitle(getString(R.string.my_policies))
        binding.layout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.neutral_10))
        setupRecyclerView()

        // The flag outlives a destroyed view while the fragment is kept, so a recreated view
        // does not request again but observes the same source.
        if (!loadRequested) {
            loadRequested = true
            policiesLiveData = viewModel.getListOfUserPolicies()
        }

        // This runs for every view, so a recreated view receives the LiveData's current value
        // again and redraws the list without a new request.
        loadPolicies()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PoliciesListBinding get() {
        return PoliciesListBinding::inflate
    }

    override val screenName: String get() {
        return "PolicyListInGarroLioFragment"
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.checkDetails -> {
                // The event is tracked even when the tag is not a UserPolicy; in that case the
                // safe cast just skips navigation.
                mixpanelUtils.trackEvent("Insurance Enrolment card Details click")
                (view?.getTag(R.id.data) as? UserPolicy)?.let { policy ->
                    openPolicyDetail(policy)
                }
            }
        }
    }

    private fun loadPolicies() {
        // Bound to the view lifecycle; it is registered again for every view of this instance.
        policiesLiveData?.observe(viewLifecycleOwner) { response ->
            onPoliciesChanged(response)
        }
    }

    private fun onPoliciesChanged(resource: Resource<ArrayList<UserPolicy>>) {
        handlePoliciesState(resource)
    }

    /* Companion object for instantiating this object */
    companion object {
        /**
         * The given bundle becomes the fragment's arguments; a null bundle leaves them null.
         */
        fun newInstance(bundle: Bundle?) =
            PolicyListInGarroLioFragment().also {
                it.arguments = bundle
            }
    }
}
