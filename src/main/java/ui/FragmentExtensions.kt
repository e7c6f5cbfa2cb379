package ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * List helpers for screens: a list set up in a fragment's view lets go of its adapter when that
 * view is destroyed, so the adapter does not hold the old views.
 */
object FragmentExtensions {
    fun configureList(fragment: Fragment, recyclerView: RecyclerView) {
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.adapter = null
            }
        })
    }
}
