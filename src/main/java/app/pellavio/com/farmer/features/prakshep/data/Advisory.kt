/*
 * Holds a biotic stress report's advisory headline translations.
 */
package app.pellavio.com.farmer.features.prakshep.data

data class Advisory(
    val translations: TranslationsHeadline
)
