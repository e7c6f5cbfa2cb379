/*
 * Shows one user's followers in a two-column grid, loading them page by page through
 * FarmerInfoViewModel and letting the viewer follow, unfollow, open a profile or share an invite
 * link. The profile id comes from the "id" argument in onCreate and falls back to the signed-in
 * user. Pull-to-refresh and the ScrollToTopController callbacks drive loadFollowers. Each
 * successful response is kept in masterEntity, appended to users by showUsers, and moves page
 * forward. Follow actions change entries of the shared users list in place and resubmit it, and an
 * empty first page swaps in a zero-follower layout.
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
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapter.FollowUnFollowAdapter
import app.pellavio.com.farmer.R
import databinding.UserFollowersBinding as FragmentUserFollowersBinding
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import callbacks.BooleanStateListener
import callbacks.ValuePairListener
import extensions.hideProgress
import extensions.showProgress
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData
import app.paging.ScrollToTopController
import java.text.MessageFormat
import javax.inject.Inject

/**
 * Serves as its own refresh, click and load-more listener, so rows, buttons and the paginator all
 * call back into this instance.
 */
class UserFollowersFragment : SettingsHiltFragment<FragmentUserFollowersBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener, ScrollToTopController.LoadMoreCallback {

    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils


    private lateinit var followUnFollowAdapter : FollowUnFollowAdapter
    /**
     * Set when loadFollowers starts a request and cleared when its response arrives; isLoading
     * returns it.
     */
    private var loading = false
    /**
     * Last successful response. Null until the first page arrives; showUsers reads its count and
     * isLastPage reads its next link.
     */
    private var masterEntity: MasterEntity<List<User>>? = null

    /**
     * Profile whose followers are listed; set in onCreate.
     */
    private var userId = 0L
    private var paginate: ScrollToTopController? = null
    /**
     * Followers loaded so far across all pages; every submitList call in this class passes this
     * same list.
     */
    private val users = arrayListOf<User>()

    private var pageSize = 16
    /**
     * Next page to request, starting at 1. After pages 1 and 2 succeed it is 3, so the next call
     * asks for page 3 with size 16.
     */
    private var page = 1

    private val viewModel: FarmerInfoViewModel by activityViewModels()

    /**
     * The deeplink is built from the signed-in user's id, not userId, so it always shares the
     * viewer's own profile.
     */
    private fun shareLink() {
        shareContentUtils.shareDeeplink(
            requireContext(),
            getString(R.string.userProfileShareLink) + appPreference.userId,
            appPreference.user?.fullName ?: "",
            appPreference.mobile ?: "",
            "whatsapp", object: ValuePairListener {
                override fun onPair(link: String?, shareType: String) {
                    // A null link does nothing; otherwise the formatted message is handed to
                    // UserInviteActivity with source "follow".
                    link?.let {
                        val linkShareText = MessageFormat.format(
                            getString(R.string.profile_share_msg),
                            it
                        )
                        activityHandler.startTargetActivity(
                            requireActivity(),
                            ActivityTransactionData(
                                targetActivityTag = "UserInviteActivity",
                                bundle = bundleOf("linkShareText" to linkShareText, "source" to "follow")
                            )
                        )
                    }
                }
            }
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserFollowersBinding =
        { layoutInflater, viewGroup, b ->
            FragmentUserFollowersBinding.inflate(layoutInflater, viewGroup, b)
        }

    private fun loadFollowers() {
        // Page 1 relies on the centre progress view shown in onViewReady or on the refresh
        // spinner; later pages show the bottom bar.
        if (page != 1)
            binding.userFollowersList.progressBarBottom.visibility = View.VISIBLE
        loading = true
        // Observes the LiveData returned for this page, scoped to the view lifecycle.
        viewModel.getFollowers(userId, page, pageSize).observe(viewLifecycleOwner) {
            if (it.first == 200) {
                loading = false
                binding.refreshLayout.isRefreshing = false
                hideProgress(binding.userFollowersList.progressBarView)
                binding.userFollowersList.progressBarBottom.visibility = View.GONE
                // A 200 without a body clears the spinners but leaves page unchanged, so the next
                // load asks for the same page.
                it.second?.also { entity ->
                    masterEntity = entity
                    showUsers(entity.results)
                    page++
                }
            } else {
                loading = false
                binding.refreshLayout.isRefreshing = false
                hideProgress(binding.userFollowersList.progressBarView)
                binding.userFollowersList.progressBarBottom.visibility = View.GONE
                // Both branches reset loading and the spinners first, so a failed page can be
                // requested again.
                appUtilities.handleHttpError(it.first, requireActivity())
            }
        }
    }

    /**
     * A null list changes nothing, not even the progress views.
     */
    private fun showUsers(followers: List<User>?) {
        followers?.let { arrayList ->
            if (arrayList.isEmpty() && page == 1) {
                // An empty first page leaves users and the title as they are. The response branch
                // still increments page.
                showEmptyState()
                return
            } else {
                // Refresh resets page to 1 before loading, so the refreshed first page replaces
                // the list instead of being appended.
                if (page == 1) {
                    users.clear()
                }
                binding.userFollowersList.recyclerView.visibility = View.VISIBLE
                binding.zeroFollowCountLayout.container.visibility = View.GONE
                users.addAll(arrayList)
                followUnFollowAdapter.submitList(users)

                // Title is the followers string plus the total from the response, e.g. count 42
                // gives " (42)". Numeric counts are grouped by locale, so 1234 shows as 1,234 in
                // English.
                val count = masterEntity!!.count


                (requireActivity() as ProfileActivity).supportActionBar?.title =
                    MessageFormat.format(
                        "{0}{1}{2}{3}",
                        getString(R.string.followers),
                        " (",
                        count,
                        ")"
                    )
            }
        }
    }

    /**
     * Sets the plain title before any data arrives; showUsers later appends the count.
     */
    override fun onViewReady(bundle: Bundle?) {
        setHasOptionsMenu(true)
        (requireActivity() as ProfileActivity).supportActionBar?.title =
            getString(R.string.followers)
        initRecyclerView()
        showProgress(binding.userFollowersList.progressBarView)
        // The paginator is built disabled and attached to the grid, with this fragment as its
        // callback.
        setupPaginator()
    }

    private fun setupPaginator() {
        paginate = ScrollToTopController.create(binding.userFollowersList.recyclerView, this)
            .setEnabled(false)
            .build()
    }

    /**
     * A null user sends no request.
     */
    private fun followUser(user: User?) {
        user?.also { item ->
            viewModel.followUser(item.id).observe(viewLifecycleOwner) { code ->
                when (code) {
                    201 -> {
                        markFollowed(item)
                    }
                    else -> {
                        // Any code other than 201 marks the row as not followed.
                        setFollowState(item, true)
                    }
                }
            }
        }
    }

    private fun unfollowUser(user: User?) {
        // The viewer's own row never opens the sheet. A null user passes this check and reaches
        // setUser as null.
        if (user?.id != appPreference.userId) {
            viewModel.setUser(user)
            val bottomSheet = UserUnfollowBottomSheet()
            bottomSheet.setListener(object : BooleanStateListener {
                // This callback marks the user as not followed, and onLoadingChanged marks them
                // followed again.
                override fun onRefreshChanged(b: Boolean) {
                    setFollowState(user, true)
                }

                override fun onLoadingChanged(b: Boolean) {
                    setFollowState(user, false)
                }
            })
            bottomSheet.show(requireActivity().supportFragmentManager, "unfollow")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.followStatus -> {
                onFollowClick(view)
            }
            R.id.userContainer -> {
                // The row's tag must hold a Long, or the cast throws.
                val userId = view.getTag(R.id.user_id) as Long
                openProfile(userId)
            }
            R.id.bottomBtn, R.id.inviteYourFriends -> {
                shareLink()
            }
        }
    }

    private fun onFollowClick(view: View) {
        // The follow button must carry both tags; the cast throws if either is missing or of
        // another type.
        val user = view.getTag(R.id.user) as User
        val isFollowed = view.getTag(R.id.isFollowed) as Boolean

        if (isFollowed) unfollowUser(user) else followUser(user)
    }

    private fun openProfile(userId: Long) {
        // The viewer's own id opens ProfileActivity; any other id opens OtherUserProfileFragment
        // with it as "id".
        if (userId == appPreference.userId)
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(targetActivityTag = "ProfileActivity", bundle = null)
            )
        else
            fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData(
                    fragmentTag = "OtherUserProfileFragment",
                    bundle = bundleOf("id" to userId)
                )
            )
    }

    private fun markFollowed(item: User?) {
        // item must be in users, since User equality finds it and an index of -1 would throw.
        val index = users.indexOf(item)
        users[index].userFollowed = true
        followUnFollowAdapter.submitList(users)
    }

    private fun initRecyclerView() {
        page = 1
        followUnFollowAdapter = FollowUnFollowAdapter(
            onItemClickListener = this,
            screenName = screenName
        )
        binding.refreshLayout.setOnRefreshListener(this)
        // Two columns; the adapter receives this fragment for its row clicks.
        binding.userFollowersList.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.userFollowersList.recyclerView.adapter = followUnFollowAdapter
        binding.inviteYourFriends.setOnClickListener(this)
    }

    private fun showEmptyState() {
        hideProgress(binding.userFollowersList.progressBarView)
        binding.userFollowersList.recyclerView.visibility = View.GONE
        binding.zeroFollowCountLayout.container.visibility = View.VISIBLE
        // Only the viewer's own empty list gets the invite text and button; others hide the button
        // and description.
        if (userId == appPreference.userId) {
            binding.zeroFollowCountLayout.headerText.text = getString(R.string.no_followers_yet)
            binding.zeroFollowCountLayout.description.text =
                getString(R.string.no_followers_description)
            binding.zeroFollowCountLayout.bottomBtn.text =
                getString(R.string.invite_your_friends)
            binding.zeroFollowCountLayout.bottomBtn.setOnClickListener(this)
        } else {
            binding.zeroFollowCountLayout.headerText.text = getString(R.string.no_follower)
            binding.zeroFollowCountLayout.bottomBtn.visibility = View.GONE
            binding.zeroFollowCountLayout.description.visibility = View.GONE
        }
    }

    override fun onRefresh() {
        // Without a network the spinner is stopped at once and page stays as it was.
        if (deviceUtils.isNetworkConnected()) {
            binding.refreshLayout.isRefreshing = true
            page = 1
            loadFollowers()
        } else {
            binding.refreshLayout.isRefreshing = false
            appUtilities.showToast(getString(R.string.no_internet))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.addFriends) {
            shareLink()
        }
        // Menu handling still returns the base class result, including for addFriends.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Relies on addFriends being in the menu inflated in onCreateOptionsMenu; findItem on a
        // missing id would make this throw.
        menu.findItem(R.id.addFriends).title = getString(R.string.invite_friends)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_friends_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.also {
            // getLong gives 0 for a missing key, which the next line maps to the signed-in user.
            // This runs before super.onCreate.
            userId = it.getLong("id")
        }
        if (userId == 0L) userId = appPreference.userId
        super.onCreate(savedInstanceState)
    }

    override fun onLoadMore() {
        loadFollowers()
    }

    override fun isLoading(): Boolean {
        return loading
    }

    // Only the last page once a page has been loaded and it has no next link
    override fun isLastPage(): Boolean {
        return masterEntity?.let { it.next == null } ?: false
    }

    override val screenName: String get() {
        return "ScreenUserFollowers"
    }

    /**
     * Unlike screenName, this tells the viewer's own list apart from another user's.
     */
    fun getFollowersScreenName() = if (userId == appPreference.userId) "ScreenUserFollowers" else "ScreenOtherUserFollowers"

    override fun onDestroyView() {
        // Unhooks the adapter and paginator from the grid before the base class handles view
        // teardown.
        binding.userFollowersList.recyclerView.adapter = null
        paginate?.detach()
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle should carry "id" as a Long; without it onCreate shows the signed-in user's
         * followers.
         */
        fun newInstance(bundle: Bundle?): UserFollowersFragment {
            return UserFollowersFragment().also {
                it.arguments = bundle
            }
        }
    }

    // Marks the user as not followed when unfollowed is true, as followed otherwise
    private fun setFollowState(item: User?, unfollowed: Boolean) {
        // Same in-place update as markFollowed: item must be in users, or index -1 throws.
        val index = users.indexOf(item)
        users[index].userFollowed = !unfollowed
        followUnFollowAdapter.submitList(users)
    }

}
