/*
 * Decides which order list to show and then navigates to it in place of itself. On view creation
 * it asks the activity-scoped OrderViewModel for garrolio orders, and any returned order opens
 * GarrolioOrderListFragment. An empty result calls getLocation, and the location callback sends
 * the location to FarmerInfoViewModel's availability check. That answer opens the garrolio list
 * when vendors exist, or POSOrderListFragment otherwise. Errors from either request hide the
 * progress bar and go to sendRestRequest.
 */
package app.pellavio.com.farmer.features.order.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import app.pellavio.com.farmer.features.garrolio.data.GarrolioOrder
import app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModel
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import databinding.FragmentOrderBinding
import app.navigation.FragmentTransactionData
import networkresult.Resource

class OrderFragment : OrderListHiltFragment<FragmentOrderBinding>() {

    companion object Factory {
        fun create(): OrderFragment {
            return OrderFragment()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderBinding =
        FragmentOrderBinding::inflate
    override val screenName: String
        get() = "ScreenOrder"

    private val farmerInfoViewModel by viewModels<FarmerInfoViewModel>()
    /**
     * Scoped to the hosting activity, unlike farmerInfoViewModel, which is scoped to this
     * fragment.
     */
    private val orderViewModel by activityViewModels<OrderViewModel>()

    /**
     * Only loadOrders reads this and nothing here changes it, so the first page is always the one
     * requested.
     */
    private var page = 1

    /**
     * Shows progress while the availability request runs; only the error branch of
     * onGarrolioOrderState hides it, and success navigates away instead.
     */
    override fun onLocationResult(
        isFatalError: Boolean,
        location: String,
        accuracy: Float?
    ) {
        showProgress(binding.progressBarView)
        updateLocation(location)
    }

    private fun updateLocation(location: String) {
        farmerInfoViewModel.getGarrolioAvailability(location)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.my_orders))

        // The request goes out before the observers attach; LiveData still hands its latest value
        // to an observer once it is registered and active.
        loadOrders()
        observeOrderState()
        observeFarmerInfo()
    }

    private fun observeFarmerInfo() {
        farmerInfoViewModel.garrolioLiveData1.observe(viewLifecycleOwner) {
            onGarrolioOrderState(it)
        }
    }

    private fun onGarrolioOrderState(state: Resource<Garrolio?>) {
        // Loading does nothing because onLocationResult has already shown progress.
        when (state) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                val vendorDetails = state.data?.vendorDetails
                // A null or empty vendor list routes to the POS list; any vendor routes to the
                // garrolio list.
                if (vendorDetails.isNullOrEmpty()) {
                    openPosOrderList()
                } else {
                    openGarrolioOrderList()
                }
            }

            is Resource.Error -> {
                // The progress shown by onLocationResult is hidden before the error and its code
                // go to sendRestRequest.
                hideProgress(binding.progressBarView)
                this@OrderFragment.sendRestRequest(
                    state.error,
                    state.code
                )
            }
        }
    }

    private fun observeOrderState() {
        // The view lifecycle is the owner here, so this observer is removed with the fragment's
        // view. handleOrderState still checks isAdded first.
        orderViewModel.garrolioOrdersResult.observe(viewLifecycleOwner) {
            handleOrderState(it)
        }
    }

    private fun handleOrderState(state: Resource<MasterEntity<List<GarrolioOrder>>>) {
        // Ignores results that arrive while the fragment is not added, so binding and
        // requireActivity are not reached then.
        if (!this@OrderFragment.isAdded) return
        when (state) {
            is Resource.Loading -> showProgress(binding.progressBarView)
            is Resource.Success -> {
                val orders = state.data?.results
                // An empty list keeps this screen and asks for the location, whose availability
                // answer picks the list; any order replaces it with the garrolio list.
                if (orders.isNullOrEmpty()) {
                    getLocation()
                } else {
                    openGarrolioOrderList()
                }
            }

            is Resource.Error -> {
                hideProgress(binding.progressBarView)
                this@OrderFragment.sendRestRequest(state.error, state.code)
            }
        }
    }

    private fun loadOrders() {
        orderViewModel.getGarrolioOrders(page, 1)
    }

    /**
     * Uses the same non-add, non-back-stack transaction as openPosOrderList; only the tag differs.
     */
    private fun openGarrolioOrderList() {
        fragmentHandler.navigate(
            requireActivity(), FragmentTransactionData(
                fragmentTag = "GarrolioOrderListFragment",
                addToBackStack = false,
                isAdd = false
            )
        )
    }

    private fun openPosOrderList() {
        fragmentHandler.navigate(
            requireActivity(), FragmentTransactionData(
                fragmentTag = "POSOrderListFragment",
                addToBackStack = false,
                isAdd = false
            )
        )
    }
}
