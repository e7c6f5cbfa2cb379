// Stand-in for ExoPlayer 2.11's ExoPlaybackException.
package com.google.android.exoplayer2

class ExoPlaybackException(message: String?, cause: Throwable? = null) : Exception(message, cause)
