/*
 * Lists coupons and returns the chosen one to the host activity as its result. The list comes from
 * one of two places. In onCreate it can be taken from the arguments when use_prefetch_data is set.
 * Otherwise, when the view is ready and the view model's coupons LiveData is still null, it is
 * fetched through couponsResult. Either way it lands in viewModel.coupons, whose observer fills
 * the adapter or shows the empty state. Tapping a row's apply button sets RESULT_OK with a
 * "coupon" extra and finishes the activity.
 */
package app.pellavio.com.farmer.features.coupons.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.coupons.data.Coupon
import app.pellavio.com.farmer.features.coupons.viewModel.CouponsViewModel
import coupons.CouponAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCouponsBinding
import app.navigation.ActivityTransactionData

@AndroidEntryPoint
class CouponsFragment : BaseCouponsHiltFragment<FragmentCouponsBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(bundle: Bundle?) = CouponsFragment().apply {
            arguments = bundle
        }
    }

    override val screenName: String get() {
        return "ScreenCoupon"
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCouponsBinding =
        FragmentCouponsBinding::inflate

    private val viewModel: CouponsViewModel by viewModels()

    private val adapter: CouponAdapter by lazy {
        CouponAdapter()
    }

    /**
     * An empty list hides the recycler and shows the no-coupon group instead of handing the
     * adapter nothing.
     */
    private fun showCoupons(items: ArrayList<Coupon>) = with(binding) {
        if (items.isEmpty()) showEmptyState()
        else adapter.replaceItems(items)
    }

    private fun observeCoupons() = with(binding.recyclerViewLayout) {
        viewModel.coupons.observe(viewLifecycleOwner) { list ->
            list?.let {
                showCoupons(ArrayList(it))
            }
        }

        // The fetch and spinner run only when coupons is still null, so a prefetched list from
        // onCreate, or one kept by the view model across view recreation, skips the request.
        if (viewModel.coupons.value == null) {
            showProgress(progressBarView)
            viewModel.couponsResult?.observe(viewLifecycleOwner) { returnedData ->
                hideProgress(progressBarView)
                returnedData?.let { pair ->
                    if (pair.first == 200) {
                        // On success each coupon is flagged eligible before the list is posted to
                        // coupons, which fires the observer registered above.
                        pair.second?.let { list ->
                            viewModel.coupons.value = list.onEach { it.isEligibleCoupon = true }
                        }
                    } else appUtilities.handleHttpError(pair.first!!, requireActivity())
                }
            }
        }
    }

    private fun onClickApply(itemPosition: Int, data: Coupon) {
        activity?.apply {
            val resultIntent = Intent()
            // An already applied coupon is returned as null
            val coupon = if(data.isApplied == true) null else data
            // For an already applied coupon the bundle still carries the "coupon" key, with a null
            // value.
            val bundle = bundleOf("coupon" to  coupon)
            resultIntent.putExtras(bundle)
            this.setResult(Activity.RESULT_OK, resultIntent)
        }
        // finish comes after setResult, so the launching activity receives the result set above.
        activity?.finish()
    }

    private fun showEmptyState() = with(binding) {
        recyclerViewLayout.recyclerView.visibility = View.GONE
        noCouponGroup.visibility = View.VISIBLE
    }

    private fun setupApplyButton() = with(binding) {
        howToButton.setOnClickListener(this@CouponsFragment)
    }

    private fun setupRecycler() {
        adapter.apply {
            // isFirstLoad is set false in onCreate when prefetched data is used, so expiry is
            // hidden for prefetched lists.
            showExpiry = viewModel.isFirstLoad
            setClickListener(R.id.btnApply, ::onClickApply)
        }

        binding.recyclerViewLayout.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CouponsFragment.adapter
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.my_coupons))

        setupApplyButton()
        observeCoupons()
        setupRecycler()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Only the btnHowTo id is handled; clicks from any other view are ignored.
            R.id.btnHowTo -> activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData("ReferralActivity")
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val serializable = arguments?.getSerializable("coupon_list")
        // The safe cast yields null when the argument is missing or not an ArrayList.
        val list = serializable as? ArrayList<Coupon>

        // This runs before onViewReady, so a non-null list here makes observeCoupons skip the
        // fetch; a null list leaves coupons null and the fetch still happens.
        if (arguments?.getBoolean("use_prefetch_data") == true) {
            viewModel.coupons.value = list
            viewModel.isFirstLoad = false

        }
    }

    override fun onDestroyView() {
        // The adapter is held by the fragment and outlives the view, so it is detached here to
        // drop the old RecyclerView's reference to it.
        binding.recyclerViewLayout.recyclerView.adapter = null
        super.onDestroyView()
    }
}
