package app.pellavio.com.farmer.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.compound_views.PermissionView
import app.pellavio.com.farmer.compound_views.ProgressView
import app.pellavio.com.farmer.features.garrolio.views.GarrolioActivity
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.ApiErrorHandler
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppRemoteConfig
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.InAppUpdateManager
import app.pellavio.com.farmer.utilities.IntentUtils
import app.pellavio.com.farmer.utilities.LocationUtils
import app.pellavio.com.farmer.utilities.PermissionUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import com.google.android.play.core.install.model.ActivityResult
import dagger.hilt.android.EntryPointAccessors
import config.constants.FeatureFlags
import databinding.ActivityCommonBinding
import databinding.SplashScreenBinding
import app.di.HelperProvider
import extensions.hide
import extensions.show
import app.galnetec.BaseBindingFragment
import fd.GpsUtils
import fd.LocationState
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.navigation.FragmentNavigator
import networkresult.ApiError
import textutils.isFalseValue

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    @Inject
    lateinit var appUtilities: AppUtilities

    @Inject
    lateinit var fragmentHandler: FragmentNavigator

    @Inject
    lateinit var firebaseUtils: AnalyticsTracker

    @Inject
    lateinit var sessionUtils: TokenUtils

    @Inject
    lateinit var appUpdateUtils: InAppUpdateManager

    @Inject
    lateinit var appPreference: AppPreferences

    @Inject
    lateinit var restUtils: ApiErrorHandler

    @Inject
    lateinit var locationUtils: LocationUtils

    @Inject
    lateinit var remoteConfigUtils: AppRemoteConfig

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var gpsUtils: GpsUtils

    private var binding: ViewBinding? = null
    private var permissions: Array<String>? = null
    private var lat: Float? = null
    private var useDefaultLocation = false
    private var locationRequested = false
    private var permissionViewShown = false
    private var permissionPending = false
    private val loadingTimeoutMs = 10_000L
    private var locationName = ""

    abstract val bindingInflater: (LayoutInflater) -> VB

    @Suppress("UNCHECKED_CAST")
    protected fun getBinding(): VB = binding as VB

    abstract fun initViews()

    override fun attachBaseContext(base: Context) {
        // This runs before onCreate, so the injected fields are not set yet and the helper is
        // looked up through ComponentProvider. Wrapping before super makes every resource lookup
        // in the activity go through the wrapped context.
        val helper = EntryPointAccessors.fromApplication(base, HelperProvider::class.java).localeContextManager
        val newContext = helper.createLocalizedContext(base)
        super.attachBaseContext(newContext)
    }

    open fun onLocationAvailable() {
    }

    open fun onLocationReceived(location: String, fromDevice: Boolean, radius: Float?) {
    }

    open fun onPermissionsDenied(permissions: Array<String>) {
    }

    protected fun requestPermissions(permissions: Array<String>) {
        this.permissions = permissions
        permissionUtils.requestPermissions(permissions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // In-app update result
            4 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> onLocationAvailable()
                    Activity.RESULT_CANCELED -> {
                        // A cancelled update closes the activity. A failed update is logged, shown
                        // as a toast and checked again.
                        showUpdateFailure(isCancellation = true)
                        finish()
                    }

                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                        showUpdateFailure(isCancellation = false)
                        appUpdateUtils.checkForUpdate(this)
                    }
                }
            }

            // Location settings result
            8 -> {
                if (isGarrolioActivity() && locationName.isEmpty()) {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            gpsUtils.startLocationTimeout()
                        }
                        Activity.RESULT_CANCELED -> {
                            if (!useDefaultLocation) gpsUtils.requestLastLocation()
                        }
                    }
                } else {
                    supportFragmentManager.fragments.forEach { fragment ->
                        fragment?.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before setContentView and initViews, because getBinding casts it
        // without a null check.
        binding = bindingInflater.invoke(layoutInflater)
        setContentView(requireNotNull(binding).root)
        permissionUtils.requestFromActivity(
            grantedAction = onPermissionGranted,
            failedAction = onPermissionResult
        )
        // The start-up path depends on the layout. The common layout may show the update views
        // first and calls onLocationAvailable directly when no update is allowed. The splash
        // layout does nothing, and any other layout only checks for an update.
        when (getBinding()) {
            is ActivityCommonBinding -> {
                if (appUpdateUtils.isUpdateAllowed(this)) {
                    setupUpdateViews(getBinding() as ActivityCommonBinding)
                } else {
                    onLocationAvailable()
                }
            }

            is SplashScreenBinding -> {
                //no-op
            }

            else -> appUpdateUtils.maybeCheckForUpdate(this)
        }
        initViews()
    }

    override fun onDestroy() {
        // getBinding must not be used after this point. The GPS timeout is cancelled so it cannot
        // fire once the activity is gone.
        binding = null
        gpsUtils.cancelTimeout()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        appUpdateUtils.resumeInProgressUpdate(this)
        // Refetch on resume only if location permission is now granted (for example from the
        // settings screen) and the current location is unset or still the default.
        // permissionPending marks a retry already started by onRetry, so that resume does not
        // start a second fetch.
        permissions?.let {
            if (
                permissionUtils.hasPermissions(it) &&
                it.contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
                isGarrolioActivity() &&
                (useDefaultLocation || isFalseValue(locationName) || locationName == appPreference.getDefaultLocation()) &&
                !permissionPending
            ) {
                fetchLatLng()
            }
            // The flag is cleared only after the check, so one pending retry suppresses exactly
            // one resume.
            if (permissionPending) permissionPending = false
        }
    }

    override fun onStop() {
        super.onStop()
        appUpdateUtils.registerInstallListener()
    }

    private val onPermissionGranted: () -> Unit = {
        permissions?.let {
            if (it.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                fetchLatLng()
            } else {
                onPermissionsDenied(it)
            }
        }
        togglePermissionViewVisibility(false)
    }

    /**
     * When the permission request fails, a location request falls back to the last known position
     * (skipped in default-location mode), and the permission view is shown with the error.
     */
    private val onPermissionResult: (String) -> Unit = { error ->
        permissions?.let {
            if (it.contains(Manifest.permission.ACCESS_FINE_LOCATION) && !useDefaultLocation) {
                findProgressView(true)
                gpsUtils.requestLastLocation()
            }
        }
        togglePermissionViewVisibility(true, error)
    }

    private val onRetry: () -> Unit = {
        permissions?.let {
            if (it.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                && permissionUtils.hasPermissions(FeatureFlags.defaultPermissions)
            ) {
                // Set before fetchLatLng so the fetch starts in pending mode and the following
                // onResume skips its own fetch.
                permissionPending = true
                fetchLatLng()
            } else {
                permissionUtils.showSettingsDialog()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        markTopFragmentBackPressed()
        onBackPressed()
        return true
    }

    private fun markTopFragmentBackPressed() {
        val fragments = supportFragmentManager.fragments
        // Only the topmost fragment is flagged, and only when it is a BaseBindingFragment.
        if (fragments.size == 0) return
        (fragments[fragments.size - 1] as? BaseBindingFragment<*>)?.setBackPressClicked(true)
    }

    open fun popFragmentsToRoot() {

        val count = supportFragmentManager.backStackEntryCount

        if (count > 1) {
            for (i in 0..count) {
                supportFragmentManager.popBackStack()
            }
        } else if (count == 0) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    private fun showUpdateFailure(isCancellation: Boolean) {
        val exception = Exception(
            getString(
                if (isCancellation) R.string.app_update_cancelled
                else R.string.app_update_failed
            )
        )
        firebaseUtils.logException(exception)
        if (!isCancellation) {
            appUtilities.showToast(getString(R.string.app_update_failed_please_try_later))
        }
    }

    private fun setupUpdateViews(binding: ActivityCommonBinding): VB {
        val result = getBinding()
        // When the stored minimum version code is above 244, the update group stays visible and
        // onLocationAvailable is not called here. Otherwise the update UI is hidden and the flow
        // continues.
        if (244L < appPreference.getMinimumVersionCode()) {
            showProgress(binding.updateGroup, binding.progressBarView)
        } else {
            hideProgress(binding.updateGroup, binding.progressBarView)
            showProgressView(binding.progressBarView)
            onLocationAvailable()
        }
        return result
    }

    private fun fetchLocationStatus() {
        lifecycleScope.launch {
            gpsUtils.locationFlow().collect { state ->
                if (isFinishing || isDestroyed) return@collect
                when (state) {
                    is LocationState.Idle -> findProgressView(true)

                    is LocationState.Located -> {
                        findProgressView(false)
                        togglePermissionViewVisibility(false)
                        // The callback fires only when the value differs from locationName, so
                        // repeated emissions of the same location do not trigger it again.
                        // locationName also feeds the onResume refetch check.
                        if (state.latLng != locationName) {
                            locationName = state.latLng
                            onLocationReceived(state.latLng, state.isFromDevice, state.accuracy)
                        }
                    }

                    is LocationState.ManualLocation -> {
                        findProgressView(false)
                        if (!useDefaultLocation) {
                            val text = state.text
                            if (!text.isNullOrEmpty() && text != locationName) {
                                locationName = text
                                // Manual locations pass the requested radius, not a measured
                                // accuracy.
                                onLocationReceived(text, fromDevice = false, radius = lat)
                            }
                        }
                        // The permission view stays visible after a manual location is accepted.
                        togglePermissionViewVisibility(true, getString(R.string.location_permission_is_off_default_location_is_patna))
                    }
                }
            }
        }
    }

    private fun fetchLatLng() {
        // lat holds the radius last passed to getLocation and is applied before every fetch.
        gpsUtils.configureRequest(radiusMeters = lat)
        gpsUtils.startLocationFetch(permissionPending)
    }

    protected fun getLocation(
        useDefault: Boolean = false,
        radius: Float? = null,
        permissions: Array<String>? = null,
    ) {
        // locationRequested keeps fetchLocationStatus to one collector per activity. Later calls
        // only update the mode and radius.
        if (!locationRequested) {
            locationRequested = true
            fetchLocationStatus()
        }
        useDefaultLocation = useDefault
        lat = radius
        // A stored lat/lng is pushed into gpsUtils directly unless the caller asked for the
        // default location. Otherwise permissions are requested, and their callbacks start the
        // fetch.
        if (appPreference.latLng != null && !useDefault) {
            gpsUtils.updateLocation(appPreference.latLng!!, true)
        } else {
            val defaultPermissions = permissions ?: FeatureFlags.defaultPermissions
            requestPermissions(defaultPermissions)
        }
    }

    // Always false, so garrolio-specific location handling is disabled
    private fun isGarrolioActivity(): Boolean {
        val isGarrolio = this is GarrolioActivity
        return false
    }

    protected fun setActionBarTitle(titleText: String): ActionBar? {
        val actionBar = supportActionBar
        actionBar?.apply {
            title = titleText
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        return actionBar
    }

    fun checkAppUpdate() {
        appUpdateUtils.maybeCheckForUpdate(this)
    }

    open fun sendApiRequest(error: ApiError, requestCode: Int) {
        restUtils.handleApiError(error, requestCode)
    }

    private fun findProgressView(show: Boolean): View? {
        return getBinding().root.findViewById<View>(R.id.progressBarView)?.also { progressView ->
            (progressView as? ProgressView)?.apply {
                if (show) {
                    this.show(window)
                } else {
                    this.hide(window)
                }
            }
        }
    }

    private fun updatePermissionView(show: Boolean, errorMsg: String?) {
        // Nothing is shown before requestPermissions has stored a permission set.
        val permissions = this.permissions ?: return
        getBinding().root.findViewById<View>(R.id.permissionLayout)?.also { permissionLayout ->
            if (show) {
                permissionLayout.show()
            } else {
                permissionLayout.hide()
            }
            (permissionLayout as? PermissionView)?.apply {
                errorMsg?.let {
                    // For location requests the given error text is replaced by the
                    // location-specific message.
                    val errMsg = if (permissions.contains(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        getString(R.string.location_permission_is_off_default_location_is_patna)
                    } else it
                    setPermissionDescription(errMsg)
                }
                if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    updatePermissionViewState(this, show)
                }
                setOnClickListener { onRetry() }
            }
        }
    }

    private fun updatePermissionViewState(permissionView: PermissionView, show: Boolean) {
        if (show) {
            // The tooltip is shown at most once per activity instance. Hiding always dismisses the
            // balloon.
            if (!permissionViewShown) {
                permissionViewShown = true
                permissionView.showTooltip()
            }
        } else {
            permissionView.dismissBalloon()
        }
    }

    private fun showLocationPermissionView(show: Boolean) {
        with(getBinding() as ActivityCommonBinding) {
            permissionDescription.text =
                if (this@BaseBindingActivity is GarrolioActivity)
                    getString(R.string.please_allow_us_to_know_your_location_so_that_we_can_deliver_farm_produce_to_you)
                else getString(R.string.dehaat_needs_access_to_use_this_service, getString(
                    R.string.location)
                )
            allowPermissionButton.setOnClickListener { onRetry() }
            permissionGroup.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun togglePermissionViewVisibility(show: Boolean, errorMsg: String? = null) {
        permissions?.let {
            // A non-location permission that needs attention opens the settings dialog. Location
            // uses the in-layout view, and for the common layout the default-location mode picks
            // which view.
            if (
                !it.contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
                show
            ) {
                permissionUtils.showSettingsDialog()
            } else {
                when (getBinding()) {
                    is ActivityCommonBinding -> {
                        if (useDefaultLocation) showLocationPermissionView(show)
                        else updatePermissionView(show, errorMsg)
                    }
                    else -> updatePermissionView(show, errorMsg)
                }
            }
        }
    }

    private fun showProgress(group: Group, progressView: ProgressView) {
        group.visibility = View.VISIBLE
        // Both helpers hide the spinner. They differ only in the visibility of the update group.
        progressView.hide(window)
    }

    private fun hideProgress(group: Group, progressView: ProgressView) {
        group.visibility = View.GONE
        progressView.hide(window)
    }

    protected fun showProgressView(progressView: ProgressView) {
        progressView.show(window)
    }

    protected fun hideProgressView(progressView: ProgressView) {
        progressView.hide(window)
    }
}
