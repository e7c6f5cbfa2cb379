/*
 * Stateless checks on user-entered phone numbers, PIN codes and free text; the phone and PIN
 * checks test length only, not content.
 */
package app.pellavio.com.farmer.utilities

import app.text.format.TextSpanUtils

class InputValidator {
    fun isValidPhoneNumber(phoneNo: String): Boolean {
        return phoneNo.length == 10
    }

    fun isPinCodeDifferent(currentPinCode: Long, editedPinCode: String): Boolean {
        // Throws NumberFormatException when editedPinCode is not a whole number.
        return currentPinCode != editedPinCode.toLong()
    }

    fun isValidPinCode(pinCode: String): Boolean {
        return pinCode.length == 6
    }

    fun isValidInput(text: String): Boolean {
        return TextSpanUtils.isFalseValue(text.trim())
    }
}
