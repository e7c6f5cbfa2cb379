/*
 * Shows one farmer's passbook profile: personal details, instalment amounts, a credit summary and
 * two tabbed lists of orders and repayments. onCreate reads the user id and registers the two tab
 * pages once per fragment instance; onViewReady builds the pager and views, then on first load
 * observes the farmer info once, which starts a credit line request and a one-shot observer on its
 * result. When that result settles, dataLoaded is set, so a recreated view redraws from the cached
 * fields instead of observing again. Clicks open the collection screen, the filter sheet or the
 * EMI breakup sheet, and onDestroyView detaches the pager and resets several values on the
 * activity-scoped view model.
 */
package app.pellavio.com.farmer.features.passbook.views

import app.galnetec.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView
import databinding.FragmentFarmerProfileBinding
import app.pellavio.com.farmer.features.passbook.data.CreditLine
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.pellavio.com.farmer.utilities.ScreenPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.farmer.ui.FarmerViewBinder
import app.fresco.ImageRequest
import app.fresco.FrescoUtils
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.FragmentTransactionData
import networkresult.Resource

class FarmerProfileFragment :
    FarmerProfileBase<FragmentFarmerProfileBinding>(),
    View.OnClickListener {
    override val bindingInflater:
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentFarmerProfileBinding =
        FragmentFarmerProfileBinding::inflate
    override val screenName: String
        get() = "ScreenFarmerProfile"

    /**
     * Scoped to the host activity, so its LiveData values outlive this fragment's view;
     * onDestroyView resets some of them for that reason.
     */
    private val viewModel by activityViewModels<PassbookViewModel>()

    /**
     * Instance fields survive view destruction; they are what displayData and sendLandingEvent
     * redraw from when the view is recreated.
     */
    private var userId: Long? = null
    private var farmerInfo: FarmerInfo? = null
    private var creditLine: CreditLine? = null
    private var dataLoaded: Boolean = false

    private var bottomSheet: PassbookFilterBottomSheet? = null

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    /**
     * Lazy, so the adapter is first created in onCreate by setupPagerAdapter and then reused by
     * every view this fragment builds.
     */
    private val pagerAdapterDelegate by lazy { ScreenPagerAdapter(childFragmentManager, lifecycle) }

    override fun onViewReady(savedBundle: Bundle?) {
        setActionBarTitle(getString(R.string.farmer_profile))
        setupViewPager()
        setupViews()
        // dataLoaded is set once the credit lines settle, so a view destroyed before then observes
        // again.
        if (!dataLoaded) {
            observeFarmerInfo()
        } else {
            displayData()
            // With a new view the credit summary is empty, so this refills it from the cached
            // creditLine and logs the landing event again.
            sendLandingEvent()
        }
    }

    private fun setupViews() {
        binding.farmerDetailLayout.installmentViewDetails.setOnClickListener(this)
        binding.farmerDetailLayout.collect.setOnClickListener(this)
        binding.farmerDetailLayout.outstandingAmount.applyStrikeThrough()
        binding.loanTillDate.applyStrikeThrough()
        binding.paymentTillDate.applyStrikeThrough()
        binding.filter.setOnClickListener(this)
        setupFinanceLayout()
    }

    // Handles only the first emitted farmer info, then stops observing
    private fun observeFarmerInfo() {
        val farmerInfoData = viewModel.farmerInfo
        farmerInfoData.observe(
            viewLifecycleOwner,
            object : Observer<FarmerInfo> {
                override fun onChanged(it: FarmerInfo) {
                    farmerInfo = it
                    // The credit line request is started before the farmer details are drawn, and
                    // both happen only for the first emitted value.
                    observeCreditLines()
                    displayData()
                    farmerInfoData.removeObserver(this)
                }
            },
        )
    }

    private fun observeCreditLines(): PassbookViewModel {
        // The request is made only when the farmer has a non-null authId; without one the observer
        // still reads whatever creditLine already holds.
        farmerInfo?.user?.authId?.let { viewModel.getCreditLine(it) }
        val creditLineData = viewModel.creditLine
        creditLineData.observe(
            viewLifecycleOwner,
            object : Observer<Resource<CreditLine>> {
                override fun onChanged(uiState: Resource<CreditLine>) {
                    when (uiState) {
                        is Resource.Loading -> {}
                        is Resource.Success -> {
                            if (uiState.data?.creditLines?.isNotEmpty() == true) {
                                creditLine = uiState.data
                                // The id of the first credit line is what goes to setCount; a null
                                // or empty list sends null instead.
                                val count = uiState.data!!.creditLines[0].id
                                sendLandingEvent()
                                viewModel.setCount(count)
                            } else {
                                viewModel.setCount(null)
                            }
                            // Set on both Success and Error, so a later view skips observing and
                            // uses the cached fields.
                            dataLoaded = true
                            creditLineData.removeObserver(this)
                        }
                        is Resource.Error -> {
                            // Code 400 shows the credit line alert and dims the collect button to
                            // half opacity; its click listener stays set. Any other error code
                            // goes to sendRestRequest.
                            if (uiState.code ==
                                400
                            ) {
                                appUtilities.showToast(getString(R.string.alert_credit_line))
                                binding.farmerDetailLayout.collect.alpha = 0.5F
                            } else {
                                sendRestRequest(uiState.error, uiState.code)
                            }
                            dataLoaded = true
                            creditLineData.removeObserver(this)
                        }
                    }
                }
            },
        )
        return viewModel
    }

    private fun displayData() {
        farmerInfo?.let { info ->
            binding.farmerDetailLayout.run {
                FarmerViewBinder.bindFarmerInfo(this@run.farmerInfo, requireContext(), info)

                // Runs on the IO dispatcher in the view lifecycle scope, so it is cancelled when
                // the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    frescoUtils.bindFrescoImage(
                        this@run.farmerInfo.farmerImage,
                        ImageRequest(info.user?.image),
                    )
                }

                // With a null dfaTag the tag text, icon, colour and collect state are left as they
                // were.
                info.dfaTag?.let { dfaTag ->
                    val (text, iconRes, colorRes) = FarmerViewBinder.getDemandStatusStyle(dfaTag, requireContext())
                    tag.apply {
                        this.text = text
                        setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
                        setTextColor(ContextCompat.getColor(context, colorRes))
                    }

                    FarmerViewBinder.setDemandState(collect, dfaTag)
                }
                FarmerViewBinder.setFormattedDate(date, info.dueDate)
            }
            displayAmounts()
            binding.updateOutstandingVisibility()
        }
    }

    /**
     * installmentViewDetails is shown with a strike-through only when historicalOverdue is above
     * zero; 0.0 or a negative value hides it, and null leaves its visibility untouched.
     */
    private fun FragmentFarmerProfileBinding.updateOutstandingVisibility() =
        farmerInfo?.let { info ->
            val financeLayout = farmerDetailLayout
            financeLayout.installmentViewDetails.apply {
                info.historicalOverdue?.let { overdue ->
                    if (overdue > 0.0) {
                        visibility = View.VISIBLE
                        applyStrikeThrough()
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }

    /**
     * Relabels the interest rate and lender slots to show total outstanding and available credit
     * limit; sendLandingEvent later fills their values.
     */
    private fun setupFinanceLayout() = binding.financeLayout.apply {
        setInterestRateKey(getString(R.string.total_outstanding))
        setLenderKey(getString(R.string.available_credit_limit))
        boldInterestRate()
        boldPrimary()
        boldCredit()
        boldLender()
    }

    private fun displayAmounts() {
        farmerInfo?.let { info ->
            val financeLayout = binding.farmerDetailLayout
            financeLayout.run {
                displayAmount(totalInstallmentView, info.netDemand)
                displayAmount(amountPaid, info.paidEmi)
                displayAmount(outstandingAmount, info.pendingEmi)
            }
            displayAmount(binding.loanTillDate, info.totalLoan)
            displayAmount(binding.paymentTillDate, info.totalRepayment)
        }
    }

    private fun displayAmount(
        keyValueView: HorizontalKeyValueView,
        amount: Double?,
    ) {
        // The amount goes through toString before formatting: 1500.0 becomes "1500.0", and null
        // becomes the text "null".
        keyValueView.setValue(amountUtilities.formatRupeesText(amount.toString()))
    }

    /**
     * Saving is disabled so the pager does not restore its own state, and the offscreen limit
     * equals the page count, keeping both pages created. The mediator titles each tab from
     * getTitles by position.
     */
    private fun setupViewPager() = binding.apply {
        viewpager.apply {
            adapter = pagerAdapterDelegate
            isSaveEnabled = false
            offscreenPageLimit = pagerAdapterDelegate.itemCount
        }
        val titleList = pagerAdapterDelegate.getTitles()

        TabLayoutMediator(
            binding.tabs,
            binding.viewpager,
        ) { tab, position ->
            tab.text = titleList[position]
        }.attach()
    }

    override fun onClick(view: View?) {
        // A null view is ignored.
        val clickedView = view ?: return

        when (clickedView.id) {
            R.id.collect -> {
                mixpanelUtils.trackEvent(
                    "GL Click On Collect In Farmer Passbook",
                    hashMapOf(
                        "gl_synenix_id" to appPreference.getGlSynenixId(),
                        "farmer_synenix_id" to farmerInfo?.user?.id.toString(),
                    ),
                )
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData("FarmerCollectionFragment"),
                )
            }
            R.id.filter -> showFilterSheet()
            R.id.installmentViewDetails -> {
                // A new breakup sheet is created on every click, unlike the filter sheet, which is
                // reused.
                val bottomFragment: FarmerEMIBreakupBottomsheetFragment = FarmerEMIBreakupBottomsheetFragment.newInstance()
                bottomFragment.show(
                    requireActivity().supportFragmentManager,
                    getString(R.string.pending_collection),
                )
            }
        }
    }

    /**
     * One sheet instance is reused and shown only when not already added, so the same instance
     * is not shown twice. The click is logged either way.
     */
    private fun showFilterSheet() {
        if (bottomSheet == null) {
            bottomSheet = PassbookFilterBottomSheet.newInstance()
        }

        if (!bottomSheet!!.isAdded) {
            bottomSheet?.showNow(requireActivity().supportFragmentManager, "passbook_filter")
        }
        mixpanelUtils.trackEvent(
            "GL Click On Filter In Farmer Transactions",
            hashMapOf(
                "gl_synenix_id" to appPreference.getGlSynenixId(),
                "farmer_synenix_id" to farmerInfo?.user?.id.toString(),
            ),
        )
    }

    // Fills the credit summary with the first credit line and logs the landing event
    private fun sendLandingEvent() {
        // The summary and the event use only the first credit line; with none, nothing is drawn or
        // logged.
        if (!creditLine?.creditLines.isNullOrEmpty()) {
            creditLine?.creditLines?.getOrNull(0)?.let { cl ->
                binding.financeLayout.apply {
                    setInterestRate(cl.totalOutstandingAmount.toString(), true)
                    setLender(cl.availableCreditLimit.toString(), true)
                    setCreditLimit(cl.creditLimit.toString())
                }
                mixpanelUtils.trackEvent(
                    "GL Landing On Farmer Passbook",
                    hashMapOf(
                        "gl_synenix_id" to appPreference.getGlSynenixId(),
                        "farmer_synenix_id" to farmerInfo?.user?.id.toString(),
                        "Due Date" to farmerInfo?.dueDate.toString(),
                        "Total EMI Amount" to farmerInfo?.netDemand.toString(),
                        "EMI Paid Amount" to farmerInfo?.paidEmi.toString(),
                        "Pending EMI Amount" to farmerInfo?.pendingEmi.toString(),
                        "EMI Tag" to farmerInfo?.dfaTag.toString(),
                        "Sanctioned Credit Limit" to cl.creditLimit.toString(),
                        "Available Credit Limit" to cl.availableCreditLimit.toString(),
                        "Total Outstanding Credit" to cl.totalOutstandingAmount.toString(),
                        "Loan Amount till Date" to farmerInfo?.totalLoan.toString(),
                        "Payment Amount till Date" to farmerInfo?.totalRepayment.toString(),
                        "is_farmer_GL" to appPreference.isFarmerGl(),
                    ),
                )
            }
        }
    }

    /**
     * Both pages get a page limit of 20 and the same user_id; userId must be read from the
     * arguments before this runs, as onCreate does.
     */
    private fun setupPagerAdapter() = pagerAdapterDelegate.apply {
        addFragment(
            PassbookOrderFragment.newInstance(
                bundleOf(
                    "limit" to 20,
                    "user_id" to userId,
                ),
            ),
            getString(R.string.orders),
        )

        addFragment(
            PassbookRepaymentFragment.newInstance(
                bundleOf(
                    "limit" to 20,
                    "user_id" to userId,
                ),
            ),
            getString(R.string.repayment),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent; with no arguments at all, userId
            // stays null.
            userId = it.getLong("user_id")
        }
        setupPagerAdapter()
    }

    override fun onDestroyView() {
        // The adapter is held by the lazy field and outlives the view, so it is detached from the
        // old pager first.
        binding.viewpager.adapter = null

        with(viewModel) {
            // keyValue is set at once, while postValue applies message later on the main thread.
            keyValue.value = Pair("", "")
            message.postValue("")
            setCount(null)
        }

        super.onDestroyView()
    }

    companion object {
        /**
         * A null bundle leaves arguments unset, so userId stays null and both pages receive a null
         * user_id.
         */
        fun newInstance(bundle: Bundle?): FarmerProfileFragment = FarmerProfileFragment().apply { arguments = bundle }
    }
}
