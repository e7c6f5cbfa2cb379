package app.pellavio.com.farmer.features.community.compound_views

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.pellavio.com.farmer.R

/**
 * The post details screen's bar: a tap on the bar goes back, and its one action on the right
 * reloads the post.
 */
class PostDetailsToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    private val rightButton: MenuItem = menu.add(R.string.community_post_reload).also {
        it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    fun setOnRightButtonClickedListener(listener: () -> Unit) {
        setOnMenuItemClickListener { item ->
            if (item == rightButton) listener()
            item == rightButton
        }
    }
}
