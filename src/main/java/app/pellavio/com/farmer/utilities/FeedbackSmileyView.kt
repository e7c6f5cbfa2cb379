/*
 * Shows three labelled smileys and reports which one is tapped. Construction reads optional label
 * texts from XML attributes, falls back to string resources, and gives an inner click listener to
 * the data binding. On a click, the listener maps the view id to a Choice, records it on the
 * binding, then passes it to clickCallback if one is set.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.R
import databinding.LayoutFeedbackSmileysBinding

class FeedbackSmileyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val clickListener = ClickListener()
    var clickCallback: ((choice: Choice)->Unit)? = null

    /**
     * Lazy, but first touched in init, so the layout is inflated and attached to this view during
     * construction.
     */
    private val binding: LayoutFeedbackSmileysBinding by lazy {
        LayoutFeedbackSmileysBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.FeedbackSmileyView, 0, 0
        )

        val hzMargin = context.resources.getDimension(R.dimen.margin_8).toInt()
        // Vertical padding is twice the horizontal: if margin_8 resolves to 8 pixels, the padding
        // is 8 at the sides and 16 at the top and bottom.
        val verMargin = hzMargin * 2
        setPadding(hzMargin, verMargin, hzMargin, verMargin)

        binding.setFeedbackCallback(clickListener)

        setHappyText(
            typedArray.run {
                getString(R.styleable.FeedbackSmileyView_happyText) ?: context.getString(R.string.easy)
            }
        )

        setNeutralText(
            typedArray.run {
                getString(R.styleable.FeedbackSmileyView_neutralText) ?: context.getString(R.string.neutral)
            }
        )

        setUnHappyText(
            typedArray.run {
                getString(R.styleable.FeedbackSmileyView_unhappyText) ?: context.getString(R.string.difficult)
            }
        )

        // Recycled only after all three labels are read, because the typed array must not be used
        // afterwards.
        typedArray.recycle()
    }

    private fun setHappyText(text:String) {
        binding.smileyLabel1.text = text
    }

    private fun setNeutralText(text:String) {
        binding.smileyLabel2.text = text
    }

    private fun setUnHappyText(text:String) {
        binding.smileyLabel3.text = text
    }

    inner class ClickListener {
        fun onClick(v:View) {
            // Ids other than the three smileys fall through, so neither the binding nor the
            // callback is told of them.
            when(v.id) {
                R.id.ivHappy -> {
                    // The binding is updated before the callback, so the selection is recorded
                    // even when clickCallback is null.
                    binding.setSmileySelectionListener(Choice.HAPPY)
                    clickCallback?.invoke(Choice.HAPPY)
                }
                R.id.ivNeutral -> {
                    binding.setSmileySelectionListener(Choice.NEUTRAL)
                    clickCallback?.invoke(Choice.NEUTRAL)
                }
                R.id.ivUnHappy -> {
                    binding.setSmileySelectionListener(Choice.UNHAPPY)
                    clickCallback?.invoke(Choice.UNHAPPY)
                }
            }
        }
    }

    enum class Choice  {
        HAPPY,
        NEUTRAL,
        UNHAPPY
    }
}
