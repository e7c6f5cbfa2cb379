/*
 * Builds a farmer's "about" profile screen showing follower and following counts, land statistics,
 * crops, the nearest centre, suggested friends and a farm shortcut button. onViewReady registers
 * click listeners and then starts several LiveData observations on fragment-scoped and
 * activity-scoped view models, and each result is bound into the view binding. The profile
 * response fills the lateinit user, and land statistics are loaded only after that because they
 * read it. Follow and unfollow actions change the cached suggested-friends list in place and
 * adjust the displayed count before or after the server answers. onResume reloads land, farm or
 * crop data when the app preferences flag a change made elsewhere.
 */
package app.pellavio.com.farmer.features.user_profile.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio
import app.pellavio.com.farmer.features.home.viewmodel.UserCropsViewModel
import app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel
import app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import callbacks.BooleanStateListener
import app.crops.ui.UserCropsAdapter
import databinding.FragmentAboutUserBinding
import adapter.FollowUnFollowAdapter
import extensions.hideProgressView
import app.navigation.ActivityTransactionData
import networkresult.Resource
import extensions.isFalseValue
import app.ui.extensions.hide
import app.ui.extensions.makeInvisible
import app.ui.extensions.show

class AboutUserFragment :
    PrivacyHiltFragment<FragmentAboutUserBinding>(),
    View.OnClickListener {
    /**
     * Assigned only in loadFollowersCount after a 200 response with a non-null body;
     * loadLandInfos, bindFollowCounts and bindLandStats read it, so they must not run before that
     * point.
     */
    private lateinit var user: User
    private var crops = arrayListOf<Crop>()
    /**
     * Stays empty until onLocationResult supplies a value, and is then passed to the centre
     * lookup.
     */
    private var location: String = ""
    /**
     * Holds the first centre of the last successful lookup; the call and map handlers check
     * isInitialized before using it.
     */
    private lateinit var melvaLio: MelvaLio
    private lateinit var followUnFollowAdapter: FollowUnFollowAdapter
    /**
     * Kept on the fragment instance rather than the view, so when the view is recreated on the
     * same instance, onViewReady does not start the follower load again.
     */
    private var followersLoaded = false
    /**
     * The same list that is submitted to the follow adapter; follow changes mutate its entries by
     * index and then resubmit it.
     */
    private var users: ArrayList<User> = arrayListOf()
    /**
     * Sent to the farm activity as its "fragment_tag"; observeFarmButton switches it according to
     * whether the user has any farms.
     */
    private var farmListFragmentTag = "MyFarmListFragment"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAboutUserBinding
        get() = FragmentAboutUserBinding::inflate
    override val screenName: String
        get() = "ScreenAboutUser"

    /**
     * Scoped to the host activity, so the profile data and follow refresh signal are shared with
     * other fragments of that activity.
     */
    private val farmerInfoViewModel: FarmerInfoViewModel by activityViewModels()
    private val userCropsViewModel: UserCropsViewModel by viewModels()
    private val landUnitsViewModel: LandUnitsViewModel by viewModels()
    private val prakshepViewModel: PrakshepViewModel by viewModels()

    /**
     * setupClickListeners must run first because it creates followUnFollowAdapter, which
     * showSuggestedFriends requires to be initialized before it can show any rows.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupClickListeners()
        getLocation()

        if (followersLoaded.not()) {
            followersLoaded = true
            loadFollowersCount()
        }

        observeFollowRefresh()
        loadSuggestedFriends()
        observeCrops()
        refreshPrakshepState()
        observeFarmButton()
    }

    private fun setupClickListeners() {
        // The fragment is passed as the item click listener, so row taps on the follow button and
        // user container reach onClick below.
        followUnFollowAdapter = FollowUnFollowAdapter(
            onItemClickListener = this,
            screenName = screenName
        )
        binding.suggestedFriendsContainer.seeAllLabel.setOnClickListener(this)
        binding.directionButton.setOnClickListener(this)
        binding.melvaLioNo.setOnClickListener(this)

        binding.userCropsBinding.run {
            userCropAddLabel.setOnClickListener(this@AboutUserFragment)
            userCropEditLabel.setOnClickListener(this@AboutUserFragment)
        }

        binding.landDetailsAddLabel.setOnClickListener(this)

        binding.userLandEditLabel.setOnClickListener(this)

        binding.yourFarms.setOnClickListener(this)

        binding.followingFollowersContainer.run {
            followersContainer.setOnClickListener(this@AboutUserFragment)
            followingContainer.setOnClickListener(this@AboutUserFragment)
        }
    }

    /**
     * Receives the resolved location, stores it, and then requests centres for it.
     */
    override fun onLocationResult(locationPermissionGranted: Boolean, currentLocation: String, accuracy: Float?) {
        binding.dcShimmer.hide()
        location = currentLocation
        loadMelvaLio()
    }

    private fun loadMelvaLio() {
        binding.melvaLioPermissionContainer.makeInvisible()
        binding.dcShimmer.show()

        // The emitted value is a pair: first is the HTTP status and second is the centre list, and
        // both are cast here.
        farmerInfoViewModel.getDehaatCentres(location, appPreference.distance).observe(viewLifecycleOwner) {
            val statusCode = (it.first as Int)
            if (statusCode == 200) {
                binding.melvaLioPermissionContainer.show()
                binding.dcShimmer.hide()
                showMelvaLio(it.second as ArrayList<MelvaLio>?)
            } else {
                // On a non-200 status the shimmer stays visible and the permission container stays
                // invisible.
                appUtilities.handleHttpError(errorCode = statusCode, requireActivity())
            }
        }
    }

    private fun observeFollowRefresh() {
        farmerInfoViewModel.followRefresh().observe(viewLifecycleOwner) {
            loadFollowersCount()
        }
    }

    private fun loadLandInfos() {
        // Picks the land unit whose id equals the profile's landUnit; with several matches the
        // last one wins, and with no match or no profile units stays null, so bindLandStats shows
        // the "not present" group.
        landUnitsViewModel.getLandUnits().observe(viewLifecycleOwner) { landInfos ->
            var units: String? = null
            for (landInfo in landInfos) {
                val isSelected =
                    (user.userProfile != null) && landInfo.id == user.userProfile?.landUnit
                if (isSelected) {
                    units = landInfo.name
                }
            }

            bindLandStats(units)
        }
    }

    private fun loadSuggestedFriends() {
        binding.suggestedFriendsContainer.root.makeInvisible()
        binding.friendsShimmer.show()
        val suggestedFriends = binding.suggestedFriendsContainer
        suggestedFriends.suggestedView.hide()

        // The pair's first element is the status; on success the body's results are cast to a User
        // list.
        farmerInfoViewModel.getUserTeam(1, 2).observe(viewLifecycleOwner) {
            val statusCode = (it.first as Int)
            if (statusCode == 200) {
                suggestedFriends.suggestedView.show()
                binding.suggestedFriendsContainer.root.show()
                binding.friendsShimmer.hide()
                it.second?.let { entity ->
                    showSuggestedFriends(entity.results as ArrayList<User>)
                }
            } else {
                // On failure the whole suggested-friends block is hidden rather than left empty.
                suggestedFriends.root.isVisible = false
                binding.friendsShimmer.hide()
                hideProgress(suggestedFriends.progressBarView)
                appUtilities.handleHttpError(errorCode = statusCode, requireActivity())
            }
        }
    }

    private fun observeCrops() {
        // Inside run, crops refers to the view model's LiveData, so the fragment's field has to be
        // assigned through this@AboutUserFragment.
        userCropsViewModel.run {
            loadUserCrops()
            crops.observe(viewLifecycleOwner) {
                it?.let { value ->
                    this@AboutUserFragment.crops = value
                    showCrops()
                }
            }
        }
    }

    private fun loadFollowersCount() {
        binding.followingFollowersContainer.root.makeInvisible()
        binding.followersShimmer.show()

        // The same loader serves the first load, each follow refresh signal and a land change
        // detected in onResume.
        farmerInfoViewModel.userProfile1.observe(viewLifecycleOwner) {
            val statusCode = (it.first as Int)
            if (statusCode == 200) {
                val result = it.second
                if (result != null) {
                    // user must be set before the two calls below because both read it.
                    user = result
                    bindFollowCounts()
                    loadLandInfos()
                }
            } else {
                // On error the counts container stays invisible and its shimmer stays shown.
                appUtilities.handleHttpError(errorCode = statusCode, requireActivity())
            }
        }
    }

    /**
     * Handles taps from this fragment's own views and from adapter rows; row views carry their
     * data in view tags, which the handlers cast back.
     */
    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.followingContainer -> openFollowing()
            R.id.followersContainer -> openFollowers()
            R.id.seeAllLabel -> openAddFriends()
            R.id.melvaLioNo -> callMelvaLio()
            R.id.directionButton -> openMapDirections()
            R.id.landDetailsAddLabel, R.id.userLandEditLabel -> openLand()
            R.id.yourFarms -> openPrakshep()
            R.id.userCropEditLabel, R.id.userCropAddLabel -> openKhet()
            R.id.userCropContainer -> openCropProfile(view)
            R.id.userContainer -> openUserProfile(view.getTag(R.id.user_id) as Long)
            R.id.followStatus -> onFollowClick(view)
        }
    }

    override fun onDestroyView() {
        // Detaches the adapters before the view is destroyed so the RecyclerViews do not keep them
        // referenced beyond the view's life.
        binding.suggestedFriendsContainer.suggestedFriendsRecyclerView.adapter = null
        binding.userCropsBinding.userCropsRecyclerView.adapter = null

        super.onDestroyView()
    }

    /**
     * melvaLio is set only after a 200 response with at least one centre, so the tap does
     * nothing before then.
     */
    private fun callMelvaLio() {
        if (this::melvaLio.isInitialized) {
            appUtilities.dialPhone(requireActivity(), melvaLio.phoneNumber)
        }
    }

    private fun openMapDirections() {
        if (this::melvaLio.isInitialized) {
            // Opening the map can throw; the exception is logged and the user sees the "app not
            // installed" message.
            try {
                intentUtils.openMap(requireContext(), melvaLio.latitude, melvaLio.longitude)
            } catch (exception: Exception) {
                appUtilities.showToast(getString(R.string.app_not_installed))
                firebaseUtils.logException(exception)
            }
        }
    }

    private fun openPrakshep() {
        // The bundle carries farmListFragmentTag, which decides the screen that opens inside the
        // farm activity.
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "PrakshepActivity",
                bundle = bundleOf(
                    "fragment_tag" to farmListFragmentTag
                )
            )
        )
    }

    private fun openLand() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "LandActivity",
                bundle = null
            )
        )
    }

    private fun openFollowers() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "ProfileActivity",
                bundle = bundleOf("fragment_tag" to "UserFollowersFragment")
            )
        )
    }

    private fun openFollowing() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "ProfileActivity",
                bundle = bundleOf("fragment_tag" to "UserFollowingFragment")
            )
        )
    }

    private fun openAddFriends() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "ProfileActivity",
                bundleOf("fragment_tag" to "AddFriendsFragment")
            )
        )
    }

    private fun openKhet() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "KhetActivity",
                bundle = null
            )
        )
    }

    private fun openCropProfile(view: View) {
        // The crop row stores its Crop under the R.id.data tag.
        val crop = view.getTag(R.id.data) as Crop

        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "CropProfileActivity",
                bundle = bundleOf("id" to crop.cropId)
            )
        )
    }

    private fun onFollowClick(view: View) {
        // The follow button carries both the user and its current follow state as tags; a followed
        // user gets the unfollow sheet and any other user is followed directly.
        val user = view.getTag(R.id.user) as User
        val isFollowed = view.getTag(R.id.isFollowed) as Boolean

        if (isFollowed) {
            showUnfollowDialog(user)
        } else {
            followUser(user)
        }
    }

    private fun followUser(user: User) {
        // The count rises by one before the request; a null response or any code other than 201
        // undoes it with -1 and reports the error.
        updateFollowersCount(1)

        farmerInfoViewModel.followUser(user.id).observe(viewLifecycleOwner) { responseCode ->
            if (responseCode == null || responseCode != 201) {
                updateFollowersCount(count = -1)
                appUtilities.handleHttpError(errorCode = responseCode, requireActivity())
            } else {
                markFollowed(user)
            }
        }
    }

    private fun showUnfollowDialog(user: User) {
        // Stores the chosen user in the activity-scoped view model before showing the sheet.
        farmerInfoViewModel.setUser(user)
        val unfollowBottomSheet = UserUnfollowBottomSheet()
        unfollowBottomSheet.setListener(
            object : BooleanStateListener {
                override fun onLoadingChanged(isLoading: Boolean) {
                    // updateFollowState inverts the flag, so this callback sets userFollowed to
                    // false, while onRefreshChanged sets it to true; both callbacks subtract one
                    // from the count.
                    updateFollowState(user, isFollowing = true)
                }

                override fun onRefreshChanged(isRefresh: Boolean) {
                    updateFollowState(user, isFollowing = false)
                }
            },
        )
        unfollowBottomSheet.show(requireActivity().supportFragmentManager, "unfollow")
    }

    /**
     * Parses the text currently shown in followingText as an Int and adds count, e.g. "12" with
     * count 1 becomes "13"; blank text, as before the counts are bound, is left unchanged.
     */
    private fun updateFollowersCount(count: Int) {
        val binding = binding.followingFollowersContainer.followingText
        val followersText = binding.text.toString()

        if (followersText.isNotBlank()) {
            binding.text = (followersText.toInt() + count).toString()
        }
    }

    private fun openUserProfile(userId: Long) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "ProfileActivity",
                bundle = bundleOf(
                    "fragment_tag" to "OtherUserProfileFragment",
                    "id" to userId
                )
            )
        )
    }

    /**
     * A null or empty list shows the "unavailable" label; otherwise the first entry in list order
     * becomes melvaLio.
     */
    private fun showMelvaLio(dehaatCentres: ArrayList<MelvaLio>?) {
        binding.nearestMelvaLioLabel.isVisible = true

        if (dehaatCentres.isNullOrEmpty()) {
            binding.melvaLioUnavailableLabel.isVisible = true
            binding.melvaLioAvailableGroup.isVisible = false
        } else {
            melvaLio = dehaatCentres[0]
            binding.melvaLioAvailableGroup.isVisible = true

            binding.melvaLioUnavailableLabel.isVisible = false

            binding.melvaLioAddress.text = melvaLio.address

            binding.melvaLioNo.run {
                // The phone number is shown only when isFalseValue returns false for it, and is
                // hidden otherwise.
                if (melvaLio.phoneNumber.isFalseValue().not()) {
                    text = melvaLio.phoneNumber
                    isVisible = true
                } else {
                    isVisible = false
                }
            }
        }
    }

    /**
     * A null userProfile leaves both count texts unchanged, but the container is still shown and
     * its shimmer hidden.
     */
    private fun bindFollowCounts() = binding.apply {
        followersShimmer.hide()
        followingFollowersContainer.run {
            val user = user.userProfile

            user?.let {
                followersText.setText(it.followerCount.toString())
                followingText.setText(it.followingCount.toString())
            }

            root.show()
        }
    }

    private fun bindLandStats(units: String?) = binding.apply {
        // Nothing changes when userProfile is null; units decides which of the two land groups is
        // visible.
        user.userProfile?.let { landInfo ->
            if (units == null) {
                landDetailsPresentGroup.isVisible = false
                landDetailsNotPresentGroup.isVisible = true
            } else {
                landDetailsPresentGroup.isVisible = true
                landDetailsNotPresentGroup.isVisible = false

                // toFloat only gates the null case, which shows "-"; the text itself formats the
                // raw field to two decimals followed by the unit name.
                totalLandText.text = landInfo.totalLeasedLand
                    ?.toFloat()?.let { "%.2f %s".format(landInfo.totalLeasedLand, units) } ?: "-"

                leasedInText.text = landInfo.leasedInLand
                    ?.toFloat()?.let { "%.2f %s".format(landInfo.leasedInLand, units) } ?: "-"

                leasedOutText.text = landInfo.leasedOutLand
                    ?.toFloat()?.let { "%.2f %s".format(landInfo.leasedOutLand, units) } ?: "-"
            }
            userLandDetailsLayout.isVisible = true
        }
    }

    private fun showSuggestedFriends(suggestedUsers: ArrayList<User>?) {
        binding.suggestedFriendsContainer.run {
            if (suggestedUsers.isNullOrEmpty()) {
                root.isVisible = false
            } else {
                // followUnFollowAdapter is lateinit, so rows appear only after setupClickListeners
                // has created it.
                if (this@AboutUserFragment::followUnFollowAdapter.isInitialized) {
                    suggestedFriendsRecyclerView.adapter = followUnFollowAdapter
                    // Replaces the cached list with this response, so later index lookups in
                    // updateFollowState and markFollowed refer to these users.
                    this@AboutUserFragment.users = suggestedUsers
                    followUnFollowAdapter.submitList(users)
                }
            }
        }
    }

    private fun showCrops() {
        binding.userCropsBinding.run {
            if (crops.isNotEmpty()) {
                cropsPresentContainer.isVisible = true
                cropsNotPresentContainer.isVisible = false
                // A new adapter is built on every emission of the crop list.
                userCropsRecyclerView.adapter =
                    UserCropsAdapter(
                        this@AboutUserFragment.screenName,
                        crops,
                        this@AboutUserFragment,
                    )
            } else {
                cropsPresentContainer.isVisible = false
                cropsNotPresentContainer.isVisible = true
            }

            root.isVisible = true
        }
    }

    private fun updateFollowState(user: User, isFollowing: Boolean) {
        // indexOf relies on User equality to find the entry for the user chosen in the sheet.
        val index = users.indexOf(user)
        val newValue = !isFollowing
        users[index].userFollowed = newValue
        updateFollowersCount(count = -1)
        followUnFollowAdapter.submitList(users)
    }

    private fun markFollowed(user: User) {
        val index = users.indexOf(user)
        users[index].userFollowed = true
        followUnFollowAdapter.submitList(users)
    }

    override fun onResume() {
        super.onResume()
        val appPreference = appPreference
        // Each flag is cleared before its reload so the next resume does not repeat the same
        // reload.
        if (appPreference.isUserLandModified) {
            appPreference.setUserLandModified(false)
            loadFollowersCount()
            refreshPrakshepState()
        }

        if (appPreference.isUserCropModified) {
            appPreference.setUserCropModified(false)
            observeCrops()
        }
    }

    private fun refreshPrakshepState() {
        // Only starts the fetch; the result arrives through userFarms, which observeFarmButton
        // observes.
        prakshepViewModel.getUserAllFarmData()
    }

    /**
     * On success, an empty farm list turns the button into "add farm" and points to
     * PrakshepHomeFragment; a non-empty list shows "your farms" and MyFarmListFragment. Errors are
     * passed to sendRestRequest, and Loading is ignored.
     */
    private fun observeFarmButton(): FragmentAboutUserBinding {
        prakshepViewModel.userFarms.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success<*> -> {
                    // data is cast to List<*> only to test whether it is empty.
                    if ((it.data as List<*>).isEmpty()) {
                        binding.yourFarms.setTextAndIcons(getString(R.string.add_farm), R.color.white, R.drawable.ic_plus_green)
                        farmListFragmentTag = "PrakshepHomeFragment"
                    } else {
                        binding.yourFarms.setButtonText(getString(R.string.your_farms))
                        binding.yourFarms.setStartDrawable(null)
                        farmListFragmentTag = "MyFarmListFragment"
                    }
                }
                is Resource.Error<*> -> {
                    sendRestRequest(it.error, it.code)
                }
                is Resource.Loading<*> -> Unit
            }
        }
        return binding
    }

    companion object {
        fun newInstance() = AboutUserFragment()
    }
}
