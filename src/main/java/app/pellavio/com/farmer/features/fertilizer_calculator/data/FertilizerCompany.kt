/*
 * Holds a fertilizer company's name plus a description private to the class.
 */
package app.pellavio.com.farmer.features.fertilizer_calculator.data

data class FertilizerCompany(
	var name: String? = null,
	private var description: String? = null
)
