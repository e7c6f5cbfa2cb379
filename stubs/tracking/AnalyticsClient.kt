// Stand-in for the analytics SDK's client set-up (named `tracking.AnalyticsClient` in the code; its
// service needs servers). Keeps the project token it is initialised with.
package tracking

import android.content.Context

object AnalyticsClient {
    @Volatile
    var token: String? = null
        private set

    @JvmStatic
    fun initialize(context: Context, token: String) {
        this.token = token
    }
}
