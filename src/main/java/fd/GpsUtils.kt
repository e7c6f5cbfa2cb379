/*
 * Finds a location with the fused location provider, falls back to a stored default or a
 * remote-config default, and publishes each outcome as a LocationState on locationFlow.
 * configureRequest must run first, because it builds the request and creates the client and
 * callback that requestLastLocation and the updates depend on. A device fix or a manual string is
 * saved to preferences before it is emitted. A failed settings check goes either to the system
 * resolution prompt or to the cached fallback. A passed check starts a 10-second timeout that ends
 * in the cached fallback. preferDevice decides whether text becomes a saved Located or a plain
 * ManualLocation.
 */
package fd

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppRemoteConfig
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GpsUtils(
    context: Context,
    private val remoteConfigUtils: AppRemoteConfig,
    private val appPreference: AppPreferences
) {

    /**
     * The cast throws ClassCastException when the context does not resolve to a FragmentActivity.
     */
    private val activity: FragmentActivity = FragmentComponentManager.findActivity(context) as FragmentActivity
    private val timeoutMillis = 10000L

    /**
     * When true, updateLocation saves the string and emits Located. When false, it emits
     * ManualLocation and saves nothing.
     */
    private var preferDevice = false
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    private var timeoutJob: Job? = null
    private var requestingLocationUpdates = false
    /**
     * Null accepts every fix. Otherwise a fix is kept only if its accuracy is at or below this
     * value: with 20, a 15 m fix is saved and a 30 m fix is ignored.
     */
    private var accuracyThreshold: Float? = null

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is lost.
     */
    private val locationEvents = MutableSharedFlow<LocationState>()

    val locationFlow: SharedFlow<LocationState> = locationEvents.asSharedFlow()

    /** Uses the last known location, or checks the location settings when there is none. */
    @SuppressLint("MissingPermission")
    fun requestLastLocation(resolvable: Boolean) {
        // Does nothing until requestLocation has created the client. A null last location goes on
        // to the settings check.
        fusedLocationProviderClient?.lastLocation?.addOnSuccessListener {
            handleSettingsResult(resolvable, it)
        }
    }

    private fun handleSettingsResult(resolvable: Boolean, location: Location?) {
        // The settings check runs only when there is no last known location. Otherwise that
        // location has already been saved and emitted.
        if (location == null || saveDeviceLocation(location) == null) {
            val builder = LocationSettingsRequest.Builder().apply {
                // With no request configured, the settings check is built without any location
                // request.
                locationRequest?.let {
                    addLocationRequest(it)
                }
                setAlwaysShow(true)
            }

            val task: Task<LocationSettingsResponse> =
                LocationServices.getSettingsClient(activity)
                    .checkLocationSettings(builder.build())
            task.addOnSuccessListener { onSettingsSatisfied(it) }
            task.addOnFailureListener {
                handleSettingsFailure(resolvable, it)
            }
        }
    }

    private fun onSettingsSatisfied(locationSettingsResponse: LocationSettingsResponse) {
        // The settings allow a fix, so updates are expected to deliver one before the timeout
        // switches to the cached location.
        startLocationTimeout()
    }

    /**
     * Resolvable failures show the system prompt only when resolve is true. Every other case goes
     * to the cached location.
     */
    private fun handleSettingsFailure(resolve: Boolean, e: Exception) = when (e) {
        is ResolvableApiException -> {
            if (resolve) {
                try {
                    e.startResolutionForResult(activity, 8)
                } catch (e1: IntentSender.SendIntentException) {
                    e1.printStackTrace()
                }
            } else {
                loadCachedLocation()
            }
        }
        else -> {
            loadCachedLocation()
        }

    }

    /**
     * Cancelling first stops the timeout and the updates, so the first accepted fix ends the
     * session. Latitude 12.5 and longitude 77.25 are stored as "12.5,77.25".
     */
    private fun saveDeviceLocation(it: Location): Location {
        cancelTimeout()
        appPreference.latLng =
            String.format("%s,%s", it.latitude, it.longitude)
        emitLocationResult(
            LocationState.Located(
                fromDevice = true,
                latLng = appPreference.latLng!!, accuracy = it.accuracy
            )
        )
        return it
    }

    /**
     * Stored and emitted like a device fix but without accuracy. fromDevice is still true here.
     */
    private fun saveManualLocation(latLng: String): String {
        cancelTimeout()
        appPreference.latLng = latLng
        emitLocationResult(LocationState.Located(fromDevice = true, latLng = latLng, accuracy = null))
        return latLng
    }


    fun startLocationTimeout() {
        preferDevice = true
        emitIdle()
        // A running timeout is not restarted, so repeated calls don't extend the 10-second window.
        if (timeoutJob?.isActive == true) return
        timeoutJob = CoroutineScope(Dispatchers.Default).launch {
            delay(timeoutMillis)
            // After the delay, the cached location is loaded with device = true on the main
            // thread, so it is saved as Located unless cancelTimeout cancelled the job first.
            withContext(Dispatchers.Main) {
                if (isActive) {
                    loadCachedLocation(true)
                }
            }
        }
    }

    fun requestLocation() {
        // The client and callback are created lazily. stopLocationUpdates clears the callback, so
        // a later call builds a new one.
        if (fusedLocationProviderClient == null) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
        }
        if (locationCallback == null) {
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    emitIdle()
                    // Every accepted fix in a batch is saved, and the last one stays in
                    // preferences. Stopping updates does not end this loop.
                    for (location in locationResult.locations) {
                        accuracyThreshold?.let {
                            if (location.accuracy <= it) {
                                saveDeviceLocation(location)
                            }
                        } ?: run {
                            saveDeviceLocation(location)
                        }
                    }
                }
            }
        }
        startLocationUpdates()
    }

    fun updateLocation(location: String, preferDevice: Boolean? = null) {
        // A non-null argument overrides the stored preference. Null keeps it.
        preferDevice?.let {
            this.preferDevice = it
        }
        // Cancelling first stops a pending timeout from replacing this location with the cached
        // one.
        cancelTimeout()
        if (this.preferDevice) saveManualLocation(location) else emitTextLocation(location)
    }

    fun cancelTimeout() {
        timeoutJob?.cancel()
        stopLocationUpdates()
    }

    fun loadCachedLocation(device: Boolean = false) {
        preferDevice = device
        emitIdle()
        // A stored default wins. Otherwise a non-blank remote-config value is stored as the
        // default and used. If there is neither, only Idle is emitted.
        val defaultLatLng = appPreference.defaultLatLng
        if (defaultLatLng != null) {
            updateLocation(defaultLatLng)
        } else {
            remoteConfigUtils.defaultLocation.value?.let {
                if (!it.isBlank()) {
                    remoteConfigUtils.appPreference.defaultLatLng = it
                    updateLocation(it)
                }
            }
        }
    }

    private fun stopLocationUpdates() {
        // The flag keeps removeLocationUpdates from running when nothing was registered.
        if (requestingLocationUpdates) {
            fusedLocationProviderClient?.let { client ->
                locationCallback?.let {
                    client.removeLocationUpdates(it)
                    locationCallback = null
                }
            }
            requestingLocationUpdates = false
        }
    }

    @Throws(SecurityException::class)
    private fun startLocationUpdates(): Looper? {
        // Updates are delivered on the caller's looper. On a thread without one, such as
        // Dispatchers.Default, nothing is registered and null is returned.
        val looper = Looper.myLooper()
        locationRequest?.let { locationRequest ->
            locationCallback?.let {
                if (looper != null) {
                    fusedLocationProviderClient?.requestLocationUpdates(
                        locationRequest,
                        it,
                        looper
                    )
                    requestingLocationUpdates = true
                }
            }
        }
        return looper
    }

    fun configureRequest(
        interval: Long = 6 * 1000,
        fastestInterval: Long = 3 * 1000,
        accuracyMeters: Float?,
    ) {
        locationRequest = LocationRequest.create().apply {
            this.interval = interval
            this.fastestInterval = fastestInterval
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        accuracyThreshold = accuracyMeters
        // Registers updates at once, so the caller needs location permission and should be on a
        // looper thread.
        requestLocation()
    }

    private fun emitIdle() = emitLocationResult(LocationState.Idle)

    private fun emitTextLocation(text: String) = emitLocationResult(LocationState.ManualLocation(text))

    /**
     * Each event is emitted from its own Default-dispatcher coroutine after 300 ms, so callers
     * return before collectors see it.
     */
    private fun emitLocationResult(result: LocationState) = CoroutineScope(Dispatchers.Default).launch {
        delay(300)
        locationEvents.emit(result)
    }


}
