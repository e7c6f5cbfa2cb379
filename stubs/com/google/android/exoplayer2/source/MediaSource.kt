// Stand-in for ExoPlayer 2.11's MediaSource and ProgressiveMediaSource: a media item at a URI.
package com.google.android.exoplayer2.source

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource

interface MediaSource {
    val uri: Uri
}

class ProgressiveMediaSource private constructor(override val uri: Uri, val dataSourceFactory: DataSource.Factory?) : MediaSource {

    class Factory(private val dataSourceFactory: DataSource.Factory?) {
        fun createMediaSource(uri: Uri): ProgressiveMediaSource = ProgressiveMediaSource(uri, dataSourceFactory)
    }
}
