package callbacks

import app.pellavio.com.farmer.features.community.data.CommunityPost

interface CommunityPostListener {
    /**
     * All flags default to false; callers set the one matching the tapped control. With none set
     * the tap is a like change.
     */
    fun onPostClick(
        communityPost: CommunityPost,
        isDelete: Boolean = false,
        isReport: Boolean = false,
        isDirectDelete: Boolean = false,
        isBlock: Boolean = false
    )
}
