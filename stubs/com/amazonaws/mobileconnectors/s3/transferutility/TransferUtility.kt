// Stand-in for the AWS S3 TransferUtility (aws-android-sdk-s3). An upload runs on a background
// thread through the S3 client (to the local storage server) and reports its states to the
// observer's listener on the main thread: IN_PROGRESS, then COMPLETED, or FAILED with onError.
package com.amazonaws.mobileconnectors.s3.transferutility

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amazonaws.services.s3.AmazonS3Client
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

enum class TransferState { WAITING, IN_PROGRESS, PAUSED, CANCELED, COMPLETED, FAILED, UNKNOWN }

interface TransferListener {
    fun onStateChanged(id: Int, state: TransferState?)
    fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long)
    fun onError(id: Int, ex: Exception?)
}

class TransferObserver internal constructor(val id: Int, val bucket: String, val key: String, val bytesTotal: Long) {
    @Volatile
    var state: TransferState = TransferState.WAITING
        internal set
    @Volatile
    var bytesTransferred = 0L
        internal set
    internal var error: Exception? = null
    private var listener: TransferListener? = null
    private val main = Handler(Looper.getMainLooper())

    /** A listener set after the transfer ended still hears how it ended. */
    fun setTransferListener(listener: TransferListener?) {
        synchronized(this) { this.listener = listener }
        when (state) {
            TransferState.COMPLETED, TransferState.FAILED -> report(state)
            else -> {}
        }
    }

    internal fun report(newState: TransferState) {
        synchronized(this) { state = newState }
        val target = synchronized(this) { listener } ?: return
        main.post {
            // Progress is reported only once, here at completion with bytesTotal as both counts,
            // whereas the SDK calls onProgressChanged as bytes are sent.
            if (newState == TransferState.COMPLETED) target.onProgressChanged(id, bytesTotal, bytesTotal)
            target.onStateChanged(id, newState)
            if (newState == TransferState.FAILED) target.onError(id, error)
        }
    }
}

class TransferUtility private constructor(private val client: AmazonS3Client) {

    fun upload(bucket: String, key: String, file: File): TransferObserver {
        val observer = TransferObserver(ids.incrementAndGet(), bucket, key, file.length())
        executor.execute {
            observer.report(TransferState.IN_PROGRESS)
            try {
                client.putObject(bucket, key, file)
                observer.bytesTransferred = observer.bytesTotal
                observer.report(TransferState.COMPLETED)
            } catch (e: Exception) {
                observer.error = e
                observer.report(TransferState.FAILED)
            }
        }
        return observer
    }

    class Builder internal constructor() {
        private var client: AmazonS3Client? = null
        fun s3Client(client: AmazonS3Client): Builder = apply { this.client = client }
        /**
         * The context is ignored and build never asks for it, unlike the SDK's builder, which
         * throws when no context is set.
         */
        fun context(context: Context): Builder = this
        fun build() = TransferUtility(checkNotNull(client) { "s3Client is required" })
    }

    companion object {
        private val ids = AtomicInteger()
        private val executor = Executors.newCachedThreadPool()

        @JvmStatic
        fun builder() = Builder()
    }
}
