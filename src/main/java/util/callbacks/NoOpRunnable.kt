/*
 * A Runnable whose run does nothing, for callers that require one.
 */
package util.callbacks

class NoOpRunnable : Runnable {
    override fun run() {}
}
