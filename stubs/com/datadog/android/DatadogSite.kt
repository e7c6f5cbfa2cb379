// Stand-in for Datadog's DatadogSite (com.datadoghq:dd-sdk-android; monitoring sent to Datadog's
// servers).
package com.datadog.android

enum class DatadogSite { US1, US3, US5, EU1, AP1, US1_FED }
