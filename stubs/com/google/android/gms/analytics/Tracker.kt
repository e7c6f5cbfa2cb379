// Stand-in for Google Analytics' Tracker (play-services-analytics; needs Play services and Google's
// servers). Its client id ("&cid") is made once per install and kept in shared preferences; hits
// are kept in memory.
package com.google.android.gms.analytics

import android.content.Context
import java.util.UUID

class Tracker internal constructor(context: Context) {

    private val fields = linkedMapOf<String, String?>()
    val hits: MutableList<Map<String, String>> = mutableListOf()

    init {
        val prefs = context.getSharedPreferences("google_analytics_stand_in", Context.MODE_PRIVATE)
        val cid = prefs.getString("cid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("cid", it).apply()
        }
        fields["&cid"] = cid
    }

    operator fun get(key: String): String? = fields[key]

    operator fun set(key: String, value: String?) {
        fields[key] = value
    }

    fun send(params: Map<String, String>) {
        synchronized(hits) { hits.add(params) }
    }
}
