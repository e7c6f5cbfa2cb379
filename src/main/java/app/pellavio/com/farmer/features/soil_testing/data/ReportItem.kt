/*
 * One soil report row, with every field held as text.
 */
package app.pellavio.com.farmer.features.soil_testing.data

data class ReportItem(
    val parameter: String,
    val value: String,
    val idealRange: String,
    val rating: String
)
