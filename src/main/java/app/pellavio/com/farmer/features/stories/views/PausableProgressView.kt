package app.pellavio.com.farmer.features.stories.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.widget.FrameLayout

import app.pellavio.com.farmer.R

class PausableProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var animation: ProgressAnimation? = null
    private var callback: ProgressCallback? = null
    /**
     * The default of 2000 ms applies until setDuration is called. A new value only affects the
     * next startAnimation.
     */
    private var duration = 2000L

    private var maxProgress : View?
    private var frontProgress: View?

    init {
        LayoutInflater.from(context).inflate(R.layout.pausable_progress, this)
        frontProgress = findViewById(R.id.front_progress)
        maxProgress = findViewById(R.id.max_progress)
    }

    /**
     * Set a callback to listen for the animation events
     * @param callback The callback
     */
    fun setCallback(callback: ProgressCallback) {
        this.callback = callback
    }

    /**
     * Set the animation duration
     * @param duration The animation duration in ms
     */
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    private fun applyVisibility(visible: Boolean){
        if(visible) {
            maxProgress!!.setBackgroundResource(R.color.neutral_60)
        }
        maxProgress!!.visibility = if(visible) View.VISIBLE else View.GONE
        // The listener is detached before cancel so onAnimationEnd does not also fire. onEnd is
        // reported once, directly here.
        animation?.let {
            it.setAnimationListener(null)
            it.cancel()
            callback?.onEnd()
        }
    }

    fun cancelAnimation(){
        // Unlike applyVisibility, this notifies no callback and drops the animation, so pause and
        // resume do nothing until the next start.
        animation?.let {
            it.setAnimationListener(null)
            it.cancel()
            animation = null
        }
    }

    fun pauseAnimation(){
        animation?.pause()
    }

    fun resumeAnimation(){
        animation?.resume()
    }

    fun showProgress(){
        applyVisibility(true)
    }

    fun hideProgress(){
        applyVisibility(false)
    }

    fun showFullProgress() {
        maxProgress!!
            .setBackgroundResource(R.color.neutral_30)
        maxProgress!!
            .visibility = View.VISIBLE
        // Removing the listener first keeps cancel from reporting onEnd. The animation reference
        // is kept, unlike cancelAnimation.
        animation?.let {
            it.setAnimationListener(null)
            it.cancel()
        }
    }

    fun startAnimation() {
        // maxProgress is hidden so only the growing front bar shows while this segment plays.
        maxProgress!!.visibility = View.GONE
        animation = ProgressAnimation(
            0f, 1f, 1f, 1f,Animation.ABSOLUTE, 0f,Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = this@PausableProgressView.duration
            interpolator = LinearInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    frontProgress!!.visibility = View.VISIBLE
                    callback?.onStart()
                }

                override fun onAnimationEnd(animation: Animation) {
                    callback?.onEnd()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            // This keeps the bar at full width after the animation ends instead of snapping back
            // to empty.
            fillAfter = true
        }
        frontProgress!!.startAnimation(animation)
    }

    /**
     * Class for listening the animation process
     */
    interface ProgressCallback {
        /**
         * Called when the animation starts
         */
        fun onStart()

        /**
         * Called when the animation finishes
         */
        fun onEnd()
    }

    private inner class ProgressAnimation(
        fromX: Float, toX: Float,
        fromY: Float, toY: Float,
        pivotXType: Int, pivotXValue: Float,
        pivotYType: Int, pivotYValue: Float
    ) : ScaleAnimation(
        fromX, toX, fromY, toY,
        pivotXType, pivotXValue,
        pivotYType, pivotYValue
    ) {

        /**
         * This holds the elapsed time captured at the moment of pausing. 0 means it has not been
         * captured yet.
         */
        private var pauseOffset: Long = 0
        private  var paused = false

        fun pause() {
            if (paused) return

            // The offset is reset so the next frame captures the elapsed time for this pause.
            pauseOffset = 0
            paused = true
        }

        override fun getTransformation(
            currentTime: Long,
            outTransformation: Transformation,
            scale: Float
        ): Boolean {
            // While paused, keep shifting the start time so progress stays frozen. A bar paused
            // before its first frame has no start time yet (START_ON_FIRST_FRAME): the first frame
            // sets it, and the offset is taken from the next one, else the whole uptime would count
            // as elapsed and the bar (and then the stories) would end at once.
            if (paused && startTime == START_ON_FIRST_FRAME.toLong()) return super.getTransformation(currentTime, outTransformation, scale)
            if (paused && pauseOffset == 0L) pauseOffset = currentTime - startTime
            // Example: start 1000, first paused frame at 1600 gives offset 600. At 2500 startTime
            // becomes 1900, so elapsed stays 600 ms.
            if (paused) startTime = currentTime - pauseOffset

            return super.getTransformation(currentTime, outTransformation, scale)
        }

        fun resume() {
            // startTime keeps its last shifted value, so progress continues from where it froze
            // rather than jumping ahead.
            paused = false
        }

    }
}
