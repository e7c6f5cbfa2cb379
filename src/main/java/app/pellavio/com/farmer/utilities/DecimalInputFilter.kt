package app.pellavio.com.farmer.utilities

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Both arguments must be at least 1, because a {0,-1} range makes Pattern.compile throw.
 */
class DecimalInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {

    private val pattern: Pattern = Pattern.compile(
        "[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?"
    )

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        // Only dest, the text before this edit, is tested, and source is ignored. With (5,3),
        // "1234" and "1234.56" accept input, while "12345" rejects it.
        val matcher = pattern.matcher(dest)
        return if (!matcher.matches()) "" else null
    }
}
