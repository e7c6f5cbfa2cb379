/*
 * A vertical compound view that inflates an icon-and-label layout into itself and fills both from
 * XML attributes when it is constructed. The binding is created lazily, so the first setLabel call
 * in init is what inflates the layout; setImage and setLabel later update the same bound views.
 */
package app.pellavio.com.farmer.features.community.compound_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.pellavio.com.farmer.R
import databinding.PostCountBinding

class ViewPostCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private val binding: PostCountBinding by lazy { PostCountBinding.inflate(LayoutInflater.from(context), this, true) }

    init {

        layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        orientation = VERTICAL
        // Index 1 of the styleable array is read as the label and index 0 as the drawable; a
        // missing label becomes an empty string.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ViewPostCountView, 0, 0)
        setLabel((attributes.getString(1).orEmpty()))
        setImage(attributes.getDrawable(0))
        attributes.recycle()

    }

    /** Views looked up by id once and kept, so repeated updates skip the tree search. */
    private val viewCache = SparseArray<View>()

    /**
     * Each id is searched once and the stored view is returned after that; the cast to T is
     * unchecked, so a wrong type fails only at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(id: Int): T =
        (viewCache[id] ?: findViewById<View>(id).also { viewCache.put(id, it) }) as T

    fun setImage(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
    }

    fun setLabel(label: String) {
        binding.label.text = label
    }
}
