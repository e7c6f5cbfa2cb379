// Stand-in for the push SDK's token hand-over (named `push.PushNotificationDisplayer` in the code; the push service
// needs its servers). Keeps the latest push token it is given.
package push

import android.content.Context

class PushNotificationDisplayer private constructor() {
    @Volatile
    var token: String? = null
        private set

    fun setPushToken(context: Context, token: String) {
        this.token = token
    }

    companion object {
        private val instance = PushNotificationDisplayer()

        @JvmStatic
        fun getInstance(): PushNotificationDisplayer = instance
    }
}
