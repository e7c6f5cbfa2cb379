package app.pellavio.com.farmer.utilities

import java.util.regex.Pattern

class InputValidator2 {
    fun isValidAccountNumber(accountNUmber: String): Boolean {
        if (accountNUmber.length == 0) {
            return false
        }
        // matches() needs the whole string, so exactly 9 to 18 digits: "123456789" passes,
        // "12345678" fails.
        val pattern = Pattern.compile("^[0-9]{9,18}")
        return pattern.matcher(accountNUmber).matches()
    }

    fun isValidAadhaar(aadhaar: String?): Boolean {
        if (null == aadhaar || aadhaar.isEmpty()) {
            return false
        }
        // Exactly 12 digits; spaces or dashes fail.
        val pattern = Pattern.compile("^\\d{12}$")
        return pattern.matcher(aadhaar).matches()
    }

    fun isValidIfsc(ifsc: String?): Boolean {
        if (null == ifsc) {
            return false
        }
        // Eleven characters: four uppercase letters, a literal '0', then six uppercase letters or
        // digits. Lowercase fails.
        val pattern = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$")
        return pattern.matcher(ifsc).matches()
    }

    fun isValidAlphaNumericId(alphaNumericId: String?): Boolean {
        if (null == alphaNumericId || alphaNumericId.isEmpty()) {
            return false
        }
        // Whole string must be 3 letters followed by 7 digits, 10 characters in all.
        val pattern = Pattern.compile("^([a-zA-Z]){3}([0-9]){7}?$")
        return pattern.matcher(alphaNumericId).matches()
    }
}
