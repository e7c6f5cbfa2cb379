// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics; Google Maven only,
// and it reports to Google's servers). Accepts log lines and non-fatal exceptions, keeps them in
// memory and writes them to logcat.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    val recorded: MutableList<Throwable> = mutableListOf()
    val logs: MutableList<String> = mutableListOf()
    var userId: String = ""
        private set

    fun recordException(throwable: Throwable) {
        synchronized(recorded) { recorded.add(throwable) }
        Log.w(TAG, "non-fatal for user '$userId'", throwable)
    }

    fun log(message: String) {
        synchronized(logs) { logs.add(message) }
        Log.d(TAG, message)
    }

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun setCustomKey(key: String, value: String) {
        log("$key=$value")
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
