/*
 * Holds an active flag, an id, a post id and two timestamps, all private and with no accessors.
 */
package app.pellavio.com.farmer.features.community.data

class CommunityLikeDislike {

    private var active: Boolean = false
    private var created_at: String? = null
    private var id: Long = 0
    private var post: Long = 0
    private var updated_at: String? = null
}
