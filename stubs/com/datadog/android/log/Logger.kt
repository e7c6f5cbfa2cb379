// Stand-in for Datadog's Logger (com.datadoghq:dd-sdk-android 1.x; logs go to Datadog's servers).
// Keeps its attributes and writes each message to logcat when logcat logs are on.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(private val name: String, private val logcat: Boolean) {

    val attributes: MutableMap<String, Any?> = linkedMapOf()

    fun addAttribute(key: String, value: Int) {
        attributes[key] = value
    }

    fun addAttribute(key: String, value: String?) {
        attributes[key] = value
    }

    fun d(message: String) {
        if (logcat) Log.d(name, "$message $attributes")
    }

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        if (logcat) Log.e(name, "$message ${this.attributes + attributes}", throwable)
    }

    class Builder {
        private var name = "Datadog"
        private var logcat = false

        fun setNetworkInfoEnabled(enabled: Boolean) = this
        fun setLogcatLogsEnabled(enabled: Boolean) = apply { logcat = enabled }
        fun setDatadogLogsEnabled(enabled: Boolean) = this
        fun setBundleWithTraceEnabled(enabled: Boolean) = this
        fun setLoggerName(name: String) = apply { this.name = name }
        fun build() = Logger(name, logcat)
    }
}
