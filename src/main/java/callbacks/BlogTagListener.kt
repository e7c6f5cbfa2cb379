/*
 * Callback interface through which a selected blog tag reaches its listener.
 */
package callbacks

import app.pellavio.com.farmer.features.blog_post.data.BlogTag

interface BlogTagListener {
    fun onTagSelected(tag: BlogTag)
}
