/*
 * Gives every subclass a view binding, injected helpers, a shared location-permission flow,
 * analytics tracking and small view helpers. onCreateView fills _binding, onViewCreated registers
 * the two permission callbacks with permissionUtils before onViewReady runs, and onDestroyView
 * clears the binding again. getLocation starts collecting gpsUtils.locationFlow once, then either
 * replays the stored coordinates or requests permissions. The callbacks and flow states then drive
 * the progress view, the permission view and onLocationResult. onResume and onPause send
 * screen-view and screen-exit events, and resumedAtMillis links the two to time the visit.
 */
package app.galnetec

import analytics.MixpanelUtils
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.BaseBindingActivity
import app.pellavio.com.farmer.compound_views.PermissionView
import app.pellavio.com.farmer.compound_views.ProgressView
import app.pellavio.com.farmer.utilities.ApiErrorHandler
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppMessenger
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppRemoteConfig
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.IntentUtils
import app.pellavio.com.farmer.utilities.LocationUtils
import app.pellavio.com.farmer.utilities.PermissionUtils
import app.pellavio.com.farmer.utilities.ScreenNameResolver
import app.pellavio.com.farmer.utilities.TokenUtils
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import config.constants.FeatureFlags
import app.fragment.UserCropsFragment
import databinding.CameraBinding
import databinding.GarrolioRecyclerBinding
import databinding.RecyclerviewLayoutBinding
import picker.FlashMode
import picker.PickerOptions
import app.ui.extensions.PermissionHelper
import extensions.hide
import extensions.show
import app.text.format.TextSpanUtils
import fd.GpsUtils
import fd.LocationState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation.ActivityRouter
import app.navigation.DeepLinkRouter
import app.navigation.FragmentNavigator
import networkresult.ApiError
import org.json.JSONObject

/**
 * VB is whatever binding bindingInflater produces; it is reachable through binding only between
 * onCreateView and onDestroyView.
 */
abstract class BaseBindingFragment<VB : ViewBinding>: Fragment() {

    /**
     * Each injected helper is lateinit, so reading one before injection has set it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appPreference: AppPreferences

    @Inject
    lateinit var activityHandler: ActivityRouter

    @Inject
    lateinit var appUtilities: AppUtilities

    @Inject
    lateinit var fragmentHandler: FragmentNavigator

    @Inject
    lateinit var deepLinkHandler: DeepLinkRouter

    @Inject
    lateinit var firebaseUtils: AnalyticsTracker

    @Inject
    lateinit var sessionUtils: TokenUtils

    @Inject
    lateinit var mixpanelUtils: MixpanelUtils

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var locationUtils: LocationUtils

    @Inject
    lateinit var remoteConfigUtils: AppRemoteConfig

    @Inject
    lateinit var beagleUtils: AppMessenger

    @Inject
    lateinit var restUtils: ApiErrorHandler

    @Inject
    lateinit var gpsUtils: GpsUtils


    /**
     * Holds the inflated binding from onCreateView until onDestroyView; subclasses read it through
     * binding, never directly.
     */
    private var _binding: VB? = null
    /**
     * Set true by getLocation when permission is permanently denied and by a permission-view
     * click. It is passed to requestLastLocation, blocks the re-fix in onResume, and is cleared at
     * the end of onResume.
     */
    private var locationPermissionGranted = false
    /**
     * Guards getLocationStatus so locationFlow is collected once per fragment instance, even
     * across later getLocation calls or recreated views.
     */
    private var locationStatusObserved = false
    /**
     * Accuracy handed to gpsUtils.configureRequest; it is replaced on every getLocation call, so
     * null when that call gave no distance.
     */
    private var locationDistance: Float? = null
    /**
     * Registered as the second callback in onViewCreated. For a fine-location request it shows
     * progress and asks gpsUtils for a location unless the request came from the user, in which
     * case it opens settings only when permission is permanently denied. In every case the
     * permission view is then shown with the given text.
     */
    open val locationCallback: (success: String) -> Unit = { location ->
        val permissions = requestedPermissions
        if (permissions != null) {
            if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (!isFromUserAction) {
                    //show and setup gps
                    toggleProgressView(true)
                    gpsUtils.requestLocation()
                } else {
                    //show settings
                    if (PermissionHelper.isPermissionPermanentlyDenied(this)) {
                        permissionUtils.showSettingsDialog()
                    }
                }
            }
        }
        togglePermissionViewVisibility(true, location)
    }
    /**
     * Registered as the first callback in onViewCreated. Location requests go on to a GPS fix, any
     * other request runs both permission hooks with the stored array, and the permission view is
     * then hidden.
     */
    private val permissionCallback: () -> Unit = {
        //failure
        val permissions = requestedPermissions
        if (permissions != null) {
            if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestGpsFix()
            } else {
                onPermissionsDenied(permissions)
                onPermissionsGranted(permissions)
            }
        }
        togglePermissionViewVisibility(false)
    }
    /**
     * Stamped in trackScreenView on each resume and read by trackScreenExit on pause to compute
     * the time spent on screen.
     */
    private var resumedAtMillis: Long = 0L
    /**
     * Read-only view of the flag that the latest getLocation call stored.
     */
    protected val isFromUserAction: Boolean
        get() = fromUserAction
    private var fromUserAction: Boolean = false
    /**
     * Last array given to requestPermissions; while it is null the callbacks,
     * togglePermissionViewVisibility and onResume skip all permission and view work.
     */
    protected var requestedPermissions: Array<String>? = null
    /**
     * Set by the toolbar back button and reported in every later exit event; nothing in this class
     * sets it back to false.
     */
    var backPressClicked: Boolean = false
    /**
     * Last location text passed to onLocationResult, empty at the start; it filters repeated
     * values and feeds the re-fix test in onResume.
     */
    private var currentLocation: String = ""
    private var screenKey: String? = null

    /**
     * Called from onCreateView with attachToParent false; the fragment manager attaches the
     * returned root itself.
     */
    abstract val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
    /**
     * Runs after the permission callbacks are registered, so subclasses may call getLocation or
     * requestPermissions here.
     */
    abstract fun onViewReady(savedInstanceState: Bundle?)

    protected fun refreshScreenKey() {
        screenKey = ScreenNameResolver.getScreenName(this)
    }

    @get:LayoutRes
    open val layoutId: Int
        get() = 0

    /**
     * Reported as screenName in the Screen Viewed and Screen Exited events and in logScreenView.
     */
    abstract val screenName: String

    /**
     * When true, onResume skips logScreenView but still sends the Screen Viewed event.
     */
    protected open val isTrackingSuppressed: Boolean
        get() = false

    /**
     * Hook fed by the flow collector. Manual locations arrive with fromDevice false and accuracy
     * null, and a value equal to currentLocation is dropped unless permission is permanently
     * denied.
     */
    open fun onLocationResult(fromDevice: Boolean, location: String, accuracy: Float?) {

    }

    open fun sendRestRequest(networkError: ApiError, requestCode: Int) {
        restUtils.handleApiError(networkError, requestCode)
    }

    /**
     * A failed request: sign-in and server failures get the app's usual handling (sign in again,
     * "technical problem"); any other status shows the server's message.
     */
    protected fun showApiError(message: String?, code: Int) {
        // Does nothing once the fragment has no host activity.
        val host = activity ?: return
        when (code) {
            // These four statuses go to the shared HTTP handling with the host activity; e.g. 404
            // shows message as a toast.
            401, 403, 500, 503 -> appUtilities.handleHttpError(code, host)
            else -> appUtilities.showToast(message)
        }
    }

    /**
     * Same handling with the arguments in the other order.
     */
    protected fun showApiError(code: Int, message: String?) = showApiError(message, code)

    protected fun showApiError(error: ApiError, code: Int) = showApiError(error.message, code)

    /**
     * Sends the view-more click with the section name, then re-registers the user's profile as
     * super properties.
     */
    private fun trackHomeViewMore(tabName: String) {
        var name1 = "Home Tab View More Click"
        var ss = HashMap<String, Any?>()
        ss["screenName"]= "Home"
        ss["sectionName"]= tabName
        mixpanelUtils.trackEvent(name1,ss)
        sendProfileAttributes()
    }
    /**
     * Builds location properties from the saved user address and the stored "lat,long" string,
     * e.g. "25.6,85.1" gives locationLat "25.6" and locationLong "85.1". JSONObject.put with a
     * null value leaves that key out, so missing address parts are not sent. With no user only the
     * two coordinate keys can appear.
     */
    private fun sendProfileAttributes(): AppPreferences {
        val preference = appPreference
        val data = JSONObject()
        val user = preference.user
        if (user != null) {
            data.put("locationBlock", user.address?.block?.name)
            data.put("locationDistrict", user.address?.district?.name)
            data.put("locationVillage", user.address?.village?.name)
            data.put("locationState", user.address?.state?.name)
            data.put("locationPin", user.address?.pincode)
        }
        val currentLocation = preference.latLng
        if (currentLocation != null) {
            val split = currentLocation.split(",")
            data.put("locationLat", split[0])
            data.put("locationLong", split[1])
        }

        mixpanelUtils.registerSuperProperties(data)
        return preference
    }

    /**
     * requests gps to fix the location
     */
    private fun requestGpsFix() {
        // Accuracy is set before the request so the fix uses the distance from the latest
        // getLocation call.
        gpsUtils.configureRequest(accuracyMeters = locationDistance)
        gpsUtils.requestLastLocation(locationPermissionGranted)
    }

    private fun showCustomerCare() {
        val bottomSheet = CustomerCareBottomSheet()
        // Shown on the activity's fragment manager under a fixed tag rather than on this
        // fragment's child manager.
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        bottomSheet.show(fragmentManager, "Customer Care Tag")
    }

    /**
     * The listener sits on the whole view tree and is not removed here; each scroll event re-reads
     * this ScrollView's scrollY.
     */
    fun ScrollView.bindScrollFab(extendedFAB: ExtendedFloatingActionButton) {
        viewTreeObserver.addOnScrollChangedListener {
            onScrollChanged(this, extendedFAB)
        }
    }

    private fun onScrollChanged(view: ScrollView, extendedFAB: ExtendedFloatingActionButton) {
        // Any offset from the top shrinks the button; returning exactly to the top extends it
        // again.
        if (view.scrollY > 0) {
            extendedFAB.shrink()
        } else {
            extendedFAB.extend()
        }
    }

    /**
     * Sets the flag before navigating so the exit event sent from onPause reports the back click.
     * With an empty back stack the activity handles back; otherwise one entry is popped.
     */
    private fun onBackClick(view: View) {
        backPressClicked = true
        activity?.apply {
            when (supportFragmentManager.backStackEntryCount){
                0 -> onBackPressed()
                else -> supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Acts only when the view with that id is a ProgressView, using the activity window. It
     * returns the found view, or null when the layout lacks it, and throws through binding once
     * the view is destroyed.
     */
    private fun toggleProgressView(toShow: Boolean): View? {
        val progressView = binding.root.findViewById<View>(R.id.progressBarView)
        if (progressView is ProgressView) {
            val activity = requireActivity()
            if (toShow) {
                progressView.showProgress(activity.window)
            } else {
                progressView.hideProgress(activity.window)
            }
        }
        return progressView
    }

    /**
     * shows or hides the permission view and binds its description and click handling
     */
    private fun updatePermissionView(toShow: Boolean, location: String? = null) {
        // For location requests any passed text is replaced by a fixed string resource and the
        // tooltip follows toShow. The click listener is re-bound on every call with the
        // permissions current at that moment.
        val permissions = requestedPermissions
        if (permissions != null) {
            val permissionView = view?.findViewById<View>(R.id.permissionLayout)
            if (permissionView != null) {
                if (toShow) {
                    permissionView.show()
                } else {
                    permissionView.hide()
                }
                if (permissionView is PermissionView) {
                    var loc = location
                    if (loc != null) {
                        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            loc = getString(R.string.location_permission_is_off_default_location_is_patna)
                        }
                        permissionView.setPermissionDescription(loc)
                    }
                    if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        togglePermissionState(permissionView, toShow)
                    }
                    permissionView.setOnClickListener { onPermissionViewClick(permissions, it) }
                }
            }
        }
    }

    /**
     * With fine location requested and the default permission set already held, it marks
     * permission granted and asks for a fix; every other case opens the settings dialog.
     */
    private fun onPermissionViewClick(permissions: Array<String>, v: View) {
        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (permissionUtils.hasPermissions(FeatureFlags.defaultPermissions())) {
                locationPermissionGranted = true
                requestGpsFix()
            } else {
                permissionUtils.showSettingsDialog()
            }
        } else {
            permissionUtils.showSettingsDialog()
        }
    }

    /**
     * Ensures the tooltip appears at most once per fragment instance, while every hide dismisses
     * the balloon.
     */
    private var permissionDescriptionShown = false
    private fun togglePermissionState(view: PermissionView, show: Boolean) {
        if (show) {
            if (!permissionDescriptionShown) {
                permissionDescriptionShown = true
                view.showTooltip()
            }
        } else {
            view.dismissBalloon()
        }
    }

    /**
     * opens the settings dialog when a granted non-location permission is shown,
     * otherwise updates the permission view
     */
    private fun togglePermissionViewVisibility(location: Boolean, description: String? = null) {
        // The location flag means show. A location request always updates the view, a non-location
        // request with show false only hides it, and a non-location request with show true opens
        // the settings dialog.
        val permissions = requestedPermissions
        if (permissions != null) {
            if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) || !location) {
                updatePermissionView(location, description)
            } else {
                permissionUtils.showSettingsDialog()
            }
        }

    }

    /**
     * The toolbar layout must contain all four ids. The action and search views are only ever made
     * visible here, so their hidden state has to come from the layout.
     */
    protected fun setupToolbar(
        toolBar: View,
        title: String,
        showAction: Boolean,
        actionText: String?,
        showSearch: Boolean
    ) {
        val backImageView = toolBar.findViewById<ImageView>(R.id.backImage)
        val titleTextView = toolBar.findViewById<TextView>(R.id.screenTitle)
        val actionTextView = toolBar.findViewById<TextView>(R.id.action)
        val searchImageView = toolBar.findViewById<ImageView>(R.id.toolbarSearch)
        backImageView.setOnClickListener(::onBackClick)
        titleTextView.text = title
        // The action text shows only when asked for and actionText does not count as a false value
        // to TextSpanUtils.
        if (showAction && !TextSpanUtils.isFalseValue(actionText)) {
            actionTextView.visibility = View.VISIBLE
            actionTextView.text = actionText
        }
        if (showSearch) {
            searchImageView.visibility = View.VISIBLE
        }
    }


    /**
     * Called only from permissionCallback, and only for non-location requests, right before
     * onPermissionsGranted.
     */
    open fun onPermissionsDenied(permissions: Array<String>) {

    }

    open fun onPermissionsGranted(permissions: Array<String>) {
    }

    /** Asks for the permission set a feature needs; the permission hooks run once it is granted. */
    protected fun openFeature(permissions: Array<String>) = requestPermissions(permissions)

    /**
     * Same as openFeature: stores the array as requestedPermissions and requests it.
     */
    protected fun checkFeatureEnabled(flag: Array<String>) = openFeature(flag)

    protected fun setActionBarTitle(title: String) {
        // No-op when the host is not an AppCompatActivity or has no action bar.
        val actionBar = (requireActivity() as? AppCompatActivity)?.supportActionBar
        actionBar?.title = title
    }

    /**
     * Routes clicks by view id. Most targets open the deep link tagged on the view, and tracked
     * targets send their event before navigating. Ids not listed are ignored.
     */
    protected fun handleViewClick(fragment: Fragment, v: View?) {
        when (v?.id) {
            R.id.homeBannerImage -> {
                trackBannerClick(v)
                handleDeepLink(v)
            }

            R.id.viewMoreButton, R.id.viewMoreDiseaseButton -> {
                // The view_type tag must be a String or absent; when absent the section name is
                // empty.
                trackHomeViewMore(v.getTag(R.id.view_type) as String? ?: "")
                handleDeepLink(v)
            }


            R.id.homeListContainer, R.id.view_all, R.id.seeAllScannedProductsButton, R.id.scanQrProductButton -> handleDeepLink(v)

            R.id.userCropContainer, R.id.userContainer, R.id.userMelvaLioContainer, R.id.noDcContainer, R.id.noCropContainer -> handleDeepLink(
                v
            )

            R.id.nearbyFarmerContainer -> {
                // Position tag as text, empty when missing.
                val variable = v.getTag(io.ak1.pix.R.id.position)?.toString() ?: ""
                var  objectName = "Neraby Farmers Thumb Nail Click"
                var newVal =  hashMapOf<String, Any?>()
                newVal["position"] = variable
                mixpanelUtils.trackEvent(objectName,newVal)
                handleDeepLink(v)
            }

            // Opens the customer care bottom sheet instead of a deep link.
            R.id.contactSupport -> showCustomerCare()
        }
    }

    /**
     * The deepLink tag must be a String when present; without it the click does nothing.
     */
    private fun handleDeepLink(v: View) {
        val deepLink = v.getTag(R.id.deepLink)

        if (deepLink != null) {
            deepLinkHandler.dispatchDeepLink(Uri.parse(deepLink as String), requireActivity())
        }
    }

    private fun trackBannerClick(v: View) {
        // Banner clicks are tracked only when this instance is a UserCropsFragment.
        if (this is UserCropsFragment) {
            val title = v.getTag(R.id.bannerTitle)?.toString() ?: ""
            val deepLink = v.getTag(R.id.deepLink)?.toString() ?: ""
            var newVal =  hashMapOf<String, Any?>()
            newVal["name"] = title
            newVal["deepLink"] = deepLink
           mixpanelUtils.trackEvent("Home Banner Clicked",newVal)
        }
    }

    private fun trackScreenExit() {
        // Integer seconds since the last resume, e.g. resumed at 10_000 ms and paused at 75_500 ms
        // gives 65.
        val timeSpent = (System.currentTimeMillis() - resumedAtMillis) / 1000
        var newVal =  hashMapOf<String, Any?>()
        newVal["screenName"] = screenName
        newVal["timeSpentOnScreen"] = timeSpent
        newVal["clickedBackPressCTA"] = backPressClicked
        newVal["smartPhone"] = true
        mixpanelUtils.trackEvent("Screen Exited",newVal)
    }
    companion object{
        /**
         * Screen names whose Screen Viewed event carries isTouchpoint true.
         */
        private val touchpointScreens = listOf("ScreenCropPlannerView")

        /**
         * Shows the picker's flash mode on the camera's flash button; a tap steps Auto, On, Off
         * and the next camera binding takes the new mode.
         */
        fun setupFlash(binding: CameraBinding, options: PickerOptions) {
            val button = binding.gridLayout.controlsLayout.flashButton
            // label() reads options.flashMode each time, so the text always matches the value just
            // stored. Modes other than On and Off show as auto, and a tap from them moves to Auto.
            fun label() = button.setText(
                when (options.flashMode) {
                    FlashMode.On -> R.string.flash_on
                    FlashMode.Off -> R.string.flash_off
                    else -> R.string.flash_auto
                }
            )
            label()
            button.setOnClickListener {
                options.flashMode = when (options.flashMode) {
                    FlashMode.Auto -> FlashMode.On
                    FlashMode.On -> FlashMode.Off
                    else -> FlashMode.Auto
                }
                label()
            }
        }
    }
    private fun trackScreenView() {
        // The time is stamped before the event so the next exit measures this resume.
        resumedAtMillis = System.currentTimeMillis()
        val s = screenName
        val map = hashMapOf<String, Any?>("screenName" to s)
        if (s in touchpointScreens) {
            map["isTouchpoint"] = true
        }
        mixpanelUtils.trackEvent("Screen Viewed", map)
    }

    protected fun trackScreenLoad() {
        firebaseUtils.logScreenView(screenName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Stored before the root is returned, so binding works from onViewCreated onward.
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Callbacks must be registered before onViewReady, which may start a permission request.
        permissionUtils.requestFromFragment(this, permissionCallback, locationCallback)
        onViewReady(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same lookup as refreshScreenKey.
        screenKey = ScreenNameResolver.getScreenName(this)
        // Contributes no menu items; the home item is still handled below.
        setHasOptionsMenu(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up is delegated to the host when it is a BaseBindingActivity and reported as handled
            // either way.
            android.R.id.home -> {
                (requireActivity() as? BaseBindingActivity<*>)?.onSupportNavigateUp()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every resume sends analytics first, then may re-fix the location. That needs the requested
     * permissions held, fine location among them and granted, no pending grant flag, and a
     * user-started request, an empty or false-valued currentLocation, or one equal to the saved
     * mobile value. e.g. returning from settings before any location arrived leaves
     * currentLocation "" and triggers a fix.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
        if (!isTrackingSuppressed) {
            trackScreenLoad()
        }
        val permissions = requestedPermissions
        if (permissions != null) {
            if (permissionUtils.hasPermissions(permissions)) {
                val permissionsList = requestedPermissions
                if (permissionsList != null) {
                    if (permissionsList.contains(Manifest.permission.ACCESS_FINE_LOCATION) && PermissionHelper.isLocationPermissionGranted(
                            this
                        ) && (isFromUserAction || TextSpanUtils.isFalseValue(currentLocation) || currentLocation == appPreference.mobile) && !locationPermissionGranted
                    ) {
                        requestGpsFix()
                    }
                }
            }
            // The flag only blocks a single resume check, so the next resume can re-fix again.
            if (locationPermissionGranted) {
                locationPermissionGranted = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        trackScreenExit()
    }

    /**
     * stores and requests the given permissions
     *
     * @param permissions: permissions to be requested
     */
    protected fun requestPermissions(permissions: Array<String>) {
        // Stored before requesting so the callbacks see this array.
        requestedPermissions = permissions
        permissionUtils.requestPermissions(permissions)
    }


    /**
     * Starts observing once, records whether the user asked, and stores the accuracy. Saved
     * coordinates are replayed through gpsUtils unless the user asked; otherwise the given
     * permissions, or the default set, are requested.
     */
    protected fun getLocation(
        fromUserAction: Boolean = false,
        distance: Float? = null,
        permissions: Array<String>? = null
    ) {
        if (!locationStatusObserved) {
            locationStatusObserved = true
            getLocationStatus()
        }
        this.fromUserAction = fromUserAction
        // With permission permanently denied the grant flag is set, so requestLastLocation
        // receives true and the next onResume skips its re-fix.
        if (PermissionHelper.isPermissionPermanentlyDenied(this)) {
            locationPermissionGranted = true
        }
        val preference = appPreference
        locationDistance = distance
        if (preference.latLng != null && !fromUserAction) {
            gpsUtils.updateLocation(preference.latLng!!, true)
        }else{
            requestPermissions(permissions ?: FeatureFlags.defaultPermissions())
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 8 is handled, and progress is shown first. OK starts the location
        // timeout, a cancel asks for location again only when the user did not start the request,
        // and any other result leaves progress shown.
        if (requestCode == 8) {
            toggleProgressView(true)
            when (resultCode) {
                Activity.RESULT_OK -> gpsUtils.startLocationTimeout()
                Activity.RESULT_CANCELED -> {
                    if (!fromUserAction) {
                        gpsUtils.requestLocation()
                    }
                }
            }
        }
    }

    private fun getLocationStatus() {
        // Runs in the fragment's lifecycleScope, so collection outlives view recreation.
        // collectLatest drops unfinished handling when a newer state arrives.
        lifecycleScope.launch {
            gpsUtils.locationFlow.collectLatest { request ->
                if (activity == null || !isAdded) return@collectLatest
                when (request) {
                    is LocationState.Idle -> toggleProgressView(true)
                    is LocationState.Located -> {
                        toggleProgressView(false)
                        togglePermissionViewVisibility(false)
                        // A location is forwarded when it differs from the last one, or always
                        // while permission is permanently denied.
                        if (PermissionHelper.isPermissionPermanentlyDenied(this@BaseBindingFragment) ||
                            request.latLng != currentLocation
                        ) {
                            currentLocation = request.latLng
                            onLocationResult(
                                request.fromDevice,
                                request.latLng,
                                request.accuracy
                            )
                        }
                    }
                    is LocationState.ManualLocation -> {
                        toggleProgressView(false)
                        if (!isFromUserAction) {
                            // Manual text is forwarded only for non-user requests and only when
                            // non-empty and new. The permission view is shown either way.
                            val text = request.text
                            if (!text.isNullOrEmpty() && text != currentLocation) {
                                currentLocation = text
                                onLocationResult(false, text, null)
                            }
                        }
                        togglePermissionViewVisibility(true, getString(R.string.location_permission_is_off_default_location_is_patna))
                    }
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The pending location timeout is cancelled before the binding goes.
        gpsUtils.cancelTimeout()
        // Released so the view hierarchy isn't retained. binding throws from here until the
        // next onCreateView.
        _binding = null
    }

    /**
     * Throws outside the onCreateView to onDestroyView window.
     */
    protected val binding: VB
        get() = _binding
            ?: throw NullPointerException("null cannot be cast to non-null type VB of app.pellavio.com.farmer.fragment.BaseBindingFragment")

    /**
     * VISIBLE shows the bar; hideProgressBar uses GONE, so the hidden bar takes no space.
     */
    protected fun showProgressBar(progressBar: ProgressBar) {
        progressBar.visibility = View.VISIBLE
    }

    protected fun hideProgressBar(progressBar: ProgressBar) {
        progressBar.visibility = View.GONE
    }

    /**
     * Status 0 hides the full ProgressView; any other value, e.g. 1 after a further page, hides
     * only the bottom bar. The same binding is returned for chaining.
     */
    protected fun toggleLoadingState(
        status: Int,
        binding: GarrolioRecyclerBinding
    ): GarrolioRecyclerBinding {
        if (status == 0) {
            val progressView = binding.progressBarView
            hideProgress(progressView)
        } else {
            val progressBar = binding.progressBarBottom
            hideProgressBar(progressBar)
        }
        return binding
    }

    @Suppress("RESTRICTED_API_ACCESS")
    protected fun toggleLoadingStateLegacy(status: Int, binding: RecyclerviewLayoutBinding): RecyclerviewLayoutBinding {
        with(binding) {
            if (status == 0) {
                val progressView = progressBarView
                hideProgress(progressView)
            } else {
                val progressBar = progressBarBottom
                hideProgressBar(progressBar)
            }
        }
        return binding
    }

    @Suppress("RESTRICTED_API_ACCESS")
    protected fun renderLoadingState(status: Int, binding: RecyclerviewLayoutBinding) {
        if (status == 0) {
            val progressView = binding.progressBarView
            showProgress(progressView)
        } else {
            val progressBar = binding.progressBarBottom
            showProgressBar(progressBar)
        }
    }

    /**
     * Hides the whole action bar, not only its back arrow; enableBackNavigation shows it again.
     */
    protected fun hideActionBarBack() {
        val appCompatActivity = requireActivity() as? AppCompatActivity
        appCompatActivity?.supportActionBar?.hide()
    }

    protected fun enableBackNavigation() {
        val appCompatActivity = requireActivity() as? AppCompatActivity
        appCompatActivity?.supportActionBar?.show()
    }

    /**
     * With parentWindow false no window is passed; with true the host window is passed, or null
     * once detached.
     */
    protected fun hideProgress(progressView: ProgressView, parentWindow: Boolean = false) {
        progressView.hideProgress(window = if (parentWindow) activity?.window else null)
    }

    protected fun showProgress(progressView: ProgressView, parentWindow: Boolean = false) {
        progressView.showProgress(window = if (parentWindow) activity?.window else null)
    }

    /**
     * The settings a full-screen feed list gets: its size does not change with its content.
     */
    protected fun setupDefaults(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
    }

    /**
     * Adds a vertical divider; when the drawable cannot be loaded the decoration keeps its default
     * divider.
     */
    protected fun RecyclerView.addDivider(@DrawableRes drawableRes: Int = R.drawable.divider) {
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), drawableRes)?.let {
            itemDecoration.setDrawable(it)
        }
        this.addItemDecoration(itemDecoration)
    }


}
