// Stand-in for the push SDK's token hand-over (named `messaging.MessagingTokenHelper` in the code; the push service
// needs its servers). Keeps the latest push token it is given.
package messaging

import android.content.Context

class MessagingTokenHelper private constructor() {
    @Volatile
    var token: String? = null
        private set

    fun registerToken(context: Context, token: String) {
        this.token = token
    }

    companion object {
        private val instance = MessagingTokenHelper()

        @JvmStatic
        fun getInstance(): MessagingTokenHelper = instance
    }
}
