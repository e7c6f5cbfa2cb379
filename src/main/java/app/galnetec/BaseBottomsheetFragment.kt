/*
 * Gives bottom-sheet dialogs a view binding that a subclass supplies through bindingInflater, kept
 * only from onCreateView until onDestroyView. After the view exists it calls the subclass's
 * setupViews, and on every resume it logs screenName through the tracker. The tracker fields are
 * lateinit, so they must be assigned before the first onResume.
 */
package app.galnetec

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.pellavio.com.farmer.compound_views.ProgressView
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import analytics.MixpanelUtils

abstract class BaseBottomsheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Read in onResume; if unassigned, the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseUtils: AnalyticsTracker
    lateinit var mixpanelUtils: MixpanelUtils

    /**
     * Called with attachToParent set to false, so the inflater returns the root unattached and the
     * fragment attaches it itself.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
    abstract val screenName: String

    private var _binding: VB? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window hits the
     * !! and throws NullPointerException.
     */
    protected val binding get() = _binding!!

    abstract fun setupViews()

    override fun dismiss() {
        // Skips the call when the fragment is not added, so a repeated or late dismiss does
        // nothing.
        if (isAdded) {
            super.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(-1)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets its views be collected while the fragment instance may live on
        // without a view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        firebaseUtils.logScreenView(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By this point onCreateView has set _binding, so setupViews can use binding.
        setupViews()
    }

    protected fun hideProgress(progressView: ProgressView, window: Boolean = false) {
        // Passes the activity window only when window is true, and that window is null once the
        // fragment is detached; otherwise it passes null.
        progressView.hideProgress(if (window) activity?.window else null)
    }

    protected fun showProgress(progressView: ProgressView, window: Boolean = false) {
        progressView.showProgress(if (window) activity?.window else null)
    }
}
