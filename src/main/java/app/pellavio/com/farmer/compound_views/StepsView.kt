/*
 * Builds a horizontal progress bar of stepCount dots joined by lines, all created in code at
 * construction, and marks one step as current. setup runs once from init: it adds guidelines that
 * split the width into equal columns, one dot per column and a line between each pair of
 * neighbouring dots, then wires them with a ConstraintSet. setStepInProgress then recolours dots
 * and lines. It repaints everything on the first call or on a jump, and touches only the changed
 * pair on a one-step move. lastStep carries the last shown step between calls.
 */
package app.pellavio.com.farmer.compound_views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.DensityUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import databinding.StepsBinding
import kotlin.math.roundToInt

class StepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseStepsView(context, attrs, defStyleAttr) {

    private val binding by lazy { StepsBinding.inflate(LayoutInflater.from(context), this, true) }

    private val dotSize by lazy { dpToPx(20f) }
    /**
     * Set only in init from the stepCount attribute, before setup builds the views.
     */
    private var stepCount = 0
    /**
     * The 1-based step shown last; 0 means nothing has been drawn yet, which forces a full
     * repaint.
     */
    private var lastStep = 0
    // Stays empty when fewer than two steps are configured
    private var stepDots: List<AppCompatImageView> = emptyList()
    /**
     * Line i joins dot i and dot i + 1. It is assigned only when stepCount is at least 2; with
     * fewer steps stepDots stays empty, so setStepInProgress never reaches it.
     */
    private lateinit var lines: List<View>

    init {

        val array = context.obtainStyledAttributes(attrs, R.styleable.StepsView, 0, 0)
        // A missing attribute gives 0, which setup treats as too few steps and hides the bar.
        stepCount = array.getInt(R.styleable.StepsView_stepCount, 0)
        // setup must run before setStepInProgress, which indexes stepDots and lines.
        setup()
        // The default 0 lies outside 1..stepCount, so without a step attribute the bar starts
        // hidden.
        setStepInProgress(array.getInt(R.styleable.StepsView_step, 0))
        array.recycle()
    }


    /**
     * Takes a 1-based step. A step below 1 or above the dot count hides the bar and leaves
     * lastStep unchanged. Example with 4 steps and lastStep 2: step 3 advances, step 1 retreats,
     * and step 2 or 4 repaints everything.
     */
    fun setStepInProgress(step: Int) {
        if (step <= stepDots.size && step >= 1) {
            binding.root.show()
            when {
                (lastStep == 0) -> {
                    showProgress(step)
                }
                ((step - lastStep) == 1) -> {
                    advanceStep()
                }
                ((step - lastStep) == -1) -> {
                    retreatStep()
                }
                else -> showProgress(step)
            }
            lastStep = step
        } else {
            binding.root.hide()
        }
    }

    private fun showProgress(step: Int) {
        val currentStep = step - 1
        for (i in 0 until currentStep) {
            markCompleted(i)
        }
        markVisiting(currentStep)
        val end = stepDots.size - 1
        // Starts at step, which is the 0-based index just after the current dot.
        for (i in step..end) {
            markNotVisited(i)
        }
    }

    /**
     * Each mark call also colours the line leading into the dot, at index - 1.
     */
    private fun markNotVisited(index: Int) {
        stepDots[index].setImageResource(R.drawable.ic_steps_not_visited)
        setInactiveLineColor(index)
    }

    private fun markVisiting(index: Int) {
        stepDots[index].setImageResource(R.drawable.ic_steps_visiting)
        setCompletedLineColor(index)
    }

    private fun setCompletedLineColor(index: Int) {
        // Dot 0 has no incoming line, so nothing is coloured for it.
        if (index > 0) {
            lines[index - 1].setBackgroundColor(
                ContextCompat.getColor(
                    lines[index - 1].context,
                    R.color.green_0B8040
                )
            )
        }
    }

    private fun setInactiveLineColor(index: Int) {
        if (index > 0) {
            lines[index - 1].setBackgroundColor(
                ContextCompat.getColor(
                    lines[index - 1].context,
                    R.color.grey_9E9E9E
                )
            )
        }
    }

    private fun markCompleted(index: Int) {
        stepDots[index].setImageResource(R.drawable.ic_steps_completed)
        setCompletedLineColor(index)
    }

    /**
     * Completes the previous current dot and makes the next one current, which turns the line
     * between them green; all other dots keep their state.
     */
    private fun advanceStep() {
        stepDots[lastStep - 1].setImageResource(R.drawable.ic_steps_completed)
        markVisiting(lastStep)
    }

    /**
     * Greys the current dot and the line into it, and makes the dot before it current again.
     * lastStep is at least 2 here because step never drops below 1.
     */
    private fun retreatStep() {
        markNotVisited(lastStep - 1)
        stepDots[lastStep - 2].setImageResource(R.drawable.ic_steps_visiting)
    }

    private fun setup() {
        // Fewer than two steps cannot form a bar, and applyConstraints needs at least one
        // guideline.
        if (stepCount < 2) {
            binding.root.hide()
        } else {
            binding.root.show()
            // Guidelines, dots and lines must all be added before applyConstraints, because the
            // ConstraintSet clones the current children.
            val guidelineList = createGuidelines()
            stepDots = createStepDots()
            lines = createLines()
            applyConstraints(guidelineList)
        }
    }

    lateinit var dimenUtils: DensityUtils

    private fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()

    private fun createLines(): MutableList<View> {
        val lines = mutableListOf<View>()
        // Creates stepCount - 1 lines, each 1 dp tall and grey until marked. Width 0 lets each
        // line stretch between the two dots it is later tied to.
        for (j in 0 until stepCount - 1) {
            View(context).run {
                this.id = ViewGroup.generateViewId()
                lines.add(this)
                binding.root.addView(this)
                layoutParams =
                    //0 means - line start constraint to step dot
                    ConstraintLayout.LayoutParams(0, WRAP_CONTENT)
                        .apply {
                            height = dpToPx(1f)
                        }
                this.setBackgroundColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.grey_9E9E9E
                    )
                )
            }
        }
        return lines
    }

    private fun createStepDots(): MutableList<AppCompatImageView> {
        val stepDotList = mutableListOf<AppCompatImageView>()
        for (i in 0 until stepCount) {

            val imageView = AppCompatImageView(context).run {
                id = ViewGroup.generateViewId()
                this
            }
            stepDotList.add(imageView)
            binding.root.addView(imageView)
            // addView gave the image view default layout params, which are resized in place to a
            // 20 dp square.
            imageView.layoutParams.run {
                height = dotSize
                width = dotSize
            }
        }

        return stepDotList
    }

    private fun createGuidelines(): MutableList<Guideline> {
        val guidelineList = mutableListOf<Guideline>()
        for (j in 0 until stepCount - 1) {
            val guideline = createGuideline(context).apply {
                binding.root.addView(this)
                // Guideline j sits at (j + 1)/stepCount of the width. With 4 steps they fall at
                // 25%, 50% and 75%, giving equal columns.
                setGuidelinePercent((1f / stepCount) * (j + 1))
            }
            guidelineList.add(guideline)
        }
        return guidelineList
    }

    /**
     * Each dot is tied between the edges of its column so it centres there. Dot 0 goes between the
     * parent start and guideline 0, the last dot between the last guideline and the parent end,
     * and every other dot between guidelines index - 1 and index. Each dot after the first also
     * ties line index - 1 from the previous dot's end to its own start.
     */
    private fun applyConstraints(guidelines: MutableList<Guideline>) {
        val set = ConstraintSet()
        set.clone(binding.root)

        stepDots.forEachIndexed { index, item ->
            item.constrainToParentVertical(set)
            // With two steps, only the 0 branch and the stepCount - 1 branch run.
            when (index) {
                0 -> {
                    set.connect(
                        item.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    set.connect(
                        item.id,
                        ConstraintSet.END,
                        guidelines[index].id,
                        ConstraintSet.START
                    )
                }
                stepCount - 1 -> {
                    set.connect(
                        item.id,
                        ConstraintSet.START,
                        guidelines[index - 1].id,
                        ConstraintSet.END
                    )
                    set.connect(
                        item.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                    set.connect(
                        lines[index - 1].id,
                        ConstraintSet.START,
                        stepDots[index - 1].id,
                        ConstraintSet.END
                    )
                    set.connect(
                        lines[index - 1].id,
                        ConstraintSet.END,
                        item.id,
                        ConstraintSet.START
                    )
                    lines[index - 1].constrainToParentVertical(set)
                }
                else -> {
                    set.connect(
                        item.id,
                        ConstraintSet.START,
                        guidelines[index - 1].id,
                        ConstraintSet.END
                    )
                    set.connect(
                        item.id,
                        ConstraintSet.END,
                        guidelines[index].id,
                        ConstraintSet.START
                    )

                    set.connect(
                        lines[index - 1].id,
                        ConstraintSet.START,
                        stepDots[index - 1].id,
                        ConstraintSet.END
                    )
                    set.connect(
                        lines[index - 1].id,
                        ConstraintSet.END,
                        item.id,
                        ConstraintSet.START
                    )
                    lines[index - 1].constrainToParentVertical(set)
                }
            }
        }

        // Writes the collected constraints back onto the root's children.
        set.applyTo(binding.root)
    }

    /**
     * Tying both top and bottom to the parent centres the view vertically.
     */
    private fun View.constrainToParentVertical(set: ConstraintSet) {
        set.connect(
            this.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        set.connect(
            this.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
    }

    /**
     * Defaults to a vertical guideline, which positions by a percentage of the width.
     */
    private fun createGuideline(
        context: Context,
        orientation: Int = ConstraintLayout.LayoutParams.VERTICAL
    ): Guideline {
        return Guideline(context).apply {
            id = ViewGroup.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                this.orientation = orientation
            }
        }
    }
}
