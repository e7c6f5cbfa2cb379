/*
 * Switch an EditText between read-only and editable. Disabling also clears any shown error, and
 * enabling does not bring it back.
 */
package networkresult

import android.widget.EditText

fun EditText.disableEditText() {
    isEnabled = false
    isClickable = false
    isFocusable = false
    isFocusableInTouchMode = false
    this.error = null
}

fun EditText.enableEditText() {
    isEnabled = true
    isClickable = true
    isFocusable = true
    isFocusableInTouchMode = true
}
