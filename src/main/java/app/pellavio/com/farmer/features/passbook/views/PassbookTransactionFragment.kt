/*
 * Shows a transactions screen with two tabs, orders and repayments, a filter bottom sheet, and a
 * header with purchase and repayment totals. onViewReady sets the title, builds the tabs, wires
 * the filter click and starts watching the credit line. A successful credit line result triggers
 * the totals request and the count update. Each observer removes itself after its first Success or
 * Error, so it reacts only once per view. State is shared through the activity-scoped
 * PassbookViewModel, and onDestroyView clears some of it.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.pellavio.com.farmer.R
import databinding.PassbookTransactionBinding as FragmentPassbookTransactionBinding
import app.pellavio.com.farmer.features.passbook.compound_views.PassbookHeaderView
import app.pellavio.com.farmer.features.passbook.data.CreditLine
import app.pellavio.com.farmer.features.passbook.data.TotalPurchaseRepayment
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.ScreenPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import networkresult.Resource

class PassbookTransactionFragment :
    HiltPassbookViewFragment<FragmentPassbookTransactionBinding>(), View.OnClickListener {
    /**
     * Lazy on the fragment instance, so the same adapter and its added fragments outlive a
     * destroyed and recreated view.
     */
    private val pagerAdapter by lazy {
        ScreenPagerAdapter(
            childFragmentManager,
            lifecycle
        )
    }
    /**
     * The view model is scoped to the host activity, so its LiveData keeps values after this
     * fragment's view is gone.
     */
    private val viewModel by activityViewModels<PassbookViewModel>()
    /**
     * Kept in a field so repeated filter clicks reuse one sheet instance.
     */
    private var bottomSheet: PassbookFilterBottomSheet? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPassbookTransactionBinding =
        FragmentPassbookTransactionBinding::inflate
    override val screenName: String
        get() = "ScreenPassbookTransaction"

    override fun onViewReady(savedInstanceState: Bundle?) {

        setActionBarTitle(getString(R.string.transactions))

        setupTabs()
        setupFilterClick()
        observeCreditLines()
        // The header's third slot is never used on this screen.
        binding.amountToBePaidView.setThirdViewVisibility(View.GONE)

    }

    private fun setupTabs() {
        // The adapter survives view recreation, so without this check the two tabs would be added
        // again each time the view returns.
        if (pagerAdapter.itemCount == 0) {
            pagerAdapter.addFragment(
                PassbookOrderFragment.newInstance(bundleOf("limit" to 20)),
                getString(R.string.orders)
            )
            pagerAdapter.addFragment(
                PassbookRepaymentFragment.newInstance(bundleOf("limit" to 20)),
                getString(R.string.repayment)
            )
        }
        // Runs on every new view, because each new ViewPager2 needs the adapter attached again.
        setupViewPager()
    }

    /**
     * Registers this fragment as the click listener of the filter icon.
     */
    private fun setupFilterClick() {
        binding.filter.setOnClickListener(this)
    }

    /**
     * Observes the credit lines once; when at least one exists, loads repayment totals using the
     * first line id and passes that id to the view model, otherwise passes null.
     */
    private fun observeCreditLines() = viewModel.creditLine.observe(viewLifecycleOwner, object: Observer<Resource<CreditLine>> {
        // Loading and unmatched states return without removing the observer, so it stays
        // registered until a Success or Error arrives.
        override fun onChanged(value: Resource<CreditLine>) {
            when (value) {
                is Resource.Loading -> return
                is Resource.Success -> {
                    val rows = value.data?.creditLines.orEmpty()
                    if (rows.isNotEmpty()) {
                        // Only the first line counts: for lines with ids 7 and 9, totals are
                        // loaded for 7 and setCount(7) is called.
                        val creditId = rows[0].id
                        loadRepaymentTotals(creditId)
                        viewModel.setCount(creditId)
                    } else {
                        // Null data and an empty list both end here, and no totals request is
                        // made.
                        viewModel.setCount(null)
                    }
                    viewModel .creditLine.removeObserver(this)
                }
                is Resource.Error -> {
                    sendRestRequest(value.error, value.code)
                    viewModel .creditLine.removeObserver(this)
                }
                else -> return
            }
        }
    })


    /**
     * Requests total purchase / repayment for the given credit line and binds the header.
     */
    private fun loadRepaymentTotals(creditId: Int) = viewModel.apply {
        // The request is issued first and the observer is attached after; a value already held by
        // the LiveData is delivered on attach.
        getTotalPurchaseRepayment(creditId)
        totalPurchaseRepayment.observe(viewLifecycleOwner, object: Observer<Resource<TotalPurchaseRepayment>> {
            override fun onChanged(value: Resource<TotalPurchaseRepayment>) {
                when (value) {
                    is Resource.Loading -> return
                    is Resource.Success -> {
                        // With a Success that carries null data, the header stays unchanged but
                        // the observer is still removed.
                        value.data?.let { bindTotalsHeader(it) }
                        totalPurchaseRepayment .removeObserver(this)
                    }
                    is Resource.Error -> {
                        sendRestRequest(value.error, value.code)
                        totalPurchaseRepayment .removeObserver(this)
                    }
                    else -> return
                }
            }
        })

    }

    /**
     * Fills Amount To Be Paid header labels and values from [TotalPurchaseRepayment].
     */
    private fun bindTotalsHeader(totals: TotalPurchaseRepayment): PassbookHeaderView {
        return binding.amountToBePaidView.apply {
            setFirstViewKey(getString(R.string.total_purchase))
            setSecondViewKey(getString(R.string.total_repayment_to_lender))
            setFirstViewValue(totals.totalPurchase.toString())
            // The repayment total goes into the first view's formatted value; the second view gets
            // only its key before being made visible.
            setFirstViewValueFormatted(totals.totalRepayment.toString())
            setSecondViewVisibility(View.VISIBLE)
        }

    }

    /**
     * Attaches the [ScreenPagerAdapter] to the ViewPager2 and wires [TabLayoutMediator] titles.
     */
    private fun setupViewPager() = binding.apply {
        viewPager.adapter = pagerAdapter
        // Set to the item count, which is two here, so both tab pages stay created while the user
        // switches between them.
        viewPager.offscreenPageLimit = pagerAdapter.itemCount
        // Titles are read by position, so their order follows the order of the addFragment calls.
        TabLayoutMediator(tabs, viewPager) { tab, position ->
            tab.text = pagerAdapter.getTitles()[position]
        }.attach()
    }

    private fun showFilterSheet() {
        if (bottomSheet == null) {
            bottomSheet = PassbookFilterBottomSheet.newInstance()
        }
        // Skips showing while the sheet is added, so the same instance is not added a second
        // time.
        if (bottomSheet?.isAdded != true) {
            // showNow adds the sheet right away on the activity's fragment manager, so isAdded is
            // already true by the next click.
            bottomSheet?.showNow(requireActivity().supportFragmentManager, "passbook_filter")
        }
        // The event is sent on every filter click, even when the sheet was already showing.
        mixpanelUtils.trackEvent(
            "GL Click On Filter In Farmer Transactions",
            hashMapOf(
                "gl_synenix_id" to appPreference.getGlSynenixId(),
                "is_farmer_GL" to appPreference.isFarmerGl(),
            )
        )

    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing.
        when (v?.id) {
            R.id.filter -> showFilterSheet()
        }
    }

    override fun onDestroyView() {
        // Detach the adapter from the ViewPager2 before the view is destroyed.
        binding.viewPager.adapter = null
        // Resets shared values on the activity-scoped view model, so the next view of this screen
        // does not start with the previous ones; value is set at once, while postValue is applied
        // later on the main thread.
        viewModel.keyValue.value = Pair("", "")
        viewModel.message.postValue("")
        super.onDestroyView()
    }

    companion object {
        fun create() = PassbookTransactionFragment()
    }
}
