// Stand-in for Play services' fused location provider (play-services-location; it needs Play
// services and a device). There is no GPS here: the position is the one set through
// setMockLocation (the real client's mock-location call), or, before any is set, the "lat,lng" in
// the system property `farmer.location`. Registered callbacks get each position that is set.
package com.google.android.gms.location

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor() {

    val lastLocation: Task<Location?>
        get() = Tasks.forResult(current())

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        val handler = Handler(looper ?: Looper.getMainLooper())
        synchronized(listeners) { listeners[callback] = handler }
        current()?.let { location -> handler.post { callback.onLocationResult(LocationResult(listOf(location))) } }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        synchronized(listeners) { listeners.remove(callback) }
        return Tasks.forResult(null)
    }

    fun setMockMode(isMockMode: Boolean): Task<Void> = Tasks.forResult(null)

    fun setMockLocation(location: Location): Task<Void> {
        Companion.setMockLocation(location)
        return Tasks.forResult(null)
    }

    companion object {
        @Volatile
        private var mock: Location? = null
        private val listeners = linkedMapOf<LocationCallback, Handler>()

        /** Sets the device position every client reports, and hands it to registered callbacks. */
        @JvmStatic
        fun setMockLocation(location: Location) {
            mock = location
            val targets = synchronized(listeners) { listeners.toList() }
            for ((callback, handler) in targets) {
                handler.post { callback.onLocationResult(LocationResult(listOf(location))) }
            }
        }

        @JvmStatic
        fun setMockLocation(latitude: Double, longitude: Double, accuracy: Float = 5f) =
            setMockLocation(Location("fused").apply {
                this.latitude = latitude
                this.longitude = longitude
                this.accuracy = accuracy
                time = System.currentTimeMillis()
            })

        internal fun current(): Location? {
            mock?.let { return it }
            val parts = System.getProperty("farmer.location")?.split(",") ?: return null
            val lat = parts.getOrNull(0)?.trim()?.toDoubleOrNull() ?: return null
            val lng = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: return null
            return Location("fused").apply {
                latitude = lat
                longitude = lng
                accuracy = 5f
                time = System.currentTimeMillis()
            }
        }
    }
}
