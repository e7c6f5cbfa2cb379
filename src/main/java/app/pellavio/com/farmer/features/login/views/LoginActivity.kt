/*
 * Hosts the login screen. It opens the starting fragment and, when remote config enables login and
 * no session exists, starts the Truecaller one-tap flow. A shared profile goes to LoginViewModel
 * for token login. On success the activity observes the farmer profile: users without a usable
 * name go to the name fragment, and the rest go through a profile merge and then deep-link
 * handling. truecallerInitialized controls whether activity results are forwarded to the SDK, and
 * it is reset when the SDK is cleared in onDestroy.
 */
package app.pellavio.com.farmer.features.login.views

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import databinding.ActivityCommonBinding
import app.pellavio.com.farmer.features.login.data.TruecallerLoginResponse
import app.pellavio.com.farmer.features.login.viewmodel.LoginViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import dagger.hilt.android.AndroidEntryPoint
import analytics.MixpanelUtils
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.text.format.TextSpanUtils
import java.net.HttpURLConnection
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
internal class LoginActivity : HiltLoginActivityBase<ActivityCommonBinding>(), ITrueCallback {

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding
        get() = ActivityCommonBinding::inflate

    @Inject
    lateinit var mixpanelUtils: MixpanelUtils

    private val loginViewModel: LoginViewModel by viewModels()
    private val farmerInfoViewModel: FarmerInfoViewModel by viewModels()
    /**
     * Set only after the profile request is sent; onActivityResult forwards to the SDK only while
     * this is true.
     */
    private var truecallerInitialized = false

    override fun initViews() {
        setUpToolbar()
        openInitialFragment()
        observeLoginEnabled()
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun observeLoginEnabled() {
        // Runs for each emitted value, so every true value while logged out initialises the SDK
        // again.
        remoteConfigUtils.loginEnabled.observe(this) { isLoginEnabled ->
            if (isLoginEnabled && !sessionUtils.isLoggedIn()) {
                initTruecallerSdk()
            }
        }
    }

    /**
     * Initializes the Truecaller SDK with the required configuration.
     * If the SDK is usable, the user profile is requested.
     * If not usable, the loading state is cleared.
     */
    private fun initTruecallerSdk() {
        val disclaimerConsentOptions = 128

        val trueScope: TruecallerSdkScope =
            TruecallerSdkScope.Builder(this, this).consentMode(disclaimerConsentOptions)
                .buttonColor(
                    ContextCompat.getColor(this, R.color.green_0B8040)
                ).buttonTextColor(
                    ContextCompat.getColor(this, R.color.white)
                ).loginTextPrefix(0)
                .loginTextSuffix(0).ctaTextPrefix(
                    0
                ).buttonShapeOptions(1024)
                .privacyPolicyUrl("https://farmer-app.example/privacy-policy")
                .termsOfServiceUrl("https://farmer-app.example/privacy-policy")
                .footerType(2).consentTitleOption(
                    0
                ).sdkOptions(16).build()

        // Any exception from init or the profile request clears the loading flag so the screen is
        // not left waiting.
        try {
            TruecallerSDK.init(trueScope)
            // If isUsable is false, the loading flag is cleared and the Truecaller flow stops
            // here.
            if (TruecallerSDK.getInstance().isUsable) {
                loginViewModel.setLoading(true)
                val truecallerSDK = TruecallerSDK.getInstance()
                // Falls back to English when no language preference is stored.
                truecallerSDK.setLocale(Locale(appPreference.language ?: "en"))
                // The outcome arrives through the ITrueCallback methods implemented below.
                truecallerSDK.getUserProfile(this@LoginActivity)
                truecallerInitialized = true
            } else {
                hideLoginLoading()
            }
        } catch (e: Exception) {
            hideLoginLoading()
        }
    }

    private fun openInitialFragment() {
        fragmentHandler.openFragment(
            this, FragmentTransactionData(
                getFragmentTag(), intent.extras, false, true
            )
        )
    }

    private fun getFragmentTag(): String {
        // The tag comes from the launching intent's extras and defaults to NumberFragment when
        // missing.
        return intent.extras?.getString("fragment_tag")
            ?: "NumberFragment"
    }

    /**
     * Reached only after a successful profile merge; it forwards the launching intent's data and
     * extras.
     */
    private fun handleDeepLink() {
        intentUtils.processIntent(
            fragment = this,
            uri = intent.data,
            bundle = intent.extras
        )
    }

    private fun handleLoginState(resource: Resource<TruecallerLoginResponse>) {
        // Success leaves the progress view visible; it is hidden later, in the farmer-info or
        // merge handling.
        when (resource) {
            is Resource.Error -> {
                hideProgressView(binding.progressView)
                appUtilities.showToast(getString(R.string.login_failed))
            }

            is Resource.Loading -> {
                showProgressView(binding.progressView)
            }

            is Resource.Success -> {
                observeFarmerInfo()
            }
        }
    }

    private fun hideLoginLoading() {
        loginViewModel.setLoading(false)
    }

    /**
     * Called by the SDK with the shared profile, which starts the backend token login.
     */
    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
        loginWithProfile(trueProfile)
    }

    /**
     * This failure path and onVerificationRequired only clear the loading flag and show no
     * message.
     */
    override fun onFailureProfileShared(trueError: TrueError) {
        hideLoginLoading()
    }

    override fun onVerificationRequired(trueError: TrueError?) {
        hideLoginLoading()
    }

    private fun loginWithProfile(trueProfile: TrueProfile) {
        // Each call creates and observes a new LiveData, so a repeated profile callback starts
        // another login.
        loginViewModel.loginViaTruecaller(trueProfile)
            .observe(this) { handleLoginState(it) }
    }

    private fun fetchUserProfile() {
        loginViewModel.mergeUnauthProfile()
            .observe(this) { handleUserProfileResult(it) }
    }

    private fun handleUserProfileResult(result: Resource<User>) {
        // The LoginWithTrueCaller event below is tracked for every merge result, whether it
        // succeeded or failed.
        handleUserState(result)
        mixpanelUtils.trackEvent(
            "LoginWithTrueCaller",
            hashMapOf(
                "referredBy" to appPreference.referrerCode,
                "referrerPhoneNumber" to appPreference.referrerNumber,
            )
        )
    }

    private fun observeFarmerInfo() {
        // Observed only after a successful token login, so the profile check follows the stored
        // tokens.
        farmerInfoViewModel.userProfile1.observe(this) { result ->
            handleFarmerInfoResponse(result)
        }
    }

    private fun handleFarmerInfoResponse(result: Pair<Int, Any?>) {
        // Example: a 200 whose full name TextSpanUtils.isFalseValue accepts opens the name
        // fragment. A 200 with any other name runs the merge. Any other status hides progress and
        // goes to handleHttpError with that code.
        if (result.first == HttpURLConnection.HTTP_OK) {
            // On 200 the payload is cast to User; toString turns a null fullName into the text
            // "null" before the check.
            if (TextSpanUtils.isFalseValue((result.second as User).fullName.toString())) {
                hideProgressView(binding.progressView)
                openNameFragment()
            } else {
                fetchUserProfile()
            }
        } else {
            hideProgressView(binding.progressView)
            appUtilities.handleHttpError(result.first, this)
        }
    }

    private fun handleUserState(resource: Resource<User>) {
        when (resource) {
            is Resource.Error -> {
                hideProgressView(binding.progressView)
                appUtilities.showToast(getString(R.string.tech_prob))
            }

            is Resource.Loading -> {}

            is Resource.Success -> {
                // Progress is hidden before deep-link handling takes over navigation.
                hideProgressView(binding.progressView)
                handleDeepLink()
            }
        }
    }

    private fun openNameFragment() {
        // The name fragment is not added to the back stack, so back cannot return to the number
        // entry from it.
        fragmentHandler.openFragment(
            this, FragmentTransactionData(
                fragmentTag = "NameFragment", addToBackStack = false
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hand the result back to the Truecaller SDK once it has been set up
        if (requestCode == 100 && truecallerInitialized) {
            TruecallerSDK.getInstance()
                .onActivityResultObtained(this, requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // The SDK instance is cleared with the activity, and the flag is reset so later results
        // are not forwarded.
        TruecallerSDK.clear()
        truecallerInitialized = false
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation reuses the back-press rule below.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        val currentFragment = fragmentHandler.getCurrentFragment(this)

        // Back from NameInputFragment closes this activity and those below it with the same
        // affinity, instead of popping a fragment.
        if (currentFragment != null && currentFragment is NameInputFragment) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }
}
