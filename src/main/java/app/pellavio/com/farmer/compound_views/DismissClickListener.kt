/*
 * Click handler that dismisses the tooltip balloon of the PermissionView it was built for.
 */
package app.pellavio.com.farmer.compound_views

import android.view.View

internal class DismissClickListener(private val permissionView: PermissionView) : View.OnClickListener {
    override fun onClick(v: View) {
        PermissionView.getBalloon(permissionView).dismiss()
    }
}
