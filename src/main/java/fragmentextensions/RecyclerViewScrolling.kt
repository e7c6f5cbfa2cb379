package fragmentextensions

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Shows the screen's scroll-to-top button (R.id.scrollToTop) while the list is scrolled away from
 * its top, and hides it again once the list is back at the top.
 */
fun Fragment.setupRecyclerViewScrolling(recyclerView: RecyclerView) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val button = view?.findViewById<FloatingActionButton>(R.id.scrollToTop) ?: return
            if (recyclerView.canScrollVertically(-1)) button.show() else button.hide()
        }
    })
}
