/*
 * Shows another user's profile: the user id from the arguments is loaded through the
 * activity-scoped FarmerInfoViewModel, then the name, verified badge, address, avatar and follow
 * button are filled in, and a pager holds an About tab and a posts tab. Following is optimistic:
 * the flag, button and follower count change before the request and are undone on any reply but
 * 201. Unfollowing goes through a bottom sheet that calls back through the BooleanStateListener
 * methods. A popup menu offers block and report; reporting fetches reasons, shows them in a bottom
 * dialog, collects the ticked ones and posts them as JSON.
 */
package app.pellavio.com.farmer.features.user_profile.views

import app.galnetec.BaseBindingFragment
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.OtherUserProfileBinding as FragmentOtherUserProfileBinding
import app.pellavio.com.farmer.features.community.views.CommunityHomeFragment
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.TabFragmentAdapter
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.farmer.viewholders.ViewHolderTypes
import app.list.ItemListAdapter
import app.text.format.TextSpanUtils
import networkresult.Resource
import app.diff.StringDiffCallback
import app.bundle.bundleOf as toBundle
import app.ui.extensions.showDialog
import app.ui.extensions.hide
import app.ui.extensions.show
import callbacks.BooleanStateListener
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtherUserProfileFragment :
    UserProfileHiltFragmentAlt<FragmentOtherUserProfileBinding>(), View.OnClickListener, BooleanStateListener {

    @Inject
    lateinit var imageUtils: ImageUtils
    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var frescoUtils: FrescoUtils
    /**
     * Stays 0 when the arguments carry no "id", since Bundle.getLong falls back to 0; in that case
     * no user is loaded.
     */
    private var userId: Long = 0
    /**
     * Set only when a load returns 200 with a non-null user, which is why the click handlers check
     * isInitialized first.
     */
    private lateinit var user: User
    /**
     * Page shown first; a missing "tab" argument gives 0, the About page.
     */
    private var tabIndex = 0
    private lateinit var pagerAdapter: TabFragmentAdapter
    private lateinit var reportReasonsAdapter: ItemListAdapter<String>
    private lateinit var popupWindow: PopupWindow
    /**
     * Reasons ticked in the report dialog. It is cleared whenever the dialog is built or refilled,
     * and onReasonSelected never adds a reason twice.
     */
    private val selectedReasons = arrayListOf<String>()
    /**
     * Built on the first successful reasons response; later responses reuse it through
     * updateReportReasons.
     */
    private lateinit var dialog: Dialog
    private lateinit var reportRecyclerView: RecyclerView

    private val viewModel: FarmerInfoViewModel by activityViewModels()

    /**
     * The cast assumes the host activity is ProfileActivity. The pager is set up even when no user
     * is loaded, using the adapter built in onCreate.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as ProfileActivity).supportActionBar?.title = getString(R.string.profile)
        binding.apply {
            followFollowingButton.setOnClickListener(this@OtherUserProfileFragment)
            userImage.setOnClickListener(this@OtherUserProfileFragment)
            menu.setOnClickListener(this@OtherUserProfileFragment)
            if (userId != 0L)
                observeUser()
            setupViewPager()
        }
    }

    private fun observeUser() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is dropped when
        // the view is destroyed.
        viewModel.getUserById(userId).observe(viewLifecycleOwner, ::handleUserLoaded)
    }

    /**
     * The first value is the HTTP status. Only 200 with a user fills the views, 200 with null does
     * nothing, and any other status goes to handleHttpError.
     */
    private fun handleUserLoaded(it: Pair<Int, User?>) {
        if (it.first == 200) {
            it.second?.let { data ->
                user = data
                populateViews()
            }
        } else {
            appUtilities.handleHttpError(it.first, requireActivity())
        }
    }

    private fun setupViewPager() {
        val tabs = binding.userInfoTabs
        tabs.viewPager.apply {
            adapter = pagerAdapter
            // With a limit equal to the page count (two here), both tab fragments stay created
            // while the user switches tabs.
            offscreenPageLimit = pagerAdapter.count
            currentItem = tabIndex
        }
        // Links the tab strip to the pager so that changing either one moves the other.
        tabs.tabs.setupWithViewPager(tabs.viewPager)
    }

    /**
     * The popup is created here, once per successful load, so a reload replaces the earlier popup.
     */
    private fun populateViews() {
        val userInfo = binding
        bindUserInfo(userInfo)
        displayAddress(userInfo)
        updateFollowButton(userInfo)
        createPopupWindow()
    }


    /**
     * Also binds the avatar. The address view is hidden when the user has no profile.
     */
    private fun displayAddress(userInfo: FragmentOtherUserProfileBinding) {
        userInfo.address.apply {
            val profile = user.userProfile
            if (profile != null) {
                TextSpanUtils.bindUserDetails(profile, this)
            } else {
                visibility = View.GONE
            }
        }
        // Runs in the fragment's lifecycleScope, so the image load is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            frescoUtils.bindFrescoImage(
                userInfo.userImage,
                ImageRequest(
                    url = user.image,
                    placeholderResId = R.drawable.ic_user_placeholder
                )
            )
        }
    }

    private fun updateFollowButton(userInfo: FragmentOtherUserProfileBinding) {
        userInfo.followFollowingButton.apply {
            // Traced through setFollowButton: a followed user gets "unfollow" with baseColor text,
            // and an unfollowed user gets "follow" with white text.
            if (user.userFollowed) {
                setFollowButton(
                    getString(R.string.unfollow),
                    R.color.white,
                    R.color.baseColor
                )
            } else {
                setFollowButton(
                    getString(R.string.follow),
                    R.color.baseColor,
                    R.color.white
                )
            }
            // The button and menu are shown only here, after user data is bound.
            isVisible = true
            userInfo.menu.isVisible = true
        }
    }

    private fun createPopupWindow() {
        // Inflated with no parent and sized to wrap its content; its block and report entries get
        // listeners in showMenu.
        popupWindow = PopupWindow(
            LayoutInflater.from(binding.menu.context).inflate(
                R.layout.dialog_menu_block_user,
                null
            ), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private fun bindUserInfo(userInfo: FragmentOtherUserProfileBinding) {
        userInfo.userName.text = user.fullName
        // A null profile counts as not verified, so the badge and label are hidden.
        if (user.userProfile?.isVerified == true) {
            userInfo.verifiedTick.show()
            userInfo.isVerifiedText.show()
        } else {
            userInfo.verifiedTick.hide()
            userInfo.isVerifiedText.hide()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOtherUserProfileBinding =
        FragmentOtherUserProfileBinding::inflate


    companion object {
        /**
         * onCreate reads "id" (Long) and "tab" (Int) from this bundle.
         */
        fun newInstance(bundle: Bundle?) = OtherUserProfileFragment().also {
            it.arguments = bundle
        }
    }

    /**
     * Handles the profile buttons, the popup's block and report entries, and the reason
     * checkboxes, because the report adapter's clickListener is this fragment.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.followFollowingButton -> {
                // Ignores taps that come before the user has loaded.
                if (!::user.isInitialized) return
                if (deviceUtils.isNetworkConnected()) {
                    if (user.userFollowed) {
                        showUnfollowDialog()
                    } else {
                        followUser()
                    }
                } else {
                    // Without a network, only a toast is shown and the follow state is left
                    // unchanged.
                    appUtilities.showToast(getString(R.string.no_internet))
                }
            }

            R.id.userImage -> {
                if (!::user.isInitialized) return
                val image = user.image
                // When TextSpanUtils.isFalseValue flags the image value, a toast is shown instead
                // of the zoom dialog.
                if (!TextSpanUtils.isFalseValue(image)) {
                    imageUtils.showZoomImageDialog(
                        requireContext(),
                        ImageRequest(url = image)
                    )
                } else {
                    appUtilities.showToast(getString(R.string.no_profile_picture))
                }
            }

            R.id.menu -> showMenu()
            R.id.block -> {
                // The popup is closed before the action starts, so it does not stay on screen
                // behind the result.
                popupWindow.dismiss()
                blockUser()
            }

            R.id.report -> {
                popupWindow.dismiss()
                observeReports()
            }

            // The view cannot be null here, because its id matched.
            R.id.checkBox -> onReasonSelected(view!!)
        }
    }

    private fun blockUser() {
        // Removing earlier observers before a new request keeps repeated taps from stacking
        // observers and showing the result toast more than once.
        viewModel.blockUserLiveData1.removeObservers(viewLifecycleOwner)
        viewModel.blockUser(user.id.toString())
        viewModel.blockUserLiveData1.observe(viewLifecycleOwner, ::onBlockResult)
    }

    private fun onBlockResult(result: Resource<Void?>) {
        when (result) {
            is Resource.Error<*> -> {
                // A 200 or 201 that arrives as Resource.Error counts as a successful block; other
                // codes go to showApiError, and Success shows nothing.
                when (result.code) {
                    200, 201 -> appUtilities.showToast(getString(R.string.user_blocked_successfully))
                    else -> showApiError(result.message, result.code)
                }
            }

            is Resource.Loading<*> -> {}
            is Resource.Success<*> -> {}
        }
    }

    private fun showMenu() {
        popupWindow.run {
            // Toggles the popup. The entry listeners are set again on each call, whether it opens
            // or closes.
            if (isShowing) {
                dismiss()
            } else {
                showAsDropDown(binding.menu)
                // Taps outside the popup count only after this flag is set, which happens after
                // the popup is shown.
                isOutsideTouchable = true
            }
            contentView.findViewById<TextView>(R.id.block).setOnClickListener(this@OtherUserProfileFragment)
            contentView.findViewById<TextView>(R.id.report).setOnClickListener(this@OtherUserProfileFragment)
        }
    }

    private fun followUser() {
        // Optimistic update: the flag, the "unfollow" button and a follower count raised by one
        // are applied before the server replies.
        user.userFollowed = true
        setFollowButton(getString(R.string.unfollow), R.color.white, R.color.baseColor)
        updateAboutTab(1)
        viewModel.followUser(userId).observe(viewLifecycleOwner) { code ->
            onFollowResult(code)
        }
    }

    private fun onFollowResult(code: Int?) {
        // Any reply other than 201, including null, undoes the optimistic follow. For example, a
        // 500 calls updateFollowState(true), which sets the flag to false, shows "follow" and
        // subtracts one follower, for a net change of zero.
        if (code == null || code != 201) {
            updateFollowState(true)
        }
    }

    // true: back to the "follow" state and one follower less; false: marked as followed again
    private fun updateFollowState(showFollow: Boolean) {
        // With false, only the flag changes; the button and count are left as they are.
        user.userFollowed = !showFollow
        if (showFollow) {
            setFollowButton(getString(R.string.follow), R.color.baseColor, R.color.white)
            updateAboutTab(-1)
        }
    }


    private fun showUnfollowDialog() {
        // Passes the user to the bottom sheet through the activity-scoped ViewModel.
        viewModel.setUser(user)
        val unfollowSheet = UserUnfollowBottomSheet()
        // The sheet reports its outcome through onLoadingChanged and onRefreshChanged.
        unfollowSheet.setListener(this)
        unfollowSheet.show(
            requireActivity().supportFragmentManager,
            "unfollow"
        )
    }

    private fun submitReport() {
        // Produces a body shaped like {"reasons":["a","b"]}, keeping the order in which reasons
        // were ticked.
        val reportBody = JsonObject()
        val reasonsArray = JsonArray()
        selectedReasons.forEach {
            reasonsArray.add(it)
        }
        reportBody.add("reasons", reasonsArray)
        viewModel.reportUserLiveData1.removeObservers(viewLifecycleOwner)
        viewModel.reportUser(user.id.toString(), reportBody)
        viewModel.reportUserLiveData1.observe(viewLifecycleOwner, ::onReportResult)
    }

    private fun onReportResult(result: Resource<Void?>) {
        when (result) {
            is Resource.Error<*> -> {
                when (result.code) {
                    // A 200 or 201 inside Error shows the same success toast as the Success
                    // branch.
                    200, 201 -> appUtilities.showToast(getString(R.string.report_successfully_submit))
                    else -> showApiError(result.message, result.code)
                }
            }

            is Resource.Loading<*> -> {}
            is Resource.Success<*> -> {
                appUtilities.showToast(getString(R.string.report_successfully_submit))
            }
        }
    }

    private fun setFollowButton(text: String, noColor: Int, yesColor: Int) {
        binding.followFollowingButton.text = text
        // The middle color is always baseColor, and the third argument becomes the text color.
        styleFollowButton(noColor, R.color.baseColor, yesColor)
    }

    private fun styleFollowButton(noColor: Int, yesColor: Int, textColor: Int) {
        binding.followFollowingButton.apply {
            appUtilities.setRoundedBackground(
                requireContext(),
                this,
                10f,
                3,
                noColor,
                yesColor
            )
            setTextColor(ContextCompat.getColor(requireContext(), textColor))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys give 0, so there is no user to load and the About page opens.
            userId = it.getLong("id")
            tabIndex = it.getInt("tab")
        }
        // Page 0 must stay AboutOtherUserFragment, because updateAboutTab looks it up by index 0.
        // Page 1 shows this user's posts.
        pagerAdapter = TabFragmentAdapter(childFragmentManager).apply {
            addFragment(
                AboutOtherUserFragment.newInstance(
                    toBundle("id" to userId)
                ), getString(R.string.about)
            )
            addFragment(
                CommunityHomeFragment.newInstance(
                    toBundle(
                        "open_my_posts" to true,
                        "id" to userId
                    )
                ), getString(R.string.post)
            )
        }
    }

    override fun onDestroyView() {
        // Closes a popup that is still open before the view it is anchored to goes away.
        if (::popupWindow.isInitialized && popupWindow.isShowing) {
            popupWindow.contentView.isEnabled = false
            popupWindow.dismiss()
        }
        super.onDestroyView()
    }

    override val screenName: String get() {
        return "ScreenOtherUserProfile"
    }

    override fun onLoadingChanged(value: Boolean) {
        // The Boolean value is ignored. onLoadingChanged shows the unfollowed state and subtracts
        // one follower.
        updateFollowState(true)
    }

    override fun onRefreshChanged(value: Boolean) {
        // Marks the user as followed again, without touching the button or the count.
        updateFollowState(false)
    }

    private fun onReasonSelected(view: View) {
        // The reason text and its new checked state are read from tags on the clicked checkbox.
        val reason = view.getTag(R.id.data) as String
        val isChecked = view.getTag(R.id.isChecked) as Boolean
        // A contained reason is removed only when unchecked, and a new one is added only when
        // checked; every other case leaves the list as it is.
        if (selectedReasons.contains(reason)) {
            if (!isChecked) {
                selectedReasons.remove(reason)
            }
        } else {
            if (isChecked) {
                selectedReasons.add(reason)
            }
        }
    }

    private fun showReportDialog(list: List<String>) {
        // A new Dialog is built, and earlier selections are cleared so they cannot leak into this
        // report.
        dialog = Dialog(requireContext())
        selectedReasons.clear()
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_post_report_reasons)
            val cancel: TextView = findViewById(R.id.cancelPost)
            val report: TextView = findViewById(R.id.reportPost)
            reportRecyclerView = findViewById(R.id.reportRecyclerView)
            reportRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            reportReasonsAdapter =
                ItemListAdapter(
                    StringDiffCallback(),
                    ViewHolderTypes.ViewType.REPORT_USER_REASON.id
                )
            reportRecyclerView.adapter = reportReasonsAdapter
            reportReasonsAdapter.clickListener = this@OtherUserProfileFragment
            reportReasonsAdapter.submitList(list.toList())
            cancel.setOnClickListener {
                dismiss()
            }
            report.setOnClickListener {
                // At least one reason is needed before the dialog closes and the report is sent.
                if (selectedReasons.isNotEmpty()) {
                    dialog.dismiss()
                    submitReport()
                } else {
                    appUtilities.showToast(getString(R.string.please_choose_a_reason_first))
                }
            }
            val back = ColorDrawable(Color.TRANSPARENT)
            // Styles the window as a bottom sheet: transparent background, dimmed backdrop, full
            // width, anchored to the bottom.
            window?.apply {
                setBackgroundDrawable(back)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.BOTTOM)
            }
            showDialog(this@OtherUserProfileFragment)
        }
    }

    private fun updateReportReasons(list: List<String>) {
        // Clears the selections, then submits an empty list before the new one so the rows are
        // rebuilt with no checked state left over.
        selectedReasons.clear()
        reportReasonsAdapter.submitList(arrayListOf())
        reportReasonsAdapter.submitList(list.toList())
        dialog.show()
    }

    private fun handleReasonsState(it: Resource<*>) {
        when (it) {
            is Resource.Error<*> -> {
                showApiError(it.message, it.code)
            }

            is Resource.Success<*> -> {
                // The first success builds the dialog, and later ones refill and reshow it.
                if (::dialog.isInitialized) {
                    updateReportReasons(it.data as List<String>)
                } else
                    showReportDialog(it.data as List<String>)
            }
            else -> {}
        }
    }


    private fun observeReports() {
        // Old observers are removed, the reasons are requested, and then the LiveData is observed
        // again, so only one observer handles each response.
        viewModel.reportReasonsLiveData1.removeObservers(viewLifecycleOwner)
        viewModel.getReportUserReasons()
        observeReportReasons()
    }

    private fun observeReportReasons() {
        viewModel.reportReasonsLiveData1.observe(viewLifecycleOwner, ::handleReasonsState)
    }

    /**
     * Passes +1 on an optimistic follow and -1 on a revert; nothing happens unless page 0 is an
     * AboutOtherUserFragment.
     */
    private fun updateAboutTab(count: Int) {
        if (::pagerAdapter.isInitialized) {
            val aboutFragment = pagerAdapter.getItem(0)
            if (aboutFragment is AboutOtherUserFragment) {
                aboutFragment.incrementFollowerCount(count)
            }
        }
    }
}
