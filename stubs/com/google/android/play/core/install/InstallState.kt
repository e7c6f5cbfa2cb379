// Stand-in for Play Core's InstallState and its listener (in-app updates need the Play Store).
package com.google.android.play.core.install

class InstallState(
    private val status: Int,
    private val downloaded: Long = 0L,
    private val total: Long = 0L
) {
    fun installStatus() = status
    fun bytesDownloaded() = downloaded
    fun totalBytesToDownload() = total
}

fun interface InstallStateUpdatedListener {
    fun onStateUpdate(state: InstallState)
}
