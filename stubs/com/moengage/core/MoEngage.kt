// Stand-in for MoEngage's SDK entry point (com.moengage:moe-android-sdk; MoEngage needs its
// servers). Building and initialising keep the configuration; nothing is sent anywhere.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.MiPushConfig
import com.moengage.core.config.NotificationConfig

/**
 * The Builder setters and initialiseDefaultInstance only record values. MoEngage's own
 * initialiseDefaultInstance starts its SDK for the app id; here a later call just replaces the
 * stored instance.
 */
class MoEngage private constructor(val builder: Builder) {

    class Builder(val application: Application, val appId: String) {
        var fcmConfig: FcmConfig? = null; private set
        var inAppConfig: InAppConfig? = null; private set
        var logConfig: LogConfig? = null; private set
        var miPushConfig: MiPushConfig? = null; private set
        var notificationConfig: NotificationConfig? = null; private set
        var dataCenter: DataCenter = DataCenter.DATA_CENTER_1; private set

        fun configureFcm(config: FcmConfig) = apply { fcmConfig = config }
        fun configureInApps(config: InAppConfig) = apply { inAppConfig = config }
        fun configureLogs(config: LogConfig) = apply { logConfig = config }
        fun configureMiPush(config: MiPushConfig) = apply { miPushConfig = config }
        fun configureNotificationMetaData(config: NotificationConfig) = apply { notificationConfig = config }
        fun setDataCenter(center: DataCenter) = apply { dataCenter = center }
        fun build() = MoEngage(this)
    }

    companion object {
        @Volatile
        var defaultInstance: MoEngage? = null
            private set

        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            defaultInstance = moEngage
        }
    }
}
