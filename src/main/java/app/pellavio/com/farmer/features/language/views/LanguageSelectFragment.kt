/*
 * Lets the user pick an app language from a two-column grid, stores it, reports it to analytics,
 * sends it to the server and then moves on. onCreate marks the source as "Signup" when hosted by
 * FarmerOnboardingActivity and logs the shown event. onViewReady builds the list and preselects
 * the stored code. The adapter calls back into onValue, which saves the code and starts the
 * request. The request is chosen by sessionUtils.needsTokenRefresh: either an authenticated
 * profile update, where HTTP 202 counts as success, or an unauthenticated update read through
 * getUserState. Both success paths end in navigateAfterSelection.
 */
package app.pellavio.com.farmer.features.language.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import databinding.LanguageBinding as FragmentLanguageBinding
import app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingActivity
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.callback.ValueListener
import com.google.gson.JsonObject
import config.constants.LanguageConfig
import dagger.hilt.android.AndroidEntryPoint
import extensions.hide
import extensions.show
import app.navigation.FragmentTransactionData
import networkresult.Resource
import org.json.JSONObject
import language.picker.LanguageAdapter
import java.net.HttpURLConnection

@AndroidEntryPoint
class LanguageSelectFragment :
    HiltLanguageFragmentBase<FragmentLanguageBinding>(),
    ValueListener {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguageBinding
        get() = FragmentLanguageBinding::inflate
    override val screenName: String
        get() = "ScreenLanguageSelect"

    /**
     * Holds the code being saved; set from preferences in onViewReady and replaced by each pick in
     * onValue.
     */
    private var selectedLangCode = ""

    /**
     * Sent as "openedFrom" with every tracked event; stays "Profile" unless onCreate finds the
     * onboarding host.
     */
    private var sourceScreen = "Profile"
    private val viewModel by viewModels<FarmerInfoViewModel>()

    companion object {
        fun create(): LanguageSelectFragment = LanguageSelectFragment()
    }

    private fun clearViewCache() {
    }

    private fun trackScreenEvent(
        flushNow: Boolean,
        map: HashMap<String, Any>,
        eventName: String,
    ) {
        // Writes into the caller's map, so the map passed in also gains the openedFrom entry.
        map["openedFrom"] = sourceScreen
        mixpanelUtils.trackEvent(eventName, map)
        // Only the shown event in onCreate passes true; selection events are queued without an
        // immediate flush.
        if (flushNow) mixpanelUtils.flushEvents()
    }

    private fun observeViewModel() {
        // Each unauthenticated submission calls this again, so old observers are dropped first;
        // otherwise several observers would react to one result and navigate more than once.
        viewModel.getUserState().removeObservers(viewLifecycleOwner)
        viewModel.getUserState().observe(
            viewLifecycleOwner,
        ) { result ->
            when (result) {
                is Resource.Loading -> showProgress(binding.progressBarView, true)
                is Resource.Error -> {
                    hideProgress(binding.progressBarView, true)
                    sendRestRequest(result.error, result.code)
                }

                is Resource.Success -> {
                    navigateAfterSelection()
                }
            }
        }
    }

    private fun navigateAfterSelection() {
        if (activity is LanguageActivity) {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK makes MainActivity the only activity in the task, so back
            // cannot return to the language screen.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val launchIntent = (activity as LanguageActivity).intent
            if (launchIntent != null) {
                // Passes on whatever extras the LanguageActivity was started with, so MainActivity
                // sees the same launch data.
                intent.putExtras(launchIntent)
            }
            requireActivity().startActivity(intent)
            requireActivity().finish()
        } else {
            fragmentHandler.navigate(requireActivity(), FragmentTransactionData(
                "LocationPermissionFragment"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (requireActivity() is FarmerOnboardingActivity) {
            sourceScreen = "Signup"
            appPreference.onboardingStage = "LanguageFragment"
        }
        val map = HashMap<String, Any>().apply { }
        trackScreenEvent(true, map, "Language Screen Shown")
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.select_language))

        selectedLangCode = appPreference.language.toString()
        setupLanguageList()
        val welcomeText = binding.welcomeText
        // The welcome text is visible only while onboarding is still incomplete.
        if (appPreference.isOnboardingComplete) {
            hide(welcomeText)
        } else {
            show(welcomeText)
        }
    }

    private fun setupLanguageList() {
        val languageAdapter = LanguageAdapter(LanguageConfig.languages, this)
        val recyclerView = binding.languageRecyclerView
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.adapter = languageAdapter

        // Preselects only when a code is stored; that code must match an entry in
        // LanguageConfig.languages, or filter[0] throws IndexOutOfBoundsException.
        if (appPreference.language.isNullOrEmpty()
                .not()
        ) {
            val filter = LanguageConfig.languages.filter {
                appPreference.language == it.langCode
            }
            // Uses the entry's own position field, not its index in the filtered list.
            languageAdapter.selectedPosition = filter[0].position
        }
    }

    override fun onValue(value: String) {
        // Maps the code to an English name for analytics, e.g. "ta" gives "Tamil"; any code not
        // listed gives an empty string.
        val langName = when (value) {
            "or" -> "Odia"
            "hi" -> "Hindi"
            "mr" -> "Marathi"
            "te" -> "Telugu"
            "kn" -> "Kannada"
            "ml" -> "Malayalam"
            "ta" -> "Tamil"
            "bn" -> "Bengali"
            "en" -> "English"
            "gu" -> "Gujarati"
            else -> ""
        }

        val properties = JSONObject().apply {
            put("selectedLanguage", langName)
        }
        val map = HashMap<String, Any>()
        map["selectedLanguage"] = langName
        trackScreenEvent(false, map, "Language Selected")
        // The same name is also passed as a super property, besides the one-off "Language
        // Selected" event.
        mixpanelUtils.registerSuperProperties(properties)
        selectedLangCode = value
        appPreference.skipAutoNavigateToGarroLio = true
        // Applies the new locale to the activity before the code is saved and sent.
        Farmer.createLocalizedContext(requireActivity(), value)
        onLanguageSaved()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the progress view is still reachable through the
        // binding.
        hideProgress(binding.progressBarView, true)
        super.onDestroyView()
        clearViewCache()
    }

    private fun onLanguageSaved() {
        showProgress(binding.progressBarView, true)
        // Saved before the request is built, because sendLanguageSelection reads
        // appPreference.language, not selectedLangCode.
        appPreference.language = selectedLangCode

        sendLanguageSelection()

        firebaseUtils.setUserProperties(requireContext())
    }

    // send language selection to server [API]
    private fun sendLanguageSelection() {
        val req = JsonObject().apply {
            addProperty("language_code", appPreference.language)
        }
        // True takes the authenticated profile update; false takes the unauthenticated path, whose
        // result comes through getUserState.
        if (sessionUtils
                .needsTokenRefresh("LanguageFragment")
        ) {
            submitLanguageUpdate(req)
        } else {
            submitLanguageSignup(req)
        }
    }

    private fun submitLanguageUpdate(req: JsonObject) =
        appPreference.apply {
            // No request is made unless a nonzero userId and a non-blank language are stored; a
            // null result from updateUserProfile also skips observing.
            if (userId != 0L && language.isNullOrBlank().not()) {
                viewModel.updateUserProfile(req)?.observe(viewLifecycleOwner) { statusCode ->
                    when (statusCode) {
                        // Only 202 Accepted is treated as success; any other status, including
                        // 200, goes to the error handler.
                        HttpURLConnection.HTTP_ACCEPTED -> {
                            navigateAfterSelection()
                        }

                        else -> {
                            hideProgress(binding.progressBarView, true)
                            appUtilities.handleHttpError(statusCode!!, requireActivity())
                        }
                    }
                }
            }
        }

    private fun submitLanguageSignup(req: JsonObject) {
        // Starts the request, then subscribes to getUserState, whose Loading, Error and Success
        // states drive the progress view and navigation.
        viewModel.updateUnauthUserProfile(req)
        observeViewModel()
    }
}
