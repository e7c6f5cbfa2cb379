// Stand-in for Firebase Remote Config (Google Maven only; the remote values live on Google's
// servers). There is no server here, so the values are the defaults the app sets with
// setDefaultsAsync; fetchAndActivate completes successfully with nothing new activated.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val values = linkedMapOf<String, Any?>()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any?>): Task<Void> {
        synchronized(values) { values.putAll(defaults) }
        return Tasks.forResult(null)
    }

    /** Completes with false: no fetched values to activate, the defaults stay in force. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    private fun raw(key: String): Any? = synchronized(values) { values[key] }

    fun getString(key: String): String = raw(key)?.toString() ?: ""

    fun getLong(key: String): Long = when (val v = raw(key)) {
        is Number -> v.toLong()
        is String -> v.trim().toLongOrNull() ?: v.trim().toDoubleOrNull()?.toLong() ?: 0L
        else -> 0L
    }

    fun getDouble(key: String): Double = when (val v = raw(key)) {
        is Number -> v.toDouble()
        is String -> v.trim().toDoubleOrNull() ?: 0.0
        else -> 0.0
    }

    fun getBoolean(key: String): Boolean = when (val v = raw(key)) {
        is Boolean -> v
        is String -> v.trim().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
        is Number -> v.toLong() == 1L
        else -> false
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
