package app.pellavio.com.farmer.rest.response

/**
 * Pairs a file name with a file URL that may be null.
 */
data class ProductFileResponse(var fName: String, var fileUrl: String?)
