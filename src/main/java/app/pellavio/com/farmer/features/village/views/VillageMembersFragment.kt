/*
 * Shows the current user's village members in a two-column paged grid with swipe-to-refresh,
 * follow and unfollow toggles, profile opening and an invite-share action. loadMembers asks
 * VillageViewModel for one page, and onMembersLoaded passes the results to appendMembers and then
 * advances page. The page counter, the isLoading flag and masterEntity are shared with the scroll
 * listener, which uses them to decide when to fetch the next page. Setting page back to 1, in
 * setupRecycler or onRefresh, makes the next result replace users instead of extending it. Follow
 * results flip userFollowed on the matching entry in users and resubmit the list to the adapter.
 */
package app.pellavio.com.farmer.features.village.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.pellavio.com.farmer.R
import databinding.UserFollowersBinding as FragmentUserFollowersBinding
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.features.user_profile.views.UserUnfollowBottomSheet
import app.pellavio.com.farmer.features.village.viewmodel.VillageViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.navigation.ActivityTransactionData
import callbacks.BooleanStateListener
import callbacks.ValuePairListener
import adapter.FollowUnFollowAdapter
import java.text.MessageFormat
import javax.inject.Inject

class VillageMembersFragment : VillageHiltFragmentAlt<FragmentUserFollowersBinding>(), SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {

    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var shareContentUtils: ShareContentUtils
    private lateinit var followUnFollowAdapter: FollowUnFollowAdapter
    /**
     * Last successful page response, null until the first one arrives, so the scroll listener
     * cannot start a load before then; its next field decides whether more pages exist.
     */
    private var masterEntity: MasterEntity<List<User>>? = null
    private val villageViewModel by viewModels<VillageViewModel>()
    private val farmerInfoViewModel by activityViewModels<FarmerInfoViewModel>()
    private val users = ArrayList<User>()
    /**
     * Sent as the page size and also used by the scroll listener as a minimum item count, so
     * paging never starts while fewer than 16 members are shown.
     */
    private var pageSize = 16
    private var page = 1
    /**
     * Starts true so scroll-triggered loads are blocked until the first response clears it.
     */
    private var isLoading = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserFollowersBinding
        get() = FragmentUserFollowersBinding::inflate

    companion object {
        fun create(): VillageMembersFragment {
            return VillageMembersFragment()
        }
    }

    override val screenName: String get() = "ScreenVillageMembers"

    /**
     * With 16 loaded members the title reads "<village_members> (16)"; the host activity must be a
     * VillageActivity, or the cast throws.
     */
    private fun updateActionBarTitle() {
        ((requireActivity() as VillageActivity).supportActionBar)?.title =
            MessageFormat.format("{0} ({1})", getString(R.string.village_members), users.size)
    }

    private fun showEmptyView() {
        binding.userFollowersList.apply {
            hideProgress(progressBarView)
            recyclerView.visibility = View.GONE
        }
    }

    private fun loadMembers() {
        isLoading = true
        // Each call adds a new observer bound to the view lifecycle, which delivers the status and
        // body pair to onMembersLoaded.
        villageViewModel.fetchMembers(appPreference.userId, page, pageSize).observe(viewLifecycleOwner) {
            onMembersLoaded(it)
        }
    }

    /**
     * pair.first is the HTTP status; only 200 with a non-null body appends results and advances
     * page, a 200 with a null body only stops the spinners, and any other status goes to
     * handleHttpError.
     */
    private fun onMembersLoaded(pair: Pair<Int, MasterEntity<List<User>>?>) {
        isLoading = false
        binding.refreshLayout.isRefreshing = false
        binding.userFollowersList.apply {
            hideProgress(progressBarView)
            progressBarBottom.visibility = View.GONE
        }
        if (pair.first == 200) {
            pair.second?.let {
                masterEntity = it
                appendMembers(it.results)
                page++
            }
        }else appUtilities.handleHttpError(pair.first,requireActivity())
    }

    private fun markFollowed(user: User) {
        val pos = users.indexOf(user)
        users[pos].userFollowed = true
        followUnFollowAdapter.submitList(users)
    }

    /**
     * Stores the opposite of state: true leaves the user unfollowed after a failed follow or a
     * confirmed unfollow, and false keeps them followed when the unfollow sheet reports the other
     * outcome.
     */
    private fun updateFollowState(user: User, state: Boolean) {
        val pos = users.indexOf(user)
        users[pos].userFollowed = !state
        followUnFollowAdapter.submitList(users)
    }

    /**
     * The user and their current follow state come from view tags; a followed user goes through
     * the confirmation sheet, anyone else is followed at once.
     */
    private fun onFollowClick(view: View) {
        val user = view.getTag(R.id.user) as User
        val isFollowed = view.getTag(R.id.isFollowed) as Boolean
        if (isFollowed) confirmUnfollow(user) else followUser(user)
    }

    private fun openProfile(tag: Long) {
        // The user's own id opens ProfileActivity with no extras; any other id is passed under the
        // "id" key.
        if (tag == appPreference.userId)
            activityHandler.startTargetActivity(requireActivity(), ActivityTransactionData("ProfileActivity", null))
        else {
            val trData = ActivityTransactionData("ProfileActivity", bundleOf("id" to tag))
            activityHandler.startTargetActivity(requireActivity(), trData)
        }
    }

    private fun setupRecycler() {
        page = 1
        // Passing this as the item click listener routes row clicks back to onClick.
        followUnFollowAdapter = FollowUnFollowAdapter(onItemClickListener = this, screenName = screenName)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.userFollowersList.recyclerView.apply {
            val manager = GridLayoutManager(requireContext(), 2)
            layoutManager = manager
            adapter = followUnFollowAdapter
            // Loads the next page once the list is scrolled to its end
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0) {
                        val childCount = manager.childCount
                        val totalItemCount = manager.itemCount
                        val firstCompletelyVisibleItemPosition = manager.findFirstVisibleItemPosition()
                        masterEntity?.let {
                            // Example: 10 children shown from position 6 with 16 items gives 16 >=
                            // 16, so with a next link, no load in flight and at least one full
                            // page present, the next page is requested; the position used is the
                            // first visible item, not the first completely visible one.
                            if (!isLoading and (it.next != null) && (childCount + firstCompletelyVisibleItemPosition) >= totalItemCount && firstCompletelyVisibleItemPosition >= 0 && totalItemCount >= pageSize) {
                                binding.userFollowersList.progressBarBottom.visibility = View.VISIBLE
                                loadMembers()
                            }
                        }
                    }
                }
            })
        }
        binding.inviteYourFriends.setOnClickListener(this)
    }

    private fun appendMembers(follow: List<User>?) {
        follow?.let {
            when {
                // An empty first page hides the list but leaves users and the title untouched.
                it.isEmpty() && page == 1 -> {
                    showEmptyView()
                }
                else -> {
                    // page is still 1 here because onMembersLoaded increments it only after this
                    // call, so a refresh replaces the old members.
                    if (page == 1) users.clear()
                    binding.userFollowersList.recyclerView.visibility = View.VISIBLE
                    users.addAll(it)
                    followUnFollowAdapter.submitList(users)
                    updateActionBarTitle()
                }
            }
        }
    }

    private fun followUser(user: User) {
        farmerInfoViewModel.followUser(user.id).observe(viewLifecycleOwner) { onFollowResult(user, it) }
    }

    private fun onFollowResult(user: User, status: Int?) {
        // Only 201 counts as a successful follow; null or any other status resets the entry to
        // unfollowed.
        if (status == null || status != 201) updateFollowState(user, true) else  markFollowed(user)
    }

    private fun confirmUnfollow(user: User) {
        if (user.id == appPreference.userId) return //cannot unfollow self
        // The user is handed to the activity-scoped FarmerInfoViewModel before the sheet opens;
        // the sheet's listener callbacks then decide the entry's follow state.
        farmerInfoViewModel.setUser(user)
        UserUnfollowBottomSheet().run {
            setListener(object : BooleanStateListener {
                override fun onLoadingChanged(state: Boolean) = updateFollowState(user,true)
                override fun onRefreshChanged(state: Boolean) = updateFollowState(user,false)
            })
            show(requireActivity().supportFragmentManager, "unfollow")
        }
    }

    /**
     * setupRecycler must run before loadMembers, because onMembersLoaded submits to the lateinit
     * adapter it creates.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        setupRecycler()
        binding.userFollowersList.progressBarView.let { showProgress(it) }
        updateActionBarTitle()
        loadMembers()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.bottomBtn, R.id.inviteYourFriends -> {
                // The deep link is the profile share link with the current user's id appended.
                val link = getString(R.string.userProfileShareLink) + appPreference.userId
                shareContentUtils.shareDeeplink(
                    requireContext(),
                    link,
                    appPreference.user?.fullName ?: "",
                    appPreference.user?.image ?: "",
                    "whatsapp",
                    object : ValuePairListener {
                        override fun onPair(text: String?, shareType: String) {
                            // A null share text leaves the invite screen unopened; otherwise the
                            // message is built from the user's name (or not_available), the
                            // current member count and the returned link text.
                            text?.let {
                                val shareMessage = getString(R.string.village_share_msg)
                                val message = MessageFormat.format(
                                    shareMessage,
                                    appPreference.user?.fullName ?: getString(R.string.not_available),
                                    users.size,
                                    text
                                )
                                val trData = ActivityTransactionData(
                                    "UserInviteActivity",
                                    bundleOf("linkShareText" to message, "source" to "village")
                                )
                                activityHandler.startTargetActivity(requireActivity(), trData)
                            }
                        }
                    })
            }
            R.id.followStatus -> {
                onFollowClick(view!!)
            }
            R.id.userContainer -> {
                // Rows carry the member's id as a Long under R.id.user_id.
                val tag = view!!.getTag(R.id.user_id) as Long
                openProfile(tag)
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter here releases the RecyclerView, because the adapter is kept in a
        // fragment field that outlives the view.
        binding.userFollowersList.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onRefresh() {
        // When offline, the spinner is stopped and a toast is shown; when online, page is reset to
        // 1, so the response rebuilds the list from the start.
        if (deviceUtils.isNetworkConnected()) {
            binding.refreshLayout.isRefreshing = true
            page = 1
            loadMembers()
        } else {
            binding.refreshLayout.isRefreshing = false
            appUtilities.showToast(getString(R.string.no_internet))
        }
    }
}
