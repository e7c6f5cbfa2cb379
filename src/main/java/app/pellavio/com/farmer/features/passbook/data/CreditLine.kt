/*
 * Wrapper that Gson fills from a JSON object holding the credit_lines array.
 */
package app.pellavio.com.farmer.features.passbook.data

import com.google.gson.annotations.SerializedName

data class CreditLine(
    @SerializedName("credit_lines") val creditLines: ArrayList<CreditLines>
)
