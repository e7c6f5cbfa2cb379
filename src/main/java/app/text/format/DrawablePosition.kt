/*
 * Places a drawable can sit around text, or NO_DRAWABLE for none.
 */
package app.text.format

enum class DrawablePosition {
	START,
	TOP,
	BOTTOM,
	END,
	NO_DRAWABLE
}
