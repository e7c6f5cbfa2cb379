// Stand-in for Firebase Performance's URLConnection instrumentation (Google Maven only; it reports
// timings to Google's servers). Hands the connection back as it is.
package com.google.firebase.perf.network

import java.net.URLConnection

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any?): Any? = connection as URLConnection?
}
