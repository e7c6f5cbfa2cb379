/*
 * Kotlin helpers on TextView that write discount labels, replace link spans, tint compound
 * drawables, and set drawable, color and text together. Each one works only on the view it is
 * called on.
 */
package app.ui.extensions

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.LinkClickableSpan
import app.text.format.DrawablePosition
import app.text.format.TextSpanUtils
import app.text.format.TextViewProperties

// Replaces every URLSpan in the text with a span that opens the link in the given activity.
fun TextView.openLinksInActivity(activity: Activity) {
    val textViewSpannable = SpannableStringBuilder.valueOf(text)
    val urlSpans =
        textViewSpannable.getSpans(0, textViewSpannable.length, URLSpan::class.java)
    for (span in urlSpans) {
        val linkClickableSpan = LinkClickableSpan(
            activity, textViewSpannable.getSpanStart(span), "hyperlink",
            span.url
        )
        // The new span gets the exact start and end of the URLSpan before that span is removed, so
        // each link keeps its range.
        textViewSpannable.setSpan(
            linkClickableSpan, textViewSpannable.getSpanStart(span),
            textViewSpannable.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textViewSpannable.removeSpan(span)
    }
    // The text is assigned back so the view shows the changed spans.
    this.text = textViewSpannable
}

fun TextView.setDecimalDiscount(discount: Float) {
    // String.format uses the default locale, so 12.5 can come out as "12.50" or "12,50". The off
    // string follows the percent sign.
    val discountText = String.format(
        "(%.2f%% %s)", discount, context.getString(
            R.string.off
        )
    )
    text = discountText
}

fun TextView.setIntegerDiscount(discount: Int) {
    val discountText = String.format(
        "(%d%% %s)", discount,
        context.getString(R.string.off)
    )
    text = discountText
}

fun TextView.setIntegerDiscountWithNewline(discount: Int) {
    // Here the off string goes on a new line below the percent.
    val discountText = String.format(
        "%d%% \n%s", discount,
        context.getString(R.string.off)
    )
    text = discountText
}

fun TextView.tintCompoundDrawables(colorId: Int) {
    compoundDrawables.forEach {
        // colorId is passed straight in as a color value. SRC_IN paints each drawable in that
        // color but keeps its shape, and empty slots are skipped.
        it?.colorFilter = PorterDuffColorFilter(colorId, PorterDuff.Mode.SRC_IN)
    }
}

fun TextView.setTextColorRes(id: Int) {
    setTextColor(ContextCompat.getColor(context, id))
}

fun TextView.setTextOrHide(string: String?) {
    if (TextSpanUtils.isFalseValue(string)) {
        visibility = View.GONE
    } else {
        text = string
        visibility = View.VISIBLE
    }
}

// Sets a single compound drawable on the side given by drawablePosition, plus optional color and text.
fun TextView.applyTextViewProperties(textViewProperties: TextViewProperties): TextViewProperties {
    // A zero id means no drawable, so only the chosen side gets one and the other sides are
    // cleared. A position that matches no branch clears all four.
    var start = 0
    var top = 0
    var end = 0
    var bottom = 0

    when (textViewProperties.drawablePosition) {
        DrawablePosition.START -> start = textViewProperties.drawableId
        DrawablePosition.END -> end = textViewProperties.drawableId
        DrawablePosition.TOP -> top = textViewProperties.drawableId
        DrawablePosition.BOTTOM -> bottom = textViewProperties.drawableId
        else -> {
        }
    }

    setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
    // A colorId of 0 keeps the current text color, and a null or empty textToDisplay keeps the
    // current text.
    if (textViewProperties.colorId != 0) setTextColor(
        ContextCompat.getColor(
            context,
            textViewProperties.colorId
        )
    )
    if (!textViewProperties.textToDisplay.isNullOrEmpty())
        text = textViewProperties.textToDisplay

    return textViewProperties
}
