package app.pellavio.com.farmer.utilities

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Both arguments must be at least 0, because a negative range makes Pattern.compile throw.
 */
class DecimalInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {

    private val pattern: Pattern = Pattern.compile(
        "[0-9]{0," + digitsBeforeZero + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?"
    )

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        // The text that this edit would produce is tested. With (5,3),
        // "12345" and "12345.678" are accepted, while "123456" is rejected.
        val result = dest.subSequence(0, dstart).toString() +
            source.subSequence(start, end) +
            dest.subSequence(dend, dest.length)
        val matcher = pattern.matcher(result)
        return if (!matcher.matches()) "" else null
    }
}
