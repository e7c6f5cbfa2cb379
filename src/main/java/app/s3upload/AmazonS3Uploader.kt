/*
 * Uploads local files to an S3 bucket named by a string resource, with object keys built by
 * purpose: community media, application data, ticket media, or a key the caller gives. Each
 * single-file upload asks getOrCreateClient for an AmazonS3Client, wraps it in a new
 * TransferUtility and attaches a TransferListener. The listener passes the object key to an
 * UploadCallback on completion, or the error text on failure. The multi-file methods start one
 * single-file upload per file and join the results through a shared counter and list. s3Client,
 * transferUtility and lastKeyTime are instance state shared by all calls, and only nextKeyTime is
 * synchronized.
 */
package app.s3upload

import android.content.Context
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AmazonS3Uploader(
    private val applicationContext: Context,
    private val appPreference: AppPreferences,
    private val firebaseUtils: AnalyticsTracker
) {

    /**
     * Replaced on every upload, so it holds only the most recently built TransferUtility.
     */
    private var transferUtility: TransferUtility? = null

    /**
     * Written by the init coroutine and again by every getOrCreateClient call; the region is fixed
     * to AP_SOUTHEAST_1.
     */
    private var s3Client: AmazonS3Client? = null

    private var lastKeyTime = 0L

    @Synchronized
    private fun nextKeyTime(): Long {
        // Keeps key times strictly increasing within this instance: if lastKeyTime is 5000 and the
        // clock still reads 5000, this returns 5001.
        lastKeyTime = maxOf(System.currentTimeMillis(), lastKeyTime + 1)
        return lastKeyTime
    }

    /**
     * Read once at construction from the string resource.
     */
    private val bucketName: String = applicationContext.getString(R.string.bucket_name)

    init {
        // Creates the S3 client in the background
        CoroutineScope(Dispatchers.IO).launch {
            try {
                s3Client =
                    AmazonS3Client(AWSMobileClient.getInstance().getCredentials(), Region.getRegion(Regions.AP_SOUTHEAST_1))
            } catch (ex: Exception) {
                // On failure s3Client keeps its previous value, which is null if no client was
                // ever built.
                firebaseUtils.logException(ex)
            }
        }
    }

    /**
     * Builds a new client on each call; if that throws, the last client that was built is
     * returned, and null only if no attempt has ever succeeded.
     */
    private fun getOrCreateClient(): AmazonS3Client? {
        try {
            s3Client =
                AmazonS3Client(
                    AWSMobileClient.getInstance().getCredentials(),
                    Region.getRegion(Regions.AP_SOUTHEAST_1)
                )
        } catch (ex: Exception) {
            firebaseUtils.logException(ex)
        }
        return s3Client
    }

    fun uploadCommunityFile(file: File, type: String, callback: UploadCallback?) {
        // The match is exact and case-sensitive, so any type other than "IMAGE" gets ".3gp".
        val extension = if (type == "IMAGE") ".jpeg" else ".3gp"
        // For userId 42 and a key time of 5000 an image is stored as "community/42/5000.jpeg".
        val objectKey = "community/${appPreference.userId}/${nextKeyTime()}$extension"
        // With no client the callback receives a failure and nothing is uploaded.
        val client = getOrCreateClient() ?: run {
            callback?.onFailure("S3 client unavailable")
            return
        }
        // Each call builds its own TransferUtility bound to the client it just got.
        transferUtility = TransferUtility.builder()
            .s3Client(client)
            .context(applicationContext)
            .build()
        val uploadObserver = transferUtility?.upload(bucketName, objectKey, file)
        uploadObserver?.setTransferListener(CommunityUploadListener(callback, objectKey))
    }

    fun uploadAppData(file: File, callback: UploadCallback?) {
        // The key depends only on the file name, so two files with the same name map to the same
        // object key.
        val objectKey = "application_data/${file.name}"
        // Without a client this returns and the callback is not called.
        val client = getOrCreateClient() ?: return
        transferUtility = TransferUtility.builder()
            .s3Client(client)
            .context(applicationContext)
            .build()
        val uploadObserver = transferUtility?.upload(bucketName, objectKey, file)
        uploadObserver?.setTransferListener(FileUploadListener(callback, objectKey))
    }

    /**
     * An empty list starts no uploads, so neither callback method is ever called.
     */
    fun uploadCommunityFiles(files: List<File>, type: String, multipleUploadCallback: MultiUploadCallback) {
        val paths = mutableListOf<String>()
        var completedCount = 0
        val internalCallback = object : UploadCallback {
            override fun onSuccess(uploadFilePath: String) {
                paths.add(uploadFilePath)
                completedCount++
                if (completedCount == files.size) {
                    multipleUploadCallback.onSuccess(paths)
                }
            }

            override fun onFailure(error: String?) {
                // Each failing file forwards its own failure, so onFailure can be called more than
                // once per batch.
                multipleUploadCallback.onFailure(error)
            }
        }

        // Uploads are started one after another without waiting for earlier ones to finish.
        files.forEach { file ->
            uploadCommunityFile(file, type, internalCallback)
        }
    }

    fun uploadFileWithKey(file: File, key: String, callback: UploadCallback?) {
        // Here a missing client is reported to the callback at once, during the caller's loop in
        // uploadFilesWithKey.
        val client = getOrCreateClient() ?: run {
            callback?.onFailure("S3 client unavailable")
            return
        }
        transferUtility = TransferUtility.builder()
            .s3Client(client)
            .context(applicationContext)
            .build()
        val uploadObserver = transferUtility?.upload(bucketName, key, file)
        uploadObserver?.setTransferListener(KeyUploadListener(callback, key))
    }

    fun uploadFilesWithKey(files: List<File>, key: String, multipleUploadCallback: MultiUploadCallback) {
        val paths = mutableListOf<String>()
        var completedCount = 0
        val internalCallback = object : UploadCallback {
            override fun onSuccess(uploadFilePath: String) {
                paths.add(uploadFilePath)
                completedCount++
                if (completedCount == files.size) {
                    multipleUploadCallback.onSuccess(paths)
                }
            }

            override fun onFailure(error: String?) {
                multipleUploadCallback.onFailure(error)
            }
        }

        files.forEach { file ->
            uploadFileWithKey(file, "$key/${file.name}", internalCallback)
        }
    }

    /**
     * Only the COMPLETED state reports success; other states pass through unreported.
     */
    private class FileUploadListener(
        private val callback: UploadCallback?,
        private val key: String
    ) : TransferListener {

        override fun onStateChanged(id: Int, state: TransferState?) {
            if (state == TransferState.COMPLETED) {
                callback?.onSuccess(key)
            }
        }

        override fun onProgressChanged(id: Int, current: Long, total: Long) {}

        override fun onError(id: Int, ex: Exception?) {
            // For a null exception the message is the text "null".
            callback?.onFailure(ex.toString())
        }
    }

    /**
     * Reports the same way as FileUploadListener.
     */
    private class CommunityUploadListener(
        private val callback: UploadCallback?,
        private val key: String
    ) : TransferListener {

        override fun onStateChanged(id: Int, state: TransferState?) {
            if (state == TransferState.COMPLETED) {
                callback?.onSuccess(key)
            }
        }

        override fun onProgressChanged(id: Int, current: Long, total: Long) {}

        override fun onError(id: Int, ex: Exception?) {
            callback?.onFailure(ex.toString())
        }
    }

    /**
     * Reports the same way as FileUploadListener.
     */
    private class KeyUploadListener(
        private val callback: UploadCallback?,
        private val key: String
    ) : TransferListener {
        override fun onStateChanged(id: Int, state: TransferState?) {
            if (state == TransferState.COMPLETED) {
                callback?.onSuccess(key)
            }
        }
        override fun onProgressChanged(id: Int, current: Long, total: Long) {}
        override fun onError(id: Int, ex: Exception?) {
            callback?.onFailure(ex.toString())
        }
    }

    fun uploadTicketFile(file: File, fileType: String, callback: UploadCallback?) {
        // Unlike uploadCommunityFile this matches lowercase "image".
        val extension = if (fileType == "image") ".jpeg" else ".3gp"
        // Uses the clock directly, not nextKeyTime, so two uploads in the same millisecond get the
        // same key.
        val objectKey = "ticket/${appPreference.userId}/${System.currentTimeMillis()}$extension"
        // Without a client this returns and the callback is not called.
        val client = getOrCreateClient() ?: return
        transferUtility = TransferUtility.builder()
            .s3Client(client)
            .context(applicationContext)
            .build()
        val uploadObserver = transferUtility?.upload(bucketName, objectKey, file)
        uploadObserver?.setTransferListener(TicketUploadListener(callback, objectKey))
    }

    /**
     * Reports the same way as FileUploadListener.
     */
    private class TicketUploadListener(
        private val callback: UploadCallback?,
        private val key: String
    ) : TransferListener {
        override fun onStateChanged(id: Int, state: TransferState?) {
            if (state == TransferState.COMPLETED) {
                callback?.onSuccess(key)
            }
        }
        override fun onProgressChanged(id: Int, current: Long, total: Long) {}
        override fun onError(id: Int, ex: Exception?) {
            callback?.onFailure(ex.toString())
        }
    }
}
