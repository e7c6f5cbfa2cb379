// Stand-in for Mixpanel (com.mixpanel.android:mixpanel-android; product analytics sent to
// Mixpanel's servers). Accepts events, identities and properties and keeps them in memory per
// project token; the distinct id is made once per install and kept in shared preferences.
package com.mixpanel.android.mpmetrics

import android.content.Context
import org.json.JSONObject
import java.util.UUID

/**
 * Tracked events stay in memory and are never sent. Unlike Mixpanel, track does not merge the
 * registered super properties into each event, and flush discards the queued events instead of
 * uploading them to Mixpanel's servers.
 */
class MixpanelAPI private constructor(context: Context, val token: String) {

    data class Event(val name: String, val properties: JSONObject?)

    private val prefs = context.getSharedPreferences("mixpanel_stand_in_$token", Context.MODE_PRIVATE)
    val events: MutableList<Event> = mutableListOf()
    val superProperties = JSONObject()
    private val people = People()

    fun track(eventName: String, properties: JSONObject?) {
        synchronized(events) { events.add(Event(eventName, properties)) }
    }

    fun track(eventName: String) = track(eventName, null)

    fun identify(distinctId: String) {
        prefs.edit().putString("distinct_id", distinctId).apply()
    }

    fun getDistinctId(): String = prefs.getString("distinct_id", null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString("distinct_id", it).apply() }

    fun registerSuperProperties(properties: JSONObject) {
        properties.keys().forEach { superProperties.put(it, properties.get(it)) }
    }

    fun getPeople(): People = people

    fun flush() {
        synchronized(events) { events.clear() }
    }

    inner class People {
        val properties = JSONObject()
        var identity: String? = null
            private set

        fun identify(distinctId: String) {
            identity = distinctId
        }

        fun set(values: JSONObject) {
            values.keys().forEach { properties.put(it, values.get(it)) }
        }

        fun set(name: String, value: Any?) {
            properties.put(name, value)
        }
    }

    companion object {
        private val instances = hashMapOf<String, MixpanelAPI>()

        @JvmStatic
        fun getInstance(context: Context, token: String): MixpanelAPI = synchronized(instances) {
            instances.getOrPut(token) { MixpanelAPI(context.applicationContext ?: context, token) }
        }
    }
}
