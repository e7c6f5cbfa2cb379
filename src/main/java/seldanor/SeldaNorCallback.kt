/*
 * Tells list diffing that two blog posts are the same item when their ids match, and unchanged
 * when their like and comment counts match.
 */
package seldanor

import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.list.ItemDiffCallback

class SeldaNorCallback : ItemDiffCallback<Blog>() {
    override fun areItemsTheSame(
        oldItem: Blog,
        newItem: Blog
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: Blog,
        newItem: Blog
    ): Boolean {
        return with(oldItem){
            // Only these two counts are compared, so a change to any other field doesn't count as
            // a content change.
            this.likeCount == newItem.likeCount && this.commentCount == newItem.commentCount
        }
    }
}
