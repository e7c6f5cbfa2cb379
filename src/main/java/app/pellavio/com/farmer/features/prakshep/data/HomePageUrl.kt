/*
 * Holds ten mutable strings, one for each two-letter language field.
 */
package app.pellavio.com.farmer.features.prakshep.data

data class HomePageUrl(
    var en: String,
    var hi: String,
    var bn: String,
    var or: String,
    var mr: String,
    var gu: String,
    var kn: String,
    var ml: String,
    var ta: String,
    var te: String,
)
