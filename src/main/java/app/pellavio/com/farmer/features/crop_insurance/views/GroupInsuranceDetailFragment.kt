/*
 * Shows one group insurance policy taken from a scanned product in the fragment arguments, and
 * lets the farmer enroll, download files or contact the centre. onCreate reads the bundle before
 * any view exists, using "position" to pick one entry of the product's policy list. onViewReady
 * then binds type, status, price, benefits and dates, shows the centre card only for a positive
 * cost, and wires the click listeners. Enrolling posts the QR codes through the view model and
 * watches the result to show progress and open the enrolled-policy screen. Download clicks set a
 * flag and request permissions, and onPermissionsDenied reads that flag to choose the file.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import app.selbenia.adapter.AttributeAdapter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct
import app.pellavio.com.farmer.features.crop_insurance.data.ScannedProduct
import app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel
import app.pellavio.com.farmer.features.order.data.MelvaLio
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.pellavio.com.farmer.utilities.DownloadHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.MelvaLioBinding
import databinding.GroupInsuranceDetailBinding
import javax.inject.Inject
import app.navigation.FragmentTransactionData
import networkresult.Resource
import qr.util.QrCodeHelper
import app.text.format.TextProperties
import app.text.format.TextSpanUtils

@AndroidEntryPoint
class GroupInsuranceDetailFragment :
    HiltFragment<GroupInsuranceDetailBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * The bundle is stored as-is; onCreate expects the keys "id", "position" and "data", and a
         * null bundle leaves every field at its default so no policy gets bound.
         */
        fun newInstance(bundle: Bundle?): GroupInsuranceDetailFragment {
            return GroupInsuranceDetailFragment().apply {
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    @Inject
    lateinit var qrCodeUtils: QrCodeHelper

    @Inject
    lateinit var downloadUtils: DownloadHelper

    private val viewModel by viewModels<SelbeNiaViewModel>()
    private var productId: Long = 0
    private var centre: MelvaLio? = null
    /**
     * Index into the scanned product's policy list; a missing key reads as 0.
     */
    private var position: Int = 0
    /**
     * Stays null when the arguments hold no "data" parcelable. The helpers below that use !! are
     * reached only from bindPolicyDetails, which runs only after this is checked.
     */
    private var groupInsurancePolicy: GroupInsuranceProduct? = null
    private var policyProduct: ScannedProduct? = null
    /**
     * Replaced by the scanned product's list in onCreate; enroll does nothing while it is empty.
     */
    private var qrCodes = arrayListOf<String>()

    // true: terms download, false: the policy's own PDF
    private var downloadAllowed: Boolean = true

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> GroupInsuranceDetailBinding get() {
        return GroupInsuranceDetailBinding::inflate
    }

    override val screenName: String
        get() = "ScreenProductSelbeNiaDetail"

    /**
     * Does nothing when there is no centre or the centre has no phone number.
     */
    private fun callCentre() {
        centre?.let {
            it.phoneNumber?.let { number ->
                appUtilities.dialPhone(requireActivity(), number)
            }
        }
    }

    /**
     * Fills the centre card only when a centre exists, but always returns its binding. Phone and
     * status rows are hidden, and executePendingBindings applies the data-bound values at once,
     * before the layout is made visible.
     */
    private fun bindDcView(binding: GroupInsuranceDetailBinding): MelvaLioBinding {
        val dcView = binding.dcView

        centre?.run {
            dcView.setOrderMelvaLio(this)

            dcView.setSelected(true)

            binding.buyText.text = TextSpanUtils.buildSpannable(
                requireContext(),
                TextProperties(
                    colorId = R.color.yellow_E4AC3D,
                    text = getString(R.string.visit_nearest_dc_to_buy),
                    keyword = getString(R.string.dehaat_centre),
                ),
            )

            dcView.phoneText.visibility = View.GONE
            dcView.statusText.visibility = View.GONE

            dcView.executePendingBindings()

            binding.dcLayout.visibility = View.VISIBLE
        }

        return dcView
    }

    private fun bindPolicyDetails(binding: GroupInsuranceDetailBinding) {
        groupInsurancePolicy?.let { product ->
            centre?.let {
                // A cost of 150 shows the centre card; a cost of 0 or a missing cost leaves it
                // hidden.
                product.costToFarmer?.toFloat()?.let { price ->
                    if (price > 0) {
                        bindDcView(binding)
                    }
                }
            }

            binding.policyView.visibility = View.VISIBLE

            bindPolicyType(binding)

            bindPolicyStatus(binding)

            // A missing sum insured is formatted from an empty string.
            binding.claimAmount.text = amountUtilities.formatRupeesText(product.sumInsured ?: "")

            // OR keeps the view's existing paint flags and adds the underline for the terms link.
            binding.tnc.paintFlags = binding.tnc.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            setupAttributesList()

            // Dates are set only when present; otherwise the view keeps its defaults.
            binding.policyDurationView.run {
                if (!product.policyStartAt.isNullOrEmpty()) {
                    setStartDate(product.policyStartAt)
                }

                if (!product.policyEndAt.isNullOrEmpty()) {
                    setEndDate(product.policyEndAt)
                }
            }
        }
    }

    private fun bindPolicyStatus(binding: GroupInsuranceDetailBinding) {
        binding.policyTypeStatus.run {
            val bgColor: Int
            // Uses the same rule as the centre card. A positive cost shows a "paid" badge and the
            // price row and hides enroll. Zero or null shows "free" and the enroll button, so
            // enrolling is offered only for free policies.
            val price = groupInsurancePolicy!!.costToFarmer?.toFloat() ?: 0f
            if (price > 0) {
                binding.priceContainer.visibility = View.VISIBLE
                binding.priceText.text =
                    amountUtilities.formatRupeesText(groupInsurancePolicy!!.totalPremium ?: "")
                text = getString(R.string.paid)
                bgColor = R.drawable.rounded_rect_back_e4ac3d
                binding.enroll.visibility = View.GONE
            } else {
                binding.priceContainer.visibility = View.GONE
                text = getString(R.string.free)
                bgColor = R.drawable.rounded_rect_back_e95122
                binding.enroll.visibility = View.VISIBLE
            }
            background = ContextCompat.getDrawable(requireContext(), bgColor)
        }
    }

    private fun bindPolicyType(binding: GroupInsuranceDetailBinding) {
        // When the policy type is missing, an empty string becomes both the action bar title and
        // the label.
        val type = groupInsurancePolicy!!.typeOfPolicy?.type ?: ""

        setActionBarTitle(type)

        binding.type.text = type

        binding.policyView.visibility = View.VISIBLE
    }

    private fun downloadPolicy(url: String?) {
        // Registered again before each download; onDestroyView unregisters it.
        downloadUtils.registerDownloadReceiver()
        // A null url falls back to the default file. The receiver is registered before every
        // download and unregistered in onDestroyView.
        url?.let { downloadUtils.downloadFile(url) } ?: downloadUtils.downloadFile()
    }

    /**
     * The flag must be set before requestPermissions, because onPermissionsDenied reads it to pick
     * which file to fetch.
     */
    private fun setDownloadAllowed(value: Boolean) {
        downloadAllowed = value

        // The result arrives in onPermissionsDenied, which starts the download.
        requestPermissions(DownloadHelper.PERMISSIONS)
    }

    private fun openEnrolledPolicy() {
        // Only the count of QR codes goes in the bundle, not the codes themselves.
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                fragmentTag = "EnrolledPolicyFragment",
                bundle = bundleOf(
                    Pair("qr_codes", qrCodes.size)
                )
            ),
        )
    }

    /**
     * Needs exactly two coordinates and passes the second element before the first; any other size
     * returns without navigating.
     */
    private fun openNavigation() {
        centre?.let {
            it.location?.let { location ->
                location.coordinates?.let { coordinates ->
                    if (coordinates.size != 2) return

                    intentUtils.openMapNavigation(requireContext(), coordinates[1], coordinates[0])
                }
            }
        }
    }

    private fun enroll() {
        // With no QR codes nothing is posted and no observer is attached.
        if (qrCodes.isNotEmpty()) {
            val encoded = qrCodeUtils.toQrCodesJson(qrCodes)
            viewModel.postEnrollInsurance(encoded)

            // Dropping earlier observers first keeps repeated taps from stacking observers, each
            // of which would open the enrolled screen again on success.
            viewModel.enrollInsurance.removeObservers(viewLifecycleOwner)
            viewModel.enrollInsurance.observe(viewLifecycleOwner) {
                observeState(it)
            }
        }
    }

    /**
     * Loading shows progress, Success hides it and navigates, and Error forwards the error and
     * code before hiding it. Null or any other state changes nothing.
     */
    private fun observeState(state: Resource<*>?) {
        if (state is Resource.Loading) {
            showProgress(binding.progressBarView, true)
        } else if (state is Resource.Success) {
            hideProgress(binding.progressBarView, true)

            openEnrolledPolicy()
        } else if (state is Resource.Error) {
            sendRestRequest(state.error, state.code)
            hideProgress(binding.progressBarView, true)
        }
    }

    private fun setupAttributesList() {
        binding.benefitsView.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Copies the attributes into a new list; null attributes give an empty benefits row.
            val attributes = ArrayList(groupInsurancePolicy!!.attributeValues.orEmpty())
            val adapter = AttributeAdapter(attributes)

            this.adapter = adapter
        }
    }

    private fun setupListeners() {
        binding.run {
            downloadPolicy.setOnClickListener(this@GroupInsuranceDetailFragment)
            tnc.setOnClickListener(this@GroupInsuranceDetailFragment)
            enroll.setOnClickListener(this@GroupInsuranceDetailFragment)

            contactSupport.setOnClickListener(this@GroupInsuranceDetailFragment)
            // Ties the support button to the scroll view's scrolling.
            scrollView.bindScrollFab(contactSupport)

            // These buttons reach handleViewClick through the else branch unless their ids match
            // one of the cases below.
            dcView.primaryButton.setOnClickListener(this@GroupInsuranceDetailFragment)
            dcView.secondaryButton.setOnClickListener(this@GroupInsuranceDetailFragment)
        }
    }

    /**
     * true fetches the default file (terms); false fetches the policy PDF, and only when it has a
     * hosted link.
     */
    override fun onPermissionsDenied(permissions: Array<String>) {
        if (downloadAllowed) {
            downloadPolicy(null)
        } else {
            groupInsurancePolicy?.pdfHostedLink?.let { downloadPolicy(it) }
        }
    }

    override fun onViewReady(bundle: Bundle?) {
        // Null when the arguments had no "data"; then only the listeners are set up.
        if (groupInsurancePolicy != null) {
            bindPolicyDetails(binding)
        }

        setupListeners()
    }

    override fun onClick(view: View?) {
        // The policy download button sets the flag to false (policy PDF), and the terms link sets
        // it to true (default file).
        when (view?.id) {
            R.id.enroll -> {
                enroll()
            }
            R.id.downloadPolicy -> {
                setDownloadAllowed(false)
            }
            R.id.tnc -> {
                setDownloadAllowed(true)
            }
            R.id.navigate -> {
                openNavigation()
            }
            R.id.mobileNo -> {
                callCentre()
            }
            else -> {
                handleViewClick(this, view)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read in onCreate so the fields are ready before onViewReady binds the view.
        arguments?.let {
            productId = it.getLong("id")
            position = it.getInt("position")

            it.getParcelable<ScannedProduct>("data")?.let { data ->
                policyProduct = data
                // position must be inside the policy list's bounds, or this lookup throws.
                groupInsurancePolicy = data.groupInsuranceProduct[position]
                centre = data.dehaatCenter
                qrCodes = data.qrCodes
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared and the receiver unregistered before super tears down the view.
        binding.benefitsView.recyclerView.adapter = null

        downloadUtils.unregisterDownloadReceiver()

        super.onDestroyView()
    }
}
