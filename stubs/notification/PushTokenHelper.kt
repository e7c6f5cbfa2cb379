// Stand-in for the push SDK's token hand-over (named `notification.PushTokenHelper` in the code; the push service
// needs its servers). Keeps the latest push token it is given.
package notification

import android.content.Context

class PushTokenHelper private constructor() {
    @Volatile
    var token: String? = null
        private set

    fun passPushToken(context: Context, token: String) {
        this.token = token
    }

    companion object {
        private val instance = PushTokenHelper()

        @JvmStatic
        fun getInstance(): PushTokenHelper = instance
    }
}
