/*
 * Matches blog entries by id and treats one as unchanged when its like count and comment count
 * both stay equal.
 */
package diffutil

import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.list.ItemDiffCallback

class SeldaNorCallback : ItemDiffCallback<Blog>() {
    override fun areItemsTheSame(oldItem: Blog, newItem: Blog): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Blog, newItem: Blog): Boolean {
        return oldItem.likeCount == newItem.likeCount && oldItem.commentCount == newItem.commentCount
    }
}
