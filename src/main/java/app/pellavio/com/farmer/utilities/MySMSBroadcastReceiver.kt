package app.pellavio.com.farmer.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever's broadcast on the OTP screen: a retrieved message is handed whole
 * to the listener, which reads the code out of it; a timed-out retrieval tells the listener to
 * drop what it waited for.
 */
class MySMSBroadcastReceiver : BroadcastReceiver() {

    interface SmsListener {
        fun onOtpReceived(otp: String)
        fun onDataCleared()
    }

    private var listener: SmsListener? = null

    fun setListener(listener: SmsListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { listener?.onOtpReceived(it) }
            }
            CommonStatusCodes.TIMEOUT -> listener?.onDataCleared()
        }
    }
}
