package app.pellavio.com.farmer.features.community.data

import java.io.Serializable

/**
 * The media of a community post or comment: URLs of its images, audio clips and videos.
 */
data class CommunityAttachment(
    var images: ArrayList<String> = ArrayList(),
    var audios: ArrayList<String> = ArrayList(),
    var videos: ArrayList<String> = ArrayList()
) : Serializable
