/*
 * Collects the user's full name after login and saves it as a profile update before sign-up
 * finishes. A click on the confirm layout checks connectivity and that the name is not blank, then
 * posts a JSON body with the name and a zip value. Only an HTTP 202 reply moves on to merging the
 * unauthenticated profile through the login view model. Each emission of that merge drives the
 * progress bar, error handling or navigation, and logs an analytics event. Both view models are
 * scoped to this fragment and observed with the view lifecycle owner.
 */
package app.pellavio.com.farmer.features.login.views

import mixpanel.trackEvent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.ConfirmUserInfoBinding as FragmentNameBinding
import app.pellavio.com.farmer.features.login.viewmodel.LoginViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection.HTTP_ACCEPTED
import javax.inject.Inject
import networkresult.Resource

@AndroidEntryPoint
class NameInputFragment :  HiltLoginFragmentBase<FragmentNameBinding>(), View.OnClickListener {

    companion object {
        /**
         * The bundle is set as arguments as given, including null.
         */
        fun newInstance(bundle: Bundle?): NameInputFragment {
            val nameInputFragment = NameInputFragment()
            nameInputFragment.arguments = bundle
            return nameInputFragment
        }
    }

    @Inject lateinit var loginUtils: LogoutUtils
    @Inject lateinit var deviceUtils: DeviceUtils
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNameBinding =  FragmentNameBinding::inflate
    private val farmerInfoViewModel: FarmerInfoViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()


    override val screenName: String get() {
        return "ScreenInputName"
    }

    /**
     * The analytics event is sent after every emitted resource, including Loading and Error, not
     * only on success.
     */
    private fun onSignupResult(resource: Resource<User>) {
        renderUserState(resource)
        mixpanelUtils.trackEvent(
            "SignupWithTrueCaller",
            mapOf(
                "referredBy" to appPreference.referrerCode,
                "referrerPhoneNumber" to appPreference.referrerNumber
            )
        )
    }

    /**
     * Both container roots send clicks to this fragment's onClick, which tells them apart by view
     * id.
     */
    private fun setupViews(viewBinding: FragmentNameBinding) {
        viewBinding.userInfoContainer.image.setImageResource(R.drawable.ic_user)
        viewBinding.userInfoContainer.userInfo.apply {
            hint = getString(R.string.enter_name)
            inputType = InputType.TYPE_CLASS_TEXT
        }
        viewBinding.userInfoContainer.root.setOnClickListener(this)
        viewBinding.confirmLayout.confirm.text = getString(R.string.create_my_account)
        viewBinding.confirmLayout.root.setOnClickListener(this)
    }

    private fun submitName() {
        // Connectivity is checked first, so when offline only a toast is shown and the field is
        // not validated.
        if (deviceUtils.isNetworkConnected()) {
            binding.userInfoContainer.userInfo.apply {
                // A name made only of spaces counts as blank and gets the inline error instead of
                // being sent.
                if (text.toString().isBlank()) {
                    focusNameField(text = this, showError = true)
                } else
                    submitProfile()
            }
        } else
            appUtilities.showToast(this@NameInputFragment.getString(R.string.no_internet))
    }

    /**
     * A resource that is none of the three handled types changes nothing here.
     */
    private fun renderUserState(resource: Resource<User>) {
        if(resource is Resource.Loading)
            showProgress(binding.progressBarView, true)
        else if(resource is Resource.Error) {
            hideProgress(binding.progressBarView, true)
            // On failure the error and its status code are passed on to sendRestRequest.
            sendRestRequest(resource.error, resource.code)

        } else if(resource is Resource.Success) {
            hideProgress(binding.progressBarView, true)
            // The signed-in user is synced to analytics before navigation, once the merged profile
            // has loaded.
            mixpanelUtils.syncPushToken()
            navigateAfterLogin()

        }
    }

    /**
     * Passes the launching intent's data and extras on, so the next screen gets the same data this
     * activity was started with.
     */
    private fun navigateAfterLogin(){
        requireActivity().let {
            intentUtils.navigateToNextScreen(it, it.intent.data, it.intent.extras)
        }
    }

    private fun submitProfile() {
        // The progress bar stays visible until onProfileUpdated or renderUserState hides it.
        showProgress(binding.progressBarView, true)
        val updateRequest = JsonObject().apply {
            // When no stored user or pincode exists, the literal "1" is sent as the zip.
            addProperty("zip", appPreference.user?.address?.pincode ?: "1")
            addProperty("full_name", binding.userInfoContainer.userInfo.text.toString())
        }
        farmerInfoViewModel.updateUserProfile(updateRequest)?.observe(viewLifecycleOwner) {
            // A null code becomes 0, which is not 202, so it is passed to handleHttpError.
            onProfileUpdated(it ?: 0)
        }
    }

    private fun onProfileUpdated(httpCode: Int) {
        // Only 202 counts as success, so a 200 reply, for example, takes the error branch.
        when (httpCode) {
            HTTP_ACCEPTED -> {
                observeLoginResult()
            }
            else -> {
                hideProgress(binding.progressBarView, true)
                appUtilities.handleHttpError(httpCode, requireActivity())
            }
        }
    }

    /**
     * With showError true the field gets focus and the error text but no keyboard; with false it
     * gets focus and the keyboard but no error.
     */
    private fun focusNameField(text: EditText, showError: Boolean) {
        text.requestFocus()
        if(showError)
            text.error = getString(R.string.enter_name)
        else
            deviceUtils.showKeyboard(requireActivity(), text)
    }

    override fun onViewReady(bundle: Bundle?) {
        // The pending flag is set every time the view is ready, before any name has been
        // submitted.
        appPreference.setNameScreenPending(true)
        // Without this call onCreateOptionsMenu would not run and the logout item would not
        // appear.
        setHasOptionsMenu(true)
        setActionBarTitle(getString(R.string.enter_name))
        setupViews(binding)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.confirmLayout ->
                submitName()
            R.id.userInfoContainer ->
                focusNameField(text = binding.userInfoContainer.userInfo, showError = false)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_logout, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Logout does not return early, so it still falls through to the superclass result.
            R.id.logout -> {
                loginUtils.logoutFromServer(requireActivity(), binding.progressBarView)
            }
            android.R.id.home -> {
                // finishAffinity closes this activity and the ones below it in the same task.
                requireActivity().finishAffinity()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the fragment pauses, so it is not left open over the
        // next screen.
        deviceUtils.hideKeyboard(context, view)
    }

    private fun observeLoginResult(){
        // This runs only after a 202 profile update, so the merge starts only once the name has
        // been saved.
        loginViewModel.mergeUnauthProfile().observe(viewLifecycleOwner) { user ->
            onSignupResult(user)
        }
    }

}
