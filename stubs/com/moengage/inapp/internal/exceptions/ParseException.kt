// Stand-in for MoEngage's in-app ParseException (com.moengage:moe-android-sdk inapp).
package com.moengage.inapp.internal.exceptions

class ParseException(message: String? = null) : Exception(message)
