/*
 * Matches community posts by id and treats a post as unchanged when its like and comment counts
 * are both equal.
 */
package diffutil

import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.list.ItemDiffCallback

class CommunityPostDiffCallback : ItemDiffCallback<CommunityPost>() {
    override fun areItemsTheSame(oldItem: CommunityPost, newItem: CommunityPost): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CommunityPost, newItem: CommunityPost): Boolean {
        return oldItem.likeCount == newItem.likeCount && oldItem.commentCount == newItem.commentCount
    }
}
