/*
 * Platform helpers: epoch milliseconds, a fixed Jvm platform and a no-op.
 */
package platform

fun currentTime(): Long = System.currentTimeMillis()

fun currentPlatform(): PlatformType = PlatformType.Jvm

fun noOp() = Unit
