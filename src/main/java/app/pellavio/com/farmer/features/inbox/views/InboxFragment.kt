/*
 * Shows inbox messages as a paged list. onViewReady resets the paging state, attaches a scroll
 * listener and requests page 1, and the listener requests each later page when the end of the list
 * is visible. A 200 response stores the paging entity, appends its results to messages and
 * advances currentPage, while loading keeps one request in flight.
 */
package app.pellavio.com.farmer.features.inbox.views

import b9.InboxMessageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.FragmentMelvaLioBinding
import app.pellavio.com.farmer.features.inbox.data.InboxMessage
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity

class InboxFragment : InboxBaseFragment<FragmentMelvaLioBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMelvaLioBinding
        get() = FragmentMelvaLioBinding::inflate

    /**
     * True while a request is outstanding, or after an empty later page; the scroll listener
     * requests nothing while it is set.
     */
    private var loading: Boolean = false
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var firstVisibleItem: Int = 0

    private var adapter: InboxMessageAdapter? = null

    /**
     * Latest 200 response; its next field decides whether scrolling may request another page.
     */
    private lateinit var masterEntity: MasterEntity<List<InboxMessage>>
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val viewModel: FarmerInfoViewModel by viewModels()

    /**
     * currentPage is the page sent with the next request; it rises only after a successful page
     * arrives.
     */
    private var pageSize: Int = 10
    private var currentPage: Int = 1

    /**
     * All pages received so far; both submitList calls pass this whole list, not a single page.
     */
    private val messages = ArrayList<InboxMessage>()

    companion object Factory {
        fun create(): InboxFragment = InboxFragment()
    }

    override val screenName: String get() {
        return "ScreenInbox"
    }

    private fun setupRecyclerView() {
        if (activity != null && isAdded) {
            val mGroupRecyclerView = binding.recyclerViewLayout.recyclerView
            mGroupRecyclerView.layoutManager = linearLayoutManager
            adapter = InboxMessageAdapter()
            mGroupRecyclerView.adapter = adapter
        }
    }

    private fun setupPagination() {
        setupRecyclerView()
        val binding = binding.recyclerViewLayout
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                // Load the next page once the end of the list is reached
                if (!loading) {
                    // Example with pageSize 10: a full first page gives totalItemCount 10, and 6
                    // rows visible from position 4 give 6 + 4 >= 10, so page 2 loads. A first page
                    // of fewer than 10 items never triggers another load, and firstVisibleItem is
                    // -1 when no row is laid out.
                    if (masterEntity.next != null
                        && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0
                        && totalItemCount >= pageSize
                    ) {
                        binding.progressBarBottom.setVisibility(View.VISIBLE)
                        loadNextPage()
                    }
                }
            }
        })
    }

    private fun loadNextPage() {
        val binding = binding.recyclerViewLayout
        loading = true
        // Progress indicators and loading are cleared for every response before the status is
        // checked, so a failed page can be requested again by scrolling.
        viewModel.getInboxMessages(currentPage, pageSize)?.observe(viewLifecycleOwner) { pair ->
            binding.progressBarBottom.setVisibility(View.GONE)
            hideProgress(binding.progressBarView)
            loading = false

            if (pair?.first == 200) {
                pair.second?.let {
                    masterEntity = it
                    addMessages(it.results)
                    currentPage++
                }
            } else {
                // A null pair is reported as status 0.
                appUtilities.handleHttpError(pair?.first ?: 0, requireActivity())
            }
        }
    }

    private fun addMessages(list: List<InboxMessage>?) {
        // Here messages is the newly received page, and this.messages is the accumulated list it
        // joins.
        list?.let { messages ->
            this@InboxFragment.messages.addAll(messages)
            // currentPage is incremented only after this call, so it is 1 exactly for the first
            // page, whose emptiness selects the empty-state text.
            if (currentPage == 1) {
                if (messages.isNotEmpty()) {
                    adapter?.submitList(this.messages)
                    binding.recyclerViewLayout.recyclerView.scrollToPosition(0)
                    showList()
                } else {
                    showEmptyState()
                }
            } else if (messages.isNotEmpty()) {
                adapter?.submitList(this.messages)
            } else {
                // An empty page means there is nothing more to load
                loading = true
            }
        }
    }

    private fun showList() {
        binding.recyclerViewLayout.apply {
            noRecordText.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun showEmptyState() {
        binding.recyclerViewLayout.apply {
            noRecordText.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as InboxActivity).supportActionBar?.setTitle(getString(R.string.inbox))
        // Resets paging so a recreated view starts from page 1 with no old messages;
        // linearLayoutManager must exist before setupPagination uses it.
        currentPage = 1
        messages.clear()
        linearLayoutManager = LinearLayoutManager(activity)
        setupPagination()
        val apb = binding.recyclerViewLayout.progressBarView
        showProgress(apb)
        loadNextPage()
    }

    override fun onDestroyView() {
        // Detaches the adapter so the RecyclerView no longer references it once the view is gone.
        binding.recyclerViewLayout.recyclerView.adapter = null
        super.onDestroyView()
    }
}
