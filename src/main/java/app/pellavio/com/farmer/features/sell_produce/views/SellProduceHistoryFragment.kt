/*
 * Lists the user's output-type tickets, loaded through the ticket view model behind a progress
 * indicator. A 200 response with results fills the recycler view. An empty result shows the
 * no-record text and, if the saved address is incomplete, the address dialog. Other status codes
 * go to the shared HTTP error handler. The toolbar action opens the sales query screen only when
 * the address is complete; otherwise it opens the address dialog.
 */
package app.pellavio.com.farmer.features.sell_produce.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.TicketHistoryAdapter
import app.pellavio.com.farmer.R
import databinding.FragmentOutputQueryHistoryBinding
import databinding.RecyclerviewLayoutBinding
import app.pellavio.com.farmer.features.ticket.data.Ticket
import app.pellavio.com.farmer.features.ticket.viewmodel.TicketViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.DialogUtils
import extensions.hideProgress
import extensions.showProgress
import app.navigation.FragmentTransactionData

class SellProduceHistoryFragment : BaseSellProduceScreen<FragmentOutputQueryHistoryBinding>() {

    private val viewModel: TicketViewModel by viewModels()
    /**
     * Must be set before showEmptyState or onSellButtonClicked opens the dialog, since reading an
     * unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var dialogUtils: DialogUtils

    companion object {
        fun newInstance(data: Bundle?) = SellProduceHistoryFragment().apply {
            arguments = data
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOutputQueryHistoryBinding
        get() = FragmentOutputQueryHistoryBinding::inflate

    override fun onViewReady(bundle: Bundle?) {

        setupToolbar(
            binding.toolbar.root,
            getString(R.string.sell_produce),
            true,
            getString(R.string.sell_produce),
            false
        )

        binding.toolbar.action.setOnClickListener { onSellButtonClicked() }

        // The progress view is shown before observing so it covers the wait; handleTicketResponse
        // hides it on every response, success or error.
        showProgress(binding.outputQueryHistoryView.progressBarView)
        observeTickets()
    }

    private fun observeTickets() =
        viewModel.observeTickets("output").observe(viewLifecycleOwner, { handleTicketResponse(it) })

    private fun handleTicketResponse(response: Pair<Int, MasterEntity<List<Ticket>>?>) {
        response.run {
            val queryView = binding.outputQueryHistoryView
            hideProgress(queryView.progressBarView)
            if (response.first == 200) {
                response.second?.run {
                    if (results.isNullOrEmpty()) {
                        showEmptyState()
                    } else {
                        queryView.noRecordText.visibility = View.GONE
                        // The !! holds because isNullOrEmpty returned false just above.
                        populateList(queryView, results!!)
                    }
                }
            } else appUtilities.handleHttpError(first, requireActivity())
        }
    }

    private fun showEmptyState() {
        if (!hasValidAddress())
            openQueryDialog()
        binding.outputQueryHistoryView.noRecordText.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the recycler view drop its adapter reference before the view
        // is destroyed.
        binding.outputQueryHistoryView.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun hasValidAddress(): Boolean {
        val address = appPreference.user?.address ?: return false
        // All four fields must be non-null and the pincode exactly 6 characters, so a pincode
        // "12345" fails and "123456" passes. A missing user or address also fails.
        return with(address) { state != null && district != null && block != null && pincode != null && pincode!!.length == 6 }
    }

    private fun populateList(queryView: RecyclerviewLayoutBinding, listItem: List<Ticket>) {
        val rvLineItems = queryView.recyclerView
        val layoutManager = LinearLayoutManager(activity)
        rvLineItems.layoutManager = layoutManager
        rvLineItems.adapter = TicketHistoryAdapter(listItem, "output")
    }

    private fun onSellButtonClicked() {
        if (hasValidAddress())
            navigateToSalesQuery()
        else
            openQueryDialog()
    }

    private fun navigateToSalesQuery() =
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("OutputSalesQueryFragment", arguments)
        )

    private fun openQueryDialog() {
        dialogUtils.showAddressDialog(
            requireActivity(), Bundle().apply {
                // This is the same extra key that SellProduceActivity reads to choose which
                // fragment to open.
                putString("fragment_tag", "OutputSalesQueryFragment")
            })
    }


    override val screenName: String
        get() = "ScreenSellProduceHistory"
}
