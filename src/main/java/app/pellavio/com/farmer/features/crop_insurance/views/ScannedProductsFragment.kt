/*
 * Lists the user's scanned products as policy rows. The view model's LiveData sends Resource
 * states to handleScannedState. That method stores the products, buildPolicyList turns them into
 * policyItems through selbeNiaUtils, and updateList either sends them to the adapter or shows the
 * empty state. dataRequested limits the first fetch to once per fragment instance, and later view
 * recreations rebuild from the stored scannedProducts. When appPreference.isRefreshInsurance is
 * set, onViewReady skips loading and onResume fetches instead. Clicks from adapter rows and from
 * the empty state come back to onClick.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.selbenia.adapter.PolicyListAdapter
import app.pellavio.com.farmer.R
import databinding.FragmentScannedProductsBinding
import app.pellavio.com.farmer.features.crop_insurance.data.PolicyListItem
import app.pellavio.com.farmer.features.crop_insurance.data.ScannedProduct
import app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData
import networkresult.Resource
import insurance.CropInsuranceCallbacks

@AndroidEntryPoint
class ScannedProductsFragment : HiltFragmentFour<FragmentScannedProductsBinding>(), View.OnClickListener {

    /**
     * Holds the last successful response on the fragment instance, so it outlives view recreation.
     * It is null until a Success arrives.
     */
    private var scannedProducts: ArrayList<ScannedProduct>? = null
    /**
     * This is set before the first observe. Later onViewReady calls on the same instance then
     * rebuild from stored data instead of fetching again.
     */
    private var dataRequested = false

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * ownerProducer returns this fragment, so the view model belongs to this fragment and not to
     * the activity.
     */
    private val viewModel: SelbeNiaViewModel by viewModels(
        ownerProducer = { this },
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentScannedProductsBinding =
        FragmentScannedProductsBinding::inflate

    @Inject
    lateinit var adapter: PolicyListAdapter

    @Inject
    lateinit var selbeNiaUtils: CropInsuranceCallbacks

    /**
     * Built from scannedProducts. It stays null until buildPolicyList runs with non-null products.
     */
    private var policyItems: ArrayList<PolicyListItem>? = null

    private fun setupRecyclerView() {
        // Adapter rows report clicks here. onClick expects a seePolicies view to carry its
        // ScannedProduct under the R.id.data tag.
        adapter.clickListener = this
        adapter.screenName = screenName
        binding.scannedProductsList.recyclerView.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addDivider(R.drawable.divider_16)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupRecyclerView()

        // While the refresh flag is set, loading is left to onResume.
        if (!appPreference.isRefreshInsurance) {
            // Fetch only on the first creation; otherwise rebuild from the already loaded products.
            when {
                // This branch runs when the view is restored with products already in memory. The
                // else branch covers the same instance getting a new view after its request was
                // already made.
                savedInstanceState != null && scannedProducts != null -> {
                    buildPolicyList()
                    updateList()
                }

                !dataRequested -> {
                    dataRequested = true
                    observeScannedProducts()
                }

                else -> {
                    buildPolicyList()
                    updateList()
                }
            }
        }
    }

    private fun observeScannedProducts() {
        // When offline, the method only shows a toast. No observer is added, and the current
        // progress or empty state is left as it is.
        if (!deviceUtils.isNetworkConnected()) {
            appUtilities.showToast(getString(R.string.no_internet))
            return
        }

        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.getListOfScannedProducts().observe(viewLifecycleOwner) { handleScannedState(it) }
    }

    private fun buildPolicyList() {
        // When the products are null, policyItems keeps its previous value.
        scannedProducts?.let {
            policyItems = selbeNiaUtils.buildPolicyItems(
                it,
                getString(R.string.scanned_products_label),
            )
        }
    }

    private fun handleScannedState(resource: Resource<ArrayList<ScannedProduct>?>) {
        when (resource) {
            is Resource.Loading -> {
                showProgress(binding.scannedProductsList.progressBarView)
            }

            is Resource.Error -> {
                hideProgress(binding.scannedProductsList.progressBarView)
                        appUtilities.showToast(resource.error.message)
                showEmptyState()
            }

            is Resource.Success -> {
                hideProgress(binding.scannedProductsList.progressBarView)
                // The data may be null. In that case updateList shows the empty state.
                scannedProducts = resource.data
                buildPolicyList()
                updateList()
            }
        }
    }

    private fun updateList() {
        val items = policyItems
        // An empty product list also shows the empty state, even when policyItems is not null.
        if (items == null || scannedProducts.isNullOrEmpty()) {
            showEmptyState()
            return
        }

        showContent()
        // toList hands the adapter a new list instance on every call.
        adapter.submitList(items.toList())
    }

    private fun showContent() = binding.apply {
        emptyStateView.visibility = View.GONE
        scannedProductsList.root.visibility = View.VISIBLE
    }

    private fun showEmptyState() = binding.apply {
        emptyStateView.apply {
            // Buttons in the empty state, such as scanQrButton and addFarmButton, send their
            // clicks to this fragment's onClick.
            setListener(this@ScannedProductsFragment)
            visibility = View.VISIBLE
        }
        scannedProductsList.root.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The cast throws if the clicked view has no ScannedProduct tag under R.id.data.
            R.id.seePolicies -> openProductPolicies(v?.getTag(R.id.data) as ScannedProduct)
            R.id.scanQrButton, R.id.addFarmButton -> openQrScanner()
        }
    }

    private fun openProductPolicies(product: ScannedProduct) {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                "ProductPolicyFragment",
                bundleOf("data" to product),
            ),
        )
    }

    private fun openQrScanner() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "QRCodeActivity",
            ),
        )
    }

    override fun onResume() {
        super.onResume()
        // While the flag is set, every resume calls observeScannedProducts again.
        if (appPreference.isRefreshInsurance) {
            observeScannedProducts()
        }
    }

    override val screenName get() = "ScreenScannedProducts"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun create() = ScannedProductsFragment()
    }
}
