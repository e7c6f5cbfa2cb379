/*
 * Holds fixed app configuration: an ordered list of supported languages, each with a code, two
 * string resources and two colour resources, plus two host lists. Nothing is computed here, and
 * callers read these values directly.
 */
package config.constants

import app.pellavio.com.farmer.R
import language.Language

object LanguageConfig {
    /**
     * The first argument of each entry equals its position in the list, running 0 to 9, and the
     * second is a two-letter ISO 639-1 language code. Several entries reuse colours: Odia and
     * Malayalam share the same pair, and Marathi and Kannada share warning_10.
     */
    val languages = listOf(
        Language(0, "hi",R.string.hindi_en, R.string.hindi, R.color.tertiary_olive_20, R.color.tertiary_olive_170),
        Language(1,  "en",R.string.english_hi, R.string.english, R.color.neutral_20, R.color.neutral_100),
        Language(2, "bn", R.string.bangla_en, R.string.bangla,  R.color.secondary1_30, R.color.error_110),
        Language(3, "mr", R.string.marathi_en, R.string.marathi, R.color.warning_10, R.color.secondary2_120),
        Language(4, "gu", R.string.gujrati_en, R.string.gujarati, R.color.tertiary_french_blue_10, R.color.tertiary_french_blue_180),
        Language(5 ,"or",R.string.odia_en, R.string.odia,  R.color.error_10, R.color.error_180),
        Language(6,"ta",R.string.tamil_en, R.string.tamil, R.color.tertiary_yellow_10, R.color.tertiary_yellow_180),
        Language(7,"te", R.string.telugu_en, R.string.telugu, R.color.tertiary_olive_10, R.color.tertiary_olive_170),
        Language(8,"kn", R.string.kannada_en, R.string.kannada,  R.color.warning_10, R.color.warning_180),
        Language(9, "ml",R.string.malayalam_en, R.string.malayalam, R.color.error_10, R.color.error_180)
    )

    /**
     * Every host in appLinkDomains also appears in this array, so a host that matches
     * appLinkDomains also matches here.
     */
    val appDomains = arrayOf(
            "farmer-webapp.company.example", "app2.company.example","www.web.company.example",
            "kisan-app.firm.example", "app.firm.example", "www.firm.example", "firm.example",
            "links.example", "links-alternate.example",
            "links.test.example", "links-alternate.test.example", "kisan-app.company.example")


    /**
     * This is a subset of appDomains made of the four link hosts, two of them under test.example.
     */
    val appLinkDomains = arrayOf("links.example", "links-alternate.example",
            "links.test.example", "links-alternate.test.example")

}
