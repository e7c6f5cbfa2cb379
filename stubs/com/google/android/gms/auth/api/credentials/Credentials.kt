// Stand-in for Play services' Credentials API (play-services-auth; the phone-number hint picker is
// a Play services screen). The picker intent names an activity no one here provides, so launching
// it fails the way it does on a device without Play services, and the number is typed instead.
package com.google.android.gms.auth.api.credentials

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object Credentials {
    @JvmStatic
    fun getClient(context: Context, options: CredentialsOptions): CredentialsClient = CredentialsClient(context)
}

class CredentialsClient internal constructor(private val context: Context) {
    fun getHintPickerIntent(request: HintRequest): PendingIntent =
        PendingIntent.getActivity(
            context, 0,
            Intent("com.google.android.gms.auth.api.credentials.PICKER").setPackage("com.google.android.gms"),
            PendingIntent.FLAG_IMMUTABLE
        )
}
