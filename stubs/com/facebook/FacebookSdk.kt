// Stand-in for the Facebook SDK core (com.facebook.android:facebook-core; app events go to
// Facebook's servers, and the real SDK initialises itself through a manifest provider that is not
// merged here). Gives the application context the code asks it for.
package com.facebook

import android.annotation.SuppressLint
import android.content.Context

object FacebookSdk {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun sdkInitialize(applicationContext: Context) {
        context = applicationContext.applicationContext ?: applicationContext
    }

    @JvmStatic
    fun isInitialized() = context != null

    /** The application, taken from the running process when sdkInitialize was not called. */
    @SuppressLint("PrivateApi")
    @JvmStatic
    fun getApplicationContext(): Context = context ?: (Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Context).also { context = it }
}
