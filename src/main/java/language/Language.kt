/*
 * Describes one selectable language: its list position, its code, and the string and colour
 * resources used to display it.
 */
package language

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class Language(
    val position: Int,
    val langCode: String,
    @StringRes val englishName: Int,
    @StringRes val languageName: Int,
    @ColorRes val backgroundColor: Int,
    @ColorRes val textColor: Int
)
