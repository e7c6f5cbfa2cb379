/*
 * Rewrites navigation Bundles whose ids arrive as text into the typed values the target screens
 * read. Each public method changes the given Bundle in place and returns that same instance, so
 * calls can be chained or the result ignored. Most of them start from resolveIdKey, which picks
 * one id key by a fixed priority. They parse the value only when it is a non-empty all-digit
 * string and write a Long under ID or another fixed key. A non-numeric value writes nothing. Only
 * moveIdToKey also removes the source key.
 */
package app.navigation

import android.os.Bundle
import android.text.TextUtils
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.farmer.viewholders.ViewHolderTypes

object DeepLinkBundleMapper {

    // Picks the first id key present in the bundle, falling back to the generic id
    private fun resolveIdKey(bundle: Bundle): String {
        // Order matters when several keys are present: a bundle with both news_id and blog_id
        // resolves to news_id. ID is returned even when ID itself is absent, and reading it then
        // gives null.
        return when {
            bundle.containsKey(RouteDefaults.COMMUNITY_POST_ID) -> RouteDefaults.COMMUNITY_POST_ID
            bundle.containsKey(RouteDefaults.NEWS_ID) -> RouteDefaults.NEWS_ID
            bundle.containsKey(RouteDefaults.USER_ID) -> RouteDefaults.USER_ID
            bundle.containsKey(RouteDefaults.BLOG_ID) -> RouteDefaults.BLOG_ID
            bundle.containsKey(RouteDefaults.SURVEY_ID) -> RouteDefaults.SURVEY_ID
            bundle.containsKey(RouteDefaults.TICKET_ID) -> RouteDefaults.TICKET_ID
            else -> RouteDefaults.ID
        }
    }

    /**
     * Turns a string TYPE value into a view-type int. For example, "crop_id" gives
     * GARROLIO_HOME_CROP's id, and any unlisted string gives 0.
     */
    private fun mapGarrolioTypeToId(typeString: String): Int {
        return when (typeString) {
            RouteDefaults.GARROLIO_BRAND_ID -> ViewHolderTypes.ViewType.GARROLIO_HOME_BRAND.id
            RouteDefaults.GARROLIO_CROP_ID -> ViewHolderTypes.ViewType.GARROLIO_HOME_CROP.id
            RouteDefaults.GARROLIO_CATEGORY_ID -> ViewHolderTypes.ViewType.GARROLIO_HOME_CATEGORY.id
            else -> 0
        }
    }

    /**
     * Unlike the other helpers, this removes the source key even when its value is not numeric. A
     * non-digit survey or ticket id therefore leaves the bundle with nothing in its place.
     */
    private fun moveIdToKey(destinationBundle: Bundle, targetKey: String): Bundle {
        val sourceKey = resolveIdKey(destinationBundle)
        val idValue = destinationBundle.getString(sourceKey)
        if (!idValue.isNullOrEmpty() && TextUtils.isDigitsOnly(idValue)) {
            destinationBundle.putLong(targetKey, idValue.toLong())
        }
        destinationBundle.remove(sourceKey)
        return destinationBundle
    }

    /**
     * Accepts the id as either a String or a Long and writes it as a Long under ID. Any other
     * type, or a missing key, leaves ID unset. The source key is kept, so {news_id: "42"} gains id
     * = 42L and still has news_id.
     */
    fun normalizeIdArgs(destinationBundle: Bundle): Bundle {
        val activeIdKey = resolveIdKey(destinationBundle)
        val rawValue = destinationBundle.get(activeIdKey)
        when (rawValue) {
            is String -> {
                val value = rawValue
                if (value.isNotEmpty() && TextUtils.isDigitsOnly(value)) {
                    destinationBundle.putLong(RouteDefaults.ID, value.toLong())
                }
            }

            is Long -> {
                destinationBundle.putLong(RouteDefaults.ID, rawValue)
            }

            else -> {}
        }
        // A TYPE already stored as an Int makes getString return null, so this block is skipped.
        // That stops a second call from resetting an already mapped type to 0. A non-empty unknown
        // string is still replaced by 0.
        if (destinationBundle.containsKey(RouteDefaults.TYPE)) {
            val typeString = destinationBundle.getString(RouteDefaults.TYPE)
            if (!typeString.isNullOrEmpty()) {
                destinationBundle.putInt(RouteDefaults.TYPE, mapGarrolioTypeToId(typeString))
            }
        }
        return destinationBundle
    }

    /**
     * A String-only version of normalizeIdArgs. An id already stored as a Long reads as null here
     * and is ignored, and TYPE is not touched.
     */
    fun normalizeStringIdArgs(destinationBundle: Bundle): Bundle {
        val idValue = destinationBundle.getString(resolveIdKey(destinationBundle))
        if (!idValue.isNullOrEmpty() && TextUtils.isDigitsOnly(idValue)) {
            destinationBundle.putLong(RouteDefaults.ID, idValue.toLong())
        }
        return destinationBundle
    }

    /**
     * Parses the same way as normalizeStringIdArgs but stores the Long under PRODUCT_VARIANT_ID,
     * and ID is not written.
     */
    fun normalizeProductVariantArgs(destinationBundle: Bundle): Bundle {
        val idValue = destinationBundle.getString(resolveIdKey(destinationBundle))
        if (!idValue.isNullOrEmpty() && TextUtils.isDigitsOnly(idValue)) {
            destinationBundle.putLong(RouteDefaults.PRODUCT_VARIANT_ID, idValue.toLong())
        }
        return destinationBundle
    }

    /**
     * The survey id goes to ID and the ticket id to ID_SECOND. The survey step must run first.
     * resolveIdKey ranks survey_id above ticket_id, and only removing survey_id lets the second
     * call resolve to ticket_id. Example: {survey_id: "12", ticket_id: "34"} becomes {id: 12L,
     * idSecond: 34L}.
     */
    fun normalizeSurveyTicketArgs(destinationBundle: Bundle): Bundle {
        if (destinationBundle.containsKey(RouteDefaults.SURVEY_ID)) {
            moveIdToKey(destinationBundle, RouteDefaults.ID)
        }
        if (destinationBundle.containsKey(RouteDefaults.TICKET_ID)) {
            moveIdToKey(destinationBundle, RouteDefaults.ID_SECOND)
        }
        return destinationBundle
    }

    fun normalizeTabArgs(destinationBundle: Bundle): Bundle {
        val tabValue = destinationBundle.getString(RouteDefaults.TAB)
        if (!tabValue.isNullOrEmpty() && TextUtils.isDigitsOnly(tabValue)) {
            // A non-numeric tab value is left as a String. Otherwise the key changes type
            // from String to Int.
            destinationBundle.putInt(RouteDefaults.TAB, tabValue.toInt())
        }
        return destinationBundle
    }

    fun normalizeBlogArgs(destinationBundle: Bundle): Bundle {
        val idValue = destinationBundle.getString(resolveIdKey(destinationBundle))
        val dataValue = destinationBundle.get(RouteDefaults.DATA)
        // A DATA entry takes precedence. It is cast to Blog and stored again as a Parcelable, so
        // it must already be a Blog, and the id is then not parsed. Without DATA, a numeric id is
        // written as a Long under ID.
        if (dataValue != null) {
            destinationBundle.putParcelable(RouteDefaults.DATA, dataValue as Blog)
        } else if (!idValue.isNullOrEmpty() && TextUtils.isDigitsOnly(idValue)) {
            destinationBundle.putLong(RouteDefaults.ID, idValue.toLong())
        }
        return destinationBundle
    }
}
