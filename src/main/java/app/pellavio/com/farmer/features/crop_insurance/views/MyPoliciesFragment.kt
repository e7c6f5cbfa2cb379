/*
 * Lists the user's crop insurance policies fetched through SelbeNiaViewModel and opens a tapped
 * policy's detail screen in another activity. onViewReady wires the adapter and then does one of
 * three things: it requests the policies, rebuilds the list from data this instance already holds,
 * or leaves loading to onResume when appPreference.isRefreshInsurance is set. Every Resource that
 * is observed goes through handlePoliciesState. A Success stores the raw policies, turns them into
 * adapter items with a counted title via CropInsuranceCallbacks, and refreshList then chooses
 * between the list and the empty state. Clicks from the empty state and from list rows both arrive
 * in this fragment's onClick.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import app.selbenia.adapter.PolicyListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import databinding.MyPoliciesBinding
import app.pellavio.com.farmer.features.crop_insurance.data.PolicyListItem
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import dagger.hilt.android.AndroidEntryPoint
import insurance.CropInsuranceCallbacks
import javax.inject.Inject
import app.navigation.ActivityTransactionData
import networkresult.Resource

@AndroidEntryPoint
class MyPoliciesFragment : BaseInsuranceFragment<MyPoliciesBinding>(), View.OnClickListener {

    /* ----------fields---------- */
    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var adapter: PolicyListAdapter

    @Inject
    lateinit var selbeNiaUtils: CropInsuranceCallbacks

    /**
     * Adapter items built from listOfUserPolicies. They stay null until the first Success and are
     * kept on the fragment, so they outlive a destroyed view.
     */
    private var adapterList: ArrayList<PolicyListItem>? = null

    /* ----------observers---------- */
    private val viewModel: SelbeNiaViewModel by viewModels()

    /**
     * Last policies received in a Success. Whether this list is empty, not adapterList, decides
     * between the list and the empty state.
     */
    private var listOfUserPolicies: ArrayList<UserPolicy>? = null

    // Set once the policies have been requested for this fragment instance
    private var loadRequested = false

    /* ----------methods---------- */

    private fun loadPolicies() {
        // With no connection, only a toast appears and nothing is observed, so the progress bar
        // and list keep whatever state they had.
        if (!deviceUtils.isNetworkConnected()) {
            appUtilities.showToast(getString(R.string.no_internet))
            return
        }
        // The observation is bound to the view lifecycle, so it ends with the view. Each call
        // registers another observer on whatever getListOfUserPolicies returns.
        viewModel.getListOfUserPolicies().observe(viewLifecycleOwner) { response -> onPoliciesChanged(response) }
    }

    private fun hideEmptyAndShowList() = with(binding) {
        emptyState.visibility = View.GONE
        myPoliciesList.root.visibility = View.VISIBLE
    }

    private fun setupRecyclerView() {
        adapter.clickListener = this
        adapter.screenName = screenName
        binding.myPoliciesList.recyclerView.adapter = adapter
        binding.myPoliciesList.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.myPoliciesList.recyclerView.addDivider(R.drawable.divider_16)
    }

    private fun openPolicyDetail(policy: UserPolicy) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "SelbeNiaActivity",
                bundleOf(
                    "fragment_tag" to "UserPolicyDetailFragment",
                    "data" to policy
                )
            )
        )
    }

    private fun handlePoliciesState(policies: Resource<ArrayList<UserPolicy>>) {
        when (policies) {
            is Resource.Loading -> {
                showProgress(binding.myPoliciesList.progressBarView)
            }

            is Resource.Error -> {
                hideProgress(binding.myPoliciesList.progressBarView)
                // Only a toast is shown; the list or empty state already on screen stays as it
                // was.
                appUtilities.showToast(policies.error.message)
            }

            is Resource.Success -> {
                hideProgress(binding.myPoliciesList.progressBarView)
                // If data is null, buildPolicyItems keeps the old adapterList, but refreshList
                // sees a null list and shows the empty state.
                listOfUserPolicies = policies.data
                buildPolicyItems()
                refreshList()
            }
        }
    }

    private fun buildPolicyItems() {
        // The title carries the count: three policies give the my_policies string followed by "
        // (3)".
        listOfUserPolicies?.let { list ->
            adapterList = selbeNiaUtils.buildPolicyListItems(
                list,
                "${getString(R.string.my_policies)} (${list.size})"
            )
        }
    }

    private fun showNoData() = with(binding) {
        emptyState.apply {
            // Makes this fragment the empty state's click listener, so its clicks are handled in
            // onClick.
            setListener(this@MyPoliciesFragment)
            visibility = View.VISIBLE
        }
        myPoliciesList.root.visibility = View.GONE
    }

    private fun refreshList() {
        // An empty Success still builds adapterList with a "(0)" title, so this check on the
        // policy list is what sends zero policies to the empty state.
        if (adapterList != null && listOfUserPolicies?.isNotEmpty() == true) {
            hideEmptyAndShowList()
            // A new list is passed on each call, so the adapter never holds adapterList itself.
            adapter.submitList(adapterList!!.toList())
        } else
            showNoData()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupRecyclerView()

        // While the flag is set, loading is left to onResume, which calls loadPolicies under the
        // same flag; returning here keeps one start from requesting twice.
        if (appPreference.isRefreshInsurance) {
            return
        }

        // Already requested by this instance: rebuild the list from the loaded data
        if (loadRequested) {
            // No observer is registered here. If no Success has arrived yet, listOfUserPolicies is
            // null and the empty state shows.
            buildPolicyItems()
            refreshList()
            return
        }

        loadRequested = true
        loadPolicies()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MyPoliciesBinding get() {
        return MyPoliciesBinding::inflate
    }

    override val screenName: String get() {
        return "ScreenMyPolicies"
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.addFarmButton -> {
                Intent(requireActivity(), MainActivity::class.java).also {
                    it.putExtra("fragment_tag", "SelbeNiaFragment")
                    startActivity(it)
                }
            }

            R.id.policyDetails -> {
                // This relies on the clicked view carrying its UserPolicy under R.id.user_policy;
                // a missing or different tag makes the cast throw.
                val policy = view?.getTag(R.id.user_policy) as UserPolicy
                openPolicyDetail(policy)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (appPreference.isRefreshInsurance) {
            // This reloads on each resume while the flag is set, whether or not onViewReady
            // already loaded.
            loadPolicies()
        }
    }

    private fun onPoliciesChanged(resource: Resource<ArrayList<UserPolicy>>) {
        handlePoliciesState(resource)
    }

    /* Companion object for instantiating this object */
    companion object {
        fun create() = MyPoliciesFragment()
    }
}
