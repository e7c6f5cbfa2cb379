/*
 * Shows the QR onboarding content as a bottom sheet dialog. The fragment registers itself as the
 * click listener for its two buttons, and onCreate applies a bottom sheet dialog theme. onStart
 * then pins the dialog window to the bottom at full width with half dimming. Whatever closes the
 * sheet, onDismiss posts a fragment result under KEY with value true before the base dismissal
 * runs. That way a parent listening for KEY learns the sheet is gone.
 */
package app.pellavio.com.farmer.features.qrcode.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.pellavio.com.farmer.R
import databinding.QrOnboardingBinding as BottomsheetQrOnboardingBinding
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.pellavio.com.farmer.utilities.TokenUtils

class QRCodeOnboardingBottomSheet : QrHiltBaseFragment<BottomsheetQrOnboardingBinding>(), View.OnClickListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetQrOnboardingBinding get() {
        return BottomsheetQrOnboardingBinding::inflate
    }

    override val screenName: String get() {
        return "ScreenQROnboardingBottomSheet"
    }

    override fun setupViews() {
        bindClickListeners()
    }

    private fun bindClickListeners(){
        binding.apply {
            closeButton.setOnClickListener(this@QRCodeOnboardingBottomSheet)
            allowButton.setOnClickListener(this@QRCodeOnboardingBottomSheet)
        }
    }

    /**
     * Dispatches on the clicked view's id; both matched ids dismiss with state loss allowed, so a
     * click after state is saved does not throw.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.crossImg -> {
                dismissAllowingStateLoss()
            }
            R.id.allow -> {
                dismissAllowingStateLoss()
            }
        }
    }

    lateinit var shareContentUtils: ShareContentUtils
    lateinit var appUtilities: AppUtilities
    lateinit var  tokenUtils: TokenUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the custom theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismissal, whether by button or back press, so a listener cannot tell
        // allow from close by this result alone.
        setFragmentResult(KEY, bundleOf(KEY to true))
        super.onDismiss(dialog)
    }

    companion object {
        const val KEY = "KEY"
        /**
         * Takes no arguments; the sheet needs nothing from its caller.
         */
        fun newInstance() = QRCodeOnboardingBottomSheet()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the null checks skip this when
        // there is no dialog or window.
        dialog?.window?.let { window ->
            val attributes: WindowManager.LayoutParams = window.attributes
            window.setGravity(Gravity.BOTTOM)
            attributes.dimAmount = 0.5f
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
