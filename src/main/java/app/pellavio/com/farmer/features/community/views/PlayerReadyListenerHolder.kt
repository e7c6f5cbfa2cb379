/*
 * Declares one method for registering a callback that receives a YouTubePlayerHolder.
 */
package app.pellavio.com.farmer.features.community.views

interface PlayerReadyListenerHolder {
    fun whenPlayerReady(callback :(YouTubePlayerHolder) -> Unit)
}
