/*
 * Holds a page of LenderCredit results plus an optional count and next and previous links.
 */
package app.pellavio.com.farmer.features.passbook.data

data class LenderCreditData(
    private val count: Int? = null,
    private val next: String? = null,
    private val previous: String? = null,
    val results: ArrayList<LenderCredit> = ArrayList()
)
