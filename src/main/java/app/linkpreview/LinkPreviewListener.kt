package app.linkpreview

/**
 * Receives the preview of a page once it has been read.
 */
interface LinkPreviewListener {
    fun onData(linkPreviewData: LinkPreviewData)
}
