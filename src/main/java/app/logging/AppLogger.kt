package app.logging

import com.datadog.android.log.Logger

/**
 * The app's remote logger: one Datadog logger, also writing to logcat.
 */
object AppLogger {
    private val logger: Logger by lazy {
        Logger.Builder()
            .setLoggerName("farmer-app")
            .setDatadogLogsEnabled(true)
            .setLogcatLogsEnabled(true)
            .build()
    }

    @JvmStatic
    fun e(): Logger = logger
}
