// Stand-in for Firebase Remote Config (Google Maven only; the remote values live on Google's
// servers). Its server here is the local one: fetchAndActivate reads the values it publishes at
// <farmer.remoteconfig.url, default http://127.0.0.1:18080/remote-config> (a JSON object) over the
// defaults the app sets with setDefaultsAsync; with no server the defaults stay in force.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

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

    /** Completes with true when the server's values were fetched and activated, false when none could be. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = try {
            val connection = URL(System.getProperty("farmer.remoteconfig.url", DEFAULT_URL)).openConnection() as HttpURLConnection
            connection.connectTimeout = 1000
            connection.readTimeout = 2000
            try {
                JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        } ?: return Tasks.forResult(false)
        synchronized(values) { for ((key, value) in fetched.entrySet()) values[key] = if (value.isJsonPrimitive) value.asString else value.toString() }
        return Tasks.forResult(true)
    }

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
        private const val DEFAULT_URL = "http://127.0.0.1:18080/remote-config"
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
