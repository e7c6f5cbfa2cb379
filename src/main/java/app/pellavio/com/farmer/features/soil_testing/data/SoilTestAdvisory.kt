/*
 * Mutable holder of a count and optional text, defaulting to zero and null.
 */
package app.pellavio.com.farmer.features.soil_testing.data

data class SoilTestAdvisory(
    var count: Int = 0,
    var value: String? = null
)
