/*
 * Shows a bottom sheet with a pre-checked agreement checkbox and a confirm button. On confirm with
 * the box checked, it shows progress and sends {"agree": true} through the view model, then waits
 * for an Int status. A status of 200 or 201 stores the agreement in preferences. Any other status,
 * including null, stores nothing, but the sheet still hides progress, dismisses and opens the
 * chat. With the box unchecked it skips the request and goes straight to dismissing and opening
 * the chat.
 */
package app.galnetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.WhatsappStatusBinding as BottomsheetWhatsappStatusBinding
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.ShareContentUtils
import com.google.gson.JsonObject

class WhatsappStatusFragment : HiltBottomSheetBase<BottomsheetWhatsappStatusBinding>(), View.OnClickListener {

    companion object {
        private val TAG = WhatsappStatusFragment::class.java.simpleName
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetWhatsappStatusBinding =
        BottomsheetWhatsappStatusBinding::inflate
    override val screenName: String
        get() = "ScreenWhatsappStatus"

    /**
     * Scoped to this fragment, so the view model lasts no longer than the sheet.
     */
    private val viewModel by viewModels<FarmerInfoViewModel>()

    /**
     * Both utility fields are lateinit and are read on confirm or on result; they must be assigned
     * before the user can click.
     */
    lateinit var shareContentUtils: ShareContentUtils

    lateinit var appPreference: AppPreferences

    override fun setupViews() {
        // Pre-checking makes submitting the agreement the default path of the confirm button.
        binding.whatsappCheckbox.isChecked = true
        // The listener sits on the root of the included confirmLayout, and onClick matches
        // R.id.confirmLayout, so that root must carry this id.
        binding.confirmLayout.root.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirmLayout -> {
                if (binding.whatsappCheckbox.isChecked) {
                    showProgress(binding.progressBar)
                    submitAgreement()
                } else {
                    // The base dismiss is guarded, so this is harmless if the sheet is already
                    // detached.
                    dismiss()
                    shareContentUtils.openWhatsAppChat(requireActivity())
                }
            }
        }
    }

    private fun submitAgreement() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("agree", true)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // handleAgreeResult does not touch binding after onDestroyView.
        viewModel.updateAgreeStatus(jsonObject).observe(viewLifecycleOwner) {
            handleAgreeResult(it)
        }
    }

    private fun handleAgreeResult(result: Int?) {
        // Runs for every result, so the progress bar never stays up after a reply.
        hideProgress(binding.progressBar)

        // 200 OK or 201 Created
        if (result == 200 || result == 201) {
            appPreference.whatsappStatus = true
        }

        dismiss()

        shareContentUtils.openWhatsAppChat(requireActivity())
    }
}
