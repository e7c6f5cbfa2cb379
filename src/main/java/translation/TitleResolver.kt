package translation

import app.pellavio.com.farmer.features.digi_locker.data.TranslatedTitle
import app.pellavio.com.farmer.rest.response.MetaData
import app.pellavio.com.farmer.utilities.AppPreferences

/**
 * Picks the title of a server item in the app's language from its list of translations,
 * falling back to the given default title when it has none (or a blank one).
 */
class TitleResolver(private val appPreference: AppPreferences) {

    fun resolveTitle(defaultTitle: String? = null, translations: List<TranslatedTitle>?): String? {
        val language = appPreference.language
        return translations?.firstOrNull { it.language.equals(language, ignoreCase = true) }?.title
            ?.takeIf { it.isNotBlank() } ?: defaultTitle
    }

    /** A section's heading: its translated title in the app's language, else its display title, else its title. */
    fun resolveTitle(metaData: MetaData?): String? {
        val language = appPreference.language
        return metaData?.translatedTitle?.firstOrNull { it.language.equals(language, ignoreCase = true) }?.title
            ?.takeIf { it.isNotBlank() } ?: metaData?.appDisplayName ?: metaData?.title
    }
}
