/*
 * Carries the styling of a festive header: an accent color string, a status-bar icon flag, a url
 * and an end time. The fields are exposed only through read-only getters, and equality and hashing
 * cover all four.
 */
package app.pellavio.com.farmer.features.stories.data

import java.util.Date

class MoeFestiveHeaderData {
    private var accentColor = ""
    private var darkIconsInStatusBar = false
    /**
     * End time in epoch milliseconds; at the default of 0 the header is never active.
     */
    private var endsAt: Long = 0
    private var url = ""

    val isDarkIconsInStatusBar get() = darkIconsInStatusBar
    val accentColorStr get() = accentColor
    val urlStr get() = url

    /**
     * True only while the current time is strictly before endsAt, so it turns false at that exact
     * millisecond.
     */
    val isActive get() = run {
        val now = Date(System.currentTimeMillis())
        val expiresAt = Date(endsAt)
        now.before(expiresAt)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoeFestiveHeaderData) return false

        if (endsAt != other.endsAt) return false
        if (url != other.url) return false
        if (accentColor != other.accentColor) return false
        if (darkIconsInStatusBar != other.darkIconsInStatusBar) return false

        return true
    }

    override fun hashCode(): Int {
        var result = endsAt.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + accentColor.hashCode()
        result = 31 * result + if (darkIconsInStatusBar) 1 else 0
        return result
    }

    override fun toString(): String {
        return "MoeFestiveHeaderData(endsAt=$endsAt, url=$url, accentColor=$accentColor, darkIconsInStatusBar=$darkIconsInStatusBar)"
    }


}
