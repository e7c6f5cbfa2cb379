/*
 * A permission prompt with a description, a start image and an action button, styled from the
 * PermissionView XML attributes. It can also show a tooltip balloon below the button. showTooltip
 * builds the Balloon once and keeps it in a lateinit field. If the button is not yet attached to a
 * window, it registers an AttachStateListener that shows the balloon on attach. Both paths hook
 * the tooltip's dismiss text to a DismissClickListener, and those helper classes reach the balloon
 * through the companion getBalloon.
 */
package app.pellavio.com.farmer.compound_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.findViewTreeLifecycleOwner

import app.pellavio.com.farmer.R

import com.skydoves.balloon.Balloon

import databinding.PermissionViewBinding

import androidx.core.graphics.drawable.DrawableCompat

import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect

class PermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PermissionViewBinding by lazy {
        PermissionViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set only by showTooltip; reading it through getBalloon before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var balloon: Balloon

    init {
        // Styleable indices: 0 button tint, 1 action text, 2 action text color, 3 background, 4
        // description, 5 description color, 6 start image. A color of 0 or a null image means
        // unset, and the setter skips it.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PermissionView,
            0,
            0
        )
        val description = typedArray.getString(4) ?: ""
        setPermissionDescription(description)
        val descriptionTextColor = typedArray.getColor(5, 0)
        setPermissionDescriptionTextColor(descriptionTextColor)
        // Only the action text has a non-empty fallback: the localized allow string.
        val actionText = typedArray.getString(1) ?: context.getString(R.string.allow)
        setPermissionAction(actionText)
        val actionTextColor = typedArray.getColor(2, 0)
        setPermissionActionTextColor(actionTextColor)
        val actionBackgroundTint = typedArray.getColor(0, 0)
        setPermissionActionBackgroundTint(actionBackgroundTint)
        val imageStart = typedArray.getDrawable(6)
        setPermissionImageStart(imageStart)
        val backgroundColor = typedArray.getColor(3, 0)
        setPermissionBackground(backgroundColor)
        typedArray.recycle()
    }

    fun setClickListener(clickListener: OnClickListener) {
        binding.permissionButton.setOnClickListener(clickListener)
    }

    fun setPermissionDescription(description: String) {
        binding.permissionText.text = description
    }

    private fun setPermissionDescriptionTextColor(descriptionTextColor: Int) {
        if (descriptionTextColor != 0) {
            binding.permissionText.setTextColor(descriptionTextColor)
        }
    }

    private fun setPermissionImageStart(imageStart: Drawable?) {
        if (imageStart != null) {
            binding.permissionImage.setImageDrawable(imageStart)
        }
    }

    private fun setPermissionBackground(backgroundColor: Int) {
        if (backgroundColor != 0) {
            binding.rootLayout.setBackgroundColor(backgroundColor)
        }
    }

    private fun setPermissionAction(actionText: String) {
        binding.permissionButton.text = actionText
    }

    private fun setPermissionActionTextColor(actionTextColor: Int) {
        if (actionTextColor != 0) {
            binding.permissionButton.setTextColor(actionTextColor)
        }
    }

    private fun setPermissionActionBackgroundTint(actionBackgroundTint: Int) {
        if (actionBackgroundTint != 0) {
            // On API 23 and above, wrap returns the drawable itself, so tinting it changes the
            // button's background directly. mutate keeps other drawables loaded from the same
            // resource untinted.
            val wrappedDrawable = DrawableCompat.wrap(binding.permissionButton.background).mutate()
            DrawableCompat.setTint(wrappedDrawable, actionBackgroundTint)
        }
    }

    fun dismissBalloon() {
        // The check avoids touching the lateinit field before showTooltip has built the balloon,
        // so dismissing early does nothing.
        if (::balloon.isInitialized) {
            balloon.dismiss()
        }
    }

    fun showTooltip() {
        // Built on the first call and reused afterwards, so its settings are fixed at first use.
        if (!::balloon.isInitialized) {
            // A width ratio of 1 spans the full width, less the 12 left and right margins. The
            // view-tree lifecycle owner lets the Balloon library dismiss the popup when that
            // lifecycle ends.
            balloon =
                Balloon.Builder(context)
                    .setLayout(R.layout.template_permission_tooltip)
                    .setArrowSize(20)
                    .setArrowOrientation(ArrowOrientation.TOP)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowPosition(0.5f)
                    .setWidthRatio(1f)
                    .setHeight(250)
                    .setCornerRadius(8f)
                    .setElevation(4)
                    .setMarginLeft(12)
                    .setMarginRight(12)
                    .setMarginTop(4)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.white
                        )
                    )
                    .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                    .setIsVisibleOverlay(true)
                    .setOverlayColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.overlay_CC282626
                        )
                    )
                    .setOverlayShape(BalloonOverlayRoundRect(32f, 32f))
                    .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                    .setLifecycleOwner(findViewTreeLifecycleOwner())
                    .build()
        }
        val anchor = binding.permissionButton
        // Show at once when attached, otherwise wait for the anchor to attach
        if (ViewCompat.isAttachedToWindow(anchor)) {
            balloon.showAlignBottom(anchor)
            // The dismiss text lives in the inflated tooltip layout and is looked up through the
            // balloon's content view.
            balloon.getContentView().findViewById<TextView>(R.id.permissionTooltipDismiss)
                .setOnClickListener(DismissClickListener(this@PermissionView))
        } else {
            // AttachStateListener shows the balloon and wires the dismiss text on the next attach,
            // then unregisters itself.
            anchor.addOnAttachStateChangeListener(AttachStateListener(anchor, this@PermissionView))
        }
    }

    companion object {
        /**
         * Lets AttachStateListener and DismissClickListener read the private balloon; it throws if
         * showTooltip has not built it yet.
         */
        fun getBalloon(permissionView: PermissionView): Balloon = permissionView.balloon
    }

}
