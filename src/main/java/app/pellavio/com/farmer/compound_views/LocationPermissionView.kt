/*
 * A banner with a heading, a subheading, an end image and a background color. In init it is
 * configured from the LocationPermissionView XML attributes, and after that through the public
 * setters. Each color setter treats 0 as unset and keeps the layout's own color, and a null image
 * keeps the layout's image. The text setters always apply, so a missing string attribute clears
 * the text to empty.
 */
package app.pellavio.com.farmer.compound_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.pellavio.com.farmer.R

import databinding.LocationPermissionViewBinding

class LocationPermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LocationPermissionViewBinding by lazy {
        LocationPermissionViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.LocationPermissionView,
            0,
            0
        )

        // Styleable indices: 0 background, 1 heading, 2 heading color, 3 end image, 4 subheading,
        // 5 subheading color.
        val heading = typedArray.getString(1) ?: ""
        setLocationPermissionHeading(heading)
        val subHeading = typedArray.getString(4) ?: ""
        setLocationPermissionSubHeading(subHeading)
        val imageEnd = typedArray.getDrawable(3)
        setLocationPermissionImageEnd(imageEnd)
        // The getColor default of 0 marks an absent attribute, which the setter then skips.
        val headingTextColor = typedArray.getColor(2, 0)
        setLocationPermissionHeadingTextColor(headingTextColor)
        val subHeadingTextColor = typedArray.getColor(5, 0)
        setLocationPermissionSubHeadingTextColor(subHeadingTextColor)
        val background = typedArray.getColor(0, 0)
        setLocationPermissionBackground(background)
        typedArray.recycle()
    }

    fun setLocationPermissionBackground(backgroundColor: Int) {
        // Because 0 means unset, Color.TRANSPARENT, which is 0, cannot be applied through this
        // setter.
        if (backgroundColor != 0) {
            binding.contentLayout.setBackgroundColor(backgroundColor)
        }
    }

    fun setLocationPermissionHeading(heading: String) {
        binding.headingText.text = heading
    }

    fun setLocationPermissionHeadingTextColor(headingTextColor: Int) {
        if (headingTextColor != 0) {
            binding.headingText.setTextColor(headingTextColor)
        }
    }

    fun setLocationPermissionImageEnd(imageEnd: Drawable?) {
        if (imageEnd != null) {
            binding.permissionImage.setImageDrawable(imageEnd)
        }
    }

    fun setLocationPermissionSubHeading(subHeading: String) {
        binding.subHeadingText.text = subHeading
    }

    fun setLocationPermissionSubHeadingTextColor(subHeadingTextColor: Int) {
        if (subHeadingTextColor != 0) {
            binding.subHeadingText.setTextColor(subHeadingTextColor)
        }
    }

}
