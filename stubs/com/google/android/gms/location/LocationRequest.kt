// Stand-in for Play services' LocationRequest (play-services-location; the fused provider needs
// Play services).
package com.google.android.gms.location

class LocationRequest private constructor() {
    var interval: Long = 60_000L
    var fastestInterval: Long = 10_000L
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
        const val PRIORITY_LOW_POWER = 104
        const val PRIORITY_NO_POWER = 105

        @JvmStatic
        fun create(): LocationRequest = LocationRequest()
    }
}
