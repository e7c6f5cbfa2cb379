/*
 * Shows four image placeholders from an inflated layout and can fade the whole view in and out
 * while content loads. The four setters are the single path to the images: the init block,
 * applyDefaultShimmers and applyCommunityShimmer all go through them, and each setter ignores a
 * null drawable. startShimmer and stopShimmer share the pulse field, so stopShimmer ends whatever
 * animation startShimmer left running.
 */
package app.pellavio.com.farmer.compound_views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import databinding.ShimmerLayoutBinding

/**
 * R.style.subContainer is passed as the default style resource, supplying attributes that neither
 * attrs nor defStyleAttr set.
 */
class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, R.style.subContainer) {

    /**
     * Inflates the layout and attaches it to this view the first time something reads binding.
     */
    private val binding by lazy {
        ShimmerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null drawable leaves the current image in place rather than clearing it; setShimmer2 to
     * setShimmer4 follow the same rule for their own image.
     */
    fun setShimmer1(shimmer: Drawable?) {
        shimmer?.run { binding.shimmer1Image.setImageDrawable(shimmer) }
    }

    fun setShimmer2(shimmer: Drawable?) {
        shimmer?.run { binding.shimmer2Image.setImageDrawable(shimmer) }
    }

    fun setShimmer3(shimmer: Drawable?) {
        shimmer?.run { binding.shimmer3Image.setImageDrawable(shimmer) }
    }

    fun setShimmer4(shimmer: Drawable?) {
        shimmer?.run { binding.shimmer4Image.setImageDrawable(shimmer) }
    }

    /**
     * Puts one drawable instance into all four images and returns it, or changes nothing and
     * returns null when getDrawable yields null.
     */
    fun applyCommunityShimmer(): Drawable? {
        ContextCompat.getDrawable(context, R.drawable.community_shimmer)?.run {
            setShimmer1(this)
            setShimmer2(this)
            setShimmer3(this)
            setShimmer4(this)
            return this
        }
        return null
    }

    private var pulse: ObjectAnimator? = null

    /**
     * Pulses the placeholders (fading in and out) until stopShimmer, so a loading screen moves.
     */
    fun startShimmer() {
        // Returning here stops a second animator from competing with the first over alpha.
        if (pulse?.isRunning == true) return
        // Fades from full to 40% opacity in 800 ms and back again, repeating without end.
        pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    fun stopShimmer() {
        pulse?.cancel()
        pulse = null
        // Cancelling freezes alpha wherever the pulse was, so it is reset to fully opaque.
        alpha = 1f
    }

    fun applyDefaultShimmers() {
        setShimmer1(ContextCompat.getDrawable(context, R.drawable.shimmer_1))
        setShimmer2(ContextCompat.getDrawable(context, R.drawable.shimmer_2))
        setShimmer3(ContextCompat.getDrawable(context, R.drawable.shimmer_3))
        setShimmer4(ContextCompat.getDrawable(context, R.drawable.shimmer_4))

    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShimmerView, 0, 0)

        setShimmer1(array.getDrawable(R.styleable.ShimmerView_shimmer1))
        setShimmer2(array.getDrawable(R.styleable.ShimmerView_shimmer2))
        setShimmer3(array.getDrawable(R.styleable.ShimmerView_shimmer3))
        setShimmer4(array.getDrawable(R.styleable.ShimmerView_shimmer4))

        // The array is returned for reuse, so this must come after the last read.
        array.recycle()
    }
}
