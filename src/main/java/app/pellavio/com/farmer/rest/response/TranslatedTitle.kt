/*
 * Holds a mutable, nullable language and title pair, with equality and hashing over both fields.
 */
package app.pellavio.com.farmer.rest.response

class TranslatedTitle {
    var language: String? = null
    var title: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslatedTitle) return false

        if (language != other.language) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0 through Kotlin's nullable hashCode, so an instance with both
        // fields null hashes to 0.
        var result = language.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "TranslatedTitle(language=$language, title=$title)"
    }
}
