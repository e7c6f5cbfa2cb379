/*
 * Shows a paged list of users in one of five modes picked by boolean arguments: the people a user
 * follows, shown as a two-column grid, or nearby, online, growing-nearby or growing users, shown
 * as a single column. onCreate reads the arguments and onViewReady builds the adapter, then starts
 * paging. The two nearby-style groups first wait for a radius from remoteConfigUtils. The
 * pagination controller drives onLoadMore, isLoading and isLastPage; loadUsers picks a view model
 * query by mode and onUsersResult appends the page, advances page and refreshes the count in the
 * title. Follow and unfollow taps change entries of the shared users list in place and adjust
 * followingCount for the viewer's own list.
 */
package app.pellavio.com.farmer.features.user_profile.views

import app.galnetec.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import adapter.FollowUnFollowAdapter
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import callbacks.BooleanStateListener
import databinding.FragmentUserFollowingBinding
import extensions.showProgressView
import extensions.hideProgressView
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData
import app.paging.ScrollToTopController

import java.text.MessageFormat

class UserFollowingFragment : HelpHiltFragment<FragmentUserFollowingBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    ScrollToTopController.LoadMoreCallback, View.OnClickListener {
    /**
     * Built in setupRecyclerView with a layout chosen by mode, so it exists only after onViewReady
     * has run.
     */
    private lateinit var followUnFollowAdapter: FollowUnFollowAdapter
    lateinit var loginUtils: LogoutUtils
    lateinit var deviceUtils: DeviceUtils
    /**
     * Taken from masterEntity.count after each page, then moved by one on the viewer's own follow
     * changes so the title stays current between loads.
     */
    private var followingCount: Int = 0
    /**
     * Set from request until result and returned by isLoading, so the controller does not ask for
     * the same page twice.
     */
    private var isLoadingUsers: Boolean = false
    /**
     * Last successful page response; isLastPage checks that it is initialized before reading next.
     */
    private lateinit var masterEntity: MasterEntity<List<User>>
    private var userId: Long = 0
    /**
     * Reads the same "id" argument as userId but keeps 0 when it is absent, because only userId
     * falls back to the viewer's own id.
     */
    private var targetUserId: Long = 0
    private var onlineUsers: Boolean = false
    private var usersNearMe: Boolean = false
    private var usersGrowingNearMe: Boolean = false
    private var usersGrowing:Boolean = false
    /**
     * Fragment fields outlive its view, so when the view is rebuilt this flag makes onViewReady
     * resubmit the kept users instead of requesting them again.
     */
    private var dataRequested: Boolean = false
    private lateinit var paginate: ScrollToTopController
    private val farmerInfoViewModel: FarmerInfoViewModel by activityViewModels()
    private val cropViewModel : CropViewModel by viewModels()
    /**
     * One list mutated in place and resubmitted after every change; a first-page result clears it
     * before adding.
     */
    private var users = ArrayList<User>()
    private var pageSize = 20
    private var radius: Long = 10
    /**
     * Starts at 1 and advances after each successful page, so after two loaded pages it is 3;
     * onRefresh resets it to 1.
     */
    private var page = 1
    private var latLng: String = ""

    /**
     * onCreate replaces a missing id with the viewer's own, so opening without "id" reports
     * "ScreenUserFollowing".
     */
    val analyticsScreenName: String
        get() = if (userId == appPreference.userId)
            "ScreenUserFollowing" else "ScreenOtherUserFollowing"

    companion object {
        /**
         * The bundle becomes the arguments whose keys onCreate reads.
         */
        fun newInstance(bundle: Bundle?) = UserFollowingFragment().apply {
            arguments = bundle
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserFollowingBinding get() {
        return FragmentUserFollowingBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            userId = getLong("id")
            usersNearMe = getBoolean("users_near_me")
            onlineUsers = getBoolean("online_users")
            usersGrowingNearMe = getBoolean("users_growing_near_me")
            usersGrowing = getBoolean("users_growing")
            // The cast to String? followed by toString() turns a missing key into the text "null"
            // rather than a Kotlin null.
            latLng = (getString("lat_lng") as String?).toString()
            targetUserId = getLong("id")
        }
        // An id of 0 means the argument was absent, so the list is the viewer's own following
        // list; this runs before super.onCreate.
        if (userId == 0L) {
            userId = appPreference.userId
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupRecyclerView()
        // Only the following mode sets the title, and the cast requires the host to be
        // ProfileActivity.
        if (! usersNearMe && !onlineUsers && !usersGrowing && !usersGrowingNearMe) {
            (requireActivity() as ProfileActivity).supportActionBar?.title =
                getString(R.string.following)
        }
        setHasOptionsMenu(true)
        if (dataRequested) {
            followUnFollowAdapter.submitList(users)
            setupPaginator()
        } else {
            showProgressView(binding.userFollowingList.progressBarView)
            dataRequested = true
            // Nearby and online modes wait for nearbyDistance, growing modes for
            // userGrowingNearbyDistance, and following mode starts paging at once.
            if (onlineUsers || usersNearMe) {
                observeUserIdChanges()
            } else if(usersGrowingNearMe || usersGrowing) {
                observeUserIdLive()
            } else
                setupPaginator()
        }
    }

    private fun setupRecyclerView() {
        binding.refreshLayout.setOnRefreshListener(this)
        val recyclerView = binding.userFollowingList.recyclerView
        // Every list mode gets a white background and the single-column layout; online mode alone
        // shows the verified badge.
        val layoutManager = if (usersNearMe || onlineUsers || usersGrowingNearMe || usersGrowing) {
            binding.container.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            followUnFollowAdapter = FollowUnFollowAdapter(
                isBlogLikesLayout = true,
                showVerifiedBadge = onlineUsers,
                onItemClickListener = this,
                screenName = screenName
            )
            LinearLayoutManager(requireContext())
        } else {
            followUnFollowAdapter = FollowUnFollowAdapter(
                onItemClickListener = this,
                screenName = screenName
            )
            GridLayoutManager(requireContext(), 2)
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = followUnFollowAdapter
    }

    override fun onClick(v: View?) {
        // Relies on the adapter having stored the user, follow flag and id as tags on the clicked
        // view.
        if (v != null) if (v.id == R.id.followStatus) {
            onFollowStatusClick(v)
        } else if (v.id == R.id.userContainer) {
            openUserProfile(v.getTag(R.id.user_id) as Long)
        }
    }

    private fun onFollowStatusClick(v: View) {
        val user = v.getTag(R.id.user) as User
        val isFollowed = v.getTag(R.id.isFollowed) as Boolean
        if (isFollowed) {
            confirmUnfollow(user)
        } else {
            followUser(user)
        }
    }

    // Pagination starts only once the search radius is known
    private fun observeUserIdLive() {
        remoteConfigUtils.userGrowingNearbyDistance.observe(
            viewLifecycleOwner
        ) { r ->
            radius = r
           // Every emission stores the new radius and builds a fresh controller, replacing
           // paginate.
           setupPaginator()
        }
    }

    private fun observeUserIdChanges() {
        remoteConfigUtils.nearbyDistance.observe(
            viewLifecycleOwner
        ) { r ->
            radius = r
            setupPaginator()
        }
    }

    private fun setupPaginator() {
        val recyclerView = binding.userFollowingList.recyclerView
        // Kept in paginate so onDestroyView can detach it.
        paginate = ScrollToTopController.create(recyclerView, this)
            .build()
    }

    private fun openUserProfile(id: Long) {
        // Checked in order: the viewer's own id opens ProfileActivity with no bundle, list modes
        // open ProfileActivity for that id, and following mode navigates to
        // OtherUserProfileFragment inside the current activity.
        when {
            id == appPreference.userId -> {
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData("ProfileActivity", null)
                )
            }
            onlineUsers || usersNearMe || usersGrowingNearMe || usersGrowing -> {
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData(
                        "ProfileActivity",
                        bundleOf("id" to id)
                    )
                )
            }
            else -> {
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData(
                        "OtherUserProfileFragment",
                        bundleOf("id" to id)
                    )
                )
            }
        }
    }

    private fun setFollowState(user: User, failed: Boolean) {
        // indexOf matches by User equality; a user not in the list changes nothing.
        val index = users.indexOf(user)
        if (index != -1) {
            // A failed request leaves the user shown as not followed.
            users[index].userFollowed = !failed
            followUnFollowAdapter.submitList(users)
        }
    }

    private fun markFollowed(user: User) {
        val index = users.indexOf(user)
        if (index != -1) {
            users[index].userFollowed = true
            followUnFollowAdapter.submitList(users)
        }
    }

    private fun followUser(user: User) {
        // Goes ahead only when needsTokenRefresh returns true, otherwise opens login. For the
        // viewer's own list the count rises before the reply; a title of "Following (5)" becomes
        // (6), then returns to (5) if the code is null or anything but 201.
        if (sessionUtils.needsTokenRefresh("UserFollowingFragment")) {
            val followedId = user.id
            if (userId == appPreference.userId) {
                followingCount++
                updateActionBarTitle()
            }
            farmerInfoViewModel.followUser(followedId)
                .observe(
                    viewLifecycleOwner
                ) { responseCode ->
                    if (responseCode == null || responseCode != 201) {
                        setFollowState(user, true)
                        if (userId == appPreference.userId) {
                            followingCount--
                            updateActionBarTitle()
                        }
                    } else
                        markFollowed(user)
                }
        } else
            loginUtils.openLoginScreen(requireActivity())
    }

    private fun confirmUnfollow(user: User) {
        // Tapping the viewer's own entry does nothing; otherwise the user is put in the
        // activity-scoped view model before the bottom sheet is shown.
        if (user.id != appPreference.userId) {
            farmerInfoViewModel.setUser(user)
            val unfollowBottomSheet = UserUnfollowBottomSheet()
            unfollowBottomSheet.setListener(object : BooleanStateListener {
                override fun onLoadingChanged(loadingState: Boolean) {
                    // onLoadingChanged is treated as failed=true and onRefreshChanged as
                    // failed=false, whatever the boolean passed in.
                    updateFollowCount(user, true)
                }

                override fun onRefreshChanged(refreshing: Boolean) {
                    updateFollowCount(user, false)
                }
            })
            unfollowBottomSheet.show(
                requireActivity().supportFragmentManager,
                "unfollow"
            )
        }
    }

    /**
     * failed=true marks the user not followed and, on the viewer's own list, lowers the count by
     * one; failed=false marks them followed and leaves the count alone.
     */
    private fun updateFollowCount(user: User, failed: Boolean) {
        setFollowState(user, failed)
        if (failed && userId == appPreference.userId) {
            followingCount--
            updateActionBarTitle()
        }
    }

    private fun updateActionBarTitle() {
        // MessageFormat concatenates the four parts, e.g. "Following (12)"; it formats the number
        // with locale grouping, so 1234 may appear as "1,234".
        if (!usersNearMe && !onlineUsers && !usersGrowing && !usersGrowingNearMe)
            (requireActivity() as ProfileActivity).supportActionBar
                ?.setTitle(
                    MessageFormat.format(
                        "{0}{1}{2}{3}",
                        getString(R.string.following),
                        " (",
                        followingCount,
                        ")"
                    )
                )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.addFriends) {
            onAddFriendsClick()
        }
        // The menu item is handled and the superclass result is still returned.
        return super.onOptionsItemSelected(item)
    }

    private fun onAddFriendsClick() {
        val isAllowed = sessionUtils.needsTokenRefresh("UserFollowingFragment")
        if (isAllowed) {
            // Following mode navigates inside the current activity; list modes launch
            // ProfileActivity told by fragment_tag which fragment to show.
            if (!usersNearMe && !onlineUsers && !usersGrowingNearMe && !usersGrowing)
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData("AddFriendsFragment")
                )
            else
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData(
                        "ProfileActivity",
                        bundleOf("fragment_tag" to "AddFriendsFragment")
                    )
                )
        } else
            loginUtils.openLoginScreen(requireActivity())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_friends_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        // The adapter is released before the view goes away; paginate may never have been built if
        // no radius arrived, hence the initialization check.
        binding.userFollowingList.recyclerView.adapter = null
        if (this::paginate.isInitialized) {
            paginate.detach()
        }
        super.onDestroyView()
    }

    override fun onRefresh() {
        // Without a network the spinner is stopped and a toast shown; with one, page 1 is
        // requested so showUsers clears the old list.
        if (deviceUtils.isNetworkConnected()) {
            binding.refreshLayout.isRefreshing = true
            page = 1
            loadUsers()
        } else {
            binding.refreshLayout.isRefreshing = false
            appUtilities.showToast(getString(R.string.no_internet))
        }
    }

    override fun onLoadMore() {
        loadUsers()
    }

    private fun loadUsers() {
        // The bottom spinner appears only for pages after the first; the first page uses the
        // centre progress view.
        if (page != 1) {
            binding.userFollowingList.progressBarBottom.visibility = View.VISIBLE
        }
        isLoadingUsers = true
        // Mode flags are checked in a fixed order, so if several are set, usersNearMe wins, then
        // onlineUsers, usersGrowingNearMe and usersGrowing; each call observes a new LiveData.
        val data = if (usersNearMe) {
            farmerInfoViewModel.getNearbyUsers(latLng, radius.toInt(), page, pageSize)
        } else if(onlineUsers){
            farmerInfoViewModel.getUsersByStatus(page, pageSize)
        } else if(usersGrowingNearMe) {
            cropViewModel.getUsersNearby(targetUserId, latLng, page, pageSize, radius.toInt())
        } else if(usersGrowing) {
            cropViewModel.getUsers(targetUserId, page, pageSize)
        } else {
            farmerInfoViewModel.getFollowing(userId, page, pageSize)
        }
        data.observe(viewLifecycleOwner, Observer { this.onUsersResult(it) })
    }

    private fun onUsersResult(result: Pair<Int, MasterEntity<List<User>>?>) {
        // Loading state and every spinner are cleared whatever the result.
        isLoadingUsers = false
        binding.refreshLayout.isRefreshing = false
        hideProgressView(binding.userFollowingList.progressBarView)
        binding.userFollowingList.progressBarBottom.visibility = View.GONE
        // The pair holds the HTTP code and body; only a 200 with a body appends and advances page,
        // a 200 without one leaves page unchanged, and other codes go to handleHttpError.
        if (result.first == 200) {
            val entity = result.second
            if (entity != null) {
                masterEntity = entity
                showUsers(entity.results)
                page += 1
            }
        } else {
            appUtilities.handleHttpError(result.first, requireActivity())
        }
    }

    private fun showUsers(list: List<User>?) {
        if (list != null) {
            // An empty first page shows the empty state; an empty later page adds nothing but
            // still updates the count.
            if (list.isEmpty() && page == 1) {
                showEmptyState()
            } else {
                if (page == 1)
                    users.clear()
                binding.userFollowingList.recyclerView.visibility = View.VISIBLE
                binding.zeroFollowingCountLayout.container.visibility = View.GONE
                this.users.addAll(list)
                followUnFollowAdapter.submitList(users)
            }
            // masterEntity was assigned just before this call in onUsersResult, so reading it here
            // is safe from initialization errors.
            followingCount = masterEntity.count
            updateActionBarTitle()
        }
    }

    private fun showEmptyState() {
        with(binding.userFollowingList) {
            hideProgressView(progressBarView)
            recyclerView.visibility = View.GONE
        }
        with(binding.zeroFollowingCountLayout) {
            container.visibility = View.VISIBLE
            // The viewer's own empty list offers an add-friends button; another user's shows only
            // a header.
            if (userId == appPreference.userId) {
                headerText.text = getString(R.string.not_following_anyone_yet)
                description.text = getString(R.string.not_following_description)
                with(bottomBtn) {
                    text = getString(R.string.add_friends)
                    setOnClickListener { onAddFriendsClick() }
                }
            } else {
                headerText.text = getString(R.string.no_following)
                description.visibility = View.GONE
                bottomBtn.visibility = View.GONE
            }
            shareWithOther.visibility = View.GONE
        }
    }

    override fun isLoading(): Boolean {
        return isLoadingUsers
    }

    // The last page has been loaded once the server reports no next page
    override fun isLastPage(): Boolean =
        if (!this::masterEntity.isInitialized) false else masterEntity.next == null

    /**
     * A fixed name handed to the adapter, unlike analyticsScreenName, which depends on userId.
     */
    override val screenName: String get() {
        return "ScreenUserFollowing"
    }
}
