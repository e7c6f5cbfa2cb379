package app.pellavio.com.farmer.utilities

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.pellavio.com.farmer.R
import app.text.format.TextSpanUtils
import callbacks.ValuePairListener

/**
 * Shows a popup of three share buttons; each passes its channel name ("facebook", "whatsapp",
 * "normal") to shareDeeplink and then dismisses the popup.
 */
class ShareDialogUtils(private val shareContentUtils: ShareContentUtils, private val firebaseUtils: AnalyticsTracker) {

    private fun shareViaFacebook(window: PopupWindow, context: Context, deeplink: String, heading: String, description: String, listener: ValuePairListener, imageUrl:String?) {
        shareContentUtils.shareDeeplink(context, deeplink, heading, description, "facebook", listener, imageUrl)
        window.dismiss()
    }

    private fun shareViaNormal(window: PopupWindow, context: Context, deeplink: String, heading: String, description: String, listener: ValuePairListener, imageUrl:String?) {
        shareContentUtils.shareDeeplink(context, deeplink, heading, description, "normal", listener, imageUrl)
        window.dismiss()
    }

    private fun shareViaWhatsapp(window: PopupWindow, context: Context, deeplink: String, heading: String, description: String, listener: ValuePairListener, imageUrl:String?) {
        shareContentUtils.shareDeeplink(context, deeplink, heading, description, "whatsapp", listener, imageUrl)
        window.dismiss()
    }

    /**
     * Null context returns without showing anything. Only the description is shortened; deeplink,
     * heading and image URL pass through unchanged.
     */
    fun showSharePopup(
        context: Context?,
        view: View?,
        deeplink: String,
        heading: String,
        description: String,
        dynamicLinkCreationListener: ValuePairListener,
        imageUrl: String?,
        showAtBottom: Boolean = false
    ) {
        if (context == null) {
            return
        }
        //truncate description to 300 chars
        val finalDescription = TextSpanUtils.truncate(description,300)
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated without a parent and sized to wrap its content.
        val popupView: View = inflater.inflate(R.layout.dialog_share, null)
        val wrap_content = LinearLayout.LayoutParams.WRAP_CONTENT
        val window = PopupWindow(popupView, wrap_content, wrap_content)
        if (window.isShowing) {
            window.dismiss()
        } else {
            if (showAtBottom) {
                window.showAtLocation(view, Gravity.BOTTOM, 0, -popupView.height)
            }
            else
                window.showAsDropDown(view)
            // Set after the popup is shown, so update() is called to apply it to the showing
            // window.
            window.isOutsideTouchable = true
            window.update()
            // Buttons are found on the shown content view; each click captures the same arguments.
            val btnFacebook = window.contentView.findViewById<TextView>(R.id.shareFacebook)
            btnFacebook.setOnClickListener { shareViaFacebook(window, context, deeplink, heading, finalDescription, dynamicLinkCreationListener, imageUrl) }
            val btnWhatsapp = window.contentView.findViewById<TextView>(R.id.shareWhatsapp)
            btnWhatsapp.setOnClickListener { shareViaWhatsapp(window, context, deeplink, heading, finalDescription, dynamicLinkCreationListener, imageUrl) }
            val btnOthers = window.contentView.findViewById<TextView>(R.id.shareOthers)
            btnOthers.setOnClickListener  {shareViaNormal(window, context, deeplink, heading, finalDescription, dynamicLinkCreationListener, imageUrl) }
        }
    }
}
