package analytics

import android.content.Context
import com.facebook.FacebookSdk

/**
 * Starts the analytics SDKs that are not started by a call of their own elsewhere: the Facebook
 * SDK, whose application context the location screens read.
 */
object AnalyticsInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        FacebookSdk.sdkInitialize(context.applicationContext ?: context)
    }
}
