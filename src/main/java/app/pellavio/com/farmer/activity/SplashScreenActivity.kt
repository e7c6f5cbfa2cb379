/*
 * Runs several startup tasks while the splash screen shows, then sends the user to the main
 * screen, a login screen or onboarding. checkAppVersion starts the version, crop, blog tag, feed
 * order and location availability work. A successful version result starts the session check,
 * which may refresh the token before proceedAfterToken re-requests stale data and handles the FCM
 * token. The crop, blog tag, feed order, availability, Branch session and FCM token tasks each
 * report through onStepComplete, and only the call that brings readyCount up to readyTarget runs
 * openNextScreen. Branch callbacks keep a deep link and a minimum version, which launchActivity
 * passes on to the next activity.
 */
package app.pellavio.com.farmer.activity

import analytics.MixpanelUtils
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import databinding.SplashScreenBinding as ActivitySplashScreenBinding
import app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingActivity
import app.pellavio.com.farmer.features.garrolio.data.FeedOrderData
import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.AppMessenger
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.ServerConfigDialog
import app.pellavio.com.farmer.utilities.SessionTimeoutChecker
import app.pellavio.com.farmer.viewmodel.MasterViewModel
import auth.AuthConfig
import app.net.TokenInfo
import callbacks.GenericConsumer
import callbacks.ResultCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonElement
import com.smartlook.sdk.smartlook.SmartlookBase
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import io.branch.referral.BranchError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.analytics.EventLogger
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData
import app.navigation.DeepLinkRouter
import networkresult.ApiError
import networkresult.Resource
import org.json.JSONException
import org.json.JSONObject
import tracking.AnalyticsClient

@AndroidEntryPoint
class SplashScreenActivity : SplashScreenActivityHiltBase<ActivitySplashScreenBinding>() {
    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var debugUtils: ServerConfigDialog

    @Inject
    lateinit var activityHandler: ActivityRouter

    @Inject
    lateinit var beagleUtils: AppMessenger

    @Inject
    lateinit var mixpanelUtils: MixpanelUtils

    @Inject
    lateinit var deepLinkRouter: DeepLinkRouter

    @Inject
    lateinit var databaseUtils: DatabaseUtils

    @Inject
    lateinit var loginUtils: LogoutUtils

    @Inject
    lateinit var fcmUtils: SessionTimeoutChecker
    private val blogViewModel: BlogViewModel by viewModels()
    private val farmerInfoViewModel: FarmerInfoViewModel by viewModels()
    private val masterViewModel: MasterViewModel by viewModels()
    private val cropViewModel: CropViewModel by viewModels()
    private val garrolioUtils: HomeViewModel by viewModels()
    /**
     * Assigned only in registerUserIdentifier when the FCM token is not blank, so
     * resolveStartDestination checks isInitialized before observing it.
     */
    private lateinit var deviceInfoRequest: LiveData<Resource<JsonElement?>>
    /**
     * Raised by onStepComplete and set back to 0 by sendApiRequest on a 401 or 403 response.
     */
    private var readyCount = 0
    /**
     * Set from the Branch deep link path and passed to the next activity as the "data" extra.
     */
    private var deepLinkUri: Uri? = null
    private var minimumVersion: String? = null

    // Number of startup tasks that must report completion before the next screen opens
    private var readyTarget = 6

    override val bindingInflater: (LayoutInflater) -> ActivitySplashScreenBinding = ActivitySplashScreenBinding::inflate

    /**
     * Every route out of the splash screen goes through here. It forwards the Branch values, the
     * incoming intent's data and its extras, then finishes this activity so it does not stay on
     * the back stack.
     */
    private fun launchActivity(activityClass: Class<*>) {
        Intent(this, activityClass).also {
            deepLinkUri?.let { data ->
                it.putExtra("data", data.toString())
            }
            minimumVersion?.let { ver ->
                it.putExtra("android_minimum_version", ver)
            }
            it.data = intent.data
            // Incoming extras are copied after the Branch extras, so an incoming extra named
            // "data" replaces the deep link string.
            intent.extras?.let { extras ->
                it.putExtras(extras)
            }
            beagleUtils.clear()
            startActivity(it)
            finish()
        }
    }

    /**
     * Counts the crop step when master data is not stale. The list is copied into a new ArrayList
     * before it is cached.
     */
    private fun handleCropList(list: List<Crop>) {
        Farmer.instance.cacheCrops(ArrayList(list))
        onStepComplete()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later reads of intent, in registerBranchSession and launchActivity, then see the new
        // intent and its data.
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(branchCallback).reInit()
    }

    /**
     * Loading only shows progress. Both Success and Error count the blog step, so a failed tag
     * fetch does not hold up the splash screen.
     */
    private fun handleBlogState(state: Resource<*>?) {
        if (state is Resource.Success || state is Resource.Error)
            onStepComplete()
        else if (state is Resource.Loading)
            showProgressView(binding.progressBarView)
    }

    private fun handleMasterState(state: Resource<*>?) {
        if (state is Resource.Success || state is Resource.Error)
            onStepComplete()
        else if (state is Resource.Loading)
            showProgressView(binding.progressBarView)
    }

    /**
     * A null or Loading state does nothing. An error skips the onboarding check and goes straight
     * to the user profile fetch.
     */
    private fun handleDeviceInfoState(state: Resource<JsonElement?>?) {
        if (state !is Resource.Loading) {
            when (state) {
                is Resource.Error -> {
                    fetchUserInfo()
                }
                is Resource.Success -> {
                    checkOnboardingStatus()
                }
                else -> {}
            }
        }
    }

    /**
     * A due token refresh reloads the logged-in user. Otherwise the pending device info post
     * decides the route, and without one the onboarding check runs directly.
     */
    private fun resolveStartDestination() {
        if (sessionUtils.needsTokenRefresh("SplashActivity")) {
            farmerInfoViewModel.fetchLoggedInUser()?.observe(this) {
                onSessionUserInfo(it)
            }
        } else if (::deviceInfoRequest.isInitialized) {
            deviceInfoRequest.observe(this) {
                handleDeviceInfoState(it)
            }
        } else {
            checkOnboardingStatus()
        }
    }

    /**
     * Requests fresh tags only when they are stale; the result reaches the tag state observer that
     * observeBlogData registered earlier.
     */
    private fun cancelBlogRequests() {
        if (blogViewModel.isTagsStale())
            blogViewModel.getTagsList()
    }

    /**
     * The staleness check picks which stream counts the crop step. The crop request itself is sent
     * later by resetMasterState.
     */
    private fun observeMasterData() {
        if (masterViewModel.isRefreshNeeded())
            observeMasterState()
        else
            observeCropList()
    }

    private fun fetchAppVersion() {
        masterViewModel.getVersions()
    }

    /**
     * The version result gates the session path: on Success either the update check runs or
     * checkSession does. Errors go to sendApiRequest, and Loading is ignored.
     */
    private fun observeFeedState() {
        masterViewModel.getVersionsStateLiveData().observe(this) { state ->
            if (state is Resource.Success) {
                if (appUpdateUtils.isUpdateAllowed(this))
                    appUpdateUtils.checkForUpdate(this)
                else
                    checkSession()
            } else if (state is Resource.Error) {
                sendApiRequest(state.error, state.code)
            }
        }
    }

    private fun observeMasterState() {
        masterViewModel.getCropsStateLiveData().observe(this) { state ->
            handleMasterState(state)
        }
    }

    private fun observeCropList() {
        cropViewModel.getCropsLiveData().observe(this) { list ->
            handleCropList(list)
        }
    }

    private fun observeBlogData() {
        if (blogViewModel.isTagsStale()) {
            observeBlogState()
        } else {
            observeBlogList()
        }
    }

    private fun observeBlogState() {
        blogViewModel.getTagsState().observe(this) { state ->
            handleBlogState(state)
        }
    }

    private fun observeBlogList() {
        blogViewModel.getCachedTags().observe(this) { list ->
            Farmer.instance.cacheBlogTags(ArrayList(list))
            onStepComplete()
        }
    }

    private fun fetchFeedOrder() {
        masterViewModel.getFeedOrder()
        masterViewModel.getFeedOrderStateLiveData().observe(this) { state ->
            handleFeedOrder(state)
        }
    }

    private fun handleFeedOrder(state: Resource<FeedOrderData>?) {
        if (state is Resource.Success) {
            // Null data becomes an empty FeedOrderData, which then takes the all-empty branch.
            val feedOrder = state.data ?: FeedOrderData()
            // Nothing is saved when all three lists are empty; an exception is logged instead. The
            // step is counted either way.
            if (feedOrder.HYP.isEmpty() && feedOrder.NONHYP.isEmpty() &&
                feedOrder.NONHYPWITHOUTDC.isEmpty()
            ) {
                firebaseUtils.logException(Exception(getString(R.string.all_feeds_are_empty)))
            } else {
                appPreference.saveFeedOrderData(feedOrder)
            }
            onStepComplete()
        } else if (state is Resource.Error) {
            onStepComplete()
        }
    }

    private fun fetchGarrolio() {
        val locationCode = appPreference.latLng
        // Without a stored location the step is counted at once. Otherwise the observer is
        // attached before the request so the result is seen.
        if (!locationCode.isNullOrBlank()) {
            farmerInfoViewModel.garrolioLiveData1.observe(this, garrolioObserver)
            farmerInfoViewModel.getGarrolioAvailability(locationCode)
        } else {
            onStepComplete()
        }
    }

    override fun sendApiRequest(error: ApiError, code: Int) {
        // An auth failure drops every completion counted so far, so the splash screen cannot reach
        // the target on results gathered before it.
        if (code == 401 || code == 403)
            readyCount = 0
        super.sendApiRequest(error, code)
    }

    override fun initViews() {
        supportActionBar?.hide()
        initViewsInternal()
    }

    private fun initViewsInternal() {
        val btnChangeServer = binding.btnChangeServer
        checkAppVersion()
        btnChangeServer.visibility = View.GONE
        // The button is hidden, but its listener reruns the whole startup sequence after the
        // dialog accepts.
        btnChangeServer.setOnClickListener {
            debugUtils.show(this, object : GenericConsumer<Any?> {
                override fun accept(o: Any?) {
                    checkAppVersion()
                }
            })
        }
    }

    private fun checkAppVersion() {
        // Offline, a toast is shown and the task is closed after 800 ms. Analytics is initialized
        // in both cases.
        if (deviceUtils.isNetworkConnected()) {
            fetchAppVersion()
            observeFeedState()
            observeMasterData()
            observeBlogData()
            fetchFeedOrder()
            fetchGarrolio()
        } else {
            appUtilities.showToast(getString(R.string.no_internet))
            Handler(Looper.getMainLooper()).postDelayed({ finishAffinity() }, 800)
        }
        AnalyticsClient.initialize(Farmer.instance.applicationContext, getString(R.string.mixpanel_app_id))
    }

    override fun onStart() {
        super.onStart()
        registerBranchSession()
    }

    private fun registerBranchSession() {
        // The touch data only feeds captureAttributionData. The session init passes the intent's
        // data so Branch can read the link that opened the app.
        Branch.getInstance().getLastAttributedTouchData({ json, error -> onBranchDataFetched(json, error) }, 30)
        Branch.sessionBuilder(this)
            .withCallback(branchCallback)
            .withData(intent.data)
            .init()
    }

    private fun proceedIfResumed() {
        // The check passes in the CREATED, STARTED and RESUMED states, so only an activity that is
        // not yet created or is destroyed skips the next steps.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            proceedAfterToken()
        }
    }

    /**
     * Stale blog tags and crops are re-requested before the FCM step, whose completion is counted
     * toward the target.
     */
    private fun proceedAfterToken() {
        cancelBlogRequests()
        resetMasterState()
        checkFcmToken()
    }

    private fun resetMasterState() {
        if (masterViewModel.isRefreshNeeded()) {
            masterViewModel.getCrops()
        }
    }

    private fun checkFcmToken() {
        // A session that has not expired counts the FCM step at once, without fetching a token.
        if (!fcmUtils.isSessionExpired()) {
            onStepComplete()
        } else {
            initFcmToken()
        }
    }

    private fun initFcmToken() {
        // Every outcome reaches onStepComplete: success through registerUserIdentifier, a thrown
        // exception in the catch block, and a failed task in the failure listener.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { t ->
            try {
                registerUserIdentifier(t)
            } catch (ex: Exception) {
                firebaseUtils.logException(ex)
                EventLogger.logFcmTokenException(ex)
                onStepComplete()
            }
        }.addOnFailureListener {
            onStepComplete()
            EventLogger.logFcmTokenFailure(it)
        }
    }

    /**
     * A blank token skips storing it and posting device info, so deviceInfoRequest stays
     * uninitialized. The step is still counted.
     */
    private fun registerUserIdentifier(s: String) {
        if (s.isNotBlank()) {
            appPreference.setFcmToken(s)
            SmartlookBase.setUserIdentifier(s)
            deviceInfoRequest = farmerInfoViewModel.postDeviceInfo(deviceUtils.getDeviceInfo())
            mixpanelUtils.syncPushToken()
        }
        onStepComplete()
    }

    private fun openNextScreen() {
        if (appPreference.isOnboardingComplete) {
            launchActivity(MainActivity::class.java)
            return
        }
        resolveStartDestination()
    }

    /**
     * Synchronized because completions arrive from several callbacks. Calls after finishing are
     * ignored. Equality means only the call that reaches the target acts: with readyTarget 6,
     * calls one to five only count, the sixth hides progress and opens the next screen, and a
     * seventh does nothing.
     */
    @Synchronized
    private fun onStepComplete() {
        if (isDestroyed || isFinishing) return
        readyCount++
        if (readyCount == readyTarget) {
            hideProgressView(binding.progressBarView)
            openNextScreen()
        }
    }

    private val garrolioObserver = Observer<Resource<Garrolio?>> { state ->
        if (state is Resource.Success) {
            // Availability is written only while the garrolio feature is enabled, but the step
            // is counted either way.
            if (garrolioUtils.isEnabled().value == true) {
                appPreference.setGarrolioAvailable(!state.data?.vendorDetails.isNullOrEmpty())
            }
            onStepComplete()
        } else if (state is Resource.Error) {
            onStepComplete()
        }
    }

    /**
     * With no error, a clicked link records referral data, and the deep link path and minimum
     * version are kept for launchActivity.
     */
    private val branchCallback = Branch.BranchReferralInitListener { json, error ->
        if (error == null) {
            if (json != null && json.has("+clicked_branch_link") && json.getBoolean("+clicked_branch_link")) {
                captureReferralParams(json)
            }
            if (json != null) {
                if (json.has("\$android_deeplink_path")) {
                    deepLinkUri = Uri.parse(json.getString("\$android_deeplink_path"))
                    checkForReferralCode(deepLinkUri)
                }
                if (json.has("android_minimum_version")) {
                    minimumVersion = json.getString("android_minimum_version")
                }
            }
        }
        // The Branch step is counted even when Branch returns an error, so a failed session does
        // not block startup.
        runOnUiThread {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                onStepComplete()
            }
        }
    }

    private fun onBranchDataFetched(obj: JSONObject?, error: BranchError?) {
        if (obj != null && error == null) {
            captureAttributionData(obj)
        }
    }

    private fun checkForReferralCode(uri: Uri?) {
        uri?.let {
            GlobalScope.launch(Dispatchers.IO) {
                // The deep link is parsed on an IO coroutine, and referral params are stored only
                // when it resolves to the referral program route.
                if (deepLinkRouter.parseDeepLink(it).first == "DeHaatReferralProgram")
                    deepLinkRouter.storeReferralParams(it)
            }
        }
    }

    private fun captureAttributionData(obj: JSONObject) {
        try {
            // A missing nested object throws JSONException, which is caught and logged.
            val data = obj.getJSONObject("last_attributed_touch_data").getJSONObject("data")
            val bundle = Bundle()
            if (data.has("~feature"))
                bundle.putString("utm_medium", data.getString("~feature"))
            if (data.has("~channel"))
                bundle.putString("utm_source", data.getString("~channel"))
            if (data.has("~campaign"))
                bundle.putString("utm_campaign", data.getString("~campaign"))
        } catch (e: JSONException) {
            firebaseUtils.logException(e)
        }
    }

    private fun captureReferralParams(obj: JSONObject) {
        val keys: Iterator<String> = obj.keys()
        // Removes every $, + or ~ anywhere in a key, so "+is_first_session" becomes
        // "is_first_session" and "$og_title" becomes "og_title".
        val diff_data = Regex("[\$+~]*")
        var utmMedium = ""
        var utmSource = ""
        var utmCampaign = ""
        var isFirstSession = false
        val utmParams = Bundle()
        while (keys.hasNext()) {
            val branch_data = keys.next()
            when (branch_data) {
                "~feature", "~channel", "~campaign", "+is_first_session" -> {
                    if (branch_data == "~feature") {
                        utmMedium = obj.getString(branch_data)
                        utmParams.putString("utm_medium", utmMedium)
                    }
                    if (branch_data == "~channel") {
                        utmSource = obj.getString(branch_data)
                        utmParams.putString("utm_source", utmSource)
                    }
                    if (branch_data == "~campaign") {
                        utmCampaign = obj.getString(branch_data)
                        utmParams.putString("utm_campaign", utmCampaign)
                    }
                    if (branch_data == "+is_first_session") {
                        isFirstSession = obj.getBoolean(branch_data)
                        utmParams.putString(diff_data.replace(branch_data, ""), obj.get(branch_data).toString())
                    }
                }
                else -> utmParams.putString(diff_data.replace(branch_data, ""), obj.get(branch_data).toString())
            }
        }
        // The dynamic link event is tracked only when source, medium and campaign were all
        // present.
        if (utmSource.isNotEmpty() && utmMedium.isNotEmpty() && utmCampaign.isNotEmpty()) {
            mixpanelUtils.trackDynamicLink(isFirstSession, Triple(utmSource, utmMedium, utmCampaign))
        }
    }

    /**
     * Progress stays visible while the token request runs. Both outcomes lead to proceedAfterToken
     * unless the activity is already gone.
     */
    private fun startupFetchToken() {
        showProgressView(binding.progressBarView)
        sessionUtils.requestToken(applicationContext, object : ResultCallback {
            override fun onSuccess(tokenInfo: TokenInfo) {
                hideProgressView(binding.progressBarView)
                proceedIfResumed()
            }

            override fun onFailure(e: Exception?) {
                super.onFailure(e)
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    hideProgressView(binding.progressBarView)
                    // For the "farmerapp" type a failed refresh continues as is; any other type is
                    // logged out first by recoverFromError.
                    if (AuthConfig.matches(appPreference.getAppType(), "farmerapp")) {
                        proceedAfterToken()
                    } else {
                        recoverFromError()
                    }
                }
            }
        })
    }

    private fun recoverFromError() {
        loginUtils.logout()
        proceedAfterToken()
    }

    /**
     * A due refresh with no refresh token wipes preferences, database tables and the cache, then
     * continues as a fresh start. A logged-in user with a valid token goes to the name screen.
     */
    private fun checkSession() {
        if (sessionUtils.needsTokenRefresh("SplashActivity")) {
            if (appPreference.refreshToken == null) {
                appPreference.clearAll()
                databaseUtils.clearAllTables(null)
                Farmer.instance.clearCache()
                proceedAfterToken()
            } else {
                startupFetchToken()
            }
        } else if (sessionUtils.isLoggedIn()) {
            openNameFragment(this)
        } else {
            proceedAfterToken()
        }
    }

    /**
     * Marks onboarding complete and launches the main screen before clearing the logged-out flag.
     */
    private fun initializeSession() {
        with(appPreference) {
            setOnboardingComplete(true)
            launchActivity(MainActivity::class.java)
            isIfLoggedOutUserCase = false
        }
    }

    private fun checkOnboardingStatus() {
        if (appPreference.isIfLoggedOutUserCase) {
            initializeSession()
        } else {
            fetchUserInfo()
        }
    }

    private fun fetchUserInfo() {
        farmerInfoViewModel.userProfile1?.observe(this) {
            onUserInfoState(it)
        }
    }

    private fun onUserInfoState(userResponse: Pair<Int?, User?>?) {
        handleUserResponse(userResponse)
    }

    private fun onSessionUserInfo(userResponse: Pair<Int?, User?>?) {
        handleUserResponse(userResponse)
    }

    private fun handleUserResponse(userResponse: Pair<Int?, User?>?) {
        // A null response or code becomes 0, so anything but 200 goes to handleHttpError.
        val code = userResponse?.first ?: 0
        if (code == 200) {
            routeLoggedInUser()
        } else {
            appUtilities.handleHttpError(code, this)
        }
    }

    /**
     * A user with stored coordinates and at least one crop not marked deleted counts as onboarded.
     * For example, coordinates plus only deleted crops still lead to onboarding.
     */
    private fun routeLoggedInUser() {
        with(appPreference) {
            if (isIfLoggedOutUserCase) {
                initializeSession()
            } else if (user?.address?.location?.coordinates?.isNotEmpty() == true &&
                user?.crops?.any { crop -> !crop.deleted } == true
            ) {
                locationUtils.saveCoordinates(user?.address?.location?.coordinates)
                setOnboardingComplete(true)
                launchActivity(MainActivity::class.java)
            } else {
                launchActivity(FarmerOnboardingActivity::class.java)
            }
        }
    }

    /**
     * Opens the login activity with the NameFragment tag through the router.
     */
    private fun openNameFragment(activity: FragmentActivity) {
        activityHandler.startTargetActivity(
            activity,
            ActivityTransactionData("LoginActivity", bundleOf("fragment_tag" to "NameFragment"), true)
        )
    }
}
