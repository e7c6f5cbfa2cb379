// Stand-in for Smartlook's integration models (com.smartlook.recording).
package com.smartlook.sdk.smartlook.integration.model

abstract class Integration(val name: String)

class FirebaseCrashlyticsIntegration : Integration("FirebaseCrashlytics")
