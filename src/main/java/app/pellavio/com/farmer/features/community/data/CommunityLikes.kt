/*
 * A plain mutable holder for a post id, its liked state, a nullable like count and three flags.
 */
package app.pellavio.com.farmer.features.community.data

class CommunityLikes {
    var postId: Long = 0
    var isLiked: Boolean =false
    var likeCount: Int? = 0
    var observe: Boolean = false
    var isSuccess: Boolean = false
    var lock: Boolean = false
}
