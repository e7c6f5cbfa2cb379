package app.pellavio.com.farmer.features.community.views

import app.pellavio.com.farmer.features.community.data.CommunityPost

/** A farmer's question as the post details screen shows and reads it: who asked, what, and the post. */
data class FAQDataModel(
    val title: String?,
    val description: String?,
    val post: CommunityPost
)
