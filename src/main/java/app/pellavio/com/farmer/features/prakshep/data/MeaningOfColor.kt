/*
 * Pairs an integer color code with a display name and its meaning text.
 */
package app.pellavio.com.farmer.features.prakshep.data

data class MeaningOfColor(
    val colorCode: Int,
    val name: String,
    val meaning: String
)
