package app.ui.extensions

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Permission state of the location permission for a screen.
 */
object PermissionHelper {
    /** True when location was refused and the system would no longer show its own request. */
    fun isPermissionPermanentlyDenied(fragment: Fragment): Boolean =
        !isLocationPermissionGranted(fragment) &&
            !fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)

    fun isLocationPermissionGranted(fragment: Fragment): Boolean =
        ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
}
