package callbacks

interface ImageRemoveListener {
    /**
     * An image list's cross was tapped: the id is the image's position, as a decimal string.
     */
    fun removeImage(id: String)
}
