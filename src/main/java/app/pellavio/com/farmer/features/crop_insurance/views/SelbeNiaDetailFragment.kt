/*
 * Shows the details of one group insurance policy, taken from a GroupInsuranceProduct in the
 * arguments or, if none is there, loaded by id through SelbeNiaViewModel and read from its
 * groupInsurance LiveData. Both paths end in bindPolicy, which fills the title, the paid or free
 * badge with price, the sum insured, the horizontal benefits list and the policy dates. The policy
 * lives in one lateinit property, so onCreate must read the arguments before onViewReady picks a
 * path. The download button asks for DownloadHelper's permissions, and onDestroyView unregisters
 * the download receiver and detaches the list adapter.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.selbenia.adapter.AttributeAdapter
import app.pellavio.com.farmer.R
import databinding.GroupInsuranceDetailBinding as FragmentGroupInsuranceDetailBinding
import app.pellavio.com.farmer.features.crop_insurance.data.AttributeValuesItem
import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct
import app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.pellavio.com.farmer.utilities.DownloadHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import networkresult.Resource

@AndroidEntryPoint
class SelbeNiaDetailFragment : HiltCropFragmentD<FragmentGroupInsuranceDetailBinding>(), View.OnClickListener {
    /**
     * Set either from the "data" argument or from a successful load; every reader checks
     * isInitialized first, except setupAttributeList and the tail of bindPolicy.
     */
    private lateinit var groupInsurancePolicy: GroupInsuranceProduct
    private val viewModel: SelbeNiaViewModel by viewModels()

    @Inject
    lateinit var downloadUtils: DownloadHelper

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGroupInsuranceDetailBinding
        get() = FragmentGroupInsuranceDetailBinding::inflate

    override val screenName: String get() = "ScreenGroupSelbeNiaDetail"

    /**
     * Used only when no policy came in the arguments; stays 0 if the "id" key is missing.
     */
    private var policyId = 0L

    companion object {
        /**
         * Passes the given bundle through unchanged, so it should carry "id" and optionally "data"
         * for onCreate to read.
         */
        fun newInstance(bundle: Bundle?): SelbeNiaDetailFragment {
            return SelbeNiaDetailFragment()
                .apply {
                    arguments = bundle
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0L when the key is absent.
            policyId = it.getLong("id")
            // If "data" is missing or null, the property stays uninitialized, which makes
            // onViewReady load the policy by id.
            it.getParcelable<GroupInsuranceProduct>("data")
                ?.let { gi ->
                    groupInsurancePolicy = gi
                }
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.apply {
            downloadPolicy.setOnClickListener(this@SelbeNiaDetailFragment)
            contactSupport.setOnClickListener(this@SelbeNiaDetailFragment)
            scrollView.bindScrollFab(contactSupport)
            // A policy passed in the arguments is shown directly, otherwise it is loaded by id
            if (this@SelbeNiaDetailFragment::groupInsurancePolicy.isInitialized) {
                bindPolicy(binding)
            } else {
                // The load is started before observing. The observer is tied to
                // viewLifecycleOwner, so results only arrive while the view exists.
                viewModel.getSingleGroupInsurance(policyId)
                observeViewModel()
            }
        }
    }

    override fun onClick(view: View?) {
        // Only the download button asks for permissions. The contact button and any other view go
        // to handleViewClick.
        if (view?.id == R.id.downloadPolicy) {
            requestPermissions(DownloadHelper.PERMISSIONS)
        } else {
            handleViewClick(this, view)
        }
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
        downloadUtils.showPermissionMessage()
        if (this::groupInsurancePolicy.isInitialized) {
            groupInsurancePolicy.pdfHostedLink?.let {
                downloadUtils.downloadFile(it)
            }
        }
    }

    private fun bindPolicy(binding: FragmentGroupInsuranceDetailBinding) {
        if (this::groupInsurancePolicy.isInitialized) {
            val policy = groupInsurancePolicy
            setActionBarTitle(policy.typeOfPolicy?.type ?: "")
            binding.apply {
                policyTypeStatus.apply {
                    when {
                        (policy.costToFarmer?.toFloat() ?: 0f) > 0f -> {
                            priceContainer.visibility = View.VISIBLE
                            // The price shown is the total premium, not the farmer's cost that
                            // chose this branch. A null premium is formatted from an empty string.
                            priceText.text = amountUtilities.formatRupeesText(policy.totalPremium ?: "")
                            text = getString(R.string.paid)
                            background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.rounded_rect_back_e4ac3d,
                                )
                        }

                        else -> {
                            priceContainer.visibility = View.GONE
                            text = getString(R.string.free)
                            background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.rounded_rect_back_e95122,
                                )
                        }
                    }
                }
                // A null sum insured is formatted from an empty string.
                claimAmountText.text = amountUtilities.formatRupeesText(policy.sumInsured ?: "")
            }
        }
        // Runs after the guarded block and reads groupInsurancePolicy directly.
        setupAttributeList()
        val productInfo = groupInsurancePolicy
        binding.apply {
            with(policyDurationView) {
                // Null or empty dates leave the duration view as it was.
                productInfo.policyStartAt?.let { if (it.isNotEmpty()) setStartDate(it) }
                productInfo.policyEndAt?.let { if (it.isNotEmpty()) setEndDate(it) }
            }
        }
    }

    private fun observeViewModel() {
        binding.apply {
            viewModel.groupInsurance.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> {
                        progressBarView.showProgress(requireActivity().window)
                    }
                    is Resource.Success -> {
                        progressBarView.hideProgress(requireActivity().window)
                        // A success with null data returns from the lambda after hiding progress,
                        // so nothing is bound.
                        groupInsurancePolicy = it.data ?: return@observe
                        bindPolicy(binding)
                    }
                    is Resource.Error -> {
                        progressBarView.hideProgress(requireActivity().window)
                        // The error and its code are handed to sendRestRequest.
                        sendRestRequest(it.error, it.code)
                    }
                }
            }
        }
    }

    private fun setupAttributeList() {
        binding.benefitsView.recyclerView.apply {
            // The benefits list scrolls sideways.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val productInfo = groupInsurancePolicy
            // attributeValues is copied into a new ArrayList. A null list gives an empty adapter.
            adapter = AttributeAdapter(productInfo.attributeValues?.toCollection(ArrayList<AttributeValuesItem>()) ?: arrayListOf())
        }
    }

    override fun onDestroyView() {
        // The download receiver is unregistered as the view goes away.
        downloadUtils.unregisterDownloadReceiver()
        // Clearing the adapter before super drops the list's reference to it.
        binding.benefitsView.recyclerView.adapter = null
        super.onDestroyView()
    }
}
