package app.pellavio.com.farmer.features.user_profile.views

import app.pellavio.com.farmer.features.passbook.views.BaseBottomSheetFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppUtilities
import callbacks.BooleanStateListener
import databinding.BottomsheetUnfollowBinding
import java.text.MessageFormat
import javax.inject.Inject

class UserUnfollowBottomSheet :
    ProfileHiltFragment<BottomsheetUnfollowBinding>() {

    /**
     * Scoped to the host activity, so userLiveData is the same user the profile screen already
     * loaded, not a fresh copy.
     */
    private val viewModel by activityViewModels<FarmerInfoViewModel>()

    @Inject
    lateinit var appUtilities: AppUtilities

    @Inject
    lateinit var utilityHelper: AppPreferences

    private var listener: BooleanStateListener? = null

    /**
     * Stays false unless setFollowStatus is called before the sheet is shown. Both cancel and
     * success pass it back unchanged.
     */
    private var followed: Boolean = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetUnfollowBinding get() =
        BottomsheetUnfollowBinding::inflate

    override val screenName: String get() = "ScreenUserUnFollowBottomSheet"

    /**
     * The buttons get click listeners only once a user is emitted, so taps before then do nothing.
     */
    override fun setupViews() = viewModel.getUserLiveData().observe(viewLifecycleOwner, ::onUserLoaded)

    /**
     * Sets the style for the dialog, specifically setting it to be a bottom sheet.
     *
     * @param savedInstanceState the saved instance state bundle, if any
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Function to set the follow status passed back to the listener.
     * @param followed Follow status.
     */
    fun setFollowStatus(followed: Boolean) {
        this.followed = followed
    }

    /**
     * Function to set the listener.
     * @param listener Listener.
     */
    fun setListener(listener: BooleanStateListener) {
        this.listener = listener
    }

    /**
     * Function to handle user data.
     * @param user User data.
     */
    private fun onUserLoaded(user: User?) = user?.let { bindUser(it) }

    /**
     * Function to bind user details.
     * @param user User Details.
     */
    private fun bindUser(user: User) {
        binding.stopFollowing.text =
            MessageFormat.format(
                getString(R.string.stop_following_user),
                user.fullName
            )
        // The full name fills both format arguments. MessageFormat treats single quotes in the
        // string as escapes.
        binding.description.text =
            MessageFormat.format(
                getString(R.string.unfollow_user_description),
                user.fullName,
                user.fullName
            )
        binding.noButton.setOnClickListener(::onCancelClick)
        binding.yesButton.setOnClickListener { onUnfollowClick(user, it) }
    }

    /**
     * Function to handle cancel click.
     * @param view View.
     */
    private fun onCancelClick(view: View) {
        listener?.onRefreshChanged(followed)
        dismiss()
    }

    /**
     * Function to handle unfollow click.
     * @param user User Details.
     * @param view View.
     */
    private fun onUnfollowClick(user: User, view: View) =
        viewModel.unfollowUser(user.id)
            .observe(viewLifecycleOwner, ::onUnfollowResult)

    /**
     * Function to handle result.
     * @param result Result.
     */
    private fun onUnfollowResult(result: Int) {
        // Only 204 counts as success; any other code, including 200, goes to the error handler.
        // The sheet closes on either path.
        if (result != 204) {
            appUtilities.handleHttpError(result, requireActivity())
            dismiss()
        } else {
            // Success uses onLoadingChanged and cancel uses onRefreshChanged, but both pass the
            // status the caller set, not a toggled one.
            listener?.onLoadingChanged(followed)
            dismiss()
        }
    }
}
