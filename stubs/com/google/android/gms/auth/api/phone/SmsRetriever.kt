// Stand-in for Play services' SMS Retriever (play-services-auth-api-phone; needs Play services and
// a SIM). Starting the retriever succeeds; a retrieved message is delivered as the real one does,
// by the SMS_RETRIEVED_ACTION broadcast, sent here through deliver().
package com.google.android.gms.auth.api.phone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object SmsRetriever {
    const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
    const val EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"
    const val EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS"
    const val SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND"

    @JvmStatic
    fun getClient(context: Context): SmsRetrieverClient = SmsRetrieverClient(context)

    @JvmStatic
    fun getClient(activity: Activity): SmsRetrieverClient = SmsRetrieverClient(activity)

    /** Broadcasts [message] as a retrieved SMS, the way Play services (holder of SEND_PERMISSION) does. */
    @JvmStatic
    fun deliver(context: Context, message: String) {
        val extras = Bundle().apply {
            putString(EXTRA_SMS_MESSAGE, message)
            putParcelable(EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
        }
        context.sendBroadcast(Intent(SMS_RETRIEVED_ACTION).putExtras(extras), SEND_PERMISSION)
    }
}

class SmsRetrieverClient internal constructor(private val context: Context) {
    fun startSmsRetriever(): Task<Void> = Tasks.forResult(null)
}
