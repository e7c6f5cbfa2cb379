// Stand-in for ExoPlayer 2.11's PlayerView (exoplayer-ui): the area a player shows in. Nothing is
// decoded, so it shows its children (the controls the layout puts in it) and holds the player.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.SimpleExoPlayer

open class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var player: SimpleExoPlayer? = null
    var useController = true
}
