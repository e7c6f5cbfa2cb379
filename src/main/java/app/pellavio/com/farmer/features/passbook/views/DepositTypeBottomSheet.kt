/*
 * Presents four deposit channels as tappable text views and reports the chosen one to a
 * caller-supplied callback as a fixed string, then closes the sheet. Each option's handler first
 * stores its string in transactionType and then calls invokeCallbackAndDismiss, which reads that
 * field. The close icon dismisses without calling the callback. setCallback has to be called
 * before the user taps an option, or the choice is dropped and the sheet simply closes.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pellavio.com.farmer.R
import callbacks.ValueConsumer
import databinding.DepositTypeBottomSheetBinding as BottomsheetDepositTypeBinding
class DepositTypeBottomSheet : HiltPassbookSheetFragment<BottomsheetDepositTypeBinding>() {
    /**
     * Assigned only by the option click handlers, each of which sets it before
     * invokeCallbackAndDismiss reads it, so it is never read uninitialised.
     */
    private lateinit var transactionType: String

    override val screenName: String
        get() = "ScreenDepositTypeBottomSheet"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetDepositTypeBinding
            = BottomsheetDepositTypeBinding::inflate

    private var callback: ValueConsumer<String>? = null

    companion object {

        fun newInstance(args: Bundle? = null): DepositTypeBottomSheet =
            DepositTypeBottomSheet().apply {
                arguments = args
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    private fun onCloseClick(it: View) {
        dismiss()
    }

    private fun onDehaatRepresentativeClick(it: View) {
        transactionType="dehaatRepresentative"
        invokeCallbackAndDismiss()
    }

    private fun onFinoClick(view: View) {
        transactionType="Fino"
        invokeCallbackAndDismiss()
    }

    private fun onBankClick(view: View) {
        transactionType="Bank"
        invokeCallbackAndDismiss()
    }
    private fun onCscClick(view: View) {
        transactionType="CSC"
        invokeCallbackAndDismiss()

    }
    fun setCallback(callback: ValueConsumer<String>){
        this.callback = callback
    }
    private fun invokeCallbackAndDismiss() {
        // With no callback registered this does nothing, and the sheet still dismisses.
        callback?.accept(transactionType)
        dismiss()
    }

    /**
     * Wires every clickable view, and is run from setupViews so the binding already exists.
     */
    private fun bindClicks(): BottomsheetDepositTypeBinding = binding.apply {
        crossIcon.setOnClickListener(::onCloseClick)
        dehaatRepresentativeText.setOnClickListener(::onDehaatRepresentativeClick)
        finoBankText.setOnClickListener(::onFinoClick)
        bankText.setOnClickListener(::onBankClick)
        commonServiceCenterText.setOnClickListener(::onCscClick)

    }

    override fun setupViews() {
        bindClicks()
    }



}
