/*
 * Shows a yes/no confirmation as a dialog pinned to the bottom of the screen, and runs a
 * caller-supplied action only when the user confirms. The message comes from the "message"
 * argument read in onCreate and is shown in setupViews. The action is attached afterwards through
 * setConfirmationCallback. The no and cross controls only dismiss the sheet.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pellavio.com.farmer.R
import callbacks.ActionCallback
import databinding.ConfirmationBottomSheetBinding as FragmentConfirmationBottomSheetBinding
class ConfirmationBottomSheet :
    HiltFragmentBase<FragmentConfirmationBottomSheetBinding>(),
    View.OnClickListener {
    private var message = ""
    /**
     * The caller sets this after the sheet is created, so it may still be unset when a click
     * arrives; onClick checks it before use.
     */
    private lateinit var confirmationCallback: ActionCallback

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmationBottomSheetBinding
        get() = FragmentConfirmationBottomSheetBinding::inflate

    override fun setupViews() {
        setOnClickListener()
        binding.messageText.text = message
    }

    fun setOnClickListener() {
        binding.yesButton.setOnClickListener(this)
        binding.noButton.setOnClickListener(this)
        binding.crossImage.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.noBtn -> {
                dismiss()
            }

            R.id.crossImg -> {
                dismiss()
            }

            // The sheet is dismissed before the callback runs. With no callback set, confirming
            // only closes the sheet.
            R.id.yesBtn -> {
                dismiss()
                if (::confirmationCallback.isInitialized) confirmationCallback.onAction()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            // Without a "message" entry, the delete-account question is used instead. With no
            // arguments at all, the message keeps its initial value.
            message = it.getString("message")
                ?: getString(R.string.are_you_sure_you_want_delete_account_details)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        dialog?.let {
            val window = it.window
            // Anchors the window to the bottom at full width and content height, and dims what
            // lies behind by half. It also clears the window background, so only the layout's own
            // drawing shows.
            window?.apply {
                val params = attributes
                setGravity(Gravity.BOTTOM)
                params.dimAmount = 0.5f
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = params
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override val screenName: String get() {
        return "ScreenConfirmationBottomSheet"
    }

    fun setConfirmationCallback(confirmationCallback: ActionCallback) {
        this.confirmationCallback = confirmationCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(bundle: Bundle): ConfirmationBottomSheet {
            return ConfirmationBottomSheet().apply {
                arguments = bundle
            }
        }
    }
}
