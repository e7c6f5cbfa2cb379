// Stand-in for the platform base of compat.ThrowableCompat (outside code the file names as
// platform.ThrowableCompatBase): where Throwable.addSuppressed is unavailable, nothing is added.
package platform

open class ThrowableCompatBase {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {}
}
