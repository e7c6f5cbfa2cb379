/*
 * Declares one callback that receives a blog comment edit request with the blog, its id, optional
 * params, like state and origin flags.
 */
package callbacks

import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.blog_post.data.BlogComments

interface BlogCommentListener {
    fun onCommentEditClick(
        blogId: Long,
        paramsMap: HashMap<String, String>?,
        liked: Boolean?,
        blog: Blog?,
        fromOwn: Boolean,
        id: Long?,
        comment: BlogComments?,
        fromDetails: Boolean = false,
    )
}
