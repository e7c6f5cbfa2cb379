/*
 * Treats null and zero-length strings as empty; " " is not empty.
 */
package app.net

object TextUtils2 {
    fun isEmpty(s: String?): Boolean = s == null || s.isEmpty()
}
