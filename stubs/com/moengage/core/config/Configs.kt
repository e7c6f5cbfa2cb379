// Stand-in for MoEngage's SDK configuration classes (com.moengage:moe-android-sdk; MoEngage is a
// marketing service that needs its servers). Plain holders of the options the app sets.
package com.moengage.core.config

class FcmConfig(val isRegistrationEnabled: Boolean)

class InAppConfig(val optedOutActivities: Set<Class<*>>?)

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)

class MiPushConfig(val appId: String, val appKey: String, val isRegistrationEnabled: Boolean)

class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean,
    val isLargeIconDisplayEnabled: Boolean
)
