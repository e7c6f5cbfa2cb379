// Stand-in for ExoPlayer 2.11's DataSource and DefaultDataSourceFactory: what a media source reads
// from (here, which context and user agent it would read with).
package com.google.android.exoplayer2.upstream

import android.content.Context

interface DataSource {
    interface Factory {
        val userAgent: String
    }
}

class DefaultDataSourceFactory(val context: Context, override val userAgent: String) : DataSource.Factory
