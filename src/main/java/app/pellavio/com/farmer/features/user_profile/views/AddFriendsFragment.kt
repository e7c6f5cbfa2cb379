/*
 * Shows two pageable lists of users to follow: a horizontal list of phone book contacts and a
 * two-column grid of suggested users, each loaded by its own view-model request. onViewReady
 * builds both lists and then starts the first load of each. Each successful response stores the
 * page wrapper, appends to or replaces a backing ArrayList, resubmits it to that list's adapter
 * and advances the page counter. Scroll listeners fetch later pages, and pull-to-refresh restarts
 * the grid at page 1. Row clicks open a profile, follow a user, or open an unfollow sheet whose
 * callbacks rewrite the row's follow flag.
 */
package app.pellavio.com.farmer.features.user_profile.views

import adapter.FollowUnFollowAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.pellavio.com.farmer.R
import databinding.FragmentAddFriendsBinding
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.DeviceUtils
import dagger.hilt.android.AndroidEntryPoint
import extensions.hideProgress
import extensions.showProgress
import java.net.HttpURLConnection
import javax.inject.Inject
import callbacks.BooleanStateListener
import app.navigation.FragmentTransactionData

/**
 * Acts as both lists' click listener and as the refresh listener of the swipe layout around the
 * suggested grid.
 */
@AndroidEntryPoint
class AddFriendsFragment :
    UserProfileHiltFragment<FragmentAddFriendsBinding>(),
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    companion object {
        fun newInstance(): AddFriendsFragment {
            return AddFriendsFragment()
        }
    }

    /**
     * Used only by onRefresh, to check the network before reloading.
     */
    @Inject
    lateinit var deviceUtils: DeviceUtils

    private var phoneBookFriendsAdapter: FollowUnFollowAdapter? = null
    private var suggestedFriendsAdapter: FollowUnFollowAdapter? = null

    /**
     * Last successful suggested-friends page; its next field decides whether scrolling may request
     * another page.
     */
    private var masterEntity: MasterEntity<List<User>>? = null
    /**
     * Last successful phone book page, used the same way by the horizontal list's scroll listener.
     */
    private var masterEntityPhoneBook: MasterEntity<List<User>>? = null
    private val viewModel: FarmerInfoViewModel by activityViewModels()

    /**
     * Backing lists that accumulate every loaded page; the adapters are always handed these same
     * instances.
     */
    private val suggestedFriends = ArrayList<User>()
    private val phoneBookFriends = ArrayList<User>()

    /**
     * Requested page size, also the minimum item count before scroll paging is allowed, so a first
     * page shorter than 16 never triggers another request.
     */
    private var suggestedPageSize = 16
    private var phoneBookPageSize = 16

    /**
     * One-based page to request next; it is incremented only after a successful response, so a
     * failed page is requested again on the next trigger.
     */
    private var suggestedPage = 1
    private var phoneBookPage = 1
    /**
     * Start as true so no scroll-triggered load can run before the first response clears them.
     */
    private var phoneBookLoading = true
    private var suggestedLoading = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddFriendsBinding get() {
        return FragmentAddFriendsBinding::inflate
    }

    override val screenName: String get() {
        return "ScreenUserAddFriends"
    }

    /**
     * Navigates by route name and passes the user id in the arguments bundle under "id".
     */
    private fun openUserProfile(id: Long) {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                "OtherUserProfileFragment",
                bundleOf("id" to id)
            )
        )
    }

    /**
     * Resets paging to page 1 and builds a new adapter, so it must run before
     * loadPhoneBookFriends, whose response is submitted to this adapter.
     */
    private fun setupPhoneBookList() {
        phoneBookPage = 1
        phoneBookFriendsAdapter = FollowUnFollowAdapter(
            true,
            onItemClickListener = this@AddFriendsFragment,
            screenName = screenName
        )
        val recyclerView = binding.addFriendsListPhoneBook.recyclerView
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = phoneBookFriendsAdapter
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only rightward scrolls are checked. Example: 16 items loaded, first visible 12,
                // 4 on screen: 12 + 4 >= 16, so page 2 loads if next is set and no request is
                // pending.
                if (dx > 0) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    // Load the next page once the end of the list is reached
                    if (masterEntityPhoneBook != null && !phoneBookLoading) {
                        if (masterEntityPhoneBook!!.next != null &&
                            (visibleItemCount + pastVisibleItems) >= totalItemCount &&
                            pastVisibleItems >= 0 &&
                            totalItemCount >= phoneBookPageSize
                        ) {
                            loadPhoneBookFriends()
                        }
                    }
                }
            }
        })
    }

    /**
     * Like setupPhoneBookList, but for the vertical two-column grid, and it also registers this
     * fragment for pull-to-refresh.
     */
    private fun setupSuggestedList() {
        suggestedPage = 1
        suggestedFriendsAdapter = FollowUnFollowAdapter(
            onItemClickListener = this@AddFriendsFragment,
            screenName = screenName
        )
        binding.refreshLayout.setOnRefreshListener(this)
        val recyclerView = binding.addFriendsList.recyclerView
        val layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = suggestedFriendsAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls are checked; the bottom spinner is shown here and hidden
                // again by the load response.
                if (dy > 0) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    // Load the next page once the end of the list is reached
                    if (masterEntity != null && !suggestedLoading) {
                        if (masterEntity!!.next != null &&
                            (visibleItemCount + pastVisibleItems) >= totalItemCount &&
                            pastVisibleItems >= 0 &&
                            totalItemCount >= suggestedPageSize
                        ) {
                            binding.addFriendsList.progressBarBottom.visibility = View.VISIBLE
                            loadSuggestedFriends()
                        }
                    }
                }
            }
        })
    }

    /**
     * A null list means nothing to show and leaves the screen unchanged. The section is hidden
     * only when the response is empty and nothing was shown before, so an empty later page keeps
     * the loaded contacts.
     */
    private fun showPhoneBookFriends(users: List<User>?) {
        if (users == null) {
            return
        }
        if (users.isEmpty() && phoneBookFriends.isEmpty()) {
            binding.suggestedFriendsPhoneBook.visibility = View.GONE
            return
        } else {
            binding.suggestedFriendsPhoneBook.visibility = View.VISIBLE
        }
        // phoneBookPage is still the page just received, because loadPhoneBookFriends increments
        // it after this call, so page 1 replaces any earlier contents.
        if (phoneBookPage == 1) {
            phoneBookFriends.clear()
        }
        phoneBookFriends.addAll(users)
        phoneBookFriendsAdapter?.submitList(phoneBookFriends)
    }

    /**
     * Unlike the phone book list, an empty first page switches to the empty state. An empty later
     * page only resubmits the unchanged list.
     */
    private fun showSuggestedFriends(users: List<User>?) {
        if (users == null) {
            return
        }
        // An empty response shows the empty state only on the first page.
        if (users.isEmpty() && suggestedPage == 1) {
            showEmptySuggestions()
        } else {
            binding.suggestedFriends.visibility = View.VISIBLE
            binding.addFriendsList.recyclerView.visibility = View.VISIBLE
            binding.zeroFriendsLayout.container.visibility = View.GONE
            // suggestedPage is still the page just received, so page 1, including a refresh,
            // replaces the old items instead of appending.
            if (suggestedPage == 1) {
                suggestedFriends.clear()
            }
            suggestedFriends.addAll(users)
            suggestedFriendsAdapter?.submitList(suggestedFriends)
        }
    }

    /**
     * Only HTTP 201 marks the user as followed; null or any other status sets the flag to false.
     */
    private fun followUser(user: User, isPhoneBookUser: Boolean) {
        viewModel.followUser(user.id).observe(viewLifecycleOwner) {
            if (it == null || it != HttpURLConnection.HTTP_CREATED) {
                updateFollowState(user, isPhoneBookUser, false)
            } else {
                updateFollowState(user, isPhoneBookUser, true)
            }
        }
    }

    /**
     * Finds the row with indexOf, so it relies on User equality. A user no longer in the list, for
     * example after a refresh, is ignored.
     */
    private fun updateFollowState(
        user: User,
        isPhoneBookUser: Boolean,
        isFollowed: Boolean
    ) {
        if (isPhoneBookUser) {
            val index = phoneBookFriends.indexOf(user)
            if (-1 != index) {
                phoneBookFriends[index].userFollowed = isFollowed
                phoneBookFriendsAdapter?.submitList(phoneBookFriends)
            }
        } else {
            val index = suggestedFriends.indexOf(user)
            if (-1 != index) {
                suggestedFriends[index].userFollowed = isFollowed
                suggestedFriendsAdapter?.submitList(suggestedFriends)
            }
        }
    }

    /**
     * The selected user is put into the shared activity view model before the sheet is shown. The
     * sheet's two callbacks choose the list by their Boolean argument and always pass the same
     * flag, true or false, for this user.
     */
    private fun confirmUnfollow(
        user: User,
        isPhoneBookUser: Boolean
    ) {
        viewModel.setUser(user)
        val unfollowFragment = UserUnfollowBottomSheet()
        unfollowFragment.setFollowStatus(isPhoneBookUser)
        unfollowFragment.setListener(object : BooleanStateListener {
            override fun onLoadingChanged(isLoading: Boolean) {
                if (isLoading) {
                    setPhoneBookFriendFollowed(user, true)
                } else {
                    setSuggestedFriendFollowed(user, true)
                }
            }

            override fun onRefreshChanged(isRefreshing: Boolean) {
                if (isRefreshing) {
                    setPhoneBookFriendFollowed(user, false)
                } else {
                    setSuggestedFriendFollowed(user, false)
                }
            }
        })
        unfollowFragment.show(requireActivity().supportFragmentManager, "unfollow")
    }

    /**
     * Hides the suggested heading, grid and spinner, and shows the zero-friends layout with only
     * its image and header text.
     */
    private fun showEmptySuggestions() {
        binding.suggestedFriends.visibility = View.GONE
        binding.addFriendsList.let {
            hideProgress(it.progressBarView)
            it.recyclerView.visibility = View.GONE
        }
        val emptyState = binding.zeroFriendsLayout
        emptyState.container.visibility = View.VISIBLE
        emptyState.image.setImageResource(R.drawable.ic_zero_recommended_friends)
        emptyState.headerText.text = getString(R.string.no_recommmended_friends)
        emptyState.description.visibility = View.GONE
        emptyState.bottomBtn.visibility = View.GONE
    }

    /**
     * Sets the loading flag before the request so the scroll listener cannot start a second
     * request for the same page. The response clears the flag and both spinners, whatever its
     * status.
     */
    private fun loadPhoneBookFriends() {
        phoneBookLoading = true
        viewModel.fetchPhoneBookFriends(phoneBookPage, phoneBookPageSize)
            .observe(viewLifecycleOwner) {
                phoneBookLoading = false
                binding.addFriendsListPhoneBook.let { item ->
                    hideProgress(item.progressBarView)
                    item.progressBarBottom.visibility = View.GONE
                }
                if (it.first == HttpURLConnection.HTTP_OK) {
                    val users = it.second
                    if (users != null) {
                        masterEntityPhoneBook = users
                        showPhoneBookFriends(users.results)
                        phoneBookPage++
                    }
                } else {
                    // A failed first page hides the whole phone book section, while a failed later
                    // page keeps the items already shown.
                    if (phoneBookPage == 1) {
                        binding.suggestedFriendsPhoneBook.visibility = View.GONE
                    }
                    appUtilities.handleHttpError(it.first, requireActivity())
                }
            }
    }

    /**
     * Same flow as loadPhoneBookFriends for the grid; the response also ends any pull-to-refresh
     * animation, and an error keeps the current items on screen.
     */
    private fun loadSuggestedFriends() {
        suggestedLoading = true
        viewModel.getUserTeam(suggestedPage, suggestedPageSize)
            .observe(viewLifecycleOwner) {
                suggestedLoading = false
                binding.refreshLayout.isRefreshing = false
                binding.addFriendsList.let { item ->
                    hideProgress(item.progressBarView)
                    item.progressBarBottom.visibility = View.GONE
                }
                if (it.first == HttpURLConnection.HTTP_OK) {
                    val users = it.second
                    if (users != null) {
                        masterEntity = users
                        showSuggestedFriends(users.results)
                        suggestedPage++
                    }
                } else {
                    appUtilities.handleHttpError(it.first, requireActivity())
                }
            }
    }

    /**
     * Stores the negation of isFollowed: passing true marks the row as not followed, false marks
     * it as followed.
     */
    private fun setPhoneBookFriendFollowed(user: User, isFollowed: Boolean) {
        val index = phoneBookFriends.indexOf(user)
        if (-1 != index) {
            phoneBookFriends[index].userFollowed = !isFollowed
            phoneBookFriendsAdapter?.submitList(phoneBookFriends)
        }
    }

    /**
     * Same inversion as setPhoneBookFriendFollowed, applied to the suggested list.
     */
    private fun setSuggestedFriendFollowed(user: User, isFollowed: Boolean) {
        val index = suggestedFriends.indexOf(user)
        if (-1 != index) {
            suggestedFriends[index].userFollowed = !isFollowed
            suggestedFriendsAdapter?.submitList(suggestedFriends)
        }
    }

    /**
     * Reads the user, the list flag and the current follow state from view tags; the casts expect
     * all three tags on the clicked view.
     */
    private fun onFollowClicked(view: View) {
        val user = view.getTag(R.id.user) as User
        val isPhoneBookFriend = view.getTag(R.id.isPhoneBookFriend) as Boolean
        val isFollowed = view.getTag(R.id.isFollowed) as Boolean
        // A followed user goes through the confirmation sheet; an unfollowed user is followed at
        // once.
        if (isFollowed) {
            confirmUnfollow(user, isPhoneBookFriend)
        } else {
            followUser(user, isPhoneBookFriend)
        }
    }

    /**
     * Both lists are set up before their loads start, and both full-size spinners are shown first;
     * each load response hides its own spinner.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as ProfileActivity).supportActionBar?.let {
            it.title = getString(R.string.add_friends)
        }
        setupPhoneBookList()
        setupSuggestedList()
        showProgress(binding.addFriendsListPhoneBook.progressBarView)
        showProgress(binding.addFriendsList.progressBarView)
        loadPhoneBookFriends()
        loadSuggestedFriends()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.followStatus -> {
                onFollowClicked(v!!)
            }
            R.id.userContainer -> {
                // The row's user id is read from its R.id.user_id tag as a Long.
                openUserProfile(v?.getTag(R.id.user_id) as Long)
            }
        }
    }

    /**
     * Detaches the adapters before the view is torn down; both were given this fragment as their
     * click listener.
     */
    override fun onDestroyView() {
        binding.addFriendsListPhoneBook.recyclerView.adapter = null
        binding.addFriendsList.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Resetting suggestedPage to 1 makes the next response replace the grid. Without a network the
     * spinner is stopped and a toast is shown instead of a request.
     */
    override fun onRefresh() {
        if (deviceUtils.isNetworkConnected()) {
            binding.refreshLayout.isRefreshing = true
            suggestedPage = 1
            loadSuggestedFriends()
        }else {
            binding.refreshLayout.isRefreshing = false
            appUtilities.showToast(getString(R.string.no_internet))
        }
    }
}
