/*
 * Shows a paged list of users for the id read from the "id" argument in onCreate, and opens a
 * profile when a user row is tapped. onViewReady sets the title and builds the layout manager and
 * adapter. It builds the pagination controller only for a non-zero id and registers this fragment
 * as the controller's callback. Each loadLikes call observes a fresh LiveData from getUsers. The
 * users from each page are appended to one shared list, which is resubmitted to the adapter, and
 * then page advances. isLastPage reads the next field of the last stored response.
 */
package app.pellavio.com.farmer.features.community.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.community.adapter.CommunityLikesAdapter
import app.pellavio.com.farmer.R
import databinding.RecyclerviewLayoutBinding
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.navigation.ActivityTransactionData
import app.paging.ScrollToTopController

class CommunityLikesFragment : CommunityBaseFragmentC<RecyclerviewLayoutBinding>(),
    View.OnClickListener, ScrollToTopController.LoadMoreCallback {

    private var userId = 0L
    private var communityLikesAdapter: CommunityLikesAdapter? = null
    /**
     * Set before each request and cleared when its response arrives; it stays true after an empty
     * later page, so isLoading keeps reporting true.
     */
    private var loadingInProgress = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var masterEntity: MasterEntity<List<User>>? = null
    private val viewModel: CommunityViewModel by viewModels()
    private var paginate: ScrollToTopController? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RecyclerviewLayoutBinding =
        RecyclerviewLayoutBinding::inflate
    /**
     * Holds the next page to request, starting at 1. It advances only after a 200 response with a
     * body, so a failed page is requested again.
     */
    private var page = 1
    private val pageSize = 20
    private val users = ArrayList<User>()

    private fun setupRecyclerView() {
        if (activity == null || !isAdded) return

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            communityLikesAdapter = CommunityLikesAdapter(this@CommunityLikesFragment)
            adapter = communityLikesAdapter
        }
    }

    private fun navigateToProfile(id: Long) {
        // Your own id opens ProfileActivity with no bundle; any other id opens it on
        // OtherUserProfileFragment with that id.
        if (id == appPreference.userId) {
            activityHandler.startTargetActivity(
                sourceActivity = requireActivity(),
                activityTransactionData = ActivityTransactionData(
                    targetActivityTag = "ProfileActivity",
                    bundle = null
                )
            )
        } else {
            activityHandler.startTargetActivity(
                sourceActivity = requireActivity(),
                activityTransactionData = ActivityTransactionData(
                    targetActivityTag = "ProfileActivity",
                    bundle = bundleOf("fragment_tag" to "OtherUserProfileFragment", "id" to id)
                )
            )
        }
    }

    private fun loadLikes() {
        // The bottom spinner shows only for pages after the first.
        if (page != 1) {
            binding.progressBarBottom.visibility = View.VISIBLE
        }
        loadingInProgress = true
        if (activity == null) return
        viewModel.getUsers(userId, page, pageSize).observe(viewLifecycleOwner) {
            if (activity == null || !isAdded) return@observe
            hideProgress(binding.progressBarView)
            binding.progressBarBottom.visibility = View.GONE
            loadingInProgress = false
            // Any status other than 200 goes to the shared HTTP error handler and leaves page and
            // masterEntity unchanged.
            if (it.first != 200) {
                appUtilities.handleHttpError(
                    it.first,
                    requireActivity()
                )
            } else {
                it.second?.let { result ->
                    masterEntity = result
                    updateUsers(result.results)
                    // page is advanced after updateUsers, so updateUsers sees the number of the
                    // page it handles: the first response runs with page 1, and then page becomes
                    // 2.
                    page += 1
                }
            }
        }
    }

    private fun setupPagination() {
        paginate =
            ScrollToTopController.create(binding.recyclerView, this@CommunityLikesFragment)
                .setEnabled(false)
                .build()
    }

    private fun updateUsers(list: List<User>?) {
        list?.let { listPosts ->
            users.addAll(listPosts)
            // On page 1, an empty result shows the no-record text in place of the list. On a later
            // page, an empty result only sets loadingInProgress.
            when (page) {
                1 -> {
                    if (listPosts.isNotEmpty()) {
                        communityLikesAdapter?.submitList(users)
                        showList()
                    } else {
                        showEmptyState()
                    }
                }

                else -> {
                    if (listPosts.isNotEmpty()) {
                        communityLikesAdapter?.submitList(users)
                    } else {
                        loadingInProgress = true
                    }
                }
            }
        }
    }

    private fun showList() {
        binding.noRecordText.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        binding.noRecordText.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    override fun onViewReady(bundle: Bundle?) {
        with((requireActivity() as CommunityActivity).supportActionBar) {
            this?.setTitle(getString(R.string.like_title))
            this?.show()
        }
        linearLayoutManager = LinearLayoutManager(activity)
        setupRecyclerView()
        // With id 0, as when no arguments were given, no pagination controller is built.
        if (userId != 0L) {
            setupPagination()
        }
    }

    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.userContainer -> {
                val userId = view.getTag(R.id.user_id) as Long
                navigateToProfile(userId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getLong("id")
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared and the controller detached before super so that neither keeps
        // hold of the destroyed view.
        binding.recyclerView.adapter = null
        paginate?.detach()
        super.onDestroyView()
    }

    override val screenName: String get() {
        return "ScreenCommunityLikes"
    }

    override fun onLoadMore() {
        loadLikes()
    }

    override fun isLoading(): Boolean {
        return loadingInProgress
    }

    override fun isLastPage(): Boolean {
        // Before the first successful response, nothing is stored, so this returns false.
        masterEntity?.let {
            return it.next == null
        }
        return false
    }

    companion object {
        fun newInstance(bundle: Bundle?): CommunityLikesFragment {
            return CommunityLikesFragment().apply {
                arguments = bundle
            }
        }
    }

}
