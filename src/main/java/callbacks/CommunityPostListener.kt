package callbacks

import app.pellavio.com.farmer.features.community.data.CommunityPost

interface CommunityPostListener {
    /**
     * All flags default to false; callers set the one matching the tapped control.
     */
    fun onClick(
        communityPost: CommunityPost,
        fromComments: Boolean = false,
        fromLikes: Boolean = false,
        fromShare: Boolean = false,
        fromMenuItem: Boolean = false
    )
}
