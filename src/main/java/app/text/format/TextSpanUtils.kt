/*
 * Helpers that turn strings and model data into formatted text for TextViews. They cover
 * placeholder and false-value checks, HTML parsing, location lines, clickable link spans for
 * community posts and comments, and colored segments. They also build a range-styled Spannable
 * from TextProperties. No method keeps state. The span methods resolve color and size resource ids
 * through the given Context and apply spans over character offsets that must fall within the text.
 */
package app.text.format

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.user_profile.data.UserProfile
import app.pellavio.com.farmer.utilities.LinkClickableSpan
import java.util.Locale
import java.util.regex.Pattern

object TextSpanUtils {

	/**
	 * Null and the empty string both become "--"; any other value, including a blank string, is
	 * shown through toString.
	 */
	@JvmStatic
	fun orDash(value: Any?): String = if (value == null || value == "") "--" else value.toString()

	// --- Formatting Utilities ---

	@JvmStatic
	fun isFalseValue(value: String?): Boolean {
		// Only the "false" check ignores case, so "False" gives true while "NULL" or "0.000" give
		// false.
		if (value == null || value == "") return true
		return value.lowercase(Locale.getDefault()) == "false"
				|| value == "0.0" || value == "0"
				|| value == "null" || value == "0.00" || value == ".0"
	}

	@JvmStatic
	fun isNumericOrFalse(value: String?): Boolean {
		// Returns true for null, empty, "false", "null" or any text the pattern rejects, so "0"
		// and "-3" give true while "12.5" and "0.5" give false.
		if (value == null || value == "") return true
		val lower = value.lowercase(Locale.getDefault())
		return lower == "false" || value == "null" || isNotNumber(value)
	}

	private fun isNotNumber(value: String): Boolean {
		// The whole string must match one branch: either digits with a nonzero leading digit,
		// optionally after one 0 and with a fraction, or 0 followed by one character and nonzero
		// digits.
		val pattern = Pattern.compile("^(?:0?[1-9]\\d*(?:\\.\\d*[0-9]*)?)|(:?^0.[1-9]+0?)$")
		return !pattern.matcher(value).matches()
	}

	fun capitalizeFirst(inputString: String): String =
		if (inputString.isNotEmpty())
			/**
			 * Only the first character changes, using the default locale, and an empty string is
			 * returned as is.
			 */
			inputString[0].titlecase(Locale.getDefault()) + inputString.substring(1)
		else inputString

	fun toHtmlSpanned(htmlText: String?): Spanned =
		htmlText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) } ?: SpannedString("")

	fun toHtmlSpannedTrimmed(htmlText: String?): Spanned {
		if (htmlText == null) return SpannedString("")
		// Newlines become spaces before trimming, so words on separate lines stay apart while
		// leading and trailing spaces and control characters are removed.
		val trimmed = htmlText.replace("\n", " ").trim { it <= ' ' }
		return toHtmlSpanned(trimmed) ?: SpannedString("")
	}

	fun bindUserDetails(userProfile: UserProfile, textView: TextView) {
		var text = ""
		// Joins district and state with " , ", so "A" and "B" give "A , B", and either one alone
		// is shown by itself; the view is hidden when the result is blank.
		if (userProfile.district != null || userProfile.state != null) {
			if (userProfile.district != null) {
				text += if (text.isBlank()) userProfile.district else " , " + userProfile.district
			}
			if (userProfile.state != null) {
				text = if (text.isNullOrBlank()) userProfile.state.toString() else text + " , " + userProfile.state
			}
		}
		if (!text.isNullOrBlank()) {
			textView.visibility = View.VISIBLE
			textView.text = text
		} else textView.visibility = View.GONE
	}

	fun setCommentText(activity: Activity, textView: TextView, content: String, comments: CommunityComments) {
		val spannable = SpannableString(content)
		var position = 0
		// Each of the three passes restarts position at 0, so the index handed to
		// LinkClickableSpan counts within its own link kind; every start and end must lie inside
		// content or setSpan throws.
		comments.content.getHyperLinkList().forEach { data ->
			spannable.setSpan(
				LinkClickableSpan(activity, position, "hyperlink", data.link),
				data.start, data.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
			)
			position++
		}
		position = 0
		comments.content.getHashTagList().forEach { hashtag ->
			spannable.setSpan(
				LinkClickableSpan(activity, position, "hashtag", hashtag.link),
				hashtag.start, hashtag.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
			)
			position++
		}
		position = 0
		comments.content.getInappLinks().forEach { data ->
			spannable.setSpan(
				LinkClickableSpan(activity, position, "app_links", data.link),
				data.start, data.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
			)
			position++
		}
		textView.text = spannable
		// Clickable spans only respond to taps with LinkMovementMethod, and setting it makes the
		// view focusable, so focusable is cleared afterwards.
		textView.movementMethod = LinkMovementMethod.getInstance()
		textView.isFocusable = false
	}

	fun setPostText(activity: Activity, textView: TextView, content: String, communityPost: CommunityPost) {
		textView.text = content
		val spannable = SpannableString(content)
		var position = 0
		// Same three passes as setCommentText, reading the post's link lists.
		communityPost.content.hyper_link_list.forEach { hyperlink ->
			spannable.setSpan(
				LinkClickableSpan(activity, position, "hyperlink", hyperlink.link),
				hyperlink.start, hyperlink.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
			)
			position++
		}
		position = 0
		communityPost.content.hash_tag_list.forEach { hashtag ->
			spannable.setSpan(
				LinkClickableSpan(activity, position, "hashtag", hashtag.link),
				hashtag.start, hashtag.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
			)
			position++
		}
		position = 0
		communityPost.content.inapp_links.forEach { data ->
			spannable.setSpan(
				LinkClickableSpan(activity, position, "app_links", data.link),
				data.start, data.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
			)
			position++
		}
		textView.text = spannable
		textView.movementMethod = LinkMovementMethod.getInstance()
		textView.isFocusable = false
	}

	fun setColoredText(context: Context, string1: String, string2: String, string3: String, textView: TextView) {
		val spannableStringBuilder = SpannableStringBuilder()
		val spannableString1 = SpannableString(string1)
		// string3 goes into spannableString2, so the result reads string1 in orange, string2
		// unstyled, then string3 in light green.
		val spannableString2 = SpannableString(string3)

		val spannableString3 =
			ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange))
		val colorSpan2 = ForegroundColorSpan(
			ContextCompat.getColor(context, R.color.lightGreen)
		)
		spannableString1.setSpan(spannableString3, 0, string1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
		spannableString2.setSpan(colorSpan2, 0, string3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
		spannableStringBuilder.append(spannableString1)
		spannableStringBuilder.append(string2)
		spannableStringBuilder.append(spannableString2)
		textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
	}

	fun setMultiColorText(
		context: Context,
		list: List<Pair<String, Int>>,
		textView: TextView
	) {
		val spannableStringBuilder = SpannableStringBuilder()

		// Segments are appended in list order, each colored over its whole length; an empty list
		// leaves the view with empty text.
		list.forEach { (text, colorRes) ->
			val color = ContextCompat.getColor(context, colorRes)
			val spannable = SpannableString(text)
			spannable.setSpan(
				ForegroundColorSpan(color),
				0,
				text.length,
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE
			)
			spannableStringBuilder.append(spannable)
		}
		textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
	}

	fun buildSpannable(context: Context, textProperties: TextProperties): Spannable {
		val spannable = SpannableString(textProperties.text)
		var start = textProperties.startPosition
		var end = textProperties.endPosition
		// Explicit positions take precedence; with both at -1 the first occurrence of keyword sets
		// the range, so "Total 50" with keyword "50" styles offsets 6 to 8.
		if (start == -1 && end == -1) {
			if (textProperties.keyword.isNullOrEmpty()) {
				return spannable
			} else {
				textProperties.keyword?.let { keyword ->
					start = spannable.indexOf(keyword)
					end = start + keyword.length
				}
			}
		}
		// A keyword that is not found gives start -1, which skips all styling here, as does a
		// range where only one end was set.
		if (start != -1 && end != -1) {
			// Each nonzero id adds its own span, so size, color and style can combine; textSizeId
			// and colorId are resource ids while styleId goes to StyleSpan as a Typeface style.
			if (textProperties.textSizeId != 0) {
				val textSize = context.resources.getDimensionPixelSize(textProperties.textSizeId)
				spannable.setSpan(
					AbsoluteSizeSpan(textSize),
					start,
					end,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE
				)
			}
			if (textProperties.colorId != 0) {
				spannable.setSpan(
					ForegroundColorSpan(ContextCompat.getColor(context, textProperties.colorId)),
					start,
					end,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE
				)
			}
			if (textProperties.styleId != 0) {
				spannable.setSpan(
					StyleSpan(textProperties.styleId),
					start,
					end,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE
				)
			}
		}
		return spannable
	}

	fun truncate(text: String, value: Int): String {
		// Keeps the first value characters when the text is at least that long; value must not be
		// negative.
		return if (text.length >= value) text.substring(0, value) else text
	}

	/**
	 * Goes through toString and toFloat, so 3 gives "3.00", non-numeric input throws
	 * NumberFormatException, and the decimal separator follows the default locale.
	 */
	fun formatDecimal(value: Any): String = String.format("%.2f", value.toString().toFloat())

	fun setStrikeThrough(textView: TextView) {
		// ORs the flag in so any paint flags already set are kept.
		textView.setPaintFlags(textView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
	}
}
