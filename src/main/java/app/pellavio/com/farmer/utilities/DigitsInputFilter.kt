/*
 * Input filter that accepts an edit only when the whole inserted text is digits.
 */
package app.pellavio.com.farmer.utilities

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

class DigitsInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning an empty string drops the entire insertion, so pasting "12a" adds nothing. A
        // deletion has an empty source, which counts as digits-only, so it passes through
        // unchanged.
        if (!TextUtils.isDigitsOnly(source)) return ""
        return null
    }
}
