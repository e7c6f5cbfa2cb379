package app.pellavio.com.farmer.features.stories.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row of bars over a story campaign: one PausableProgressView per story, filled one after the
 * other for that story's duration. When a bar fills (or the story is skipped) the next one starts
 * and the listener hears onNext; after the last one it hears onComplete. Reverse restarts the
 * previous story (onPrev), or the first one again when there is none before it.
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    interface StoriesProgressListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val bars = ArrayList<PausableProgressView>()
    private var listener: StoriesProgressListener? = null
    private var current = -1
    private var reversing = false
    private var completed = false

    init {
        orientation = HORIZONTAL
    }

    /** One bar per story; each duration is in milliseconds. */
    fun setStoriesCountWithDurations(durations: LongArray) {
        removeAllViews()
        bars.clear()
        val gap = (resources.displayMetrics.density * 4).toInt()
        durations.forEachIndexed { index, duration ->
            val bar = PausableProgressView(context)
            bar.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                if (index > 0) marginStart = gap
            }
            bar.setDuration(duration)
            bar.setCallback(barCallback(index))
            bars.add(bar)
            addView(bar)
        }
    }

    fun setStoriesListener(listener: StoriesProgressListener) {
        this.listener = listener
    }

    fun start() {
        if (bars.isEmpty()) return
        completed = false
        current = 0
        bars[0].startAnimation()
    }

    fun pause() {
        bars.getOrNull(current)?.pauseAnimation()
    }

    fun resume() {
        bars.getOrNull(current)?.resumeAnimation()
    }

    /** Fills the current bar at once, which moves on to the next story. */
    fun skip() {
        if (completed) return
        bars.getOrNull(current)?.showProgress()
    }

    /** Empties the current bar and goes back one story. */
    fun reverse() {
        if (completed) return
        val bar = bars.getOrNull(current) ?: return
        reversing = true
        bar.hideProgress()
    }

    fun destroy() {
        bars.forEach { it.cancelAnimation() }
    }

    private fun barCallback(index: Int) = object : PausableProgressView.ProgressCallback {
        override fun onStart() {
            current = index
        }

        override fun onEnd() {
            if (reversing) {
                reversing = false
                val previous = index - 1
                if (previous >= 0) {
                    current = previous
                    bars[previous].cancelAnimation()
                    bars[previous].startAnimation()
                    listener?.onPrev()
                } else {
                    bars[index].startAnimation()
                }
                return
            }
            val next = index + 1
            if (next < bars.size) {
                current = next
                bars[next].startAnimation()
                listener?.onNext()
            } else {
                completed = true
                listener?.onComplete()
            }
        }
    }
}
