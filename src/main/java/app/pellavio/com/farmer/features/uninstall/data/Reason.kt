/*
 * Holds one reason label and whether the user has ticked it.
 */
package app.pellavio.com.farmer.features.uninstall.data

data class Reason(
    val name: String,
    var isSelected: Boolean = false
)
