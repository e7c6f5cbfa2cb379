/*
 * Shows the policies linked to one scanned product as a list, and opens a detail screen when a
 * policy is tapped. onCreate reads the ScannedProduct from the "data" argument. onViewReady then
 * wires the RecyclerView and builds the rows through CropInsuranceCallbacks.buildPolicyList. After
 * that it submits a copy of those rows to the adapter. Taps on a row's seeDetails view come back
 * to onClick, which resolves the product's index inside scannedProduct before starting the detail
 * activity.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.ProductPolicyBinding as FragmentProductPolicyBinding
import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct
import app.pellavio.com.farmer.features.crop_insurance.data.PolicyListItem
import app.pellavio.com.farmer.features.crop_insurance.data.ScannedProduct
import app.pellavio.com.farmer.utilities.DeviceUtils
import javax.inject.Inject
import app.navigation.ActivityTransactionData
import app.selbenia.adapter.PolicyListAdapter
import insurance.CropInsuranceCallbacks

class ProductPoliciesFragment : HiltFragmentThree<FragmentProductPolicyBinding>(), View.OnClickListener {

    lateinit var adapter: PolicyListAdapter

    @JvmField
    @Inject
    var utilities : DeviceUtils? = null

    @Inject
    lateinit var policyUtils: CropInsuranceCallbacks

    private lateinit var adapterList: ArrayList<PolicyListItem>

    private lateinit var scannedProduct: ScannedProduct

    /**
     * If "data" is absent or holds null, scannedProduct stays uninitialized. Every later reader
     * has to check isInitialized before touching it.
     */
    private fun readScannedProductArgument() {
        if (arguments?.containsKey("data") == true) {
            scannedProduct = arguments?.getParcelable<ScannedProduct>("data") ?: return
        }
    }

    private fun setupRecycler() {
        // Setting the fragment as click listener is what routes seeDetails taps from the rows back
        // into onClick.
        adapter.apply {
            clickListener = this@ProductPoliciesFragment
            screenName = this@ProductPoliciesFragment.screenName
        }
        binding.policyListContainer.recyclerView.apply {
            adapter = this@ProductPoliciesFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addDivider(R.drawable.divider_16)
        }
        binding.policyListContainer.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                with(binding.contactSupportButton) {
                    // Runs on every scroll event. Scrolling down (dy > 0) shrinks the button, any
                    // other scroll extends it.
                    if (dy > 0) shrink() else extend()
                }
            }
        })
    }

    private fun initEmptyState() {
    }

    private fun bindClickListeners() {
        binding.contactSupportButton.setOnClickListener(this@ProductPoliciesFragment)
    }

    /**
     * The index is found by id, not by object identity. For ids [a, b, c] and a tap on b, position
     * is 1. An id that is not in the list gives -1.
     */
    private fun openProductInsuranceDetail(product: GroupInsuranceProduct) {
        val position = scannedProduct.groupInsuranceProduct.indexOfFirst { it.id == product.id }

        // The whole scannedProduct travels with the index, so the detail screen can show the
        // chosen product in its group.
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "SelbeNiaActivity",
                bundleOf(
                    "fragment_tag" to "ProductInsuranceDetailFragment",
                    "data" to scannedProduct,
                    "position" to position
                )
            )
        )
    }

    /**
     * Without a scannedProduct argument this returns early, adapterList stays uninitialized, and
     * submitPolicyList then does nothing.
     */
    private fun loadPolicies() {
        if (!::scannedProduct.isInitialized) return
        val product = scannedProduct
        val title = getString(R.string.policy_section_title)
        adapterList = policyUtils.buildPolicyList(product, title)
    }

    private fun submitPolicyList() {
        if (::adapterList.isInitialized) {
            // toList() hands the adapter its own list instance, so later changes to adapterList do
            // not alter what was submitted.
            adapter.submitList(adapterList.toList())
        }
    }

    /**
     * loadPolicies must run before submitPolicyList because it is the only place that fills
     * adapterList.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        enableBackNavigation()
        setActionBarTitle(getString(R.string.policies_with_product))
        initEmptyState()
        bindClickListeners()
        setupRecycler()
        loadPolicies()
        submitPolicyList()
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.seeDetails) {
            // The cast assumes the row stored a GroupInsuranceProduct under this tag key. A
            // missing or differently typed tag makes it throw.
            val policy = view.getTag(R.id.group_insurance_policy) as GroupInsuranceProduct
            openProductInsuranceDetail(policy)
        }
        else handleViewClick(this@ProductPoliciesFragment, view)
    }

    /**
     * The argument is read here, before the view exists, so scannedProduct is ready by the time
     * onViewReady loads the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readScannedProductArgument()
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentProductPolicyBinding
        get() = FragmentProductPolicyBinding::inflate

    override val screenName: String
        get() = "ScreenProductPolicies"

    companion object {
        fun newInstance(bundle: Bundle?): ProductPoliciesFragment {
            val fragment = ProductPoliciesFragment()
            // A null bundle leaves the fragment without arguments, so the screen shows no
            // policies.
            fragment.arguments = bundle
            return fragment
        }
    }
}
