/*
 * Holds a color, a drawable with its position, and text for a TextView.
 */
package app.text.format

data class TextViewProperties(
	val colorId: Int = 0,
	val drawableId: Int = 0,
	val textToDisplay: String? = null,
	val drawablePosition: DrawablePosition = DrawablePosition.NO_DRAWABLE,
)
