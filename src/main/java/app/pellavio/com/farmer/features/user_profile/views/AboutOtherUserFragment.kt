/*
 * Shows another farmer's profile summary: follower and following counts, a two-entry preview of
 * that user's followers with follow buttons, and the crops the user has selected. The target user
 * id comes from the "id" argument read in onCreate. onViewReady then sets click listeners, creates
 * the follow adapter, and starts observing the followers and user requests from the
 * activity-scoped view model. When the user arrives, it is stored, the counts are bound, and the
 * user's crops are matched against the app-wide crop map in Farmer.instance before they are shown.
 * Taps from the fragment's own views and from both list adapters all go through onClick, which
 * either opens another screen by tag or changes follow state.
 */
package app.pellavio.com.farmer.features.user_profile.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import databinding.AboutOtherUserBinding as FragmentAboutOtherUserBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import callbacks.BooleanStateListener
import app.crops.ui.UserCropsAdapter
import adapter.FollowUnFollowAdapter
import app.navigation.ActivityTransactionData
import java.net.HttpURLConnection

/**
 * Acts as the click listener for its own views and is passed to both list adapters, so every
 * tappable row reports back to onClick.
 */
class AboutOtherUserFragment : NotificationHiltFragment<FragmentAboutOtherUserBinding>(), View.OnClickListener {
    companion object {
        /**
         * A non-null bundle becomes the arguments; with null the fragment has no arguments and
         * userId stays 0.
         */
        fun newInstance(bundle: Bundle?): AboutOtherUserFragment {
            bundle?.let {
                return AboutOtherUserFragment().apply {
                    arguments = bundle
                }
            }
            return AboutOtherUserFragment()
        }
    }

    /**
     * Scoped to the hosting activity, so the user stored through setUser stays available to other
     * fragments that get this view model from the same activity.
     */
    private val viewModel: FarmerInfoViewModel by activityViewModels()
    private val cropViewModel: CropViewModel by viewModels()

    private lateinit var user: User
    /**
     * Snapshot of every known crop, refreshed on each user load and used only to look up display
     * data by id.
     */
    private var crops: ArrayList<Crop> = arrayListOf()
    /**
     * The viewed user's selected crops; it keeps its earlier value unless the loaded profile
     * carries a non-empty selection.
     */
    private var userCrops: ArrayList<Crop>? = arrayListOf()
    private lateinit var followUnFollowAdapter: FollowUnFollowAdapter
    /**
     * The list handed to the follow adapter; follow updates change its entries in place and
     * resubmit it.
     */
    private var users: ArrayList<User> = arrayListOf()
    /**
     * Stays 0 until onCreate reads the "id" argument; every request and the follower/following
     * navigation use it.
     */
    private var userId = 0L

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAboutOtherUserBinding =
        FragmentAboutOtherUserBinding::inflate

    override val screenName: String
        get() = "ScreenAboutOtherUser"

    /**
     * Row payloads are read from view tags stored under R.id.data, R.id.user_id, R.id.user and
     * R.id.isFollowed; each cast throws if the tag is missing or has another type.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.followersContainer -> {
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData(
                        targetActivityTag = "ProfileActivity",
                        bundle = bundleOf(
                            "fragment_tag" to "UserFollowersFragment",
                            "id" to userId
                        )
                    )
                )
            }

            R.id.followingContainer -> {
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData(
                        targetActivityTag = "ProfileActivity",
                        bundle = bundleOf(
                            "fragment_tag" to "UserFollowingFragment",
                            "id" to userId
                        )
                    )
                )
            }

            // Opens the friend search screen, which takes no user id.
            R.id.seeAllLabel -> {
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData(
                        targetActivityTag = "ProfileActivity",
                        bundle = bundleOf(
                            "fragment_tag" to "AddFriendsFragment"
                        )
                    )
                )
            }

            R.id.userCropContainer -> {
                // The crop screen is opened with the crop's cropId, not its own id.
                val userCrop = v.getTag(R.id.data) as Crop
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData(
                        targetActivityTag = "CropProfileActivity",
                        bundle = bundleOf("id" to userCrop.cropId)
                    )
                )
            }

            R.id.followStatus -> {
                onFollowClicked(v)
            }

            R.id.userContainer -> {
                val id = v.getTag(R.id.user_id) as Long
                openUserProfile(id)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong returns 0 when "id" is absent.
        arguments?.let {
            userId = it.getLong("id")
        }
    }

    /**
     * setupListeners must run first, because showFollowList drops results while
     * followUnFollowAdapter is uninitialized.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupListeners()
        observeFollowers()
        observeUser()
    }

    override fun onDestroyView() {
        // Releases the adapter from the RecyclerView before its view goes away; the field itself
        // survives and is replaced in the next setupListeners.
        binding.suggestedFriendsContainer.suggestedFriendsRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupListeners() {
        followUnFollowAdapter = FollowUnFollowAdapter(
            onItemClickListener = this,
            screenName = screenName
        )
        binding.apply {
            suggestedFriendsContainer.apply {
                seeAllLabel.setOnClickListener(this@AboutOtherUserFragment)
            }
            userCropsContainer.apply {
                userCropAddLabel.setOnClickListener(this@AboutOtherUserFragment)
                userCropEditLabel.setOnClickListener(this@AboutOtherUserFragment)
            }
            followingFollowersContainer.apply {
                followersContainer.setOnClickListener(this@AboutOtherUserFragment)
                followingContainer.setOnClickListener(this@AboutOtherUserFragment)
            }
        }
    }

    private fun observeFollowers() {
        // Requests only page 1 with two entries, as a preview. In the pair, first is the HTTP
        // status and second is the body.
        viewModel.getFollowers(userId, page = 1, pageSize = 2).observe(viewLifecycleOwner) { pair ->
            if (pair.first == HttpURLConnection.HTTP_OK) {
                pair.second?.let {
                    showFollowList(it.results as ArrayList<User>)
                }
            } else {
                appUtilities.handleHttpError(pair.first, requireActivity())
            }
        }
    }

    private fun showFollowList(list: ArrayList<User>?) {
        binding.apply {
            suggestedFriendsContainer.apply {
                // A null or empty result hides the whole suggested section; a non-empty one is
                // shown only once the adapter exists.
                if (!list.isNullOrEmpty()) {
                    if (::followUnFollowAdapter.isInitialized) {
                        suggestedFriendsRecyclerView.adapter = followUnFollowAdapter
                        // Replacing users keeps later follow updates indexing into the list the
                        // adapter displays.
                        users = list
                        followUnFollowAdapter.submitList(users)
                        root.visibility = View.VISIBLE
                    }
                } else
                    root.visibility = View.GONE
            }
        }
    }

    private fun observeUser() {
        // The user is stored before loadCrops because bindCrops reads the field, not the
        // parameter.
        viewModel.getUserById(id = userId).observe(viewLifecycleOwner) { pair ->
            if (pair.first == HttpURLConnection.HTTP_OK) {
                pair.second?.let {
                    user = it
                    bindProfile(it)
                    loadCrops()
                }
            } else {
                appUtilities.handleHttpError(pair.first, requireActivity())
            }
        }
    }

    private fun bindProfile(user: User?) {
        user?.let {
            binding.followingFollowersContainer.apply {
                it.userProfile?.apply {
                    // Counts are written only when userProfile is non-null; otherwise the texts
                    // keep their layout values.
                    followersText.text = followerCount.toString()
                    followingText.text = followingCount.toString()
                }
            }
        }
    }

    private fun loadCrops() {
        // For example, 10 entries in cropsById give a 10-element list for matching.
        crops = ArrayList(Farmer.instance.cropsById.values)
        bindCrops()
    }

    private fun bindCrops() {
        binding.apply {
            userCropsContainer.apply {
                userCropsLabel.text = getString(R.string.crop)
                // Editing is never offered on another user's profile.
                userCropEditLabel.visibility = View.INVISIBLE
                if (::user.isInitialized) {
                    if (user.userProfile?.data?.selectedCrops?.isNotEmpty() == true) {
                        userCrops = user.userProfile?.data?.selectedCrops
                    }
                }
                // Both lists must be non-empty: with 10 known crops and 2 selected, the present
                // container shows two rows; with nothing selected, the "no crops" message shows
                // instead.
                if (crops.isNotEmpty() && !userCrops.isNullOrEmpty()) {
                    cropsPresentContainer.visibility = View.VISIBLE
                    cropsNotPresentContainer.visibility = View.GONE
                    userCrops?.let { list ->
                        // Copy display data from the matching entry of the full crop list
                        list.forEach { userCrop ->
                            val crop = crops.find { it.id == userCrop.cropId }
                            // A selected crop with no matching id gets null data and
                            // languageVariant. This mutates the user's own Crop objects.
                            userCrop.data = crop?.data
                            userCrop.languageVariant = crop?.languageVariant
                        }
                        userCropsRecyclerView.adapter =
                            UserCropsAdapter(screenName, list, this@AboutOtherUserFragment)
                    }
                    root.visibility = View.VISIBLE
                } else {
                    // The add label is hidden in the empty state too; the section root stays
                    // visible in both branches.
                    userCropAddLabel.visibility = View.INVISIBLE
                    cropsPresentContainer.visibility = View.GONE
                    userCropAddText.text = getString(R.string.there_are_no_crops)
                    cropsNotPresentContainer.visibility = View.VISIBLE
                    root.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun followUser(user: User) {
        viewModel.followUser(id = user.id).observe(viewLifecycleOwner) { responseCode ->
            if (responseCode == HttpURLConnection.HTTP_CREATED) {
                markFollowed(user)
            } else {
                appUtilities.handleHttpError(responseCode, requireActivity())
            }
        }
    }

    private fun markFollowed(user: User) {
        // Finds the entry by User equality, flips it to followed, and resubmits the same list
        // instance.
        val position = users.indexOf(user)
        users[position].userFollowed = true
        followUnFollowAdapter.submitList(users)
    }

    private fun onFollowClicked(view: View) {
        val user = view.getTag(R.id.user) as User
        // A true isFollowed tag asks for confirmation through the sheet; false follows at once.
        val status = view.getTag(R.id.isFollowed) as Boolean
        if (status) {
            showUnfollowDialog(user)
        } else {
            followUser(user)
        }
    }

    private fun showUnfollowDialog(user: User) {
        // The chosen user is stored on the shared view model before the sheet is shown.
        viewModel.setUser(user)
        UserUnfollowBottomSheet().also { dlg ->
            dlg.setListener(object : BooleanStateListener {
                // Both Boolean arguments are ignored. Because setFollowState inverts its flag,
                // onLoadingChanged marks the user unfollowed and onRefreshChanged marks them
                // followed.
                override fun onLoadingChanged(isLoading: Boolean) {
                    setFollowState(user = user, isFollowed = true)
                }

                override fun onRefreshChanged(isRefreshing: Boolean) {
                    setFollowState(user = user, isFollowed = false)
                }
            })
        }.show(requireActivity().supportFragmentManager, "unfollow")
    }

    // Stores the inverse of the given flag on the list entry
    private fun setFollowState(user: User, isFollowed: Boolean) {
        // For example, isFollowed = true stores userFollowed = false at the matching position.
        val position = users.indexOf(user)
        users[position].userFollowed = !isFollowed
        followUnFollowAdapter.submitList(users)
    }

    /**
     * Adds a possibly negative delta to the displayed follower count: "12" with -1 becomes "11".
     * Blank text is left untouched, and the text is expected to be the plain integer bindProfile
     * writes.
     */
    fun incrementFollowerCount(value: Int) {
        val followCount = binding.followingFollowersContainer.followersText
        if (followCount.text.isNotBlank()) {
            val numberOfFollowers = followCount.text.toString()
            followCount.text = (numberOfFollowers.toInt() + value).toString()
        }
    }

    /**
     * Opens the tapped user's profile in ProfileActivity, using the id taken from the row tag.
     */
    private fun openUserProfile(id: Long) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "ProfileActivity",
                bundle = bundleOf(
                    "fragment_tag" to "OtherUserProfileFragment",
                    "id" to id
                )
            )
        )
    }
}
