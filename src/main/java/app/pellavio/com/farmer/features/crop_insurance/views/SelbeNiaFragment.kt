/*
 * Shows the insurance home feed in a single RecyclerView and turns taps on feed cards into screen
 * changes. The feed is held in feedItems, with an optional banner kept at the head. It is rebuilt
 * in onResume only while the stored refresh flag is set. At that point the list is cleared, the
 * banner is re-added, a copy is submitted, and a new fetch is requested from SelbeNiaViewModel.
 * onClick dispatches by view id and reads each card's payload from a view tag. Every destination
 * is started through activityHandler with a "fragment_tag" naming the fragment to show.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.RecyclerviewLayoutBinding as LayoutRecyclerviewBinding
import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.viewmodel.BannerViewModel
import app.crops.adapters.HomeCardAdapter
import app.navigation.ActivityTransactionData

class SelbeNiaFragment : HiltCropFragmentA<LayoutRecyclerviewBinding>(), View.OnClickListener {

    lateinit var selbeNiaFeedAdapter: HomeCardAdapter
    private val selbeNiaViewModel: SelbeNiaViewModel by viewModels()
    private val bannerViewModel: BannerViewModel by viewModels()

    /**
     * This mutable list backs the feed. The adapter only ever receives copies of it, made in
     * submitFeedList.
     */
    private val feedItems = ArrayList<Results>()
    private lateinit var bannerAdapterData: Results

    /**
     * Nothing is added while bannerAdapterData is unassigned. Either branch puts the banner at
     * index 0, since add on an empty list and add(0) give the same result.
     */
    private fun addBannerToFeed() {
        if (!::bannerAdapterData.isInitialized) return
        val banner = bannerAdapterData
        if (feedItems.isEmpty()) {
            feedItems.add(banner)
        } else {
            feedItems.add(0, banner)
        }
    }

    /**
     * selbeNiaFeedAdapter is lateinit and must be assigned before onViewReady, or this
     * throws.
     */
    private fun LayoutRecyclerviewBinding.setupRecyclerView() {
        recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            selbeNiaFeedAdapter.clickListener = this@SelbeNiaFragment
            selbeNiaFeedAdapter.screenName = screenName
            adapter = selbeNiaFeedAdapter
            addDivider(R.drawable.divider_16)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LayoutRecyclerviewBinding
        get() = LayoutRecyclerviewBinding::inflate

    override val screenName: String
        get() = "ScreenSelbeNia"

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.setupRecyclerView()
    }

    /**
     * The detail fragment receives the tapped UserPolicy under "data".
     */
    private fun openUserPolicyDetail(policy: UserPolicy) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "SelbeNiaActivity",
                bundleOf("fragment_tag" to "UserPolicyDetailFragment", "data" to policy)
            )
        )
    }

    private fun openGroupInsuranceDetail(product: GroupInsuranceProduct) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "SelbeNiaActivity",
                bundleOf("fragment_tag" to "GroupInsuranceDetailFragment", "data" to product)
            )
        )
    }

    /**
     * The policy tab screen is opened with the tab index passed under "tab".
     */
    private fun openPolicyTab() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "SelbeNiaActivity",
                bundleOf("fragment_tag" to "PolicyTabFragment", "tab" to 1)
            )
        )
    }

    /**
     * The scan target is a different activity from the other destinations here.
     */
    private fun openQrCodeScreen() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData("QRCodeActivity", bundleOf("fragment_tag" to "QRCodeFragment"))
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.seeDetails -> {
                // The cast relies on the card storing a GroupInsuranceProduct under this tag key.
                // A missing or differently typed tag makes it throw.
                val product = v.getTag(R.id.group_insurance_policy) as GroupInsuranceProduct
                openGroupInsuranceDetail(product)
            }
            R.id.policyDetails -> {
                // Same tag contract as above, this time for a UserPolicy stored under the
                // user_policy key.
                val policy = v.getTag(R.id.user_policy) as UserPolicy
                openUserPolicyDetail(policy)
            }
            R.id.seeAllPoliciesButton -> openPolicyTab()
            R.id.scanQrButton -> openQrCodeScreen()
            else -> { handleViewClick(this@SelbeNiaFragment, v) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The feed is rebuilt only when a refresh has been requested
        if (appPreference.isRefreshInsurance) {
            // Clearing the flag first means later resumes skip the rebuild until the flag is set
            // again.
            appPreference.setRefreshInsurance(false)
            feedItems.clear()
            addBannerToFeed()
            // This submits right away, so the old rows disappear and only the banner, if any,
            // shows before the fetch runs.
            submitFeedList()
            loadSelbeNia()
        }
    }

    private fun loadSelbeNia() {
        // The view model comes from viewModels(), so it is scoped to this fragment and survives
        // configuration changes.
        selbeNiaViewModel.getSelbeNiaFeed()
    }

    private fun submitFeedList() {
        // toList() sends a snapshot, so later clear or add calls on feedItems do not change the
        // list the adapter is holding.
        selbeNiaFeedAdapter.submitList(feedItems.toList())
    }

    companion object {
        fun newInstance(): SelbeNiaFragment {
            return SelbeNiaFragment()
        }
    }
}
