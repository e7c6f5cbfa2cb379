package extensions

import app.text.format.TextSpanUtils

/** The text counts as no value: empty, null, "false", "null" or a zero such as "0.0". */
fun String?.isFalseValue(): Boolean = TextSpanUtils.isFalseValue(this)

@JvmName("isFalse")
fun isFalseValue(value: String?): Boolean = TextSpanUtils.isFalseValue(value)
