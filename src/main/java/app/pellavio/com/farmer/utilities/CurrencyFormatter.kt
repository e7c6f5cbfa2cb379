/*
 * Builds display strings by putting the rupee symbol resource in front of a number or text value,
 * and by putting the percent and per-month resources after a rate.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context
import app.pellavio.com.farmer.R

class CurrencyFormatter(private val context: Context) {

    fun formatRupees(amount: Double): String = "${context.getString(R.string.rs)} $amount"

    fun formatRupeesFloat(value: Float): String = "${context.getString(R.string.rs)} $value"

    fun formatRupeesInt(value: Int): String = "${context.getString(R.string.rs)} $value"

    fun formatRupeesText(amount: String): String = "${context.getString(R.string.rs)} $amount"

    /**
     * The percent sign comes from the constructor's context and the per-month text from the
     * context passed in, so the two can be resolved differently.
     */
    fun formatMonthlyRate(rate: String, context: Context): String =
        "$rate${this.context.getString(R.string.percent_sign)} ${context.getString(R.string.per_month)}"
}
