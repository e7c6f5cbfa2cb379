/*
 * Builds the passbook screen: a header with pending EMI and due date, a two-tab pager of orders
 * and repayments (each limited to 3), and links to all transactions and a pay-EMI sheet. Tab
 * fragments go into the adapter once, in onCreate. onViewReady wires listeners and the pager on
 * every view creation. On the first pass it starts one-shot observers for credit lines and
 * payments; later passes redraw the header from the cached payment. The first credit line's id, or
 * null, is pushed back to the view model as the count. onDestroyView clears the adapter and
 * detaches the tab mediator before the view goes.
 */
package app.pellavio.com.farmer.features.passbook.views

import app.galnetec.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.pellavio.com.farmer.R
import databinding.FragmentPassbookBinding
import app.pellavio.com.farmer.features.passbook.compound_views.PassbookHeaderView
import app.pellavio.com.farmer.features.passbook.data.CreditLine
import app.pellavio.com.farmer.features.passbook.data.FarmerPayment
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.ScreenPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.FragmentTransactionData
import networkresult.Resource

@AndroidEntryPoint
class PassbookFragment : HiltFragmentBase1<FragmentPassbookBinding>(),
    View.OnClickListener {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPassbookBinding =
        FragmentPassbookBinding::inflate
    private val viewModel by activityViewModels<PassbookViewModel>()
    /**
     * Built with childFragmentManager and the fragment lifecycle, so it outlives the view and
     * keeps its tabs across view recreation.
     */
    private val tabsAdapter by lazy { ScreenPagerAdapter(childFragmentManager, lifecycle) }

    /**
     * Kept so onDestroyView can detach the mediator.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Last successful payment; it survives view recreation, which lets refreshHeader redraw
     * without a new fetch.
     */
    private var payment: FarmerPayment? = null
    /**
     * Stays true for this fragment instance, so a recreated view does not fetch or observe again.
     */
    private var initialized = false

    companion object {
        fun newInstance(bundle: Bundle?): PassbookFragment {
            val fragment = PassbookFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun refreshHeader() = binding.apply {
        bindPendingEmiHeader(this)
    }

    private fun setListeners() = binding.apply {
        viewAll.setOnClickListener(this@PassbookFragment)
        pendingEmi.setViewDetailsOnClickListener(this@PassbookFragment)
    }

    private fun addTabFragments() = tabsAdapter.apply {
        addFragment(PassbookOrderFragment.newInstance(bundleOf("limit" to 3)), getString(R.string.orders))
        addFragment(
            PassbookRepaymentFragment.newInstance(bundleOf("limit" to 3)),
            getString(R.string.repayment)
        )
    }

    private fun openTransactions() {
        fragmentHandler.navigate(requireActivity(), FragmentTransactionData("PassbookTransactionFragment"))
    }

    private fun observeCreditLines() = viewModel.creditLine.run {
        observe(viewLifecycleOwner, object : Observer<Resource<CreditLine>> {
            override fun onChanged(uiState: Resource<CreditLine>) {
                when (uiState) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // orEmpty maps null data or a null list to an empty list, which takes the
                        // setCount(null) branch.
                        val data = uiState.data?.creditLines.orEmpty()
                        if (data.isEmpty()) {
                            viewModel.setCount(null)
                        } else {
                            // Only the first id is used: for credit lines [A, B], setCount
                            // receives A's id.
                            viewModel.setCount(data[0].id)
                        }

                        // Removed after the first Success or Error so the result is handled once;
                        // Loading keeps the observer attached.
                        removeObserver(this)
                    }

                    is Resource.Error -> {
                        sendRestRequest(uiState.error, uiState.code)
                        removeObserver(this)
                    }
                }
            }

        })
    }

    private fun observePayments() = viewModel.run {
        // Starts the fetch before the observer is attached.
        getFarmerPayment(appPreference.getFarmerSynenixId())

        farmerPayment.observe(viewLifecycleOwner, object : Observer<Resource<FarmerPayment>> {
            override fun onChanged(uiState: Resource<FarmerPayment>) {
                when (uiState) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        payment = uiState.data
                        refreshHeader()
                        farmerPayment.removeObserver(this)
                    }

                    is Resource.Error -> {
                        sendRestRequest(uiState.error, uiState.code)
                        farmerPayment.removeObserver(this)
                    }
                }
            }

        })
    }

    private fun bindPendingEmiHeader(binding: FragmentPassbookBinding): PassbookHeaderView {
        return binding.pendingEmi.apply {
            setFirstViewKey(getString(R.string.pending_emi))
            setFirstViewValue(payment?.pendingEmi.toString())
            setSecondViewVisibility(View.VISIBLE)
            setSecondViewKey(getString(R.string.due_date))
            // When the payment or its due date is null, "--" is shown.
            setFirstViewValueFormatted(payment?.dueDate ?: "--", false)
            setThirdViewLabel(getString(R.string.how_to_pay_emi))

            // Sent every time the header is bound, that is after each payment success and on each
            // view recreation.
            mixpanelUtils.trackEvent(
                "GL Landing On Farmer Passbook Using View Passbook",
                hashMapOf(
                    "farmer_synenix_id" to appPreference.getFarmerSynenixId(),
                    "Pending EMI Amount" to payment?.pendingEmi.toString(),
                    "Due Date" to payment?.dueDate.toString()
                )
            )
        }
    }

    private fun setUpPager() = binding.apply {
        viewpager.adapter = tabsAdapter
        // Pager state is not saved, and the offscreen limit equals the tab count (2 here), so
        // every tab page stays alive.
        viewpager.isSaveEnabled = false
        viewpager.offscreenPageLimit = tabsAdapter.itemCount

        // Titles are read once; configureTab indexes this list by tab position.
        val titleList = tabsAdapter.getTitles()
        tabMediator = TabLayoutMediator(tabs, viewpager) { tab, position ->
            configureTab(titleList, tab, position)
        }

        tabMediator?.attach()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.my_passbook))
        setListeners()
        setUpPager()

        if (!initialized) {
            initialized = true
            observeCreditLines()
            observePayments()
        } else {
            // Reuses the cached payment, so no second request is made.
            refreshHeader()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.viewAll -> {
                mixpanelUtils.trackEvent(
                    "Farmer Click on View All Under Transactions ",
                    hashMapOf(
                        "farmer_synenix_id" to appPreference.getFarmerSynenixId(),
                        "is_farmer_GL" to appPreference.isFarmerGl()
                    )
                )

                openTransactions()
            }

            R.id.viewDetails -> {
                mixpanelUtils.trackEvent(
                    "Farmer Click on How Do I Pay EMI button In Passbook",
                    hashMapOf(
                        "farmer_synenix_id" to appPreference.getFarmerSynenixId()
                    )
                )

                // Shown on the activity's fragment manager, tagged with the total outstanding
                // string.
                PayEmiBottomSheet.newInstance().show(
                    requireActivity().supportFragmentManager,
                    getString(R.string.total_outstanding)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Done in onCreate, not per view, so the adapter gets each tab only once for this
        // instance.
        addTabFragments()
    }

    override val screenName: String get() = "ScreenPassbook"

    override fun onDestroyView() {
        // Releases the adapter, which outlives the view, before the view is torn down.
        binding.viewpager.adapter = null
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    private fun configureTab(titleList: ArrayList<String>, tab: TabLayout.Tab, position: Int) {
        // position must be a valid index into titleList, which holds one title per added fragment.
        tab.text = titleList[position]
    }
}
