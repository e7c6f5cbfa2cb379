// Stand-in for the AWS S3 client (aws-android-sdk-s3). AWS is not reachable here: objects go to the
// local storage server, path style, at <endpoint>/<bucket>/<key> (default endpoint
// http://127.0.0.1:18080/s3, which serves PUT and GET there). A "presigned" URL is that plain URL.
package com.amazonaws.services.s3

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

interface AmazonS3 {
    fun generatePresignedUrl(request: GeneratePresignedUrlRequest): URL
}

open class AmazonS3Client(val credentials: AWSCredentials, val region: Region) : AmazonS3 {

    var endpoint: String = DEFAULT_ENDPOINT
        private set

    fun setEndpoint(endpoint: String) {
        this.endpoint = endpoint.trimEnd('/')
    }

    fun getUrl(bucketName: String, key: String): URL =
        URL("$endpoint/${encode(bucketName)}/" + key.split('/').joinToString("/") { encode(it) })

    /** A key that is already the object's full address here (a post photo's URL, as the share asks) is that object. */
    override fun generatePresignedUrl(request: GeneratePresignedUrlRequest): URL =
        if (request.key.startsWith("$endpoint/")) URL(request.key) else getUrl(request.bucketName, request.key)

    /** Sends the file's bytes to the bucket under key; throws when the server does not take it. */
    @Throws(IOException::class)
    fun putObject(bucketName: String, key: String, file: File) {
        val connection = getUrl(bucketName, key).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.setFixedLengthStreamingMode(file.length())
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            connection.outputStream.use { out -> file.inputStream().use { it.copyTo(out) } }
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("PUT $bucketName/$key answered $code")
        } finally {
            connection.disconnect()
        }
    }

    private fun encode(part: String) = URLEncoder.encode(part, "UTF-8").replace("+", "%20")

    companion object {
        const val DEFAULT_ENDPOINT = "http://127.0.0.1:18080/s3"
    }
}
