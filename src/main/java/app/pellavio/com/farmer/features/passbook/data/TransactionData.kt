/*
 * Holds a list of transactions in results, alongside count, next and previous values.
 */
package app.pellavio.com.farmer.features.passbook.data

data class TransactionData(
    val count: Int? = null,
    val next: String? = null,
    val previous: String? = null,
    val results: ArrayList<Transaction> = arrayListOf()
)
