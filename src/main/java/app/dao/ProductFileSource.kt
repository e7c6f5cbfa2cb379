/*
 * Contract for uploading a product file and resolving a file id to a nullable URL.
 */
package app.dao

import app.pellavio.com.farmer.rest.response.ProductFileResponse

interface ProductFileSource {
    suspend fun uploadFile(productFileResponse: ProductFileResponse)
    fun resolveFileUrl(productFileId: String): String?
}
