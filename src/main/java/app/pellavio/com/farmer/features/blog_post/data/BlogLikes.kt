/*
 * Carries a post's like state and like count as plain mutable fields, with no behaviour.
 */
package app.pellavio.com.farmer.features.blog_post.data

class BlogLikes {

    var isLiked: Boolean? = false
    var blog_id: Long = 0
    var isSuccess: Boolean? = false
    var observe: Boolean? = false
    var lock: Boolean? = false
    var likeCount: Int? = 0

}
