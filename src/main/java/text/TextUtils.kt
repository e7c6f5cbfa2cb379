package text

import java.util.Locale

/**
 * Checks and casing for names shown as screen titles.
 */
object TextUtils {

    /** True when there is no usable text: null, blank, or the word "null" in any case. */
    fun isNullCase(value: String?): Boolean =
        value == null || value.isBlank() || value.trim().equals("null", ignoreCase = true)

    /** The text with its first letter in upper case, e.g. "wheat" gives "Wheat"; null gives "". */
    fun capitalize(value: String?): String =
        value?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } ?: ""
}
