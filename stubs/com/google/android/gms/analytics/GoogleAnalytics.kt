// Stand-in for Google Analytics for Android (play-services-analytics; it needs Play services and
// Google's servers). Makes trackers; a tracker keeps its fields and the hits sent to it.
package com.google.android.gms.analytics

import android.content.Context

class GoogleAnalytics private constructor(private val context: Context) {

    fun newTracker(configResId: Int): Tracker = Tracker(context)

    fun newTracker(trackingId: String): Tracker = Tracker(context).apply { set("&tid", trackingId) }

    companion object {
        @Volatile
        private var instance: GoogleAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): GoogleAnalytics =
            instance ?: synchronized(this) {
                instance ?: GoogleAnalytics(context.applicationContext ?: context).also { instance = it }
            }
    }
}
