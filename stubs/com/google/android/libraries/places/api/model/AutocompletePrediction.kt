// Stand-in for the Places SDK's AutocompletePrediction: one suggested place.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle

class AutocompletePrediction(
    val placeId: String,
    private val primaryText: String,
    private val secondaryText: String = ""
) {
    /**
     * The style covers the whole text, whereas the SDK styles only the parts that match the query.
     */
    private fun styled(text: String, style: CharacterStyle?): SpannableString =
        SpannableString(text).apply { if (style != null) setSpan(style, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    fun getPrimaryText(style: CharacterStyle?) = styled(primaryText, style)

    fun getSecondaryText(style: CharacterStyle?) = styled(secondaryText, style)

    fun getFullText(style: CharacterStyle?) =
        styled(if (secondaryText.isEmpty()) primaryText else "$primaryText, $secondaryText", style)
}
