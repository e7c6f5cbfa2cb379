/*
 * Text, resource ids and a range or keyword that buildSpannable styles; -1 positions mean search
 * for the keyword.
 */
package app.text.format

data class TextProperties(
	val colorId: Int = 0,
	val textSizeId: Int = 0,
	val styleId: Int = 0,
	val text: String,
	val startPosition: Int = -1,
	val endPosition: Int = -1,
	val keyword: String? = null,
)
