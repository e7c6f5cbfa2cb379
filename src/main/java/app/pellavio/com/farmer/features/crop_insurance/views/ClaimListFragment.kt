/*
 * Shows the user's insurance policies as a claim list, with a banner asking for KYC until it is
 * approved. On each view, onViewReady builds the recycler, asks the shared document view model for
 * documents once per fragment instance, and observes them. Each successful document result updates
 * the approval flag and banner, then starts observing the policy list, whose successful result
 * fills the adapter or shows the empty view. The policies and approval flag are held on the
 * fragment rather than the view, so a rebuilt view can show them before new data arrives.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selbenia.diff.UserPolicyDiffCallback
import app.farmer.viewholders.ViewHolderTypes
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel
import app.pellavio.com.farmer.features.digi_locker.data.AllDigitalDocument
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserDocumentsViewModel
import app.list.ItemListAdapter
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData
import extensions.hide
import extensions.show
import databinding.ClaimListBinding
import networkresult.Resource

class ClaimListFragment : BaseFragment2<ClaimListBinding>(), View.OnClickListener {

    /**
     * Only ever set to true, in updateApprovalStatus, and then kept for this fragment instance; it
     * drives both the banner and the "APPROVED" or "PENDING" adapter title.
     */
    private var isApproved = false
    /**
     * Last non-empty policy list received, kept so setupRecycler can refill a recreated view
     * without waiting for the view model.
     */
    private val policies = arrayListOf<UserPolicy>()

    /**
     * Activity-scoped, so the selected policy and approval flag set here are shared with other
     * fragments of the same activity.
     */
    private val selbeNiaViewModel: SelbeNiaViewModel by activityViewModels()

    private val userDocumentsViewModel: UserDocumentsViewModel by activityViewModels()

    override val screenName: String
        get() = "ClaimListInGarroLioFragment"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClaimListBinding =
        ClaimListBinding::inflate

    private var initialized = false

    /**
     * Assigned only on a successful document result, and updateApprovalStatus runs only after that
     * assignment, so it is never read uninitialised.
     */
    private lateinit var allDigitalDocument: AllDigitalDocument

    lateinit var mPolicyAdapter : ItemListAdapter<UserPolicy>

    override fun onViewReady(bundle: Bundle?) {
        enableBackNavigation()
        setActionBarTitle(getString(R.string.my_claims))
        binding.layout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.neutral_10))
        binding.kycInstruction.text.setOnClickListener(this)

        setupRecycler()

        // The fragment instance outlives its view, for example on the back stack. Documents are
        // requested only on the first view, and every view observes them so later views reuse the
        // documents already held to refresh the KYC banner.
        if(!initialized){
            initialized = true
            userDocumentsViewModel.getAllDigiDocuments()
        }
        observeDocuments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.checkDetails){
            mixpanelUtils.trackEvent("Insurance Claim details Clicked")
            // A row whose data tag is missing or not a UserPolicy is ignored instead of throwing
            // on the cast.
            openClaimDetails(v.getTag(R.id.data) as? UserPolicy ?: return)
        }
        else if(v?.id == R.id.kycInstruction)
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(
                    targetActivityTag = "TorvoLinActivity"
                )
            )
    }

    /**
     * A new adapter is built each time because the view and its RecyclerView are rebuilt; the
     * cached list is resubmitted only if one exists.
     */
    private fun setupRecycler(): RecyclerView {
        binding.wrapperRecycler.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            mPolicyAdapter = ItemListAdapter<UserPolicy>(UserPolicyDiffCallback(),
                ViewHolderTypes.ViewType.GARROLIO_CLAIM.id)
            adapter = mPolicyAdapter
            mPolicyAdapter.clickListener = this@ClaimListFragment
            if(policies.isNotEmpty())  {
                mPolicyAdapter.submitList(policies.toList())
                mPolicyAdapter.title = getApprovalStatus()
            }
            return this
        }
    }


    private fun openClaimDetails(userPolicy: UserPolicy) {
        // The chosen policy goes into the shared view model before navigating, so the next screen
        // can read it from there.
        selbeNiaViewModel.setSelectedUserPolicy(userPolicy)
        fragmentHandler.navigate(
            from = requireActivity(),
            transactionData = FragmentTransactionData(
                fragmentTag = "ClaimDetailFragment"
            )
        )
    }

    private fun observeClaimStatus() {
        // Observed with the view lifecycle owner so updates stop when the view is destroyed.
        selbeNiaViewModel.getListOfUserPolicies().observe(viewLifecycleOwner) {
            when(it){
                is Resource.Loading -> showProgress(binding.wrapperRecycler.progressBarView)
                is Resource.Error -> {
                    hideProgress(binding.wrapperRecycler.progressBarView)
                    sendRestRequest(it.error, it.code)
                }
                is Resource.Success -> {
                    hideProgress(binding.wrapperRecycler.progressBarView)
                    // A null list is treated as empty, which shows the no-data view.
                    setPolicies(it.data.orEmpty())
                }
            }
        }
    }

    private fun observeDocuments(){
        userDocumentsViewModel.getAllDocumentsLiveData().observe(viewLifecycleOwner){
            when(it){
                is Resource.Loading -> {}
                is Resource.Error -> {
                    sendRestRequest(it.error, it.code)
                }
                is Resource.Success -> {
                    // A success with no data is skipped, leaving the banner and the policy list
                    // untouched.
                    allDigitalDocument = it.data ?: return@observe
                    updateApprovalStatus(binding)
                    // Policies are observed only after documents arrive, so the approval state
                    // used for the adapter title is already set.
                    observeClaimStatus()
                }
            }
        }
    }

    private fun setPolicies(loans: List<UserPolicy>) {
        // An empty list shows the no-data view but leaves the cached policies and the adapter's
        // current list as they were.
        if(loans.isNotEmpty()){
            policies.clear()
            policies.addAll(loans)
            showRecycler()
            // toList() hands the adapter its own copy, so later clear and addAll on policies don't
            // change the list it already holds.
            mPolicyAdapter.submitList(loans.toList())
            mPolicyAdapter.title = getApprovalStatus()
        }
        else
            showNoData()
    }

    // KYC counts as approved only when both the bank account and the identity proof are approved
    private fun updateApprovalStatus(binding: ClaimListBinding) {
        var bankStatus = ""
        var panStatus = ""
        // Only the first entry of each list is checked; an empty list leaves its status as an
        // empty string, which never matches.
        if(allDigitalDocument.userBankAccount.isNotEmpty())
            bankStatus = allDigitalDocument.userBankAccount[0].verificationStatus
        if(allDigitalDocument.userIdentityProof.isNotEmpty())
            panStatus = allDigitalDocument.userIdentityProof[0].verificationStatus

        // For example, bank "APPROVED" with identity "PENDING" keeps isApproved false and shows
        // the banner; both "APPROVED" sets it true.
        if(bankStatus == "APPROVED" && panStatus == "APPROVED")
            isApproved = true

        if(isApproved)
            binding.kycInstruction.root.hide()
        else
            binding.kycInstruction.root.show()
        selbeNiaViewModel.setApproved(isApproved)
    }

    private fun showRecycler() : ClaimListBinding {
        binding.viewNoData.hide()
        binding.wrapperRecycler.root.show()
        return binding
    }

    private fun showNoData() : ClaimListBinding {
        binding.viewNoData.show()
        binding.viewNoData.hideCTA()
        binding.wrapperRecycler.root.hide()
        return binding
    }

    private fun getApprovalStatus() : String {
        return if(isApproved) "APPROVED"
        else "PENDING"
    }

    companion object {
        /**
         * Passes extras straight through as arguments; null leaves the fragment with no arguments.
         */
        fun newInstance(extras: Bundle?): ClaimListFragment {
            val fragment = ClaimListFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
