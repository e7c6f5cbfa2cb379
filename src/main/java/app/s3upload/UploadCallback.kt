package app.s3upload

/**
 * Receives one uploaded file's object key, or a failure message.
 */
interface UploadCallback {
    fun onSuccess(uploadFilePath: String)
    fun onFailure(message: String?)
}
