/*
 * Both public methods resolve one locale from the stored language, make it the JVM default and
 * write it into resource configurations. applyLocale updates the given context and the application
 * context in place. createLocalizedContext updates the given context and also returns a new
 * context built from that configuration.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

/**
 * Resolves the app language from AppPreferences and applies it to contexts and the JVM default
 * locale.
 */
class LocaleContextManager(
    private val applicationContext: Context,
    private val appPreference: AppPreferences
) {

    fun applyLocale(context: Context) {
        val locale = resolveLocale()
        // This is process-wide: later Locale-dependent formatting that relies on the default picks
        // up this locale.
        Locale.setDefault(locale)
        listOf(context, applicationContext).forEach { target ->
            val configuration = Configuration(target.resources.configuration).apply {
                setLocale(locale)
            }
            target.resources.updateConfiguration(configuration, target.resources.displayMetrics)
        }
    }

    fun createLocalizedContext(context: Context): Context {
        val locale = resolveLocale()
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration).apply {
            setLocale(locale)
        }
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        // The returned context is a new one carrying the updated configuration; callers need to
        // use it rather than the argument.
        return context.createConfigurationContext(configuration)
    }

    private fun resolveLocale(): Locale {
        // A missing language falls back to "hi"; any stored code, e.g. "bn", is used as-is and
        // becomes Locale("bn").
        val appLanguage = appPreference.language ?: "hi"
        return Locale(appLanguage)
    }
}
