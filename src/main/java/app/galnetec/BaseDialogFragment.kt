/*
 * Gives dialog fragments the same view-binding lifecycle and screen logging as the bottom-sheet
 * base, plus a permission flow. requestAppPermissions stores the array and hands it to
 * permissionUtils, which onViewCreated has already registered with two callbacks. One callback
 * passes the stored array to onPermissionsGranted and hides the permission view. The other shows
 * that view with a description string, or opens the settings dialog when the layout has no such
 * view. onResume checks the permissions again and hides the view once they are held.
 */
package app.galnetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.compound_views.PermissionView
import app.pellavio.com.farmer.compound_views.ProgressView
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.IntentUtils
import app.pellavio.com.farmer.utilities.PermissionUtils
import extensions.hide
import extensions.show

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var firebaseUtils: AnalyticsTracker
    lateinit var permissionUtils: PermissionUtils
    lateinit var fileUtils: IntentUtils

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
    abstract val screenName: String

    private var _binding: VB? = null

    protected val binding get() = _binding!!

    /**
     * Null until requestAppPermissions runs; while null, the grant callback skips
     * onPermissionsGranted and onResume skips its check.
     */
    private var permissions: Array<String>? = null

    abstract fun setupViews()

    /**
     * Registered with permissionUtils in onViewCreated; forwards the stored array to subclasses
     * and then hides the permission view.
     */
    private val permissionCallback: () -> Unit = {
        permissions?.let {
            this.onPermissionsGranted(it)
        }
        this.togglePermissionViewVisibility(false)
    }

    /**
     * Receives text to show as the permission view's description while making the view visible.
     */
    private val permissionResultCallback = { permissionString: String ->
        this.togglePermissionViewVisibility(true, permissionString)
    }

    /**
     * Empty by default; subclasses override it to act on the permissions they requested.
     */
    open fun onPermissionsGranted(permissions: Array<String>) {
    }

    protected fun requestAppPermissions(permissions: Array<String>) {
        // Stored before the request so the callbacks and onResume know which permissions were
        // asked for.
        this.permissions = permissions
        permissionUtils.requestPermissions(permissions)
    }

    private fun togglePermissionViewVisibility(visible: Boolean, permissionString: String? = null) {
        // Looks up R.id.permissionLayout in the current view; when it is found, the method updates
        // it and returns early. A null permissionString leaves the current description unchanged.
        view?.findViewById<PermissionView>(R.id.permissionLayout)?.let {
            if (visible) show(it) else hide(it)

            permissionString?.let { text ->
                it.setPermissionDescription(text)
            }
            // The listener is set again on every toggle; a click opens the settings dialog.
            it.setOnClickListener(this::onPermissionViewClicked)
            return
        }
        // Without a permission view, fall back to the settings dialog
        if (permissions != null && !this.permissions?.contains(android.Manifest.permission.ACCESS_FINE_LOCATION)!! && visible) {
            permissionUtils.showSettingsDialog()
        }
    }

    private fun onPermissionViewClicked(view: View) {
        permissionUtils.showSettingsDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        firebaseUtils.logScreenView(screenName)
        permissions?.let {
            // Covers permissions granted outside the request flow, for example in system settings
            // while this dialog was paused.
            if (permissionUtils.hasPermissions(it)) {
                togglePermissionViewVisibility(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupViews, so the callbacks are registered before any request a subclass
        // makes from setupViews.
        permissionUtils.requestFromFragment(
            this,
            permissionCallback,
            permissionResultCallback
        )
        setupViews()
    }

    protected fun hideProgress(progressView: ProgressView) {
        // Unlike the bottom-sheet base, this always passes the activity window, which is null once
        // detached.
        progressView.hideProgress(activity?.window)
    }

    protected fun showProgress(progressView: ProgressView) {
        progressView.showProgress(activity?.window)
    }
}
