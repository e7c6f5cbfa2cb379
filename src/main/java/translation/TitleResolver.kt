package translation

import app.pellavio.com.farmer.features.digi_locker.data.TranslatedTitle
import app.pellavio.com.farmer.utilities.AppPreferences

/**
 * Picks the title of a server item in the app's language from its list of translations,
 * falling back to the given default title.
 */
class TitleResolver(private val appPreference: AppPreferences) {

    fun resolveTitle(defaultTitle: String? = null, translations: List<TranslatedTitle>?): String? {
        val language = appPreference.language
        return translations?.firstOrNull { it.language.equals(language, ignoreCase = true) }?.title
            ?: defaultTitle
    }
}
