package logging

import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener

/**
 * Logs the calls that fail below HTTP (DNS, connect, read), which never reach the interceptors'
 * answer log.
 */
class NetworkEventLogger : EventListener() {

    override fun callFailed(call: Call, ioe: IOException) {
        Log.w("Network", "call failed: ${call.request().url}", ioe)
    }

    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener = NetworkEventLogger()
    }
}
