/*
 * Shows a bottom sheet offering two ways to reach customer care: a phone call or a WhatsApp chat.
 * setupViews keeps the second value of the WhatsApp share content and makes the sheet the click
 * listener for both containers. onClick then logs which route was chosen, hands off to the call or
 * chat helper, and dismisses the sheet. The event is logged only when the sheet was shown with the
 * home customer care tag, so showing it under any other tag logs nothing.
 */
package app.galnetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AppRemoteConfig
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.TokenUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import databinding.ContactCustomerBinding
import javax.inject.Inject

class CustomerCareBottomSheet : HiltBottomSheetBase<ContactCustomerBinding>(),
    View.OnClickListener {
    @Inject
    lateinit var callHelper: AppRemoteConfig

    @Inject
    lateinit var appUtilities: AppUtilities

    @Inject
    lateinit var contactHelper: TokenUtils

    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    private var phoneNumber: String? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ContactCustomerBinding =
        { inflater, container, attachToRoot ->
            ContactCustomerBinding.inflate(inflater, container, attachToRoot)
        }

    override fun setupViews() {
        phoneNumber = appUtilities.getWhatsAppShareContent(requireActivity()).second
        with(binding) {
            contactContainer.setOnClickListener(this@CustomerCareBottomSheet)
            whatsappContainer.setOnClickListener(this@CustomerCareBottomSheet)
        }
    }

    private fun logConnectionType(isCallConnection: Boolean) {
        // The tag is the one the sheet was shown with; a null tag or any other value skips the
        // event entirely.
        if (tag != null && tag == "Home Customer Care Tag") {
            // The value is "call" when isCallConnection is true and "whatsApp" when it is false.
            val properties: HashMap<String, String> =
                hashMapOf(
                    "connectionType" to if (isCallConnection) "call" else "whatsApp"
                )

            mixpanelUtils.trackEvent("Call Agri Expert Initiated", properties)
        }
    }

    override fun onClick(view: View?) {
        view?.apply {
            when (id) {
                R.id.contactContainer -> {
                    // True selects the "call" connection type in logConnectionType.
                    val connectionType = true
                    logConnectionType(connectionType)
                    appUtilities.callSupport(requireActivity())
                    // Both branches dismiss the sheet after the hand-off, while a click on any
                    // other view leaves it open.
                    dismiss()
                }

                R.id.whatsappContainer -> {
                    val connectionType = false
                    logConnectionType(connectionType)
                    shareContentUtils.openWhatsAppChat(requireActivity())
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that the custom bottom
        // sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val screenName: String
        get() = "ScreenCustomerCareBottomSheet"
}
