/*
 * Lists the user's query tickets and opens a post's details when one is tapped. onViewReady asks
 * TicketMasterViewModel to load, then observes its queryStatusList, whose Loading, Success and
 * Error states drive the progress view, the list or the empty text. Each non-empty success is
 * copied into the statuses list. The RecyclerView adapter is built on the first such result and is
 * fed copies afterwards. A query_status_bar_updated event on the event bus triggers a fresh load.
 */
package app.pellavio.com.farmer.features.community.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.RecyclerviewLayoutBinding
import app.pellavio.com.farmer.features.community.data.QueryStatus
import app.pellavio.com.farmer.features.community.viewmodel.TicketMasterViewModel
import app.pellavio.com.farmer.viewmodel.EventBusViewModel
import app.ui.diff.QueryStatusDiffCallback
import app.event.BusEvent
import extensions.hide
import extensions.show
import app.list.ItemListAdapter
import app.navigation.ActivityTransactionData
import networkresult.Resource
import app.farmer.viewholders.ViewHolderTypes

class QueryStatusFragment : CommunityHiltFragment<RecyclerviewLayoutBinding>(), View.OnClickListener {

    companion object {
        fun create(): QueryStatusFragment {
            return QueryStatusFragment()
        }
    }

    /**
     * Null until the first non-empty result and again after onDestroyView, which makes
     * refreshStatusBar build a new adapter.
     */
    private var myStatusBarAdapter: ItemListAdapter<QueryStatus>? = null
    /**
     * Backing list kept across loads; its contents are replaced wholesale on each non-empty
     * success.
     */
    private val statuses = ArrayList<QueryStatus>()
    private val ticketMasterViewModel: TicketMasterViewModel by viewModels()
    private val eventBusViewModel: EventBusViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RecyclerviewLayoutBinding get() {
        return RecyclerviewLayoutBinding::inflate
    }

    override val screenName: String get() {
        return "ScreenAllQueryStatus"
    }

    override fun onViewReady(bundle: Bundle?) {
        setActionBarTitle(getString(R.string.see_your_problem))
        refreshTicketData()
        observeTicketState()
        observeStatusBarUpdates()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.queryContainer,
            R.id.statusAction
            -> {
                // The clicked view carries its QueryStatus as a tag; a view without one is
                // ignored.
                val status = view.getTag(R.id.query_data)
                if (status != null) {
                    openPostDetails(status as QueryStatus)
                }
            }
        }
    }

    private fun openPostDetails(status: QueryStatus) {
        // The keys id, show_rating and ticket_id match what PostDetailsFragment reads. show_rating
        // is a case-sensitive substring test, so a ticketStatus of "Resolved" gives true, while
        // "resolved" or a null status gives false.
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "CommunityActivity",
                bundleOf(
                    "fragment_tag" to "CommunityPostDetailsFragment",
                    "id" to status.postId,
                    "show_rating" to status.ticketStatus.orEmpty().contains(
                        "Resolved"
                    ),
                    "ticket_id" to status.ticketId
                )
            )
        )
    }
    private fun handleTicketState(state: Resource<ArrayList<QueryStatus>?>) {
        val progressView = binding.progressBarView
        // An error hides the progress view and hands the error and code to sendRestRequest; the
        // list and empty text are left as they were.
        when (state) {
            is Resource.Loading -> showProgress(progressView, true)
            is Resource.Success -> {
                hideProgress(progressView, true)
                updateStatuses(state.data)
            }

            is Resource.Error -> {
                hideProgress(progressView, true)
                sendRestRequest(state.error, state.code)
            }
        }
    }

    private fun updateStatuses(list: ArrayList<QueryStatus>?) {
        // A null or empty result shows the empty text but leaves statuses and the adapter
        // untouched.
        if (list != null && list.isNotEmpty()) {
            replaceStatuses(list)
            show(binding.recyclerView)
            hide(binding.noRecordText)
            refreshStatusBar()
        } else {
            show(binding.noRecordText)
            hide(binding.recyclerView)
        }
    }

    private fun replaceStatuses(list: ArrayList<QueryStatus>): ArrayList<QueryStatus> {
        if (statuses.isNotEmpty()) {
            statuses.clear()
        }
        statuses.addAll(list)
        // These are the same objects the caller passed in, so the flag is cleared on them too.
        for (status in statuses) {
            status.homeStatusBar = false
        }
        return statuses
    }

    private fun setupStatusBar() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = ItemListAdapter(
            QueryStatusDiffCallback(),
            ViewHolderTypes.ViewType.STATUS_BAR.id
        )
        myStatusBarAdapter = adapter
        recyclerView.addDivider()
        recyclerView.adapter = adapter
        adapter.clickListener = this
        // toMutableList passes a copy, so later clear and addAll calls on statuses do not change
        // the list the adapter holds.
        adapter.submitList(statuses.toMutableList())
    }

    private fun refreshStatusBar() {
        val adapter = myStatusBarAdapter
        if (adapter == null) {
            setupStatusBar()
        } else {
            adapter.submitList(statuses.toMutableList())
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter and nulling the field lets the next view build a fresh adapter
        // through refreshStatusBar.
        binding.recyclerView.adapter = null
        myStatusBarAdapter = null
        super.onDestroyView()
    }

    private fun refreshTicketData() {
        ticketMasterViewModel.loadQueryStatus()
    }

    private fun observeTicketState() {
        ticketMasterViewModel.queryStatusList.observe(viewLifecycleOwner) { state ->
            handleTicketState(state)
        }
    }

    private fun observeStatusBarUpdates() {
        eventBusViewModel.observeModelChanges(arrayOf("query_status_bar_updated"))
            .observe(viewLifecycleOwner) { event ->
                onStatusBarUpdated(event)
            }
    }

    /**
     * The event's contents are ignored; any matching event reloads the whole list.
     */
    private fun onStatusBarUpdated(event: BusEvent) {
        refreshTicketData()
    }
}
