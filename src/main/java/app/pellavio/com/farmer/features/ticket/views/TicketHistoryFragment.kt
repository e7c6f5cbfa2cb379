/*
 * Lists the user's advisory tickets under a toolbar whose action button opens a new query. When
 * the view is ready, it shows a progress bar and subscribes to the advisory ticket stream for the
 * view lifecycle. Each result hides the progress bar. It then fills the list, shows an empty-state
 * text, or passes a non-200 status to the shared HTTP error handler.
 */
package app.pellavio.com.farmer.features.ticket.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TicketHistoryAdapter
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.ticket.viewmodel.TicketViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.features.ticket.data.Ticket
import app.navigation.FragmentTransactionData
import databinding.FragmentTicketHistoryBinding

class TicketHistoryFragment : HiltTicketDetailFragment<FragmentTicketHistoryBinding>(),
        View.OnClickListener {

    private var layoutManager: RecyclerView.LayoutManager? = null
    private val viewModel: TicketViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketHistoryBinding =
        FragmentTicketHistoryBinding::inflate

    override val screenName: String get() = "ScreenHelpLine"

    override fun onViewReady(savedInstanceState: Bundle?) {
        // onClick matches this view by R.id.action.
        binding.toolbar.action.setOnClickListener(this)
        setupToolbar(
            toolBar = binding.root,
            title = getString(R.string.helpline),
            showAction = true,
            actionText = getString(R.string.new_issue),
            showSearch = false
        )

        showProgress(binding.ticketListView.progressBarView)
        observeAdvisories()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.action -> {
                // Opens the query screen with id 0 and is_suggestion false, unlike
                // SuggestionActivity, which passes true. The back-stack flags are left at their
                // defaults.
                fragmentHandler.navigate(
                    from = requireActivity(),
                    transactionData = FragmentTransactionData(
                        fragmentTag = "QueryFragment",
                        bundle = bundleOf(
                            "id" to 0L,
                            "is_suggestion" to false,
                        )
                    )
                )
            }
        }
    }

    private fun observeAdvisories() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, and
        // a new one starts if the view is recreated.
        viewModel.observeTickets("advisory").observe(
            viewLifecycleOwner,
            Observer<Pair<Int, MasterEntity<List<Ticket>>?>> {
                handleAdvisoryResult(it)
            }
        )
    }

    private fun handleAdvisoryResult(result: Pair<Int, MasterEntity<List<Ticket>>?>) {
        hideProgress(binding.ticketListView.progressBarView)

        // Only a 200 status with a non-null body changes the list. A 200 with a null body returns
        // early and leaves the views as they were.
        if (result.first == 200) {
            val data = result.second ?: return
            val tickets = data.results
            if (tickets.isNullOrEmpty()) {
                binding.ticketListView.noRecordText.visibility = View.VISIBLE
                binding.ticketListView.recyclerView.visibility = View.GONE
            } else {
                binding.ticketListView.noRecordText.visibility = View.GONE
                binding.ticketListView.recyclerView.visibility = View.VISIBLE
                // A new layout manager and adapter are built for each result, replacing any
                // earlier list.
                layoutManager = LinearLayoutManager(activity)
                binding.ticketListView.recyclerView.layoutManager = layoutManager
                binding.ticketListView.recyclerView.adapter =
                    TicketHistoryAdapter(tickets, "advisory")
            }
        } else {
            appUtilities.handleHttpError(result.first, requireActivity())
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter first means the RecyclerView no longer holds it once the view is
        // gone.
        binding.ticketListView.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        private val TAG = TicketHistoryFragment::class.java.simpleName

        fun newInstance() = TicketHistoryFragment()
    }
}
