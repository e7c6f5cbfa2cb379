/*
 * Factory contract that turns a community post, its list position, a screen name and a coroutine
 * scope into CommunityPostActions.
 */
package app.community.ui

import app.pellavio.com.farmer.features.community.data.CommunityPost
import community.CommunityPostActions
import kotlinx.coroutines.CoroutineScope

interface PostBinderFactory {
    fun create(
        post: CommunityPost,
        position: Int,
        screenName: String,
        scope: CoroutineScope,
    ): CommunityPostActions
}
