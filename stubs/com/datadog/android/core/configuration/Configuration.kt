// Stand-in for Datadog's Configuration (com.datadoghq:dd-sdk-android 1.x): which features are on
// and where data would go.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite

class Configuration private constructor(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val interactionsTracked: Boolean,
    val longTaskThresholdMs: Long,
    val site: DatadogSite
) {
    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean
    ) {
        private var interactions = false
        private var longTasks = 0L
        private var site = DatadogSite.US1

        fun trackInteractions() = apply { interactions = true }
        fun trackLongTasks(thresholdMs: Long) = apply { longTasks = thresholdMs }
        fun useSite(site: DatadogSite) = apply { this.site = site }
        fun build() = Configuration(logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled, interactions, longTasks, site)
    }
}
