/*
 * Lists the two farm detail operations, each carrying its name as a string.
 */
package app.pellavio.com.farmer.features.prakshep.data

enum class FarmDetailOperationType(val value: String) {
    Create("Create"),
    Modify("Modify")
}
