/*
 * Comment action callbacks: one takes a comment with edit, delete or report flags that default to
 * false, the other a bare comment id.
 */
package callbacks

import app.pellavio.com.farmer.features.community.data.CommunityComments

interface CommunityCommentListener {
    fun onCommentMenuItemSelected(
        isEdit: Boolean = false,
        isDelete: Boolean = false,
        comment: CommunityComments,
        isReport: Boolean = false
    )

    fun onCommentIdSelected(commentId: Long)
}
