package app.pellavio.com.farmer.features.passbook.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps the credit_lines list; the list is non-null but may be empty.
 */
data class CreditLine(
    @c_2("credit_lines") val creditLines: ArrayList<CreditLines>
)
