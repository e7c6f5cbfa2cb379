package compat

import platform.ThrowableCompatBase

internal open class ThrowableCompat : ThrowableCompatBase() {

    // addSuppressed introduced on API level 19
    override fun addSuppressed(cause: Throwable, exception: Throwable) =
        if (isAtLeastSdk(19))
            cause.addSuppressed(exception)
        else
            super.addSuppressed(cause, exception)

    /**
     * An unknown version (null) passes the check, so off Android the JDK addSuppressed is called
     * directly.
     */
    private fun isAtLeastSdk(sdkInt: Int): Boolean = SdkVersion.SDK_INT?.let { it >= sdkInt } ?: true

    private object SdkVersion {

        // Null when android.os.Build is not available (e.g. on the JVM) or the value is not positive.
        val SDK_INT: Int? = runCatching<Int?> {
            // Reflection avoids linking against android.os, and runCatching turns a missing class
            // or field into null.
            val field = Class
                .forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
            (field as? Int)
        }.getOrNull()?.takeIf { it > 0 }
    }
}
