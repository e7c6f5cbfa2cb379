package app.s3upload

/**
 * Receives all uploaded object keys of a batch, or a failure message.
 */
interface MultiUploadCallback {
    fun onSuccess(uploadFilePaths: List<String>)
    fun onFailure(message: String?)
}
