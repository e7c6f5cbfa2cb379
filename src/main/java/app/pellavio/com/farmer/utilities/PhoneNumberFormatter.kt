/*
 * Returns the number_prefix string resource, then one space, then the mobile number as given.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context
import app.pellavio.com.farmer.R

class PhoneNumberFormatter(private val context: Context) {

    fun formatMobileNumber(mobile : String) : String {
        return context.resources.getString(R.string.number_prefix) + " " + mobile
    }
}
