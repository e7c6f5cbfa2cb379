package app.pellavio.com.farmer.activity

import ou.f_2
import pu.a_2

/**
 * Hands the given video id to the player, starting at second 0.
 * */
class CueVideoListener(private val videoId: String) : a_2() {
    override fun f(youTubePlayer: f_2) {
        // The start offset is always 0f; no earlier position is passed on.
        youTubePlayer.e(videoId, 0f)
    }
}
