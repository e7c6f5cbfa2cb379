/*
 * Defers showing a PermissionView's tooltip balloon until the anchor view reaches a window, then
 * shows it below that view and wires its dismiss text.
 */
package app.pellavio.com.farmer.compound_views

import android.view.View
import android.widget.TextView

import app.pellavio.com.farmer.R

class AttachStateListener(private val anchor: View, private val permissionView: PermissionView) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Unregistered first so this listener shows the balloon only on the first attach.
        anchor.removeOnAttachStateChangeListener(this)
        PermissionView.getBalloon(permissionView).showAlignBottom(v)
        PermissionView.getBalloon(permissionView).getContentView().findViewById<TextView>(R.id.permissionTooltipDismiss)
            .setOnClickListener(DismissClickListener(permissionView))
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
