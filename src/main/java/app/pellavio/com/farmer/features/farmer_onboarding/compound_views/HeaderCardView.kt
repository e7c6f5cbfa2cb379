/*
 * A CardView that inflates the tile template into itself and shows, as the tile icon, the drawable
 * set by the first attribute of its HeaderCardView styleable.
 */
package app.pellavio.com.farmer.features.farmer_onboarding.compound_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.pellavio.com.farmer.R
import databinding.TemplateCardTileBinding

class HeaderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Lazy, so the first access in init inflates the template; passing true attaches the inflated
     * layout as a child of this card.
     */
    private val binding: TemplateCardTileBinding by lazy {
        TemplateCardTileBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.HeaderCardView, 0, 0)
            .run {
                // Index 0 is the styleable's first attribute; when it is not set, getDrawable
                // returns null and the icon is left empty.
                setCardIcon(getDrawable(0))
                recycle()
            }
    }

    private fun setCardIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
    }
}
